/*
 * Groups general read and registration endpoints behind a single lazily created instance. Most
 * methods ask the inherited service for the default IObservableCall. getRegister, registerId and
 * getMaintenanceData also pass a host taken from the current EnvironmentConfiguration environment,
 * so those requests go to the tribe-data or maintenance address instead. Every method returns an
 * unsubscribed Observable and leaves threading and error handling to the caller.
 */
package co.pridetix.tribeinfluencer.network.call;

import co.pridetix.tribeinfluencer.global.EnvironmentConfiguration;
import co.pridetix.tribeinfluencer.models.BriefModel;
import co.pridetix.tribeinfluencer.models.FavouritesResponse;
import co.pridetix.tribeinfluencer.models.MaintenanceResponse;
import co.pridetix.tribeinfluencer.models.RelevantResponse;
import co.pridetix.tribeinfluencer.models.TribeData;
import co.pridetix.tribeinfluencer.network.Icall.IObservableCall;
import co.pridetix.tribeinfluencer.network.model.response.Bootstrap;
import co.pridetix.tribeinfluencer.network.model.response.States;
import co.pridetix.tribeinfluencer.v2.models.Ethnicities;

import java.util.List;

import retrofit2.Response;

import rx.Observable;

public class ObservableApiCall extends BaseApiCall {
    public static final String X_API_KEY = "YOUR_API_KEY";
    public static final String X_API_STAGING_KEY = "YOUR_STAGING_API_KEY";

    private ObservableApiCall() {

    }

    public static ObservableApiCall getInstance() {
        return InstanceHolder.manager;
    }

    private static class InstanceHolder {
        private static final ObservableApiCall manager = new ObservableApiCall();
    }

    /**
     * The second argument is fixed at true for every caller.
     */
    public Observable<RelevantResponse> getRelevent(int page) {
        return service.getTribeApiCall(IObservableCall.class).getRelevant(page, true);
    }

    public Observable<TribeData> getRegister(long id) {
        return service.getTribeApiCall(IObservableCall.class, EnvironmentConfiguration.INSTANCE.getEnv().getTribeDataApiHost()).getRegistrationStatus(id);
    }

    public Observable<Void> registerId(long id) {
        return service.getTribeApiCall(IObservableCall.class, EnvironmentConfiguration.INSTANCE.getEnv().getTribeDataApiHost()).setRegistrationId(id);
    }

    /**
     * Methods typed as Response<...> let subscribers inspect the status code. Those typed by the
     * body alone rely on Retrofit's RxJava adapter, which reports non-2xx replies through onError.
     */
    public Observable<Response<Bootstrap>> getBootstrap() {
        return service.getTribeApiCall(IObservableCall.class).getBootstrap();
    }

    public Observable<Response<Ethnicities>> getEthnicities(String countryCode) {
        return service.getTribeApiCall(IObservableCall.class).getEthnicities(countryCode);
    }

    public Observable<States> getStates(String countryCode) {
        return service.getTribeApiCall(IObservableCall.class).getStates(countryCode);
    }

    /**
     * The interface takes id before page, so the two ints swap places when forwarded. For example,
     * getCampaignsForCategory(2, 15) requests category 15, page 2.
     */
    public Observable<List<BriefModel>> getCampaignsForCategory(int page, int id) {
        return service.getTribeApiCall(IObservableCall.class).getCampaignsForCategory(id, page, true);
    }

    /**
     * The caller's flag goes in third position, after a fixed true.
     */
    public Observable<FavouritesResponse> getFavouritedCampaigns(int page, boolean flag) {
        return service.getTribeApiCall(IObservableCall.class).getFavourites(page, true, flag);
    }

    public Observable<Response<BriefModel>> getBriefById(int id) {
        return service.getTribeApiCall(IObservableCall.class).getBriefById(id);
    }

    public Observable<MaintenanceResponse> getMaintenanceData(){
        return service.getTribeApiCall(IObservableCall.class,EnvironmentConfiguration.INSTANCE.getEnv().getMaintenanceEndpoint()).getMaintenance();
    }
}
