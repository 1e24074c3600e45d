/*
 * Sends acceptance of a content rights request to the server and exposes the outcome as a
 * Resource. acceptContentRights records the request and pushes its id into an event source; the
 * mediator's observer of that source starts the API call on a new thread, handles the reply on the
 * main thread, logs an analytics event and posts success or error. Because MediatorLiveData only
 * listens to its sources while it has an active observer, a screen must observe
 * contentRightsRequestMediator for the call to run.
 */
package co.pridetix.tribeinfluencer.dashboard.contentrights.accept;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.ViewModel;

import co.pridetix.tribeinfluencer.global.SingleLiveEvent;
import co.pridetix.tribeinfluencer.models.ContentRightsRequest;
import co.pridetix.tribeinfluencer.network.call.ContentRightsAPICall;
import co.pridetix.tribeinfluencer.v2.analytics.eventhandler.ContentRightsEventHandler;
import co.pridetix.tribeinfluencer.viewmodels.Resource;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ContentRightsTermsViewModel extends ViewModel {

    private final String TAG = ContentRightsTermsViewModel.class.getSimpleName();
    private SingleLiveEvent<Integer> contentRightsRequest = new SingleLiveEvent<>();
    private ContentRightsEventHandler eventHandler = new ContentRightsEventHandler();

    public final MediatorLiveData<Resource<ContentRightsRequest>> contentRightsRequestMediator =
            new MediatorLiveData<>();
    /**
     * Kept for the error path, which has no response object to attach to the analytics event.
     */
    private ContentRightsRequest mRequest;

    public ContentRightsTermsViewModel() {
        contentRightsRequestMediator.addSource(contentRightsRequest,
                requestId -> ContentRightsAPICall.getInstance()
                        .acceptContentRights(requestId)
                        .subscribeOn(Schedulers.newThread())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(contentRightsRequest -> {
                                    logContentRightsAcceptEvent(contentRightsRequest, true, null);
                                    // A null response is still logged as a success but posts
                                    // nothing, so observers see no update.
                                    if (contentRightsRequest != null)
                                        contentRightsRequestMediator.postValue(
                                                Resource.success(contentRightsRequest));
                                }, error -> {
                                    logContentRightsAcceptEvent(mRequest, false,
                                            error.getMessage());
                                    contentRightsRequestMediator.postValue(
                                            Resource.error(error.getMessage(), null));
                                }

                        ));
    }

    private void logContentRightsAcceptEvent(
            ContentRightsRequest contentRightsRequest, boolean success, String error) {
        eventHandler.sendContentRightsAcceptEvent(contentRightsRequest, success, error);
    }

    public void acceptContentRights(ContentRightsRequest request) {
        // Stored before setValue so it is in place if the call fails.
        mRequest = request;
        contentRightsRequest.setValue(request.getId());
    }
}
