/*
 * Wraps the identity endpoints behind a lazily created singleton with a private constructor. Three
 * add methods end at the same batch endpoint, addIdentitiesV5. addIdentity wraps one request into
 * a batch, addInstagramIdentity passes a batch after a null check, and addIdentities passes it
 * with no check. The null checks run when the method is called, not on subscribe, so a null
 * argument throws IllegalArgumentException straight to the caller instead of arriving through
 * onError.
 */
package co.pridetix.tribeinfluencer.network.call;

import co.pridetix.tribeinfluencer.network.Icall.IdentityCall;
import co.pridetix.tribeinfluencer.network.model.AddIdentityRequest;
import co.pridetix.tribeinfluencer.network.model.AddIdentityRequests;
import co.pridetix.tribeinfluencer.network.model.ApiError;
import co.pridetix.tribeinfluencer.network.model.response.TikTokThemeRequest;
import co.pridetix.tribeinfluencer.v2.models.Identities;
import co.pridetix.tribeinfluencer.v2.models.IdentityV5;

import java.util.List;

import okhttp3.RequestBody;

import retrofit2.Response;

import rx.Observable;

public class IdentityApiCall extends BaseApiCall {


    private IdentityApiCall() {
    }

    public static IdentityApiCall getInstance() {
        return InstanceHolder.manager;
    }

    /**
     * A null id fails here, before any request or Observable is built.
     */
    public Observable<Response<IdentityV5>> deactivate(String id) {
        if (id == null) {
            throw new IllegalArgumentException("Id of Identity can not be null");
        }

        return service.getTribeApiCall(IdentityCall.class).deactivate(id);

    }

    public Observable<Response<Identities>> getAllIdentities() {
        return service.getTribeApiCall(IdentityCall.class).getAllIdentities();

    }

    public Observable<Response<IdentityV5>> uploadVerificationImages(long id, RequestBody requestBody)
    {
        return service.getTribeApiCall(IdentityCall.class).uploadVerificationImages(id, requestBody);
    }

    public Observable<Response<IdentityV5>> saveTikTokTheme (long identityId, TikTokThemeRequest request)
    {
        return service.getTribeApiCall(IdentityCall.class).saveTikTokTheme(identityId,request);
    }

    public Observable<Response<Identities>> addIdentity(AddIdentityRequest request) {
        if (request == null) {
            throw new IllegalArgumentException("Identity request cannot be null");
        }

        AddIdentityRequests identityRequests = new AddIdentityRequests();
        // A single request becomes a batch of one: items holds just that request, and it is sent
        // exactly like a multi-item batch.
        identityRequests.getItems().add(request);

        return service.getTribeApiCall(IdentityCall.class).addIdentitiesV5(identityRequests);

    }

    public Observable<Response<Identities>> addInstagramIdentity(AddIdentityRequests identityRequests) {
        if (identityRequests == null) {
            throw new IllegalArgumentException("Identity request cannot be null");
        }

        return service.getTribeApiCall(IdentityCall.class).addIdentitiesV5(identityRequests);
    }
    /**
     * Despite its name, this sends the refreshInstagramHandle request for the given identity id.
     */
    public Observable<Response<IdentityV5>> updateInstagramIdentity(long id) {
        return service.getTribeApiCall(IdentityCall.class).refreshInstagramHandle(id);

    }

    public Observable<Response<Identities>> addIdentities(AddIdentityRequests identityRequests) {
        return service.getTribeApiCall(IdentityCall.class).addIdentitiesV5(identityRequests);
    }

    private static class InstanceHolder {
        private static final IdentityApiCall manager = new IdentityApiCall();

    }
    public interface IdentityCallback {
        void onIdentityAdded(List<IdentityV5> identities);

        void onIdentityAddedError(int req, ApiError error);
    }
}
