/*
 * Connects the app to Facebook login and the Graph API so a user can list their pages, publish a
 * submission to one of them, and link Instagram business accounts behind those pages. Each flow
 * drives the shared LoginManager: it registers a FacebookCallback on callbackManager, starts a
 * login with a permission list, then checks the current AccessToken before making Graph requests.
 * Publishing runs publishSubmission, asks for permissions if needed, then postAsPage finds the
 * page token in /me/accounts and passes it to postVideo or postImage. The Instagram flow runs
 * getInstagramAccess, requestPagesPermission, checkPermissions, getFacebookPageDetails and then
 * processFacebookPages, and ends in onInstagramSuccess or onError. Failures reach listeners as one
 * of the integer codes below plus a message.
 */
package co.pridetix.tribeinfluencer.social.facebook

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import co.pridetix.tribeinfluencer.R
import co.pridetix.tribeinfluencer.global.App
import co.pridetix.tribeinfluencer.models.FacebookPage
import co.pridetix.tribeinfluencer.models.SubmissionV5
import co.pridetix.tribeinfluencer.social.SocialApi
import co.pridetix.tribeinfluencer.util.FileUtil
import co.pridetix.tribeinfluencer.util.Log
import co.pridetix.tribeinfluencer.util.VideoDownloaderTask
import com.facebook.AccessToken
import com.facebook.AccessTokenSource
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.FacebookSdk
import com.facebook.GraphRequest
import com.facebook.GraphResponse
import com.facebook.HttpMethod
import com.facebook.login.LoginBehavior
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.GsonBuilder
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.net.MalformedURLException
import java.net.URL
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * A singleton, so every caller shares the same callbackManager, login callbacks and LoginManager
 * settings.
 */
object FacebookApi : SocialApi() {
    val TAG: String = FacebookApi::class.java.simpleName
    private const val FB_EMAIL = "email"
    private const val FB_PUBLIC_PROFILE = "public_profile"
    private const val FB_PUBLISH_ACTIONS = "publish_actions"
    /**
     * Every registerCallback in this object uses this one manager. It is public so the host
     * activity can forward its activity results, which is how the registered FacebookCallbacks get
     * invoked.
     */
    var callbackManager: CallbackManager = CallbackManager.Factory.create()
    /**
     * Requested only by login; the page and Instagram flows ask for their own lists.
     */
    private val loginPermissions = listOf(FB_EMAIL, FB_PUBLIC_PROFILE)
    private const val APP_ID = "YOUR_FACEBOOK_APP_ID"
    /**
     * These codes are passed as the type argument of the listeners' onError. LOGIN_ERROR covers a
     * cancelled or failed login, PERMISSION_ERROR a missing, expired or under-scoped token,
     * PUBLISH_ERROR a failed post, and GENERAL_ERROR a failed page-list request.
     */
    private const val LOGIN_ERROR = 12;
    private const val PERMISSION_ERROR = 14;
    private const val PUBLISH_ERROR = 15;
    private const val GENERAL_ERROR = 16;
    /**
     * isManagePagesPermissionGranted requires every entry here (containsAll), so one declined
     * scope blocks page listing and the Instagram flow.
     */
    private val managePagesPermission: ArrayList<String> = arrayListOf(
        "pages_manage_metadata",
        "pages_manage_ads",
        "pages_read_engagement",
        "pages_read_user_content"
    );

    /**
     * The manage-pages set plus pages_manage_posts. Because it contains all of
     * managePagesPermission, a token that passes containsAll on this list also passes the manage
     * check.
     */
    private val publishPermissions: ArrayList<String> = arrayListOf(
        "pages_manage_posts",
        "pages_manage_metadata",
        "pages_manage_ads",
        "pages_read_engagement",
        "pages_read_user_content"
    );
    /**
     * Declared as the permission list of every page token built by createPageAccessToken. It is
     * set locally on the token object and is not read back from a Graph response.
     */
    private val pageTokenPermissions: ArrayList<String> = arrayListOf(
        FB_PUBLISH_ACTIONS,
        "pages_manage_posts",
        "pages_manage_metadata",
        "pages_manage_ads",
        "pages_read_engagement",
        "pages_read_user_content"
    );
    /**
     * Each of the three Instagram scopes is checked on its own in checkPermissions, so a missing
     * one can be reported with its own message.
     */
    private const val INSTAGRAM_BASICS: String = "instagram_basic"
    private val INSTAGRAM_INSIGHTS: String= "instagram_manage_insights"
    private val INSTAGRAM_BRANDED_CONTENT_CREATOR: String = "instagram_branded_content_creator"
    /**
     * The full list requested by getInstagramAccess: the four manage-pages scopes plus the three
     * Instagram scopes.
     */
    private val instagramPermissions: ArrayList<String> = arrayListOf(
        "pages_manage_metadata",
        "pages_manage_ads",
        "pages_read_engagement",
        "pages_read_user_content",
        INSTAGRAM_BASICS,
        INSTAGRAM_INSIGHTS,
        INSTAGRAM_BRANDED_CONTENT_CREATOR
    )

    /**
     * onPageLoaded receives the data array of /me/accounts as parsed by Gson. The type in onError
     * is one of the codes above.
     */
    interface OnIdentityLoadedListener {
        fun onPageLoaded(pageList: List<FacebookPage.PageData>)
        fun onError(type: Int, error: String)
    }

    /**
     * onPublish is handed back the same submission that was published.
     */
    interface FacebookApiPublishCallback {
        fun onError(type: Int, error: String)
        fun onPublish(submission: SubmissionV5)
    }

    /**
     * Runs on first access to the object, so the SDK is initialized with the application context
     * before any LoginManager or AccessToken call made here.
     */
    init {
        FacebookSdk.sdkInitialize(App.getInstance(), object : FacebookSdk.InitializeCallback {
            override fun onInitialized() {
            }
        })
    }

    /**
     * Clears the current login, which also clears the cached AccessToken.
     */
    private fun logout() {
        LoginManager.getInstance().logOut()
    }

    /**
     * Logs out first, so the token given to onLogin always comes from this login and never from an
     * earlier cached session. Cancel and error both report LOGIN_ERROR, and errors are also
     * recorded in Crashlytics.
     */
    override fun login(
        activity: Activity,
        loginCallback: SocialApi.SocialApiLoginCallback
    ) {
        logout()
        // NATIVE_WITH_FALLBACK uses the installed Facebook app when there is one and falls back to
        // the web dialog otherwise.
        LoginManager.getInstance().loginBehavior=LoginBehavior.NATIVE_WITH_FALLBACK
        LoginManager.getInstance().logIn(activity, loginPermissions)
        LoginManager.getInstance().registerCallback(callbackManager, object : FacebookCallback<LoginResult> {
            override fun onSuccess(loginResult: LoginResult) {
                loginCallback.onLogin(loginResult.accessToken.token)
            }

            override fun onCancel() {
                loginCallback.onError(LOGIN_ERROR, "User cancelled the login")
            }

            override fun onError(error: FacebookException) {
                FirebaseCrashlytics.getInstance().recordException(error)
                loginCallback.onError(LOGIN_ERROR, error.message)
            }
        })
    }

    /**
     * The == true comparisons turn a null Boolean? into false. For example, a token that has every
     * scope except pages_manage_posts passes the manage check but fails the publish check, so this
     * returns false.
     */
    private fun hasPublishPermission(fbAccessToken: AccessToken?): Boolean {
        return fbAccessToken != null && !fbAccessToken.isExpired && isManagePagesPermissionGranted(
            fbAccessToken) == true && isPublishPermissionGranted(fbAccessToken)  == true
    }


    /**
     * Wraps a page token string in an AccessToken. The user id, expired permissions, expiry, last
     * refresh and data-access times are copied from the current user token, and declined
     * permissions are null. With no current token, userId.toString() yields the string "null" and
     * the time fields are null.
     */
    internal fun createPageAccessToken(pageToken: String): AccessToken {
        return AccessToken(
            pageToken,
            APP_ID,
            AccessToken.getCurrentAccessToken()?.userId.toString(),
            pageTokenPermissions,
            null,
            AccessToken.getCurrentAccessToken()?.expiredPermissions,
            AccessTokenSource.FACEBOOK_APPLICATION_SERVICE,
            AccessToken.getCurrentAccessToken()?.expires,
            AccessToken.getCurrentAccessToken()?.lastRefresh,
            AccessToken.getCurrentAccessToken()?.dataAccessExpirationTime

        )
    }

     /**
      * Starts a new thread and calls executeAndWait, so the Graph call, its callback, and the
      * postImage or postVideo work it triggers all run off the main thread.
      */
     private fun postAsPage(activity: Activity, submission: SubmissionV5, callback: FacebookApiPublishCallback) {
        object : Thread() {
            override fun run() {
                val fbAccessToken: AccessToken? = AccessToken.getCurrentAccessToken()
                GraphRequest.newGraphPathRequest(
                    fbAccessToken,
                    "/me/accounts",
                    object : GraphRequest.Callback {
                        override fun onCompleted(response: GraphResponse) {
                            val fbPagesJsonObject = response.jsonObject
                            // The page id is the last dash-separated part of the identity uid
                            val idArray = submission.identity.uid!!.split("-".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                            // Example: uid "fb-123-456789" splits into [fb, 123, 456789], so
                            // accountId is "456789". For "fb-123-", the trailing empty part is
                            // dropped and accountId is "123". A uid with no dash gives one part
                            // and an empty accountId.
                            val accountId = if (idArray.size > 1)idArray[idArray.size-1]else ""
                            try {
                                // A response without a JSON body reports the graph error to the
                                // publish callback and returns.
                                val arrayOfPages = (fbPagesJsonObject?.getJSONArray ("data")) ?: run {
                                    callback.onError(PUBLISH_ERROR, response.error?.errorMessage ?: "Empty response")
                                    return
                                }
                                // Every page whose id matches is posted. If no page matches,
                                // neither onPublish nor onError is called.
                                for (i in 0 until arrayOfPages.length()) {
                                    val page_id: String = arrayOfPages.getJSONObject(i).getString("id")
                                    if (accountId.equals(page_id, ignoreCase = true)) {
                                        val page_token: String = arrayOfPages.getJSONObject(i).getString("access_token")
                                        val pageAccessToken: AccessToken? = createPageAccessToken(page_token)

                                        // Posts as video only when the latest version has media
                                        // and its first media object is a video. Everything else,
                                        // including text-only submissions, goes to postImage.
                                        if (submission.latestVersion.containsMedia() && submission.getMediaObjectForSubmission(submission.latestVersion)?.first()?.isVideo() == true) {
                                            postVideo(activity, submission, pageAccessToken!!,page_id,callback)
                                        } else {
                                            postImage(activity, submission, pageAccessToken!!,page_id,callback)
                                        }

                                    }
                                }
                            } catch (e: JSONException) {
                                Log.e(TAG, e.message, e)
                                callback.onError(PUBLISH_ERROR, e.message ?: "JSONException")
                            }
                        }
                    }
                ).executeAndWait()
            }
        }.start()
    }

    /**
     * Requires a non-null, non-empty media list for the latest version, because of the !! and
     * first(). When the file is not stored locally, it downloads it and then calls itself again,
     * expecting searchForFile to find it this time; the downloaded filePath argument is not used.
     * Upload success is delivered on the UI thread, while download and upload errors go straight
     * to the callback.
     */
    internal fun postVideo(activity: Activity, submission: SubmissionV5, pageToken: AccessToken, pageId: String, callback: FacebookApiPublishCallback) {
        submission.getMediaObjectForSubmission(submission.latestVersion)?.first()!!.let {
            val savedFile = FileUtil.searchForFile(activity, it.identifier)
            if (savedFile == null) {
                val task = VideoDownloaderTask(
                        activity,
                        it.identifier,
                        object : VideoDownloaderTask.VideoDownloadListener {
                            override fun onVideoDownloaded(filePath: String) {
                                postVideo(activity, submission, pageToken, pageId ,callback)
                            }

                            override fun onVideoDownloadError(error: String) {
                                callback.onError(PUBLISH_ERROR,error)
                            }
                        })
                task.execute(it.file?.originalUrl)
            } else {
                // Uploads the local file to the page using the raw page token string, with the
                // submission caption.
                VideoUploadTask(savedFile.path,pageId,pageToken.token,submission.caption, object : VideoUploadTask.VideoUploadCallback {
                    override fun onSuccessfulUpload() {
                        activity.runOnUiThread {
                            callback.onPublish(submission)
                        }
                    }

                    override fun onUploadError(error: String) {
                        callback.onError(PUBLISH_ERROR, error)
                    }
                }).execute()
            }
        }
    }

    /**
     * Blocks on network I/O (the image fetch and executeAndWait), so it must run off the main
     * thread, as it does when called from postAsPage. onPublish is posted to the UI thread, but
     * Graph errors are reported on the calling thread.
     */
    internal fun postImage(activity: Activity, submission: SubmissionV5, pageToken: AccessToken, pageId: String, callback: FacebookApiPublishCallback) {
        val params = Bundle()
        params.putString("message", submission.caption)
        // Posts go to the page feed as text only, unless an image is decoded, in which case the
        // path switches to "photos" with the picture bytes attached. A failed image fetch reports
        // the error and posts nothing.
        var path = "feed"
        submission.getMediaObjectForSubmission(submission.latestVersion)?.let {
            try {
                val url = URL(it.first().file?.originalUrl)
                // decodeStream returns null when the bytes are not a decodable image. In that case
                // the picture is skipped and the post stays a text post to the feed.
                val bitmap = BitmapFactory.decodeStream(url.openConnection().getInputStream())
                val stream = ByteArrayOutputStream()
                // PNG is lossless, so the quality argument of 100 has no effect on the output.
                bitmap?.compress(Bitmap.CompressFormat.PNG, 100, stream)
                // toByteArray never returns null, so the check below effectively depends on bitmap
                // alone.
                val byteArray: ByteArray? = stream.toByteArray()
                if (bitmap != null && byteArray != null) {
                    path = "photos"
                    params.putByteArray("picture", byteArray)
                }
            } catch (e: MalformedURLException) {
                Log.e(TAG, e.message, e)
                callback.onError(PUBLISH_ERROR, e.message ?: "MalformedURLException")
                return
            } catch (e: IOException) {
                Log.e(TAG, e.message, e)
                callback.onError(PUBLISH_ERROR, e.message ?: "IOException")
                return
            }
        }

        // Example: pageId "123" with a decoded image posts to "/123/photos"; without an image it
        // posts to "/123/feed".
        val request = GraphRequest(pageToken, "/$pageId/$path", params, HttpMethod.POST)
        request.callback = object : GraphRequest.Callback {
            override fun onCompleted(response: GraphResponse) {
                if (response.error != null) {
                    callback.onError(PUBLISH_ERROR, response.error!!.errorMessage.toString())
                } else {
                    activity.runOnUiThread {
                        callback.onPublish(submission)
                    }
                }
            }
        }
        request.executeAndWait()

    }


    /**
     * Registers the callback before starting the login. The login asks for publishPermissions
     * through the read-permission call, and a successful login goes on to getListOfPages. Any
     * exception thrown while setting up the login is reported as PERMISSION_ERROR with the generic
     * server-error string.
     */
    fun getUserPages(activity: Activity, callback: OnIdentityLoadedListener) {
        try {
            LoginManager.getInstance().loginBehavior=LoginBehavior.NATIVE_WITH_FALLBACK
            LoginManager.getInstance().registerCallback(callbackManager, object : FacebookCallback<LoginResult> {
                override fun onSuccess(loginResult: LoginResult) {
                    getListOfPages(callback)
                }

                override fun onCancel() {
                    val message: String = activity.getString(R.string.fb_auth_cancelled)
                    callback.onError(LOGIN_ERROR,message)
                }

                override fun onError(error: FacebookException) {
                    callback.onError(LOGIN_ERROR, error.message ?: "FacebookException")
                    Log.e(TAG, "$error")
                }
            })
            LoginManager.getInstance().logInWithReadPermissions(activity, publishPermissions)
        } catch (e: Exception) {
            Log.e(TAG, e.toString(), e)
            val message: String = activity.getString(R.string.lbl_error_server)
            callback.onError(PERMISSION_ERROR, message)
        }
    }


    /**
     * Requires only the manage-pages set, not pages_manage_posts. The request runs asynchronously,
     * and the whole raw response is parsed by Gson into FacebookPage, whose data list is passed to
     * onPageLoaded.
     */
    internal fun getListOfPages(callback: OnIdentityLoadedListener) {
        val fbAccessToken: AccessToken? = AccessToken.getCurrentAccessToken()
        // If the token is missing, expired or lacks any page-management permission, nothing is
        // requested and the listener gets an error.
        if (fbAccessToken != null && !fbAccessToken.isExpired && isManagePagesPermissionGranted(fbAccessToken) == true) {
            GraphRequest.newGraphPathRequest(
                fbAccessToken,
                "/me/accounts",
                object : GraphRequest.Callback {
                    override fun onCompleted(response: GraphResponse) {
                        // A response counts as a success only when there is no Graph error and a
                        // raw body is present; anything else is reported as GENERAL_ERROR.
                        if (response.error == null && response.rawResponse != null) {
                            val page: FacebookPage =
                                GsonBuilder().create().fromJson(response.rawResponse, FacebookPage::class.java)
                            callback.onPageLoaded(page.data)
                        } else {
                            callback.onError(GENERAL_ERROR, response.error?.errorMessage.toString());
                        }
                    }
                }
            ).executeAsync()
        } else {
            callback.onError(PERMISSION_ERROR, App.getInstance().getString(R.string.error_manage_pages))
        }
    }

    /**
     * Applies the same gate as getListOfPages: a present, unexpired token holding every
     * manage-pages scope.
     */
    private fun isTokenHasPermissionsNow(): Boolean {
        val fbAccessToken: AccessToken? = AccessToken.getCurrentAccessToken()
        return (fbAccessToken != null && !fbAccessToken.isExpired && isManagePagesPermissionGranted(fbAccessToken) == true)
    }

    /**
     * Posts straight away when the cached token already holds both permission sets. Otherwise it
     * runs a login for them first, and after that login the token is checked again before posting.
     */
    fun publishSubmission(activity: Activity, submission: SubmissionV5, callback: FacebookApiPublishCallback) {
        val fbAccessToken: AccessToken? = AccessToken.getCurrentAccessToken()

        if (hasPublishPermission(fbAccessToken)) {
            postAsPage(activity, submission, callback)
        } else {
            requestPublishPermissionsToPost(activity, submission, callback)
        }
    }

    /**
     * Cancel and error both report PERMISSION_ERROR. A successful login is not taken as proof of
     * the scopes; checkPermissionsAndPublish re-reads the token and checks them.
     */
    private fun requestPublishPermissionsToPost(activity: Activity, submission: SubmissionV5, callback: FacebookApiPublishCallback) {
        LoginManager.getInstance().loginBehavior=LoginBehavior.NATIVE_WITH_FALLBACK;
        LoginManager.getInstance().logInWithReadPermissions(activity, publishPermissions)
        LoginManager.getInstance().registerCallback(callbackManager,object : FacebookCallback<LoginResult> {
            override fun onSuccess(loginResult: LoginResult) {
                checkPermissionsAndPublish(activity, submission, callback)
            }
            override fun onCancel() {
                val message: String = activity.getString(R.string.error_publish_pages)
                callback.onError(PERMISSION_ERROR, message);
            }
            override fun onError(error: FacebookException) {
                callback.onError(PERMISSION_ERROR, error.message ?: "FacebookException")
            }
        })
    }

    /**
     * Reads the token that the login just produced. It must be present, unexpired and hold all of
     * publishPermissions, which also covers the manage-pages set, before postAsPage runs.
     */
    internal fun checkPermissionsAndPublish(activity: Activity, submission: SubmissionV5, callback: FacebookApiPublishCallback) {
        val fbAccessToken: AccessToken? = AccessToken.getCurrentAccessToken()
        if (fbAccessToken == null || fbAccessToken.isExpired) {
            val message: String = activity.getString(R.string.error_publish_pages)
            callback.onError(PERMISSION_ERROR, message);
            return
        }
        val permissionsGranted = (fbAccessToken?.permissions?.containsAll(publishPermissions) == true)
        if (fbAccessToken != null && permissionsGranted) {
            postAsPage(activity, submission, callback)
        } else {
            val message: String = activity.getString(R.string.error_publish_pages)
            callback.onError(PERMISSION_ERROR, message);
        }
    }

    /**
     * When no token is cached, it initializes the SDK again with the application context and reads
     * the token a second time. The Instagram scopes are requested only when an unexpired token
     * exists, and checkPermissions handles the result.
     */
    fun getInstagramAccess(activity: Activity, callback: OnInstagramAuthListener) {
        var accessToken: AccessToken? = AccessToken.getCurrentAccessToken()
        if(accessToken == null){
            val context: Context = App.getInstance()
            FacebookSdk.sdkInitialize(context)
            accessToken = AccessToken.getCurrentAccessToken()
        }
        // With no current token the listener gets an error; a token is
        // needed before the Instagram permissions can be requested.
        if (accessToken != null && !accessToken.isExpired) {
            requestPagesPermission(activity, callback, instagramPermissions, ::checkPermissions)
        } else {
            callback.onError(activity.getString(R.string.common_instagram_auth_error))
        }
    }

    /**
     * The continuation is passed in as a function, so the caller decides what checks the result. A
     * cancelled login goes through checkPermissions with false, which reports the Instagram auth
     * error, while a Facebook error message goes straight to the listener.
     */
    private fun requestPagesPermission(activity: Activity, callback: OnInstagramAuthListener, permissions: List<String>, checkPermissions: (context: Activity, callback: OnInstagramAuthListener, isSuccess: Boolean?) -> Unit) {
        LoginManager.getInstance().loginBehavior=LoginBehavior.NATIVE_WITH_FALLBACK
        LoginManager.getInstance().registerCallback(callbackManager, object : FacebookCallback<LoginResult> {
            override fun onSuccess(loginResult: LoginResult) {
                checkPermissions.invoke(activity, callback, true);
            }

            override fun onCancel() {
                checkPermissions.invoke(activity, callback, false);
            }

            override fun onError(error: FacebookException) {
                callback.onError(error.message ?: "FacebookException")
            }
        })
        LoginManager.getInstance().logIn(activity, permissions)
    }

    /**
     * Only an explicit false stops here; a null isSuccess is treated like true. The scopes are
     * checked in a fixed order (manage pages, basic, insights, branded creator), and the first
     * missing one ends the flow with its message. The branded-creator check reuses the basic
     * message. If the token is missing or expired at this point, no callback fires.
     */
    internal fun checkPermissions(activity: Context, callback: OnInstagramAuthListener, isSuccess: Boolean?) {
        if (isSuccess == false) {
            val message: String = activity.getString(R.string.common_instagram_auth_error)
            callback.onError(message);
            return
        }
        val accessToken = AccessToken.getCurrentAccessToken()
        if (accessToken != null && !accessToken.isExpired) {

            if(isManagePagesPermissionGranted(accessToken) == false){
                val message: String = activity.getString(R.string.error_manage_pages)
                throwError(callback, message)
                return
            }

            if (isInstagramBasicsPermissionGranted(accessToken) == false) {
                val message: String = activity.getString(R.string.error_instagram_basic)
                throwError(callback, message)
                return
            }

            if (isInstagramInsightPermissionGranted(accessToken) == false) {
                val message: String = activity.getString(R.string.error_instagram_insights)
                throwError(callback, message)
                return
            }

            if (isInstagramBrandedCreatorPermissionGranted(accessToken) == false) {
                val message: String = activity.getString(R.string.error_instagram_basic)
                throwError(callback, message)
                return
            }
            getFacebookPageDetails(activity, callback)
        }
    }

    /**
     * Each of these helpers returns null when the token is null, which callers using == true or ==
     * false treat as neither granted nor missing.
     */
    private fun isInstagramBrandedCreatorPermissionGranted(accessToken: AccessToken?): Boolean?{
        return accessToken?.permissions?.contains(INSTAGRAM_BRANDED_CONTENT_CREATOR)
    }

    private fun isInstagramInsightPermissionGranted(accessToken: AccessToken?): Boolean? {
        return accessToken?.permissions?.contains(INSTAGRAM_INSIGHTS)
    }

    private fun isManagePagesPermissionGranted(accessToken: AccessToken?): Boolean? {
        return accessToken?.permissions?.containsAll(managePagesPermission)
    }

    private fun isPublishPermissionGranted(accessToken: AccessToken?): Boolean? {
        return accessToken?.permissions?.containsAll(publishPermissions)
    }

    private fun isInstagramBasicsPermissionGranted(accessToken: AccessToken?): Boolean? {
        return accessToken?.permissions?.contains(INSTAGRAM_BASICS)
    }

    /**
     * Only forwards the message to onError; nothing is thrown.
     */
    private fun throwError(callback: OnInstagramAuthListener, error: String){
        callback.onError(error)
    }

    private fun throwInstagramBasicError(activity: Context, callback: OnInstagramAuthListener) {
        val message: String = activity.getString(R.string.error_instagram_basic)
        callback.onError(message);
    }

    /**
     * Asks for each page's id, page token and linked Instagram business account in one
     * asynchronous request. A successful body's data array goes on to processFacebookPages.
     */
    private fun getFacebookPageDetails(activity: Context, callback: OnInstagramAuthListener) {
        val accessToken = AccessToken.getCurrentAccessToken()
        GraphRequest.newGraphPathRequest(
            accessToken,
            "me/accounts?fields=id,access_token,instagram_business_account",
            object : GraphRequest.Callback {
                override fun onCompleted(response: GraphResponse) {
                    if (response.error == null && response.rawResponse != null) {
                        val jsonObject = JSONObject(response.rawResponse.toString())
                        val rawResponseArray: JSONArray = jsonObject.getJSONArray("data")
                        processFacebookPages(activity, rawResponseArray,callback)
                    } else {
                        callback.onError(response.error?.errorMessage.toString())
                    }
                }
            }
        ).executeAsync()
    }

    @Throws(JSONException::class)
    internal fun processFacebookPages(activity: Context, rawResponseArray: JSONArray, callback: OnInstagramAuthListener) {
        if (rawResponseArray.length() > 0) {
            var facebookPages: List<FacebookAccountData> = ArrayList<FacebookAccountData>()
            (0 until rawResponseArray.length()).forEach { i ->
                val rawResponse = rawResponseArray.getJSONObject(i)
                val instagramAccountId: String? = getInstagramAccountId(rawResponse)
                val pageId: String = rawResponse.getString("id")
                val pageToken: String = rawResponse.getString("access_token")
                val pageAccessToken: AccessToken? = createPageAccessToken(pageToken)
                facebookPages += FacebookAccountData(pageId,pageAccessToken,instagramAccountId)
            }

          facebookPages = filterPagesWithNoInstagramAccount(facebookPages)
          callback.onInstagramSuccess(facebookPages, (rawResponseArray.length() == facebookPages.size))
        } else {
            val message: String = activity.getString(R.string.error_no_pages_found)
            callback.onError(message);
        }
    }

    /**
     * Keeps the original page order and only the entries whose instagramId is not null.
     */
    private fun filterPagesWithNoInstagramAccount(facebookPages: List<FacebookAccountData>): List<FacebookAccountData> {
        val pages = ArrayList<FacebookAccountData>()
        for (facebookPage in facebookPages) {
            if (facebookPage.instagramId != null) {
                pages.add(facebookPage)
            }
        }
        return pages
    }

    @Throws(JSONException::class)
    private fun getInstagramAccountId(rawResponse: JSONObject): String? {
        return if (rawResponse.has("instagram_business_account"))
            rawResponse.getJSONObject("instagram_business_account").getString("id")
        else null
    }

    /**
     * This object calls only onInstagramSuccess and onError on this listener.
     */
    interface OnInstagramAuthListener {
        fun onAuthSuccess(firstIdentityId: Long?, identityCount: Int)

        /**
         * The flag defaults to false when a caller omits it. processFacebookPages always passes it
         * explicitly.
         */
        fun onInstagramSuccess(facebookPages: List<FacebookAccountData>, doAllFacebookPagesHaveInstagram: Boolean = false)

        fun onError(error: String)
    }

    /**
     * One Facebook page: id is the page id, accessToken is that page's token built by
     * createPageAccessToken, and instagramId is the linked business account id, or null when the
     * page has none.
     */
    data class FacebookAccountData(val id: String?, val accessToken: AccessToken?, val instagramId: String? = null)

}
