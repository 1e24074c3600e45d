/*
 * Serializable Gson model pairing default image and video pricing, both lateinit until
 * deserialized.
 */
package co.pridetix.tribeinfluencer.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class ContentSubmissionPayouts : Serializable {

    @SerializedName("image")
    lateinit var imagePricing: DefaultPrice

    @SerializedName("video")
    lateinit var videoPricing: DefaultPrice
}
