package co.pridetix.tribeinfluencer.submissions;

import android.view.View;

import co.pridetix.tribeinfluencer.models.SubmissionV5;
import co.pridetix.tribeinfluencer.v2.models.IdentityV5;

/**
 * Receives the actions a user picks on a submission in the list, such as withdrawing, publishing,
 * messaging or dismissing it.
 */
public interface SubmissionActionCallback {
    void submissionActionSelected(SubmissionV5 submission);
    void publishSubmissionSelected(SubmissionV5 submission);
    void showSubmissionActions(View view, SubmissionV5 submission);
    void withdrawSubmission(SubmissionV5 submission);
    void sendMessageToBMAction(SubmissionV5 submission);
    void onIdentityWarningClicked(IdentityV5 identityV5);
    /**
     * Dismissal passes only the submission id, not the whole model.
     */
    void onDismissItemAction(int submissionID);
    void updateSubmission (SubmissionV5 submission);
}
