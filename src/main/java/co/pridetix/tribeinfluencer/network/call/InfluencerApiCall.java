/*
 * Wraps sign-in, token, influencer profile, portfolio and sign-out endpoints behind a lazily
 * created singleton. Each call is offered in the form callers use it: a plain Call or a Single for
 * token refresh, and Observables elsewhere. Portfolio media uploads use the service from
 * getNonAuthPostCall instead of getTribeApiCall. Sign-out is chained: disableDevice deregisters
 * the device and then always calls signOut, which runs the caller's runnable once that request
 * ends. RealmKeyValueDeserializer turns a flat JSON object of string pairs into a Realm list of
 * DefaultRate entries.
 */
package co.pridetix.tribeinfluencer.network.call;

import co.pridetix.tribeinfluencer.models.DefaultRate;
import co.pridetix.tribeinfluencer.models.DefaultRates;
import co.pridetix.tribeinfluencer.network.Icall.InfluencerCall;
import co.pridetix.tribeinfluencer.network.Icall.SignUpCall;
import co.pridetix.tribeinfluencer.v2.models.CreatePortfolioRequest;
import co.pridetix.tribeinfluencer.v2.models.Influencer;
import co.pridetix.tribeinfluencer.v2.models.InfluencerRequest;
import co.pridetix.tribeinfluencer.v2.models.JWTRequestModel;
import co.pridetix.tribeinfluencer.v2.models.JWTResponseModel;
import co.pridetix.tribeinfluencer.v2.models.PortfolioModel;

import com.google.gson.Gson;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;

import io.realm.RealmList;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import rx.Observable;
import rx.Single;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class InfluencerApiCall extends BaseApiCall {
    public static final int GET_INFLUENCER = 605;

    public static InfluencerApiCall getInstance() {
        return InstanceHolder.manager;
    }

    public Observable<Response<Influencer>> tribeFacebookSigninV5(String accessToken)  {
        return service.getTribeApiCall(SignUpCall.class).tribeFacebookSigninV5(accessToken);
    }

    /**
     * Returns the Call without running it, so the caller chooses between a blocking execute and an
     * async enqueue.
     */
    public Call<JWTResponseModel> refreshToken(JWTRequestModel request) {
        return service.getTribeApiCall(SignUpCall.class).refreshToken(request);
    }

    /**
     * Same refresh request as the method above, but as an RxJava Single that emits one Response,
     * including for HTTP error codes.
     */
    public Single<Response<JWTResponseModel>> refreshTokenObservable(JWTRequestModel request) {
        return service.getTribeApiCall(SignUpCall.class).refreshTokenObservable(request);
    }

    public Observable<Response<JWTResponseModel>> getJWTToken() {
        return service.getTribeApiCall(SignUpCall.class).getJWTTokenForExistingUsers();
    }

    public Observable<Response<Influencer>> getInfluencerV5(long id) {
        return service.getTribeApiCall(InfluencerCall.class).getInfluencerV5(id);
    }

    public Observable<Response<Influencer>> patchInfluencer(long influencerID, InfluencerRequest request) {
        return service.getTribeApiCall(InfluencerCall.class).patchInfluencer(influencerID, request);
    }

    public Observable<Response<Influencer>> updateHeadshot(long influencerID, MultipartBody.Part file) {
        return service.getTribeApiCall(InfluencerCall.class).updateHeadshot(influencerID, file);
    }

    public Observable<Response<PortfolioModel>> createPortfolio(final long influencerId, CreatePortfolioRequest request) {

       return service.getTribeApiCall(InfluencerCall.class).createPortfolio(influencerId, request);
    }

    public Observable<Response<PortfolioModel>> updatePortfolio(final long influencerId, final long portfolioId, CreatePortfolioRequest request) {

        return service.getTribeApiCall(InfluencerCall.class).updatePortfolio(influencerId, portfolioId, request);

    }

    /**
     * Goes through getNonAuthPostCall, so it uses that service's client rather than the one
     * getTribeApiCall returns.
     */
    public Observable<Response<Void>> uploadPortfolioMedia(String uploadUrl, RequestBody file) {
        return service.getNonAuthPostCall(InfluencerCall.class).uploadPortfolioMedia(uploadUrl, file);

    }

    /**
     * The runnable runs in both callbacks, so it runs after any HTTP status and after network
     * failure. The caller's follow-up is never skipped because sign-out failed.
     */
    private void signOut(Runnable runnable) {
        service.getTribeApiCall(InfluencerCall.class).signOut().enqueue(new Callback<Void>() {
            @Override
            public void onResponse(Call<Void> call, Response<Void> response) {
                runnable.run();
            }

            @Override
            public void onFailure(Call<Void> call, Throwable t) {
                runnable.run();
            }
        });
    }

    public void disableDevice(String deviceId, Runnable runnable) {

        // Deregistration runs on the io scheduler and its outcome is observed on the Android main
        // thread, where signOut is then started.
        service.getTribeApiCall(InfluencerCall.class).deregisterDevice(deviceId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((response)-> {
                    signOut(runnable);
                }, (throwable)-> {
                    // A failed deregistration is only printed and then handled like success, so
                    // signOut and the runnable still run.
                    throwable.printStackTrace();
                    signOut(runnable);
                });
    }


    private static class InstanceHolder {
        private static final InfluencerApiCall manager = new InfluencerApiCall();
    }

    /**
     * Expects a flat JSON object whose values are all strings. For example, {"a":"10","b":"20"}
     * becomes two DefaultRate entries, a with value 10 and b with value 20, wrapped in one
     * DefaultRates.
     */
    public static class RealmKeyValueDeserializer implements JsonDeserializer<DefaultRates> {
        @Override
         public DefaultRates deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context){

            RealmList<DefaultRate> ratesList = new RealmList<>();

            HashMap<String, String> map = new HashMap<>();
            // map.getClass() is the raw HashMap class, so Gson parses the object with no type
            // arguments. The empty map built above only supplies that class and is then replaced.
            map = new Gson().fromJson(json, map.getClass());

            // Each entry is copied into a DefaultRate and then removed through the iterator, so
            // the map is empty when the loop ends. The list order follows HashMap iteration, which
            // need not match the JSON order.
            for (Iterator<Map.Entry<String, String>> iterator = map.entrySet().iterator(); iterator.hasNext();) {
                Map.Entry<String, String> entry = iterator.next();
                DefaultRate defaultRate = new DefaultRate();
                defaultRate.setKey(entry.getKey());
                defaultRate.setValue(entry.getValue());
                iterator.remove();
                ratesList.add(defaultRate);
            }

            DefaultRates rates = new DefaultRates();
            rates.setDefaultRatesList(ratesList);
            return rates;
        }
    }
}
