/*
 * Hands out one shared service per type, looking first in a static pool and otherwise obtaining
 * the instance from that service class's getInstance. getService checks the pool and only falls
 * back to creation when no entry matches, and creation adds what it obtained to the pool.
 * resetService calls initialize on a pooled instance instead of replacing it. Types without a case
 * in the creation switch yield null every time.
 */
package co.pridetix.tribeinfluencer.providers;

import co.pridetix.tribeinfluencer.network.ApiService;
import co.pridetix.tribeinfluencer.social.SocialService;

import java.util.ArrayList;
import java.util.List;

public class ProviderManager {

    public enum ServiceType {
        DATABASE,
        API,
        NAVIGATION,
        SOCIAL;
    }

    /**
     * Holds at most one entry per type, because createService is reached only after hasService
     * finds none. Being static, it lasts as long as the class.
     */
    private static List<IService> servicePool = new ArrayList<>();

    /**
     * For example, the first SOCIAL request creates and pools the instance, and later SOCIAL
     * requests return that same object.
     */
    public static IService getService(ServiceType serviceType) {
        if (hasService(serviceType)) {
            return getExisting(serviceType);
        } else {
            return createService(serviceType);
        }
    }

    private static boolean hasService(ServiceType type) {
        for (IService service : servicePool) {
            if(service.getType().equals(type)) return true;
        }

        return false;
    }

    private static IService getExisting(ServiceType type) {
        for (IService service : servicePool) {
            if(service.getType().equals(type)) return service;
        }

        return null;
    }

    /**
     * Does nothing for a type that was never obtained through getService, so it cannot create a
     * service.
     */
    public static void resetService(ServiceType type) {
        if(hasService(type)) {
            getExisting(type).initialize();
        }
    }

    private static IService createService(ServiceType serviceType) {
        IService service;
        switch (serviceType) {
            case SOCIAL:
                service = SocialService.getInstance();
                break;
            case API:
                service = ApiService.getInstance();
                break;

            // DATABASE and NAVIGATION fall here, so null is returned and not pooled.
            default:
                service = null;
        }

        // Only created instances are pooled.
        if (service != null) {
            servicePool.add(service);
        }

        return service;
    }

}
