/*
 * Bottom sheet offering actions on one submission: tapping the root or cancel just dismisses,
 * update hands the submission to the callback, and withdraw opens a confirmation alert whose
 * positive button hands it to the callback for withdrawal. Views and click handlers are wired
 * through ButterKnife at construction, and the sheet background is made transparent in onCreate.
 */
package co.pridetix.tribeinfluencer.ui.views.dialogs;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import co.pridetix.tribeinfluencer.R;
import co.pridetix.tribeinfluencer.models.SubmissionV5;
import co.pridetix.tribeinfluencer.submissions.SubmissionActionCallback;
import co.pridetix.tribeinfluencer.submissions.SubmissionState;
import co.pridetix.tribeinfluencer.util.Dimensions;
import co.pridetix.tribeinfluencer.util.DisplayUtils;

import com.google.android.material.bottomsheet.BottomSheetDialog;

public class SubmissionActionDialog extends BottomSheetDialog {
    private final SubmissionActionCallback mActionCallback;
    private final SubmissionV5 submission;

    @BindView(R.id.vgRoot)
    LinearLayout vgRoot;

    public SubmissionActionDialog(Context context, SubmissionActionCallback actionCallback, SubmissionV5 submission) {
        super(context);
        setContentView(R.layout.dialog_withdraw_post);
        mActionCallback = actionCallback;
        // Binding must follow setContentView so the views exist, and precede the padding call,
        // which reads vgRoot.
        ButterKnife.bind(this);
        this.submission = submission;
        // Bottom padding equal to the navigation bar height keeps the buttons clear of that bar.
        vgRoot.setPadding(0, 0, 0, Dimensions.getNavigationBarHeight(context));
        setCanceledOnTouchOutside(true);
    }

    @OnClick(R.id.vgRoot)
    public void backgroundClicked() {
        dismiss();
    }

    @OnClick(R.id.btnWithdraw)
    public void withdrawClicked() {
        // The sheet is dismissed first; its context is still used afterwards to build and show the
        // alert.
        dismiss();

        // Status is matched case-insensitively against the pre-approved state value with its
        // hyphens stripped, which picks the message shown in the alert.
        String msg = submission.status.equalsIgnoreCase(SubmissionState.PRE_APPROVED.getValue().replace("-", ""))
                ?getContext().getString(R.string.withdraw_submission_dialog_message):getContext().getString(R.string.withdraw_dialog_desc);

        DisplayUtils.showAlertDialog(getContext(), true, getContext().getString(R.string.withdraw_dialog_title),
                msg, getContext().getString(R.string.lbl_post_withdraw),
                getContext().getString(R.string.cancel), (dialogInterface, i) -> {
                    // With a null callback, confirming only closes the alert.
                    if (mActionCallback != null)
                        mActionCallback.withdrawSubmission(submission);
                }, (dialogInterface, i) -> dialogInterface.dismiss()).show();
    }

    @OnClick(R.id.btnCancel)
    public void cancelClicked() {
        dismiss();
    }

    @OnClick(R.id.btnUpdatePost)
    public void updateSubmission() {
        // The callback runs before the sheet is dismissed.
        if (mActionCallback != null)
            mActionCallback.updateSubmission(submission);
        dismiss();
    }

    /**
     * Hands the layout straight to the AppCompat delegate, skipping BottomSheetDialog's own
     * setContentView handling.
     */
    @Override
    public void setContentView(int layoutResId) {
        getDelegate().setContentView(layoutResId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().getDecorView().setBackgroundColor(Color.TRANSPARENT);
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
    }

}
