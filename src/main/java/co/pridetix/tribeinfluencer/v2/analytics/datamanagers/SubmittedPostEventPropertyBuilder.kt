/*
 * Builds Properties maps for events about submitted posts. Most builders start from
 * getBaseSubmissionEventProperties, which maps a submission's ids, its brand and whether it is
 * social or content. They then merge basePostsProperties, a public map kept on the instance.
 * getFilterSelectedEventProperties writes the filter name and submission type into that shared
 * map, so every later builder that merges it carries those values. Because the merge comes after
 * the base keys, the shared values override them when a key clashes.
 */
package co.pridetix.tribeinfluencer.v2.analytics.datamanagers

import co.pridetix.tribeinfluencer.models.BaseSubmission
import co.pridetix.tribeinfluencer.models.SubmissionV5
import co.pridetix.tribeinfluencer.util.CurrencyUtils
import com.segment.analytics.Properties

class SubmittedPostEventPropertyBuilder : BaseEventPropertyBuilder() {

    val basePostsProperties = Properties()

    private fun getBaseSubmissionEventProperties(submission: BaseSubmission?): Properties {
        val properties = Properties()
        submission?: return properties

        submission.apply {
            properties["Submission.Id"] = id
            // An id of -1 is left out instead of being sent.
            if (identityIdForSubmission != -1L) properties["Identity.Id"] = identityIdForSubmission
            properties["Brief.Id"] = briefId
            properties["Brief.Brand.Name"] = brand.name

            // The withdrawn and edit builders overwrite this Submission.Type with the category the
            // caller passes in.
            if (this is SubmissionV5) {
                properties["Channel"] = identity.identityType

                this.socialSubmissionType?.also { properties["SocialSubmission.Type"] = this@SubmittedPostEventPropertyBuilder.getSocialSubmissionType(it) }
                properties["Submission.Type"] = "Social"
            } else {
                properties["Submission.Type"] = "Content"
            }
        }

        return properties
    }

    fun getWithdrawnSubmissionEventProperties(submission: BaseSubmission?, context: String?,
                                              success: Boolean, submissionCategory: String): Properties {
        val properties = getBaseSubmissionEventProperties(submission)

        properties.putAll(getCommonResponseProperties(context, success))
        // This is set before the shared map is merged, so a Submission.Type left there by
        // getFilterSelectedEventProperties replaces it.
        properties["Submission.Type"] = submissionCategory
        properties.putAll(basePostsProperties)

        return properties
    }

    fun getEditSubmissionEventProperties(submission: BaseSubmission?, submissionCategory: String): Properties {
        val properties = getBaseSubmissionEventProperties(submission)
        properties["Submission.Type"] = submissionCategory
        return properties
    }

    fun getPublishEventProperties(submission: BaseSubmission?): Properties {
        val properties = getBaseSubmissionEventProperties(submission)
        properties.putAll(basePostsProperties)
        // Null and content submissions stop here. Only a SubmissionV5 gets the price, taken from
        // amountCents through CurrencyUtils.centsToDollars, and gets its brief and type keys
        // rewritten so they win over anything merged from the shared map.
        if (submission == null || submission !is SubmissionV5) return properties

        submission.apply {
            properties["Brief.Id"] = briefId
            properties["Brief.Brand.Name"] = brand.name
            properties["SocialSubmission.Type"] = getSocialSubmissionType(socialSubmissionType)
            properties["Influencer.Price"] = CurrencyUtils.centsToDollars(amountCents)
        }

        return properties
    }

    fun getSendMessageEventProperties(submission: BaseSubmission?): Properties {
        val properties = getBaseSubmissionEventProperties(submission)
        properties.putAll(basePostsProperties)
        return properties
    }

    fun getMediaViewEventProperties(mediaType: String?, parentView: String?): Properties {
        val properties = Properties()

        properties.putAll(basePostsProperties)
        properties.apply {
            put("Media.Type", mediaType)
            put("ParentView", parentView)
        }
        return properties
    }

    fun getFilterSelectedEventProperties(filter: String?, submissionCategory: String): Properties {
        basePostsProperties.apply {
            // Mutates and returns the shared map itself. For example, the filter "PENDING" is
            // stored as "Pending" and stays in the map for later events.
            put("Filter.Name",filter?.toLowerCase()?.capitalize())
            put("Submission.Type", submissionCategory)
        }
        return basePostsProperties
    }

    fun getFilterSubmissionViewProperties(submission: BaseSubmission?): Properties {
        val properties = getBaseSubmissionEventProperties(submission)
        properties.putAll(basePostsProperties)
        properties.apply {
            // These are written after the merge, so the submission's own brief, brand and id win
            // over shared values; with a null submission, the keys are put with null.
            put("Brief.Id", submission?.briefId)
            put("Brief.Brand.Name", submission?.brand?.name)
            put("Submission.Id", submission?.id)
        }
        return properties
    }
}
