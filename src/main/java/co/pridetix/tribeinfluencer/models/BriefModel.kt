/*
 * Describes one brief as parsed by Gson from JSON. Most members are plain mapped fields. The
 * derived getters combine them, so they change whenever the fields they read change: briefType
 * follows the supported submission types, and the hungry, pausing and paused checks all compare
 * against effectiveClassificationType, which a tutorial flag overrides. No getter caches its
 * result.
 */
package co.pridetix.tribeinfluencer.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

class BriefModel : Serializable {
    @SerializedName("supported_submission_types")
    var supportedSubmissioTypes: List<String>? = null
    @SerializedName("paid_partnership_handle")
    var paidPartnershipHandle: String? = null
    /**
     * Content only when the list contains "content_submission". A null list or any other contents
     * gives Social.
     */
    val briefType: BriefType
        get() {
            supportedSubmissioTypes?.let {
                if (it.contains("content_submission")) {
                    return BriefType.Content
                }
            }
            return BriefType.Social
        }

    @SerializedName("budget_size_indicator")
    var budgetSizeIndicator: String? = null

    @SerializedName("brand_name_purchase_text")
    var brandNumberOfCampaign: String? = null

    @SerializedName("brand_manager_last_active_at")
    var brandManagerLastActive: String? = null

    @SerializedName("brand_match")
    var brandMatch: Int? = null

    @SerializedName("submission_received_percentage")
    var submissionReceivedPercentage: Int? = null

    @SerializedName("budget_spent_percentage")
    var budgetSpentPercentage: Int? = null

    @Expose
    @SerializedName("age_group")
    var ageGroup: String? = null

    @Expose
    @SerializedName("brand")
    var brand: Brand? = null

    @SerializedName("audience_requirements")
    var audienceRequirements: AudienceRequirements? = null

    @SerializedName("preferred_audience_alignment")
    var preferredAudRequirement: List<AudienceAlignment>? = null

    @SerializedName("influencer_requirements_alignment")
    var influencerRequirement: List<AudienceAlignment>? = null

    @SerializedName("follower_range")
    var followerRange: String? = null
    @SerializedName("content_upfront")
    var isContentUpfront: Boolean = false

    @SerializedName("score")
    var relevanceScore: String? = null
    @SerializedName("end_date")
    var endDate: String? = null
    @SerializedName("is_brand_fans")
    var isBrandFans: Boolean = false

    /**
     * Declared val, so Kotlin code cannot assign it and only deserialization fills it.
     */
    @SerializedName("classification_text")
    val classificationText: String? = null

    @SerializedName("classification_description")
    val classificationDescription: String? = null
    @SerializedName("is_invite_only")
    var isInviteOnly: Boolean = false
    @SerializedName("pitching_enabled")
    var isPitchingEnabled: Boolean = false
    @SerializedName("requested_instagram_submission_types")
    var requestedIGTypes: List<String>? = null
    @SerializedName("approved_submissions")
    var approvedSubmissions: ArrayList<ApprovedSubmission>? = null

    @SerializedName("brief_currency")
    var brandCurrency: String? = null

    @SerializedName("firebase_url")
    @Expose
    var firebaseUrl: String? = null

    @SerializedName("required_submissions")
    var requiredSubmissions: Int? = null
    @SerializedName("favorited")
    var isFavorited: Boolean = false

    @SerializedName("will_pause_at")
    var willPauseAt: String? = null

    @SerializedName("expiring_at")
    var expiresAt: String? = null

    @Expose
    @SerializedName("id")
    var id: Int? = null

    @Expose
    @SerializedName("call_to_action")
    var callToAction: String? = null

    /**
     * The empty-list default holds when the key is absent from the JSON, because the class has a
     * no-argument constructor for Gson to use.
     */
    @Expose
    @SerializedName("publishing_rules")
    var publishingRules: List<String> = ArrayList()

    @Expose
    @SerializedName("status")
    var status: String? = null
    @Expose
    @SerializedName("thought_starters")
    var thoughtStarters: String? = null

    @Expose
    @SerializedName("dos")
    var dos: List<String> = ArrayList()

    @Expose
    @SerializedName("donts")
    var donts: List<String> = ArrayList()

    @Expose
    @SerializedName("objective")
    var objective: String? = null

    @SerializedName("content_payouts")
    val contentPayouts: ContentPayouts? = null

    @Expose
    @SerializedName("follower_threshold")
    var followerThreshold: Int? = null

    @Expose
    @SerializedName("gender")
    var gender: String? = null

    @Expose
    @SerializedName("moodboard_media")
    var moodboardMedia: List<MediaFile>? = null

    @Expose
    @SerializedName("budget")
    var budget: Budget? = null
    @SerializedName("requested_submission_types")
    var requestedSubmissionTypes: RequestedSubmissionTypes? = null
    @Expose
    @SerializedName("moodboard_images")
    var images: List<String> = ArrayList()
    @Expose
    @SerializedName("channels")
    var channels: Channels? = null

    @Expose
    @SerializedName("logo")
    var logo: HeroImage? = null

    @Expose
    @SerializedName("hero_image")
    var heroImage: HeroImage? = null

    @Expose
    @SerializedName("product")
    var product: Product? = null

    @Expose
    @SerializedName("campaign")
    var campaign: Campaign? = null

    @Expose
    @SerializedName("demographic")
    var demographic: Demographic? = null
    /**
     * Goes through effectiveClassificationType, so a tutorial brief is never hungry, whatever its
     * classificationType.
     */
    val isCampaignHungry: Boolean
        get() = effectiveClassificationType == BriefClassificationType.HUNGRY

    val campaignLabel: String
        get() = if (isCampaignHungry) "HUNGRY" else "None"

    /**
     * Builds a new Tag on each read with key "@". A null handle becomes an empty value.
     */
    val paidPartnershipTag: Tag
        get() {
            val tag = Tag()
            tag.key = "@"
            tag.value = paidPartnershipHandle ?: ""
            return tag
        }

    /**
     * A tutorial brief reports no rules even if dos or donts hold entries. Otherwise it reports
     * rules when either list has at least one entry.
     */
    fun containsRules(): Boolean {
        if (!isTutorial) {
            if (dos.isNotEmpty()) {
                return true
            }
            if (donts.isNotEmpty()) {
                return true
            }
        }
        return false
    }

    /**
     * Tests only for presence, so an empty but present list still returns true.
     */
    fun doesSupportApprovedSubmissions(): Boolean {
        if (approvedSubmissions != null) {
            return true
        }
        return false
    }

    /**
     * Gives 0 both when the list is null and when it is empty.
     */
    val approvedSubmissionCount: Int
        get() {
            if (doesSupportApprovedSubmissions()) {
                return approvedSubmissions!!.size
            }
            return 0
        }

    /**
     * Like isCampaignHungry, this is always false for a tutorial brief.
     */
    val isBriefPausing: Boolean
        get() = effectiveClassificationType == BriefClassificationType.PAUSING

    /**
     * When true, it overrides classificationType in effectiveClassificationType.
     */
    @SerializedName("is_tutorial")
    var isTutorial: Boolean = false

    @SerializedName("classification_type")
    var classificationType: String? = null

    /**
     * A tutorial brief always maps to TUTORIAL. Otherwise the raw string, which may be null, is
     * passed to BriefClassificationType.get.
     */
    val effectiveClassificationType: BriefClassificationType
        get() {
            return if (isTutorial) {
                BriefClassificationType.TUTORIAL
            } else BriefClassificationType.get(classificationType)
        }
    val isBriefPaused: Boolean
        get() = effectiveClassificationType == BriefClassificationType.PAUSED

    // The create button of an expired brief is disabled and shows this status in upper case.
    val isBriefExpired: Boolean
        get() = status.equals("expired", ignoreCase = true)

    // maps the "standard" type to "post", other types are kept as they are
    val updatedIGTypes: List<String>
        get() {
            // Order is kept. For example, ["standard", "story"] becomes ["post", "story"], and a
            // null list gives an empty list.
            val types = ArrayList<String>()
            requestedIGTypes?.let {
                for (type in it) {
                    if (type == "standard") {
                        types.add("post")
                    } else {
                        types.add(type)
                    }
                }
            }
            return types
        }

    @SerializedName("completion_at")
    var completionAt: String? = null

    val isSupplyIndicatorUnavailable: Boolean
        get() {
            // True only when all three supply fields are null. If any one of them is set, for
            // example only budgetSpentPercentage = 40, the result is false.
            return if (budgetSizeIndicator == null && budgetSpentPercentage == null && submissionReceivedPercentage == null) {
                true
            } else {
                false
            }
        }

    /**
     * Chosen by briefType from supportedSubmissioTypes, not read directly from JSON.
     */
    enum class BriefType {
        Social,
        Content;
    }

}
