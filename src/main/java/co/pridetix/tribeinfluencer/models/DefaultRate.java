/*
 * Realm-stored key/value entry tied to a provider, filled from backend JSON in which identity_id
 * supplies id. Lombok's @Data generates only the methods a class lacks. The hand-written getters
 * and setters, which go through the realmGet$/realmSet$ accessors, are used instead of generated
 * ones, while @Data still adds equals, hashCode and toString.
 */
package co.pridetix.tribeinfluencer.models;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmModel;
import io.realm.annotations.RealmClass;
import io.realm.co_pridetix_tribeinfluencer_models_DefaultRateRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import lombok.Data;

/**
 * Default Rates that are exposed by the backend
 */
@RealmClass
@Data
public class DefaultRate implements RealmModel, co_pridetix_tribeinfluencer_models_DefaultRateRealmProxyInterface {


    @SerializedName("provider")
    String provider;

    @SerializedName("identity_id")
    long id;

    @SerializedName("key")
    String key;

    @SerializedName("value")
    String value;

    /**
     * Context injection runs only for proxy instances; plain instances keep their values in their
     * own fields.
     */
    public DefaultRate() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public String getProvider() {
        return realmGet$provider();
    }

    public long getId() {
        return realmGet$id();
    }

    public String getKey() {
        return realmGet$key();
    }

    public String getValue() {
        return realmGet$value();
    }

    public void setProvider(String provider) {
        realmSet$provider(provider);
    }

    public void setId(long id) {
        realmSet$id(id);
    }

    public void setKey(String key) {
        realmSet$key(key);
    }

    public void setValue(String value) {
        realmSet$value(value);
    }

    @Override
    public long realmGet$id() {
        return id;
    }

    @Override
    public String realmGet$key() {
        return key;
    }

    @Override
    public String realmGet$provider() {
        return provider;
    }

    @Override
    public String realmGet$value() {
        return value;
    }

    @Override
    public void realmSet$id(long id) {
        this.id = id;
    }

    @Override
    public void realmSet$key(String key) {
        this.key = key;
    }

    @Override
    public void realmSet$provider(String provider) {
        this.provider = provider;
    }

    @Override
    public void realmSet$value(String value) {
        this.value = value;
    }
}
