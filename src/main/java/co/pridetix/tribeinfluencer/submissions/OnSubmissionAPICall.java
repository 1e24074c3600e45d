/*
 * Reports whether a submission request succeeded, with its error message.
 */
package co.pridetix.tribeinfluencer.submissions;

public interface OnSubmissionAPICall {
    void onResult(boolean success, String errorMsg);
}
