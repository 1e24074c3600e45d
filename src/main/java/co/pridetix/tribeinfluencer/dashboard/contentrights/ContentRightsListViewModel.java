package co.pridetix.tribeinfluencer.dashboard.contentrights;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.ViewModel;

import co.pridetix.tribeinfluencer.global.SingleLiveEvent;
import co.pridetix.tribeinfluencer.models.ContentRightsRequest;
import co.pridetix.tribeinfluencer.network.call.ContentRightsAPICall;
import co.pridetix.tribeinfluencer.network.call.PostApiCall;
import co.pridetix.tribeinfluencer.viewmodels.Resource;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Loads the creator's content licensing requests of one status for the list, and a single request
 * for the detail screen. Each result is published as a Resource through its mediator.
 */
public class ContentRightsListViewModel extends ViewModel {

    /**
     * The list is read in one request, so the page is made large enough to hold every request.
     */
    private static final String PAGE_SIZE = "100";

    private final SingleLiveEvent<String> contentRightsListRequest = new SingleLiveEvent<>();
    private final SingleLiveEvent<String> contentLicensingRequest = new SingleLiveEvent<>();

    public final MediatorLiveData<Resource<List<ContentRightsRequest>>> contentRightsListMediator =
            new MediatorLiveData<>();
    public final MediatorLiveData<Resource<ContentRightsRequest>> contentLicensingMediator =
            new MediatorLiveData<>();

    public ContentRightsListViewModel() {
        contentRightsListMediator.addSource(contentRightsListRequest, status -> {
            contentRightsListMediator.setValue(Resource.loading(null));
            ContentRightsAPICall.getInstance().getContentLicensingRequests(PAGE_SIZE)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(response -> {
                        // The server returns every request; only those of the asked status are
                        // kept, compared without case as the status labels differ in case.
                        List<ContentRightsRequest> requests = new ArrayList<>();
                        if (response != null && response.getContentLicensingRequests() != null) {
                            for (ContentRightsRequest request : response.getContentLicensingRequests()) {
                                if (status == null || status.equalsIgnoreCase(request.getStatus())) {
                                    requests.add(request);
                                }
                            }
                        }
                        if (requests.isEmpty()) {
                            contentRightsListMediator.setValue(Resource.noData(null, requests));
                        } else {
                            contentRightsListMediator.setValue(Resource.success(requests));
                        }
                    }, error -> contentRightsListMediator.setValue(Resource.error("" + error.getMessage(), null)));
        });

        contentLicensingMediator.addSource(contentLicensingRequest, id ->
                // PostApiCall already subscribes on io and observes on the main thread.
                PostApiCall.getInstance().getContentLicensingDetail(id)
                        .subscribe(request -> contentLicensingMediator.setValue(Resource.success(request)),
                                error -> contentLicensingMediator.setValue(
                                        Resource.error("" + error.getMessage(), null))));
    }

    /**
     * A null status lists every request.
     */
    public void requestContentRights(String status) {
        contentRightsListRequest.setValue(status);
    }

    public void requestContentDetails(String id) {
        contentLicensingRequest.setValue(id);
    }
}
