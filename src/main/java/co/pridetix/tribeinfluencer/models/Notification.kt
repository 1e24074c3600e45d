/*
 * Gson model of one notification event and its target, with JSON keys mapped to renamed properties
 * such as event_type to notificationType.
 */
package co.pridetix.tribeinfluencer.models

import com.google.gson.annotations.SerializedName

data class Notification(
    var id: Int,
    @SerializedName("event_type")
    var notificationType: String,
    @SerializedName("target_type")
    var targetType: String,
    @SerializedName("target_id")
    var targetId: Int,
    @SerializedName("image")
    var image: HeroImage,
    @SerializedName("context_id")
    var contextId: Int,
    var description: String,
    @SerializedName("read_at")
    var readAt: String?,
    @SerializedName("created_at")
    var createdAt: String
)
