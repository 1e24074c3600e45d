/*
 * Wraps the feedback conversation endpoints behind a lazily created singleton with a private
 * constructor. getConversations starts the request itself, returns its Call and reports the result
 * to an optional callback. The other request methods return Observables for the caller to
 * subscribe to. DataContextSerializer is a Gson deserializer for a conversation data context whose
 * nested object class is picked at runtime.
 */
package co.pridetix.tribeinfluencer.network.call;

import co.pridetix.tribeinfluencer.models.ConversationMessage;
import co.pridetix.tribeinfluencer.network.Icall.FeedbackCall;
import co.pridetix.tribeinfluencer.network.model.Conversation;
import co.pridetix.tribeinfluencer.network.model.conversation.DataContext;
import co.pridetix.tribeinfluencer.network.model.response.RecordsListResponse;

import com.google.gson.Gson;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.lang.reflect.Type;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import rx.Observable;

public class FeedbackAPICall extends BaseApiCall {
    private final String TAG = "FeedbackAPICall";


    private FeedbackAPICall() {
    }

    public static FeedbackAPICall getInstance() {
        return InstanceHolder.manager;
    }

    public Call<RecordsListResponse<Conversation>> getConversations(int page, FeedbackConversationsCallback callback) {
        Call<RecordsListResponse<Conversation>> conversations = service.getTribeApiCall(FeedbackCall.class).getConversations(page, true);
        conversations.enqueue(new Callback<RecordsListResponse<Conversation>>() {
            @Override
            public void onResponse(Call<RecordsListResponse<Conversation>> call, Response<RecordsListResponse<Conversation>> response) {
                // Retrofit calls onResponse for HTTP error codes too, and body() is then null, so
                // onConversationsLoaded can receive null. Only network or conversion failures
                // reach onConversationError.
                if (callback != null)
                    callback.onConversationsLoaded(response.body());
            }

            @Override
            public void onFailure(Call<RecordsListResponse<Conversation>> call, Throwable t) {
                if (callback != null)
                    callback.onConversationError(t.toString());
            }
        });

        // The Call is returned already enqueued. Calling enqueue or execute on it again throws
        // IllegalStateException, so it is useful to the caller mainly for cancel.
        return conversations;
    }

    public Observable<RecordsListResponse<ConversationMessage>> getConversationMessages(int conversationId, int page, Integer contextId, String dataType) {
        return service.getTribeApiCall(FeedbackCall.class).getConversationMessages(conversationId, page, contextId, dataType);
    }

    public Observable<ConversationMessage> postConversationMessage(int id, String message) {
        // The message goes as a text/plain part built by createBody in the base class.
        return service.getTribeApiCall(FeedbackCall.class).postConversationMessage(id, createBody(message));
    }

    public Observable<Conversation> markConversationRead(int conversationId) {
        return service.getTribeApiCall(FeedbackCall.class).markConversationRead(conversationId);
    }

    private static class InstanceHolder {
        private static final FeedbackAPICall manager = new FeedbackAPICall();
    }

    /**
     * Deserialises in two passes. First, a fresh Gson fills the plain fields of DataContext from
     * the whole JSON. Then the "object" member is parsed again into the class that the context's
     * data type gives. Because it uses a new Gson rather than context, this deserializer is not
     * re-entered for the same type. If "object" is absent, getAsJsonObject returns null, and Gson
     * turns a null element into a null object.
     */
    public static class DataContextSerializer implements JsonDeserializer<DataContext> {
        @Override
        public DataContext deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
            JsonObject jsonObject = json.getAsJsonObject();

            Gson gson = new Gson();
            DataContext dataContext = gson.fromJson(json, typeOfT);

            JsonObject contextDataObject = jsonObject.getAsJsonObject("object");
            dataContext.setObject(new Gson().fromJson(contextDataObject, dataContext.getDataType().getType()));
            return dataContext;
        }
    }

    public interface FeedbackConversationsCallback {
        void onConversationsLoaded(RecordsListResponse<Conversation> conversations);

        void onConversationError(String s);
    }


}
