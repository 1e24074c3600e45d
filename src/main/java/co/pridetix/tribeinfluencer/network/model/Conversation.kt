/*
 * Models a message thread from the API that Gson fills from JSON. It adds a read check that
 * compares the thread's last-read and last-updated timestamps. DateTimeUtils turns both strings
 * into dates. A parse failure is logged under the tag field rather than thrown.
 */
package co.pridetix.tribeinfluencer.network.model

import co.pridetix.tribeinfluencer.models.MediaFile
import co.pridetix.tribeinfluencer.util.DateTimeUtils
import co.pridetix.tribeinfluencer.util.Log

import com.google.gson.annotations.SerializedName

import java.text.ParseException
import java.util.Date

class Conversation : Record() {
    var id: Int = 0
    @SerializedName("context_type")
    lateinit var contextType: String
    @SerializedName("context_id")
    var contextId: Int = 0
    @SerializedName("created_at")
    lateinit var createdAt: String
    @SerializedName("conversation_type")
    lateinit var conversationType: String
    @SerializedName("brief_id")
    var briefId: Int = 0
    @SerializedName("last_read_at")
    var lastReadAt: String? = null
    @SerializedName("last_updated_at")
    var lastUpdatedAt: String? = null
    lateinit var title: String
    lateinit var subtitle: String
    var totalMessageCount: Int = 0
    lateinit var image: MediaFile
    @SerializedName("preview_text")
    var previewText: String = ""


    val tag: String = "Conversation"
    /**
     * Returns true only when lastReadAt is present and strictly later than lastUpdatedAt. Equal
     * times, a missing lastReadAt or a ParseException all give false.
     */
    fun isConversationRead(): Boolean {
        var isConversationRead : Boolean = false
        if (lastReadAt != null) {
            try {
                val brandMessageDate : Date = DateTimeUtils.parseStringToDate(lastUpdatedAt)
                val lastReadAtDate : Date = DateTimeUtils.parseStringToDate(lastReadAt!!)
                // Compares epoch milliseconds. For example, a read time at 10:05 and an update at
                // 10:00 gives true.
                if (lastReadAtDate.time > brandMessageDate.time) {
                    isConversationRead = true
                }
            } catch (e: ParseException) {
                Log.e(tag, e.toString())
            }
        }
        return isConversationRead
    }
}
