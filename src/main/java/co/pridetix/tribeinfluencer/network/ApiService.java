/*
 * Hands out Retrofit service proxies built from an injected RetrofitProvider and turns failed HTTP
 * responses into user-facing error objects. A shared instance is created lazily by getInstance,
 * and the constructor runs initialize, which fills mRetroProvider through the generated component;
 * every proxy getter depends on that field being set first. The static parsers read an error body
 * with Gson, keep only the first error when there are several, and map known server messages
 * through errorMap to display text, falling back to a generic message for anything unmatched.
 */
package co.pridetix.tribeinfluencer.network;

import co.pridetix.tribeinfluencer.network.Icall.PostCall;
import co.pridetix.tribeinfluencer.network.model.ApiError;
import co.pridetix.tribeinfluencer.network.model.ApiErrorMultiple;
import co.pridetix.tribeinfluencer.network.model.TribeError;
import co.pridetix.tribeinfluencer.network.model.TribeErrorResponse;
import co.pridetix.tribeinfluencer.network.services.RetrofitProvider;
import co.pridetix.tribeinfluencer.providers.IService;
import co.pridetix.tribeinfluencer.providers.ProviderManager;
import co.pridetix.tribeinfluencer.util.Log;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import okhttp3.OkHttpClient;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.Buffer;

public class ApiService implements IService {

    private static final String TAG = "ApiService";
    private static ApiService service;
    public OkHttpClient client = null;

    public static int UNPROCESSABLE_ENTITY_CODE = 422;

    /**
     * Keys must match the server's error string exactly, since lookups go through getDisplayError;
     * the entry under the empty key is the fallback that any unknown or null error resolves to.
     */
    private static final Map<String, String> errorMap = new HashMap<String, String>();
    static {
        errorMap.put("Validation failed: Uid has already been taken", "This handle is already linked to a TRIBE account.");
        errorMap.put("Identity might belong to someone else and it may need to be deactivated first!", "This handle is already linked to a TRIBE account");
        errorMap.put("Unable to deactivate identity with pending submissions", "Please withdraw pending submissions for this account before removing it");
        errorMap.put("Unable to deactivate identity with approved submissions", "Please publish approved submissions for this account before removing it");
        errorMap.put("Email has already been taken", "This email is already in use by another TRIBE account.");
        errorMap.put("flagged identity", "Sorry, your account has been flagged by our system and suspended. More details on our <a href='http://blog.example'>BLOG</a>.");
        errorMap.put("", "Something went wrong. Please try again.");
        errorMap.put("Bank detail base {:transactions=>{0=>[\"bsb format is incorrect\", \"trace_bsb format is incorrect\"]}}", "Invalid BSB");
    }

    /**
     * Must be set by initialize before any proxy getter runs.
     */
    @Inject
    RetrofitProvider mRetroProvider;

    public ApiService() {
        initialize();
    }

    /**
     * Synchronized so concurrent first calls still create a single shared instance.
     */
    public static synchronized ApiService getInstance() {
        if(service == null) {
            service = new ApiService();
        }
        return service;
    }

    @Override
    public ProviderManager.ServiceType getType() {
        return ProviderManager.ServiceType.API;
    }

    @Override
    public void initialize() {
        // Builds a fresh component on each call, which assigns a new RetrofitProvider; calling it
        // again replaces the provider this instance holds.
        DaggerRetrofitComponent.builder().build().inject(this);
    }

    public <S> S getTribeApiCall(Class<S> serviceClass) {
        return mRetroProvider.get().create(serviceClass);
    }

    /**
     * Same as the overload above, but the Retrofit instance targets a caller-chosen host instead
     * of the provider's default one.
     */
    public <S> S getTribeApiCall(Class<S> serviceClass, String baseUrl) {
        return mRetroProvider.get(baseUrl).create(serviceClass);
    }

    public PostCall getPostVideoFbAPICall() {
        return mRetroProvider.get("https://graph-video.facebook.com").create(PostCall.class);
    }

    public <S> S getMockCall(Class<S> serviceClass) {
        return mRetroProvider.get("https://mock-api.example").create(serviceClass);
    }

    public PostCall getPostVideoTwitterAPICall() {
        return mRetroProvider.get("https://upload.twitter.com").create(PostCall.class);
    }

    public <S> S getNonInterceptorPostCall(Class<S> serviceClass) {
        return mRetroProvider.getNonInterceptorRetrofit().create(serviceClass);
    }

    public <S> S getNonAuthPostCall(Class<S> serviceClass) {
        return mRetroProvider.getNonAuthRetrofit().create(serviceClass);
    }

    public <S> S getNonHeaderPostCall(Class<S> serviceClass) {
        return mRetroProvider.get().create(serviceClass);
    }

    /**
     * Reads a copy of the raw OkHttp body so the original stays readable, expects a JSON object
     * with an errors list and returns its first entry. Returns null when the list is empty or
     * missing, the JSON is malformed, or the body cannot be read.
     */
    public static TribeError parseTribeError(Response response) {
        try {
            String errorBody = copy(response.body()).string();
            try {
                Gson gson = new Gson();
                TribeErrorResponse errorResponse = gson.fromJson(errorBody, TribeErrorResponse.class);
                if(errorResponse != null && errorResponse.getErrors() != null && errorResponse.getErrors().size() > 0){
                    return errorResponse.getErrors().get(0);
                }
            } catch (JsonSyntaxException exception) {
                Log.d(TAG, exception.getMessage(), exception);
            } catch (IllegalStateException | NullPointerException exception) {
                Log.d(TAG, exception.getMessage(), exception);
            }
        } catch (IOException exception) {
            Log.d(TAG, exception.getMessage(), exception);
        }

        return null;
    }

    /**
     * Buffers the whole body in the source, then clones that buffer.
     * The original stream is left unconsumed.
     */
    private static ResponseBody copy(ResponseBody body) throws IOException {
        // The boolean result is ignored; the call only pulls everything available into the source
        // buffer so the clone below holds the whole body.
        body.source().request(Long.MAX_VALUE);
        Buffer buffer = body.source().buffer().clone();
        return ResponseBody.create(body.contentType(), body.contentLength(), buffer);
    }

    /**
     * Prefers the server's message field as display text and otherwise maps the error field
     * through errorMap. Example: a body holding only the error "Email has already been taken" gets
     * the email-in-use text, while an unlisted error gets the generic retry text.
     */
    public static ApiError parseError(retrofit2.Response<?> response) {
        if(response == null) return getUnknownApiError("");
        try {
            String errorBody = response.errorBody().string();
            try {
                Gson gson = new Gson();
                ApiError apiError = gson.fromJson(errorBody, ApiError.class);
                // Gson returns null for an empty body, which falls through to the generic error
                // below.
                if(apiError != null) {
                    if(apiError.getMessage() != null) {
                        apiError.setDisplayError(apiError.getMessage());
                    } else {
                        apiError.setDisplayError(getDisplayError(apiError.getError()));
                    }
                    return apiError;
                }
            } catch (JsonSyntaxException exception) {
                //try for multiple error response.
                return parseErrorMultiple(errorBody);
            } catch (IllegalStateException | NullPointerException exception) {
                Log.d(TAG, exception.getMessage(), exception);
            }
        } catch (IOException exception) {
            Log.d(TAG, exception.getMessage(), exception);
        }
        //returning unknown error message.
        return getUnknownApiError("");
    }

    /**
     * The argument is looked up in errorMap, not shown as is; parseErrorMultiple passes display
     * text that is not a key, so it also resolves to the fallback entry.
     */
    private static ApiError getUnknownApiError(String apiError) {
        ApiError error = new ApiError();
        error.setDisplayError(getDisplayError(apiError));
        return error;
    }

    /**
     * Handles bodies that are not a single error object: reads an errors list, keeps only its
     * first entry as the error code and maps that to display text.
     */
    private static ApiError parseErrorMultiple(String errorBody) {
        try {
            Gson gson = new Gson();
            ApiErrorMultiple apiErrorMultiple = gson.fromJson(errorBody, ApiErrorMultiple.class);
            // An empty list ends in the generic message; a missing list throws
            // NullPointerException, which the catch below logs before falling through.
            if(apiErrorMultiple != null && apiErrorMultiple.getErrors().size() > 0) {
                ApiError error = new ApiError();
                error.setError(apiErrorMultiple.getErrors().get(0));
                error.setDisplayError(getDisplayError(error.getError()));
                return error;
            }
        } catch (JsonSyntaxException | IllegalStateException | NullPointerException exception) {
            Log.d(TAG, exception.getMessage(), exception);
        }
        //If multiple error format not parsed then return unknown error message.
        return getUnknownApiError("Something went wrong. Please try again.");
    }

    /**
     * Exact, case-sensitive lookup, so a null or unlisted string returns the fallback entry and
     * the result is never null while that entry exists.
     */
    private static String getDisplayError(String error) {
        if(errorMap.containsKey(error)) {
            return errorMap.get(error);
        } else {
            return errorMap.get("");
        }
    }
}
