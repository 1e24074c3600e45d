/*
 * Holds one social-media account linked to a user, as stored in Realm and read from JSON by Gson:
 * provider, handle, tokens, flags, follower count, revenue, rates and insights. Several JSON keys
 * differ from the field names and are mapped by @SerializedName. A few getters derive values
 * rather than return a field: the follower count is parsed from text, revenue is turned from cents
 * into whole units, and the handle gets an "@" for some providers. Equality and hashing rest on
 * the Realm primary key id alone.
 */
package co.pridetix.tribeinfluencer.models;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmModel;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmClass;

import java.io.Serializable;

@RealmClass
public class Identity implements Serializable, RealmModel {
    /**
     * Realm primary key; equals and hashCode compare only this value, so two objects with the same
     * id count as equal whatever their other fields hold.
     */
    @PrimaryKey
    private Long id;
    private String uid;
    private String provider;
    /**
     * Mapped from the JSON key "private", which is a reserved word in Java and so cannot be the
     * field name.
     */
    @SerializedName("private")
    private boolean isPrivate;
    private boolean isRecent;
    private String avatar;
    private String ownerId;
    private String oAuthToken;
    private String oAuthSecret;
    /**
     * Kept as text and turned into a number only when read, by getFollowers_count.
     */
    private String followers_count;
    private boolean verified;
    public String name;
    public String username;
    private String long_lived_token;
    private boolean tribe_verified;
    private boolean isSelected;
    @SerializedName("identity_type")
    private String identityType;
    @SerializedName("revenue_cents")
    private long revenueCents;
    @SerializedName("revenue_currency")
    private String revenueCurrency;
    @SerializedName("default_rates")
    private DefaultRates defaultRates;
    /**
     * Filled from the JSON key "actived", spelled as the server sends it.
     */
    @SerializedName("actived")
    private boolean isActive;
    private String bio;
    @SerializedName("reconnect_required")
    private boolean isReconnectRequired;
    /**
     * Filled from the JSON key "migrated_to_insta_connect"; the Java name differs from the key.
     */
    @SerializedName("migrated_to_insta_connect")
    private boolean isMigratedToGraphAuth;

    private Insights insights;

    public boolean isReconnectRequired() {
        return isReconnectRequired;
    }

    public void setReconnectRequired(boolean isReconnectRequired) {
        this.isReconnectRequired = isReconnectRequired;
    }

    public boolean isMigratedToGraphAuth() {
        return isMigratedToGraphAuth;
    }

    public void setMigratedToGraphAuth(boolean migratedToGraphAuth) {
        isMigratedToGraphAuth = migratedToGraphAuth;
    }

    public Insights getInsights() {
        return insights;
    }

    public void setInsights(Insights insights) {
        this.insights = insights;
    }

    /**
     * Returns null when no count is stored; otherwise parses the text, so "1500" gives 1500, while
     * text that is not a whole number in int range makes parseInt throw NumberFormatException.
     */
    public Integer getFollowers_count() {
        return followers_count == null ? null : Integer.parseInt(followers_count);
    }
    /**
     * Integer division drops the cents, so 1999 cents gives 19, and negative amounts round toward
     * zero (-150 gives -1).
     */
    public long getRevenueDollars() { return revenueCents / 100;}

    // Returns the handle (username), not the display name
    public String getName() {
        return username;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getFormmattedHandle(){
        return getProvider().equals("instagram") || getProvider().equals("twitter") ? "@" + getUsername() : getUsername();
    }

    @Override
    public boolean equals(Object obj) {
        // Casts the argument to Identity and compares the boxed id values with equals, so it
        // expects an Identity whose own id is set.
        return this.id.equals(((Identity) obj).id);
    }

    @Override
    public int hashCode() {
        // A null id hashes to 0; otherwise the Long hash is used, which agrees with equals
        // comparing ids.
        return id == null ? 0 : id.hashCode();
    }

    /**
     * Gson and Realm can build instances through this public no-argument constructor, and it
     * starts these five flags as false.
     */
    public Identity() {
        setRecent(false);
        setVerified(false);
        setActive(false);
        setTribe_verified(false);
        setSelected(false);
    }

    public Long getId() {
        return id;
    }

    public String getUsername() {
        return username;
    }

    public String getUid() {
        return uid;
    }

    public String getProvider() {
        return provider;
    }

    public boolean isPrivate() {
        return isPrivate;
    }

    public boolean isRecent() {
        return isRecent;
    }

    public String getOwnerId() {
        return ownerId;
    }

    public String getOAuthToken() {
        return oAuthToken;
    }

    public String getOAuthSecret() {
        return oAuthSecret;
    }

    public boolean isVerified() {
        return verified;
    }

    public String getLong_lived_token() {
        return long_lived_token;
    }

    public boolean isActive() {
        return isActive;
    }

    public boolean isTribe_verified() {
        return tribe_verified;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public long getRevenueCents() {
        return revenueCents;
    }

    public String getRevenueCurrency() {
        return revenueCurrency;
    }

    public String getBio() {
        return bio;
    }

    public String getIdentityType() {
        return identityType;
    }

    public DefaultRates getDefaultRates() {
        return defaultRates;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setProvider(String provider) {
        this.provider = provider;
    }

    public void setPrivate(boolean isPrivate) {
        this.isPrivate = isPrivate;
    }

    public void setRecent(boolean recent) {
        isRecent = recent;
    }

    public void setOwnerId(String ownerId) {
        this.ownerId = ownerId;
    }

    /**
     * Sets the public name field, which getName does not return; getName returns username.
     */
    public void setName(String name) {
        this.name = name;
    }

    public void setOAuthToken(String oAuthToken) {
        this.oAuthToken = oAuthToken;
    }

    public void setOAuthSecret(String oAuthSecret) {
        this.oAuthSecret = oAuthSecret;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setVerified(boolean verified) {
        this.verified = verified;
    }

    /**
     * The count is set as text, in the same form getFollowers_count later parses.
     */
    public void setFollowersCount(String followers_count) { this.followers_count = followers_count; }

    public void setLong_lived_token(String long_lived_token) {
        this.long_lived_token = long_lived_token;
    }

    public void setActive(boolean active) {
        isActive = active;
    }

    public void setTribe_verified(boolean tribe_verified) {
        this.tribe_verified = tribe_verified;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public void setRevenueCents(long revenueCents) {
        this.revenueCents = revenueCents;
    }

    public void setRevenueCurrency(String revenueCurrency){
        this.revenueCurrency = revenueCurrency;
    }

    public void setBio(String bio){
        this.bio = bio;
    }

    public void setIdentityType(String identityType) {
        this.identityType = identityType;
    }

    public void setDefaultRates(DefaultRates defaultRates) {
        this.defaultRates = defaultRates;
    }

    @Override
    public String toString() {
        // Builds the text from the getters, so followers_count appears as the parsed number and
        // name shows the username.
        return "Identity(id=" + this.getId() + ", username=" + this.getUsername() + ", uid=" +
                this.getUid() + ", provider=" + this.getProvider() + ", isPrivate=" +
                this.isPrivate() + ", isRecent=" + this.isRecent() + ", ownerId=" +
                this.getOwnerId() + ", name=" + this.getName() + ", oAuthToken=" +
                this.getOAuthToken() + ", oAuthSecret=" + this.getOAuthSecret() + ", avatar=" +
                this.getAvatar() + ", verified=" + this.isVerified() + ", followers_count=" +
                this.getFollowers_count() + ", long_lived_token=" + this.getLong_lived_token() +
                ", isActive=" + this.isActive() + ", tribe_verified=" + this.isTribe_verified() +
                ", isSelected=" + this.isSelected() + ", revenueCents=" +
                this.getRevenueCents() + ", revenueCurrency=" + this.getRevenueCurrency() + ", bio=" +
                this.getBio() + ", identityType=" +this.getIdentityType() +
                ", defaultRates=" +this.getDefaultRates() +")";
    }
}
