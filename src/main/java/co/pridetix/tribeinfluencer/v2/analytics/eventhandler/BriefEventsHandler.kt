/*
 * Sends analytics events about a single brief, each under a fixed event name and with a property
 * set built by one BriefEventEventPropertyBuilder. The builder is created from the constructor
 * arguments, so every event from one handler carries the same brief, parent view and index
 * context. Most methods make one EventRouter.sendEvent call. The brief view event also goes to
 * Branch and Firebase, and the create-submission event also goes to Firebase.
 */
package co.pridetix.tribeinfluencer.v2.analytics.eventhandler

import co.pridetix.tribeinfluencer.models.BriefModel
import co.pridetix.tribeinfluencer.v2.analytics.AnalyticsInstance
import co.pridetix.tribeinfluencer.v2.analytics.EventRouter
import co.pridetix.tribeinfluencer.v2.analytics.FirebaseAnalyticsHelper
import co.pridetix.tribeinfluencer.v2.analytics.datamanagers.BaseBriefEventPropertyBuilder
import co.pridetix.tribeinfluencer.v2.analytics.datamanagers.BriefEventEventPropertyBuilder

import com.segment.analytics.Properties

import io.branch.indexing.BranchUniversalObject

class BriefEventsHandler(briefModel: BriefModel?, parentView: String?, parentViewIndex: Int, briefUID: String? = null) :
    BaseBriefEventHandler() {

    /**
     * This init block is declared before briefEventDataManager, so the analytics instance is
     * initialised before the builder is constructed.
     */
    init{
        AnalyticsInstance.initAnalyticsInstance()
    }
    /**
     * Gives the base handler the same builder instance this class uses, typed as the base builder.
     */
    override val eventDataManager: BaseBriefEventPropertyBuilder? get() {
        return briefEventDataManager
    }

    /**
     * This is a nullable var, so every call goes through ?. and sends null properties if the field
     * holds null.
     */
    private var briefEventDataManager: BriefEventEventPropertyBuilder? =
        BriefEventEventPropertyBuilder(briefModel, parentView, parentViewIndex, briefUID)

    fun sendBriefViewEvent(branchUniversalObject: BranchUniversalObject?) {
        // The properties are built once and reused for all three sinks, so EventRouter, Branch and
        // Firebase receive the same object.
        val properties: Properties? = briefEventDataManager?.getBaseProperties()
        EventRouter.sendEvent(
            "Brief.View", properties
        )
        BranchEventHandler.sendBriefViewEvent(branchUniversalObject, properties)
        FirebaseAnalyticsHelper.logBriefViewEvent(properties)
    }

    fun sendTagClickEvent(channel: String, tagName: String) {
        EventRouter.sendEvent(
            "Brief.View.PreLoadedTags",
            briefEventDataManager?.getTagClickEventProperties(channel, tagName)
        )
    }

    fun sendBriefShareEvent() {
        EventRouter.sendEvent(
            "Brief.Share",
            briefEventDataManager?.getBaseProperties()
        )
    }

    fun sendBriefFavEvent(action: Boolean) {
        EventRouter.sendEvent(
            "Brief.Favorite",
            briefEventDataManager?.getBriefFavEventProperties(action)
        )
    }

    fun sendBriefTooltipEvent(label: String, reqSubmission: Int?) {
        EventRouter.sendEvent(
            "Brief.Tooltip.View",
            briefEventDataManager?.getBriefTooltipEventProperties(label, reqSubmission)
        )
    }

    fun sendCreateSubmissionEvent() {
        val properties = briefEventDataManager?.getBaseProperties()
        EventRouter.sendEvent("Brief.View.CreateSubmission", properties)
        // let is called without a safe call, so the Firebase helper is reached with whatever
        // properties holds, null included.
        properties.let { FirebaseAnalyticsHelper.logBriefCreateSubmissionEvent(it) }
    }

    fun sendSessionEvent(startTime: Long) {
        // Elapsed time comes from the wall clock, so startTime must be a System.currentTimeMillis
        // value. For example, a start of 1000 and a now of 4500 give 3500 ms.
        val timeInMilliSeconds: Long = (System.currentTimeMillis() - startTime)
        EventRouter.sendEvent(
            "Brief.View.Session",
            briefEventDataManager?.getSessionProperties(timeInMilliSeconds)
        )
    }

    fun sendMoodboardEvent() {
        EventRouter.sendEvent(
            "Brief.View.MoodBoard",
            briefEventDataManager?.getBaseProperties()
        )
    }

    fun sendSocialSubmissionType(type: String?, state: Boolean) {
        EventRouter.sendEvent(
            "Brief.View.SelectSubmissionType",
            briefEventDataManager?.getSocialSubmissionTypeProperty(type, state)
        )
    }

    fun sendSupplyIndicatorTooltipEvent() {
        EventRouter.sendEvent(
            "Brief.View.IndicatorTooltip",
            briefEventDataManager?.getBaseProperties()
        )
    }

    /**
     * The pitch video events use the HowtoPitch name prefix but still carry the brief context
     * through the builder.
     */
    fun sendPitchVideoEvent(launchedFrom: String) {
        EventRouter.sendEvent(
            "HowtoPitch.View",
            briefEventDataManager?.getPitchViewProperties(launchedFrom)
        )
    }

    fun sendPitchVideoDurationEvent(duration: Long) {
        EventRouter.sendEvent(
            "HowtoPitch.View.Exit",
            briefEventDataManager?.getPitchInfoExitProperties(duration)
        )
    }
}
