/*
 * Holds one lazily created instance registered as the SOCIAL service. login stores the given
 * SocialApi before delegating to it, so getApi returns the last api used for login, or null before
 * any login.
 */
package co.pridetix.tribeinfluencer.social;

import android.app.Activity;

import co.pridetix.tribeinfluencer.providers.IService;
import co.pridetix.tribeinfluencer.providers.ProviderManager;

public class SocialService implements IService {

    private static SocialService service;
    private SocialApi api;

    public static SocialService getInstance() {
        if(service == null) {
            service = new SocialService();
        }

        return service;
    }

    @Override
    public void initialize() {

    }

    @Override
    public ProviderManager.ServiceType getType() {
        return ProviderManager.ServiceType.SOCIAL;
    }

    public void login(SocialApi api, Activity activity, SocialApi.SocialApiLoginCallback callback) {
        // Stored first, so getApi already returns this api while its login is still running.
        this.api = api;
        api.login(activity, callback);
    }

    public SocialApi getApi() {
        return api;
    }
}
