package co.pridetix.tribeinfluencer.v2.viewmodels

import android.content.Context
import android.content.Intent
import android.os.Build

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import co.pridetix.tribeinfluencer.R
import co.pridetix.tribeinfluencer.global.SharedPrefManager
import co.pridetix.tribeinfluencer.manager.Session
import co.pridetix.tribeinfluencer.models.AudienceAlignment
import co.pridetix.tribeinfluencer.models.BrandLastActiveModel
import co.pridetix.tribeinfluencer.models.BriefClassificationType
import co.pridetix.tribeinfluencer.models.BriefModel
import co.pridetix.tribeinfluencer.models.Channels
import co.pridetix.tribeinfluencer.models.Facebook
import co.pridetix.tribeinfluencer.models.Instagram
import co.pridetix.tribeinfluencer.models.SocialChannel
import co.pridetix.tribeinfluencer.models.Tag
import co.pridetix.tribeinfluencer.models.Twitter
import co.pridetix.tribeinfluencer.network.call.CampaignApiCall
import co.pridetix.tribeinfluencer.network.call.ObservableApiCall
import co.pridetix.tribeinfluencer.network.model.response.Bootstrap
import co.pridetix.tribeinfluencer.util.CurrencyUtils
import co.pridetix.tribeinfluencer.util.DateTimeUtils
import co.pridetix.tribeinfluencer.v2.analytics.datamanagers.BranchEventDataBuilder
import co.pridetix.tribeinfluencer.v2.analytics.eventhandler.BriefEventsHandler
import co.pridetix.tribeinfluencer.v2.uihelper.BriefTagsIntentHelper

import io.branch.indexing.BranchUniversalObject

import java.util.Date

import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

open class BriefViewModel : BaseSubmissionViewModel() {

    private var briefUID: String? = null
    private val favourite: MutableLiveData<Boolean> = MutableLiveData<Boolean>()
    private val briefErrorMessage: MutableLiveData<String> = MutableLiveData<String>()
    private var briefEventHandler: BriefEventsHandler? = null
    private lateinit var briefTagsIntentHelper: BriefTagsIntentHelper
    var briefSessionStartTime: Long = 0
    var campaignApiCall: CampaignApiCall = CampaignApiCall()
    var branchUniversalObject: BranchUniversalObject? = null

    fun initBriefEventsHandler(
        briefModel: BriefModel?, parentView: String?, parentViewIndex: Int
    ) {
        briefEventHandler =
            BriefEventsHandler(briefModel, parentView, parentViewIndex, getBriefUID(briefModel))
        briefTagsIntentHelper = BriefTagsIntentHelper()
        briefTagsIntentHelper!!.setBriefEventsHandler(briefEventHandler)
    }

    open val briefLive: LiveData<BriefModel>
        get() = brief

    val briefModel: BriefModel?
        get() = brief.value

    fun getFavourite(): LiveData<Boolean> {
        return favourite
    }

    val briefError: LiveData<String>
        get() = briefErrorMessage

    val commonError: LiveData<String>
        get() = commonErrorMessage

    fun getBriefUID(briefModel: BriefModel?): String? {
        if (briefUID == null) {
            briefUID = getBriefHash(briefModel)
        }
        return briefUID
    }

    private fun getBriefHash(briefModel: BriefModel?): String {
        if (isRoboUnitTest()) {
            return ""
        }
        val session: Session? = Session.getInstance()
        return if (session?.creator != null) {
            val influencerId = session?.creator?.influencer?.id
            "${influencerId}_${briefModel?.id}_${System.currentTimeMillis()}"
        } else {
            "${briefModel?.id}_${System.currentTimeMillis()}"
        }
    }

    fun isRoboUnitTest(): Boolean {
        return "robolectric" == Build.FINGERPRINT
    }

    fun getBudgetSizeInfo(context: Context): String {
        val briefModel: BriefModel? = brief.value
        val dollar: String? = CurrencyUtils.getCurrencySymbol(briefModel?.brandCurrency)
        return context.getString(
            R.string.budget_size_info, dollar,
            dollar + dollar,
            dollar + dollar + dollar,
            dollar + dollar + dollar + dollar
        )
    }

    fun fetchBrief(context: Context, campaignID: Int) {
        ObservableApiCall.getInstance().getBriefById(campaignID)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ campaignResponse ->
                if (campaignResponse.isSuccessful) {
                    brief.setValue(campaignResponse.body())
                    val campaign = campaignResponse.body()
                    favourite.setValue(campaign?.isFavorited)
                    branchUniversalObject = BranchEventDataBuilder.createBUO(
                        brief.value
                    )
                } else {
                    briefErrorMessage.setValue(
                        context.getString(R.string.msg_deeplink_alert)
                    )
                }
            }) { throwable ->
                briefErrorMessage.setValue(
                    context.getString(R.string.msg_deeplink_alert)
                )
                throwable.printStackTrace()
            }
    }

    fun toggleFav(context: Context) {
        val briefModel: BriefModel? = brief.value
        if (briefModel != null && briefModel.isFavorited) {
            campaignApiCall.toggleUnfavoriteV2(brief.value)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe({ apiResponseBaseResponse ->
                    if (apiResponseBaseResponse.isSuccessful) {
                        val briefModel: BriefModel? = brief.value
                        briefModel?.isFavorited = false
                        logBriefFavEvent(false)
                        favourite.postValue(briefModel?.isFavorited)
                    }
                }) { throwable ->
                    commonErrorMessage.setValue(
                        context.getString(
                            R.string.brief_fav_error
                        )
                    )
                    throwable.printStackTrace()
                }
        } else {
            campaignApiCall.toggleFavoriteV2(brief.value)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe({ apiResponseBaseResponse ->
                    if (apiResponseBaseResponse.isSuccessful) {
                        val briefModel: BriefModel? = brief.value
                        briefModel?.isFavorited = true
                        logBriefFavEvent(true)
                        favourite.postValue(briefModel?.isFavorited)
                    }
                }) { throwable ->
                    commonErrorMessage.setValue(
                        context.getString(
                            R.string.brief_fav_error
                        )
                    )
                    throwable.printStackTrace()
                }
        }
    }

    private fun getFormattedDemographicDetail(): String {
        val bootstrap = Bootstrap()
        val bootstrapInfo: Bootstrap? = bootstrap.bootStrapData
        val brief: BriefModel? = brief.value
        val briefType: BriefModel.BriefType? = brief?.briefType
        val genderList = brief?.demographic?.genderList
        val genderListSize = genderList?.size
        val shouldGenderListBeAdded =
            briefType == BriefModel.BriefType.Social && !genderList.isNullOrEmpty()
        val genderText = if (shouldGenderListBeAdded && genderList != null) {
            val text = StringBuilder()
            for ((index, gender) in genderList.withIndex()) {
                val isLastItem = index == genderListSize!!.minus(1)
                val genderValueForType = bootstrapInfo?.getGenderDisplayName(gender)
                val genderValue = if (genderValueForType.isNullOrEmpty()) gender else genderValueForType
                text.append(if (isLastItem) genderValue else "$genderValue, ")
            }
            text.toString()
        } else {
            ""
        }

        val minAge =  brief?.demographic?.minAge
        val maxAge =  brief?.demographic?.maxAge
        val age = if(minAge == maxAge) minAge.toString() else "$minAge-$maxAge"
        return if(genderText.isEmpty()) "Age $age" else "$genderText\nAge $age"
    }


    private fun getChannels(): String {
        val finalChannelText = StringBuilder()
        val brief: BriefModel? = brief.value
        val channels = brief?.channels
        val facebook: Facebook? = channels?.facebook
        val instagram: Instagram? = channels?.instagram
        val twitter: Twitter? = channels?.twitter

        if (facebook?.active == true) {
            finalChannelText.append("Facebook")
            finalChannelText.append(", ")
        }
        if (instagram?.active == true) {
            finalChannelText.append("Instagram")
            finalChannelText.append(", ")
        }
        if (twitter?.active == true) {
            finalChannelText.append("Twitter")
            finalChannelText.append(", ")
        }

        if (finalChannelText.isEmpty()) {
            return ""
        }
        val startLength = 0
        val endLength = finalChannelText.length - 2

        return finalChannelText.substring(startLength, endLength)
    }

    fun getInfluencerDetails(context: Context): List<String> {

        val details = ArrayList<String>()
        val briefModel: BriefModel? = brief.value

        if (briefModel?.briefType == BriefModel.BriefType.Content) return details

        // Gender, Age
        val demographicText = getFormattedDemographicDetail()
        if (demographicText.isNotEmpty()) details.add(demographicText)

        //Channels
        val channelsText = getChannels()
        if (channelsText.isNotEmpty()) details.add(channelsText)

        //Follower Range
        val followerRange = getFormattedFollowerRange(context)
        if (followerRange.isNotEmpty()) details.add(followerRange)

        return details
    }

    fun getInfAudienceRequirement(): List<AudienceAlignment>? {
        val brief: BriefModel? = brief.value
        return brief?.influencerRequirement
    }


    private fun getFormattedFollowerRange(context: Context): String {
        val followerRange = briefLive.value?.followerRange
        return if (followerRange.isNullOrEmpty()) ""
        else context.getString(R.string.followers_range, followerRange)
    }

    fun shouldHideAboutUs(): Boolean {
        return getAboutUs().isNullOrEmpty()
    }

    fun getAboutUs(): String? {
        return briefLive.value?.product?.text
    }

    fun shouldHideContentYouLike(): Boolean {
        return getContentYouLike().isNullOrEmpty()
    }

    fun getContentYouLike(): String? {
        val brief: BriefModel? = brief.value
        return brief?.objective
    }

    fun shouldHideWhereToFind(): Boolean {
        return getWhereToFind().isNullOrEmpty()
    }

    fun getWhereToFind(): String? {
        val brief: BriefModel? = brief.value
        return brief?.product?.whereToFind
    }

    fun getCurrencyString(context: Context): String {
        val brief: BriefModel? = brief.value
        val currency: String? = brief?.brandCurrency
        val currencyWithSymbol = currency + CurrencyUtils.getCurrencySymbol(currency)
        var result = ""
        //Verify if brief is content only or normal
        if (brief?.briefType == BriefModel.BriefType.Content) {
            val resourceString = context.resources.getString(R.string.lbl_brief_currency_content)
            result = String.format(resourceString, currencyWithSymbol)
        } else {
            val resourceString = context.resources.getString(R.string.lbl_brief_currency)
            result = String.format(resourceString, currencyWithSymbol)
        }
        return result
    }

    fun getBriefTags(): List<SocialChannel>? {
        val brief: BriefModel? = brief.value
        val channels: Channels? = brief?.channels
        return channels?.activeChannelList
    }

    fun isTagListEmpty(channel: SocialChannel): Boolean {
        return channel.tags.isEmpty() || (channel.tags.size == 1 && channel.tags[0].value == "#ad")
    }

    fun getChannelDisplayName(channel: String): String {
        return Channels.getChannelDisplayName(channel)
    }

    fun getBrandNumberOfCampaign(): String {
        val brief: BriefModel? = brief.value
        val campaignNumber: String? = brief?.brandNumberOfCampaign
        return if (campaignNumber.isNullOrEmpty()) "" else campaignNumber
    }

    fun getBrandLastActive(context: Context): BrandLastActiveModel? {
        val brief: BriefModel? = brief.value
        val activeInString: String? = brief?.brandManagerLastActive
        if (activeInString.isNullOrEmpty()) return null
        val calendar = DateTimeUtils.getCalendarFromTimeStampISO8601(activeInString)
        return DateTimeUtils.getBrandActiveTime(context, calendar)
    }

    fun getCampaignEndMoreInfo(context: Context): List<String> {
        val moreInfo = mutableListOf<String>()
        moreInfo.add(getCampaignEndString(context))
        moreInfo.add(getCampaignCompletionString(context))
        return moreInfo
    }

    private fun getCampaignEndString(context: Context): String {
        var campaignEndString = ""
        val brief: BriefModel? = brief.value
        campaignEndString = if (brief?.isInviteOnly == true || brief?.isBrandFans == true) {
            context.getString(
                R.string.content_submission_expire_at, DateTimeUtils
                    .getDayDateAndMonth(brief?.expiresAt)
            )
        } else {
            context.getString(
                R.string.social_submission_expire_at,
                DateTimeUtils
                    .getDayDateAndMonth(brief?.expiresAt)
            )
        }
        return campaignEndString
    }

    private fun getCampaignCompletionString(context: Context): String {
        val completionDate: String = DateTimeUtils.getDayDateAndMonth(brief.value?.completionAt)
        return context.getString(R.string.submission_complete_at, completionDate)
    }

    fun isCampaignHungry(): Boolean? {
        return briefLive.value?.isCampaignHungry
    }

    fun getClassificationType(): BriefClassificationType? {
        return briefLive.value?.effectiveClassificationType
    }

    fun getRequiredSub(): Int? {
        return briefLive.value?.requiredSubmissions
    }

    fun isCampaignPausing(): Boolean? {
        return briefLive.value?.isBriefPausing
    }

    fun getTimeBeforePause(): String {
        val now = Date()
        val willPauseAt = briefLive.value?.willPauseAt
        val result = DateTimeUtils.getTimeRemaining(now, willPauseAt)
        return result.toString()
    }

    private fun isInviteOnly(): Boolean? {
        val brief = brief.value
        return brief?.isInviteOnly
    }

    fun isTutorial(): Boolean {
        val brief = brief.value
        return brief?.isTutorial == true
    }

    fun isContentOnly(): Boolean {
        val brief = brief.value
        return brief?.briefType == BriefModel.BriefType.Content
    }

    fun isBriefPaused(): Boolean? {
        val brief = brief.value
        return brief?.isBriefPaused
    }

    fun shouldOpenBuilderDirectly(): Boolean {
        return isContentOnly() || isTutorial() || brief.value?.channels?.isOnlySingleChannelSupported == true
    }

    fun isBriefExpired(): Boolean? {
        return briefLive.value?.isBriefExpired
    }

    val isBriefFavourite: Boolean? get() {
        return favourite.value
    }

    fun shouldHideShareIcon(): Boolean {
        return !(!isTutorial() && !(isInviteOnly() ?: false) && !isContentOnly() && !briefModel?.firebaseUrl.isNullOrEmpty())
    }

    fun shouldHideHouseRules(): Boolean {
        return briefModel?.publishingRules.isNullOrEmpty()
    }

    fun launchShareIntent(context: Context, briefModel: BriefModel?): Intent {
        logBriefShareEvent()

        val sharingTextFormat = context.getString(R.string.brief_share_content)
        val sharingText = String.format(sharingTextFormat, briefModel?.brand?.name, briefModel?.firebaseUrl)

        val emailSubjectFormat = context.getString(R.string.brief_share_subject)
        val emailSubject = String.format(emailSubjectFormat, briefModel?.brand?.name)

        val sharingIntent = Intent(Intent.ACTION_SEND)
        sharingIntent.type = "text/plain"
        if (emailSubject.isNotEmpty()) {
            sharingIntent.putExtra(Intent.EXTRA_SUBJECT, emailSubject)
        }
        sharingIntent.putExtra(Intent.EXTRA_TEXT, sharingText)
        return sharingIntent
    }

    fun launchTagIntent(channel: String, context: Context, tag: Tag) {
        briefTagsIntentHelper!!.launchCorrectIntent(context, tag, channel)
    }

    fun displayTooltipForContentOnly(): Boolean {
        return isContentOnly() && (!SharedPrefManager.getInstance().getBoolean(
            KEY_CONTENT_ONLY_TOOLTIP, false)
                )
    }

    fun saveTooltipFlag(flag: Boolean) {
        SharedPrefManager.getInstance().putBoolean(KEY_CONTENT_ONLY_TOOLTIP, flag)
    }

    fun logCreateSubmissionEvent() {
        if (shouldSendEvent()) {
            briefEventHandler!!.sendCreateSubmissionEvent()
        }
    }

    private fun shouldSendEvent(): Boolean {
        return briefEventHandler != null
    }

    fun logBriefViewEvent() {
        if (shouldSendEvent()) {
            briefEventHandler!!.sendBriefViewEvent(branchUniversalObject)
        }
    }

    open fun logBriefShareEvent() {
        if (shouldSendEvent()) {
            briefEventHandler!!.sendBriefShareEvent()
        }
    }

    open fun logBriefFavEvent(action: Boolean) {
        if (shouldSendEvent()) {
            briefEventHandler!!.sendBriefFavEvent(action)
        }
    }

    open fun logSessionEvent(briefModel: BriefModel?) {
        if (shouldSendEvent()) {
            if (briefSessionStartTime != 0L) {
                briefEventHandler!!.sendSessionEvent(briefSessionStartTime)
            }
        }
    }

    open fun logMoodboardEvent() {
        if (shouldSendEvent()) {
            briefEventHandler!!.sendMoodboardEvent()
        }
    }

    fun isFacebookSupported(): Boolean {
        return brief?.value?.channels?.facebook?.active == true
    }

    fun isInstagramSupported(): Boolean {
        return brief?.value?.channels?.instagram?.active == true
    }

    fun isTikTokSupported(): Boolean {
        return brief?.value?.channels?.tiktok?.active == true
    }

    fun isOnlyTikTokSupported(): Boolean {
        return !isFacebookSupported() && !isInstagramSupported() && !isTwitterSupported() && isTikTokSupported()
    }

    fun isIGStandardSubmissionSupported(): Boolean {
        return brief?.value?.requestedIGTypes?.let { it.isNotEmpty() && it.contains("standard") } == true
    }

    fun isIGCarouselSubmissionSupported(): Boolean {
        return brief?.value?.requestedIGTypes?.let { it.isNotEmpty() && it.contains("carousel") } == true
    }

    fun isIGStorySubmissionSupported(): Boolean {
        return brief?.value?.requestedIGTypes?.let { it.isNotEmpty() && it.contains("story") } == true
    }

    fun isTwitterSupported(): Boolean {
        return brief?.value?.channels?.twitter?.active == true
    }

    fun isPostSubmissionSupported(): Boolean {
        return isIGStandardSubmissionSupported() || isFacebookSupported() || isTwitterSupported()
    }

    fun logSocialSubmissionTypeEvent(submissionType: String, state: Boolean) {
        briefEventHandler?.sendSocialSubmissionType(submissionType, state)
    }

    fun isPitchEnabled(): Boolean {
        return brief?.value?.isPitchingEnabled == true
    }

    fun logSupplyIndicatorEvent() {
        briefEventHandler?.sendSupplyIndicatorTooltipEvent()
    }

    fun logPitchVideoDurationEvent(duration: Long) {
        briefEventHandler?.sendPitchVideoDurationEvent(
            duration
        )
    }

    fun logPitchInfoEvent() {
        briefEventHandler?.sendPitchVideoEvent("Brief.View")
    }

    fun getSupportedSubmissionType(): String {
        return if (isContentOnly() || isTutorial()) {
            "post"
        } else {
            if (brief.value?.isPitchingEnabled == true) {
                getSupportedSubmissionTypeForPitch()
            } else {
                getSupportedSubmissionTypeForNonPitch()
            }
        }
    }

    private fun getSupportedSubmissionTypeForNonPitch(): String {
        return if(brief.value?.channels?.isOnlyTikTokActive ==  true) "tiktok" else "post"
    }
    private fun getSupportedSubmissionTypeForPitch(): String {
        return if(brief.value?.channels?.isOnlyTikTokActive ==  true) "tiktok_pitch" else "post_pitch"
    }

    companion object {
        private const val KEY_CONTENT_ONLY_TOOLTIP = "content_only_tooltip"

    }
}
