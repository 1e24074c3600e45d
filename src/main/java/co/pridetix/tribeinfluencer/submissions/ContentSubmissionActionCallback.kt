/*
 * Declares callbacks for reporting, per content submission, a request to show its action menu
 * anchored to a view, a chosen action, publishing, withdrawal and update.
 */
package co.pridetix.tribeinfluencer.submissions

import android.view.View
import co.pridetix.tribeinfluencer.models.ContentSubmission

interface ContentSubmissionActionCallback {
    fun showSubmissionActions(v: View,
                              contentSubmission: ContentSubmission)
    fun submissionActionSelected(contentSubmission: ContentSubmission)
    fun publishSubmissionSelected(contentSubmission: ContentSubmission)
    fun withdrawSubmission(contentSubmission: ContentSubmission)
    fun updateSubmission(contentSubmission: ContentSubmission)
}
