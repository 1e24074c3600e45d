/*
 * Wraps the parsed "items" list of notification preference groups, which may be null.
 */
package co.pridetix.tribeinfluencer.models

import com.google.gson.annotations.SerializedName

data class NotificationPreferences(@SerializedName("items") val items: List<NotificationPreference>?)
