/*
 * Realm model for an identity's pricing. It stores the default rate map as a JSON string and wraps
 * writes of its id and post value in transactions on the application Realm.
 */
package co.pridetix.tribeinfluencer.network.model;

import co.pridetix.tribeinfluencer.global.App;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmModel;

import java.util.Map;

public class PriceIdentity implements RealmModel {
    private String id;
    @SerializedName("post_value")
    private String postValue;
    @SerializedName("default_rates")
    private String defaultRates;

    /**
     * Serializes the whole map, e.g. {"post":"100"} is stored as that JSON text. Unlike the other
     * setters, it opens no transaction.
     */
    public void setDefaultRates(Map<String, String> defaultRates) {
        this.defaultRates = new Gson().toJson(defaultRates);
    }

    public String getId() {
        return id;
    }

    /**
     * Opens and commits on App.getRealm(); calling it while a transaction is already open on that
     * Realm makes beginTransaction throw. setPostValue follows the same rule.
     */
    public void setId(String id) {
        App.getRealm().beginTransaction();
        this.id = id;
        App.getRealm().commitTransaction();
    }

    public String getPostValue() {
        return postValue;
    }

    public void setPostValue(String postValue) {
        App.getRealm().beginTransaction();
        this.postValue = postValue;
        App.getRealm().commitTransaction();
    }
}
