/*
 * Keeps a user's payout details, namely bank account, PayPal, ABN and GST status, for Realm
 * storage and Gson serialization. A new instance starts with every payout string empty and both
 * flags false. The boolean and ABN getters turn a stored null into false or an empty string.
 * copyInto pushes these normalised values into another instance. The availability checks decide
 * whether a usable payout route exists: PayPal needs an address and the active flag, and bank
 * transfer needs account name, number and BSB.
 */
package co.pridetix.tribeinfluencer.models;

import com.google.gson.annotations.Expose;

import io.realm.RealmModel;
import io.realm.annotations.RealmClass;
import io.realm.co_pridetix_tribeinfluencer_models_BankInfoRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

/*
 * Holds the payout information of a user
 */

@RealmClass
public class BankInfo implements RealmModel, co_pridetix_tribeinfluencer_models_BankInfoRealmProxyInterface {

    @Expose
    public String id;

    @Expose
    public Long userId;

    @Expose
    public String payout_method;

    @Expose
    public String abn;

    @Expose
    public String paypal;

    @Expose
    public String account_name;

    @Expose
    public String bsb;

    @Expose
    public String account_number;

    /**
     * Boxed so a stored or deserialized value can be null; isGst_registered maps null to false.
     */
    @Expose
    public Boolean gst_registered;

    @Expose
    public Boolean paypal_active ;


    /**
     * Reads the accessor twice and returns false for null, so callers never unbox a null Boolean.
     */
    public boolean isGst_registered() {
        return realmGet$gst_registered() != null ? realmGet$gst_registered() : false;
    }

    public void setGst_registered(boolean gst_registered) {
        realmSet$gst_registered(gst_registered);
    }

    /**
     * Same null handling as isGst_registered: a missing flag counts as inactive.
     */
    public boolean isPaypal_active() {
        return realmGet$paypal_active() !=null ? realmGet$paypal_active() : false;
    }

    public void setPaypal_active(boolean paypal_active) {
        realmSet$paypal_active(paypal_active);
    }

    public String getId() {
        return realmGet$id();
    }

    public void setId(String id) {
        realmSet$id(id);
    }

    /**
     * id and userId stay null; only the payout strings become empty and both flags false, so a
     * fresh instance reports no payout info available.
     */
    public BankInfo() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        this.realmSet$abn("");
        this.realmSet$account_name("");
        this.realmSet$account_number("");
        this.realmSet$bsb("");
        this.realmSet$payout_method("");
        this.realmSet$paypal("");
        this.realmSet$gst_registered(false);
        this.realmSet$paypal_active(false);
    }

    public Long getUserId() {
        return realmGet$userId();
    }

    public void setUserId(Long userId) {
        realmSet$userId(userId);
    }

    /**
     * ABN is the only string getter that guards against null; the other string getters return a
     * null value unchanged.
     */
    public String getAbn() {
        return realmGet$abn() == null ? "" : realmGet$abn();
    }

    public void setAbn(String abn) {
        realmSet$abn(abn);
    }

    public String getAccount_name() {
        return realmGet$account_name();
    }

    public void setAccount_name(String account_name) {
        realmSet$account_name(account_name);
    }

    public String getAccount_number() {
        return realmGet$account_number();
    }

    public void setAccount_number(String account_number) {
        realmSet$account_number(account_number);
    }

    public String getBsb() {
        return realmGet$bsb();
    }

    public void setBsb(String bsb) {
        realmSet$bsb(bsb);
    }

    public String getPayout_method() {
        return realmGet$payout_method();
    }

    public void setPayout_method(String payout_method) {
        realmSet$payout_method(payout_method);
    }

    public String getPaypal() {
        return realmGet$paypal();
    }

    public void setPaypal(String paypal) {
        realmSet$paypal(paypal);
    }

    //  Method to copy into a realm object
    public void copyInto(BankInfo bankInfo){
        // Copies from this object into the argument, overwriting all ten of its fields including
        // id and userId. A null ABN arrives as an empty string and null flags arrive as false,
        // because the getters normalise them.
        bankInfo.realmSet$payout_method(this.getPayout_method());
        bankInfo.realmSet$abn(this.getAbn());
        bankInfo.realmSet$paypal(this.getPaypal());
        bankInfo.realmSet$account_name(this.getAccount_name());
        bankInfo.realmSet$bsb(this.getBsb());
        bankInfo.realmSet$account_number(this.getAccount_number());
        bankInfo.realmSet$id(this.getId());
        bankInfo.realmSet$gst_registered(this.isGst_registered());
        bankInfo.realmSet$paypal_active(this.isPaypal_active());
        bankInfo.realmSet$userId(this.getUserId());
    }

    /**
     * True when either route is usable. For example, a non-empty paypal with paypal_active false,
     * together with empty bank fields, gives false.
     */
    public boolean isPaymentInfoAvailable() {
        return isPaypalActivated() || isBankDetailsAvailable();
    }

    /**
     * An address alone is not enough: the active flag must also be true, and an empty string
     * counts as missing.
     */
    public boolean isPaypalActivated() {
        return realmGet$paypal() != null && !realmGet$paypal().isEmpty() && isPaypal_active();
    }

    /**
     * Account name, account number and BSB must all be non-null and non-empty; ABN and
     * payout_method play no part in this check.
     */
    public boolean isBankDetailsAvailable() {
        return realmGet$account_name() != null && !realmGet$account_name().isEmpty()
                && realmGet$account_number() != null && !realmGet$account_number().isEmpty()
                && realmGet$bsb() != null && !realmGet$bsb().isEmpty();
    }

    @Override
    public String realmGet$abn() {
        return abn;
    }

    @Override
    public String realmGet$account_name() {
        return account_name;
    }

    @Override
    public String realmGet$account_number() {
        return account_number;
    }

    @Override
    public String realmGet$bsb() {
        return bsb;
    }

    @Override
    public Boolean realmGet$gst_registered() {
        return gst_registered;
    }

    @Override
    public String realmGet$id() {
        return id;
    }

    @Override
    public String realmGet$payout_method() {
        return payout_method;
    }

    @Override
    public String realmGet$paypal() {
        return paypal;
    }

    @Override
    public Boolean realmGet$paypal_active() {
        return paypal_active;
    }

    @Override
    public Long realmGet$userId() {
        return userId;
    }

    @Override
    public void realmSet$abn(String abn) {
        this.abn = abn;
    }

    @Override
    public void realmSet$account_name(String account_name) {
        this.account_name = account_name;
    }

    @Override
    public void realmSet$account_number(String account_number) {
        this.account_number = account_number;
    }

    @Override
    public void realmSet$bsb(String bsb) {
        this.bsb = bsb;
    }

    @Override
    public void realmSet$gst_registered(Boolean gst_registered) {
        this.gst_registered = gst_registered;
    }

    @Override
    public void realmSet$id(String id) {
        this.id = id;
    }

    @Override
    public void realmSet$payout_method(String payout_method) {
        this.payout_method = payout_method;
    }

    @Override
    public void realmSet$paypal(String paypal) {
        this.paypal = paypal;
    }

    @Override
    public void realmSet$paypal_active(Boolean paypal_active) {
        this.paypal_active = paypal_active;
    }

    @Override
    public void realmSet$userId(Long userId) {
        this.userId = userId;
    }
}
