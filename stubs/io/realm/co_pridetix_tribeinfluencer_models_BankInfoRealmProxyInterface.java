// Stands in for the interface Realm's annotation processor generates for co.pridetix.tribeinfluencer.models.BankInfo:
// the field accessors its managed proxy overrides. BankInfo implements them as plain field access.
package io.realm;

public interface co_pridetix_tribeinfluencer_models_BankInfoRealmProxyInterface {
    String realmGet$abn();
    String realmGet$account_name();
    String realmGet$account_number();
    String realmGet$bsb();
    Boolean realmGet$gst_registered();
    String realmGet$id();
    String realmGet$payout_method();
    String realmGet$paypal();
    Boolean realmGet$paypal_active();
    Long realmGet$userId();
    void realmSet$abn(String abn);
    void realmSet$account_name(String account_name);
    void realmSet$account_number(String account_number);
    void realmSet$bsb(String bsb);
    void realmSet$gst_registered(Boolean gst_registered);
    void realmSet$id(String id);
    void realmSet$payout_method(String payout_method);
    void realmSet$paypal(String paypal);
    void realmSet$paypal_active(Boolean paypal_active);
    void realmSet$userId(Long userId);
}
