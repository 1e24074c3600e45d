/*
 * Registers a user with the Intercom SDK and records locally that the registration happened. The
 * record is an MD5 hash of the user id, kept in the list file inherited from the base helper.
 * registerUser registers the identity, pushes attributes built from the creator's influencer, then
 * caches the hash if it is absent. updateRegistrationDataIfRequired pushes attributes only when
 * that hash is already cached, so nothing is sent for users never registered on this device.
 * deleteRegistrationFromCache removes the hash so later update calls are skipped.
 */
package co.pridetix.tribeinfluencer.util.storage;

import android.content.Context;

import co.pridetix.tribeinfluencer.util.HashUtils;
import co.pridetix.tribeinfluencer.util.Log;
import co.pridetix.tribeinfluencer.v2.models.Creator;
import co.pridetix.tribeinfluencer.v2.models.Influencer;

import io.intercom.android.sdk.Intercom;
import io.intercom.android.sdk.UserAttributes;
import io.intercom.android.sdk.identity.Registration;

import java.util.Objects;

public class IntercomRegisterHelper extends BaseListStorageHelper {
    private static String TAG = "IntercomRegisterHelper";
    private final Context mContext;
    private final Creator creator;
    private final String userId;
    private static final String INTERCOM_REG_FILE = "/intercom.txt";

    public IntercomRegisterHelper(Context context, Creator creator, String userId){
        this.mContext = context;
        this.creator = creator;
        this.userId = userId;
    }

    public boolean isRegistrationCached(){
        // String.valueOf turns a null id into the text "null" before hashing. The cached entries
        // are compared by String equality.
        String hashedId = HashUtils.md5(String.valueOf(userId));

        boolean doesExist = super.doesValueExist(mContext, hashedId);
        Log.d(TAG, "Does registration exist? " + doesExist);
        return doesExist;
    }

    private void addRegistrationToCache(){
        Log.d(TAG, "Adding registration to cache");
        String hashedId = HashUtils.md5(String.valueOf(userId));
        // The result of addValue is ignored, so a failed write goes unreported to callers.
        super.addValue(mContext, hashedId);
    }

    public boolean deleteRegistrationFromCache(){
        String hashedId = HashUtils.md5(String.valueOf(userId));
        return super.deleteValue(mContext, hashedId);
    }

    public void updateRegistrationDataIfRequired(){
        if(isRegistrationCached()){
            Log.d(TAG, "User is registered, updating user attributes on Intercom");
            UserAttributes userAttributes = getUserAttributes();
            Intercom.client().updateUser(userAttributes);
        }else{
            Log.d(TAG, "User is not registered, no need to update Intercom attributes");
        }
    }

    public void registerUser(){
        Log.d(TAG, "Registering user with intercom");
        // Intercom is called before the cache is checked, so registration and the attribute update
        // run on every call.
        Registration registration = Registration.create().withUserId(String.valueOf(userId));
        Intercom.client().registerIdentifiedUser(registration);

        UserAttributes userAttributes = getUserAttributes();
        Intercom.client().updateUser(userAttributes);

        // Only the hash is written, and only once; addValue also skips a value that is already
        // present.
        if(!isRegistrationCached()){
            Log.d(TAG, "Registration is not cached. Caching registration");
            addRegistrationToCache();
        }
    }

    private UserAttributes getUserAttributes() {
        // Throws NullPointerException when the creator has no influencer. No attributes are sent
        // in that case.
        Influencer influencer = Objects.requireNonNull(this.creator.getInfluencer());
        String email = influencer.getEmail();

        UserAttributes intercomUserAttributes;
        if(creator.getInfluencer() != null ) {
            // A null first or last name appears as the text "null" in the joined name.
            String name = creator.getInfluencer().getFirstName() + " " + creator.getInfluencer().getLastName();
            intercomUserAttributes = new UserAttributes.Builder()
                    .withUserId(userId)
                    .withEmail(email)
                    .withName(name)
                    .build();
        } else {
            intercomUserAttributes = new UserAttributes.Builder()
                    .withUserId(userId)
                    .withEmail(email)
                    .build();
        }
        return intercomUserAttributes;
    }

    @Override
    public String getFileName() {
        return INTERCOM_REG_FILE;
    }
}
