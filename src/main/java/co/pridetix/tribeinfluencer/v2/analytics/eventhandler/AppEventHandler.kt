/*
 * Turns app-level actions such as launch, deep links, login, logout, signup, personalisation and
 * session close into named analytics events. Each send method gets properties from one shared
 * AppEventPropertyBuilder and passes the event name and properties to EventRouter. Login and
 * signup first identify the user and push profile fields to Iterable, and account creation also
 * reports to Branch.
 */
package co.pridetix.tribeinfluencer.v2.analytics.eventhandler

import android.content.Context
import android.net.Uri

import co.pridetix.tribeinfluencer.cleanarcwithcompose.iterable.IterableHelper
import co.pridetix.tribeinfluencer.extensions.queryParamsAsMap
import co.pridetix.tribeinfluencer.global.App
import co.pridetix.tribeinfluencer.v2.analytics.AnalyticsInstance
import co.pridetix.tribeinfluencer.v2.analytics.EventRouter
import co.pridetix.tribeinfluencer.v2.analytics.MixpanelHelper
import co.pridetix.tribeinfluencer.v2.analytics.datamanagers.AppEventPropertyBuilder
import co.pridetix.tribeinfluencer.v2.models.Creator

import com.segment.analytics.Analytics
import com.segment.analytics.Properties

class AppEventHandler {

    /**
     * One builder per handler instance, reused by every send method that needs properties.
     */
    private val appEventDataManager: AppEventPropertyBuilder = AppEventPropertyBuilder()

    /**
     * Runs on each construction, so AnalyticsInstance.initAnalyticsInstance is called before this
     * handler sends its first event.
     */
    init {
        AnalyticsInstance.initAnalyticsInstance()
    }

    fun sendAppLoadEvent(locationPermitted: Boolean, pushNotificationsPermitted: Boolean) {
        val properties = appEventDataManager.getAppLoadEventProperties(locationPermitted, pushNotificationsPermitted)
        EventRouter.sendEvent("App.Load", properties)
    }

    fun sendDeeplinkEvent(path: String?, queryParams: Map<String, String>?) {
        val properties = appEventDataManager.getDeeplinkEventProperties(path, queryParams)
        EventRouter.sendEvent("DeepLink", properties)
    }

    fun sendAppRatingPromptEvent(actionTaken: String) {
        val properties = appEventDataManager.getRatingPromptEventProperties(actionTaken)
        EventRouter.sendEvent("AppRating.Prompt", properties)
    }

    fun sendLoginEvent(
        creator: Creator?, success: Boolean, context: String,
        wasDeeplink: Boolean, path: String?,
        queryParams: Map<String, String>?
    ) {
        // Identification happens before the event is sent, and only on success with a non-null
        // creator, but Iterable fields are set even for a failed login or a null creator.
        identifyUser(success, creator)
        sendIterableData(creator)
        val properties = appEventDataManager.getLoginEventProperties(success, context, wasDeeplink, path, queryParams)
        EventRouter.sendEvent("App.Login", properties)
    }

    fun sendAppOpenIdentify(creator: Creator?) {
        // A null creator skips identification; otherwise the user is identified as if the action
        // succeeded.
        if (creator == null) return
        identifyUser(true, creator)
    }

    fun sendLogoutEvent() {
        // The logout event is sent before Segment's reset, so it is still tied to the current
        // user; reset then clears Segment's stored identity, and Mixpanel's session is reset
        // after.
        EventRouter.sendEvent("App.Logout", Properties())
        Analytics.with(App.getInstance() as Context).reset()

        val mixpanelHelper = MixpanelHelper()
        mixpanelHelper.resetSession()
    }

    fun sendSignupViewEvent(success: Boolean, data: Creator?) {
        identifyUser(success, data)
        val properties = appEventDataManager.getSignupViewEventProperties(success, data)
        EventRouter.sendEvent("Signup.CreateAccount.View", properties)
    }

    fun sendCreateAccountEvent(
        success: Boolean, provider: String?, data: Creator?,
        hasDeepLinkUrl: Boolean, deepLinkUrl: Uri?,
        deferredDeepLinkDate: String?
    ) {
        // Identification gets the whole deep link Uri and deferred date, while the property
        // builder gets its path and query map, both null when deepLinkUrl is null.
        identifyUser(success, data, deferredDeepLinkDate, deepLinkUrl)
        sendIterableData(data)

        val properties = appEventDataManager.getCreateAccountEventProperties(
            success, provider, data, hasDeepLinkUrl, deepLinkUrl?.path, deepLinkUrl?.queryParamsAsMap()
        )
        EventRouter.sendEvent("Signup.CreateAccount.Done", properties)

        // Branch gets the id only on success with an id present; success true with a null
        // influencer id still sends (null, false).
        if (data?.influencer?.id != null && success) {
            BranchEventHandler.sendSignupCreateAccountDoneEvent(data.influencer?.id, success)
        } else {
            BranchEventHandler.sendSignupCreateAccountDoneEvent(null, false)
        }
    }

    private fun sendIterableData(data: Creator?) {
        IterableHelper.setIterableEmail(data?.influencer?.contactEmail)
        IterableHelper.setBaseUserFields(data?.influencer)
    }

    fun sendViewPublishTermsEvent() {
        EventRouter.sendEvent("Approved.Publish.AcceptTerms")
    }

    fun sendAppOpenEvent() {
        EventRouter.sendEvent("App.Open")
    }

    fun sendAppSessionEvent(sessionTimeMillis: Long) {
        // Elapsed wall-clock time since the given start: a start of 1,000,000 ms and a current
        // time of 1,090,000 ms give 90,000 ms.
        val duration = System.currentTimeMillis() - sessionTimeMillis
        val properties = appEventDataManager.getAppSessionEventProperties(duration)

        EventRouter.sendEvent("App.Close", properties)
    }

    fun sendPersonaliseViewEvent() {
        EventRouter.sendEvent("Signup.Personalise.View")
    }

    fun sendPersonaliseCategoryViewEvent() {
        EventRouter.sendEvent("Signup.Personalise.Categories.View")
    }

    fun sendPersonaliseCategoryDoneEvent(categoryIds: List<Int>) {
        val properties = appEventDataManager.getCategoriesDoneEventProperties(categoryIds)
        EventRouter.sendEvent("Signup.Personalise.Categories.Done", properties)
    }

    fun sendPersonaliseDoneEvent(success: Boolean, action: String?, data: Creator?) {
        val properties = appEventDataManager.getPersonaliseDoneProperties(action, success, data)
        EventRouter.sendEvent("Signup.Personalise.Done", properties)
    }

    private fun identifyUser(
        success: Boolean,
        data: Creator?,
        deferredDeepLinkDate: String? = null,
        deepLinkUrl: Uri? = null
    ) {
        // Single gate for UserEventsHandler.identifyUser; the deep-link arguments default to null
        // for callers without them.
        if (success && data != null) {
            UserEventsHandler.identifyUser(data, deferredDeepLinkDate, deepLinkUrl)
        }
    }
}
