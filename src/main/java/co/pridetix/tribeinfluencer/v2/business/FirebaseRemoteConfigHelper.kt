package co.pridetix.tribeinfluencer.v2.business

import com.google.firebase.remoteconfig.FirebaseRemoteConfig

/**
 * Each getter reads the current Remote Config value, so results follow the last activated fetch.
 */
object FirebaseRemoteConfigHelper {
    // Key for the Instagram Graph auth grace period
    private const val INSTA_AUTH_GRACE_PERIOD = "insta_graph_auth_grace_period"

    /**
     * Public keys are read by callers elsewhere with the key directly; private keys are exposed
     * only through the getters below.
     */
    const val TOGGLE_BRIEF_RELEVANCE = "toggle_brief_relevance"

    const val PREFIX_TAGS_POST_BUILDER_CAPTION_UK = "prefix_tags_post_builder_caption_uk"

    const val PREFIX_TAGS_POST_BUILDER_CAPTION_US = "prefix_tags_post_builder_caption_us"

    const val PREFIX_TAGS_POST_BUILDER_CAPTION_AU = "prefix_tags_post_builder_caption_au"

    // Key for the hyper wallet
    const val TOGGLE_HYPERWALLET = "toggle_hyperwallet"

    // Key for the pre approved
    private const val TOGGLE_PRE_APPROVED = "toggle_pre_approved"

    // Key for the referral program - Enabled or Disabled
    private const val TOGGLE_REFERRAL_PROGRAM = "toggle_referral_program"

    // Key for the referral program - Referral Amount for Different Currencies
    private const val REFERRAL_AMOUNT = "referral_amount_"

    // Key for the Tribe Mixpanel
    const val SEND_EVENT_TO_MIXPANEL = "send_events_to_mixpanel"

    // Key for the Supply indicator
    const val TOGGLE_SUPPLY_INDICATOR = "toggle_supply_indicator"

    // Key for the Influencer Rating Feature
    const val IS_INFLUENCER_RATING_ENABLED = "is_influencer_rating_enabled"

    const val TOGGLE_SOCIAL_HANDLE_APPROVED_BOARD = "toggle_social_handle_approved_board"

    // Key for the Brand Match feature
    private const val TOGGLE_BRAND_MATCH = "toggle_brand_match"

    // Key for the Updated Rate Card feature
    private const val TOGGLE_UPDATED_RATE_CARD = "toggle_updated_rate_card"

    fun isGraphAuthGracePeriodValid(): Boolean {
        return FirebaseRemoteConfig.getInstance().getBoolean(INSTA_AUTH_GRACE_PERIOD)
    }

    fun isReferralProgramEnabled(): Boolean {
        return FirebaseRemoteConfig.getInstance().getBoolean(TOGGLE_REFERRAL_PROGRAM)
    }

    fun isHyperWalletEnabled(): Boolean {
        return FirebaseRemoteConfig.getInstance().getBoolean(TOGGLE_HYPERWALLET)
    }

    fun isPreApprovedEnabled(): Boolean {
        return FirebaseRemoteConfig.getInstance().getBoolean(TOGGLE_PRE_APPROVED)
    }

    fun isSupplyIndicatorEnabled(): Boolean {
        return FirebaseRemoteConfig.getInstance().getBoolean(TOGGLE_SUPPLY_INDICATOR)
    }

    fun isBrandMatchEnabled(): Boolean {
        return FirebaseRemoteConfig.getInstance().getBoolean(TOGGLE_BRAND_MATCH)
    }

    fun isUpdatedRateCardEnabled(): Boolean {
        return FirebaseRemoteConfig.getInstance().getBoolean(TOGGLE_UPDATED_RATE_CARD)
    }

    fun getReferralAmountForCurrency(currency: String?): String {
        // The currency is appended to the prefix, so "AUD" reads "referral_amount_AUD"; a null
        // currency reads "referral_amount_null".
        return FirebaseRemoteConfig.getInstance().getString(REFERRAL_AMOUNT + currency)
    }
}
