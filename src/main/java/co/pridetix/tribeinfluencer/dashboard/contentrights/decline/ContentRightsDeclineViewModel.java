/*
 * Sends a decline for one content rights request and reports the outcome through responseMediator.
 * declineContentRights stores the request and reason in fields, then fires requestEvent. The
 * mediator's source callback reads those fields, runs the decline call off the main thread, and
 * posts a success or error Resource that carries the same request object.
 */
package co.pridetix.tribeinfluencer.dashboard.contentrights.decline;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.ViewModel;

import co.pridetix.tribeinfluencer.global.SingleLiveEvent;
import co.pridetix.tribeinfluencer.models.ContentRightsRequest;
import co.pridetix.tribeinfluencer.network.call.ContentRightsAPICall;
import co.pridetix.tribeinfluencer.viewmodels.Resource;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ContentRightsDeclineViewModel extends ViewModel {
    private final String TAG = "ContentRightsDeclineViewModel";
    public static final int CONTENT_RIGHTS_DECLINE = 0;
    private SingleLiveEvent requestEvent = new SingleLiveEvent();
    public final MediatorLiveData<Resource<ContentRightsRequest>> responseMediator = new MediatorLiveData<>();
    private String mDeclineReason;
    private ContentRightsRequest mContentLicensingRequest;

    public ContentRightsDeclineViewModel() {
        // This callback runs only while responseMediator has an active observer, because a
        // MediatorLiveData observes its sources only then.
        responseMediator.addSource(requestEvent, o -> {
            int licensingRequestId = mContentLicensingRequest.getId();
            ContentRightsAPICall.getInstance().declineContentRights(licensingRequestId, mDeclineReason)
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(request -> {
                        // Success wraps the request that was sent, not the value the call emits.
                        responseMediator.postValue(Resource.success(mContentLicensingRequest));
                    }, e -> {
                        responseMediator.postValue(Resource.error(e.getMessage(), mContentLicensingRequest));
                    });
        });
    }

    public void declineContentRights(ContentRightsRequest mContentLicensingRequest, String declineReason) {
        this.mContentLicensingRequest = mContentLicensingRequest;
        mDeclineReason = declineReason;
        // Both fields must be set before call(), because the callback reads them when the event
        // fires. A null request would fail at getId.
        requestEvent.call();
    }
}
