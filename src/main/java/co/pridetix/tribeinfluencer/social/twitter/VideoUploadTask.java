/*
 * Uploads a local video through the chunked media upload protocol. INIT announces the size and
 * type, APPEND sends the file in segments of at most 2,000,000 bytes, FINALIZE closes it, and
 * STATUS is polled until processing ends. execute() asks the VideoProvider for the file, and its
 * onVideoFileReady callback sends INIT. Each later step starts from the previous request's
 * Retrofit callback, so steps run strictly one after another while sharing the offset and segment
 * fields. Every request carries an OAuth header from getHeader, and the outcome reaches
 * VideoUploadCallback as a media id or an error.
 */
package co.pridetix.tribeinfluencer.social.twitter;

import android.util.Base64;

import co.pridetix.tribeinfluencer.models.TwitterStatusResponse;
import co.pridetix.tribeinfluencer.models.TwitterUploadInitResponse;
import co.pridetix.tribeinfluencer.network.ApiService;
import co.pridetix.tribeinfluencer.providers.ProviderManager;
import co.pridetix.tribeinfluencer.social.VideoProvider;
import co.pridetix.tribeinfluencer.util.Log;
import co.pridetix.tribeinfluencer.v2.models.IdentityV5;

import java.io.UnsupportedEncodingException;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class VideoUploadTask implements VideoProvider.VideoFileCallback {
    private final String TAG = "VideoUploadTask";
    private VideoProvider provider;
    private String oauthToken;
    private String oauthSecret;
    VideoUploadCallback mListener;
    private IdentityV5 mIdentity;

    /**
     * Every error path in this class passes an empty message, so the listener only learns that the
     * upload failed, not why.
     */
    interface VideoUploadCallback {
        void onSuccessfulUpload(String mediaId);

        void onUploadError(String message);
    }

    /**
     * The long-lived token must contain a '-' and, after it, a ':' separating token from secret;
     * "abc-tok:sec" yields oauthToken "tok" and oauthSecret "sec". Without them the split indexing
     * throws.
     */
    public VideoUploadTask(String videoPath, VideoUploadCallback callback, IdentityV5 identity) {
        this.provider = new VideoProvider(videoPath, this, false);
        this.mIdentity = identity;
        this.mListener = callback;
        String longLivedToken = mIdentity.getLongLivedToken();
        String parentStr = longLivedToken.split("-")[1];
        String[] split = parentStr.split(":");
        oauthToken = split[0];
        oauthSecret = split[1];
    }

    public void execute() {
        provider.getVideo();
    }

    /**
     * Set once the provider reports the file size; calcEndOffset compares endOffset with it to
     * find the last chunk.
     */
    int fileLength;
    /**
     * Sent with each APPEND, starting at 0, and incremented only after the server acknowledges a
     * segment.
     */
    int segmentIndex = 0;
    /**
     * startOffset and endOffset are the bounds of the current chunk passed to getVideoBytes.
     */
    int startOffset = 0;
    /**
     * Chunk size in bytes.
     */
    int increment = 2000000;
    int endOffset = 0;

    @Override
    public void onVideoFileReady(VideoProvider provider, int length) {
        this.fileLength = length;

        TwitterUploadVideoService twitterAPI = ((ApiService) ProviderManager.getService(ProviderManager.ServiceType.API)).getPostVideoTwitterAPICall();
        RequestBody command = createBody("INIT");
        RequestBody total_bytes = createBody(length + "");
        RequestBody media_type = createBody("video/mp4");
        RequestBody media_category = createBody("tweet_video");

        // Only the oauth parameters are signed; the multipart fields are not part of the signature
        // base string, so no query string is passed.
        twitterAPI.twitterUploadInit(getHeader(false, ""), command, total_bytes, media_type, media_category)
                .enqueue(new Callback<TwitterUploadInitResponse>() {
                    @Override
                    public void onResponse(Call<TwitterUploadInitResponse> call, Response<TwitterUploadInitResponse> response) {
                        if (response != null && response.body() != null) {
                            Log.e(TAG, "response");
                            TwitterUploadInitResponse twitterInitResponse = response.body();

                            // Moves endOffset from 0 to the end of the first chunk while
                            // startOffset stays 0.
                            calcEndOffset();
                            byte[] videoBytes = VideoUploadTask.this.provider.getVideoBytes(startOffset, endOffset);

                            uploadAppend(twitterInitResponse.getMedia_id_string(), videoBytes);
                        } else {
                            Log.e(TAG, response.message());
                            mListener.onUploadError("");
                        }
                    }

                    @Override
                    public void onFailure(Call<TwitterUploadInitResponse> call, Throwable t) {
                        Log.e(TAG, t.getMessage());
                        mListener.onUploadError("");
                    }
                });
    }

    public RequestBody createBody(String param) {
        // TODO: put text/plain in constant
        return RequestBody.create(MediaType.parse("text/plain"), param);
    }

    /**
     * Advances endOffset by one chunk, clamped to the file length. For a 4,500,000-byte file it
     * goes 2,000,000, then 4,000,000, then 4,500,000 because only 500,000 bytes remain. Once it
     * equals fileLength it stays there.
     */
    public int calcEndOffset() {
        if (fileLength - endOffset >= increment) {
            endOffset += increment;
        } else {
            endOffset = fileLength;
        }
        return endOffset;
    }

    public void uploadAppend(final String mediaId, byte[] videoBytes) {
          // TODO: put video in constant
        MultipartBody.Part bodyBytes = MultipartBody.Part.createFormData("media", "post_video", RequestBody.create(MediaType.parse("video"), videoBytes));
        TwitterUploadVideoService twitterAPI = ((ApiService) ProviderManager.getService(ProviderManager.ServiceType.API)).getPostVideoTwitterAPICall();

        RequestBody command = createBody("APPEND");
        RequestBody media_id = createBody(mediaId);
        RequestBody segment_index = createBody(segmentIndex + "");

        twitterAPI.twitterUploadAppend(getHeader(false, ""), command, media_id, segment_index, bodyBytes)
                .enqueue(new Callback<Object>() {
                    @Override
                    public void onResponse(Call<Object> call, Response<Object> response) {
                        // APPEND's body is typed as Object, so success is judged by any 2xx status
                        // code alone.
                        if (response != null && response.code() >= 200 && response.code() < 300) {
                            Log.e(TAG, "1");
                            segmentIndex++;
                            // Reaching the file length marks the last acknowledged chunk; the
                            // 4,500,000-byte example sends segments 0, 1 and 2 and then finalizes.
                            // The provider is closed first because no more bytes are read.
                            if (endOffset == fileLength) {
                                provider.close();
                                finalizeTwitterUpload(mediaId);
                            } else {
                                startOffset = endOffset;
                                calcEndOffset();
                                byte[] video = provider.getVideoBytes(startOffset, endOffset);
                                // The next APPEND is enqueued only from this callback, so segments
                                // arrive in order and never overlap.
                                uploadAppend(mediaId, video);
                            }
                        } else {
                            mListener.onUploadError("");
                        }
                    }

                    @Override
                    public void onFailure(Call<Object> call, Throwable t) {
                        mListener.onUploadError("");
                    }
                });
    }

    public void finalizeTwitterUpload(final String mediaId) {
        TwitterUploadVideoService twitterAPI = ((ApiService) ProviderManager.getService(ProviderManager.ServiceType.API)).getPostVideoTwitterAPICall();
        RequestBody command = createBody("FINALIZE");
        RequestBody media_id = createBody(mediaId);
        twitterAPI.finalizeTwitterUpload(getHeader(false, ""), command, media_id).enqueue(new Callback<TwitterStatusResponse>() {
            @Override
            public void onResponse(Call<TwitterStatusResponse> call, Response<TwitterStatusResponse> response) {
                if (response != null && response.body() != null) {
                    TwitterStatusResponse twitterStatusResponse = response.body();
                    if (twitterStatusResponse != null) processUpload(twitterStatusResponse);
                } else {
                    mListener.onUploadError("");
                }
            }

            @Override
            public void onFailure(Call<TwitterStatusResponse> call, Throwable t) {
                mListener.onUploadError("");
            }

        });
    }

    /**
     * "in_progress" or "pending" schedules another STATUS check after the server's
     * check_after_secs. "failed" reports an error and "succeeded" passes the media id to the
     * listener. Any other state ends the flow without calling the listener.
     */
    public void processUpload(final TwitterStatusResponse statusRespo) {
        String state = statusRespo.getProcessing_info().getState();
        if (state.equalsIgnoreCase("in_progress") || state.equalsIgnoreCase("pending")) {
            long checkAfterSec = Long.parseLong(statusRespo.getProcessing_info().getCheck_after_secs());
            // A new Timer is made for each poll; its task runs on the timer's own thread and only
            // enqueues the STATUS request.
            Timer timer = new Timer();
            TimerTask timedTask = new TimerTask() {
                @Override
                public void run() {
                    checkForStatus(statusRespo.getMedia_id_string());
                }
            };
            // A check_after_secs value of "5" gives a delay of 5000 ms.
            long timeInMillis = TimeUnit.SECONDS.toMillis(checkAfterSec);
            timer.schedule(timedTask, timeInMillis);
        } else if (state.equalsIgnoreCase("failed")) {
            mListener.onUploadError("");
        } else if (state.equalsIgnoreCase("succeeded")) {
            mListener.onSuccessfulUpload(statusRespo.getMedia_id_string());
        }
    }

    /**
     * Builds an OAuth 1.0 Authorization value. Parameters are listed in alphabetical order as the
     * base string requires. For GET, queryStr is put in front, and "command=…&media_id=…" sorts
     * before every oauth_ name. The signing key is the encoded consumer secret, '&', and the
     * encoded token secret.
     */
    public String getHeader(boolean isGet, String queryStr) {
        String nonce = "",
                consumerKey = "YOUR_CONSUMER_KEY",
                signatureMethod = "HMAC-SHA1",
                timeStamp = "", version = "1.0",
                signature = "";

        try {
            // The nonce is the Base64 form of 32 random alphanumerics. encode() escapes any '+',
            // '/' or '=' in it and trims the trailing line break Base64.DEFAULT adds.
            nonce = android.util.Base64.encodeToString(new String(TwitterUploadUtils.generateRandomString(32).getBytes(), "UTF-8").getBytes(), Base64.DEFAULT);//nonce must be unique for every request
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        // OAuth timestamps are whole seconds since the epoch.
        timeStamp = (System.currentTimeMillis() / 1000L) + "";
        String consumerSecret = "YOUR_CONSUMER_SECRET";

        String baseString =
                TwitterUploadUtils.encode("oauth_consumer_key") + "=" + TwitterUploadUtils.encode(consumerKey) + "&" +
                        TwitterUploadUtils.encode("oauth_nonce") + "=" + TwitterUploadUtils.encode(nonce) + "&" +
                        TwitterUploadUtils.encode("oauth_signature_method") + "=" + TwitterUploadUtils.encode(signatureMethod) + "&" +
                        TwitterUploadUtils.encode("oauth_timestamp") + "=" + TwitterUploadUtils.encode(timeStamp) + "&" +
                        TwitterUploadUtils.encode("oauth_token") + "=" + oauthToken + "&" +
                        TwitterUploadUtils.encode("oauth_version") + "=" + TwitterUploadUtils.encode(version);

        if (isGet) {
            // Forms METHOD&encoded-URL&encoded-parameters; each parameter is encoded once on its
            // own and then again as part of the whole string.
            baseString = "GET&" + TwitterUploadUtils.encode("https://upload.twitter.com" + TwitterPostApi.HOSTURL) + "&"
                    + TwitterUploadUtils.encode(queryStr + "&" + baseString);
        } else {
            baseString = "POST&" + TwitterUploadUtils.encode("https://upload.twitter.com" + TwitterPostApi.HOSTURL) + "&"
                    + TwitterUploadUtils.encode(baseString);
        }
        consumerSecret = TwitterUploadUtils.encode(consumerSecret) + "&" + TwitterUploadUtils.encode(oauthSecret);

        signature = TwitterUploadUtils.computeHmac(baseString, consumerSecret);

        // The header repeats the signed parameters plus the signature, trimmed to drop its Base64
        // line break and then percent-encoded.
        String header = "OAuth " + TwitterUploadUtils.encode("oauth_consumer_key") + "=\"" + TwitterUploadUtils.encode(consumerKey) + "\", " +
                TwitterUploadUtils.encode("oauth_nonce") + "=\"" + TwitterUploadUtils.encode(nonce) + "\", " +
                TwitterUploadUtils.encode("oauth_signature") + "=\"" + TwitterUploadUtils.encode(signature.trim()) + "\"," +
                TwitterUploadUtils.encode("oauth_signature_method") + "=\"" + TwitterUploadUtils.encode(signatureMethod) + "\", " +
                TwitterUploadUtils.encode("oauth_timestamp") + "=\"" + TwitterUploadUtils.encode(timeStamp) + "\", " +
                TwitterUploadUtils.encode("oauth_token") + "=\"" + oauthToken + "\", " +
                TwitterUploadUtils.encode("oauth_version") + "=\"" + TwitterUploadUtils.encode(version) + "\"";

        return header;
    }

    /**
     * STATUS is a GET, so the same command and media id appear both in the signed query string and
     * as the call's parameters; if they differed the signature would not match the request.
     */
    public void checkForStatus(final String mediaId) {
        TwitterUploadVideoService twitterAPI = ((ApiService) ProviderManager.getService(ProviderManager.ServiceType.API)).getPostVideoTwitterAPICall();
        String query = "command=STATUS&media_id=" + mediaId;
        twitterAPI.statusCheck(getHeader(true, query), "STATUS", mediaId).enqueue(new Callback<TwitterStatusResponse>() {
            @Override
            public void onResponse(Call<TwitterStatusResponse> call, Response<TwitterStatusResponse> response) {
                if (response != null && response.body() != null) {
                    TwitterStatusResponse twitterStatusResponse = response.body();
                    if (twitterStatusResponse != null) processUpload(twitterStatusResponse);
                } else {
                    mListener.onUploadError("");
                }
            }

            @Override
            public void onFailure(Call<TwitterStatusResponse> call, Throwable t) {
                mListener.onUploadError("");
            }
        });
    }

    @Override
    public void onReadVideoChunk(byte[] video) {

    }

    @Override
    public void onVideoFileError() {
        // A file that cannot be read ends the upload before any request is sent.
        mListener.onUploadError("");
    }
}
