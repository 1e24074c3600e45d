/*
 * Contract for services that report their type and can reinitialize themselves.
 */
package co.pridetix.tribeinfluencer.providers;

public interface IService {
    void initialize();
    ProviderManager.ServiceType getType();
}
