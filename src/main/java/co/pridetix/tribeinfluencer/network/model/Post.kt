/*
 * Gson model for a post. Being Serializable, it can be written with the object that holds it, as
 * long as Identity can be too.
 */
package co.pridetix.tribeinfluencer.network.model

import co.pridetix.tribeinfluencer.models.Identity

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * A post of a social submission, as carried in conversations. The identity it was made for must
 * be present; reading it before it is set throws.
 */
class Post : Serializable {
    /**
     * Gson sets the field by reflection and skips Kotlin's lateinit check, so an answer without
     * identity leaves it unset.
     */
    @SerializedName("identity")
    lateinit var identity: Identity
}
