/*
 * Sends analytics events for connecting social accounts and identities, and for the Instagram and
 * TikTok education, metrics and theme screens. Each handler owns one ConnectEventPropertyBuilder,
 * and every method makes a single EventRouter.sendEvent call with a fixed event name. Methods that
 * have arguments turn them into properties through the builder. The education, authorize,
 * metrics-view and education-continue events are sent with the name alone. Construction
 * initialises the analytics instance before any send method can be called.
 */
package co.pridetix.tribeinfluencer.v2.analytics.eventhandler

import co.pridetix.tribeinfluencer.v2.analytics.AnalyticsInstance
import co.pridetix.tribeinfluencer.v2.analytics.EventRouter
import co.pridetix.tribeinfluencer.v2.analytics.datamanagers.ConnectEventPropertyBuilder
import co.pridetix.tribeinfluencer.v2.models.IdentityV5

class ConnectEventHandler {

    /**
     * One builder is shared by all methods of this handler.
     */
    private val connectEVentPropertiesBuilder = ConnectEventPropertyBuilder()

    init {
        AnalyticsInstance.initAnalyticsInstance()
    }

    fun sendConnectFacebookPageEvent(launchedFrom: String?) {
        EventRouter.sendEvent(
            "Connect.FacebookPage",
            connectEVentPropertiesBuilder.getConnectEventProperties(launchedFrom)
        )
    }

    fun sendConnectTwitterEvent(launchedFrom: String?) {
        EventRouter.sendEvent(
            "Connect.Twitter",
            connectEVentPropertiesBuilder.getConnectEventProperties(launchedFrom)
        )
    }

    /**
     * Instagram is the only connect event that passes an api value to the builder along with
     * launchedFrom.
     */
    fun sendConnectInstagramEvent(launchedFrom: String?, api: String) {
        EventRouter.sendEvent(
            "Connect.Instagram",
            connectEVentPropertiesBuilder.getConnectEventProperties(launchedFrom, api)
        )
    }

    fun sendConnectTikTokEvent(launchedFrom: String?) {
        EventRouter.sendEvent(
            "Connect.TikTok",
            connectEVentPropertiesBuilder.getConnectEventProperties(launchedFrom)
        )
    }

    /**
     * context defaults to null, so callers can omit it.
     */
    fun sendConnectIdentityEvent(identity: IdentityV5?, context: String? = null) {
        EventRouter.sendEvent(
            "Connect.Identity",
            connectEVentPropertiesBuilder.getIdentityEventProperties(identity, context)
        )
    }

    /**
     * This sends the same identity property set as the connect event, always with a null context,
     * under a separate event name.
     */
    fun sendUpdateIdentityEvent(identity: IdentityV5?) {
        EventRouter.sendEvent(
            "Update.Identity",
            connectEVentPropertiesBuilder.getIdentityEventProperties(identity, null)
        )
    }

    /**
     * This event is sent with no properties.
     */
    fun sendInstagramEducationEvent() {
        EventRouter.sendEvent(
            "Connect.Instagram.Education"
        )
    }

    fun sendInstagramEducationLinkEvent(link: String) {
        EventRouter.sendEvent(
            "Connect.Instagram.Education.Link",
            connectEVentPropertiesBuilder.getInstagramEducationProperties(link)
        )
    }

    fun sendTikTokEducationEvent() {
        EventRouter.sendEvent(
            "Connect.TikTok.Education"
        )
    }

    fun sendTikTokEducationAuthorizeEvent() {
        EventRouter.sendEvent(
            "Connect.TikTok.Education.Authorize"
        )
    }

    fun sendTikTokMetricsEvent() {
        EventRouter.sendEvent("Connect.TikTok.Metrics.View"
        )
    }

    /**
     * The TikTok link event reuses the Instagram education link builder, so both link events have
     * the same property shape.
     */
    fun sendTikTokMetricsLinkEvent(link: String) {
        EventRouter.sendEvent(
            "Connect.TikTok.Metrics.Link",
            connectEVentPropertiesBuilder.getInstagramEducationProperties(link)
        )
    }

    /**
     * The attach and remove events share one property builder and differ only in event name.
     */
    fun sendTikTokMetricsAttachMediaEvent(metricType: String) {
        EventRouter.sendEvent(
            "Connect.TikTok.Metrics.AttachMedia",
            connectEVentPropertiesBuilder.getTikTokMetricsMediaProperties(metricType)
        )
    }

    fun sendTikTokMetricsRemoveMediaEvent(metricType: String) {
        EventRouter.sendEvent(
            "Connect.TikTok.Metrics.RemoveMedia",
            connectEVentPropertiesBuilder.getTikTokMetricsMediaProperties(metricType)
        )
    }

    /**
     * The builder takes context first and success second, which is the reverse of this method's
     * parameter order.
     */
    fun sendTikTokMetricsContinueEvent(success: Boolean, context: String?) {
        EventRouter.sendEvent(
            "Connect.TikTok.Metrics.Continue",
            connectEVentPropertiesBuilder.getCommonResponseProperties(context, success)
        )
    }

    fun sendTikTokThemeDoneEvent(success: Boolean, context: String?) {
        EventRouter.sendEvent(
            "Connect.TikTok.Themes.Done",
            connectEVentPropertiesBuilder.getCommonResponseProperties(context, success)
        )
    }

    fun sendInstagramEducationContinueEvent() {
        EventRouter.sendEvent(
            "Connect.Instagram.Education.Continue"
        )
    }

    /**
     * identityCount defaults to 0 and allIdentitiesConnected to false, but both are nullable, so
     * an explicit null is passed through to the builder unchanged.
     */
    fun sendInstagramAuthCompleteEvent(
        success: Boolean,
        context: String? = null,
        identityCount: Int? = 0,
        allIdentitiesConnected: Boolean? = false
    ) {
        EventRouter.sendEvent(
            "Connect.Instagram.AuthComplete",
            connectEVentPropertiesBuilder.getInstagramAuthCompleteProperties(
                success,
                context,
                identityCount,
                allIdentitiesConnected
            )
        )
    }
}
