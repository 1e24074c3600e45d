/*
 * Wraps the social and content submission endpoints, their versions and conversations, and file
 * downloads in a single lazily created instance. Reads forward ids to a SubmissionsCall
 * implementation and return an unsubscribed Observable. Writes first turn their values into
 * request parts with the inherited createBody. The two content uploads return a Retrofit Call that
 * the caller must enqueue or execute. The media uploads and the first updateSocialSubmission
 * overload go through getNonInterceptorPostCall, and the rest use getTribeApiCall. Optional text
 * values are passed as null instead of being wrapped, and Retrofit leaves a null part out of the
 * multipart body.
 */
package co.pridetix.tribeinfluencer.network.call;

import co.pridetix.tribeinfluencer.models.ContentSubmission;
import co.pridetix.tribeinfluencer.models.ContentSubmissionLegacy;
import co.pridetix.tribeinfluencer.models.ContentSubmissionVersion;
import co.pridetix.tribeinfluencer.models.ContentSubmissions;
import co.pridetix.tribeinfluencer.models.Submission;
import co.pridetix.tribeinfluencer.models.SubmissionV5;
import co.pridetix.tribeinfluencer.models.SubmissionVersion;
import co.pridetix.tribeinfluencer.models.Submissions;
import co.pridetix.tribeinfluencer.network.Icall.SubmissionsCall;
import co.pridetix.tribeinfluencer.network.model.Conversation;
import co.pridetix.tribeinfluencer.network.model.response.RecordsListResponse;

import okhttp3.MultipartBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Response;

import rx.Observable;

public class SubmissionsApiCall extends BaseApiCall {

    private SubmissionsApiCall() {
    }

    /**
     * The holder class is initialized on the first call, so one instance is shared by all callers.
     */
    public static SubmissionsApiCall getInstance() {
        return InstanceHolder.manager;
    }


    public Observable<Response<Submission>> getSocialSubmissionLegacy(long id) {
        return service.getTribeApiCall(SubmissionsCall.class).getSocialSubmissionLegacy(id);
    }
    public Observable<Response<SubmissionV5>> getSocialSubmission(long id) {
        return service.getTribeApiCall(SubmissionsCall.class).getSocialSubmission(id);
    }

    public Observable<Response<SubmissionVersion>> getSocialSubmissionVersion(long id) {
        return service.getTribeApiCall(SubmissionsCall.class).getSocialSubmissionVersion(id);
    }

    public Observable<Response<RecordsListResponse<SubmissionVersion>>> getSocialSubmissionVersions(long id) {
        return service.getTribeApiCall(SubmissionsCall.class).getSocialSubmissionVersions(id);
    }

    public Observable<Response<RecordsListResponse<ContentSubmissionVersion>>> getContentSubmissionVersions(long id) {
        return service.getTribeApiCall(SubmissionsCall.class).getContentSubmissionVersions(id);
    }

    public Observable<Response<ContentSubmissionVersion>> getContentSubmissionVersion(long versionId) {
        return service.getTribeApiCall(SubmissionsCall.class).getContentSubmissionVersion(versionId);
    }

    public Observable<Response<SubmissionV5>> withdrawSocialSubmission(long id) {
        return service.getTribeApiCall(SubmissionsCall.class).withdrawSocialSubmission(id);

    }

    public Observable<Response<SubmissionV5>> publishSocialSubmission(long submissionId) {
        return service.getTribeApiCall(SubmissionsCall.class).publishSocialSubmission(submissionId);
    }

    public Observable<Response<Submissions>> getSocialSubmissions(String state, int pageIndex) {
        // state is lower-cased in the default locale before sending, e.g. "Pending" becomes
        // "pending". A null state throws NullPointerException. getContentSubmissions below
        // forwards its state unchanged.
        return service.getTribeApiCall(SubmissionsCall.class).getSocialSubmissions(state.toLowerCase(), pageIndex);
    }

    public Observable<Response<Void>> postPractiseSocialSubmission(int platformId, long campaignId, String id) {
        // Both ids travel as text parts. String.valueOf turns a null id into the text "null"
        // instead of leaving the part out.
        return service.getTribeApiCall(SubmissionsCall.class).postPactiseSocialSubmission(platformId, createBody(String.valueOf(campaignId)), createBody(String.valueOf(id)));
    }

    public Observable<Response<SubmissionV5>> updateSocialSubmission(long submissionId, String caption, Integer status, MultipartBody.Part image, String notes, String tags, String mediaUrl) {
        // The request carries submissionId plus caption and status, each left out when null.
        return service.getNonInterceptorPostCall(SubmissionsCall.class).updateSocialSubmission(
                submissionId,
                caption != null ? createBody(caption) : null,
                status != null ? createBody(String.valueOf(status)) : null);
    }

    public Observable<Response<SubmissionV5>> updateSocialSubmission(long submissionId, String caption, Integer isSingleImage, int status, String notes) {
        // Unlike the overload above, status is a primitive and is always sent, and notes is always
        // passed through createBody. Only caption and isSingleImage can be left out.
        return service.getTribeApiCall(SubmissionsCall.class).updateSocialSubmission(
                submissionId,
                caption != null ? createBody(caption) : null,
                isSingleImage != null ? createBody(String.valueOf(isSingleImage)):null,
                createBody(String.valueOf(status)),
                createBody(notes));
    }

    public Observable<Response<SubmissionV5>> postSocialSubmission(int status, int type, String caption, long campaignId, int social_platform, String id) {
        // Only caption is optional. status, type, campaignId and social_platform are converted to
        // decimal text, and id is wrapped as given.
        return service.getTribeApiCall(SubmissionsCall.class).postSocialSubmission(
                createBody(String.valueOf(status)),
                createBody(String.valueOf(type)),
                caption != null ? createBody(caption) : null,
                createBody(String.valueOf(campaignId)),
                createBody(String.valueOf(social_platform)),
                createBody(id));
    }

    public Observable<Response<Void>> postMedia(long submissionId, MultipartBody.Part media, String thumbUrl, String metaType, String type, Integer isMainMedia, String linkUrl) {
        // type and linkUrl are left out when null. isMainMedia goes through String.valueOf, so a
        // null Integer is sent as the text "null". metaType and thumbUrl are always handed to
        // createBody.
        return service.getNonInterceptorPostCall(SubmissionsCall.class).postMedia(submissionId,
                media,
                type != null ? createBody(type) : null,
                createBody(String.valueOf(isMainMedia)),
                createBody(metaType),
                createBody(thumbUrl),
                linkUrl != null ? createBody(linkUrl) : null);
    }

    public Call<ContentSubmission> postContentSubmission(int campaignId, String caption, MultipartBody.Part media, String notes, String tags, String mediaUrl) {
        // Returns a plain Call, so nothing is sent until the caller enqueues or executes it. media
        // is passed as an already built part, and campaignId is the only text part that is always
        // present.
        return service.getNonInterceptorPostCall(SubmissionsCall.class).postContentSubmission(
                createBody(String.valueOf(campaignId)),
                caption != null ? createBody(caption) : null,
                media,
                notes != null ? createBody(notes) : null,
                tags != null ? createBody(tags) : null,
                mediaUrl != null ? createBody(mediaUrl):null);
    }

    public Call<ContentSubmission> updateContentSubmission(long submissionId, int campaignId, String caption, MultipartBody.Part image, String notes, String tags, String mediaUrl) {
        // Same shape as postContentSubmission with submissionId added. The image part is forwarded
        // as given, and caption, notes, tags and mediaUrl are left out when null.
        return service.getNonInterceptorPostCall(SubmissionsCall.class).updateContentSubmission(
                submissionId,
                createBody(String.valueOf(campaignId)),
                caption != null ? createBody(caption) : null,
                image,
                notes != null ? createBody(notes) : null,
                tags != null ? createBody(tags) : null,
                mediaUrl != null ? createBody(mediaUrl) : null);
    }

    public Observable<Response<ContentSubmissions>> getContentSubmissions(String state, int pageIndex) {
        return service.getTribeApiCall(SubmissionsCall.class).getContentSubmissions(state, pageIndex);
    }

    public Observable<Response<Void>> resetSubmission(long id) {
        return service.getTribeApiCall(SubmissionsCall.class).resetSubmissions(id);
    }

    public Observable<ContentSubmission> withdrawContentSubmission(long id) {
        // Response::body discards the status code. With Retrofit a non-2xx reply has a null body,
        // so subscribers may receive null rather than an error. getContentDetails and
        // getContentDetailsLegacy below behave the same way.
        return service.getTribeApiCall(SubmissionsCall.class).withDrawContentSubmission(id).map(Response::body);
    }

    public Observable<ContentSubmission> getContentDetails(long submissionId) {
        return service.getTribeApiCall(SubmissionsCall.class).getContentSubmissionDetails(submissionId).map(Response::body);
    }

    public Observable<ContentSubmissionLegacy> getContentDetailsLegacy(long submissionId) {
        return service.getTribeApiCall(SubmissionsCall.class).getContentSubmissionDetailsLegacy(submissionId).map(Response::body);
    }

    public Observable<Response<Conversation>> getConversationForSubmissionId(long submissionId) {
        // The map returns its argument, so the Response is emitted unchanged.
        return service.getTribeApiCall(SubmissionsCall.class).getConversationForSubmissionId(submissionId).map(responseBodyResponse -> responseBodyResponse);
    }
    public Observable<Response<Conversation>> getConversation(long conversationId) {
        return service.getTribeApiCall(SubmissionsCall.class).getConversation(conversationId).map(responseBodyResponse -> responseBodyResponse);
    }

    public Observable<Response<ResponseBody>> downloadFile(String fileUrl) {
        // fileUrl is handed to the interface as given. The raw ResponseBody is emitted inside its
        // Response, and the caller reads and closes it.
        return service.getTribeApiCall(SubmissionsCall.class).downloadFile(fileUrl).map(responseBodyResponse -> responseBodyResponse);
    }

    private static class InstanceHolder {
        private static final SubmissionsApiCall manager = new SubmissionsApiCall();
    }
}
