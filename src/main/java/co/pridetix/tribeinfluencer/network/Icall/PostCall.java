/*
 * Declares the calls that post content: a licensing request detail on the main API, and Facebook's
 * resumable video upload. The Facebook upload runs in order. startSession opens an upload session,
 * tranferVideoChunks sends each chunk at its start offset under that session id, and finishSession
 * closes the session with a description. All three post to the same page path and are told apart
 * by upload_phase. Each is a Call that the caller must execute or enqueue.
 */
package co.pridetix.tribeinfluencer.network.Icall;

import co.pridetix.tribeinfluencer.models.ContentRightsRequest;
import co.pridetix.tribeinfluencer.models.FbUploadSessionResponse;
import co.pridetix.tribeinfluencer.models.FbVideoTransferResponse;
import co.pridetix.tribeinfluencer.social.twitter.TwitterUploadVideoService;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;

import rx.Observable;

/**
 * Post-related endpoints. ApiService also builds this interface on the Facebook video host (the
 * three resumable upload phases on a page's videos edge) and on the Twitter upload host, which is
 * why it extends TwitterUploadVideoService.
 */
public interface PostCall extends TwitterUploadVideoService {

    /**
     * The id is a String here, while accept and decline in IObservableCall take an int.
     */
    @GET("/influencerapi/v5/content_licensing_requests/{id}")
    Observable<ContentRightsRequest> getContentLicensingDetail(@Path("id") String id);

    /**
     * Sent as a form-encoded body, with file_size passed as text.
     */
    @FormUrlEncoded
    @POST("/{pageId}/videos")
    Call<FbUploadSessionResponse> startSession(@Path("pageId") String pageId,
                                               @Field("access_token") String accessToken,
                                               @Field("upload_phase") String uploadPhase,
                                               @Field("file_size") String fileSize);

    /**
     * Every field is its own multipart part so it can travel next to the binary chunk;
     * start_offset tells where in the file this chunk begins.
     */
    @Multipart
    @POST("/{pageId}/videos")
    Call<FbVideoTransferResponse> tranferVideoChunks(@Path("pageId") String pageId,
                                                     @Part("access_token") RequestBody accessToken,
                                                     @Part("upload_phase") RequestBody uploadPhase,
                                                     @Part("start_offset") RequestBody startOffset,
                                                     @Part("upload_session_id") RequestBody uploadSessionId,
                                                     @Part MultipartBody.Part videoFileChunk);

    /**
     * Form-encoded like startSession; upload_session_id ties it to the chunks sent before.
     */
    @FormUrlEncoded
    @POST("/{pageId}/videos")
    Call<JSONObject> finishSession(@Path("pageId") String pageId,
                                   @Field("access_token") String accessToken,
                                   @Field("upload_phase") String uploadPhase,
                                   @Field("upload_session_id") String uploadSessionId,
                                   @Field("description") String description);
}
