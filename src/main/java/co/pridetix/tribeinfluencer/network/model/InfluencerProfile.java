/*
 * Realm-backed influencer profile holding personal details, a home address and a separate shipping
 * address. Every public getter and setter routes through the realmGet$/realmSet$ methods of the
 * proxy interface, which on this class read and write the public fields directly, so a proxy
 * subclass that overrides them is honored. The completeness checks read through the same accessors
 * and report whether any required personal or shipping value is null or empty.
 */
package co.pridetix.tribeinfluencer.network.model;

import io.realm.RealmModel;
import io.realm.annotations.RealmClass;
import io.realm.co_pridetix_tribeinfluencer_network_model_InfluencerProfileRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

@RealmClass
public class InfluencerProfile implements RealmModel,
        co_pridetix_tribeinfluencer_network_model_InfluencerProfileRealmProxyInterface {
    /**
     * Boxed so it can be null; getId unboxes it and throws NullPointerException when it is unset.
     */
    public Integer id;
    public String first_name;
    public String last_name;
    public String phone_number;
    /**
     * Unlike the snake_case fields, this one is camelCase. Its accessors keep it boxed as Long, so
     * null passes through unchanged.
     */
    public Long userId;
    public String gender;
	/**
	 * Each *_code field sits beside its display value and has its own camelCase accessor pair;
	 * neither completeness check reads it.
	 */
	public String gender_code;
	/**
	 * Held as text and checked only for null or emptiness. It is stored apart from age and dob,
	 * and no method here derives one from another.
	 */
	public String year_of_birth;
	/**
	 * Boxed like id: getAge unboxes it and throws when it is unset, while setAge always stores a
	 * non-null value.
	 */
	public Integer age;
    /**
     * Home address fields; unlike the ship_ group, none of them is required by
     * isRequiredDetailsMissing.
     */
    public String street_address;
    public String suburb;
    public String state;
	public String state_code;
    public String postcode;
    public String country;
	public String country_code;
	public String dob;
    /**
     * Shipping address fields, all five of which must be non-empty for isShippingAddressMissing to
     * return false.
     */
    public String ship_street_address;
    public String ship_suburb;
    public String ship_state;
    public String ship_postcode;
    public String ship_country;

    /**
     * The instanceof test is false for a plain new InfluencerProfile(), so the injection runs only
     * for a proxy subclass instance.
     */
    public InfluencerProfile() {
        // Managed Realm proxies need their object context set up on creation
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Returns int, so a null age fails on unboxing; realmGet$age returns the boxed value and
     * reports an unset age as null.
     */
    public int getAge() {
        return realmGet$age();
    }

    public void setAge(int age) {
        realmSet$age(age);
    }

    public String getShip_suburb() {
        return realmGet$ship_suburb();
    }

    public void setShip_suburb(final String ship_suburb) {
        realmSet$ship_suburb(ship_suburb);
    }

    public String getShip_postcode() {
        return realmGet$ship_postcode();
    }

    public void setShip_postcode(final String ship_postcode) {
        realmSet$ship_postcode(ship_postcode);
    }

    public String getShip_street_address() {
        return realmGet$ship_street_address();
    }

    public void setShip_street_address(final String ship_street_address) {
        realmSet$ship_street_address(ship_street_address);
    }

    public String getShip_country() {
        return realmGet$ship_country();
    }

    public void setShip_country(final String ship_country) {
        realmSet$ship_country(ship_country);
    }

    public String getShip_state() {
        return realmGet$ship_state();
    }

    public void setShip_state(final String ship_state) {
        realmSet$ship_state(ship_state);
    }

    public String getPhone_number() {
        return realmGet$phone_number();
    }

    public void setPhone_number(final String phone_number) {
        realmSet$phone_number(phone_number);
    }

    public Long getUserId() {
        return realmGet$userId();
    }

    public void setUserId(final Long userId) {
        realmSet$userId(userId);
    }

    public String getGender() {
        return realmGet$gender();
    }

    public void setGender(final String gender) {
        realmSet$gender(gender);
    }

    /**
     * Same unboxing rule as getAge: an unset id throws here, while setId boxes any int, including
     * 0.
     */
    public int getId() {
        return realmGet$id();
    }

    public void setId(final int id) {
        realmSet$id(id);
    }

    public String getFirst_name() {
        return realmGet$first_name();
    }

    public void setFirst_name(final String first_name) {
        realmSet$first_name(first_name);
    }

    public String getLast_name() {
        return realmGet$last_name();
    }

    public void setLast_name(final String last_name) {
        realmSet$last_name(last_name);
    }

    public String getYear_of_birth() {
        return realmGet$year_of_birth();
    }

    public void setYear_of_birth(final String year_of_birth) {
        realmSet$year_of_birth(year_of_birth);
    }

    public String getStreet_address() {
        return realmGet$street_address();
    }

    public void setStreet_address(final String street_address) {
        realmSet$street_address(street_address);
    }

    public String getSuburb() {
        return realmGet$suburb();
    }

    public void setSuburb(final String suburb) {
        realmSet$suburb(suburb);
    }

    public String getState() {
        return realmGet$state();
    }

    public void setState(final String state) {
        realmSet$state(state);
    }

    public String getPostcode() {
        return realmGet$postcode();
    }

    public void setPostcode(final String postcode) {
        realmSet$postcode(postcode);
    }

    public String getCountry() {
        return realmGet$country();
    }

    public void setCountry(final String country) {
        realmSet$country(country);
    }

	public String getDob() {
		return realmGet$dob();
	}

	public void setDob(String dob) {
		realmSet$dob(dob);
	}

	/**
	 * These camelCase accessor names map onto the snake_case country_code storage, and the state
	 * and gender code pairs below follow the same pattern.
	 */
	public String getCountryCode() {
		return realmGet$country_code();
	}

	public void setCountryCode(String country_code) {
		realmSet$country_code(country_code);
	}

	public String getStateCode() {
		return realmGet$state_code();
	}

	public void setStateCode(String state_code) {
		realmSet$state_code(state_code);
	}

	public String getGenderCode() {
		return realmGet$gender_code();
	}

	public void setGenderCode(String gender_code) {
		realmSet$gender_code(gender_code);
	}

	/**
	 * True when either group has a gap; e.g. a complete personal block with an empty ship_suburb
	 * still returns true. isUserDetailMissing runs first and short-circuits.
	 */
	public boolean isRequiredDetailsMissing() {
        return isUserDetailMissing() || isShippingAddressMissing();
    }

    /**
     * Requires first name, last name, phone number, year of birth and gender, each non-null and
     * non-empty. The null test comes first so isEmpty is never called on null, and a
     * whitespace-only value such as " " counts as present.
     */
    public boolean isUserDetailMissing() {
        return realmGet$first_name() == null || realmGet$first_name().isEmpty() || realmGet$last_name() == null ||
                realmGet$last_name().isEmpty() || realmGet$phone_number() == null ||
                realmGet$phone_number().isEmpty() || realmGet$year_of_birth() == null ||
                realmGet$year_of_birth().isEmpty() || realmGet$gender() == null || realmGet$gender().isEmpty();
    }

    /**
     * Checks the shipping street address, country, postcode, state and suburb with the same
     * null-then-empty order; the home address fields are not consulted.
     */
    public boolean isShippingAddressMissing() {
        return realmGet$ship_street_address() == null || realmGet$ship_street_address().isEmpty() ||
                realmGet$ship_country() == null || realmGet$ship_country().isEmpty() ||
                realmGet$ship_postcode() == null || realmGet$ship_postcode().isEmpty() ||
                realmGet$ship_state() == null || realmGet$ship_state().isEmpty() ||
                realmGet$ship_suburb() == null || realmGet$ship_suburb().isEmpty();
    }

    /**
     * The realmGet$ methods return the raw fields unchanged. The getters above call these instead
     * of the fields, so a subclass override replaces storage access in one place.
     */
    @Override
    public Integer realmGet$age() {
        return age;
    }

    @Override
    public String realmGet$country() {
        return country;
    }

    @Override
    public String realmGet$country_code() {
        return country_code;
    }

    @Override
    public String realmGet$dob() {
        return dob;
    }

    @Override
    public String realmGet$first_name() {
        return first_name;
    }

    @Override
    public String realmGet$gender() {
        return gender;
    }

    @Override
    public String realmGet$gender_code() {
        return gender_code;
    }

    /**
     * Returns the boxed id, so null here means the id was never set.
     */
    @Override
    public Integer realmGet$id() {
        return id;
    }

    @Override
    public String realmGet$last_name() {
        return last_name;
    }

    @Override
    public String realmGet$phone_number() {
        return phone_number;
    }

    @Override
    public String realmGet$postcode() {
        return postcode;
    }

    @Override
    public String realmGet$ship_country() {
        return ship_country;
    }

    @Override
    public String realmGet$ship_postcode() {
        return ship_postcode;
    }

    @Override
    public String realmGet$ship_state() {
        return ship_state;
    }

    @Override
    public String realmGet$ship_street_address() {
        return ship_street_address;
    }

    @Override
    public String realmGet$ship_suburb() {
        return ship_suburb;
    }

    @Override
    public String realmGet$state() {
        return state;
    }

    @Override
    public String realmGet$state_code() {
        return state_code;
    }

    @Override
    public String realmGet$street_address() {
        return street_address;
    }

    @Override
    public String realmGet$suburb() {
        return suburb;
    }

    @Override
    public Long realmGet$userId() {
        return userId;
    }

    @Override
    public String realmGet$year_of_birth() {
        return year_of_birth;
    }

    /**
     * The realmSet$ methods assign straight to the fields with no validation or transaction, so
     * any value, including null or an empty string, is stored as given.
     */
    @Override
    public void realmSet$age(Integer age) {
        this.age = age;
    }

    @Override
    public void realmSet$country(String country) {
        this.country = country;
    }

    @Override
    public void realmSet$country_code(String country_code) {
        this.country_code = country_code;
    }

    @Override
    public void realmSet$dob(String dob) {
        this.dob = dob;
    }

    @Override
    public void realmSet$first_name(String first_name) {
        this.first_name = first_name;
    }

    @Override
    public void realmSet$gender(String gender) {
        this.gender = gender;
    }

    @Override
    public void realmSet$gender_code(String gender_code) {
        this.gender_code = gender_code;
    }

    /**
     * Takes a boxed Integer, so unlike setId it can clear the id to null.
     */
    @Override
    public void realmSet$id(Integer id) {
        this.id = id;
    }

    @Override
    public void realmSet$last_name(String last_name) {
        this.last_name = last_name;
    }

    @Override
    public void realmSet$phone_number(String phone_number) {
        this.phone_number = phone_number;
    }

    @Override
    public void realmSet$postcode(String postcode) {
        this.postcode = postcode;
    }

    @Override
    public void realmSet$ship_country(String ship_country) {
        this.ship_country = ship_country;
    }

    @Override
    public void realmSet$ship_postcode(String ship_postcode) {
        this.ship_postcode = ship_postcode;
    }

    @Override
    public void realmSet$ship_state(String ship_state) {
        this.ship_state = ship_state;
    }

    @Override
    public void realmSet$ship_street_address(String ship_street_address) {
        this.ship_street_address = ship_street_address;
    }

    @Override
    public void realmSet$ship_suburb(String ship_suburb) {
        this.ship_suburb = ship_suburb;
    }

    @Override
    public void realmSet$state(String state) {
        this.state = state;
    }

    @Override
    public void realmSet$state_code(String state_code) {
        this.state_code = state_code;
    }

    @Override
    public void realmSet$street_address(String street_address) {
        this.street_address = street_address;
    }

    @Override
    public void realmSet$suburb(String suburb) {
        this.suburb = suburb;
    }

    @Override
    public void realmSet$userId(Long userId) {
        this.userId = userId;
    }

    @Override
    public void realmSet$year_of_birth(String year_of_birth) {
        this.year_of_birth = year_of_birth;
    }
}
