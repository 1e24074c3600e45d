/*
 * Builds and edits an influencer's portfolio by sending item lists to the server and mirroring the
 * answer into a local store of media frames. Pending frames are then handed to a background upload
 * service. Each public action (save picked media, delete all, delete one frame, reorder, replace,
 * retry) follows the same path: build a request from the session's portfolio or from the local
 * frames, call the API on the io scheduler, and on the main thread copy the returned items onto
 * the local models, store them, refresh the session and publish to LiveData. Three copies of the
 * portfolio are kept in step this way: the repository's stored frames, the session's primary
 * portfolio and mediaDBLiveData. Failures go to errorLiveData, and every outcome is reported as an
 * analytics event.
 */
package co.pridetix.tribeinfluencer.v2.viewmodels

import android.content.Context

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import co.pridetix.tribeinfluencer.R
import co.pridetix.tribeinfluencer.global.SharedPrefManager
import co.pridetix.tribeinfluencer.manager.Session
import co.pridetix.tribeinfluencer.network.ApiService
import co.pridetix.tribeinfluencer.network.ProgressRequestBody
import co.pridetix.tribeinfluencer.network.call.InfluencerApiCall
import co.pridetix.tribeinfluencer.util.Log
import co.pridetix.tribeinfluencer.v2.analytics.eventhandler.YouEventHandler
import co.pridetix.tribeinfluencer.v2.business.PortfolioDatabaseModel
import co.pridetix.tribeinfluencer.v2.business.PortfolioImageRepository
import co.pridetix.tribeinfluencer.v2.business.PortfolioUploadService
import co.pridetix.tribeinfluencer.v2.models.CreatePortfolioRequest
import co.pridetix.tribeinfluencer.v2.models.Influencer
import co.pridetix.tribeinfluencer.v2.models.PortfolioItem
import co.pridetix.tribeinfluencer.v2.models.PortfolioItemAction
import co.pridetix.tribeinfluencer.v2.models.PortfolioModel

import com.dranorex.mediapicker.Media

import retrofit2.Response

import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

/**
 * ViewModel that exposes portfolio state to the screen through LiveData; it also implements the
 * upload progress callbacks.
 */
class PortfolioBuilderViewModel : ViewModel(), ProgressRequestBody.UploadCallbacks {

    // region Fields
    val mediaDBLiveData: MutableLiveData<ArrayList<PortfolioDatabaseModel>> = MutableLiveData()
    /**
     * saveAndLoadMedia sets this to true before its request, and the response handlers set it back
     * to false.
     */
    val inProgressLiveData = MutableLiveData<Boolean>()
    /**
     * Holds the parsed display message from a failed response, or the generic server error string
     * when the call itself throws.
     */
    val errorLiveData = MutableLiveData<String>()
    /**
     * Local store of frames; getMedia, saveMediaToDB, removeMediaFromDB and wipeMediaFromDB are
     * the only ways this class reads or writes it.
     */
    val portfolioImageRepository = PortfolioImageRepository()

    /**
     * Receives a success or failure event for create, add, delete, reorder and replace outcomes,
     * tagged with the matching PortfolioItemAction value.
     */
    val eventHandler: YouEventHandler = YouEventHandler()

    // endregion

    fun setInProgressMode(inProgress: Boolean) {
        // Response handlers reach this after observeOn(AndroidSchedulers.mainThread()), which
        // LiveData setValue requires.
        inProgressLiveData.value = inProgress
    }

    // region Load and Save
    fun getMediaFromDB() {
        // Publishes whatever frames the repository currently stores, without contacting the
        // server.
        mediaDBLiveData.value = portfolioImageRepository.getMedia()
    }

    /**
     * Entry point after media are picked. An empty store means no frames exist yet, so a new
     * portfolio is prepared; otherwise the picked media are appended to the stored frames and the
     * whole list is sent as an update.
     */
    fun saveAndLoadMedia(context: Context, finalList: ArrayList<Media>) {
        val mediaDBs = portfolioImageRepository.getMedia()

        if (mediaDBs.isEmpty()) {
            readyPortfolioAndCreate(context, finalList)
        } else {
            readyPortfolioAndUpdate(context, finalList, mediaDBs)
        }
    }

    private fun readyPortfolioAndCreate(context: Context, finalList: ArrayList<Media>) {
        val portfolioDatabaseModels = ArrayList<PortfolioDatabaseModel>()

        // Each picked item becomes a pending frame whose order is its zero-based position, so
        // three picks get orders 0, 1 and 2.
        finalList.forEachIndexed { index, media ->
            val portfolioDatabaseModel = PortfolioDatabaseModel()
            portfolioDatabaseModel.media = media
            portfolioDatabaseModel.uploadStatus = "pending"
            portfolioDatabaseModel.order = index
            portfolioDatabaseModels.add(portfolioDatabaseModel)
        }

        // The list is published before the request, so the frames appear at once in their pending
        // state.
        setInProgressMode(true)
        mediaDBLiveData.value = portfolioDatabaseModels
        createPortfolio(context, portfolioDatabaseModels)
    }

    private fun readyPortfolioAndUpdate(context: Context, finalList: ArrayList<Media>, mediaDBs: ArrayList<PortfolioDatabaseModel>) {
        finalList.forEach {
            val itemBuilder = PortfolioDatabaseModel()
            itemBuilder.media = it
            itemBuilder.uploadStatus = "pending"
            // The size grows with each add, so appending two media to three stored frames gives
            // them orders 4 and 5.
            itemBuilder.order = mediaDBs.size + 1
            mediaDBs.add(itemBuilder)
        }
        setInProgressMode(true)
        mediaDBLiveData.value = mediaDBs
        // The full list, old frames included, is sent so that the server receives every item's id
        // and order.
        updatePortfolio(context, mediaDBs)
    }
    // endregion

    // region Create Portfolio
    private fun createPortfolio(context: Context, databaseModels: ArrayList<PortfolioDatabaseModel>) {
        // Null when there is no session or no influencer loaded.
        val influencer: Influencer? = Session.getInstance()?.influencer

        // A portfolio that already exists is updated, not created
        if (influencer?.hasExistingPortfolio() == true) {
            // Routes to the update path, which works on the existing primary portfolio id instead
            // of creating another portfolio.
            updatePortfolio(context, databaseModels)
            return
        }

        // The create request carries only how many items to make; the server answers with the
        // items and their ids and orders.
        val portfolio = CreatePortfolioRequest()
        portfolio.portfolioItemsCount = databaseModels.size

        // Without an influencer id no request is sent.
        Session.getInstance()?.influencer?.id?.let { id ->
            InfluencerApiCall.getInstance().createPortfolio(id, portfolio)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ createPortfolioResponse ->
                        if (!createPortfolioResponse.isSuccessful || null == createPortfolioResponse.body()) {
                            // Covers both an error status and a successful status with an empty
                            // body.
                            val error = ApiService.parseError(createPortfolioResponse).displayError
                            errorLiveData.value = error
                            eventHandler.sendPortfolioCreateEvent(false, error, databaseModels.size)
                            setInProgressMode(false)
                            return@subscribe
                        }

                        // Nothing after this runs when the body has no item list.
                        createPortfolioResponse?.body()?.portfolioItems?.let {
                            // Refresh influencer data
                            Session.getInstance()?.refreshCreator(null)

                            // Pairs the returned items with the local frames by position, so each
                            // frame gets its server data before it is stored and uploaded.
                            val pbs = copyPortfolioItemsToMedia(databaseModels, it)
                            eventHandler.sendPortfolioCreateEvent(true, null, databaseModels.size)

                            // Save Media to DB and Start Upload Service
                            portfolioImageRepository.saveMediaToDB(pbs)
                            // The same list that was just stored goes to the service under the
                            // START_UPLOAD action.
                            startUploadService(context, pbs, "START_UPLOAD")

                            // Add flag to track portfolio update in progress
                            SharedPrefManager.getInstance().putBoolean("portfolio_in_progress", true)
                            setInProgressMode(false)
                        }
                    }, {
                        // A thrown error has no response to parse, so the generic string resource
                        // is shown.
                        val error = context.getString(R.string.lbl_error_server)
                        errorLiveData.value = error
                        eventHandler.sendPortfolioCreateEvent(false, error, databaseModels.size)
                        setInProgressMode(false)
                    })
        }
    }

    /**
     * Sorts the server items by order and copies the n-th one onto the n-th local frame. The local
     * list must therefore hold at least as many frames as the server returns. The same list,
     * modified in place, is returned.
     */
    private fun copyPortfolioItemsToMedia(portfolioDatabaseModels: ArrayList<PortfolioDatabaseModel>, portfolioItems: List<PortfolioItem>)
            : ArrayList<PortfolioDatabaseModel> {
        portfolioItems.sortedBy { it.order }.forEachIndexed { index, portfolioItem ->
            portfolioDatabaseModels[index]?.copyPortfolioItemDataAtCreation(portfolioItem)
        }

        return portfolioDatabaseModels
    }
    // endregion

    // region Update Portfolio
    private fun updatePortfolio(context: Context, databaseModels: ArrayList<PortfolioDatabaseModel>) {

        // Without a primary portfolio id the update is skipped entirely.
        val portfolioId = Session.getInstance()?.influencer?.primaryPortfolio?.id
                ?: return

        // Existing frames go out with their ids, and new ones with the add action.
        val portfolio = preparePortfolioForUpdate(databaseModels)

        Session.getInstance()?.influencer?.id?.let { id ->
            InfluencerApiCall.getInstance().updatePortfolio(id, portfolioId, portfolio)
                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe({ response ->
                        if (!response.isSuccessful || null == response.body()) {
                            // Covers both an error status and a successful status with an empty
                            // body, as in the create path.
                            val error = ApiService.parseError(response).displayError
                            errorLiveData.value = error
                            eventHandler.sendPortfolioUpdateEvent(false, error, PortfolioItemAction.ADD.value)
                            setInProgressMode(false)
                            return@subscribe
                        }

                        response?.body()?.portfolioItems?.let {
                            // Only frames that are still pending and matched by order to a
                            // returned item are picked for upload.
                            val pbs = copyMediaForUpload(it, databaseModels)
                            // All frames are stored, while only the pending subset is uploaded
                            // under UPDATE_MEDIA.
                            portfolioImageRepository.saveMediaToDB(databaseModels)
                            Session.getInstance()?.updateInfluencerPortfolio(it)
                            startUploadService(context, pbs, "UPDATE_MEDIA")
                            // Marks a portfolio upload as under way; deletePortfolio sets it back
                            // to false.
                            SharedPrefManager.getInstance().putBoolean("portfolio_in_progress", true)
                            eventHandler.sendPortfolioUpdateEvent(true, null, PortfolioItemAction.ADD.value)
                            setInProgressMode(false)
                        }

                    }, {
                        val error = context.getString(R.string.lbl_error_server)
                        errorLiveData.value = context.getString(R.string.lbl_error_server)
                        eventHandler.sendPortfolioUpdateEvent(false, error, PortfolioItemAction.ADD.value)
                        setInProgressMode(false)
                    })
        }
    }

    /**
     * For each local frame, looks for the first server item with the same order. When one is found
     * and the frame is pending, the server data is copied onto the frame and the frame is kept.
     * For example, frames with orders 1 to 5, of which 4 and 5 are pending, yield only frames 4
     * and 5, in local order.
     */
    private fun copyMediaForUpload(portfolioItems: List<PortfolioItem>, databaseModels: ArrayList<PortfolioDatabaseModel>)
            : ArrayList<PortfolioDatabaseModel> {
        val items = ArrayList<PortfolioDatabaseModel>()

        databaseModels.forEach { model ->
            portfolioItems.firstOrNull {
                it.order == model?.order
            }?.let { portfolioItem ->

                if (model?.uploadStatus == "pending") {
                    model.copyPortfolioItemDataAtCreation(portfolioItem)
                    items.add(model)
                }
            }
        }

        return items
    }

    /**
     * Every frame becomes one request item carrying its order and stored item id.
     */
    private fun preparePortfolioForUpdate(databaseModels: java.util.ArrayList<PortfolioDatabaseModel>)
            : CreatePortfolioRequest {
        val portfolioItems = ArrayList<PortfolioItem>()

        databaseModels.forEach { pbm ->
            val portfolioItem = PortfolioItem()
            portfolioItem.order = pbm?.order
            portfolioItem.id = pbm?.portfolioItemId

            // Only pending frames get the add action; frames already on the server carry no action
            // and are described by id and order alone.
            if (pbm?.uploadStatus == "pending") {
                portfolioItem.action = PortfolioItemAction.ADD.value
            }
            portfolioItems.add(portfolioItem)
        }

        val portfolioRequest = CreatePortfolioRequest()
        portfolioRequest.portfolioItems = portfolioItems
        return portfolioRequest
    }
    // endregion

    // region Delete Portfolio
    fun deletePortfolio(context: Context, portfolioCRUDCallbacks: PortfolioCRUDCallbacks) {
        // The flag is cleared before the request, so it stays false even if the call fails.
        SharedPrefManager.getInstance().putBoolean("portfolio_in_progress", false)
        val portfolioId = Session.getInstance()?.influencer?.primaryPortfolio?.id ?: return
        // Built from the session's portfolio: one delete item per portfolio item.
        val portfolioItems = copyPortfolioDBModelToItemsForDelete()

        Session.getInstance()?.influencer?.id?.let { id ->
            InfluencerApiCall.getInstance().updatePortfolio(id, portfolioId, portfolioItems)
                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe({ response ->
                        if (response.isSuccessful) {
                            // The current list is emptied and then replaced by a new empty list,
                            // so any holder of the old list reference also sees it empty.
                            mediaDBLiveData.value?.clear()
                            mediaDBLiveData.value = arrayListOf()
                            // The local store and the session portfolio are cleared only after the
                            // server reports success.
                            portfolioImageRepository.wipeMediaFromDB()
                            Session.getInstance()?.wipeInfluencerPortfolio()

                            SharedPrefManager.getInstance().putBoolean("portfolio_in_progress", false)
                            setInProgressMode(false)
                            portfolioCRUDCallbacks.onPortfolioMediaClearAll()
                        } else {
                            errorLiveData.value = ApiService.parseError(response).displayError
                            setInProgressMode(false)
                        }
                    }, {
                        Log.e("Error", it.message)
                        errorLiveData.value = context.getString(R.string.lbl_error_server)
                        setInProgressMode(false)
                    })
        }
    }
    // endregion

    // region Delete Frame
    fun deletePortfolioFrame(context: Context,
                             portfolioDatabaseModel: PortfolioDatabaseModel?,
                             portfolioCRUDCallbacks: PortfolioCRUDCallbacks) {
        val portfolioId = Session.getInstance()?.influencer?.primaryPortfolio?.id ?: return
        // Built from the session's portfolio rather than the local frames, so the server's list is
        // the base for renumbering.
        val portfolioItems = preparePortfolioItemsForDelete(portfolioDatabaseModel)

        Session.getInstance()?.influencer?.id?.let { id ->
            InfluencerApiCall.getInstance().updatePortfolio(id, portfolioId, portfolioItems)
                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe({ response ->
                        if (response.isSuccessful) {
                            // A successful status is enough here; an empty body is handled inside
                            // as the last frame having been removed.
                            handleRemovedFrame(portfolioDatabaseModel, portfolioCRUDCallbacks, response)
                            setInProgressMode(false)
                        } else {
                            val error = ApiService.parseError(response).displayError
                            errorLiveData.value = error
                            eventHandler.sendPortfolioUpdateEvent(false, error, PortfolioItemAction.DELETE.value)
                            errorLiveData.value = ApiService.parseError(response).displayError
                            setInProgressMode(false)
                        }
                    }, {
                        val error = context.getString(R.string.lbl_error_server)
                        errorLiveData.value = error
                        eventHandler.sendPortfolioUpdateEvent(false, error, PortfolioItemAction.DELETE.value)
                        setInProgressMode(false)
                    })
        }
    }

    /**
     * Sends every item of the session's portfolio. The item whose id matches the frame gets the
     * delete action and no order, later items move up by one, and earlier ones keep their order.
     * With orders 1, 2, 3 and 4 and the frame at 2 deleted, the request holds 1, delete, 2 and 3.
     */
    private fun preparePortfolioItemsForDelete(portfolioDatabaseModel: PortfolioDatabaseModel?): CreatePortfolioRequest {
        val existingPortfolio: PortfolioModel? = Session.getInstance()?.influencer?.primaryPortfolio
        existingPortfolio?.portfolioItems?.let {
            // Ensure list is sorted
            if (it.size > 1) {
                // sortBy sorts the session's own list in place, so the portfolio held by the
                // session stays sorted after this call.
                it.sortBy { pi -> pi?.order }
            }
        }

        // When this is null no item is renumbered, and only the id match still marks the delete.
        val deletedFrameOrder = portfolioDatabaseModel?.order

        val portfolioItems = ArrayList<PortfolioItem>()
        existingPortfolio?.portfolioItems?.forEach { pi ->
            val portfolioItem = PortfolioItem()
            portfolioItem.id = pi?.id

            if (pi?.id == portfolioDatabaseModel?.portfolioItemId) {
                portfolioItem.action = "delete"
            } else if (deletedFrameOrder != null && pi?.order != null && pi.order!! > deletedFrameOrder) {
                // Frames after the deleted one move up by one
                portfolioItem.order = pi.order?.minus(1)
            } else {
                portfolioItem.order = pi?.order
            }

            portfolioItems.add(portfolioItem)
        }

        val portfolioRequest = CreatePortfolioRequest()
        portfolioRequest.portfolioItems = portfolioItems
        return portfolioRequest
    }

    private fun handleRemovedFrame(portfolioDatabaseModel: PortfolioDatabaseModel?, portfolioCRUDCallbacks: PortfolioCRUDCallbacks, response: Response<PortfolioModel>) {
        // The frame leaves the local store before the response is inspected, so it is removed in
        // both branches.
        portfolioImageRepository.removeMediaFromDB(portfolioDatabaseModel)
        // No items left means the last frame was deleted, so the session portfolio is wiped
        // instead of updated.
        if (response.body() == null || response.body()?.portfolioItems.isNullOrEmpty()) {
            Session.getInstance()?.wipeInfluencerPortfolio()
            mediaDBLiveData.value = portfolioImageRepository.getMedia()
            portfolioCRUDCallbacks.onPortfolioMediaRemove()
            eventHandler.sendPortfolioUpdateEvent(true, null, PortfolioItemAction.DELETE.value)
        } else {
            response.body()?.portfolioItems?.let {
                Session.getInstance()?.updateInfluencerPortfolio(it)
            }

            // Uses the list already published; the remaining frames are matched to the server's
            // items by item id.
            val databaseModels: ArrayList<PortfolioDatabaseModel> = mediaDBLiveData.value!!
            val updatedDatabaseModels = copyPortfolioItemsToMediaAfterUpdate(databaseModels, response.body()?.portfolioItems!!)

            portfolioImageRepository.saveMediaToDB(updatedDatabaseModels)
            mediaDBLiveData.value = portfolioImageRepository.getMedia()
            portfolioCRUDCallbacks.onPortfolioMediaRemove()
            eventHandler.sendPortfolioUpdateEvent(true, null, PortfolioItemAction.DELETE.value)
        }
    }
    // endregion

    // region Update Order
    fun reorderPortfolio(context: Context?,
                         databaseModels: ArrayList<PortfolioDatabaseModel>,
                         portfolioCRUDCallbacks: PortfolioCRUDCallbacks) {
        val portfolioId = Session.getInstance()?.influencer?.primaryPortfolio?.id ?: return
        // Orders follow the position in the list passed in, not the frames' stored order.
        val portfolioItems = preparePortfolioDBModelToItemsForReorder(databaseModels)

        Session.getInstance()?.influencer?.id?.let { id ->
            InfluencerApiCall.getInstance()
                    .updatePortfolio(id, portfolioId, portfolioItems)
                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ response ->
                        if (!response.isSuccessful || null == response.body()) {
                            val error = ApiService.parseError(response).displayError
                            errorLiveData.value = error
                            eventHandler.sendPortfolioUpdateEvent(false, error, PortfolioItemAction.REORDER.value)
                            setInProgressMode(false)
                            return@subscribe
                        }

                        response.body()?.portfolioItems?.let {
                            // The result follows the server's item order and replaces both the
                            // stored frames and the published list.
                            val pbs = copyPortfolioItemsToMediaAfterUpdate(databaseModels, it)
                            Session.getInstance()?.updateInfluencerPortfolio(it)
                            portfolioImageRepository.saveMediaToDB(pbs)
                            mediaDBLiveData.value = pbs
                            portfolioCRUDCallbacks.onPortfolioReorder()
                            eventHandler.sendPortfolioUpdateEvent(true, null, PortfolioItemAction.REORDER.value)
                            setInProgressMode(false)
                        }
                    }, {
                        val error = context?.getString(R.string.lbl_error_server)
                        // The context may be null here, in which case an empty message is
                        // published.
                        errorLiveData.value = error ?: ""
                        eventHandler.sendPortfolioUpdateEvent(false, error, PortfolioItemAction.REORDER.value)
                        setInProgressMode(false)
                    })
        }
    }

    /**
     * For each server item, finds the local frame with the same item id, gives it the server's
     * data and adds it. The result therefore follows the server's order and leaves out frames the
     * server no longer returns. A server item with no local match adds null, which the cast at the
     * end lets through.
     */
    @Suppress("UNCHECKED_CAST")
    private fun copyPortfolioItemsToMediaAfterUpdate(portfolioDatabaseModels: ArrayList<PortfolioDatabaseModel>, portfolioItems: ArrayList<PortfolioItem>)
            : ArrayList<PortfolioDatabaseModel> {
        val updatedPortfolioItems: ArrayList<PortfolioDatabaseModel?> = arrayListOf()
        portfolioItems.forEach { item ->
            val foundDB = portfolioDatabaseModels.firstOrNull {
                it?.portfolioItemId == item.id
            }

            foundDB?.copyPortfolioItemDataAfterCreation(item)
            updatedPortfolioItems.add(foundDB)
        }

        return updatedPortfolioItems as ArrayList<PortfolioDatabaseModel>
    }

    /**
     * Renumbers from one by list position, so frames passed as C, A, B are sent with orders 1, 2
     * and 3.
     */
    private fun preparePortfolioDBModelToItemsForReorder(media: ArrayList<PortfolioDatabaseModel>)
            : CreatePortfolioRequest {
        val portfolioItems = ArrayList<PortfolioItem>()

        media.forEachIndexed { index, portfolioDatabaseModel ->
            val portfolioItem = PortfolioItem()
            portfolioItem.id = portfolioDatabaseModel?.portfolioItemId
            portfolioItem.order = index + 1
            portfolioItems.add(portfolioItem)
        }

        val portfolioRequest = CreatePortfolioRequest()
        portfolioRequest.portfolioItems = portfolioItems
        return portfolioRequest
    }
    // endregion

    // region Replace Frame
    @Suppress("UNCHECKED_CAST")
    fun retryMedia(context: Context, oldFrame: PortfolioDatabaseModel?) {
        // A retry replaces a frame with its own media, reusing the replace path with a one-item
        // list.
        replaceMedia(context, oldFrame, arrayListOf(oldFrame?.media) as ArrayList<Media>)
    }

    /**
     * Asks the server to mark the old frame's item for replacement, then uploads the new media for
     * that item.
     */
    fun replaceMedia(context: Context, oldFrame: PortfolioDatabaseModel?, finalList: ArrayList<Media>) {
        val portfolioId = Session.getInstance()?.influencer?.primaryPortfolio?.id ?: return
        val portfolioItems = prepareFrameForReplace(oldFrame)

        Session.getInstance()?.influencer?.id?.let { id ->
            InfluencerApiCall.getInstance()
                    .updatePortfolio(id, portfolioId, portfolioItems)
                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe({ response ->
                        if (response.isSuccessful && null != response.body() && response.body()?.portfolioItems?.isNotEmpty() == true) {
                            // Taken only when the body holds at least one item; anything else goes
                            // to the error branch.
                            handleReplaceFrame(response, finalList, oldFrame, context)
                        } else {
                            val error = ApiService.parseError(response).displayError
                            errorLiveData.value = error
                            eventHandler.sendPortfolioUpdateEvent(false, error, PortfolioItemAction.REPLACE.value)
                            setInProgressMode(false)
                            return@subscribe
                        }
                        // Reached only after a successful replace, since the error branch returns
                        // early.
                        setInProgressMode(false)
                    }, {
                        val error = context.getString(R.string.lbl_error_server)
                        errorLiveData.value = error
                        eventHandler.sendPortfolioUpdateEvent(false, error, PortfolioItemAction.REPLACE.value)
                        setInProgressMode(false)
                    })
        }
    }

    private fun handleReplaceFrame(response: Response<PortfolioModel>, finalList: ArrayList<Media>, oldFrame: PortfolioDatabaseModel?, context: Context) {
        // The returned item with the old frame's id supplies the id and order for the new upload.
        val portfolioItem = response.body()?.portfolioItems?.firstOrNull {
            it.id == oldFrame?.portfolioItemId
        }

        val updatedDatabaseModels = ArrayList<PortfolioDatabaseModel>()
        val pbm = PortfolioDatabaseModel()
        // Only the first picked media is used, so the list must not be empty.
        pbm.media = finalList[0]
        portfolioItem?.let {
            // If no returned item matches, the frame is uploaded without server data.
            pbm.copyPortfolioItemDataAtCreation(it)
        }
        updatedDatabaseModels.add(pbm)
        // The new frame goes only to the upload service; the store and the published list are not
        // touched here.
        startUploadService(context, updatedDatabaseModels, "UPDATE_MEDIA")
        eventHandler.sendPortfolioUpdateEvent(true, null, PortfolioItemAction.REPLACE.value)
    }

    /**
     * Every item of the session portfolio keeps its order, and the one whose id matches the old
     * frame also gets the replace action.
     */
    private fun prepareFrameForReplace(oldFrame: PortfolioDatabaseModel?): CreatePortfolioRequest {
        val existingPortfolio: PortfolioModel? = Session.getInstance()?.influencer?.primaryPortfolio
        existingPortfolio?.portfolioItems?.let {
            // Ensure list is sorted
            if (it.size > 1) {
                // Sorts the session's list in place, as in the delete path.
                it.sortBy { pi -> pi?.order }
            }
        }

        val portfolioItems = ArrayList<PortfolioItem>()
        existingPortfolio?.portfolioItems?.forEach { pi ->
            val portfolioItem = PortfolioItem()
            portfolioItem.id = pi?.id

            if (pi?.id == oldFrame?.portfolioItemId) {
                portfolioItem.action = "replace"
            }
            portfolioItem.order = pi?.order

            portfolioItems.add(portfolioItem)
        }

        val portfolioRequest = CreatePortfolioRequest()
        portfolioRequest.portfolioItems = portfolioItems
        return portfolioRequest
    }
    // endregion

    override fun onProgressUpdate(percentage: Int, frameCount: Int) {

    }

    override fun onError() {

    }

    // region Utils
    private fun startUploadService(context: Context, updatedDatabaseModels: ArrayList<PortfolioDatabaseModel>, action: String) {
        // The influencer id is read at call time and may be null.
        PortfolioUploadService.startUpload(context, updatedDatabaseModels, Session.getInstance()?.influencer?.id, action)
    }

    /**
     * Every item of the session portfolio gets the delete action and no order; a missing portfolio
     * gives an empty item list.
     */
    private fun copyPortfolioDBModelToItemsForDelete(): CreatePortfolioRequest {
        val existingPortfolio: PortfolioModel? = Session.getInstance()?.influencer?.primaryPortfolio

        val portfolioItems = ArrayList<PortfolioItem>()
        existingPortfolio?.portfolioItems?.forEach { pi ->
            val portfolioItem = PortfolioItem()
            portfolioItem.id = pi?.id
            portfolioItem.action = "delete"
            portfolioItems.add(portfolioItem)
        }

        val portfolioRequest = CreatePortfolioRequest()
        portfolioRequest.portfolioItems = portfolioItems
        return portfolioRequest
    }

    /**
     * Republishes the stored frames, as getMediaFromDB does.
     */
    fun refreshMedia() {
        mediaDBLiveData.value = portfolioImageRepository.getMedia()
    }
    // endregion

    // region Callbacks
    interface PortfolioCRUDCallbacks {
        fun onPortfolioCreate()
        fun onPortfolioReorder()
        fun onPortfolioMediaReplace()
        fun onPortfolioMediaRemove()
        fun onPortfolioMediaClearAll()
    }
    // endregion

    fun doesPortfolioAlreadyExists(): Boolean {
        return false
    }

}
