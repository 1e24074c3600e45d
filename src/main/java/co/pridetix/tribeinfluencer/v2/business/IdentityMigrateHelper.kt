package co.pridetix.tribeinfluencer.v2.business

import co.pridetix.tribeinfluencer.v2.models.IdentityV5

object IdentityMigrateHelper {

    /**
     * Only Instagram and TikTok identities can show an alert or warning; a null identity also
     * returns true here.
     */
    private fun shouldNotDisplayAlertOrWarning(identity: IdentityV5?): Boolean =
        identity?.identityType != "instagram" && identity?.identityType != "tiktok"

    /**
     * @param identities List of Identities the influencer has linked
     * @return `true` if any of the identities of the influencer meet the criteria for
     * displaying the relink alert, `false` otherwise.
     */
    fun shouldDisplayAccountAlert(identities: List<IdentityV5>?): Boolean {
        // A null list counts as no identities and returns false.
        return identities?.any { shouldIdentityDisplayAlert(it) } ?: false
    }

    /**
     * @param identities List of Identities the influencer has linked
     * @return `true` if any of the identities of the influencer meet the criteria for
     * displaying the relink warning, `false` otherwise.
     */
    fun shouldDisplayAccountWarning(identities: List<IdentityV5>?): Boolean {
        return identities?.any { shouldIdentityDisplayWarning(it) } ?: false
    }

    /**
     * @param identities List of Identities the influencer has linked
     * @return `true` if any of the identities of the influencer meet the criteria for
     * displaying the relink request warning, `false` otherwise.
     */
    fun shouldDisplayAccountWarningForMissingPermissions(identities: List<IdentityV5>?): Boolean {
        // A null reconnect flag counts as not required.
        return identities?.any { it.isReconnectRequired == true } ?: false
    }

    /**
     * @param identity Identity model
     * @return `true` if the identity should display the relink alert, `false` otherwise.
     */
    fun shouldIdentityDisplayAlert(identity: IdentityV5?): Boolean {
        if (shouldNotDisplayAlertOrWarning(identity)) return false
        // The alert covers unmigrated identities while the grace period is on, so it never shows
        // together with the unmigrated-identity warning.
        return identity?.isMigratedToInstaConnect == false && isInstaAuthGracePeriodValid()
    }

    /**
     * @param identity Identity model
     * @return `true` if the identity should display the relink warning, `false` otherwise.
     */
    fun shouldIdentityDisplayWarning(identity: IdentityV5?): Boolean {
        if (shouldNotDisplayAlertOrWarning(identity)) return false
        // Once the grace period ends, unmigrated identities move from alert to warning; a failed
        // verification warns whatever the grace period.
        return (identity?.isMigratedToInstaConnect == false &&
                !isInstaAuthGracePeriodValid()) ||
                (identity != null && identity.isIdentityVerificationFailed)
    }

    private fun isInstaAuthGracePeriodValid(): Boolean =
        FirebaseRemoteConfigHelper.isGraphAuthGracePeriodValid()
}
