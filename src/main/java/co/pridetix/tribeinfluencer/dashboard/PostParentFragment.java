package co.pridetix.tribeinfluencer.dashboard;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import co.pridetix.tribeinfluencer.databinding.FragmentPostParentBinding;

/**
 * Hosts the posts tab. The submitted-posts dashboard is the root of a child stack; fragments it
 * opens go on top of it, and leaving or re-tapping the tab returns to the dashboard.
 */
public class PostParentFragment extends BaseTabFragment implements FragmentNavigationCallback {

    private static final String ROOT_TAG = SubmittedFragment.class.getSimpleName();

    private FragmentPostParentBinding binding;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentPostParentBinding.inflate(inflater, container, false);
        if (savedInstanceState == null) {
            // The tab's arguments (e.g. a content rights status to open) go on to the dashboard.
            SubmittedFragment submittedFragment = SubmittedFragment.Companion.newInstance();
            if (getArguments() != null) {
                submittedFragment.requireArguments().putAll(getArguments());
            }
            navigateNext(submittedFragment, ROOT_TAG);
        }
        return binding.getRoot();
    }

    @Override
    public void navigateNext(Fragment fragment, String tag) {
        getChildFragmentManager().beginTransaction()
                .add(binding.vgFragmentContainer.getId(), fragment, tag)
                .addToBackStack(tag)
                .commit();
    }

    /**
     * Brings the fragment already stacked under this tag back to the top.
     */
    @Override
    public void navigateNext(String tag) {
        getChildFragmentManager().popBackStack(tag, 0);
    }

    @Override
    public void navigateReplace(String tag) {
        getChildFragmentManager().popBackStack(tag, 0);
    }

    @Override
    public void navigateReplace(Fragment fragment, String tag) {
        getChildFragmentManager().beginTransaction()
                .replace(binding.vgFragmentContainer.getId(), fragment, tag)
                .addToBackStack(tag)
                .commit();
    }

    /**
     * The dashboard at the bottom of the stack is never popped.
     */
    @Override
    public void navigatePrevious() {
        FragmentManager fm = getChildFragmentManager();
        if (fm.getBackStackEntryCount() > 1) {
            fm.popBackStack();
        }
    }

    @Override
    public void setNavigationVisible(boolean isVisible) {
        if (getActivity() instanceof HomeActivity) {
            if (isVisible) {
                ((HomeActivity) getActivity()).showBottomNav();
            } else {
                ((HomeActivity) getActivity()).hideBottomNav();
            }
        }
    }

    private void resetFragmentState() {
        getChildFragmentManager().popBackStack(ROOT_TAG, 0);
    }

    @Override
    protected void navigatedFrom() {
        resetFragmentState();
    }

    @Override
    protected void navigatedTo() {
    }

    @Override
    protected void tabClicked() {
        resetFragmentState();
    }
}
