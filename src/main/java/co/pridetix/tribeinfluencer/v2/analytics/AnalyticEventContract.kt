/*
 * Defines the analytics vocabulary as compile-time string constants grouped in nested objects, one
 * per screen or feature. Most groups keep a private base prefix and build each public name by
 * string template, so every name in a group shares that dotted prefix. FeedEvents and
 * ContentRightsEvents also have small functions that pick or build a name at runtime from an
 * EventType or a status. The file ends with property keys, Adjust identifiers, and a WarningType
 * holder with three shared preset instances.
 */
package co.pridetix.tribeinfluencer.v2.analytics

/**
 * This holds current event names and flags in analytics events to track in the current app version
 *
 */
object AnalyticEventContract {

    //events

    const val UNDEFINED = "undefined"

    /**
     * PITCH_VIDEO_EXIT is the view name with ".Exit" appended, written out in full rather than
     * built from PITCH_VIDEO.
     */
    object PitchEvents{
        const val PITCH_VIDEO = "HowtoPitch.View"
        const val PITCH_VIDEO_EXIT = "HowtoPitch.View.Exit"
    }

    /**
     * Most names here sit under the "Brief.View" segment. BRIEF_VIEW is reused further down as
     * BRIEF_PARENT_EVENT_NAME, so changing it renames that parent too.
     */
    object BriefEvents {
        const val BRIEF_VIEW_PRELOADED_TAGS = "Brief.View.PreLoadedTags"
        const val BRIEF_TOOLTIP_VIEW = "Brief.Tooltip.View"

        const val BRIEF_SESSION_EVENT = "Brief.View.Session"

        const val BRIEF_VIEW: String = "Brief.View"
        const val BRIEF_SHARE: String = "Brief.Share"
        const val BRIEF_FAVOURITE: String = "Brief.Favorite"
        const val MOODBOARD: String = "Brief.View.MoodBoard"
        const val CREATE_SUBMISSION = "Brief.View.CreateSubmission"
        const val SOCIAL_SUBMISSION_TYPE = "Brief.View.SelectSubmissionType"
        const val INDICATOR_TOOLTIP = "Brief.View.IndicatorTooltip"
    }
    /**
     * The private base is never sent on its own; each public constant is the base plus a suffix,
     * for example DISPLAYED = "Brief.View.MakeAnotherSubmissions.Displayed".
     */
    object MakeAnotherSubmissionEvents {
        private const val BASE_EVENT_NAME: String = "Brief.View.MakeAnotherSubmissions"

        const val DISPLAYED: String = "${BASE_EVENT_NAME}.Displayed"
        const val BACK_TO_FEED: String = "${BASE_EVENT_NAME}.BackToFeed"
        const val CALL_TO_ACTION: String = "${BASE_EVENT_NAME}.CallToAction"
        const val DISMISSED: String = "${BASE_EVENT_NAME}.Dismissed"
        const val DO_NOT_SHOW: String = "${BASE_EVENT_NAME}.DontShow"
    }

    /**
     * Each name extends "Brief.View.ApprovedBoard", for example SUBMISSION_VIEW =
     * "Brief.View.ApprovedBoard.Submission.View".
     */
    object ApprovedBoardEvents {

        private const val BASE_EVENT_NAME: String = "Brief.View.ApprovedBoard"

        const val LAUNCHED: String = "${BASE_EVENT_NAME}.Launched"
        const val DISMISSED: String = "${BASE_EVENT_NAME}.Dismissed"
        const val SUBMISSION_VIEW: String = "${BASE_EVENT_NAME}.Submission.View"
    }

    /**
     * Every name except MEDIA_SELECTED is prefixed with "Brief.CreatePost". MEDIA_SELECTED is the
     * literal "CustomGallery.MediaSelection", so editing the base leaves it unchanged.
     */
    object CreatePostEvents {
        private const val BASE_EVENT_NAME: String = "Brief.CreatePost"

        const val VIEW: String = "${BASE_EVENT_NAME}.View"
        const val GALLERY_LAUNCHED: String = "${BASE_EVENT_NAME}.GalleryLaunched"
        const val GALLERY_CANCELLED: String = "${BASE_EVENT_NAME}.GalleryCancelled"
        const val MEDIA_SELECTED: String = "CustomGallery.MediaSelection"
        const val REMOVE_MEDIA: String = "${BASE_EVENT_NAME}.RemoveMedia"
        const val REORDER_MEDIA: String = "${BASE_EVENT_NAME}.ReorderMedia"
        const val ADD_TAGS: String = "${BASE_EVENT_NAME}.AddTags"
        const val VIEW_RATE_CARD: String = "${BASE_EVENT_NAME}.RateCard"
        const val SET_PRICE: String = "${BASE_EVENT_NAME}.SetPrice"
        const val ADD_NOTES: String = "${BASE_EVENT_NAME}.AddNotes"
        const val ADD_ACCOUNT = "${BASE_EVENT_NAME}.AddAccount"
        const val SET_CAPTION: String = "${BASE_EVENT_NAME}.SetCaption"
        const val PREVIEW_BRIEF: String = "${BASE_EVENT_NAME}.PreviewBrief"
        const val CONTENT_PREVIEW: String = "${BASE_EVENT_NAME}.ContentPreview"
        const val SELECT_ACCOUNT: String = "${BASE_EVENT_NAME}.SelectAccount"
        const val FIRST_SUBMISSION: String = "${BASE_EVENT_NAME}.FirstSubmission"
        const val PRACTICE_SUBMISSION: String = "${BASE_EVENT_NAME}.PracticeSubmission"
        const val SUBMIT_FOR_APPROVAL: String = "${BASE_EVENT_NAME}.SubmitForApproval"
        const val CONNECT_ACCOUNT: String = "${BASE_EVENT_NAME}.ConnectAccount"
        const val CHOOSE_ACCOUNT: String = "${BASE_EVENT_NAME}.ChooseAccount"
        const val SWITCH_ACCOUNT: String = "${BASE_EVENT_NAME}.SwitchAccount"
        const val ATTACH_MEDIA: String = "${BASE_EVENT_NAME}.AttachMedia"
        const val SUBMIT: String = "${BASE_EVENT_NAME}.Submit"
    }

    /**
     * Reuses many of CreatePostEvents' suffixes under the "Brief.EditPost" prefix, so VIEW becomes
     * "Brief.EditPost.View". It has no account-related, first-submission or practice entries.
     */
    object EditPostEvents {
        private const val BASE_EVENT_NAME: String = "Brief.EditPost"

        const val VIEW: String = "${BASE_EVENT_NAME}.View"
        const val GALLERY_LAUNCHED: String = "${BASE_EVENT_NAME}.GalleryLaunched"
        const val GALLERY_CANCELLED: String = "${BASE_EVENT_NAME}.GalleryCancelled"
        const val REMOVE_MEDIA: String = "${BASE_EVENT_NAME}.RemoveMedia"
        const val REORDER_MEDIA: String = "${BASE_EVENT_NAME}.ReorderMedia"
        const val ADD_TAGS: String = "${BASE_EVENT_NAME}.AddTags"
        const val VIEW_RATE_CARD: String = "${BASE_EVENT_NAME}.RateCard"
        const val SET_PRICE: String = "${BASE_EVENT_NAME}.SetPrice"
        const val ADD_NOTES: String = "${BASE_EVENT_NAME}.AddNotes"
        const val SET_CAPTION: String = "${BASE_EVENT_NAME}.SetCaption"
        const val PREVIEW_BRIEF: String = "${BASE_EVENT_NAME}.PreviewBrief"
        const val CONTENT_PREVIEW: String = "${BASE_EVENT_NAME}.ContentPreview"
        const val SUBMIT_FOR_APPROVAL: String = "${BASE_EVENT_NAME}.SubmitForApproval"
        const val ATTACH_MEDIA: String = "${BASE_EVENT_NAME}.AttachMedia"
        const val SUBMIT: String = "${BASE_EVENT_NAME}.Submit"
    }

    object FeedEvents {
        /**
         * The when is an exhaustive expression over EventType with no else branch. Adding an enum
         * value fails to compile until a branch is added here. Example: SEARCH returns
         * "Search.Browse".
         */
        fun getBrowseEventName(eventType: EventType) = when (eventType) {
            EventType.CAMPAIGN -> CampaignEvents.BROWSE
            EventType.CATEGORY -> CategoryEvents.BROWSE
            EventType.SEARCH -> SearchEvents.BROWSE
        }

        /**
         * Page-level counterpart of getBrowseEventName with the same exhaustive mapping. Example:
         * CATEGORY returns "Category.Browse.Page".
         */
        fun getBrowsePageEventName(eventType: EventType) = when (eventType) {
            EventType.CAMPAIGN -> CampaignEvents.BROWSE_PAGE
            EventType.CATEGORY -> CategoryEvents.BROWSE_PAGE
            EventType.SEARCH -> SearchEvents.BROWSE_PAGE
        }
    }

    //parent event names
    const val DEEPLINK_PARENT_EVENT_NAME = "Deeplink"
    /**
     * The template wraps a const, so the result is still a compile-time constant equal to
     * "Brief.View".
     */
    const val BRIEF_PARENT_EVENT_NAME = "${BriefEvents.BRIEF_VIEW}"
    const val SUBMISSION_PARENT_EVENT_NAME = "SubmissionBuilder"
    /**
     * Resolves to "You". Referring to YouEvents, which is declared later in the file, is allowed
     * because it is a const.
     */
    const val YOU_PARENT_EVENT_NAME = YouEvents.YOU

    /**
     * Selects the browse event family in FeedEvents. Each value needs a branch in both of its
     * functions.
     */
    enum class EventType {
        CAMPAIGN, CATEGORY, SEARCH
    }

    /**
     * The two private prefixes group the signup names, for example PERSONALISE_CATEGORIES_VIEW =
     * "Signup.Personalise.Categories.View". The rest are standalone literals with their own first
     * segment.
     */
    object AppEvents {
        const val APP_OPEN = "App.Open"
        const val APP_LOAD = "App.Load"
        private const val CREATE_ACCOUNT = "Signup.CreateAccount"
        private const val PERSONALISE = "Signup.Personalise"
        const val CREATE_ACCOUNT_DONE = "${CREATE_ACCOUNT}.Done"
        const val CREATE_ACCOUNT_VIEW = "${CREATE_ACCOUNT}.View"

        const val PERSONALISE_DONE = "${PERSONALISE}.Done"
        const val PERSONALISE_VIEW = "${PERSONALISE}.View"
        const val PERSONALISE_CATEGORIES_VIEW = "${PERSONALISE}.Categories.View"
        const val PERSONALISE_CATEGORIES_DONE = "${PERSONALISE}.Categories.Done"
        const val APP_CLOSE = "App.Close"
        const val DEEPLINK = "DeepLink"
        const val LOGIN = "App.Login"
        const val APP_LOGOUT = "App.Logout"
        const val APP_RATING_PROMPT = "AppRating.Prompt"
        const val ADJUST_INSTALL = "Adjust.Install"
        const val APPROVED_PUBLISH_BANK_DETAILS = "Approved.Publish.BankDetails"
        const val APPROVED_PUBLISH_ACCEPT_TERMS = "Approved.Publish.AcceptTerms"
    }

    /**
     * These names start with "Ethnicities" even though the constants carry a SIGNUP_ prefix.
     */
    object EthnicityEvents {
        const val SIGNUP_ETHNICITY_DONE = "Ethnicities.Done"
        const val SIGNUP_ETHNICITY_VIEW = "Ethnicities.View"
        const val SIGNUP_ETHNICITY_CANCEL = "Ethnicities.Cancel"
    }

    /**
     * Three standalone literals under "Referral", with no shared base constant.
     */
    object ReferralEvents {

        const val REFERRAL_VIEW = "Referral.View"
        const val REFERRAL_INVITE_CTA = "Referral.InviteCTA"
        const val REFERRAL_LEARN_MORE = "Referral.LearnMore"
    }

    /**
     * VIEW and BROWSE differ only in the plural first segment ("Categories" against "Category"),
     * so they are separate event names. BROWSE and BROWSE_PAGE are the values FeedEvents returns
     * for CATEGORY.
     */
    object CategoryEvents {
        const val FAVOURITE = "Category.Favorite"
        const val VIEW = "Categories.Browse"
        const val BROWSE = "Category.Browse"
        const val BROWSE_PAGE = "Category.Browse.Page"
    }

    /**
     * BROWSE and BROWSE_PAGE are what FeedEvents returns for CAMPAIGN. SORT is not reached through
     * FeedEvents.
     */
    object CampaignEvents {

        const val BROWSE = "Campaigns.Browse"
        const val BROWSE_PAGE = "Campaigns.Browse.Page"
        const val SORT = "Campaigns.Sort"
    }

    /**
     * SEARCH is a bare one-segment name. BROWSE and BROWSE_PAGE are what FeedEvents returns for
     * SEARCH.
     */
    object SearchEvents {
        const val SEARCH = "Search"
        const val BROWSE = "Search.Browse"
        const val BROWSE_PAGE = "Search.Browse.Page"
    }

    object ConnectEvents {
        private const val BASE_EVENT_NAME: String = "Connect"

        /**
         * The TikTok names extend "Connect.TikTok" by writing that segment into each template, for
         * example TIKTOK_METRICS_LINK = "Connect.TikTok.Metrics.Link".
         */
        const val TIKTOK = "${BASE_EVENT_NAME}.TikTok"
        const val TIKTOK_THEME_DONE = "${BASE_EVENT_NAME}.TikTok.Themes.Done"
        const val TIKTOK_AUTHORIZE = "${BASE_EVENT_NAME}.TikTok.Education.Authorize"
        const val TIKTOK_EDUCATION = "${BASE_EVENT_NAME}.TikTok.Education"
        const val TIKTOK_METRICS_CONTINUE = "${BASE_EVENT_NAME}.TikTok.Metrics.Continue"
        const val TIKTOK_METRICS_VIEW = "${BASE_EVENT_NAME}.TikTok.Metrics.View"
        const val TIKTOK_METRICS_MEDIA_ATTACH = "${BASE_EVENT_NAME}.TikTok.Metrics.AttachMedia"
        const val TIKTOK_METRICS_MEDIA_REMOVE = "${BASE_EVENT_NAME}.TikTok.Metrics.RemoveMedia"
        const val TIKTOK_METRICS_LINK = "${BASE_EVENT_NAME}.TikTok.Metrics.Link"

        const val INSTAGRAM = "${BASE_EVENT_NAME}.Instagram"
        const val INSTAGRAM_EDUCATION = "${BASE_EVENT_NAME}.Instagram.Education"
        const val INSTAGRAM_EDUCATION_CONTINUE = "${BASE_EVENT_NAME}.Instagram.Education.Continue"
        const val INSTAGRAM_EDUCATION_LINK = "${BASE_EVENT_NAME}.Instagram.Education.Link"
        const val INSTAGRAM_AUTH_COMPLETE = "${BASE_EVENT_NAME}.Instagram.AuthComplete"
        const val FACEBOOK_PAGE = "${BASE_EVENT_NAME}.FacebookPage"

        /**
         * Does not use the "Connect" base, so it stays "Update.Identity" if the base changes.
         */
        const val UPDATE_IDENTITY = "Update.Identity"

        /**
         * Written as a literal, so it would not follow a change to BASE_EVENT_NAME even though it
         * currently matches base plus ".Identity".
         */
        const val CONNECT_IDENTITY = "Connect.Identity"

        const val TWITTER = "${BASE_EVENT_NAME}.Twitter"

    }

    /**
     * All three names share the "SocialAccount" prefix, for example DEACTIVATE =
     * "SocialAccount.Deactivate".
     */
    object SocialAccountEvents {
        private const val BASE_EVENT_NAME: String = "SocialAccount"

        const val VIEW: String = "${BASE_EVENT_NAME}.View"
        const val UPDATE: String = "${BASE_EVENT_NAME}.Update"
        const val DEACTIVATE: String = "${BASE_EVENT_NAME}.Deactivate"
    }

    object FeedbackEvents {
        private const val BASE_EVENT_NAME: String = "Feedback"
        /**
         * Two-level prefix built from the first one, so changing BASE_EVENT_NAME moves the chat
         * names too. Example: SEND_MESSAGE = "Feedback.Chat.SendMessage".
         */
        private const val CHAT_BASE_EVENT_NAME: String = "$BASE_EVENT_NAME.Chat"

        const val VIEW: String = "${BASE_EVENT_NAME}.View"
        const val CHAT_VIEW: String = "${CHAT_BASE_EVENT_NAME}.View"
        const val SEND_MESSAGE: String = "${CHAT_BASE_EVENT_NAME}.SendMessage"
        const val EDIT_POST: String = "${CHAT_BASE_EVENT_NAME}.EditPost"
    }

    /**
     * All names share the "Posts" prefix except VIEW_TERMS, which is "Content.ViewTerms". That
     * differs from ContentRightsEvents.VIEW_TERMS, "ContentRights.ViewTerms".
     */
    object PostsEvents {
        private const val BASE_EVENT_NAME: String = "Posts"

        const val POST_FILTER_SUBMISSIONS_VIEW: String = "${BASE_EVENT_NAME}.Filter.Submission.View"
        const val POST_FILTER_SELECTED: String = "${BASE_EVENT_NAME}.Filter.Selected"
        const val POST_UPLOAD_PROGRESS: String = "${BASE_EVENT_NAME}.UploadProgress.View"
        const val POSTS_VIEW: String = "${BASE_EVENT_NAME}.View"
        const val MEDIA_VIEW: String = "${BASE_EVENT_NAME}.MediaView"
        const val PENDING_WITHDRAW: String = "${BASE_EVENT_NAME}.Pending.Withdraw"
        const val PENDING_EDIT: String = "${BASE_EVENT_NAME}.Pending.EditPost"
        const val PRE_APPROVED_WITHDRAW: String = "${BASE_EVENT_NAME}.PreApproved.Withdraw"
        const val PRE_APPROVED_EDIT: String = "${BASE_EVENT_NAME}.PreApproved.EditPost"
        const val PRE_APPROVED_EDIT_WARNING: String = "${BASE_EVENT_NAME}.PreApproved.EditWarning"
        const val PRE_APPROVED_SEND_MESSAGE: String = "${BASE_EVENT_NAME}.PreApproved.SendMessage"
        const val VIEW_TERMS: String = "Content.ViewTerms"
        const val APPROVED_SEND_MESSAGE: String = "${BASE_EVENT_NAME}.Approved.SendMessage"
        const val APPROVED_PUBLISH: String = "${BASE_EVENT_NAME}.Approved.Publish"

        //submission type values
        const val SUBMISSION_TYPE_SOCIAL = "Social"
        /**
         * These are values to attach to an event, not event names, so they carry no "Posts"
         * prefix.
         */
        const val SUBMISSION_TYPE_CONTENT = "Content"

    }

    /**
     * Both names extend "Badge", for example DETAIL_VIEW = "Badge.DetailsView".
     */
    object BadgeEvents {
        private const val BASE_EVENT_NAME: String = "Badge"

        const val NOTIFY_VIEW: String = "${BASE_EVENT_NAME}.Notify.View"
        const val DETAIL_VIEW: String = "${BASE_EVENT_NAME}.DetailsView"
    }

    /**
     * Fixed names share the "ContentRights" prefix. The status view name is the one built at call
     * time.
     */
    object ContentRightsEvents {
        private const val BASE_EVENT_NAME: String = "ContentRights"

        const val VIEW: String = "${BASE_EVENT_NAME}.View"
        const val ACCEPT: String = "${BASE_EVENT_NAME}.Accept"
        const val ACCEPT_FIRST_SALE: String = "${BASE_EVENT_NAME}.Accept.FirstSale"
        const val DECLINE: String = "${BASE_EVENT_NAME}.Decline"
        const val DECLINE_REASON: String = "${BASE_EVENT_NAME}.Decline.SetReason"
        const val DECLINE_CANCEL: String = "${BASE_EVENT_NAME}.Decline.Cancel"
        const val VIEW_TERMS: String = "${BASE_EVENT_NAME}.ViewTerms"
        /**
         * The status text is put between the prefix and ".View", keeping its case. The one
         * exception is "completed", which becomes "Sold": "completed" gives
         * "ContentRights.Sold.View", while "pending" gives "ContentRights.pending.View".
         */
        fun getStatusViewEventName(status: String?): String {
            return "${BASE_EVENT_NAME}.${if (status == "completed") "Sold" else status}.View"
        }
    }

    /**
     * Mixes plural and singular first segments ("Notifications", "Notification",
     * "NotificationSettings", "NotificationSetting"), so each string must be matched exactly as
     * written.
     */
    object NotificationEvents {

        const val NOTIFICATIONS_VIEW: String = "Notifications.View"
        const val NOTIFICATION_CLICK: String = "Notification.Click"
        const val NOTIFICATIONS_SETTINGS_VIEW: String = "NotificationSettings.View"
        const val NOTIFICATIONS_SETTINGS_GROUP_VIEW: String = "NotificationSettings.NotificationGroup.View"
        const val NOTIFICATIONS_SETTINGS_TOGGLE: String = "NotificationSetting.Toggle"
    }

    object YouEvents {

        /**
         * Also serves as YOU_PARENT_EVENT_NAME, so renaming it changes both.
         */
        const val YOU: String = "You"
        const val MENU_OPEN: String = "You.Menu"
        const val MENU_CLICK: String = "You.Menu.Click"

        const val DETAIL_SET: String = "You.Details.Set"
        const val SHIPPING_DETAIL_SET: String = "You.Detail.ShippingAddress.Set"
        const val BIO_EDIT: String = "You.Bio.Edit"
        const val BIO_SET: String = "You.Bio.Set"
        const val INTEREST_SET: String = "You.Interests.Set"
        const val PAYMENT_SET: String = "You.Payment.Set"
        const val SOCIAL_ACCOUNT_VIEW: String = "You.SocialAccounts"
        const val SOCIAL_ACCOUNT_ADD: String = "You.SocialAccounts.Add"
        const val SOCIAL_ACCOUNT_UPDATE: String = "You.SocialAccounts.Update"
        const val PORTFOLIO_CREATE: String = "You.Portfolio.Create"
        const val PORTFOLIO_SETUP: String = "You.Portfolio.Setup"
        const val PORTFOLIO_EDUCATION: String = "You.Portfolio.Education"
        const val PORTFOLIO_VIEW: String = "You.Portfolio.View"
        const val PORTFOLIO_UPDATE: String = "You.Portfolio.Update"
        const val HEADSHOT: String = "You.Headshot.Education"
        const val HEADSHOT_SET = "You.Headshot.Set"
        const val HEADSHOT_CONTINUE = "You.Headshot.Continue"
        const val AGENT_SET: String = "You.Agent.Set"
        const val INF_RATING_TERMS: String = "You.InfluencerRatingTerms.View"

    }


    //Adjust event ids
    object AdjustEvents {
        /**
         * Unlike the other groups these are short opaque tokens, not dotted names. They cannot be
         * built from prefixes and must be copied exactly as they are.
         */
        const val CREATE_ACCOUNT_DONE = "92ppl7"
        const val CATEGORY_PIN = "2veqqc"
        const val BRIEF_VIEW = "f7wvuk"
        const val BRIEF_TUTORIAL_COMPLETE = "p9q7o5"
        const val BRIEF_PURCHASE = "fbj5d6"

    }

    /**
     * These are declared var, not const, so any assignment at runtime changes the key for every
     * later reader. The backslash escapes the dollar, so "\$email" is the literal text starting
     * with a dollar sign, not a template. DOB and SIGNUP_DATE have no dollar sign.
     */
    object ReservedProperties {
        var EMAIL: String = "\$email"
        var PHONE: String = "\$phone"
        var NAME: String = "\$name"
        var GENDER: String = "\$gender"
        var DOB: String = "DOB"
        var FIRST_NAME: String = "\$first_name"
        var LAST_NAME: String = "\$last_name"
        var SIGNUP_DATE: String = "SignUp.Date"
    }

    /**
     * Dotted keys sharing the "Adjust" prefix, each written out in full rather than built from a
     * base.
     */
    object AdjustPeopleProperties {
        const val ADJUST_ID: String = "Adjust.Id"
        const val ADJUST_TRACKER_TOKEN: String = "Adjust.TrackerToken"
        const val ADJUST_TRACKER_NAME: String = "Adjust.TrackerName"
        const val ADJUST_NETWORK: String = "Adjust.Network"
        const val ADJUST_GROUP: String = "Adjust.AdGroup"
        const val ADJUST_CAMPAIGN: String = "Adjust.Campaign"
    }


    /**
     * Plain text values rather than dotted event names. LINK_HERE_IS_HOW contains spaces and an
     * apostrophe.
     */
    const val API_GRAPH = "Graph"
    const val LINK_HERE_IS_HOW = "Here's How"
    const val LINK_HOW_TO_CONNECT = "How To Connect Them"


    /**
     * A plain class, not a data class, so two instances with equal fields are still not equal by
     * ==. Both fields are mutable after construction.
     */
    class WarningType(var warningSeen: Boolean = false, var warningType: String) {

        /**
         * Each alias is the lowercase string that gets stored in WarningType.warningType, for
         * example GRACE.alias is "grace".
         */
        enum class WarningTypes(val alias: String) {
            GRACE("grace"),
            NONE("none"),
            BLOCKED("blocked")
        }
    }

    object IdentityWarningTypes {
        /**
         * Each preset is one shared instance, created when IdentityWarningTypes is first accessed.
         * Because WarningType's fields are var, changing a preset changes it for every holder.
         * NONE starts with warningSeen false, GRACE and BLOCKED with true.
         */
        val warningTypeNone = WarningType(false, WarningType.WarningTypes.NONE.alias)
        val warningTypeGrace = WarningType(true, WarningType.WarningTypes.GRACE.alias)
        val warningTypeBlocked = WarningType(true, WarningType.WarningTypes.BLOCKED.alias)
    }

}
