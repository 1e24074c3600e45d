/*
 * Shows the final confirmation page of the acceptance pager. Both the toolbar's cross icon and a
 * tap anywhere on the root view call navigateNext on the host, which on this last page ends the
 * acceptance with a result. The host must implement PagerNavigationCallback; onAttach stores it
 * and throws otherwise.
 */
package co.pridetix.tribeinfluencer.dashboard.contentrights.accept;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import co.pridetix.tribeinfluencer.R;
import co.pridetix.tribeinfluencer.ui.listener.PagerNavigationCallback;

import java.util.Objects;

public class ContentRightsAcceptedFragment extends Fragment {

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    private PagerNavigationCallback mCallback;

    public ContentRightsAcceptedFragment() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Contributes no options menu entries to the host's toolbar.
        setHasOptionsMenu(false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
        toolbar.setNavigationIcon(
                Objects.requireNonNull(getActivity()).getDrawable(R.drawable.ic_cross_light));
        toolbar.setNavigationOnClickListener(v -> mCallback.navigateNext());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_content_licence_accepted, container, false);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            // The cast fails for hosts that don't implement the callback, and the catch turns that
            // into a RuntimeException naming the host.
            mCallback = (PagerNavigationCallback) context;
        } catch (ClassCastException e) {
            throw new RuntimeException(context.toString() + " must implement FragmentNavigationCallback");
        }
    }

    @OnClick(R.id.vgRoot)
    void viewClicked() {
        mCallback.navigateNext();
    }
}
