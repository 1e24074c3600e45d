/*
 * Declares the remaining Retrofit calls as RxJava Observables, each request starting when
 * subscribed. Most paths are relative to the main API host. The registration and maintenance paths
 * answer only when the interface is built on the hosts that serve them. Methods typed Response<T>
 * let the caller read the status and headers, while the others report any non-2xx status as an
 * error. Content licensing runs as a list first, then accept or decline by the id of a listed
 * request.
 */
package co.pridetix.tribeinfluencer.network.Icall;

import co.pridetix.tribeinfluencer.models.BriefModel;
import co.pridetix.tribeinfluencer.models.ContentRequestDeclineReason;
import co.pridetix.tribeinfluencer.models.ContentRightsRequest;
import co.pridetix.tribeinfluencer.models.FavouritesResponse;
import co.pridetix.tribeinfluencer.models.MaintenanceResponse;
import co.pridetix.tribeinfluencer.models.RelevantResponse;
import co.pridetix.tribeinfluencer.models.TribeData;
import co.pridetix.tribeinfluencer.network.model.ContentRightsResponse;
import co.pridetix.tribeinfluencer.network.model.response.Bootstrap;
import co.pridetix.tribeinfluencer.network.model.response.States;
import co.pridetix.tribeinfluencer.v2.models.Ethnicities;

import java.util.List;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

import rx.Observable;

/**
 * General endpoints: bootstrap data, countries, single briefs, content licensing requests, and
 * two that live on other hosts (the tribe-data registration and the maintenance state).
 */
public interface IObservableCall {

    /**
     * page and paginate are primitives, so both are always sent.
     */
    @GET("/api/v4/briefs/relevant.json")
    Observable<RelevantResponse> getRelevant(@Query("page") int page, @Query("paginate") boolean paginate);

    /**
     * Served by the tribe-data host.
     */
    @GET("/tribe_data/influencers/{id}/registration")
    Observable<TribeData> getRegistrationStatus(@Path("id") long id);

    /**
     * Posting to the same path as getRegistrationStatus registers the id; with a Void result only
     * success or an error is reported.
     */
    @POST("/tribe_data/influencers/{id}/registration")
    Observable<Void> setRegistrationId(@Path("id") long id);

    /**
     * Wrapped in Response, so on a non-2xx status body() is null and the caller must check
     * isSuccessful() first.
     */
    @GET("/influencerapi/v5/bootstrap")
    Observable<Response<Bootstrap>> getBootstrap();

    /**
     * Retrofit percent-encodes countryCode into its path segment because encoded is not set.
     */
    @GET("/influencerapi/v5/countries/{countryCode}/ethnicities")
    Observable<Response<Ethnicities>> getEthnicities(@Path("countryCode") String countryCode);

    /**
     * Unlike getEthnicities, this is not wrapped in Response, so a failed status arrives through
     * onError.
     */
    @GET("/influencerapi/v5/countries/{countryCode}/states")
    Observable<States> getStates(@Path("countryCode") String countryCode);

    /**
     * Answers with a bare JSON array of briefs.
     */
    @GET("/api/v4/categories/{id}/briefs.json")
    Observable<List<BriefModel>> getCampaignsForCategory(@Path("id") int id,
                                                         @Query("page") int page,
                                                         @Query("paginate") boolean paginate);

    /**
     * active is a primitive, so it is always sent as true or false and never left out.
     */
    @GET("/api/v4/briefs/favourites.json")
    Observable<FavouritesResponse> getFavourites(@Query("page") int page,
                                                 @Query("paginate") boolean paginate,
                                                 @Query("active") boolean active);

    /**
     * A 404 for an unknown id still arrives as a Response, with body() null.
     */
    @GET("/influencerapi/v5/briefs/{id}")
    Observable<Response<BriefModel>> getBriefById(@Path("id") int id);

    /**
     * Served by the maintenance host.
     */
    @GET("/maintenance.json")
    Observable<MaintenanceResponse> getMaintenance();

    /**
     * pageSize is a String, and a null value leaves per_page out of the query.
     */
    @GET("/influencerapi/v5/content_licensing_requests")
    Observable<ContentRightsResponse> getContentLicensingRequests(@Query("per_page") String pageSize);

    /**
     * Answers with the updated ContentRightsRequest, so the listed item can be replaced by it.
     */
    @PUT("/influencerapi/v5/content_licensing_requests/{id}/accept")
    Observable<ContentRightsRequest> acceptContentLicensingRequests(@Path("id") int id);

    /**
     * The reason object is serialised by the configured converter as the body of the PUT.
     */
    @PUT("/influencerapi/v5/content_licensing_requests/{id}/decline")
    Observable<ContentRightsRequest> declineContentLicensingRequests(@Path("id") int id,
                                                                     @Body ContentRequestDeclineReason reason);
}
