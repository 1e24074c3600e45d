/*
 * Sends notification and notification-settings analytics events through EventRouter. Events that
 * need details get a property map from NotificationEventPropertyBuilder, and the view events send
 * only a name. Building the handler calls AnalyticsInstance.initAnalyticsInstance, and no other
 * state is kept between calls.
 */
package co.pridetix.tribeinfluencer.v2.analytics.eventhandler

import co.pridetix.tribeinfluencer.models.NotificationPreference
import co.pridetix.tribeinfluencer.models.NotificationPreference.DeliveryPreference
import co.pridetix.tribeinfluencer.v2.analytics.AnalyticsInstance
import co.pridetix.tribeinfluencer.v2.analytics.EventRouter
import co.pridetix.tribeinfluencer.v2.analytics.datamanagers.NotificationEventPropertyBuilder

class NotificationEventHandler {

    private val propertyBuilder = NotificationEventPropertyBuilder()

    init {
        AnalyticsInstance.initAnalyticsInstance()
    }

    fun sendNotificationsViewEvent() {
        EventRouter.sendEvent("Notifications.View")
    }

    fun sendNotificationClickEvent(
        parentView: String?,
        type: String?,
        targetType: String?,
        targetId: String?
    ) {
        // All four values are nullable strings. Passing them by name keeps them from being swapped
        // if the builder's parameter order changes.
        val properties = propertyBuilder.getNotificationClickEventProperties(
            parentView = parentView, type = type, targetType = targetType, targetId = targetId
        )
        EventRouter.sendEvent("Notification.Click", properties)
    }

    fun sendNotificationSettingsViewEvent() {
        EventRouter.sendEvent("NotificationSettings.View")
    }

    fun sendNotificationSettingsGroupViewEvent(preference: NotificationPreference?) {
        // preference may be null and is passed through unchanged.
        val properties = propertyBuilder.getNotificationSettingGroupViewEventProperties(preference)
        EventRouter.sendEvent("NotificationSettings.NotificationGroup.View", properties)
    }

    fun sendNotificationToggleViewEvent(
        preference: NotificationPreference?,
        deliveryPreference: DeliveryPreference?,
        toggleState: Boolean
    ) {
        // The properties come from the preference, the delivery preference and the toggle state
        // the caller reports. Both preferences may be null, but toggleState is always present.
        val properties = propertyBuilder.getNotificationToggleEventProperties(
            preference = preference,
            deliveryPreference = deliveryPreference,
            toggleState = toggleState
        )
        // Uses the "NotificationSetting.Toggle" event name.
        EventRouter.sendEvent("NotificationSetting.Toggle", properties)
    }
}
