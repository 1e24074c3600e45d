/*
 * Holds one list row, either a heading or a submission.
 */
package co.pridetix.tribeinfluencer.submissions

import co.pridetix.tribeinfluencer.models.SubmissionV5

data class SubmissionRowItem(
    val isHeader: Boolean,
    val submission: SubmissionV5?,
    val heading: String? = null
)
