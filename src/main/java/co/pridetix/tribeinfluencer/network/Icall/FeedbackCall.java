/*
 * Declares the conversation calls for Retrofit. A screen lists conversations page by page with
 * getConversations, loads one conversation's messages with getConversationMessages, sends new text
 * with postConversationMessage and marks the conversation read. Only getConversations is a Call
 * that the caller must execute or enqueue. The others start when subscribed and report a non-2xx
 * status as an error.
 */
package co.pridetix.tribeinfluencer.network.Icall;

import co.pridetix.tribeinfluencer.models.ConversationMessage;
import co.pridetix.tribeinfluencer.network.model.Conversation;
import co.pridetix.tribeinfluencer.network.model.response.RecordsListResponse;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;

import rx.Observable;

/**
 * Conversations with brands and their messages. These are /api/v4 paths, so lists come back as
 * records with a meta object, and single conversations in a record envelope.
 */
public interface FeedbackCall {

    /**
     * paginate is a primitive boolean, so it is always written to the query, as paginate=false
     * when false rather than left out.
     */
    @GET("/api/v4/conversations.json")
    Call<RecordsListResponse<Conversation>> getConversations(@Query("page") int page,
                                                             @Query("paginate") boolean paginate);

    /**
     * The screens pass page 1 with the conversation's message count as the page size, and the
     * time the conversation was last read (or null for the whole history) as since.
     */
    @GET("/api/v4/conversations/{id}/conversation_messages.json")
    Observable<RecordsListResponse<ConversationMessage>> getConversationMessages(@Path("id") int conversationId,
                                                                                @Query("page") int page,
                                                                                @Query("per_page") Integer pageSize,
                                                                                @Query("since") String since);

    /**
     * The text travels as a multipart part named message_body. The caller builds the RequestBody
     * and so chooses its media type.
     */
    @Multipart
    @POST("/api/v4/conversations/{id}/conversation_messages.json")
    Observable<ConversationMessage> postConversationMessage(@Path("id") int id,
                                                            @Part("message_body") RequestBody message);

    /**
     * Answers with the updated Conversation, so a caller can replace its own copy without listing
     * conversations again.
     */
    @PUT("/api/v4/conversations/{id}/mark_as_read.json")
    Observable<Conversation> markConversationRead(@Path("id") int conversationId);
}
