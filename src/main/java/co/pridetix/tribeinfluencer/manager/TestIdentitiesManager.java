package co.pridetix.tribeinfluencer.manager;

import co.pridetix.tribeinfluencer.global.App;
import co.pridetix.tribeinfluencer.util.Log;
import co.pridetix.tribeinfluencer.v2.models.IdentityV5;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.util.ArrayList;
import java.util.List;

/**
 * Lazily created singleton holding identities loaded once from a bundled asset file.
 */
public class TestIdentitiesManager {

    private final String TAG = "TestIdentitiesManager";

    private static TestIdentitiesManager sInstance;
    private List<IdentityV5> mIdentities;

    private TestIdentitiesManager() {
        mIdentities = getLocalIdentities();
    }

    /**
     * Not synchronized, so two threads calling this first at the same time could each build an
     * instance.
     */
    public static TestIdentitiesManager getInstance() {
        if (sInstance  == null) {
            sInstance = new TestIdentitiesManager();
        }
        return sInstance;
    }

    /**
     * get list of test identities
     * @return - list of identities in json file @getLocalIdentitiesJson
     */
    private List<IdentityV5> getLocalIdentities() {
        List<IdentityV5> identities = new ArrayList<>();
        try {
            // An IOException leaves the empty list from the line above, so callers get an empty
            // list rather than null.
            identities = new Gson().fromJson(getLocalIdentitiesJson(), new TypeToken<List<IdentityV5>>() {}.getType());
        } catch (IOException e) {
            Log.e(TAG, e.getMessage());
        }
        return identities;
    }

    /**
     * get json file containing identities
     * update file tutorial_identities.json to add more identities
     * @return - Reader - json file
     * @throws IOException
     */
    private Reader getLocalIdentitiesJson() throws IOException {
        // The asset is decoded as UTF-8 whatever the platform's default charset is.
        return new InputStreamReader((App.getInstance().getAssets().open("tutorial_identities.json" )), "UTF-8");
    }

    /**
     * @return all test identities
     */
    public List<IdentityV5> getIdentities() {
        // Returns the live internal list, so changes made by callers affect later lookups.
        return mIdentities;
    }

    /**
     * replaces identities already in the list with the given ones; others are ignored
     */
    public void updateIdentities(List<IdentityV5> identities) {
       for (IdentityV5 identity: identities) {
           // Matching uses IdentityV5 equality, so the index found depends on how that class
           // defines equals.
           if (mIdentities.contains(identity)) {
               mIdentities.set(mIdentities.indexOf(identity), identity);
           }
       }
    }

    /**
     * get list identities by type example instagram
     * @param identityType
     * @return list of identities of identity type instagram
     */
    public List<IdentityV5> getIdentityByIdentityType(String identityType) {
        List<IdentityV5> identities = new ArrayList<>();
        for (IdentityV5 identity: mIdentities) {
            // Case-insensitive, so "Instagram" and "instagram" match the same identities.
            if (identity.getIdentityType().equalsIgnoreCase(identityType)) {
                identities.add(identity);
            }
        }
        return identities;
    }

    /**
     * get identity by id
     * @param identityType platform example instagram
     * @param id identity id
     * @return identities with identity type instagram and id
     */
    public IdentityV5 getIdentityById(String identityType, Long id) {
        List<IdentityV5> identities = getIdentityByIdentityType(identityType);
        for (IdentityV5 identity : identities) {
            // Returns the first match; a null id never matches because equals is called on the
            // stored id.
            if (identity.getId().equals(id)) {
                return identity;
            }
        }
        return null;
    }
}
