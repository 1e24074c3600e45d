/*
 * Realm-stored agent record with email, id, name, phone number and a user id, each marked @Expose
 * for Gson. The public getters and setters never touch the fields directly. They call the
 * realmGet$/realmSet$ accessors, which in this class just read or write the field, so a subclass
 * that overrides those accessors changes what every getter and setter sees.
 */
package co.pridetix.tribeinfluencer.models;

import com.google.gson.annotations.Expose;

import io.realm.RealmModel;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmClass;
import io.realm.co_pridetix_tribeinfluencer_models_AgentRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.util.List;

@RealmClass
public class Agent implements RealmModel, co_pridetix_tribeinfluencer_models_AgentRealmProxyInterface {

    @Expose
    public String email;

    /**
     * Realm uses id as the primary key, so two stored Agent objects cannot share the same id.
     */
    @PrimaryKey
    @Expose
    public String id;


    @Expose
    public String name;

    @Expose
    public String phone_number;

    //reference to user id
    @Expose
    public Long userId;

    /**
     * Listener with three outcomes: creating reports one Agent, loading reports a list of agents,
     * and a failure reports only an integer code.
     */
    public interface AgentCallback {
        void onAgentCreated(Agent agent);
        void onAgentLoaded(List<Agent> agents);
        void onAgentError(int errorCode);
    }

    /**
     * The context injection runs only when the instance is a RealmObjectProxy; a plain Agent made
     * with new skips it and keeps its values in its own fields.
     */
    public Agent() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public Long getUserId() {
        return realmGet$userId();
    }

    public void setUserId(Long userId) {
        realmSet$userId(userId);
    }

    public String getId() {
        return realmGet$id();
    }

    public void setId(String id) {
        realmSet$id(id);
    }

    public String getEmail() {
        return realmGet$email();
    }

    public void setEmail(String email) {
        realmSet$email(email);
    }

    public String getPhone_number() {
        return realmGet$phone_number();
    }

    public void setPhone_number(String phone_number) {
        realmSet$phone_number(phone_number);
    }

    public String getName() {
        return realmGet$name();
    }

    public void setName(String name) {
        realmSet$name(name);
    }

    /**
     * Accessors required by the proxy interface; here each one reads or writes the matching public
     * field with no conversion.
     */
    @Override
    public String realmGet$email() {
        return email;
    }

    @Override
    public String realmGet$id() {
        return id;
    }

    @Override
    public String realmGet$name() {
        return name;
    }

    @Override
    public String realmGet$phone_number() {
        return phone_number;
    }

    @Override
    public Long realmGet$userId() {
        return userId;
    }

    @Override
    public void realmSet$email(String email) {
        this.email = email;
    }

    @Override
    public void realmSet$id(String id) {
        this.id = id;
    }

    @Override
    public void realmSet$name(String name) {
        this.name = name;
    }

    @Override
    public void realmSet$phone_number(String phone_number) {
        this.phone_number = phone_number;
    }

    @Override
    public void realmSet$userId(Long userId) {
        this.userId = userId;
    }
}
