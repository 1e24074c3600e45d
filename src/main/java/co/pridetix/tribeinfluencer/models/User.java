/*
 * Holds a user's account record as one Realm object that Gson also fills from server JSON, with
 * each @SerializedName giving the JSON key for its field. Most setters open and commit their own
 * write transaction on App.getRealm() around a single assignment, so they cannot run inside
 * another open transaction on that Realm; a few plain setters leave that to the caller. Identity
 * helpers read, replace, add or delete entries of the identities list, and derived checks answer
 * profile completeness, registration and the full avatar URL. Interests arrive as a non-stored
 * string list and are kept as a stored RealmList of Interest, with a static helper converting
 * between the two.
 */
package co.pridetix.tribeinfluencer.models;

import android.text.TextUtils;

import co.pridetix.tribeinfluencer.global.App;
import co.pridetix.tribeinfluencer.global.EnvironmentConfiguration;
import co.pridetix.tribeinfluencer.network.model.InfluencerProfile;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmModel;
import io.realm.annotations.Ignore;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmClass;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.collections4.IterableUtils;
import org.apache.commons.collections4.Predicate;

@RealmClass
public class User implements RealmModel {

    /**
     * Primary key of the Realm row; a nullable Long, so a new instance has no id until setId or
     * JSON supplies one.
     */
    @PrimaryKey
    private Long id;
    private String name;
    private String email;
    private String avatar;
    @SerializedName("avatar_url")
    private String avatarUrl;
    @SerializedName("remove_avatar_url")
    private String remoteAvatarUrl;
    private String location;
    private Boolean isFirstPost;
    private Boolean banned;
    @SerializedName("contact_email")
    private String contactEmail;
    @SerializedName("tribe_size")
    private String tribeSize;
    /**
     * Kept as a String, so any arithmetic on the revenue needs parsing by the caller.
     */
    @SerializedName("total_revenue_cents")
    private String totalRevenueCents;
    @SerializedName("content_briefs_disabled")
    private Boolean contentBriefsDisabled;
    @SerializedName("consented_to_marketing")
    private Boolean consentedToMarketing;
    @SerializedName("consented_to_terms")
    private Boolean consentedToTerms;
    @SerializedName("payout_currency_code")
    private String payoutCurrencyCode;
    @SerializedName("payout_country_alpha3")
    private String payoutCountry;
    @SerializedName("influencer_profile")
    private InfluencerProfile influencerProfile;
    @SerializedName("has_relevant_briefs_feed")
    private Boolean hasRevelentBriefsFeed;
    @SerializedName("joining_date")
    private String joiningDate;
    @SerializedName("payout_schedule")
    private String payoutSchedule;
    @SerializedName("creator_reference_id")
    private String creatorReferenceId;

    /**
     * Returns the raw Boolean, which is null when the server omitted the key; hasConsentedToTerms
     * below maps null to false instead.
     */
    public Boolean hasConsentedToMarketing() {
        return consentedToMarketing;
    }
    public Boolean hasConsentedToTerms() {
        return consentedToTerms == null ? false : consentedToTerms;
    }

    @SerializedName("interest_list")
    @Ignore
    private List<String> interest_list;

    /**
     * Stored form of the interests, one Interest row per string.
     */
    @SerializedName("interestList")
    private RealmList<Interest> interestList;

    // Converts a RealmList of Interest objects to plain strings, or a list of strings to a RealmList of Interest objects
    public static List getInterestsFromList(List list) {

        // RealmList is itself a List, so this check must come first; if swapped, a RealmList of
        // Interest would fall into the string branch and fail the String cast while iterating.
        if(list instanceof RealmList) {
            RealmList<Interest> toReturn = (RealmList<Interest>) list;
            list = new ArrayList<String>();
            for (Interest interest: toReturn) {
                ((List<String>) list).add(interest.getInterest());
            }
        } else if (list instanceof List){
            // Any other list is taken to hold Strings, e.g. ["art", "food"] becomes a RealmList of
            // two unmanaged Interest objects in the same order. A null input matches neither
            // branch and comes back null.
            RealmList<Interest> toReturn = new RealmList<Interest>();
            for (String interest: (List<String>)list) {
                Interest interestOb = new Interest();
                interestOb.setInterest(interest);
                toReturn.add(interestOb);
            }
            list = toReturn;
        }
        return list;
    }

    @SerializedName("verification_code")
    private String verificationCode;
    private RealmList<Identity> identities;
    @SerializedName("bank_detail")
    private BankInfo bankDetail;
    @SerializedName("agents")
    private RealmList<Agent> agents;
    @SerializedName("show_invite_only")
    private Boolean showInviteOnly;
    @SerializedName("signup_completed")
    private Boolean signUpCompleted;
    @SerializedName("rating")
    private String rating;

    /**
     * Returns the boxed flag, which the constructor starts at false.
     */
    public Boolean getBanned() {
        return banned;
    }

    /**
     * True when no profile exists or any of nine required fields is empty; the null check comes
     * first so the later getInfluencerProfile() calls cannot throw, and TextUtils.isEmpty treats
     * both null and "" as missing.
     */
    public boolean isMissingRequiredUserFields() {

        return  getInfluencerProfile() == null
                || TextUtils.isEmpty(getInfluencerProfile().getFirst_name())
                || TextUtils.isEmpty(getInfluencerProfile().getLast_name())
                || TextUtils.isEmpty(getInfluencerProfile().getPhone_number())
                || TextUtils.isEmpty(getInfluencerProfile().getYear_of_birth())
                || TextUtils.isEmpty(getInfluencerProfile().getShip_country())
                || TextUtils.isEmpty(getInfluencerProfile().getShip_postcode())
                || TextUtils.isEmpty(getInfluencerProfile().getShip_state())
                || TextUtils.isEmpty(getInfluencerProfile().getShip_street_address())
                || TextUtils.isEmpty(getInfluencerProfile().getShip_suburb());
    }
    public String getPayoutCountry() {
        return payoutCountry;
    }

    public String getPayoutCurrencyCode() {
        return payoutCurrencyCode;
    }

    public String getVerificationCode() {
        return verificationCode;
    }

    /**
     * Assigns without a transaction, unlike most setters around it.
     */
    public void setVerificationCode(String verificationCode) {
        this.verificationCode = verificationCode;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        // Wrapping the single assignment in begin and commit is the pattern most setters below
        // follow; Realm does not nest write transactions, so calling this while one is already
        // open throws.
        App.getRealm().beginTransaction();
        this.avatar = avatar;
        App.getRealm().commitTransaction();
    }

    public InfluencerProfile getInfluencerProfile() {
        return influencerProfile;
    }

    public void setInfluencerProfile(InfluencerProfile influencerProfile) {
        App.getRealm().beginTransaction();
        this.influencerProfile = influencerProfile;
        App.getRealm().commitTransaction();
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        App.getRealm().beginTransaction();
        this.location = location;
        App.getRealm().commitTransaction();
    }


    public List<String> getInterest_list() {
        return interest_list;
    }

    /**
     * No transaction is needed here because the field is ignored by Realm.
     */
    public void setInterest_list(List<String> interest_list) {
        this.interest_list = interest_list;
    }

    public RealmList<Interest> getInterestList() {
        return interestList;
    }


    public void setInterestList(RealmList<Interest> interestList) {
        App.getRealm().beginTransaction();
        this.interestList = interestList;
        App.getRealm().commitTransaction();
    }

    /**
     * A relative path comes back prefixed with the current environment host; the stored field
     * keeps the value as given, and a missing avatar gives null.
     */
    public String getAvatarUrl() {
        // Relative avatar paths are prefixed with the current environment host
        if (avatarUrl != null && !avatarUrl.startsWith("http")) {
            // Host and path are joined with no separator added, so host H and path /img/a.png give
            // H/img/a.png; the startsWith("http") test also lets https URLs through unchanged.
            return EnvironmentConfiguration.INSTANCE.getEnv().getHost() + avatarUrl;
        }
        return avatarUrl;
    }

    public void setAvatarUrl(String avatarUrl) {
        App.getRealm().beginTransaction();
        this.avatarUrl = avatarUrl;
        App.getRealm().commitTransaction();
    }

    public String getTribeSize() {
        return tribeSize;
    }

    public void setTribeSize(String tribeSize) {
        App.getRealm().beginTransaction();
        this.tribeSize = tribeSize;
        App.getRealm().commitTransaction();
    }

    public String getTotalRevenueCents() {
        return totalRevenueCents;
    }

    public void setTotalRevenueCents(String totalRevenueCents) {
        App.getRealm().beginTransaction();
        this.totalRevenueCents = totalRevenueCents;
        App.getRealm().commitTransaction();
    }

    public String getRemoteAvatarUrl() {
        return remoteAvatarUrl;
    }

    public void setRemoteAvatarUrl(String remoteAvatarUrl) {
        App.getRealm().beginTransaction();
        this.remoteAvatarUrl = remoteAvatarUrl;
        App.getRealm().commitTransaction();
    }

    public Boolean getIsFirstPost() {
        return isFirstPost;
    }

    public void setIsFirstPost(Boolean is_first_post) {
        App.getRealm().beginTransaction();
        this.isFirstPost = is_first_post;
        App.getRealm().commitTransaction();
    }

    public BankInfo getBankDetail() {
        return bankDetail;
    }

    public void setBankDetail(BankInfo bankDetail) {
        App.getRealm().beginTransaction();
        this.bankDetail = bankDetail;
        App.getRealm().commitTransaction();
    }

    /**
     * Returns the stored RealmList typed as List; the identity helpers below iterate it directly
     * and assume it is not null.
     */
    public List<Identity> getIdentities() {
        return identities;
    }

    public void setIdentities(RealmList<Identity> identities) {
        App.getRealm().beginTransaction();
        this.identities = identities;
        App.getRealm().commitTransaction();
    }

    public RealmList<Agent> getAgents() {
        return agents;
    }

    public void setAgents(RealmList<Agent> agents) {
        App.getRealm().beginTransaction();
        this.agents = agents;
        App.getRealm().commitTransaction();
    }

    public void updateIdentity (Identity identity) {

        // Replaces only an entry already in the list, found with contains and indexOf and so by
        // Identity's equality; an unknown identity changes nothing but the transaction still
        // commits.
        App.getRealm().beginTransaction();
        if(getIdentities().contains(identity)) {
            getIdentities().set(getIdentities().indexOf(identity), identity);
        }
        App.getRealm().commitTransaction();
    }

    public void addOrUpdateIdentity (Identity identity) {

        App.getRealm().beginTransaction();
        // Same lookup as updateIdentity, except an identity not found is appended at the end.
        if(getIdentities().contains(identity)) {
            identities.set(getIdentities().indexOf(identity), identity);
        } else {
            identities.add(identity);
        }
        App.getRealm().commitTransaction();
    }


    public void updateIdentities (List<Identity> identities) {

        // Each identity goes through updateIdentity and so gets its own transaction: three
        // identities mean three commits, and a failure partway leaves the earlier ones committed.
        for (Identity identity: identities) {
            updateIdentity(identity);
        }
    }

    public void deleteIdentity (Identity toDelete) {

        App.getRealm().beginTransaction();

        // Removes every stored Identity row whose id equals toDelete's id, not just the instance
        // passed in, and commits before the list is touched.
        App.getRealm().where(Identity.class).equalTo("id", toDelete.getId()).findAll().deleteAllFromRealm();

        App.getRealm().commitTransaction();

        // IterableUtils.find returns the first entry with a matching id or null, and the removal
        // below runs outside any transaction; each list entry needs a non-null id for the equals
        // call.
        Identity found = IterableUtils.find(getIdentities(), new Predicate<Identity>() {
            @Override
            public boolean evaluate(Identity object) {
                return object.getId().equals(toDelete.getId());
            }
        });

        if (found != null) {
            identities.remove(found);
        }
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        App.getRealm().beginTransaction();
        this.name = name;
        App.getRealm().commitTransaction();
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        App.getRealm().beginTransaction();
        this.id = id;
        App.getRealm().commitTransaction();
    }

    public String getContactEmail() {
        return contactEmail;
    }

    public void setContactEmail(String contactEmail) {
        App.getRealm().beginTransaction();
        this.contactEmail = contactEmail;
        App.getRealm().commitTransaction();
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        App.getRealm().beginTransaction();
        this.email = email;
        App.getRealm().commitTransaction();
    }

    /**
     * Like showInvitOnly below, maps a null flag, meaning the server never sent it, to false so
     * callers get a plain boolean.
     */
    public boolean getContentBriefsDisabled() {
        return contentBriefsDisabled == null ? false : contentBriefsDisabled;
    }

    public boolean showInvitOnly() {
        return showInviteOnly == null ? false : showInviteOnly;
    }

    /**
     * Returns false as soon as the email contains any identity's uid as a substring, e.g. email
     * u42@host with uid u42; with no identities it returns true. Needs a non-null email.
     */
    public boolean isRegistered () {

        for (Identity identity: getIdentities()) {

            if (getEmail().contains(identity.getUid())) {

                return false;
            }
        }
        return true;
    }

    public String getRating() {
        return rating;
    }

    /**
     * False when the server never sent the field.
     */
    public boolean getHasRevelentBriefsFeed() {
        return hasRevelentBriefsFeed != null && hasRevelentBriefsFeed;
    }


    /**
     * Starts four flags at false; Gson uses this no-argument constructor, so JSON without those
     * keys keeps the defaults, and getSignUpCompleted, which unboxes, does not throw on a fresh
     * object.
     */
    public User() {
        this.isFirstPost = false;
        this.banned = false;
        this.showInviteOnly = false;
        this.signUpCompleted = false;
    }

    /**
     * The primitive argument is boxed, so this setter never stores null.
     */
    public void setSignUpCompleted(boolean signUpCompleted) {
        App.getRealm().beginTransaction();
        this.signUpCompleted = signUpCompleted;
        App.getRealm().commitTransaction();
    }

    public boolean getSignUpCompleted() {
        return signUpCompleted;
    }

    public void setHasRevelentBriefsFeed(boolean hasRevelentBriefsFeed) {
        App.getRealm().beginTransaction();
        this.hasRevelentBriefsFeed = hasRevelentBriefsFeed;
        App.getRealm().commitTransaction();
    }

    /**
     * Returns the type of the first identity with an equal id, or an empty string when none
     * matches or id is null; Long.equals compares values, not references.
     */
    public String getIdentityTypeFromId (Long id) {

        for (Identity identity: getIdentities()) {

            if (identity.getId().equals(id)) {
                return identity.getIdentityType();
            }
        }
        return "";
    }

    /**
     * Builds a new list of identities whose provider matches ofType ignoring case; the stored list
     * is not changed and no match gives an empty list.
     */
    public List<Identity> getIdentityByProviderType (String ofType) {

        List<Identity> identities = new ArrayList<>();

        for (Identity identity: getIdentities()) {

            if (identity.getProvider().equalsIgnoreCase(ofType)) {
                identities.add(identity);
            }
        }
        return identities;
    }

    /**
     * Filters by identity type first through getIdentityByIdentityType, then returns the first
     * entry with an equal id, or null when the type or id has no match.
     */
    public Identity getIdentityById(String ofType, Long idToFind) {
        Identity found = null;

        for (Identity identity : getIdentityByIdentityType(ofType)) {
            if (identity.getId().equals(idToFind)) {
                found = identity;
                break;
            }

        }
        return found;
    }

    /**
     * Same filtering as getIdentityByProviderType but on the identity type, again ignoring case.
     */
    public List<Identity> getIdentityByIdentityType (String ofType) {

        List<Identity> identities = new ArrayList<>();

        for (Identity identity: getIdentities()) {

            if (identity.getIdentityType().equalsIgnoreCase(ofType)) {
                identities.add(identity);
            }
        }
        return identities;
    }

    /**
     * Unlike most setters here, setJoiningDate, setPayoutSchedule and setCreatorReferenceId assign
     * without a transaction, leaving that to the caller when the object is managed.
     */
    public void setJoiningDate(String joiningDate) {this.joiningDate = joiningDate;}
    public String getJoiningDate() {return joiningDate;}
    public String getPayoutSchedule(){ return payoutSchedule; }
    public void setPayoutSchedule(String payoutSchedule){this.payoutSchedule = payoutSchedule;}

    public String getCreatorReferenceId() { return creatorReferenceId; }
    public void setCreatorReferenceId(String creatorReferenceId) {this.creatorReferenceId = creatorReferenceId;}
    /**
     * Receives the outcome of user operations: one created user with a result code, a list of
     * loaded users, or an error code with a message.
     */
    public interface UserCallback {
        void onUserCreated(int resultCode, User user);
        void onUserLoaded(List<User> users);
        void onUserError(int resultCode, String message);
    }
}
