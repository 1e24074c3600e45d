/*
 * Declares the identity calls as Retrofit Observables, each wrapped in Response so callers read
 * the status and body themselves. A creator's accounts are listed with getAllIdentities and added
 * in bulk with addIdentitiesV5. Each account is then changed by id through deactivate,
 * verification images, TikTok themes or refresh, and every such call answers with the changed
 * identity.
 */
package co.pridetix.tribeinfluencer.network.Icall;

import co.pridetix.tribeinfluencer.network.model.AddIdentityRequests;
import co.pridetix.tribeinfluencer.network.model.response.TikTokThemeRequest;
import co.pridetix.tribeinfluencer.v2.models.Identities;
import co.pridetix.tribeinfluencer.v2.models.IdentityV5;

import okhttp3.RequestBody;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;

import rx.Observable;

/**
 * Social accounts (identities) of the signed-in creator.
 */
public interface IdentityCall {

    /**
     * Takes the id as a String while the other identity calls take a long; both fill the same path
     * segment.
     */
    @PUT("/influencerapi/v5/identities/{id}/deactivate")
    Observable<Response<IdentityV5>> deactivate(@Path("id") String id);

    @GET("/influencerapi/v5/identities")
    Observable<Response<Identities>> getAllIdentities();

    /**
     * The body is a multipart form built by the caller, with one image part each for
     * gender_and_territories, bio and followers.
     */
    @PUT("/influencerapi/v5/identities/{id}/verification_images")
    Observable<Response<IdentityV5>> uploadVerificationImages(@Path("id") long id, @Body RequestBody requestBody);

    /**
     * The theme choice goes as the converted request body of a PUT on the identity's own path.
     */
    @PUT("/influencerapi/v5/identities/{id}/tiktok_themes")
    Observable<Response<IdentityV5>> saveTikTokTheme(@Path("id") long identityId, @Body TikTokThemeRequest request);

    /**
     * Connects every account in the items list and answers with all identities of the creator.
     */
    @POST("/influencerapi/v5/identities")
    Observable<Response<Identities>> addIdentitiesV5(@Body AddIdentityRequests identityRequests);

    @PUT("/influencerapi/v5/identities/{id}/refresh")
    Observable<Response<IdentityV5>> refreshInstagramHandle(@Path("id") long id);
}
