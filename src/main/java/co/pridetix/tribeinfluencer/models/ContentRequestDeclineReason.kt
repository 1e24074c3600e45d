/*
 * Gson model holding one optional decline reason string, null when absent.
 */
package co.pridetix.tribeinfluencer.models

import com.google.gson.annotations.SerializedName

data class ContentRequestDeclineReason(

        @SerializedName("decline_reason")
        var declineReason: String? = null

)
