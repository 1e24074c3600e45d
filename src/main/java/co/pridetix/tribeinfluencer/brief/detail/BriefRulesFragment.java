/*
 * Shows a brief's do's and don'ts rules as one page of a pager. The brief arrives serialized in
 * the fragment arguments under "brief_extra". onCreateView inflates the binding and keeps its root
 * view. onViewCreated then wires the two buttons and, if a brief is present, hands the root view
 * to a BriefRulesViewHelper that fills in the rules. The host activity is taken as the
 * PagerNavigationCallback in onAttach. The positive button asks the host to move on, while cancel
 * closes the whole activity with RESULT_CANCELED.
 */
package co.pridetix.tribeinfluencer.brief.detail;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import co.pridetix.tribeinfluencer.databinding.FragmentBriefRulesBinding;
import co.pridetix.tribeinfluencer.models.BriefModel;
import co.pridetix.tribeinfluencer.ui.listener.PagerNavigationCallback;
import co.pridetix.tribeinfluencer.util.Log;

public class BriefRulesFragment extends Fragment {

    public static final String TAG = "BriefRulesFragment";
    private FragmentBriefRulesBinding fragmentBriefRulesBinding;
    private BriefModel briefModel;
    private View parentView;

    private BriefRulesViewHelper viewHelper;
    private PagerNavigationCallback mCallback;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * With a null brief no arguments are set, so onViewCreated skips building the rules helper.
     */
    public static BriefRulesFragment newInstance(BriefModel briefModel) {
        BriefRulesFragment fragment = new BriefRulesFragment();

        if (briefModel != null) {
            Bundle bundle = new Bundle();
            bundle.putSerializable("brief_extra", briefModel);
            fragment.setArguments(bundle);
        }
        return fragment;
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The binding is always set here because onCreateView runs before onViewCreated in the
        // fragment lifecycle.
        fragmentBriefRulesBinding.ivCancelRules.setOnClickListener(v -> {
                    requireActivity().setResult(Activity.RESULT_CANCELED);
                    requireActivity().finish();
                }
        );

        // If the host did not implement the callback, mCallback is null and this button does
        // nothing.
        fragmentBriefRulesBinding.btnPositive.setOnClickListener(v -> {
                    if (mCallback != null)
                        mCallback.navigateNext();
                }
        );

        if (getArguments() != null && getArguments().containsKey("brief_extra")) {
            briefModel = (BriefModel) getArguments().getSerializable("brief_extra");
            initializeUserInterface();
        }
    }

    private void initializeUserInterface() {
        // parentView comes from onCreateView, so this must only run after the view has been
        // created.
        viewHelper = new BriefRulesViewHelper(requireActivity(), parentView, briefModel);
        viewHelper.setupDosAndDontsRules();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        fragmentBriefRulesBinding = FragmentBriefRulesBinding.inflate(inflater);
        this.parentView = fragmentBriefRulesBinding.getRoot();
        return parentView;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // A host that does not implement PagerNavigationCallback fails the cast; the error is only
        // logged and mCallback stays null.
        try {
            mCallback = (PagerNavigationCallback) context;
        } catch (ClassCastException e) {
            Log.d(TAG, e.getMessage(), e);
        }
    }
}
