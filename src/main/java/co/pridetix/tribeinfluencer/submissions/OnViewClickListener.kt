/*
 * Callbacks for a submission item being clicked or for an empty state.
 */
package co.pridetix.tribeinfluencer.submissions

import co.pridetix.tribeinfluencer.models.SubmissionV5

interface OnViewClickListener {
    fun onViewClick(submissionModel: SubmissionV5)
    fun onEmpty()
}
