// Stands in for the interface Realm's annotation processor generates for co.pridetix.tribeinfluencer.models.Agent:
// the field accessors its managed proxy overrides. Agent implements them as plain field access.
package io.realm;

public interface co_pridetix_tribeinfluencer_models_AgentRealmProxyInterface {
    String realmGet$email();
    String realmGet$id();
    String realmGet$name();
    String realmGet$phone_number();
    Long realmGet$userId();
    void realmSet$email(String email);
    void realmSet$id(String id);
    void realmSet$name(String name);
    void realmSet$phone_number(String phone_number);
    void realmSet$userId(Long userId);
}
