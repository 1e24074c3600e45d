/*
 * Holds a list of error strings from the JSON "errors" key, with value equality.
 */
package co.pridetix.tribeinfluencer.network.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class ApiErrorMultiple : Serializable {
    @SerializedName("errors")
    var errors: MutableList<String>? = null

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is ApiErrorMultiple) return false
        // Checks the other side too, so a subclass that overrides canEqual never compares equal to
        // a plain instance.
        if (!other.canEqual(this)) return false
        return errors == other.errors
    }

    override fun hashCode(): Int {
        // A null list hashes as 43, giving 102.
        return 59 + (errors?.hashCode() ?: 43)
    }

    protected fun canEqual(other: Any): Boolean {
        return other is ApiErrorMultiple
    }

    override fun toString(): String {
        return "ApiErrorMultiple(errors=$errors)"
    }
}
