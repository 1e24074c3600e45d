/*
 * Scores how complete a creator's profile is across four steps (a connected social account, a bio,
 * an uploaded headshot and a full portfolio) and publishes that score with a matching message
 * through progressBarStatus. It also uploads a new headshot as a multipart file. After a
 * successful upload it emits the session's creator, and on failure it emits an error text. Each
 * completion check is a separate predicate on a nullable Creator, so a null creator or influencer
 * counts as no step done. The headshot call runs on the IO scheduler and delivers its result on
 * the main thread, where the LiveData values are set and analytics events are sent.
 */
package co.pridetix.tribeinfluencer.v2.viewmodels

import android.content.Context
import android.webkit.MimeTypeMap

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import co.pridetix.tribeinfluencer.R
import co.pridetix.tribeinfluencer.manager.Session
import co.pridetix.tribeinfluencer.network.ApiService
import co.pridetix.tribeinfluencer.network.call.InfluencerApiCall
import co.pridetix.tribeinfluencer.v2.analytics.eventhandler.YouEventHandler
import co.pridetix.tribeinfluencer.v2.business.PortfolioDatabaseModel
import co.pridetix.tribeinfluencer.v2.business.PortfolioImageRepository
import co.pridetix.tribeinfluencer.v2.models.Creator
import co.pridetix.tribeinfluencer.v2.models.Influencer

import java.io.File

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody

import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

class CreatorPortfolioViewModel : ViewModel() {

    /**
     * Receives a new PortfolioProgress object on every call to buildPortfolioCompletionProgress.
     */
    var progressBarStatus = MutableLiveData<PortfolioProgress>()
    /**
     * Set only after a successful headshot upload, and holds the session's creator rather than the
     * response body.
     */
    var headshotUpdateLiveData = MutableLiveData<Creator>()
    var primaryPortfolio = MutableLiveData<ArrayList<PortfolioDatabaseModel>>()

    val portfolioImageRepository = PortfolioImageRepository()
    val error = MutableLiveData<String>()
    val eventHandler = YouEventHandler()

    /**
     * Reads the creator from Session. A missing session gives a null creator, so every check fails
     * and progress is 0.
     */
    fun buildPortfolioCompletionProgress(context: Context?) {
        val creator = Session.instance?.creator
        buildPortfolioCompletionProgress(creator, context)
    }

    fun buildPortfolioCompletionProgress(
        creator: Creator?,
        context: Context?
    ) {
        // Every message is null when context is null, because each one comes from
        // context?.getString.
        val defaultMessage = context?.getString(R.string.portfolio_no_progress)
        // The three boolean flags are fixed here, while progress and message are overwritten on
        // this same object further down.
        val portfolioProgress = PortfolioProgress(
            progress = 0,
            message = defaultMessage,
            isHeadshot = this.isHeadshotUploaded(creator),
            isBioSet = this.isBioSet(creator),
            isPortfolioComplete = this.isPortfolioSet(creator)
        )

        var message: String? = defaultMessage
        if (this.isSocialAccountConnected(creator)) {
            message = context?.getString(R.string.portfolio_progress_incomplete)
        }

        // Ranges from 0 to 4. Each branch below covers part of that range, and later branches
        // override earlier ones.
        val portfolioProgressStepCount = this.getPortfolioProgressStepCount(creator)

        if (portfolioProgressStepCount == 0) {
            message = context?.getString(R.string.portfolio_no_progress)
        }

        // Example: bio and headshot done and nothing else gives a count of 2 and the generic
        // incomplete message.
        if (portfolioProgressStepCount in 1..3) {
            message = context?.getString(R.string.portfolio_progress_incomplete)
        }

        // A count of 3 means exactly one step is missing, so at most one isOnly check matches. If
        // the missing step is the social account, none of them matches and the incomplete message
        // stays.
        if (portfolioProgressStepCount == 3) {
            if (this.isOnlyBioLeft(creator)) {
                message = context?.getString(R.string.portfolio_progress_bio_left)
            }

            if (this.isOnlyHeadshotLeft(creator)) {
                message = context?.getString(R.string.portfolio_progress_headshot_left)
            }

            if (this.isOnlyPortfolioLeft(creator)) {
                message = context?.getString(R.string.portfolio_progress_portfolio_left)
            }
        }

        if (portfolioProgressStepCount == 4) {
            message = context?.getString(R.string.portfolio_complete)
        }


        portfolioProgress.let {
            it.progress = portfolioProgressStepCount
            it.message = message
        }

        // LiveData.setValue must run on the main thread, so callers on other threads would fail
        // here.
        progressBarStatus.value = portfolioProgress
    }

    /**
     * Each of the four independent predicates adds one point.
     */
    private fun getPortfolioProgressStepCount(creator: Creator?) : Int {
        var currentProgress = 0
        if (this.isSocialAccountConnected(creator)) {
            currentProgress += 1
        }

        if (this.isBioSet(creator)) {
            currentProgress += 1
        }
        if (this.isHeadshotUploaded(creator)) {
            currentProgress += 1
        }
        if (this.isPortfolioSet(creator)) {
            currentProgress += 1
        }

        return currentProgress
    }

    fun getPortfolioMedia() {
        // Replaces the whole list synchronously with whatever the repository currently reports as
        // ready.
        primaryPortfolio.value = portfolioImageRepository.getReadyMedia()
    }

    private fun isSocialAccountConnected(creator: Creator?): Boolean {
        return creator?.identities != null && creator.identities?.isNotEmpty() == true
    }

    /**
     * True exactly when the step count would be above zero.
     */
    fun isStateNonEmpty(creator: Creator?): Boolean {
        return isSocialAccountConnected(creator) || isBioSet(creator) || isHeadshotUploaded(creator) || isPortfolioSet(creator)
    }

    private fun isBioSet(creator: Creator?): Boolean {
        val bio: String? = creator?.influencer?.bio
        return !bio.isNullOrEmpty()
    }

    private fun isHeadshotUploaded(creator: Creator?): Boolean {
        if (creator?.influencer == null) {
            return false
        }

        return creator.influencer?.isHeadshotUploaded == true
    }

    private fun isPortfolioSet(creator: Creator?): Boolean {
        if (
            creator?.influencer == null ||
            creator.influencer?.primaryPortfolio == null
        ) {
            return false
        }

        val portfolioItems = creator.influencer?.primaryPortfolio?.portfolioItems
        if (portfolioItems.isNullOrEmpty()) {
            return false
        }

        // A portfolio counts only with exactly nine items. For example, eight items fail here even
        // if the influencer reports the portfolio as ready.
        if (portfolioItems.size != 9) {
            return false
        }

        return creator.influencer?.isPortfolioReady() == true
    }

    /**
     * The isOnly checks hold when the other three steps are done and this one is not.
     */
    private fun isOnlyBioLeft(creator: Creator?): Boolean {
        return this.isSocialAccountConnected(creator)
                && this.isHeadshotUploaded(creator)
                && this.isPortfolioSet(creator)
                && !this.isBioSet(creator)
    }

    private fun isOnlyHeadshotLeft(creator: Creator?): Boolean {
        return this.isSocialAccountConnected(creator)
                && this.isBioSet(creator)
                && this.isPortfolioSet(creator)
                && !this.isHeadshotUploaded(creator)
    }

    private fun isOnlyPortfolioLeft(creator: Creator?): Boolean {
        return this.isSocialAccountConnected(creator)
                && this.isBioSet(creator)
                && this.isHeadshotUploaded(creator)
                && !this.isPortfolioSet(creator)
    }

    fun updateHeadshot(uri: String, context: Context?) {
        // Returns silently, with no error or event, when the session has no influencer id.
        val influencerId = Session.instance?.influencer?.id ?: return

        // The upload runs on the IO scheduler, and both callbacks run on the main thread so they
        // can set LiveData directly.
        InfluencerApiCall.getInstance().updateHeadshot(influencerId, getAttachmentBody(uri))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->
                if (response.isSuccessful && response.body() != null) {
                    val newInfluencer = response.body() as Influencer
                    // Stores the returned influencer in the session before emitting, so observers
                    // read the creator from the session after the update.
                    Session.instance?.influencer = newInfluencer

                    headshotUpdateLiveData.setValue(Session.instance?.creator)
                    eventHandler.sendHeadshotSetEvent(success = true, context = null)
                } else {
                    // For a non-success response, the error text comes from the parsed API error
                    // body.
                    val error = ApiService.parseError(response).displayError
                    this.error.value = error
                    eventHandler.sendHeadshotSetEvent(false, error)
                }
            }, {
                // Transport or other stream errors use a generic server-error string, which is
                // null if context is null.
                val error = context?.getString(R.string.lbl_error_server)
                this.error.value = error
                eventHandler.sendHeadshotSetEvent(false, error)
            })
    }

    private fun getAttachmentBody(filePath: String): MultipartBody.Part {
        val file = File(filePath)

        val extension: String? = MimeTypeMap.getFileExtensionFromUrl(filePath)
        val type = if (!extension.isNullOrEmpty()) {
            MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension)
        } else {
            "image/*"
        }

        val requestFile = RequestBody.create(type.toString().toMediaTypeOrNull(), file)
        return MultipartBody.Part.createFormData("file", file.name, requestFile)
    }
}
