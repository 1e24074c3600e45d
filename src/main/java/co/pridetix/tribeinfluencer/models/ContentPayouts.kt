/*
 * Wraps the payout details for content submissions, read from a brief's "content_payouts" key.
 */
package co.pridetix.tribeinfluencer.models

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class ContentPayouts : Serializable {

    @SerializedName("content_submission")
    var contentSubmissionPayouts: ContentSubmissionPayouts? = null
}
