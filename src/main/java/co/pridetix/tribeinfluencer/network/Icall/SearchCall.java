/*
 * Declares a single Retrofit Call for brief search, which the caller must execute or enqueue.
 * query, page and paginate are sent as URL parameters, and page and paginate are always present
 * because they are primitives.
 */
package co.pridetix.tribeinfluencer.network.Icall;

import co.pridetix.tribeinfluencer.models.SearchResponseModel;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * Brief search. It is the same endpoint as CampaignCall.getSearchResult; the answer carries the
 * briefs both as results (each under "object") and as plain items.
 */
public interface SearchCall {

    @GET("/influencerapi/v5/briefs/search")
    Call<SearchResponseModel> getSearchResult(@Query("query") String query,
                                              @Query("page") int page,
                                              @Query("paginate") boolean paginate);
}
