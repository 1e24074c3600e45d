/*
 * Pairs a submitted-post item binding with the submission it shows, which may change or be null.
 */
package co.pridetix.tribeinfluencer.submissions

import co.pridetix.tribeinfluencer.databinding.ItemSubmittedPostBinding
import co.pridetix.tribeinfluencer.models.SubmissionV5

class SubmissionViewHolder(val view: ItemSubmittedPostBinding,
                           var submission: SubmissionV5?
)
