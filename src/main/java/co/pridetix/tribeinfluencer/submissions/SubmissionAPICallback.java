package co.pridetix.tribeinfluencer.submissions;

import co.pridetix.tribeinfluencer.models.SubmissionV5;

/**
 * Takes a submission to publish, either generally or to the tribe.
 */
public interface SubmissionAPICallback {
    void publishSubmission(SubmissionV5 submission);
    void publishToTribe (SubmissionV5 submission);
}
