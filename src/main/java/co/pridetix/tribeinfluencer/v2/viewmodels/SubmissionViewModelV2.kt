/*
 * Holds the state and rules behind a post-builder screen: the media the creator picked, a note per
 * media item, the caption tags that must be present, the selected identity, and the checks run
 * before a submission is queued. The screen calls the click and update methods, which change
 * mediaList and notesMap and publish results through LiveData fields that the screen observes. On
 * submit, validateSubmission runs caption and account checks in a fixed order and returns a
 * Response whose statusCode names the check that stopped it. A passing submission becomes a
 * PostUploadTask through generateUploadTask and is stored in Realm, keyed by its creation time;
 * submitPractiseSubmission instead posts a practice submission directly to the API. All analytics
 * go through one PostBuilderEventsHandler, so initSubmissionEventHandler must run after briefModel
 * and briefUID are set, and every log method does nothing before then.
 */
package co.pridetix.tribeinfluencer.v2.viewmodels

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import co.pridetix.tribeinfluencer.R
import co.pridetix.tribeinfluencer.global.App
import co.pridetix.tribeinfluencer.manager.Session
import co.pridetix.tribeinfluencer.models.BaseSubmission
import co.pridetix.tribeinfluencer.models.BriefModel
import co.pridetix.tribeinfluencer.models.Channels
import co.pridetix.tribeinfluencer.models.ContentSubmission
import co.pridetix.tribeinfluencer.models.ContentSubmissionLegacy
import co.pridetix.tribeinfluencer.models.MediaData
import co.pridetix.tribeinfluencer.models.PostUploadTask
import co.pridetix.tribeinfluencer.models.RemoveCampaignFeedBrief
import co.pridetix.tribeinfluencer.models.SubmissionV5
import co.pridetix.tribeinfluencer.models.Tag
import co.pridetix.tribeinfluencer.network.call.SubmissionsApiCall
import co.pridetix.tribeinfluencer.ui.views.TutorialCampaignSubmissionDialog
import co.pridetix.tribeinfluencer.util.CurrencyUtils
import co.pridetix.tribeinfluencer.util.DisplayUtils
import co.pridetix.tribeinfluencer.v2.analytics.AnalyticEventContract
import co.pridetix.tribeinfluencer.v2.analytics.eventhandler.PostBuilderEventsHandler
import co.pridetix.tribeinfluencer.v2.business.IdentityMigrateHelper
import co.pridetix.tribeinfluencer.v2.business.PostBuilderValidator
import co.pridetix.tribeinfluencer.v2.business.Rates
import co.pridetix.tribeinfluencer.v2.business.SubmissionNote
import co.pridetix.tribeinfluencer.v2.business.TextViewUtils
import co.pridetix.tribeinfluencer.v2.models.Creator
import co.pridetix.tribeinfluencer.v2.models.IdentityV5
import co.pridetix.tribeinfluencer.v2.models.SocialSubmissionType
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.dranorex.mediapicker.Media
import com.dranorex.mediapicker.MediaFile
import com.dranorex.mediapicker.MediaType
import com.dranorex.mediapicker.ValidationOptions
import com.dranorex.mediapicker.ValidationOptionsFactory
import io.realm.RealmList
import java.io.File
import java.text.NumberFormat
import java.util.Collections
import org.apache.commons.collections4.ListUtils
import org.greenrobot.eventbus.EventBus
import org.json.JSONObject
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

open class SubmissionViewModelV2 : BaseSubmissionViewModel() {

    /**
     * Backing field for mediaPath. Only the read-only LiveData view is public, so only this class
     * can post to it.
     */
    private val _mediaPath = MutableLiveData<Bundle>()
    val mediaPath: LiveData<Bundle>
        get() = _mediaPath

    /**
     * Receives the identity found by identityLookup(identityId). It is left unchanged when the
     * session has no identity with that id.
     */
    open val identityLookup = MutableLiveData<IdentityV5>()

    /**
     * Set to the file the screen should preview. It is set by onMediaContainerClick for
     * single-media types when media already exists, by onMediaPreviewClick, and by onMediaClicked
     * for single types.
     */
    val mediaPreview = MutableLiveData<MediaFile>()

    /**
     * Tells the screen to open the media picker with selection bounds. Carousels use 2 to 10
     * selections and stories use 1 to 10. The defaults of 1 and 1 apply to single-media posts,
     * which pass only show = true.
     */
    data class ShowMediaPickerEvent(
        val show: Boolean,
        val minSelections: Int = 1,
        val maxSelections: Int = 1,
        val currentSelections: List<Media> = listOf(),
    )

    /**
     * Written only from the click handlers, which build a ShowMediaPickerEvent from the current
     * submission type.
     */
    private val _showMediaPicker = MutableLiveData<ShowMediaPickerEvent>()
    val showMediaPicker: LiveData<ShowMediaPickerEvent>
        get() = _showMediaPicker

    /**
     * Carries the file just removed by onMediaRemove, so the screen can drop its thumbnail after
     * the item has left mediaList.
     */
    val removeMedia = MutableLiveData<MediaFile>()

    /**
     * Emits the full list of media-and-note pairs when the notes section is opened.
     */
    private val _notesListScreenState = MutableLiveData<ShowNotesListScreenEvent>()
    val notesListScreen: LiveData<ShowNotesListScreenEvent>
        get() = _notesListScreenState

    /**
     * Title resource and one-line preview for the notes section, recomputed on each onNotesUpdated
     * call.
     */
    private val _notesSectionState = MutableLiveData<NotesSectionState>()
    val notesSectionState: LiveData<NotesSectionState>
        get() = _notesSectionState

    /**
     * Position in mediaList of the item clicked in a multi-media submission. It is -1 when the
     * clicked URL matched no item.
     */
    private val _multimediaPreviewIndex = MutableLiveData<Int>()
    val multimediaPreviewIndex:LiveData<Int>get() = _multimediaPreviewIndex

    /**
     * Brief the builder works on. Most checks and log filters read this field, but
     * isSubmissionTypeSingle reads the base class's brief LiveData instead.
     */
    var briefModel: BriefModel? = null

    /**
     * Created once by initSubmissionEventHandler. Until then every log method's safe call makes it
     * a no-op.
     */
    private var postEventHandler: PostBuilderEventsHandler? = null
    /**
     * Counts logSubmitForApprovalEvent calls over the view model's life, so the first attempt
     * reports 1.
     */
    private var retryCount: Int = 0
    var briefUID: String? = null
    /**
     * Hashtags the caption must start with. They are filled by fetchRequiredTags and excluded from
     * getTags' suggestions.
     */
    var requiredTags: List<String> = emptyList()

    /**
     * Picked media in display order. Its index plus one becomes each MediaData's frameNumber, and
     * its items are matched to notes by URI string.
     */
    var mediaList = ArrayList<Media>()

    /**
     * Notes keyed by each media file's URI string, so a note follows its file when items are
     * reordered or removed. Entries are not deleted when media is removed.
     */
    private val notesMap: MutableMap<String, String> = mutableMapOf()

    /**
     * Holds the caption, image and pitching rules used by the validation methods below.
     */
    private val postBuilderValidator = PostBuilderValidator()

    /**
     * True once the base class's identity LiveData holds a value. isIdentitySelected gives the
     * same answer.
     */
    fun hasSelectedIdentity(): Boolean {
        return identity.value != null
    }

    fun getSelectedIdentity(): IdentityV5? {
        return identity.value
    }

    /**
     * Pitch types and plain "tiktok" get fixed headings whatever the identity. Otherwise, with no
     * identity the create_post string is formatted with the capitalised type. With an identity,
     * the result is the channel's display name followed by the capitalised type, such as the
     * Instagram display name plus "Story" for type "story".
     */
    fun getSubmissionTitleHeader(context: Context, identity: IdentityV5? = null): String {
        return when {
            getSubmissionType() == "tiktok_pitch" -> context.getString(R.string.tiktok_create_post_heading)
            getSubmissionType() == "story_pitch" -> context.getString(R.string.pitch_create_story_heading)
            getSubmissionType() == "carousel_pitch" -> context.getString(R.string.pitch_create_carousel_heading)
            getSubmissionType() == "post_pitch" -> context.getString(R.string.pitch_create_post_heading)
            getSubmissionType() == "tiktok" -> context.getString(R.string.label_tiktok)
            identity == null -> context.getString(R.string.create_post, TextViewUtils.capitalize(getSubmissionType()))
            else -> "${
                Channels.getChannelDisplayName(
                    identity.identityType
                )
            } ${TextViewUtils.capitalize(getSubmissionType())}"
        }
    }

    /**
     * Joins the tags with single spaces and adds a trailing space so the caption can follow
     * directly. For ["#x", "#y"] the result is "#x #y ". With no tags it is empty.
     */
    val requiredCaption: String
        get() = if (requiredTags.isEmpty()) "" else requiredTags.joinToString(
            separator = " ",
            postfix = " "
        )

    /**
     * Only the first call creates the handler and sends the view event; later calls fall into the
     * empty branch. The handler takes briefModel and briefUID at creation time, so they must be
     * set before this call.
     */
    fun initSubmissionEventHandler(parentView: String?, type: String?, isResubmission: Boolean) =
        if (postEventHandler != null) {
            // Safe to ignore, because event handler initialization already happened once.
        } else {
            // Brief, briefUID, parent view, type and resubmission flag are fixed here for every
            // event this handler later sends.
            postEventHandler = PostBuilderEventsHandler(
                brief = briefModel,
                parent = parentView,
                briefUID = briefUID,
                type = type,
                isResubmission = isResubmission
            )
            // Also initializing it sends an event that we've open the content submission screen.
            postEventHandler?.sendViewEvent()
        }

    /**
     * For each of AUD, USD and GBP, that region's tag list is added when either the brief's brand
     * currency or the creator's payout currency matches, ignoring case. A null currency matches
     * nothing. For a USD brief paid out to a GBP creator, both the US and UK lists are merged.
     * Tags add to what requiredTags already holds, so repeated calls only grow the list.
     */
    fun fetchRequiredTags(briefModel: BriefModel?, user: Creator?) {
        // Skips the AU tags unless one of the two currencies is AUD.
        if (!briefModel?.brandCurrency.equals(
                CURRENCY_AUD,
                true
            ) && !user?.influencer?.payoutCurrencyCode.equals(
                CURRENCY_AUD,
                true
            )
        ) {
            // Safe to ignore, because AU tags are not required for non AU currency.
        } else {
            // ListUtils.union appends the second list after the first and keeps duplicates. The
            // distinct() at the end removes them.
            requiredTags = ListUtils.union(
                requiredTags,
                formatFirebaseTags(
                    FirebaseRemoteConfig.getInstance()
                        .getString("prefix_tags_post_builder_caption_au")
                )
            )
        }

        if (!briefModel?.brandCurrency.equals(
                CURRENCY_USD,
                true
            ) && !user?.influencer?.payoutCurrencyCode.equals(
                CURRENCY_USD,
                true
            )
        ) {
            // Safe to ignore, because US tags are not required for non US currency.
        } else {
            requiredTags = ListUtils.union(
                requiredTags,
                formatFirebaseTags(
                    FirebaseRemoteConfig.getInstance()
                        .getString("prefix_tags_post_builder_caption_us")
                )
            )
        }

        if (!briefModel?.brandCurrency.equals(
                CURRENCY_GBP,
                true
            ) && !user?.influencer?.payoutCurrencyCode.equals(
                CURRENCY_GBP,
                true
            )
        ) {
            // Safe to ignore, because UK tags are not required for non UK currency.
        } else {
            requiredTags = ListUtils.union(
                requiredTags,
                formatFirebaseTags(
                    FirebaseRemoteConfig.getInstance()
                        .getString("prefix_tags_post_builder_caption_uk")
                )
            )
        }
        // Removes duplicates from overlapping regional lists and keeps the first occurrence's
        // order.
        requiredTags = requiredTags.distinct()
    }

    /**
     * Concatenates the currency code and its symbol with no separator. With no brief, the nullable
     * string concatenation yields "null" followed by whatever CurrencyUtils returns for null.
     */
    fun getBrandCurrency(briefModel: BriefModel?): String {
        return briefModel?.brandCurrency + CurrencyUtils.getCurrencySymbol(
            briefModel?.brandCurrency
        )
    }

    /**
     * Suggests the brief's tags for the identity's channel, leaving out any already in
     * requiredTags. A channel matches when its toString() equals identityType. When requiredTags
     * is null, no tags are added, so the result falls back to ["#ad"].
     */
    fun getTags(
        identityType: String?,
        briefModel: BriefModel?,
        requiredTags: List<String?>?
    ): List<String> {
        val tags: MutableList<Tag> = mutableListOf()
        // The brief and its channels must be non-null, or the !! throws before any tag is
        // collected.
        val activeChannelList = briefModel?.channels?.activeChannelList!!
        for (i in activeChannelList.indices) {
            if (identityType == activeChannelList[i].toString()) {
                for (j in 0 until activeChannelList[i].tags.size) {
                    // A tag is kept only when a required-tag list exists and does not already
                    // contain its value, so required tags are never suggested twice.
                    if (requiredTags != null && !requiredTags.contains(activeChannelList[i].tags[j].value)) {
                        tags.add(activeChannelList[i].tags[j])
                    }
                }
            }
        }
        return convertTagsToString(tags)
    }

    /**
     * Removes every space inside each tag value, so "#my tag" becomes "#mytag". An empty input
     * yields the single default "#ad".
     */
    private fun convertTagsToString(tags: List<Tag>): List<String> {
        val convertedTags: MutableList<String> = ArrayList()
        for (tag in tags) {
            convertedTags.add(tag.value.replace(" ", ""))
        }
        if (convertedTags.isEmpty()) {
            convertedTags.add("#ad")
        }
        return convertedTags
    }

    fun isBriefContentOnly(briefModel: BriefModel?): Boolean {
        return briefModel?.briefType == BriefModel.BriefType.Content
    }

    /**
     * True only when the brief lists requested Instagram types and "standard" is among them. A
     * null or empty list gives false.
     */
    fun isBriefSupportsIGStandardSubmissions(): Boolean {
        return (briefModel?.requestedIGTypes != null && briefModel?.requestedIGTypes?.isNotEmpty() == true &&
                briefModel?.requestedIGTypes?.contains("standard") == true)
    }

    fun isBriefSocialSubmission(briefModel: BriefModel?): Boolean {
        return briefModel?.briefType == BriefModel.BriefType.Social
    }

    fun getIdentityType(): String? {
        return getIdentityType(identity.value)
    }

    /**
     * Maps "facebook_page" to "facebook" and passes every other type through unchanged. Returns
     * null with no identity.
     */
    fun getIdentityType(identity: IdentityV5?): String? {
        return when {
            identity?.identityType == "facebook_page" -> "facebook" // For UI purposes we treat both as facebook type.
            identity != null -> identity.identityType
            else -> null
        }
    }

    /**
     * Picks the TikTok or the general rate table, then walks every row. Each row whose followerLow
     * is at or below followers overwrites the text, so the last match in list order wins. With
     * rows at 0, 1000 and 10000 and 5000 followers, the 1000 row gives "Recommended: <symbol><low>
     * - <symbol><high>". A row with no rateHigh ends in "+". If no row matches, the fee_hint
     * string is returned.
     */
    fun getSuggestedPriceForFollowers(context: Context, brandCurrency: String?, followers: Int = 0): String {
        val rates = Rates(context, brandCurrency)
        val rateRaw = if (isTikTokSubmission()) {
            rates.getRawRowsForTikTok()
        } else {
            rates.getRawRows()
        }
        var suggestedPriceText = context.getString(R.string.fee_hint)

        // Rows are not sorted here, so "last match wins" relies on the order in which Rates
        // returns them.
        rateRaw.forEach {
            if (followers >= it.followerLow) {
                val currencySymbol = CurrencyUtils.getCurrencySymbol(brandCurrency)
                val low = NumberFormat.getNumberInstance().format(it.rateLow)
                val high =
                    if (it.rateHigh != null) NumberFormat.getNumberInstance().format(it.rateHigh) else null
                // An open-ended top band shows only "+" after the low figure, with no second
                // symbol.
                val priceRange = if (high == null) "+" else " - $currencySymbol$high"
                suggestedPriceText = "Recommended: $currencySymbol$low$priceRange"
            }
        }
        return suggestedPriceText
    }

    /**
     * Compares against the mapped type, so facebook_page identities are reported as "facebook" and
     * never match here.
     */
    fun isIdentityTypeIsTwitter() = getIdentityType() == "twitter"

    fun isTutorialBrief(briefModel: BriefModel?): Boolean {
        return briefModel != null && briefModel.isTutorial
    }

    fun hasImage(drawable: Drawable?): Boolean {
        return postBuilderValidator.hasImage(drawable)
    }

    /**
     * Only Twitter identities have their caption length checked; every other channel passes.
     */
    fun isCaptionReadyForTwitter(caption: String): Boolean {
        return if (getIdentityType() == "twitter") {
            postBuilderValidator.isTwitterCountValid(caption)
        } else {
            true
        }
    }

    //check if caption contains 1 tag
    private fun isCaptionValid(caption: String): Boolean {
        return postBuilderValidator.doesCaptionContainsAtLeastOneTag(caption)
    }

    /**
     * Returns false without consulting the validator when remote config allows pitching for the
     * brief's region. Otherwise it returns the validator's answer for the caption against the
     * suggested tags for the selected identity.
     */
    @SuppressLint("StringFormatInvalid")
    private fun isPitching(context: Context, caption: String, briefModel: BriefModel?): Boolean {
        return if (checkRemoteConfigForPitching(briefModel, context)) {
                    false
                } else {
                    return postBuilderValidator.hasCaptionValidatesPitching(
                        caption,
                        getTags(identity.value?.identityType, briefModel, requiredTags)
                    )
                }
    }

    //check if region allows pitching
    @SuppressLint("StringFormatInvalid")
    private fun checkRemoteConfigForPitching(briefModel: BriefModel?, context: Context): Boolean {
        // Only AUD and GBP briefs can enable pitching through their own remote-config flag. Any
        // other currency, or a null brief, gives false, so the caption is always checked.
        return if (briefModel?.brandCurrency == context.getString(R.string.aud)) {
            FirebaseRemoteConfig.getInstance().getBoolean(context.getString(R.string.firebase_key_allow_pitching_au))
        } else briefModel?.brandCurrency == context.getString(R.string.gbp)
                    && FirebaseRemoteConfig.getInstance()
            .getBoolean(context.getString(R.string.firebase_key_allow_pitching_uk))
    }

    /**
     * Returns false whenever the selected identity is of type "instagram", and true for every
     * other type or no identity. isCommonChecksPassed turns a false result into the
     * private-account error.
     */
    private fun isInstagramNotPrivate(): Boolean {
        return identity.value?.identityType != "instagram"
    }

    companion object {
        const val CURRENCY_AUD = "AUD"
        const val CURRENCY_USD = "USD"
        const val CURRENCY_GBP = "GBP"
    }

    /**
     * Result of validateSubmission. validationPassed is true only with STATUS_CODE_SUCCESS. result
     * holds either an error message for the screen or the all_checks_passed text.
     */
    data class Response(val validationPassed: Boolean, val result: String, val statusCode: Int) {
        companion object {
            const val STATUS_CODE_SUCCESS = 0
            const val STATUS_CODE_COMMON_CHECK_FAILED = 1
            const val STATUS_PITCHING_FOUND = 2
            const val STATUS_CODE_FIRST_SUBMISSION = 3
            const val STATUS_CODE_PAYMENT_DETAILS_MISSING = 4
        }
    }

    /**
     * Checks run in this order and the first failure wins: Twitter length, at least one tag for
     * social briefs, the Instagram identity check, then pitching. Pitching is checked only when
     * checkPitching is true and the brief is social, so a caption failing both the tag and
     * pitching checks reports the tag error.
     */
    private fun isCommonChecksPassed(
        context: Context, caption: String, briefModel: BriefModel?, checkPitching: Boolean
    ): Response = if (!isCaptionReadyForTwitter(caption)) {
        getCommonResponse(context.getString(R.string.error_twitter_character_limit))
    } else if (isBriefSocialSubmission(briefModel) && !isCaptionValid(caption)) {
        getCommonResponse(context.getString(R.string.at_least_one_tag))
    } else if (!isInstagramNotPrivate()) {
        getCommonResponse(context.getString(R.string.lbl_private_account_error))
    } else if (checkPitching && isBriefSocialSubmission(briefModel) && isPitching(
            context,
            caption,
            briefModel
        )
    ) {
        getPitchingResponse(context.getString(R.string.alert_pitching))
    } else {
        Response(
            validationPassed = true,
            result = context.getString(R.string.all_checks_passed),
            statusCode = Response.STATUS_CODE_SUCCESS
        )
    }

    private fun getCommonResponse(error: String) = Response(
        validationPassed = false,
        result = error,
        statusCode = Response.STATUS_CODE_COMMON_CHECK_FAILED
    )

    private fun getPitchingResponse(error: String) = Response(
        validationPassed = false,
        result = error,
        statusCode = Response.STATUS_PITCHING_FOUND
    )

    /**
     * Fails with STATUS_CODE_FIRST_SUBMISSION only when the session's influencer reports required
     * details missing. With no session or influencer, the check passes.
     */
    @SuppressLint("StringFormatInvalid")
    private fun doesUserHaveAllRequiredDetailsForSocialSubmission(context: Context): Response {
        //return false when the user is first time doing social submission
        var result = Response(
            validationPassed = true,
            result = context.getString(R.string.all_checks_passed),
            statusCode = Response.STATUS_CODE_SUCCESS
        )
        val influencer = Session.instance?.creator?.influencer
        if (influencer?.isRequiredDetailsMissing() == true) {
            result = Response(
                validationPassed = false,
                result = context.getString(R.string.lbl_first_submission),
                statusCode = Response.STATUS_CODE_FIRST_SUBMISSION
            )
        }
        return result
    }

    /**
     * Entry point for submit. Common caption checks come first, and their failure is returned
     * as-is. Tutorial briefs stop after the common checks, so they never reach the profile or
     * payout checks. Every other brief goes on to doSocialOrContentSubmission.
     */
    @SuppressLint("StringFormatInvalid")
    fun validateSubmission(
        context: Context,
        caption: String,
        briefModel: BriefModel?,
        checkPitching: Boolean
    ): Response {
        val commonChecks = isCommonChecksPassed(context, caption, briefModel, checkPitching)

        // The tutorial short-cut comes after the common checks, so a tutorial caption must still
        // pass them.
        if (!commonChecks.validationPassed || isTutorialBrief(briefModel)) {
            return commonChecks
        }
        return doSocialOrContentSubmission(context, briefModel)
    }

    /**
     * Runs the required-details check first. Only when that passes and the brief is not social is
     * the payout check added. Social briefs therefore never require payout details here, while
     * content briefs need both.
     */
    private fun doSocialOrContentSubmission(
        context: Context,
        briefModel: BriefModel?
    ): Response {
        var response = doesUserHaveAllRequiredDetailsForSocialSubmission(context)

        if (response.validationPassed) {
            response = if (!isBriefSocialSubmission(briefModel)) {
                doContentOnlySubmission(context)
            } else {
                response
            }
        }
        return response
    }

    private fun doContentOnlySubmission(context: Context): Response {
        return doesUserHavePaymentInfo(context)
    }

    /**
     * Fails with STATUS_CODE_PAYMENT_DETAILS_MISSING only when isPayoutDetailsSet is explicitly
     * false. A null session or flag counts as set.
     */
    @SuppressLint("StringFormatInvalid")
    private fun doesUserHavePaymentInfo(context: Context): Response {
        //return false when the user has no payout details set
        var result = Response(
            validationPassed = true,
            result = context.getString(R.string.all_checks_passed),
            statusCode = Response.STATUS_CODE_SUCCESS
        )
        val payoutDetailsSet =
            Session.instance?.creator?.influencer?.isPayoutDetailsSet
        if (payoutDetailsSet == false) {
            result = Response(
                validationPassed = false,
                result = context.getString(R.string.lbl_payment_details),
                statusCode = Response.STATUS_CODE_PAYMENT_DETAILS_MISSING
            )
        }
        return result
    }

    /**
     * A mediaType of 0 selects image pricing and any other value, including null, selects video
     * pricing. amountCents is divided by 100. If any link in the chain is null, toString() gives
     * the text "null".
     */
    fun getPriceForContentOnly(briefModel: BriefModel?, mediaType: Int?) = (if (mediaType == 0) {
        briefModel?.contentPayouts?.contentSubmissionPayouts?.imagePricing?.amountCents?.div(100)
    } else {
        briefModel?.contentPayouts?.contentSubmissionPayouts?.videoPricing?.amountCents?.div(100)
    }).toString()

    /**
     * Shows a blocking progress dialog, then posts the practice submission on the IO scheduler and
     * handles the result on the main thread. Brief id and selected identity id must both be
     * non-null for the !! calls. successAction runs only when the tutorial dialog is cancelled,
     * never directly on success.
     */
    fun submitPractiseSubmission(
        context: Context,
        caption: String,
        briefModel: BriefModel?,
        successAction: () -> Unit
    ) {
        App.getInstance().showProgressDialog(context, "", false)
        SubmissionsApiCall.getInstance().postPractiseSocialSubmission(
            briefModel?.id!!,
            identity.value?.id!!,
            caption
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->
                App.getInstance().hideLoading()
                if (response.isSuccessful) {
                    // Other subscribers use this event to drop the brief from the campaign feed
                    // once the practice submission is accepted.
                    EventBus.getDefault().post(
                        RemoveCampaignFeedBrief(
                            3,
                            briefModel.id!!
                        )
                    )
                    postEventHandler?.sendPracticeSubmissionEvent(true)
                    val dialog = TutorialCampaignSubmissionDialog(context)
                    if (dialog.window != null) {
                        dialog.window?.attributes?.windowAnimations =
                            R.style.LoaderDialogAnimation
                    }
                    // The cancel listener is the only place successAction is called, so the
                    // caller's follow-up waits until the user dismisses the dialog.
                    dialog.setOnCancelListener {
                        it.dismiss()
                        successAction()
                    }
                    dialog.show()
                } else {
                    postEventHandler?.sendPracticeSubmissionEvent(false)
                    DisplayUtils.showAlertDialog(
                        context,
                        context.resources.getString(R.string.lbl_dialog_api_error_header),
                        response.message()
                    )
                }
            }, {
                postEventHandler?.sendPracticeSubmissionEvent(false)
                App.getInstance().hideLoading()
                DisplayUtils.showAlertDialog(
                    context,
                    context.resources.getString(R.string.lbl_dialog_api_error_header),
                    it.message
                )
            })
    }

    /**
     * Stores the task in Realm inside its own transaction and returns the argument itself, not the
     * managed copy that copyToRealm creates. Later reads must go through getRealmPostUploadTask.
     */
    fun createSocialSubmission(
        uploadTask: PostUploadTask
    ): PostUploadTask {
        val realm = App.getRealm()
        realm.beginTransaction()
        // Throws if a task with the same primary key already exists. Keys come from creation time
        // in milliseconds, see generateUploadTask.
        realm.copyToRealm(uploadTask)
        realm.commitTransaction()

        return uploadTask
    }

    /**
     * Builds the task with generateUploadTask and persists it. The returned task is queued but not
     * yet uploaded.
     */
    fun createSocialSubmission(
        briefModel: BriefModel?,
        amount: String,
        caption: String,
        isResubmission: Boolean,
        submission: BaseSubmission? = null,
        parentView: String
    ): PostUploadTask {
        val uploadTask = generateUploadTask(
            briefModel, amount, caption, isResubmission, submission, parentView
        )

        return createSocialSubmission(uploadTask)
    }

    /**
     * The current time in milliseconds is the task's key and uploadTaskTime, which
     * getRealmPostUploadTask later queries. Media, notes, brief data, identity and cost are copied
     * into the task. For a resubmission the previous submission is attached and its id becomes
     * parentId. The brief and its id must be non-null because of the !! on briefId.
     */
    fun generateUploadTask(
        briefModel: BriefModel?,
        amount: String,
        caption: String,
        isResubmission: Boolean,
        submission: BaseSubmission?,
        parentView: String?
    ): PostUploadTask =
        PostUploadTask(System.currentTimeMillis()).apply {
            this.briefUID = this@SubmissionViewModelV2.briefUID
            brandLastActive = getBrandLastActiveInDays(briefModel).toInt()
            // Pairs each media item with a 1-based position, so the first picked file gets
            // frameNumber 1.
            this@SubmissionViewModelV2.mediaList.mapIndexed { index: Int, media: Media ->
                Pair(index + 1, media)
            }.map {
                // Image and video map to their attachment types. Any other or missing media type
                // becomes NONE instead of failing.
                val attachmentType = (mapMediaTypeToVMMediaType(it.second.file?.type)).let { type ->
                    when (type) {
                        "image" -> {
                            MediaData.PostAttachmentType.IMAGE
                        }
                        "video" -> {
                            MediaData.PostAttachmentType.VIDEO
                        }
                        else -> {
                            MediaData.PostAttachmentType.NONE
                        }
                    }
                }

                // The URI string is both the MediaData key and filePath, and it is the key used to
                // look up the item's note. An item with no note gets "".
                MediaData(it.second.file?.uri?.toString()).apply {
                    type = attachmentType
                    frameNumber = it.first
                    note = notesMap[it.second.file?.uri?.toString()] ?: ""
                    filePath = it.second.file?.uri?.toString()
                }
            }.toList()
                .run {
                    // Inside this block mediaList resolves to the task's own list, not the view
                    // model's. The converted RealmList replaces it, and expectedFramesNumber is
                    // later read from it.
                    RealmList<MediaData>().apply {
                        addAll(this@run)
                        mediaList = this
                    }
                }

            // A resubmission without a previous submission is queued as a new one with no
            // parentId.
            if (isResubmission && submission != null) {
                if (submission is SubmissionV5) {
                    setSubmission(submission)
                } else {
                    if (submission is ContentSubmission) {
                        setContentSubmission(submission)
                    } else if (submission is ContentSubmissionLegacy) {
                        setContentSubmissionLegacy(submission)
                    }
                }
                // Runs for every resubmission type, including a BaseSubmission of none of the
                // three handled kinds.
                parentId = submission.id.toString()
            }

            briefModel?.briefType?.apply {
                briefType = this
            }
            this.parentView = parentView
            this.channel = identity.value?.identityType
            this.originalCost = amount
            this.description = caption
            // After this !!, briefModel is smart-cast to non-null, which lets the budget fields
            // below be read without safe calls.
            this.briefId = briefModel?.id!!
            this.briefName = briefModel.product?.name
            this.uploadState = PostUploadTask.UploadState.QUEUED
            // Stores the id as text, or null when no identity is selected.
            this.identityId =
                if (identity.value?.id != null) identity.value?.id.toString() else null
            this.influencerCost = amount
            this.email = Session.instance?.creator?.influencer?.email
            // Equals the number of picked media, since the task's list was built one-to-one from
            // them.
            this.expectedFramesNumber = mediaList.size
            this.socialSubmissionType = getSubmissionType()
            budgetSizeIndicator = briefModel.budgetSizeIndicator
            budgetSpentPercentage = briefModel.budgetSpentPercentage
            submissionReceivedPercentage = briefModel.submissionReceivedPercentage
        }

    /**
     * Updates the handler's identity and channel for later events, then logs the selection as a
     * manual choice (autoSelect is false).
     */
    fun setIdentityForEvent(
        identity: IdentityV5?,
        warningType: AnalyticEventContract.WarningType,
    ) {
        postEventHandler?.setIdentityAndChannel(getIdentityTypeForEvents(identity), identity)
        logSelectAccountEvent(
            false,
            identity,
            warningType,
        )
    }

    /**
     * Returns an unmanaged copy of the first task with the given creation time, so the caller can
     * change it outside a transaction. Throws when no such task exists because of the [0] index.
     */
    fun getRealmPostUploadTask(uploadTaskTime: Long): PostUploadTask {
        val realm = App.getRealm()
        return realm.copyFromRealm(
            realm.where(PostUploadTask::class.java)
                .equalTo(
                    "uploadTaskTime",
                    uploadTaskTime
                ).findAll()[0]
        )
    }

    /**
     * Tutorial briefs and a null mediaInfo send nothing. Otherwise one attached item of the mapped
     * type is reported, with a File built from the URI string.
     */
    fun logMediaEvent(context: Context, mediaInfo: MediaFile?) {
        if (!isTutorialBrief(briefModel)) {
            mediaInfo?.apply {
                postEventHandler?.sendAttachMediaEvent(
                    mapMediaTypeToVMMediaType(type),
                    File(uri.toString()),
                    context.getString(R.string.event_media_source),
                    1,
                    true
                )
            }
        }
    }

    /**
     * Sends only the count for a multi-media pick, with no type or file.
     */
    fun logMultiMediaEvent(context: Context, numberOfMediaAttached: Int) {
        postEventHandler?.sendAttachMediaEvent(
            null,
            null,
            context.getString(R.string.event_media_source),
            numberOfMediaAttached,
            true
        )
    }

    /**
     * Maps media picker type constants to "image" or "video". Anything else, including null, gives
     * null, which generateUploadTask then turns into NONE.
     */
    private fun mapMediaTypeToVMMediaType(mediaType: Int?): String? = when (mediaType) {
        MediaType.MEDIA_TYPE_IMAGE -> "image"
        MediaType.MEDIA_TYPE_VIDEO -> "video"
        else -> null
    }

    private fun getIdentityTypeForEvents(identity: IdentityV5?): String? {
        return identity?.identityType
    }

    /**
     * Content-only and tutorial briefs send no caption event.
     */
    fun logSetCaptionEvent(caption: String?) {
        if (!isBriefContentOnly(briefModel) && !isTutorialBrief(briefModel)) {
            postEventHandler?.sendSetCaptionEvent(caption)
        }
    }

    fun logSetPriceEvent(price: String) {
        if (!isTutorialBrief(briefModel) && !isBriefContentOnly(briefModel)) {
            postEventHandler?.sendSetPriceEvent(price)
        }
    }

    /**
     * Unlike the caption and price events, tutorial briefs still send this; only content-only
     * briefs are skipped.
     */
    fun logAddTagsEvent(tagInPost: ArrayList<String>?) {
        if (!isBriefContentOnly(briefModel)) {
            postEventHandler?.sendAddTagsEvent(tagInPost)
        }
    }

    /**
     * Checks isUserDetailMissing, which differs from the isRequiredDetailsMissing flag used by
     * validation, so the event and the validation outcome can disagree.
     */
    fun logFirstSubmissionEvent() {
        val influencer = Session.instance?.creator?.influencer
        if (influencer?.isUserDetailMissing() == true) {
            postEventHandler?.sendFirstSubmissionEvent(Session.instance?.creator, "", true)
        }
    }

    /**
     * Every call counts as one attempt. A success sends the selected identity's follower count as
     * text, which is "null" with no identity. A failure sends the given context string.
     */
    fun logSubmitForApprovalEvent(isError: Boolean, context: String?) {
        retryCount += 1
        postEventHandler?.sendSubmitForApprovalEvent(
            !isError,
            retryCount,
            if (isError) context else identity.value?.followersCount.toString()
        )
    }

    fun logGalleryLaunchedEvent(isResubmission: Boolean) {
        postEventHandler?.sendGalleryLaunchedEvent(isResubmission)
    }

    fun logGalleryCancelledEvent(isResubmission: Boolean) {
        postEventHandler?.sendGalleryCancelledEvent(isResubmission)
    }

    fun logChooseAccountEvent(identities: List<IdentityV5>) {
        postEventHandler?.sendChooseAccountEvent(
            warningType = getWarningType(identities),
        )
    }

    /**
     * The alert check runs first, so a list that triggers both the alert and the warning is
     * reported as the grace type.
     */
    private fun getWarningType(identities: List<IdentityV5>): AnalyticEventContract.WarningType = when {
        IdentityMigrateHelper.shouldDisplayAccountAlert(identities) -> AnalyticEventContract.IdentityWarningTypes.warningTypeGrace
        IdentityMigrateHelper.shouldDisplayAccountWarning(identities) -> AnalyticEventContract.IdentityWarningTypes.warningTypeBlocked
        else -> AnalyticEventContract.IdentityWarningTypes.warningTypeNone
    }

    /**
     * Expects a JSON object with a "tags" string array and returns its items in order. An empty
     * string gives an empty list. Text that is not such JSON makes org.json throw a JSONException,
     * which is not caught here.
     */
    fun formatFirebaseTags(tagString: String): List<String> {
        val result: MutableList<String> = ArrayList()
        if (tagString.isEmpty())
            return result
        val value = JSONObject(tagString).getJSONArray("tags")
        val length = value.length()
        for (i in 0 until length) {
            result.add(value.getString(i))
        }
        return result
    }

    private fun isFacebookSupported(briefModel: BriefModel?): Boolean {
        return briefModel?.channels?.facebook?.active == true
    }

    private fun isInstagramSupported(briefModel: BriefModel?): Boolean {
        return briefModel?.channels?.instagram?.active == true
    }

    private fun isTwitterSupported(briefModel: BriefModel?): Boolean {
        return briefModel?.channels?.twitter?.active == true
    }

    /**
     * Returns which channel choices the identity picker offers, as booleans keyed by channel name.
     * TikTok-parent types turn off every other channel. All other types use the brief's active
     * channels, with extra limits on Facebook and Twitter.
     */
    fun getChannelStateBundle(
        submissionType: String?,
        briefModel: BriefModel?,
        launchForMigration: Boolean?,
    ): Bundle =
        if (SocialSubmissionType.isSubmissionParentTikTok(submissionType)) {
            getChannelStateBundleForTikTokSubmission()
        } else {
            getChannelStateBundleForNonTikTokSubmission(submissionType, briefModel, launchForMigration)
        }

    /**
     * Facebook and Twitter require a post-parent type, an active channel on the brief, and
     * launchForMigration exactly false; a null flag turns them off. Instagram depends only on the
     * brief's channel.
     */
    private fun getChannelStateBundleForNonTikTokSubmission(
        submissionType: String?,
        briefModel: BriefModel?,
        launchForMigration: Boolean?,
    ) = Bundle().apply {
        putBoolean("tiktok", false)
        putBoolean(
            "facebook", SocialSubmissionType.isSubmissionParentPost(submissionType) &&
                    isFacebookSupported(briefModel) && launchForMigration == false,
        )
        putBoolean("instagram", isInstagramSupported(briefModel))
        putBoolean(
            "twitter", SocialSubmissionType.isSubmissionParentPost(submissionType) &&
                    isTwitterSupported(briefModel) && launchForMigration == false,
        )
    }

    /**
     * No "tiktok" key is written for TikTok-parent types, so readers get a Bundle's default for
     * that key.
     */
    private fun getChannelStateBundleForTikTokSubmission() = Bundle().apply {
        putBoolean("facebook", false)
        putBoolean("instagram", false)
        putBoolean("twitter", false)
    }

        /**
         * The pitch flag takes priority over the type. Single-media types and content-only briefs
         * open the picker when nothing is picked yet, and otherwise preview the first item instead
         * of allowing a second pick. Carousel asks for 2 to 10 items and story for 1 to 10. Any
         * other type does nothing.
         */
        fun onMediaContainerClick(treatPitchLikeMultiMedia: Boolean) {
            if (treatPitchLikeMultiMedia) {
                onMultiMediaContainerClick()
            } else if (SocialSubmissionType.isTypeSingle(getSubmissionType()) || isBriefContentOnly(briefModel)) {
                if (mediaList.isEmpty()) {
                    _showMediaPicker.value = ShowMediaPickerEvent(show = true)
                } else {
                    mediaPreview.value = mediaList.first().file
                }
            } else if (getSubmissionType() == "carousel") {
                // Passes mediaList itself, not a copy, so the picker starts from the current
                // selection.
                _showMediaPicker.value = ShowMediaPickerEvent(
                    show = true,
                    minSelections = 2,
                    maxSelections = 10,
                    currentSelections = mediaList
                )
            } else if (getSubmissionType() == "story") {
                _showMediaPicker.value = ShowMediaPickerEvent(
                    show = true,
                    minSelections = 1,
                    maxSelections = 10,
                    currentSelections = mediaList
                )
            }

        }

    /**
     * Used for pitch types treated as multi-media. It picks bounds by parent type, with the same
     * limits as the carousel and story branches above. Other parent types do nothing.
     */
    fun onMultiMediaContainerClick() {
        if (SocialSubmissionType.isSubmissionParentCarousel(getSubmissionType())) {
            _showMediaPicker.value = ShowMediaPickerEvent(
                show = true,
                minSelections = 2,
                maxSelections = 10,
                currentSelections = mediaList
            )
        } else if (SocialSubmissionType.isSubmissionParentStory(getSubmissionType())) {
            _showMediaPicker.value = ShowMediaPickerEvent(
                show = true,
                minSelections = 1,
                maxSelections = 10,
                currentSelections = mediaList
            )
        }
    }

    /**
     * mediaList must not be empty, or first() throws NoSuchElementException.
     */
    fun onMediaPreviewClick() {
        mediaPreview.value = mediaList.first().file
    }

    private fun logSelectAccountEvent(
        autoSelect: Boolean,
        identity: IdentityV5?,
        warningType: AnalyticEventContract.WarningType,
    ) {
        identity?.apply {
            postEventHandler?.sendSelectAccountEvent(
                this,
                autoSelect,
                warningType,
            )
        }
    }

    fun logAddAccountEvent() {
        postEventHandler?.sendAddAccountEvent()
    }

    fun logMediaPickEvent(isError: Boolean, error: String?, item: Media?) {
        postEventHandler?.sendMediaPickEvent(isError, error, item)
    }

    fun logRateCardEvent() {
        postEventHandler?.sendRateCardEvent()
    }

    fun logPreviewBriefEvent() {
        postEventHandler?.sendPreviewBriefEvent()
    }

    fun logRemoveMediaEvent() {
        postEventHandler?.sendRemoveMediaEvent()
    }

    private fun logReorderMediaEvent() {
        postEventHandler?.sendReorderMediaEvent()
    }

    fun logContentPreviewEvent() {
        postEventHandler?.sendContentPreviewEvent()
    }

    fun logConnectAccountEvent() {
        postEventHandler?.sendConnectAccountEvent()
    }

    fun logPitchViewEvent() {
        postEventHandler?.sendPitchVideoEvent("SubmissionBuilder")
    }

    fun logPitchVideoDurationEvent(duration: Long) {
        postEventHandler?.sendPitchVideoDurationEvent(duration)
    }

    fun logSwitchAccountEvent() {
        postEventHandler?.sendSwitchAccountEvent()
    }

    fun logAddNotesEvent() {
        postEventHandler?.sendAddNotesEvent()
    }

    /**
     * Leaves identityLookup unchanged when there is no session, no creator or no identity with
     * that id.
     */
    fun identityLookup(identityId: Long) {
        Session.instance?.creator?.getIdentityById(identityId)?.let {
            identityLookup.value = it
        }
    }

    fun getFollowerThreshold(): Int? {
        return briefModel?.followerThreshold
    }

    fun isIdentitySelected() = identity.value != null

    /**
     * Removes the first item whose URI string equals url, publishes its file and logs the removal.
     * A URL with no match changes nothing and logs nothing. The item's note stays in notesMap.
     */
    fun onMediaRemove(url:String?){
        mediaList.firstOrNull {(it.file?.uri?.toString() == url)}
            ?.let { media->
                mediaList.remove(media)
                removeMedia.value = media.file
                logRemoveMediaEvent()
            }
    }

    /**
     * Single-media types preview the file, which is null on no match. Other types publish the list
     * index, which is -1 when nothing matched.
     */
    fun onMediaClicked(url:String?){
        val clickedMedia = mediaList.firstOrNull { it.file?.uri?.toString() == url }
        if(SocialSubmissionType.isTypeSingle(getSubmissionType())){
            mediaPreview.value = clickedMedia?.file
        } else {
            _multimediaPreviewIndex.value = mediaList.indexOf(clickedMedia)
        }
    }

    /**
     * Swaps both the items' selectionOrder values and their places in mediaList, so frame numbers
     * built later follow the new order. If either URL has no match nothing moves, but the reorder
     * event is still sent.
     */
    fun onMediaPositionsSwapped(mediaUrl1:String? , mediaUrl2:String?){
        val media1 = mediaList.firstOrNull{
            (it.file?.uri?.toString() == mediaUrl1)
        }
        val media2 = mediaList.firstOrNull{
            (it.file?.uri?.toString() == mediaUrl2)
        }
        if(media1!=null && media2 != null){
            with (media1){
                // Exchanges selectionOrder through a temporary, so each item takes the other's
                // value.
                val temp = selectionOrder
                selectionOrder = media2.selectionOrder
                media2.selectionOrder = temp
            }
            val id1 = mediaList.indexOf(media1)
            val id2 = mediaList.indexOf(media2)
            Collections.swap(mediaList, id1, id2)
        }
        logReorderMediaEvent()
    }

    /**
     * Builds a note row for each media item in list order, with "" for items without a note, and
     * emits it for the notes screen.
     */
    fun onNotesSectionClicked() {
        val notes = mediaList.map {
            SubmissionNote(it.file, notesMap[it.file?.uri?.toString()] ?: "")
        }
        _notesListScreenState.value = ShowNotesListScreenEvent(notes)
    }

    fun getCurrentNotes() = mediaList.map {
        SubmissionNote(
            it.file,
            notesMap[it.file?.uri?.toString()] ?: ""
        )
    }

    /**
     * Used for single-media posts. The note is stored under the first item's URI. It is ignored
     * when there is no media or the first item has no URI.
     */
    fun addSingleNote(note: String) {
        if (mediaList.isEmpty())
            return
        val key = mediaList.first().file?.uri?.toString() ?: return
        notesMap[key] = note
    }

    /**
     * Refills notesMap from saved notes, overwriting existing keys. A note without a file is
     * stored under the text "null", and a null note as the text "null".
     */
    fun restoreNotes(notes: List<SubmissionNote>) {
        notes.forEach {
            notesMap[it.mediaFile?.uri.toString()] = it.note.toString()
        }
    }

    /**
     * Stores each edited note under its file's URI and skips notes whose file has no URI. The
     * preview shows the first non-empty note: for notes "", "b", "c" it is "b". An empty list
     * switches the title to label_notes with no preview, but keeps the stored notes.
     */
    fun onNotesUpdated(notes: List<SubmissionNote>) {
        if (notes.isNotEmpty()) {
            var sample = ""
            notes.forEach {
                it.mediaFile?.uri?.toString()?.let { key ->
                    notesMap[key] = it.note.toString()
                }
                // The preview stays empty until a non-empty note is met, and after that it is
                // never replaced.
                if (sample.isEmpty()) {
                    sample = it.note ?: ""
                }
            }
            _notesSectionState.value = NotesSectionState(R.string.notes, sample)
        } else {
            _notesSectionState.value = NotesSectionState(R.string.label_notes, "")
        }
    }

    data class ShowNotesListScreenEvent(val notes: List<SubmissionNote>)
    data class NotesSectionState(val title: Int, val notePreview: String)

    /**
     * Pitch types always get TikTok rules, whatever identity is selected. Otherwise the identity
     * type picks the rules, and Instagram is further split by story, carousel or any other type.
     * Unknown or missing identities get the factory's default options.
     */
    fun getValidationOptions(context: Context): ValidationOptions = when {
        SocialSubmissionType.isPitch(getSubmissionType()) -> ValidationOptionsFactory.createTikTokValidationOptions(
            context.getString(R.string.error_video_length_min_instagram),
            context.getString(R.string.error_video_length_max_tiktok),
            context.getString(R.string.error_unsupported_file_type_tiktok)
        )
        else -> when (getSelectedIdentity()?.identityType) {
            "instagram" -> when(getSubmissionType()) {
                "story" -> ValidationOptionsFactory.createInstagramStoriesValidationOptions(
                    context.getString(R.string.error_video_length_min_instagram),
                    context.getString(R.string.error_video_length_max_instagram_stories),
                    context.getString(R.string.error_unsupported_file_type_instagram)
                )
                "carousel" -> ValidationOptionsFactory.createInstagramCarouselValidationOptions(
                    context.getString(R.string.error_video_length_min_instagram),
                    context.getString(R.string.error_video_length_max_instagram),
                    context.getString(R.string.error_unsupported_file_type_instagram)
                )
                else -> ValidationOptionsFactory.createInstagramValidationOptions(
                    context.getString(R.string.error_video_length_min_instagram),
                    context.getString(R.string.error_video_length_max_instagram),
                    context.getString(R.string.error_unsupported_file_type_instagram)
                )
            }
            "tiktok" -> ValidationOptionsFactory.createTikTokValidationOptions(
                context.getString(R.string.error_video_length_min_instagram),
                context.getString(R.string.error_video_length_max_tiktok),
                context.getString(R.string.error_unsupported_file_type_tiktok)
            )
            "twitter" -> ValidationOptionsFactory.createTwitterValidationOptions(
                context.getString(R.string.error_video_length_twitter),
                context.getString(R.string.error_unsupported_file_type_twitter)
            )
            else -> ValidationOptionsFactory.create()
        }
    }

    /**
     * Treats content-only briefs as single-media like onMediaContainerClick does, but reads the
     * base class's brief LiveData rather than briefModel.
     */
    fun isSubmissionTypeSingle() = SocialSubmissionType.isTypeSingle(getSubmissionType()) || isBriefContentOnly(brief.value)
    /**
     * Facebook profiles and pages share one icon. Any other or missing type gives null, so callers
     * must allow no drawable.
     */
    fun getAccountDrawable(context: Context, identity: IdentityV5?) =
        when(identity?.identityType) {
            "twitter" -> ContextCompat.getDrawable(context, R.drawable.ic_social_twitter_micro)
            "tiktok" -> ContextCompat.getDrawable(context, R.drawable.ic_social_tiktok_micro)
            "instagram" -> ContextCompat.getDrawable(context, R.drawable.ic_social_instagram_micro)
            "facebook", "facebook_page" ->
                ContextCompat.getDrawable(context, R.drawable.ic_social_facebook_micro)
            else -> null
        }
}
