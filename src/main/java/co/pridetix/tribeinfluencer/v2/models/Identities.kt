/*
 * Holds identity lists read from two JSON keys, where the older list can only be set inside the
 * class, and reorders the "items" list in place by platform type.
 */
package co.pridetix.tribeinfluencer.v2.models

import co.pridetix.tribeinfluencer.models.Identity
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class Identities : Serializable {
    @SerializedName("identities")
     var identities: List<Identity>? = null
        private set
    @SerializedName("items")
    var identitiesV5: ArrayList<IdentityV5>? = null
    /**
     * Stable filters group items as Instagram, TikTok, Facebook page, then Twitter, keeping their
     * order within each type; items with any other or null identityType are not kept. The same
     * list object is refilled rather than replaced.
     */
    fun sortIdentitiesBasedOnType() {
        if (identitiesV5 == null || identitiesV5!!.isEmpty()) return
        val returnIdentities: MutableList<IdentityV5> = ArrayList()
        returnIdentities.addAll(identitiesV5!!.filter { it.identityType == "instagram" })
        returnIdentities.addAll(identitiesV5!!.filter { it.identityType == "tiktok" })
        returnIdentities.addAll(identitiesV5!!.filter { it.identityType == "facebook_page" })
        returnIdentities.addAll(identitiesV5!!.filter { it.identityType == "twitter" })
        identitiesV5!!.clear()
        identitiesV5!!.addAll(returnIdentities)
    }
}
