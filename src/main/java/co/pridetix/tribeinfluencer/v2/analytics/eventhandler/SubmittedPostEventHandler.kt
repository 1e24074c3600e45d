/*
 * Turns post and submission actions into named analytics events. Each public method picks an event
 * name and, where needed, gets a property map from one shared SubmittedPostEventPropertyBuilder,
 * then passes both to EventRouter.sendEvent. The constructor calls
 * AnalyticsInstance.initAnalyticsInstance, so that call happens before any method of an instance
 * can send. The withdraw and edit events choose a PreApproved or a Pending name from the
 * submission's status. The publish event also goes to the Branch handler and the Firebase helper.
 */
package co.pridetix.tribeinfluencer.v2.analytics.eventhandler

import co.pridetix.tribeinfluencer.models.BaseSubmission
import co.pridetix.tribeinfluencer.models.SubmissionV5
import co.pridetix.tribeinfluencer.submissions.SubmissionState
import co.pridetix.tribeinfluencer.v2.analytics.AnalyticsInstance
import co.pridetix.tribeinfluencer.v2.analytics.EventRouter
import co.pridetix.tribeinfluencer.v2.analytics.FirebaseAnalyticsHelper
import co.pridetix.tribeinfluencer.v2.analytics.datamanagers.SubmittedPostEventPropertyBuilder

class SubmittedPostEventHandler {

    /**
     * Created once per handler and reused by every method that sends properties.
     */
    private val propertyBuilder = SubmittedPostEventPropertyBuilder()

    init {
        AnalyticsInstance.initAnalyticsInstance()
    }

    fun sendUploadProgressEvent() {
        EventRouter.sendEvent("Posts.UploadProgress.View")
    }

    fun sendFilterSelectedEvent(filter: String?, submissionCategory: String) {
        EventRouter.sendEvent(
            "Posts.Filter.Selected",
            propertyBuilder.getFilterSelectedEventProperties(filter, submissionCategory)
        )
    }

    fun sendFilterSubmissionViewEvent(submission: BaseSubmission?) {
        EventRouter.sendEvent(
            "Posts.Filter.Submission.View",
            propertyBuilder.getFilterSubmissionViewProperties(submission)
        )
    }

    /**
     * Only a SubmissionV5 whose status matches PREAPPROVED's value gives
     * "Posts.PreApproved.Withdraw". Every other case sends "Posts.Pending.Withdraw": a status such
     * as "PENDING", a non-V5 submission, or null. The properties are built the same way in all
     * three branches.
     */
    fun sendWithdrawEvent(submission: BaseSubmission?, context: String?, success: Boolean, submissionCategory: String) {
        if (submission is SubmissionV5) {
            // The true argument makes the match ignore case, so a status of "preapproved" still
            // takes the PreApproved branch.
            if (submission.status.equals(SubmissionState.PREAPPROVED.value, true)) {
                EventRouter.sendEvent(
                    "Posts.PreApproved.Withdraw",
                    propertyBuilder.getWithdrawnSubmissionEventProperties(submission, context, success, submissionCategory)
                )
            } else {
                EventRouter.sendEvent(
                    "Posts.Pending.Withdraw",
                    propertyBuilder.getWithdrawnSubmissionEventProperties(submission, context, success, submissionCategory)
                )
            }
        } else {
            EventRouter.sendEvent(
                "Posts.Pending.Withdraw",
                propertyBuilder.getWithdrawnSubmissionEventProperties(submission, context, success, submissionCategory)
            )
        }
    }

    /**
     * Uses the same status rule as sendWithdrawEvent to choose between
     * "Posts.PreApproved.EditPost" and "Posts.Pending.EditPost". A null or non-V5 submission falls
     * to Pending.
     */
    fun sendEditPostEvent(submission: BaseSubmission?, submissionCategory: String) {
        if (submission is SubmissionV5) {
            if (submission.status.equals(SubmissionState.PREAPPROVED.value, true)) {
                EventRouter.sendEvent(
                    "Posts.PreApproved.EditPost",
                    propertyBuilder.getEditSubmissionEventProperties(submission, submissionCategory)
                )
            } else {
                EventRouter.sendEvent(
                    "Posts.Pending.EditPost",
                    propertyBuilder.getEditSubmissionEventProperties(submission, submissionCategory)
                )
            }
        } else {
            EventRouter.sendEvent(
                "Posts.Pending.EditPost",
                propertyBuilder.getEditSubmissionEventProperties(submission, submissionCategory)
            )
        }
    }

    /**
     * Always sends the PreApproved name without checking status, and reuses the edit-post property
     * map.
     */
    fun sendEditWarningEvent(submission: BaseSubmission?, submissionCategory: String) {
        EventRouter.sendEvent(
            "Posts.PreApproved.EditWarning",
            propertyBuilder.getEditSubmissionEventProperties(submission, submissionCategory)
        )
    }

    fun sendApprovedPublishEvent(submission: SubmissionV5?) {
        // Built once so that EventRouter and the Firebase publish log get the same property map.
        // Branch gets the raw submission instead.
        val publishEventProperties = propertyBuilder.getPublishEventProperties(submission)
        EventRouter.sendEvent(
            "Posts.Approved.Publish",
            publishEventProperties
        )
        // Runs after the router event and before the Firebase log. A null submission is passed
        // through unchanged.
        BranchEventHandler.sendBriefPublishEvent(submission)
        FirebaseAnalyticsHelper.logPublishEvent(publishEventProperties)
    }

    /**
     * Uses the same properties as sendPreApprovedSendMessageEvent; only the event name differs, so
     * the caller decides which state applies.
     */
    fun sendApprovedSendMessageEvent(submission: SubmissionV5?) {
        EventRouter.sendEvent(
            "Posts.Approved.SendMessage",
            propertyBuilder.getSendMessageEventProperties(submission)
        )
    }

    fun sendPreApprovedSendMessageEvent(submission: SubmissionV5?) {
        EventRouter.sendEvent(
            "Posts.PreApproved.SendMessage",
            propertyBuilder.getSendMessageEventProperties(submission)
        )
    }

    fun sendPostViewEvent() {
        EventRouter.sendEvent("Posts.View")
    }

    /**
     * Both arguments may be null and are passed to the builder unchanged.
     */
    fun sendMediaViewEvent(mediaType: String?, parentView: String?) {
        EventRouter.sendEvent(
            "Posts.MediaView",
            propertyBuilder.getMediaViewEventProperties(mediaType, parentView)
        )
    }

    fun sendContentViewTermsEvent() {
        EventRouter.sendEvent("Content.ViewTerms")
    }


}
