/*
 * Realm model of one metrics image URL, tagged with a category string.
 */
package co.pridetix.tribeinfluencer.models

import androidx.annotation.StringDef
import io.realm.RealmModel
import io.realm.annotations.RealmClass

@RealmClass
open class MetricsImage: RealmModel {

    @MetricsImageType
    var type: String? = null
    var url: String? = null

    /**
     * Source-only annotation that lets lint check that type is one of the three constants below.
     */
    @kotlin.annotation.Retention(AnnotationRetention.SOURCE)
    @StringDef(BIO, GENDER, FOLLOWERS)
    annotation class MetricsImageType

    companion object {
        const val BIO = "bio"
        const val GENDER = "gender_and_territories"
        const val FOLLOWERS = "followers"
    }

}
