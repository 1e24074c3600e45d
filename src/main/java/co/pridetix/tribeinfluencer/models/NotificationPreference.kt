/*
 * Describes one notification group parsed by Gson, with its per-channel delivery settings; the
 * whole tree is Serializable so it can be passed between Android components.
 */
package co.pridetix.tribeinfluencer.models

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class NotificationPreference(
    @SerializedName("group_identifier") val identifier: String,
    @SerializedName("display_name") val name: String,
    @SerializedName("description") val description: String,
    @SerializedName("delivery_preferences") val deliveryPreferences: List<DeliveryPreference>
) : Serializable {

    /**
     * Returns true as soon as any channel is enabled; an empty delivery list gives false.
     */
    fun anyNotificationsEnabled(): Boolean {
        for (preference in deliveryPreferences) {
            if (preference.enabled) return true
        }
        return false
    }

    data class DeliveryPreference(
        @SerializedName("delivery_type") val type: String,
        @SerializedName("display_name") val name: String,
        @SerializedName("enabled") var enabled: Boolean
    ) : Serializable
}
