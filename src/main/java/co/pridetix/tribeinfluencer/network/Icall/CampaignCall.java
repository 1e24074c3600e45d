/*
 * Declares the brief feed calls that Retrofit turns into HTTP requests on the main API host. Call
 * methods send nothing until the caller executes or enqueues them, while Observable methods start
 * the request when subscribed. An Observable typed Response<T> hands back any status code as a
 * Response, and a plain Observable reports a non-2xx status as an error. The feed is read in two
 * steps: getAllFilters supplies the filter types and values that getCampaigns then sends as query
 * parameters.
 */
package co.pridetix.tribeinfluencer.network.Icall;

import co.pridetix.tribeinfluencer.models.BriefFilters;
import co.pridetix.tribeinfluencer.models.Briefs;
import co.pridetix.tribeinfluencer.models.SearchResponseModel;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

import rx.Observable;

/**
 * Brief feed, filters, categories and favourites. Favouriting is a POST and unfavouriting a
 * DELETE on the same path; both answer with the brief or category.
 */
public interface CampaignCall {

    /**
     * A Call that the caller must execute or enqueue; the answer is parsed as an untyped Object,
     * so callers cannot read brief fields from it directly.
     */
    @POST("/influencerapi/v5/briefs/{id}/favourite")
    Call<Object> toggleFavorite(@Path("id") Integer briefId);

    /**
     * Starts when subscribed; a failed status such as 404 arrives as a Response whose
     * isSuccessful() is false, not through onError.
     */
    @POST("/influencerapi/v5/briefs/{id}/favourite")
    Observable<Response<Object>> toggleFavoriteV2(@Path("id") Integer briefId);

    /**
     * briefId is a boxed Integer, and Retrofit refuses a null path value by throwing before any
     * request is sent.
     */
    @DELETE("/influencerapi/v5/briefs/{id}/favourite")
    Call<Object> toggleUnfavorite(@Path("id") Integer briefId);

    @DELETE("/influencerapi/v5/briefs/{id}/favourite")
    Observable<Response<Object>> toggleUnfavoriteV2(@Path("id") Integer briefId);

    /**
     * The feed types first, then the categories.
     */
    @GET("/influencerapi/v5/brief_filters")
    Observable<BriefFilters> getAllFilters();

    /**
     * Parsed into the same BriefFilters type as getAllFilters, so both answers are read through
     * one model.
     */
    @GET("/influencerapi/v5/categories")
    Observable<BriefFilters> getCategories();

    /**
     * Takes a primitive int, so the category id can never be null here; a non-2xx status reaches
     * onError because the result is not wrapped in Response.
     */
    @POST("/influencerapi/v5/categories/{id}/favourite")
    Observable<Object> favouriteCategory(@Path("id") int categoryId);

    @DELETE("/influencerapi/v5/categories/{id}/favourite")
    Observable<Object> unfavouriteCategory(@Path("id") int categoryId);

    /**
     * The filter is named by its value, such as recent or a category id.
     */
    @PUT("/influencerapi/v5/brief_filters/{id}/mark_as_read")
    Observable<Response<Void>> markFilterAsRead(@Path("id") String filterId);

    /**
     * filterType and value come from the chosen BriefFilter, for example feed_type/all or
     * category/12. order is newest, budget_spent, submission_received or empty.
     */
    @GET("/influencerapi/v5/briefs")
    Observable<Response<Briefs>> getCampaigns(@Query("page") int page,
                                              @Query("paginate") boolean paginate,
                                              @Query("filter_type") String filterType,
                                              @Query("value") String value,
                                              @Query("order") String order,
                                              @Query("active") boolean active,
                                              @Query("favourites") boolean favourites);

    /**
     * Same request as SearchCall.getSearchResult, so either interface can run a search; page and
     * paginate are primitives and are always sent.
     */
    @GET("/influencerapi/v5/briefs/search")
    Call<SearchResponseModel> getSearchResult(@Query("query") String query,
                                              @Query("page") int page,
                                              @Query("paginate") boolean paginate);
}
