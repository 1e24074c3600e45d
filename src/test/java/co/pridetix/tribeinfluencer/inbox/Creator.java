/*
 * Seeds backend state as the signed-in creator through the app's own ApiService, taken from
 * ProviderManager. connectInstagram adds one identity through IdentityCall and returns its id.
 * startConversation connects an account, posts a social submission draft through SubmissionsCall
 * and returns the conversation id on that draft. Every call blocks with toBlocking().first(), so
 * the state is in place when each method returns.
 */
package co.pridetix.tribeinfluencer.inbox;

import co.pridetix.tribeinfluencer.models.SubmissionV5;
import co.pridetix.tribeinfluencer.network.ApiService;
import co.pridetix.tribeinfluencer.network.Icall.IdentityCall;
import co.pridetix.tribeinfluencer.network.Icall.SubmissionsCall;
import co.pridetix.tribeinfluencer.network.model.AddIdentityRequest;
import co.pridetix.tribeinfluencer.network.model.AddIdentityRequests;
import co.pridetix.tribeinfluencer.providers.ProviderManager;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/** Test helper: what the signed-in creator did before the test, sent through the app's own API interfaces. */
public final class Creator {

    private Creator() {
    }

    private static ApiService api() {
        // getService returns a general type, so it is cast to the ApiService this helper needs.
        return (ApiService) ProviderManager.getService(ProviderManager.ServiceType.API);
    }

    private static RequestBody text(Object value) {
        // Every multipart field is sent as plain text through String.valueOf: 25000 becomes
        // "25000", and a null would become "null".
        return RequestBody.create(MediaType.parse("text/plain"), String.valueOf(value));
    }

    /** Connects an Instagram account (the stand-in then assigns the "Connected" badge); returns its id. */
    public static long connectInstagram() {
        AddIdentityRequest instagram = new AddIdentityRequest();
        instagram.setProvider("instagram");
        instagram.setOAuthToken("ig-token");
        AddIdentityRequests request = new AddIdentityRequests();
        // The request carries a single identity, so get(0) below is the one just added.
        request.getItems().add(instagram);
        return api().getTribeApiCall(IdentityCall.class).addIdentitiesV5(request).toBlocking().first()
                .body().getIdentitiesV5().get(0).getId();
    }

    /** Starts a post for brief 1 with a connected account; returns the conversation the brand and creator share. */
    public static int startConversation() {
        long identity = connectInstagram();
        // Each value goes as a text part. The identity is the one connected just above, and the
        // brief is 1.
        SubmissionV5 draft = api().getTribeApiCall(SubmissionsCall.class).postSocialSubmission(text(1), text(identity),
                text("Morning routine"), text(25000), text(1), text("standard")).toBlocking().first().body();
        // intValue unboxes the id, which throws if the draft comes back without one.
        return draft.getConversationId().intValue();
    }
}
