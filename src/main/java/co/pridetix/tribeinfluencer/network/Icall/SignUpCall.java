package co.pridetix.tribeinfluencer.network.Icall;

import co.pridetix.tribeinfluencer.v2.models.Influencer;
import co.pridetix.tribeinfluencer.v2.models.JWTRequestModel;
import co.pridetix.tribeinfluencer.v2.models.JWTResponseModel;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;
import rx.Single;

/**
 * Sign-in and token endpoints. The access token, refresh token and expiry of a sign-in come back
 * in the x-access-token, x-refresh-token and x-access-token-expiry-duration response headers, not
 * in the body.
 */
public interface SignUpCall {

    /**
     * Exchanges a Facebook access token for a session. The path contains auth/facebook/callback,
     * so RequestHeaderInterceptor sends it without an Authorization header.
     */
    @FormUrlEncoded
    @POST("/influencerapi/v5/auth/facebook/callback")
    Observable<Response<Influencer>> tribeFacebookSigninV5(@Field("access_token") String accessToken);

    @POST("/influencerapi/v5/auth/refresh_token")
    Call<JWTResponseModel> refreshToken(@Body JWTRequestModel request);

    /**
     * Same endpoint as refreshToken. It is read blocking from TokenAuthenticator.
     */
    @POST("/influencerapi/v5/auth/refresh_token")
    Single<Response<JWTResponseModel>> refreshTokenObservable(@Body JWTRequestModel request);

    @POST("/influencerapi/v5/auth/jwt")
    Observable<Response<JWTResponseModel>> getJWTTokenForExistingUsers();
}
