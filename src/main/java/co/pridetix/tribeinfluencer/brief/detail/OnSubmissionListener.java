/*
 * Declares one no-argument callback, postSubmission, for implementers to run.
 */
package co.pridetix.tribeinfluencer.brief.detail;

public interface OnSubmissionListener {

    void postSubmission();

}
