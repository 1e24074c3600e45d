/*
 * Holds per-network submission type lists that Gson fills from the instagram, facebook, tiktok and
 * twitter keys, and exposes display labels for them. The Facebook, Twitter and Instagram getters
 * share one helper, while the TikTok getter only renames tiktok to TikTok. Each getter rewrites
 * the backing list in place and returns that same list, so the changes persist across later reads.
 */
package co.pridetix.tribeinfluencer.models

import com.google.gson.annotations.SerializedName

import java.io.Serializable
import java.util.Locale

@KeepClass
data class RequestedSubmissionTypes(
    @SerializedName("instagram")
    private val igSubmissionTypes: MutableList<String>? = null,
    @SerializedName("facebook")
    private val fbSubmissionTypes: MutableList<String>? = null,
    @SerializedName("tiktok")
    private val ttSubmissionTypes: MutableList<String>? = null,
    @SerializedName("twitter")
    private val twSubmissionTypes: MutableList<String>? = null
) : Serializable {

    /**
     * Maps standard to Post and uppercases a lowercase first letter, so story becomes Story; a
     * null list returns null.
     */
    private fun updatedSubmissionTypes(submissionTypes: MutableList<String>?): MutableList<String>? {
        submissionTypes?.apply {
            forEachIndexed { index, submissionType ->
                this[index] = when (submissionType) {
                    "standard" -> "Post"
                    else -> submissionType.replaceFirstChar {
                        if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString()
                    }
                }
            }
        }
        return submissionTypes
    }

    val updatedFBSubmissionTypes: List<String>? get() = updatedSubmissionTypes(fbSubmissionTypes)

    val updatedTWSubmissionTypes: List<String>? get() = updatedSubmissionTypes(twSubmissionTypes)

    val updatedIGSubmissionTypes: List<String>? get() = updatedSubmissionTypes(igSubmissionTypes)

    val updatedTTSubmissionTypes: List<String>? get() = ttSubmissionTypes?.apply {
        forEachIndexed { index, submissionType ->
            if (submissionType == "tiktok") {
                this[index] = "TikTok"
            }
        }
    }

}
