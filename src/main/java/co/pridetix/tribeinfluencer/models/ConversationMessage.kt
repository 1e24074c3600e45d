/*
 * Models one conversation message, either parsed from JSON or built from a submission version as a
 * resubmission event. The version constructors fill only the type, context and timestamp fields,
 * leaving sender and body empty. isIncoming and getDisplayType then derive direction and label
 * from those fields.
 */
package co.pridetix.tribeinfluencer.models

import android.content.Context

import co.pridetix.tribeinfluencer.R
import co.pridetix.tribeinfluencer.network.model.Record

import com.google.gson.annotations.SerializedName

class ConversationMessage:Record {

    @SerializedName("message_type")
    lateinit var messageType: String

    @SerializedName("context_type")
    lateinit var contextType: String

    @SerializedName("sender_type")
    var senderType = ""

    @SerializedName("context_id")
    var contextId: Int = 0

    @SerializedName("created_at")
    lateinit var createdAt: String

    @SerializedName("message_body")
    var messageBody: String = ""

    var id: Int = 0

    var detailsEnabled: Boolean = false

    constructor()

    constructor(version: ContentSubmissionVersion, detailsEnabled: Boolean) {
        this.messageType = "submission_resubmitted"
        this.contextType = "ContentSubmissionVersion"
        this.contextId = version.id.toInt()
        // Throws NullPointerException if the version has no creation time.
        this.createdAt = version.createdAt!!
        this.detailsEnabled = detailsEnabled
    }

    constructor(version: SubmissionVersion, detailsEnabled:Boolean) {
        this.messageType = "submission_resubmitted"
        this.contextType = "SocialSubmissionVersion"
        this.contextId = version.id.toInt()
        this.createdAt = version.createdAt
        this.detailsEnabled = detailsEnabled
    }

    val isIncoming: Boolean
        get() {
            // Any sender except Influencer, compared ignoring case, is incoming: "INFLUENCER"
            // gives false, while any other text or the empty default gives true.
            return !senderType.equals("Influencer", ignoreCase = true)
        }

    /**
     * Known types map to string resources or fixed English text; the preapproval-info type yields
     * an empty label and an unknown type is returned unchanged.
     */
    fun getDisplayType(context: Context): String {
        when (messageType) {
            "submission_preapproved" -> {
                return "Submission Pre-Approved"
            }
            "influencer_preapproval_info" -> {
                return ""
            }
            "submission_approved" -> {
                return context.getString(R.string.lbl_submission_approved)
            }
            "submission_declined" -> {
                return context.getString(R.string.lbl_submission_declined)
            }
            "submission_published" -> {
                return context.getString(R.string.lbl_submission_published)
            }
            "submission_licensed" -> {
                return context.getString(R.string.lbl_submission_sold)
            }
            "preapproved_submission_expired" -> {
                return "50% earned"
            }

            "preapproved_submission_declined_in_influencers_favour" -> {
                return "50% earned"
            }

            "preapproved_submission_declined_in_brands_favour" -> {
                return "Submission not approved"
            }
            else -> return messageType
        }
    }
}
