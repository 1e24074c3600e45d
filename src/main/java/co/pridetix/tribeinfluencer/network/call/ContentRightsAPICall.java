/*
 * Exposes the content licensing request endpoints through a lazily created instance: the holder
 * class, and with it the instance, is initialised on the first getInstance call.
 */
package co.pridetix.tribeinfluencer.network.call;

import co.pridetix.tribeinfluencer.models.ContentRequestDeclineReason;
import co.pridetix.tribeinfluencer.models.ContentRightsRequest;
import co.pridetix.tribeinfluencer.network.Icall.IObservableCall;
import co.pridetix.tribeinfluencer.network.model.ContentRightsResponse;

import rx.Observable;

public class ContentRightsAPICall extends BaseApiCall{

    private static class InstanceHolder {
        private static final ContentRightsAPICall manager = new ContentRightsAPICall();
    }

    public static ContentRightsAPICall getInstance() {
        return InstanceHolder.manager;
    }

    public Observable<ContentRightsResponse> getContentLicensingRequests(String pageSize)  {
        return service.getTribeApiCall(IObservableCall.class).getContentLicensingRequests(pageSize);
    }

    public Observable<ContentRightsRequest> acceptContentRights(int id) {
        return service.getTribeApiCall(IObservableCall.class).acceptContentLicensingRequests(id);
    }

    /**
     * The free-text reason is not sent as a bare string. It is placed in a
     * ContentRequestDeclineReason object, which becomes the request body for that id.
     */
    public  Observable<ContentRightsRequest> declineContentRights(int id, String declineReason) {
        ContentRequestDeclineReason reason = new ContentRequestDeclineReason();
        reason.setDeclineReason(declineReason);
        return service.getTribeApiCall(IObservableCall.class).declineContentLicensingRequests(id, reason);
    }



}
