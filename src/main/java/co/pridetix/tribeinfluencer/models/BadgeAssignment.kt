/*
 * Realm-stored record of a badge given to the user, keeping its id and the assigned and viewed
 * times as raw strings.
 */
package co.pridetix.tribeinfluencer.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import io.realm.RealmObject
import java.io.Serializable

open class BadgeAssignment : RealmObject(), Serializable {
    @Expose
    var id: Long = 0
    @SerializedName("assigned_at")

    var assignedAt: String? = null
    @SerializedName("viewed_at")

    var viewedAt: String? = null
}
