// Stands in for the interface Realm's annotation processor generates for co.pridetix.tribeinfluencer.models.DefaultRate:
// the field accessors its managed proxy overrides. DefaultRate implements them as plain field access.
package io.realm;

public interface co_pridetix_tribeinfluencer_models_DefaultRateRealmProxyInterface {
    long realmGet$id();
    String realmGet$key();
    String realmGet$provider();
    String realmGet$value();
    void realmSet$id(long id);
    void realmSet$key(String key);
    void realmSet$provider(String provider);
    void realmSet$value(String value);
}
