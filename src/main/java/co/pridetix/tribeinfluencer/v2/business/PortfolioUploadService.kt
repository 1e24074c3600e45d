/*
 * Uploads a list of portfolio media items one at a time, each to its own URL, and saves each
 * item's result through PortfolioImageRepository. startUpload packs the list, an id and an action
 * into an Intent, and onStartCommand copies them into fields and starts the upload off the main
 * thread. Each readable item becomes a request; the requests run in list order, and each response
 * is matched back to its item by URL and marked "done" or "failed". A foreground notification
 * shows while the chain runs; completion removes it, clears the in-progress flag and broadcasts
 * that the overlay should hide, while an error marks every unfinished item failed and stops the
 * service.
 */
package co.pridetix.tribeinfluencer.v2.business

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.Color
import android.os.AsyncTask
import android.os.Binder
import android.os.Build
import android.os.IBinder
import android.util.Log
import android.webkit.MimeTypeMap

import androidx.annotation.RequiresApi
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat

import co.pridetix.tribeinfluencer.R
import co.pridetix.tribeinfluencer.global.SharedPrefManager
import co.pridetix.tribeinfluencer.network.call.InfluencerApiCall

import com.dranorex.mediapicker.MediaFile

import java.io.File
import java.net.URLDecoder

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody

import retrofit2.Response

import rx.Observable
import rx.schedulers.Schedulers

class PortfolioUploadService : Service() {


    private var portfolioRepo = PortfolioImageRepository()

    /**
     * The binder has no methods, so binding gives clients nothing to call.
     */
    private val mBinder: IBinder = LocalBinder()

    private lateinit var portfolioMedias: ArrayList<PortfolioDatabaseModel?>

    private var infId = 0L

    private var isFileUploadRunning = false

    companion object {

        const val PORTFOLIO_MEDIA = "portfolio_media"
        const val INF_ID = "inf_id"
        const val START_UPLOAD = "START_UPLOAD"
        const val UPDATE_MEDIA = "UPDATE_MEDIA"
        const val CANCEL_UPLOAD = "CANCEL_UPLOAD"
        const val TAG = "PortfolioUploadService"

        /**
         * It lives in the companion, so it belongs to the class rather than one instance; each
         * start command overwrites it, and the response handler reads it only when each response
         * arrives.
         */
        var action: String? = null

        fun startUpload(
            context: Context,
            fileList: ArrayList<PortfolioDatabaseModel>,
            infId: Long?,
            action: String? = null
        ) {
            context.startService(Intent(context, PortfolioUploadService::class.java).apply {
                // The action parameter shadows the companion field; a null action sends
                // START_UPLOAD.
                this.action = action ?: START_UPLOAD
                putParcelableArrayListExtra(PORTFOLIO_MEDIA, fileList)
                putExtra(INF_ID, infId)
            })
        }

        private const val CHANNEL_ID = "portfolio_upload"
        private const val CHANNEL_NAME = "portfolio_upload_service"
        private const val NOTIFICATION_ID = 2312
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // A null intent or action leaves every field unchanged; any other action, such as
        // CANCEL_UPLOAD, still overwrites the shared action but starts nothing.
        action = intent?.action ?: return super.onStartCommand(intent, flags, startId)
        when (action) {
            START_UPLOAD, UPDATE_MEDIA -> {
                // A missing id reads as 0, which makes the upload return at once.
                infId = intent!!.getLongExtra(INF_ID, 0L)
                portfolioMedias = intent.getParcelableArrayListExtra(PORTFOLIO_MEDIA) ?: ArrayList()

                // Reading files and building requests happen on a background thread, not the main
                // thread.
                AsyncTask.execute {
                    startFileUpload(portfolioMedias)
                }
            }
        }
        // If the system kills the service, it is not restarted with this intent.
        return START_NOT_STICKY
    }

    private fun startFileUpload(fileList: ArrayList<PortfolioDatabaseModel?>) {
        callUploadFileApiSequentially()
    }

    override fun onBind(arg0: Intent?): IBinder {
        return mBinder
    }

    private fun callUploadFileApiSequentially() {

        // Returns before any request or notification exists.
        if (infId == 0L) return

        val requestList = ArrayList<Observable<out Response<*>>>()

        for (file in portfolioMedias) {

            // Any item without a readable file is marked failed, saved and skipped, so the other
            // items in the list still upload.
            val attBody = getAttachmentBody(file?.media?.file)
            if (attBody == null) {
                file?.status = "Failed"
                file?.uploadStatus = "failed"
                portfolioRepo.updateMediaInDb(file)
                continue
            }

            // The same decoding is applied when matching responses, so both sides compare plain
            // URLs.
            val uploadUrl = URLDecoder.decode(file?.uploadUrl, "UTF-8")
            val request = InfluencerApiCall.getInstance().uploadPortfolioMedia(uploadUrl, attBody)

            requestList.add(request)
        }

        // concat subscribes to each request only after the previous one completes, so uploads run
        // one at a time in list order, and one error ends the chain. For example, with three items
        // where the second has no uri, two requests run and the second item is already saved as
        // failed. An empty list completes at once, so the notification is shown and then hidden.
        Observable.concat(requestList)
            .doOnSubscribe {
                showUploadNotification()
            }
            .doOnCompleted {
                hideNotificationIfRequired()
            }
            .doOnError {
                stopSelf()
            }
            .subscribeOn(Schedulers.io())
            .subscribe({ response ->

                // Match the response back to its media item by the decoded upload URL
                val model =
                    portfolioMedias.firstOrNull { URLDecoder.decode(it?.uploadUrl, "UTF-8") == response.raw().request.url.toString() } ?: return@subscribe

                // Non-2xx responses arrive here rather than as errors, so they mark only their own
                // item failed and the chain goes on.
                if (response.isSuccessful) {
                    when (action) {
                        START_UPLOAD -> {
                            handleMediaUploadResult(model, true)
                        }
                        UPDATE_MEDIA -> {
                            handleMediaReplace(model, true)
                        }
                    }
                } else {
                    when (action) {
                        START_UPLOAD -> {
                            handleMediaUploadResult(model, false)
                        }
                        UPDATE_MEDIA -> {
                            handleMediaReplace(model, false)
                        }
                    }
                }
            }, { error ->
                Log.e("Upload", error.message.toString())
                cancelUploadAndStop()
            })
    }

    private fun cancelUploadAndStop() {
        // Items already "done" keep that status; everything else becomes "failed", and all of them
        // are saved in one call.
        portfolioMedias.forEach {
            if (it?.uploadStatus != "done") {
                it?.uploadStatus = "failed"
            }
        }
        portfolioRepo.updateMediasInDb(portfolioMedias)
        hideNotificationIfRequired()
        stopSelf()
    }

    private fun handleMediaUploadResult(portfolioDBModel: PortfolioDatabaseModel?, isSuccess: Boolean) {
        portfolioDBModel?.uploadStatus = if (isSuccess) "done" else "failed"
        // The whole list is saved after each result, and the progress broadcast carries the number
        // of items done so far, e.g. 2 after two of three succeed.
        portfolioRepo.saveMediaToDB(portfolioMedias)
        updateOverlayProgress(portfolioMedias.filter { it?.uploadStatus == "done" }.size)
    }

    private fun handleMediaReplace(portfolioDBModel: PortfolioDatabaseModel?, isSuccess: Boolean) {
        portfolioDBModel?.uploadStatus = if (isSuccess) "done" else "failed"
        portfolioRepo.updateMediaInDb(portfolioDBModel)
    }

    private fun hideNotificationIfRequired() {
        isFileUploadRunning = false
        hideNotification()

        // Resets the shared "portfolio_in_progress" flag, whatever the outcome of the uploads.
        val sharedPrefManager = SharedPrefManager.getInstance()
        sharedPrefManager.putBoolean("portfolio_in_progress", false)

        hideOverlay()
    }

    private fun getAttachmentBody(mediaFile: MediaFile?): RequestBody? {
        if (mediaFile?.uri == null) return null
        // The file path is the uri's string form, used as it is.
        val fileToUpload = File(mediaFile.uri.toString())

        val currentMime: String = MimeTypeMap.getFileExtensionFromUrl(mediaFile.uri.toString())

        val filePath = MimeTypeMap.getSingleton().getMimeTypeFromExtension(currentMime) ?: "image/*"

        return RequestBody.create(filePath.toMediaTypeOrNull(), fileToUpload)
    }

    //region Local binder
    class LocalBinder : Binder()
    //endregion

    //region Notification
    private fun showUploadNotification() {
        val notificationMessage = "Uploading ${portfolioMedias.size} item(s)."

        /**
         * Channels exist only from Android O on; on older versions the builder ignores the id.
         */
        val notificationChannelId = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            createNotificationChannel()
        } else {
            CHANNEL_ID
        }

        val notificationBuilder = NotificationCompat.Builder(this, notificationChannelId)
        notificationBuilder.setContentTitle(getString(R.string.creator_portfolio))
            .setContentText(notificationMessage)
            .setSmallIcon(R.drawable.ic_push_notification)
            .setLargeIcon(BitmapFactory.decodeResource(this.resources, R.mipmap.ic_launcher))
            .setAutoCancel(true)

        /**
         * Makes this a foreground service while the uploads run.
         */
        startForeground(NOTIFICATION_ID, notificationBuilder.build())
    }


    private fun hideNotification() {
        val manager = NotificationManagerCompat.from(this)
        manager.cancel(NOTIFICATION_ID)
        // Passing true also removes the foreground notification.
        stopForeground(true)
    }

    private fun hideOverlay(){
        val intent = Intent()
        intent.action = getString(R.string.portfolio_br_action_visibility)
        intent.putExtra("overlay_visibility", false)
        // The broadcast is implicit: it names only an action and no receiver.
        sendBroadcast(intent)
    }

    private fun updateOverlayProgress(key: Int) {
        val intent = Intent()
        intent.action = getString(R.string.portfolio_br_action_progress)
        intent.putExtra("overlay_text", key)
        sendBroadcast(intent)
    }


    @RequiresApi(Build.VERSION_CODES.O)
    private fun createNotificationChannel(): String {
        // IMPORTANCE_NONE keeps the channel silent and hidden; creating a channel whose id already
        // exists does not duplicate it.
        val channel = NotificationChannel(CHANNEL_ID, CHANNEL_NAME, NotificationManager.IMPORTANCE_NONE)
        channel.lightColor = Color.BLUE
        channel.lockscreenVisibility = Notification.VISIBILITY_PRIVATE
        (getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).createNotificationChannel(channel)
        return CHANNEL_ID
    }
    //endregion
}
