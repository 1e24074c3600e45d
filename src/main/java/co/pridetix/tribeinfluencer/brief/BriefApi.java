/*
 * Fetches lists of briefs from the network and publishes every result, success or error, through
 * one shared LiveData that observers read via getBriefLiveData. Browse requests go through an Rx
 * observable subscribed on the io scheduler and observed on the Android main thread. Search
 * requests go through an enqueued Retrofit call. Both kinds write into the same LiveData, so the
 * latest response of either kind replaces what observers see. Only browse responses update the
 * all-pages-loaded flag.
 */
package co.pridetix.tribeinfluencer.brief;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import co.pridetix.tribeinfluencer.models.BriefFilter;
import co.pridetix.tribeinfluencer.models.BriefModel;
import co.pridetix.tribeinfluencer.models.SearchResponseModel;
import co.pridetix.tribeinfluencer.network.ApiService;
import co.pridetix.tribeinfluencer.network.Icall.CampaignCall;
import co.pridetix.tribeinfluencer.viewmodels.Resource;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class BriefApi {
    private final String TAG = BriefApi.class.getSimpleName();
    /**
     * Created in the constructor, so the null check in getBriefLiveData only matters if this field
     * is later cleared.
     */
    private MutableLiveData<Resource<List<BriefModel>>> data;
    private CampaignCall campaignApi;
    /**
     * Set from the last browse response; search responses never change it.
     */
    private boolean allPagesLoaded = false;
    public BriefApi() {
        campaignApi = ApiService.getInstance().getTribeApiCall(CampaignCall.class);
        data = new MutableLiveData<>();
    }
    public LiveData<Resource<List<BriefModel>>> getBriefLiveData() {
        if (data == null) {
            data = new MutableLiveData<>();
        }
        return data;
    }
    public boolean isAllPagesLoaded() {
        return allPagesLoaded;
    }

    public void getBrowseBriefs(int page, String order, BriefFilter briefFilter) {
        // The filter supplies type, value and favourite flag, so briefFilter must be non-null; the
        // two true arguments are fixed for every browse call.
        campaignApi.getCampaigns(page, true, briefFilter.getFilterType(),                        briefFilter.getValue(), order, true, briefFilter.isFavourite())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (response.isSuccessful() && response.body() != null) {
                        // When the server reports no next page, this becomes true so callers can
                        // stop asking for more pages.
                        allPagesLoaded = !response.body().hasNext();
                        // If a value exists and its list is null or empty, the value is set at
                        // once; otherwise, including when no value has been stored yet, it is
                        // posted and delivered on a later main-loop pass.
                        if (data.getValue() != null && (data.getValue().data == null || data.getValue().data.isEmpty())) {
                            data.setValue(Resource.success(response.body().getBriefModels()));
                        } else {
                            data.postValue(Resource.success(response.body().getBriefModels()));
                        }
                    } else {
                        // The error carries the parsed display message and the HTTP status code,
                        // and no data.
                        data.setValue(Resource.error(ApiService.parseError(response).getDisplayError(), null, response.code()));
                    }
                }, throwable -> {
                    // Transport or parsing failures have no HTTP code, so only the throwable
                    // message is passed.
                    data.setValue(Resource.error(throwable.getMessage(), null));
                });
    }
    public void getSearchBriefs(String searchQuery, int page) {
        campaignApi.getSearchResult(searchQuery, page, true).enqueue(new Callback<SearchResponseModel>() {
            @Override
            public void onResponse(Call<SearchResponseModel> call, Response<SearchResponseModel> response) {
                // On success, the search results replace the current list outright rather than
                // being appended to it.
                if (response.isSuccessful()) {
                    data.setValue(Resource.success(response.body().getBriefResults()));
                } else {
                    data.setValue(Resource.error(ApiService.parseError(response).getDisplayError(), null));
                }
            }
            @Override
            public void onFailure(Call<SearchResponseModel> call, Throwable t) {
                data.setValue(Resource.error(t.getMessage(), null));
            }
        });
    }
}
