/*
 * Uploads three screenshot images for an identity and saves a list of TikTok theme codes,
 * reporting each request's state as strings through two LiveData streams. uploadMetrics packs the
 * files into one multipart form through generateRequestBody and addFormDataPart, posts
 * STATUS_UPLOAD, then posts STATUS_SUCCESS or an error message when the call ends. submitThemes
 * turns the selected themes into a TikTokThemeRequest of codes and posts only the outcome to
 * themeLiveData. Both calls do their network work on a new thread and deliver results on the main
 * thread.
 */
package co.pridetix.tribeinfluencer.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import co.pridetix.tribeinfluencer.manager.Session
import co.pridetix.tribeinfluencer.network.ApiService
import co.pridetix.tribeinfluencer.network.call.IdentityApiCall
import co.pridetix.tribeinfluencer.network.model.response.TikTokTheme
import co.pridetix.tribeinfluencer.network.model.response.TikTokThemeRequest
import co.pridetix.tribeinfluencer.v2.models.IdentityV5

import java.io.File
import java.util.ArrayList

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.ResponseBody

import retrofit2.Response

import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

open class TikTokMetricsViewModel(var session: Session?) : ViewModel() {
    companion object {
        const val STATUS_UPLOAD = "upload_in_progress"
        const val STATUS_SUCCESS = "upload_success"
    }

    /**
     * Holds STATUS_UPLOAD, STATUS_SUCCESS or, for any other value, an error message text.
     */
    private val uploadProgressLiveData = MutableLiveData<String?>()
    private val saveThemeProgressLiveData = MutableLiveData<String?>()

    val uploadProgress: LiveData<String?>
        get() = uploadProgressLiveData

    val themeLiveData: LiveData<String?>
        get() = saveThemeProgressLiveData


    /**
     * A null id returns before anything is posted, so observers see no change at all.
     */
    fun uploadMetrics(id: Long?, bioPath: String, followersPath: String, genderPath: String) {
        if (id == null)
            return

        // Posted before subscribing, so the in-progress state is queued before any result can
        // replace it.
        uploadProgressLiveData.postValue(STATUS_UPLOAD)
        IdentityApiCall
                .getInstance()
                .uploadVerificationImages(id, generateRequestBody(File(bioPath), File(followersPath), File(genderPath)))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ creator: Response<IdentityV5>? ->
                    if (creator != null && creator.isSuccessful) {
                        uploadProgressLiveData.postValue(STATUS_SUCCESS)
                    } else {
                        // Covers both a null response and a non-2xx response. A thrown error is
                        // printed and its message replaces STATUS_UPLOAD.
                        uploadProgressLiveData.postValue(ApiService.parseError(creator).message)
                    }
                }, { e: Throwable ->
                    e.printStackTrace()
                    // A Throwable with no message falls back to its toString, so the value posted
                    // on this path is never null.
                    uploadProgressLiveData.postValue(e.message ?: e.toString())
                })
    }


    private fun generateRequestBody(bioFile: File, followersFile: File, genderFile: File): RequestBody {
        val builder = MultipartBody.Builder().setType(MultipartBody.FORM)
        // Parts go in as gender, then bio, then followers; each part uses the given name as its
        // form field and the file's own name as its filename.
        addFormDataPart(builder, genderFile, "gender_and_territories")
        addFormDataPart(builder, bioFile, "bio")
        addFormDataPart(builder, followersFile, "followers")
        return builder.build()
    }

    private fun addFormDataPart(builder: MultipartBody.Builder, file: File, type: String) {
        // The file is read only when the request body is written, not here, and is labelled with
        // the image wildcard media type.
        val requestBody: RequestBody = file.asRequestBody("image/*".toMediaTypeOrNull())
        builder.addFormDataPart(type, file.name, requestBody)
    }

    /**
     * A null id does nothing; unlike uploadMetrics, no in-progress value is posted before the call
     * starts.
     */
    fun submitThemes(id: Long?, selectedTheme: ArrayList<TikTokTheme>) {
        if (id != null) {
            IdentityApiCall
                    .getInstance()
                    .saveTikTokTheme(id, getThemesCodes(selectedTheme))
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ response: Response<IdentityV5>? ->
                        if (response != null && response.isSuccessful) {
                            saveThemeProgressLiveData.postValue(STATUS_SUCCESS)
                        } else {
                            // A thrown error prints its stack trace and posts its message to
                            // themeLiveData.
                            saveThemeProgressLiveData.postValue(ApiService.parseError(response).message)
                        }
                    }
                    ) { e: Throwable ->
                        e.printStackTrace()
                        saveThemeProgressLiveData.postValue(e.message ?: e.toString())
                    }
        }
    }

    private fun getThemesCodes(selectedTheme: List<TikTokTheme>): TikTokThemeRequest {
        val list = ArrayList<String>()
        // Themes with a null code are skipped, so an empty or all-null selection sends an empty
        // code list.
        selectedTheme.forEach { theme -> theme.code?.let { list.add(it) } }
        return TikTokThemeRequest(list)
    }
}
