/*
 * Holds per-event notification counts: Gson maps each JSON field, named by a companion constant,
 * onto an Int counter, and fields absent from the JSON keep their 0 default because the class has
 * a no-argument constructor. Helper methods sum different subsets of the counters for the overall
 * total, the tabs and the lists. A new counter therefore only shows up in a count once it is added
 * to the matching sum. The class is open and Serializable so it can be subclassed and passed
 * between components.
 */
package co.pridetix.tribeinfluencer.models

import com.google.gson.annotations.SerializedName

import java.io.Serializable

open class NotificationsSummary : Serializable {

    @SerializedName(SUBMISSION_APPROVED)
    var submissionApproved: Int = 0

    @SerializedName(SUBMISSION_APPROVED_AND_RESCHEDULED)
    var submissionApprovedAndScheduled: Int = 0

    @SerializedName(SUBMISSION_RESCHEDULED)
    var submissionRescheduled: Int = 0

    @SerializedName(SUBMISSION_DECLINED)
    var submissionDeclined: Int = 0

    @SerializedName(SUBMISSION_PUBLISH_MISSED)
    var submissionPublishMissed: Int = 0

    @SerializedName(PAYOUT_PAID)
    var payoutPaid: Int = 0

    @SerializedName(FEEDBACK_CREATED)
    var feedbackCreated: Int = 0

    @SerializedName(CONTENT_LICENSING_REQUESTED)
    var contentLicensingRequested: Int = 0

    @SerializedName(SUBMISSION_PUBLISH_24)
    var submissionPublish24: Int = 0

    @SerializedName(SUBMISSION_PUBLISH_48)
    var submissionPublish48: Int = 0

    @SerializedName(BADGE_ASSIGNED)
    var badgeAssigned: Int = 0

    @SerializedName(INVITE_ONLY_BRIEF_ACTIVATED)
    var inviteOnlyBriefActivated: Int = 0

    /**
     * briefPaused and briefResumed get their Int type from the 0 initializer, the same as the
     * explicitly typed counters.
     */
    @SerializedName(BRIEF_PAUSED)
    var briefPaused = 0

    @SerializedName(BRIEF_RESUMED)
    var briefResumed = 0

    @SerializedName(CONTENT_SUBMISSION_LICENSED)
    var contentSubmissionLicensed: Int = 0

    @SerializedName(CONTENT_SUBMISSION_DECLINED)
    var contentSubmissionDeclined: Int = 0

    @SerializedName(INSIGHT_FAILED_REVIEW)
    var insightFailedReview: Int = 0

    @SerializedName(INSIGHT_PASSED_REVIEW)
    var insightPassedReview: Int = 0

    @SerializedName(SUBMISSION_SHORTLISTED)
    var submissionShortlisted: Int = 0

    @SerializedName(PROFILE_VIEW)
    var profileView: Int = 0

    @SerializedName(IDENTITY_BANNED)
    var identityBanned: Int = 0

    @SerializedName(IDENTITY_REDEMPTION_PASSED_REVIEW)
    var identityRedemptionPassedReview: Int = 0

    @SerializedName(SUBMISSION_FEEDBACK)
    var submissionFeedback: Int = 0

    /**
     * Sums nineteen counters; submissionDeclined, feedbackCreated, contentSubmissionDeclined and
     * submissionFeedback are not included. Example: submissionApproved 2, submissionDeclined 1 and
     * feedbackCreated 3 give 2 here, 3 for the posts tab and 3 for the feedback tab.
     */
    fun getTotalNotificationCount() : Int{
        return submissionApproved + submissionApprovedAndScheduled + submissionRescheduled + submissionPublish24 +
                submissionPublish48 + submissionPublishMissed + contentLicensingRequested + payoutPaid + badgeAssigned +
                inviteOnlyBriefActivated + briefPaused + briefResumed + contentSubmissionLicensed +
                insightFailedReview + insightPassedReview + submissionShortlisted + profileView + identityBanned +
                identityRedemptionPassedReview
    }

    /**
     * Posts-tab count: the six submission and licensing-request counters, including declined
     * submissions but not the 24 and 48 hour publish reminders.
     */
    fun getTabPostsbNotificationCount() : Int {
        return submissionApproved + contentLicensingRequested + submissionApprovedAndScheduled + submissionDeclined +
                submissionPublishMissed + submissionRescheduled
    }

    /**
     * Feedback-tab count combines the two feedback event counters.
     */
    fun getTabFeedbackNotificationCount(): Int {
        return feedbackCreated + submissionFeedback
    }

    /**
     * Only licensing requests count toward the content rights list.
     */
    fun getContentRightsNotificationListCount(): Int {
        return contentLicensingRequested
    }

    /**
     * Same six-counter shape as the posts tab, but with the 24 and 48 hour reminders in place of
     * declined submissions and licensing requests.
     */
    fun getSubmissionApprovedListCount() : Int {
        return submissionApproved + submissionApprovedAndScheduled + submissionRescheduled + submissionPublish24 +
                submissionPublish48 + submissionPublishMissed
    }

    /**
     * Keys are compile-time constants so the SerializedName annotations above can reference them;
     * each string must match the JSON field name exactly, or that counter stays 0.
     */
    companion object {
        const val SUBMISSION_APPROVED = "submission_approved"
        const val SUBMISSION_APPROVED_AND_RESCHEDULED = "submission_approved_and_scheduled"
        const val SUBMISSION_RESCHEDULED = "submission_rescheduled"
        const val SUBMISSION_DECLINED = "submission_declined"
        const val SUBMISSION_PUBLISH_MISSED = "submission_publish_missed"
        const val PAYOUT_PAID = "payout_paid"
        const val FEEDBACK_CREATED = "feedback_created"
        const val CONTENT_LICENSING_REQUESTED = "content_licensing_requested"
        const val SUBMISSION_PUBLISH_24 = "submission_publish_in_24_hours"
        const val SUBMISSION_PUBLISH_48 = "submission_publish_in_48_hours"
        const val BADGE_ASSIGNED = "badge_assigned"
        const val SUBMISSION_REQUESTED = "submission_requested"
        const val CREATOR_REFERRAL = "creator_referral"
        const val INVITE_ONLY_BRIEF_ACTIVATED = "invite_only_brief_activated"
        const val BRIEF_PAUSED = "brief_paused"
        const val BRIEF_RESUMED = "brief_resumed"
        const val CONTENT_SUBMISSION_LICENSED = "content_submission_licensed"
        const val CONTENT_SUBMISSION_DECLINED = "content_submission_declined"
        const val INSIGHT_FAILED_REVIEW = "instagram_insights_failed_review"
        const val INSIGHT_PASSED_REVIEW = "instagram_insights_passed_review"
        const val SUBMISSION_SHORTLISTED = "submission_shortlisted"
        const val PROFILE_VIEW = "social_profile_view"
        const val IDENTITY_BANNED = "identity_banned_with_redemption"
        const val IDENTITY_REDEMPTION_PASSED_REVIEW = "identity_redemption_passed_review"
        const val SUBMISSION_PRE_APPROVED = "social_submission_preapproved"
        const val SUBMISSION_FEEDBACK = "submission_feedback"
        const val BRIEF_RECOMMENDED = "brief_recommended"
    }
}
