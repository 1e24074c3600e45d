/*
 * Wraps one page of decoded submissions and its optional metadata. The metadata has a private
 * setter, so only deserialization fills it.
 */
package co.pridetix.tribeinfluencer.models

import co.pridetix.tribeinfluencer.network.model.RecordsResponseMeta
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class Submissions : Serializable {
    @SerializedName("items")
    lateinit var items: List<SubmissionV5>

    @SerializedName("metadata")
    var metadata: RecordsResponseMeta? = null
        private set
}
