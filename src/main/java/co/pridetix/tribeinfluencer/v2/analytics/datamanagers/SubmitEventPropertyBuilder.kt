/*
 * Assembles the Properties for a submit event once, at construction, from an optional upload task,
 * an optional submission and a few scalar inputs. The init block runs buildSubmitEventData, which
 * layers response properties, upload-task fields and submission fields into one private map. It
 * then adds global values read from remote config, the brief filter manager and the current
 * session. Each instance therefore describes one event and reflects the global state at the moment
 * it was constructed.
 */
package co.pridetix.tribeinfluencer.v2.analytics.datamanagers

import co.pridetix.tribeinfluencer.brief.BriefFilterManager
import co.pridetix.tribeinfluencer.manager.Session
import co.pridetix.tribeinfluencer.models.BaseSubmission
import co.pridetix.tribeinfluencer.models.ContentSubmission
import co.pridetix.tribeinfluencer.models.PostUploadTask
import co.pridetix.tribeinfluencer.models.SubmissionV5
import co.pridetix.tribeinfluencer.v2.business.FirebaseRemoteConfigHelper
import com.segment.analytics.Properties

class SubmitEventPropertyBuilder(
    val success: Boolean,
    val context: String?,
    private val uploadTask: PostUploadTask?,
    val submission: BaseSubmission?,
    private val productName: String?,
    private val relevanceScore: Int?
) : BaseEventPropertyBuilder() {

    private val properties = Properties()

    /**
     * Returns the live map rather than a copy, so any change a caller makes shows up in later
     * reads.
     */
    val baseProperties: Properties
        get() = properties

    init {
        buildSubmitEventData()
    }

    private fun buildSubmitEventData() {
        properties.putAll(getCommonResponseProperties(context, success))

        // Brief.Type, Brief.Id, Media.Count and Influencer.Price are written whenever a task
        // exists; the other task fields are added only when non-null.
        uploadTask?.let {
            properties.apply {
                put("Brief.Type", it.briefType)
                put("Brief.Id", it.briefId)
                it.parentView?.also { put("ParentView", it) }
                it.channel?.also { put("Channel", it) }
                it.brandLastActive?.also { put("Brief.BrandManager.LastActive", it) }
                it.briefUID?.also { put("Brief.View.Id", it) }
                it.socialSubmissionType?.also { put("SocialSubmission.Type", getSocialSubmissionType(it)) }
                put("Media.Count", it.expectedFramesNumber)
                put("Influencer.Price", it.originalCost)
            }
        }

        addSubmissionProperties(submission)

        val validProductName = productName
        if (validProductName != null) properties.put("Brief.Product.Name", validProductName)
        val score = relevanceScore
        if (score != null) properties.put("RelevanceScore", relevanceScore)
        // True only for a non-zero score: 42 gives true, while 0 or a missing score gives false.
        properties.put("BrandMatchAvailable", score != null && score != 0)

        properties.put("BrandMatchVisible", FirebaseRemoteConfigHelper.isBrandMatchEnabled())
        properties.put("SortOrder", BriefFilterManager.getSortOrderEventString())
        val influencer = Session.instance?.creator?.influencer
        properties.put("SortAvailable", influencer?.hasRelevantBriefsFeed)

        // Each of the three indicators is added only when the task exists and that value is
        // non-null.
        uploadTask?.submissionReceivedPercentage?.also { properties.put("SupplyIndicator", uploadTask?.submissionReceivedPercentage) }
        uploadTask?.budgetSpentPercentage?.also { properties.put("BudgetIndicator", uploadTask?.budgetSpentPercentage) }
        uploadTask?.budgetSizeIndicator?.also { properties.put("BudgetSize", uploadTask?.budgetSizeIndicator) }
    }

    private fun addSubmissionProperties(submission: BaseSubmission?) {
        submission?: return
        properties.put("Submission.Id", submission.submissionId)
        properties.put("NotesAdded", submission.doesMediaContainNotes())
        // A SubmissionV5 is treated as social, with InviteOnly false. Anything else is tried as a
        // ContentSubmission; a submission of neither type still gets InviteOnly true and a null
        // brand name.
        if (submission is SubmissionV5) {
            addSocialSubmissionProperties(submission)
        } else {
            addSContentSubmissionProperties(submission as? ContentSubmission)
        }
    }

    private fun addSocialSubmissionProperties(submission: SubmissionV5?) {
        properties.apply {
            put("Identity.Id", submission?.identityIdForSubmission)
            if (submission?.identity?.username != null) put("Identity.Username", submission?.identity?.username)
            put("Brief.Brand.Name", submission?.brand?.name)
            put("InviteOnly", false)
        }
    }

    private fun addSContentSubmissionProperties(submission: ContentSubmission?) {
        properties.apply {
            put("Brief.Brand.Name", submission?.brand?.name)
            put("InviteOnly", true)
        }
    }
}
