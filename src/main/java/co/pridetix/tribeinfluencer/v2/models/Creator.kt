/*
 * Holds an influencer together with its identities and looks those identities up by id, by type,
 * or by both. Type matching ignores case. getIdentityByIdAndType filters the list returned by
 * getIdentityByIdentityType, so it also needs identities to be set.
 */
package co.pridetix.tribeinfluencer.v2.models

data class Creator(
    var influencer: Influencer? = null
    , var identities: List<IdentityV5>? = null
) {

    fun getIdentityTypeFromId(id: Long?): String? {
        identities?.forEach {
            if (it.id == id) {
                return it.identityType
            }
        }
        // Reached when identities is null or no id matches, so callers get "" rather than null.
        return ""
    }

    fun getIdentityByIdAndType(identityType: String?, id: Long?): IdentityV5? {
        getIdentityByIdentityType(identityType).let {
            if (it.isNotEmpty()) {
                val result = it.filter { it.id == id }
                if (result.isNotEmpty()) {
                    return result[0]
                }
            }
        }
        return null
    }
    fun getIdentityById(id: Long?): IdentityV5? {
        identities?.let {
            val result = it.filter { it.id == id }
            if (result.isNotEmpty()) {
                return result[0]
            }
        }
        return null
    }

    fun getIdentityByIdentityType(identityType: String?): List<IdentityV5> {
        val result: ArrayList<IdentityV5> = ArrayList()
        // Needs identities and each visited identityType to be non-null.
        identities!!.forEach {
            if (it.identityType!!.equals(identityType, true)) {
                result.add(it)
            }
        }
        return result
    }

    fun containsIdentity(identity: IdentityV5): Boolean {
        identities?.let {
            it.forEach {
                if (it.id == identity.id) {
                    return true
                }
            }
        }
        return false
    }

}
