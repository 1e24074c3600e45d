/*
 * Realm-stored insight review result: a status that lint limits to the approved, declined and
 * pending constants, an optional message, and images looked up by type.
 */
package co.pridetix.tribeinfluencer.models

import androidx.annotation.StringDef

import io.realm.RealmList
import io.realm.RealmModel
import io.realm.annotations.RealmClass

@RealmClass
open class Insights : RealmModel {
    @InsightStatus
    var status: String? = null

    var images: RealmList<MetricsImage>? = null

    var message: String? = null

    fun getInsightImage(type: String): MetricsImage? {
        if (images != null) {
            for (image in images!!) {
                // Matching is case-sensitive and returns the first hit; the method returns null
                // when nothing matches.
                if (image.type != null && image.type.equals(type, ignoreCase = false)) {
                    return image
                }
            }
        }

        return null
    }

    constructor() {
        this.images = RealmList()
    }

    @Retention(AnnotationRetention.SOURCE)
    @StringDef(APPROVED, DECLINED, PENDING)
    annotation class InsightStatus

    companion object {
        const val APPROVED = "approved"
        const val DECLINED = "declined"
        const val PENDING = "pending"
    }
}
