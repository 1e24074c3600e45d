/*
 * Shows a dialog that slides in from the bottom, lists a brief's do and don't rules, and asks the
 * user to confirm a submission: submit calls the listener's postSubmission and then dismisses,
 * while cancel only dismisses.
 */
package co.pridetix.tribeinfluencer.ui.views.dialogs;

import android.app.Dialog;
import android.content.Context;

import co.pridetix.tribeinfluencer.R;
import co.pridetix.tribeinfluencer.brief.detail.BriefRulesViewHelper;
import co.pridetix.tribeinfluencer.brief.detail.OnSubmissionListener;
import co.pridetix.tribeinfluencer.databinding.DialogRulesBinding;
import co.pridetix.tribeinfluencer.models.BriefModel;

import java.util.Objects;

public class RuleDialog extends Dialog {

    private final OnSubmissionListener mListener;

    public RuleDialog(Context context, BriefModel brief, OnSubmissionListener listener) {
        super(context, R.style.DialogTheme);

        DialogRulesBinding binding = DialogRulesBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // The shared rules layout's positive button is relabelled as submit before the helper
        // fills the rules from the brief.
        binding.rulesLayout.btnPositive.setText(context.getString(R.string.lbl_submit));

        mListener = listener;

       new BriefRulesViewHelper(context, binding.getRoot(), brief).setupDosAndDontsRules();

        // mListener is not null-checked, so a null listener throws on the submit click rather than
        // at construction.
        binding.rulesLayout.btnPositive.setOnClickListener(v -> {
            mListener.postSubmission();
            dismiss();
        });

        binding.btnCancel.setOnClickListener(v -> {
            dismiss();
        });
    }

    @Override
    protected void onStart() {
        super.onStart();
        // requireNonNull throws here if the dialog has no window.
        Objects.requireNonNull(getWindow()).setWindowAnimations(R.style.DialogInOutBottom);
    }
}
