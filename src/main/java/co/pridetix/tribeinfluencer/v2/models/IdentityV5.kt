/*
 * Describes one connected social-media identity as read from JSON, with derived flags for TikTok
 * verification state and revenue in whole units. The status getters compare verificationStatus
 * against the enum's wire values; for non-TikTok types, verified is true and the other flags are
 * false.
 */
package co.pridetix.tribeinfluencer.v2.models

import co.pridetix.tribeinfluencer.network.model.Record
import com.google.gson.annotations.SerializedName

data class IdentityV5(
    var id: Long? = null,
    var uid: String? = null,
    var username: String? = null,
    var avatar: String? = null,
    @SerializedName("followers_count")
    var followersCount: Int = 0,
    var isActive: Boolean? = false,
    @SerializedName("migrated_to_insta_connect")
    var isMigratedToInstaConnect: Boolean? = false,
    @SerializedName("long_lived_token")
    var longLivedToken: String? = null,
    @SerializedName("reconnect_required")
    var isReconnectRequired: Boolean? = false,
    @SerializedName("revenue_cents")
    var revenueCents: Long? = 0L,
    @SerializedName("revenue_currency")
    var revenueCurrency: String? = null,
    var provider: String? = null,
    @SerializedName("identity_type")
    var identityType: String? = null,
    // Only TikTok is using this verification status at the moment
    @SerializedName("verification_status")
    var verificationStatus: String? = null
) : Record() {

    /**
     * A TikTok identity is verified only when its status equals "passed"; a null identityType
     * counts as non-TikTok, so it is verified.
     */
    val isIdentityVerified: Boolean
        get() =
            //if identity is not tik tok, there is no need for verification.
            if (identityType != "tiktok") true else identityType == "tiktok" && verificationStatus == VerificationStatus.PASSED.value

    /**
     * Both "not_yet_verified" and "under_verification" count as in progress; a null status gives
     * false.
     */
    val isIdentityVerificationInProgress: Boolean
        get() = identityType == "tiktok" && (verificationStatus == VerificationStatus.UNDERWAY.value
                || verificationStatus == VerificationStatus.NOT_YET_VERIFIED.value)

    val isIdentityConnectNotCompleted: Boolean
        get() = identityType == "tiktok" && (verificationStatus == VerificationStatus.NOT_COMPLETED.value)

    val isIdentityVerificationFailed: Boolean
        get() = if (identityType != "tiktok") false else verificationStatus == VerificationStatus.FAILED.value

    /**
     * Integer division truncates toward zero: 12345 cents gives 123, and -150 gives -1.
     */
    val revenueInDollar: Long?
        get() = if (revenueCents == null) null else revenueCents!! / 100

    /**
     * The getters match statuses against these strings, so changing one changes which statuses
     * match.
     */
    enum class VerificationStatus(var value: String) {
        NOT_YET_VERIFIED("not_yet_verified"),
        NOT_COMPLETED("not_completed"),
        UNDERWAY("under_verification"),
        PASSED("passed"),
        FAILED("failed")
    }
}
