/*
 * Declares the four Twitter media upload commands as Retrofit Calls, all on the one path in
 * TwitterPostApi.HOSTURL and told apart by the command value. The caller runs them in order. INIT
 * yields a media id, APPEND sends each chunk with that id and a rising segment index, FINALIZE
 * closes the upload, and STATUS is polled until processing ends. Each Call must be executed or
 * enqueued by the caller.
 */
package co.pridetix.tribeinfluencer.social.twitter;

import co.pridetix.tribeinfluencer.models.TwitterStatusResponse;
import co.pridetix.tribeinfluencer.models.TwitterUploadInitResponse;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

/**
 * Chunked video upload (INIT, APPEND, FINALIZE, then STATUS polling). Each call carries the OAuth
 * header that VideoUploadTask signs for TwitterPostApi.HOSTURL.
 */
public interface TwitterUploadVideoService {

    /**
     * Each value travels as its own multipart text part, which the caller builds as a RequestBody.
     */
    @Multipart
    @POST(TwitterPostApi.HOSTURL)
    Call<TwitterUploadInitResponse> twitterUploadInit(@Header("Authorization") String authorization,
                                                      @Part("command") RequestBody command,
                                                      @Part("total_bytes") RequestBody totalBytes,
                                                      @Part("media_type") RequestBody mediaType,
                                                      @Part("media_category") RequestBody mediaCategory);

    /**
     * segment_index counts chunks from 0, so a video cut into three chunks sends 0, 1 and 2; the
     * answer is read as an untyped Object.
     */
    @Multipart
    @POST(TwitterPostApi.HOSTURL)
    Call<Object> twitterUploadAppend(@Header("Authorization") String authorization,
                                     @Part("command") RequestBody command,
                                     @Part("media_id") RequestBody mediaId,
                                     @Part("segment_index") RequestBody segmentIndex,
                                     @Part MultipartBody.Part media);

    /**
     * FINALIZE answers with the same status model as statusCheck, so one parser reads both.
     */
    @Multipart
    @POST(TwitterPostApi.HOSTURL)
    Call<TwitterStatusResponse> finalizeTwitterUpload(@Header("Authorization") String authorization,
                                                      @Part("command") RequestBody command,
                                                      @Part("media_id") RequestBody mediaId);

    /**
     * The query order (command, then media_id) must match the query string VideoUploadTask signs.
     */
    @GET(TwitterPostApi.HOSTURL)
    Call<TwitterStatusResponse> statusCheck(@Header("Authorization") String authorization,
                                            @Query("command") String command,
                                            @Query("media_id") String mediaId);
}
