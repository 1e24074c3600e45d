/*
 * Decides which of a creator's connected social identities can be used for the current brief and
 * submission type. It loads those identities from the session cache or the server, and exposes
 * them and the user's chosen identity as LiveData. `brief` and `submissionType` are shared state
 * that almost every check reads, so they should be set before identities are fetched or evaluated.
 * isIdentityEligible combines the brief's channels, its follower threshold, submission-type rules
 * and TikTok connection state. getIdentitySubtextForSingleAccount walks similar checks in a fixed
 * order to explain the first one that fails.
 */
package co.pridetix.tribeinfluencer.v2.viewmodels

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import co.pridetix.tribeinfluencer.R
import co.pridetix.tribeinfluencer.manager.Session
import co.pridetix.tribeinfluencer.manager.TestIdentitiesManager
import co.pridetix.tribeinfluencer.models.BriefModel
import co.pridetix.tribeinfluencer.models.Channels
import co.pridetix.tribeinfluencer.network.ApiService
import co.pridetix.tribeinfluencer.util.DateTimeUtils
import co.pridetix.tribeinfluencer.util.IdentityUtils
import co.pridetix.tribeinfluencer.v2.analytics.AnalyticEventContract
import co.pridetix.tribeinfluencer.v2.business.IdentityMigrateHelper
import co.pridetix.tribeinfluencer.v2.models.Creator
import co.pridetix.tribeinfluencer.v2.models.CreatorCallback
import co.pridetix.tribeinfluencer.v2.models.IdentityV5
import co.pridetix.tribeinfluencer.v2.models.SocialSubmissionType
import retrofit2.Response

abstract class BaseSubmissionViewModel : ViewModel() {

    /**
     * Currently selected identity, written only through the setSelectedIdentity overloads.
     */
    protected val identity: MutableLiveData<IdentityV5> = MutableLiveData()
    open var brief = MutableLiveData<BriefModel>()
    /**
     * Starts as "post". getInfoLayoutForMediaPicker compares it with literal strings, while the
     * is*Submission helpers classify it through SocialSubmissionType.
     */
    var submissionType: String? = "post"

    /**
     * The explicit JVM name avoids a signature clash with the getter Kotlin generates for the
     * `submissionType` property.
     */
    @JvmName("submissionTypeForKotlin")
    fun getSubmissionType() = submissionType
    /**
     * Identity list shown to the user, filtered or unfiltered depending on how fetchIdentities was
     * called.
     */
    protected val identities: MutableLiveData<List<IdentityV5>> = MutableLiveData()
    protected val commonErrorMessage = MutableLiveData<String>()

    companion object {
        const val MEDIA_TYPE_IMAGE = "image"
        const val MEDIA_TYPE_VIDEO = "video"
    }

    /**
     * Returns -1 when there is no brief or no last-active timestamp; otherwise the ISO 8601
     * timestamp is parsed to a Calendar and converted to days.
     */
    protected fun getBrandLastActiveInDays(brief: BriefModel?): Long {
        if (brief?.brandManagerLastActive.isNullOrEmpty()) {
            return -1
        }
        return DateTimeUtils.getBrandActiveDays(
            DateTimeUtils.getCalendarFromTimeStampISO8601(
                brief?.brandManagerLastActive))
    }

    /**
     * Brand-fan briefs accept any follower count. Otherwise followers must be at least the
     * threshold, so 1000 followers against a 1000 threshold passes. With no brief or no threshold
     * the result is false.
     */
    fun isIdentityHasRequiredFollowers(identity: IdentityV5?): Boolean {
        brief.value?.let { briefModel ->
            if (briefModel.isBrandFans) {
                return true
            }

            briefModel.followerThreshold?.let { followerThreshold ->
                return identity?.followersCount!! >= followerThreshold
            }
        }
        return false
    }

    /**
     * All five conditions must hold and are evaluated left to right with short-circuiting.
     * Reconnect is compared with `== false`, so a null identity is never eligible.
     */
    fun isIdentityEligible(identity: IdentityV5?): Boolean {
        return isIdentitySupportedByBrief(identity)
                && isIdentityHasRequiredFollowers(identity)
                && isIdentitySupportedBySubmissionType(identity)
                && !isTikTokAccountHasInvalidState(identity)
                && identity?.isReconnectRequired == false
    }

    /**
     * Matches each active channel's toString() against identityType; no brief or no channel list
     * means unsupported.
     */
    private fun isIdentitySupportedByBrief(identity: IdentityV5?): Boolean {
        brief.value?.channels?.activeChannelList?.forEach {
            if (it.toString() == identity?.identityType) {
                return true
            }
        }
        return false
    }

    /**
     * Rules apply in order: standard submissions reject TikTok, TikTok submissions accept only
     * TikTok, and carousel and story accept only Instagram (case-insensitive). Every other
     * combination is allowed. For example, a story with a facebook_page identity returns false.
     */
    fun isIdentitySupportedBySubmissionType(identity: IdentityV5?): Boolean {
        val isStandardSubmission = isStandardSubmission()

        if (isStandardSubmission && identity?.identityType == "tiktok") {
            return false
        }

        if (isTikTokSubmission() && identity?.identityType != "tiktok") {
            return false
        }

        if (isCarouselSubmission() || isStorySubmission()) {
            return identity?.identityType.equals("instagram", true)
        }

        return true
    }

    /**
     * Non-TikTok identities are never considered invalid here. A TikTok identity is invalid while
     * setup is incomplete, verification has failed or verification is still pending.
     */
    private fun isTikTokAccountHasInvalidState(identity: IdentityV5?): Boolean {
        val isTikTokAccount = identity?.identityType == "tiktok"
        if (isTikTokAccount) {
            return identity?.isIdentityConnectNotCompleted!!
                    || identity.isIdentityVerificationFailed
                    || identity.isIdentityVerificationInProgress
        } else {
            return false
        }
    }

    /**
     * The alert check runs first, so an identity that meets both the alert and warning conditions
     * is reported as grace, not blocked.
     */
    fun getWarningType(identity: IdentityV5?): AnalyticEventContract.WarningType {
        return if (IdentityMigrateHelper.shouldIdentityDisplayAlert(identity))
            AnalyticEventContract.IdentityWarningTypes.warningTypeGrace
        else if (IdentityMigrateHelper.shouldIdentityDisplayWarning(identity))
            AnalyticEventContract.IdentityWarningTypes.warningTypeBlocked
        else
            AnalyticEventContract.IdentityWarningTypes.warningTypeNone
    }

    /**
     * forceFetch is compared with `!= false`, so null counts as a forced fetch. Without forcing,
     * the session's cached identities are used; an empty list is still used, and only a null list
     * falls back to the server.
     */
    fun fetchIdentities(forceFetch: Boolean? = false, shouldFilter: Boolean) {
        if (forceFetch != false) {
            fetchIdentitiesFromServer(shouldFilter)
        } else {
            val identitiesValue = Session.getInstance()?.creator?.identities
            if (identitiesValue != null) {
                identities.value = if (shouldFilter) {
                    getFilteredIdentitiesBasedOnSubmission(identitiesValue)
                } else {
                    identitiesValue
                }
            } else {
                fetchIdentitiesFromServer(shouldFilter)
            }
        }
    }

    /**
     * The result arrives asynchronously through the callback, which writes identities or
     * commonErrorMessage. The server's error message is ignored in favour of fixed text.
     */
    private fun fetchIdentitiesFromServer(shouldFilter: Boolean) {
        Session.getInstance()?.fetchIdentities(object : CreatorCallback {
            override fun onSuccess(creator: Creator?) {
                val identities = creator?.identities!!
                this@BaseSubmissionViewModel.identities.value =
                    if (shouldFilter) getFilteredIdentitiesBasedOnSubmission(identities)
                    else identities
            }

            override fun onError(errorMessage: String?) {
                commonErrorMessage.value = "Unable to fetch accounts, please try again later"
            }
        })
    }

    /**
     * Branch order matters: TikTok is checked first, then story or carousel, then standard posts.
     * Any other type keeps every non-TikTok identity. Type comparisons here are exact string
     * matches.
     */
    internal fun getFilteredIdentitiesBasedOnSubmission(identities: List<IdentityV5>): List<IdentityV5> {
        return when {
            isTikTokSubmission() -> {
                identities.filter { it.identityType == "tiktok" }
            }
            isStorySubmission() || isCarouselSubmission() -> {
                identities.filter { it.identityType == "instagram" }
            }
            isStandardSubmission() -> {
                getPostSupportedIdentities(identities)
            }
            else -> {
                identities.filter { it.identityType != "tiktok" }
            }
        }
    }

    /**
     * Collects Instagram, then Facebook page, then Twitter identities, only for platforms whose
     * requested types contain "Post". The result is grouped by platform rather than kept in input
     * order, and it is empty when the brief has no requested types.
     */
    private fun getPostSupportedIdentities(identities: List<IdentityV5>): List<IdentityV5> {
        val briefValue = brief.value
        val submissionTypes = briefValue?.requestedSubmissionTypes
        val fetchIdentities = mutableListOf<IdentityV5>()

        if (submissionTypes?.updatedIGSubmissionTypes?.contains("Post") == true) {
            fetchIdentities.addAll(identities.filter {
                it.identityType == "instagram"
            })
        }

        if (submissionTypes?.updatedFBSubmissionTypes?.contains("Post") == true) {
            fetchIdentities.addAll(identities.filter {
                it.identityType == "facebook_page"
            })
        }

        if (submissionTypes?.updatedTWSubmissionTypes?.contains("Post") == true) {
            fetchIdentities.addAll(identities.filter {
                it.identityType == "twitter"
            })
        }
        return fetchIdentities
    }

    /**
     * Reads the session cache rather than the `identities` LiveData; returns false when there is
     * no session or creator.
     */
    fun doesUserHaveTikTokIdentity(): Boolean {
        return Session.getInstance()?.creator?.identities?.any {
            it.identityType == "tiktok"
        } ?: false
    }

    /**
     * Exposed as read-only LiveData so observers cannot write the list.
     */
    fun getIdentities(): LiveData<List<IdentityV5>> {
        return identities
    }

    fun getIdentity(): LiveData<IdentityV5> {
        return identity
    }

    // Subtext describing whether the identity can be used for this brief and submission type
    fun getIdentitySubtextForSingleAccount(context: Context?, identity: IdentityV5?): String? {
        // The order decides which message wins; for example, an unsupported submission type is
        // reported before a reconnect requirement. The final branch shows the identity's follower
        // count, using 0 when it is null.
        return when {
            identity?.identityType == "tiktok" -> getSubTextForTikTok(context, identity)
            !isIdentitySupportedBySubmissionType(identity) -> context?.getString(R.string.not_supported_account)
            !isIdentitySupportedByBrief(identity) -> getIdentityNotSupportedText(context)
            identity?.isReconnectRequired == true -> context?.getString(R.string.publish_reconnect_required)
            !isIdentityHasRequiredFollowers(identity) -> context?.getString(R.string.minimum_followers, getFormattedFollowers())
            else -> context?.getString(R.string.followers_required,
                    IdentityUtils.formatFollowerCount(identity?.followersCount ?: 0))
        }
    }

    /**
     * Unlike the generic path, the follower threshold is checked before reconnect. The else branch
     * returns null when the identity is null.
     */
    private fun getSubTextForTikTok(context: Context?, identity: IdentityV5?): String? {
        val brief = brief.value
        return when {
            !isTikTokSubmission() -> context?.getString(R.string.not_supported_account)
            identity?.isIdentityConnectNotCompleted == true ->
                context?.getString(R.string.setup_incomplete)
            identity?.isIdentityVerificationFailed == true ->
                context?.getString(R.string.verification_failed)
            identity?.isIdentityVerificationInProgress == true ->
                context?.getString(R.string.verification_pending)
            !isIdentityHasRequiredFollowers(identity) -> context?.getString(R.string.minimum_followers, getFormattedFollowers())
            identity?.isReconnectRequired == true -> context?.getString(R.string.publish_reconnect_required)
            else -> identity?.let {
                context?.getString(R.string.followers_required,
                    IdentityUtils.formatFollowerCount(it.followersCount.toLong()))
            }

        }
    }

    /**
     * Null when the brief has no follower threshold.
     */
    private fun getFormattedFollowers(): String? {
        return brief.value?.followerThreshold?.let { IdentityUtils.formatFollowerCount(it) }
    }

    /**
     * Returns the generic not-supported text whenever the brief has an active channel list, and an
     * empty string otherwise.
     */
    private fun getIdentityNotSupportedText(context: Context?): String {
        brief.value?.channels?.activeChannelList?.let {
            it.forEachIndexed { _, channel ->
                Channels.getChannelAbbreviation(channel.toString())
            }
            return context?.getString(R.string.not_supported_account).toString()
        }
        return ""
    }

    /**
     * Tutorial mode replaces the list with only the Instagram test identities and does not filter
     * by submission type.
     */
    fun fetchTutorialIdentities() {
        val localList = mutableListOf<IdentityV5>()
        val identities = TestIdentitiesManager.getInstance().identities
        identities.forEach {
            if (it.identityType == "instagram")
                localList.add(it)
        }
        this.identities.value = localList
    }

    /**
     * Uses setValue, which LiveData requires to run on the main thread; the update is visible
     * immediately.
     */
    fun setSelectedIdentity(identity: IdentityV5?) {
        this.identity.value = identity
    }

    /**
     * Uses postValue, so it may be called from any thread, but observers see the change later. An
     * id that is not found leaves the selection unchanged.
     */
    fun setSelectedIdentity(id: Long?) {
        val identity = findIdentityWithId(id)
        if (identity != null) {
            this.identity.postValue(identity)
        }
    }

    fun getSelectedIdentityValue() : IdentityV5? {
        return this.identity.value
    }

    /**
     * Searches only the currently loaded `identities` value, so identities removed by filtering
     * cannot be found. The first match wins, and the result is null when nothing matches or no
     * list has been loaded.
     */
    private fun findIdentityWithId(id: Long?): IdentityV5? {
        var identity: IdentityV5? = null
        identities.value?.let {
            it.forEach { identity ->
                if (id == identity.id) {
                    return identity
                }
            }
        }
        return identity
    }

    /**
     * Delegates parsing of the error body to ApiService.parseError and returns its display text.
     */
    protected fun getErrorFromResponse(response: Response<*>): String {
        return ApiService.parseError(response).displayError
    }

    /**
     * Invite-only briefs always get the single-select layout, whatever the submission type. Other
     * types are compared with literal strings, except pitch, which is classified by
     * SocialSubmissionType.
     */
    fun getInfoLayoutForMediaPicker(): Int {
        return if (submissionType ==
            "post" || brief.value?.isInviteOnly == true) {
            R.layout.include_gallery_section_single_select
        } else {
            when {
                submissionType == "carousel" -> {
                    R.layout.include_gallery_section_carousel_select
                }
                submissionType == "story" -> {
                    R.layout.include_gallery_section_story_select
                }
                submissionType == "tiktok" -> {
                    R.layout.include_gallery_section_tiktok_select
                }
                SocialSubmissionType.isPitch(submissionType) -> {
                    R.layout.include_gallery_section_pitch_select
                }
                else -> 1
            }
        }
    }

    /**
     * These helpers hand the classification of submissionType to SocialSubmissionType. Filtering,
     * eligibility and subtext all rely on them, so changing them changes all three.
     */
    private fun isCarouselSubmission(): Boolean {
        return SocialSubmissionType.isSubmissionParentCarousel(submissionType)
    }

    protected fun isStandardSubmission() = SocialSubmissionType.isSubmissionParentPost(submissionType)

    private fun isStorySubmission() = SocialSubmissionType.isSubmissionParentStory(submissionType)

    fun isTikTokSubmission() = SocialSubmissionType.isSubmissionParentTikTok(submissionType)
}
