/*
 * Builds Segment properties for notification events: tapping a notification, viewing a settings
 * group and toggling a delivery preference. Each call starts from an empty Properties and adds
 * only the keys whose inputs are not null. The exception is the toggle's Action, which is always
 * set.
 */
package co.pridetix.tribeinfluencer.v2.analytics.datamanagers

import co.pridetix.tribeinfluencer.models.NotificationPreference
import com.segment.analytics.Properties

class NotificationEventPropertyBuilder {



    /**
     * Each of the four arguments becomes its own key only when it is not null, so a call with all
     * nulls returns an empty map.
     */
    fun getNotificationClickEventProperties(parentView: String?, type: String?, targetType: String?, targetId: String?): Properties{
        val properties = Properties()
        if (parentView != null) {
            properties.put("ParentView", parentView)
        }
        if (type != null) {
            properties.put("Type", type)
        }
        if (targetType != null) {
            properties.put("Target.Type", targetType)
        }
        if (targetId != null) {
            properties.put("Target.Id", targetId)
        }
        return properties
    }



    fun getNotificationSettingGroupViewEventProperties(preference: NotificationPreference?): Properties{
        val properties = Properties()
        if (preference?.identifier != null) {
            properties.put("NotificationGroup.Identifier", preference?.identifier)
        }
        return properties
    }

    fun getNotificationToggleEventProperties(preference: NotificationPreference?, deliveryPreference: NotificationPreference.DeliveryPreference?, toggleState: Boolean): Properties{
        val properties = Properties()
        if (preference != null) {
            // The identifier is put here without its own null check, unlike in
            // getNotificationSettingGroupViewEventProperties.
            properties.put("NotificationGroup.Identifier", preference.identifier)

        }
        if (deliveryPreference != null) {
            properties.put("NotificationType", deliveryPreference.name)
        }

        // Action is "On" when toggleState is true and "Off" otherwise.
        properties.put("Action", if(toggleState) "On" else "Off")
        return properties
    }
}
