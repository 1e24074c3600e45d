// Stands in for the interface Realm's annotation processor generates for co.pridetix.tribeinfluencer.network.model.InfluencerProfile:
// the field accessors its managed proxy overrides. InfluencerProfile implements them as plain field access.
package io.realm;

public interface co_pridetix_tribeinfluencer_network_model_InfluencerProfileRealmProxyInterface {
    Integer realmGet$age();
    String realmGet$country();
    String realmGet$country_code();
    String realmGet$dob();
    String realmGet$first_name();
    String realmGet$gender();
    String realmGet$gender_code();
    Integer realmGet$id();
    String realmGet$last_name();
    String realmGet$phone_number();
    String realmGet$postcode();
    String realmGet$ship_country();
    String realmGet$ship_postcode();
    String realmGet$ship_state();
    String realmGet$ship_street_address();
    String realmGet$ship_suburb();
    String realmGet$state();
    String realmGet$state_code();
    String realmGet$street_address();
    String realmGet$suburb();
    Long realmGet$userId();
    String realmGet$year_of_birth();
    void realmSet$age(Integer age);
    void realmSet$country(String country);
    void realmSet$country_code(String country_code);
    void realmSet$dob(String dob);
    void realmSet$first_name(String first_name);
    void realmSet$gender(String gender);
    void realmSet$gender_code(String gender_code);
    void realmSet$id(Integer id);
    void realmSet$last_name(String last_name);
    void realmSet$phone_number(String phone_number);
    void realmSet$postcode(String postcode);
    void realmSet$ship_country(String ship_country);
    void realmSet$ship_postcode(String ship_postcode);
    void realmSet$ship_state(String ship_state);
    void realmSet$ship_street_address(String ship_street_address);
    void realmSet$ship_suburb(String ship_suburb);
    void realmSet$state(String state);
    void realmSet$state_code(String state_code);
    void realmSet$street_address(String street_address);
    void realmSet$suburb(String suburb);
    void realmSet$userId(Long userId);
    void realmSet$year_of_birth(String year_of_birth);
}
