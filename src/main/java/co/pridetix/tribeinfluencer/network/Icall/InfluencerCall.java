/*
 * Declares the signed-in creator's own account calls for Retrofit. Most are Observables wrapped in
 * Response that start when subscribed. signOut, getInfluencerBadges and markInfluencerBadgeRead
 * are Calls that the caller must execute or enqueue. A portfolio is created or updated first and
 * its media uploaded after that. Badges are read as a list, and each badge assignment is then
 * marked viewed by its own id.
 */
package co.pridetix.tribeinfluencer.network.Icall;

import co.pridetix.tribeinfluencer.models.InfluencerBadgesResponse;
import co.pridetix.tribeinfluencer.v2.models.CreatePortfolioRequest;
import co.pridetix.tribeinfluencer.v2.models.Influencer;
import co.pridetix.tribeinfluencer.v2.models.InfluencerRequest;
import co.pridetix.tribeinfluencer.v2.models.PortfolioModel;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Url;

import rx.Observable;

/**
 * Profile, portfolio, device and badge endpoints of the signed-in creator.
 */
public interface InfluencerCall {

    /**
     * Wrapped in Response, so on a non-2xx status body() is null and errorBody() holds the answer.
     */
    @GET("/influencerapi/v5/influencers/{id}")
    Observable<Response<Influencer>> getInfluencerV5(@Path("id") long id);

    /**
     * Only the fields present in the request body change.
     */
    @PATCH("/influencerapi/v5/influencers/{id}")
    Observable<Response<Influencer>> patchInfluencer(@Path("id") long id, @Body InfluencerRequest request);

    @Multipart
    @PUT("/influencerapi/v5/influencers/{id}/headshot")
    Observable<Response<Influencer>> updateHeadshot(@Path("id") long id, @Part MultipartBody.Part file);

    /**
     * Creates the portfolio under the given influencer; updatePortfolio sends the same request
     * type to change one.
     */
    @POST("/influencerapi/v5/influencers/{influencerId}/portfolios")
    Observable<Response<PortfolioModel>> createPortfolio(@Path("influencerId") long influencerId,
                                                         @Body CreatePortfolioRequest request);

    /**
     * Reuses CreatePortfolioRequest as the body, so create and update send the same model and need
     * both ids only for the update.
     */
    @PATCH("/influencerapi/v5/influencers/{influencerId}/portfolios/{portfolioId}")
    Observable<Response<PortfolioModel>> updatePortfolio(@Path("influencerId") long influencerId,
                                                         @Path("portfolioId") long portfolioId,
                                                         @Body CreatePortfolioRequest request);

    /**
     * Sends the raw file to the upload URL a portfolio item carries. The absolute URL replaces the
     * base URL.
     */
    @PUT
    Observable<Response<Void>> uploadPortfolioMedia(@Url String uploadUrl, @Body RequestBody file);

    /**
     * A Call<Void>, so the caller must execute or enqueue it and only the status tells whether
     * sign-out worked.
     */
    @DELETE("/influencerapi/v5/auth/sign_out")
    Call<Void> signOut();

    /**
     * deviceId is a String and is percent-encoded into the path; it pairs with
     * NotificationCall.sendRegistration, which posts to the same devices path.
     */
    @DELETE("/influencerapi/v5/devices/{deviceId}")
    Observable<Response<Void>> deregisterDevice(@Path("deviceId") String deviceId);

    @GET("/influencerapi/v5/influencers/{influencerId}/badges")
    Call<InfluencerBadgesResponse> getInfluencerBadges(@Path("influencerId") long influencerId);

    /**
     * Needs both ids because the badge assignment is addressed under the influencer that holds it.
     */
    @PUT("/influencerapi/v5/influencers/{influencerId}/badge_assignments/{badgeAssignmentId}/viewed")
    Call<Void> markInfluencerBadgeRead(@Path("influencerId") long influencerId,
                                       @Path("badgeAssignmentId") long badgeAssignmentId);
}
