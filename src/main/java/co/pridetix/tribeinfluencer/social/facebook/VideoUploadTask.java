/*
 * Uploads a video to a Facebook page in three phases: start with the total size, transfer slices,
 * then finish with the description. The VideoProvider reads the file off the main thread and calls
 * back with its size. Each start or transfer response names the next start and end offsets, the
 * slice between them is sent, and this repeats until the two offsets are equal. The provider is
 * closed at that last step, and any failure reaches the listener, mostly with an empty message.
 */
package co.pridetix.tribeinfluencer.social.facebook;

import co.pridetix.tribeinfluencer.models.FbUploadSessionResponse;
import co.pridetix.tribeinfluencer.models.FbVideoTransferResponse;
import co.pridetix.tribeinfluencer.network.ApiService;
import co.pridetix.tribeinfluencer.providers.ProviderManager;
import co.pridetix.tribeinfluencer.social.VideoProvider;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class VideoUploadTask implements VideoProvider.VideoFileCallback {

    interface VideoUploadCallback {
        void onSuccessfulUpload();
        void onUploadError(String error);
    }

    private VideoProvider provider;
    String mToken, mId, strDescription;
    VideoUploadCallback mListener;

    public VideoUploadTask(String videoPath, String id, String pageToken,
                           String description, final VideoUploadCallback listener) {
        // Encoding is off, so sizes and offsets count raw file bytes.
        provider = new VideoProvider(videoPath, this, false);
        mId = id;
        mToken = pageToken;
        mListener = listener;
        strDescription = description;
    }

    /**
     * Starts the provider's reader thread, which can be started only once per task.
     */
    public void execute() {
        provider.getVideo();
    }

    @Override
    public void onVideoFileReady(VideoProvider provider, final int size) {
        ApiService service = (ApiService) ProviderManager.getService(ProviderManager.ServiceType.API);
        Call<FbUploadSessionResponse> startSessionApi = service.getPostVideoFbAPICall().startSession(
                        mId, mToken, "start", size+""
                );

        startSessionApi.enqueue(new Callback<FbUploadSessionResponse>() {
            @Override
            public void onResponse(Call<FbUploadSessionResponse> call, Response<FbUploadSessionResponse> response) {

                // Retrofit gives a null body for an unsuccessful HTTP response, and that case is
                // reported as an error with an empty message.
                if (response != null && response.body() != null) {
                    FbUploadSessionResponse responseObject = response.body();
                    // The first slice covers the offsets the server returned; for example, start 0
                    // and end 1048576 send bytes 0 to 1048575.
                    byte[] bytes = provider.getVideoBytes(responseObject.getStart_offset(), responseObject.getEnd_offset());
                    callFbUploadTransferApi(mId, mToken, "" + responseObject.getStart_offset(), responseObject.getUpload_session_id(), bytes);
                } else {
                    mListener.onUploadError("");
                }

            }

            @Override
            public void onFailure(Call<FbUploadSessionResponse> call, Throwable t) {
                mListener.onUploadError("");
            }
        });

    }

    @Override
    public void onReadVideoChunk(byte[] chunk) {

    }

    @Override
    public void onVideoFileError() {
        mListener.onUploadError("");
    }

    /**
     * Wraps a value as a text/plain part for the multipart transfer request.
     */
    public static RequestBody createBody(String value) {
        return RequestBody.create(MediaType.parse("text/plain"), value);
    }

    public void callFbUploadTransferApi(final String id, final String mToken, String startOffset, final String uploadSessionId, final byte[] chunkStartOffset) {
        // The given byte array is sent as the file part video_file_chunk, alongside text parts for
        // the token, phase, offset and session id.
        MultipartBody.Part body = MultipartBody.Part.createFormData("video_file_chunk", "post_video", RequestBody.create(MediaType.parse("video"), chunkStartOffset));
        ApiService service = (ApiService) ProviderManager.getService(ProviderManager.ServiceType.API);
        Call<FbVideoTransferResponse> callUploadApi = service.getPostVideoFbAPICall().tranferVideoChunks(
                id,
                createBody(mToken),
                createBody("transfer"),
                createBody(startOffset),
                createBody(uploadSessionId),
                body
        );

        callUploadApi.enqueue(new Callback<FbVideoTransferResponse>() {
            @Override
            public void onResponse(Call<FbVideoTransferResponse> call, Response<FbVideoTransferResponse> response) {

                if (response != null && response.body() != null) {

                    FbVideoTransferResponse responseObject = response.body();

                    // Equal offsets mean nothing is left to send, so the reader thread is ended
                    // and the session is finished. Otherwise the next slice is sent and another
                    // transfer is chained; for example, start 1048576 and end 2097152 send the
                    // second MiB.
                    if (responseObject.getStart_offset() == (responseObject.getEnd_offset())) {
                        provider.close();
                        callPostUpdateApi(id, mToken, uploadSessionId);
                    } else {
                        byte[] bytes = provider.getVideoBytes(responseObject.getStart_offset(), responseObject.getEnd_offset());
                        callFbUploadTransferApi(id, mToken, "" + responseObject.getStart_offset(), uploadSessionId, bytes);
                    }

                } else {
                    mListener.onUploadError("");
                }

            }

            @Override
            public void onFailure(Call<FbVideoTransferResponse> call, Throwable t) {
                // Network failures pass the throwable's message, which may be null.
                mListener.onUploadError(t.getMessage());
            }
        });
    }

    /**
     * Finishes the session with the description given to the constructor; only a non-null response
     * body counts as success.
     */
    public void callPostUpdateApi(String id, String mToken, String uploadSessionId) {
        ApiService service = (ApiService) ProviderManager.getService(ProviderManager.ServiceType.API);

        Call<JSONObject> callPostUpdateApi = service.getPostVideoFbAPICall().finishSession(
                id,
                mToken,
                "finish",
                uploadSessionId,
                strDescription
        );

        callPostUpdateApi.enqueue(new Callback<JSONObject>() {
            @Override
            public void onResponse(Call<JSONObject> call, Response<JSONObject> response) {

                if (response != null && response.body() != null) {
                    mListener.onSuccessfulUpload();
                } else {
                    mListener.onUploadError("");
                }

            }

            @Override
            public void onFailure(Call<JSONObject> call, Throwable t) {
                mListener.onUploadError(t.getMessage());
            }
        });
    }

}
