/*
 * Exposes the content-licensing detail request through one shared instance. Its Observable already
 * subscribes on the io scheduler and observes on the Android main thread, so subscribers can
 * update views directly.
 */
package co.pridetix.tribeinfluencer.network.call;

import co.pridetix.tribeinfluencer.models.ContentRightsRequest;
import co.pridetix.tribeinfluencer.network.Icall.PostCall;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class PostApiCall extends BaseApiCall {

    private PostApiCall() {
    }
    public static synchronized PostApiCall getInstance() {
        return PostApiCall.InstanceHolder.manager;
    }

    public Observable<ContentRightsRequest> getContentLicensingDetail(String id) {
        // In RxJava the subscribeOn closest to the source decides where the request runs, so a
        // subscribeOn added by a caller does not move it off io.
        return service.getTribeApiCall(PostCall.class).getContentLicensingDetail(id).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    private static class InstanceHolder {
        private static final PostApiCall manager = new PostApiCall();
    }
}
