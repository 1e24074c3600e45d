/*
 * Runs a campaign search with Retrofit's asynchronous enqueue and reports the outcome through the
 * default EventBus rather than a return value. Subscribers receive either the result items or an
 * ApiError. The returned Call lets the caller cancel a search that has been superseded.
 */
package co.pridetix.tribeinfluencer.network.call;

import co.pridetix.tribeinfluencer.models.SearchResponseModel;
import co.pridetix.tribeinfluencer.models.error.ApiError;
import co.pridetix.tribeinfluencer.network.Icall.SearchCall;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SearchApiCall extends BaseApiCall {

    private SearchApiCall(){}

    public static SearchApiCall getInstance() {
        return InstanceHolder.manager;
    }

    private static class InstanceHolder {
        private static final SearchApiCall manager = new SearchApiCall();
    }

    public Call<SearchResponseModel> searchCampaign(String query, int page){
        Call<SearchResponseModel> call = service.getTribeApiCall(SearchCall.class).getSearchResult(query, page, true);
        call.enqueue(new Callback<SearchResponseModel>() {
            @Override
            public void onResponse(Call<SearchResponseModel> call, Response<SearchResponseModel> response) {
                // Only status 200 with a non-null body counts as success. Any other code,
                // including another 2xx such as 204, is posted as an ApiError whose text is the
                // code, e.g. "404".
                if (response.code() == 200 && response.body() != null) {
                    EventBus.getDefault().post(response.body().getItems());
                } else {
                    ApiError apiError = new ApiError();
                    apiError.setError(String.valueOf(response.code()));
                    EventBus.getDefault().post(apiError);
                }
            }

            @Override
            public void onFailure(Call<SearchResponseModel> call, Throwable t) {
                // A cancelled call posts nothing, so cancelling an outdated query keeps its
                // failure from reaching subscribers.
                if(!call.isCanceled()) {
                    ApiError apiError = new ApiError();
                    apiError.setError(t.toString());
                    EventBus.getDefault().post(apiError);
                }
            }
        });
        return call;
    }

}
