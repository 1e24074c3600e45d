/*
 * Declares the Retrofit endpoints for reading and changing social and content submissions, their
 * versions, their conversations and their media. Older reads use /api/v4 paths ending in .json.
 * Newer reads and every write except the conversation POST use /influencerapi/v5. Most methods
 * return an RxJava Observable of Response, so HTTP error statuses arrive as a Response to check
 * rather than as onError. The two content-submission writes at the end return a plain Call that
 * the caller must enqueue or execute. Multipart methods send each text field as its own named
 * part.
 */
package co.pridetix.tribeinfluencer.network.Icall;

import co.pridetix.tribeinfluencer.models.ContentSubmission;
import co.pridetix.tribeinfluencer.models.ContentSubmissionLegacy;
import co.pridetix.tribeinfluencer.models.ContentSubmissionVersion;
import co.pridetix.tribeinfluencer.models.ContentSubmissions;
import co.pridetix.tribeinfluencer.models.Submission;
import co.pridetix.tribeinfluencer.models.SubmissionV5;
import co.pridetix.tribeinfluencer.models.SubmissionVersion;
import co.pridetix.tribeinfluencer.models.Submissions;
import co.pridetix.tribeinfluencer.network.model.Conversation;
import co.pridetix.tribeinfluencer.network.model.response.RecordsListResponse;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.Url;

import rx.Observable;

public interface SubmissionsCall {

    /**
     * Uploads one media file to an existing social submission, so the submission must already
     * exist. The file part has no name here because a MultipartBody.Part carries its own form name
     * and filename. The text parts describing the file are sent alongside it.
     */
    @POST("/influencerapi/v5/social_submissions/{id}/media_objects")
    @Multipart
    Observable<Response<Void>> postMedia(@Path("id") long socialSubmissionId,
                                         @Part MultipartBody.Part body,
                                         @Part("note") RequestBody note,
                                         @Part("frame_number") RequestBody frameNumber,
                                         @Part("identifier") RequestBody identifier,
                                         @Part("md5_hash") RequestBody md5Hash,
                                         @Part("file_path") RequestBody filePath);

    @GET("/api/v4/conversations/{id}.json")
    Observable<Response<Conversation>> getConversation(@Path("id") long id);

    /**
     * Reads from the v4 API into the legacy model; getContentSubmissionDetails below is the v5
     * counterpart, with a different response model.
     */
    @GET("/api/v4/content_submissions/{id}.json")
    Observable<Response<ContentSubmissionLegacy>> getContentSubmissionDetailsLegacy(@Path("id") long id);

    @GET("/influencerapi/v5/content_submissions/{id}")
    Observable<Response<ContentSubmission>> getContentSubmissionDetails(@Path("id") long id);

    @GET("/api/v4/social_submissions/{id}.json")
    Observable<Response<Submission>> getSocialSubmissionLegacy(@Path("id") long id);

    @GET("/influencerapi/v5/social_submissions/{id}")
    Observable<Response<SubmissionV5>> getSocialSubmission(@Path("id") long id);

    @GET("/api/v4/content_submission_versions/{id}.json")
    Observable<Response<ContentSubmissionVersion>> getContentSubmissionVersion(@Path("id") long id);

    @GET("/api/v4/social_submission_versions/{id}.json")
    Observable<Response<SubmissionVersion>> getSocialSubmissionVersion(@Path("id") long id);

    /**
     * This is a POST, not a GET. The submission id goes as a query parameter; because it is a
     * boxed Long, a null id makes Retrofit leave the parameter out entirely.
     */
    @POST("/api/v4/conversations")
    Observable<Response<Conversation>> getConversationForSubmissionId(@Query("social_submission_id") Long submissionId);

    /**
     * The versions come wrapped in a RecordsListResponse rather than as a bare list.
     */
    @GET("/api/v4/content_submissions/{submissionId}/versions.json")
    Observable<Response<RecordsListResponse<ContentSubmissionVersion>>> getContentSubmissionVersions(@Path("submissionId") long submissionId);

    @GET("/api/v4/social_submissions/{submissionId}/versions.json")
    Observable<Response<RecordsListResponse<SubmissionVersion>>> getSocialSubmissionVersions(@Path("submissionId") long submissionId);

    @PUT("/influencerapi/v5/social_submissions/{id}/reset")
    Observable<Response<Void>> resetSubmissions(@Path("id") long socialSubmissionId);

    @GET
    Observable<Response<ResponseBody>> downloadFile(@Url String fileUrl);

    /**
     * Changes only the caption and the price of a social submission; the amount goes in the
     * amount_cents part.
     */
    @Multipart
    @PATCH("/influencerapi/v5/social_submissions/{id}")
    Observable<Response<SubmissionV5>> updateSocialSubmission(@Path("id") long id,
                                                     @Part("caption") RequestBody caption,
                                                     @Part("amount_cents") RequestBody amount);

    /**
     * Same PATCH as the overload above, but it also sends the expected number of frames and the
     * submission type.
     */
    @Multipart
    @PATCH("/influencerapi/v5/social_submissions/{id}")
    Observable<Response<SubmissionV5>> updateSocialSubmission(@Path("id") long id,
                                                     @Part("caption") RequestBody caption,
                                                     @Part("amount_cents") RequestBody amount,
                                                     @Part("expected_number_of_frames") RequestBody numberOfFrames,
                                                     @Part("social_submission_type") RequestBody socialSubmissionType);

    /**
     * Creates a social submission for a brief and an identity, with every field as a text part. No
     * media is sent here; postMedia needs the id of an existing submission, so uploads can only
     * follow a successful create.
     */
    @Multipart
    @POST("/influencerapi/v5/social_submissions")
    Observable<Response<SubmissionV5>> postSocialSubmission(@Part("brief_id") RequestBody briefId,
                                                                                @Part("identity_id") RequestBody identityId,
                                                                                @Part("caption") RequestBody caption,
                                                                                @Part("amount_cents") RequestBody amount,
                                                                                @Part("expected_number_of_frames") RequestBody numberOfFrames,
                                                                                @Part("social_submission_type") RequestBody socialSubmissionType);

    /**
     * Withdraw and publish are bodiless PUTs on the submission's sub-path, and each returns the
     * updated submission.
     */
    @PUT("/influencerapi/v5/social_submissions/{id}/withdraw")
    Observable<Response<SubmissionV5>> withdrawSocialSubmission(@Path("id") long id);

    @PUT("/influencerapi/v5/social_submissions/{id}/publish")
    Observable<Response<SubmissionV5>> publishSocialSubmission(@Path("id") long id);

    @PUT("/influencerapi/v5/content_submissions/{id}/withdraw")
    Observable<Response<ContentSubmission>> withDrawContentSubmission(@Path("id") long id);

    /**
     * A null status drops the filter from the query, while page is a primitive and is always sent.
     */
    @GET("/influencerapi/v5/social_submissions")
    Observable<Response<Submissions>> getSocialSubmissions(@Query("status") String status, @Query("page") int page);

    @GET("/influencerapi/v5/content_submissions")
    Observable<Response<ContentSubmissions>> getContentSubmissions(@Query("status") String status, @Query("page") int page);

    /**
     * Field names use bracket notation, so the server receives identity_id and caption nested
     * under onboarding_social_submission.
     */
    @Multipart
    @POST("/influencerapi/v5/briefs/{id}/onboarding_social_submissions")
    Observable<Response<Void>> postPactiseSocialSubmission(@Path("id") long id,
                                            @Part("onboarding_social_submission[identity_id]") RequestBody socialId,
                                            @Part("onboarding_social_submission[caption]") RequestBody caption);

    /**
     * Returns a Call rather than an Observable, so the caller runs it directly. The unnamed file
     * part carries its own name, and the media_object[...] parts nest the file's metadata beside
     * it.
     */
    @Multipart
    @POST("/influencerapi/v5/content_submissions")
    Call<ContentSubmission> postContentSubmission(
            @Part("brief_id") RequestBody briefId,
            @Part("description") RequestBody description,
            @Part MultipartBody.Part body,
            @Part("media_object[md5_hash]") RequestBody md5Hash,
            @Part("media_object[identifier]") RequestBody identifier,
            @Part("media_object[note]") RequestBody note
            );

    /**
     * Uses the same parts as the create above, but as a PATCH on an existing content submission
     * id.
     */
    @Multipart
    @PATCH("/influencerapi/v5/content_submissions/{id}")
    Call<ContentSubmission> updateContentSubmission(
            @Path("id") long id,
            @Part("brief_id") RequestBody briefId,
            @Part("description") RequestBody description,
            @Part MultipartBody.Part body,
            @Part("media_object[md5_hash]") RequestBody md5Hash,
            @Part("media_object[identifier]") RequestBody identifier,
            @Part("media_object[note]") RequestBody note
    );
}
