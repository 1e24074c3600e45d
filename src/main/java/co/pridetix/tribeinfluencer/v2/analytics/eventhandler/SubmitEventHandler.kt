/*
 * Reports a finished post submission. The constructor stores the outcome, upload task, submission
 * and scoring data, sets up the analytics instance and builds the property builder from them.
 * sendSubmitEvent then sends one property set to EventRouter and Firebase, and sends Branch a
 * separate payload made from the upload task and submission.
 */
package co.pridetix.tribeinfluencer.v2.analytics.eventhandler

import co.pridetix.tribeinfluencer.models.BaseSubmission
import co.pridetix.tribeinfluencer.models.PostUploadTask
import co.pridetix.tribeinfluencer.v2.analytics.AnalyticsInstance
import co.pridetix.tribeinfluencer.v2.analytics.EventRouter
import co.pridetix.tribeinfluencer.v2.analytics.FirebaseAnalyticsHelper
import co.pridetix.tribeinfluencer.v2.analytics.datamanagers.BranchEventDataBuilder
import co.pridetix.tribeinfluencer.v2.analytics.datamanagers.SubmitEventPropertyBuilder

import com.segment.analytics.Properties

/**
 * Send Submit event with the respective properties
 */
class SubmitEventHandler(val success: Boolean, val context: String?, private val uploadTask: PostUploadTask?, val submission: BaseSubmission?, private val productName: String?, private val relevanceScore: Int?) {

    private var submitEventPropertyBuilder:SubmitEventPropertyBuilder? = null

    init {
        AnalyticsInstance.initAnalyticsInstance()
        // This order makes the analytics instance ready before the builder is made from the
        // constructor values.
        initSubmitEventDataManager()
    }

    private fun initSubmitEventDataManager() {
        submitEventPropertyBuilder = SubmitEventPropertyBuilder(success,context,uploadTask,submission,productName,relevanceScore)
    }

    /**
     * The submission argument feeds only the Branch payload. The router and Firebase properties
     * come from the submission given to the constructor.
     */
    fun sendSubmitEvent(submission: BaseSubmission?) {

        // Example: an upload task whose parentId is set gives "Brief.EditPost.Submit". A null task
        // or null parentId gives "Brief.CreatePost.Submit".
        val eventName = if (uploadTask?.parentId != null) {
            "Brief.EditPost.Submit"
        } else{
            "Brief.CreatePost.Submit"
        }
        // If the builder is null this stays null, and the router and Firebase calls receive null.
        val properties: Properties? = submitEventPropertyBuilder?.baseProperties
        EventRouter.sendEvent(eventName,properties)

        //Notify Branch IO to track the event
        BranchEventHandler.sendBriefSubmitEvent(BranchEventDataBuilder
            .createBUO(uploadTask, submission),
            submission)

        //Send to Firebase
        FirebaseAnalyticsHelper.logSubmitEvent(properties)
    }

}
