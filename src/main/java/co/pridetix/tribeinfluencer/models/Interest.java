/*
 * Realm model holding a single interest as plain text.
 */
package co.pridetix.tribeinfluencer.models;

import io.realm.RealmModel;
import io.realm.annotations.RealmClass;

@RealmClass
public class Interest implements RealmModel {
    private String interest;

    /**
     * Realm builds objects through a public no-argument constructor, so this one must stay.
     */
    public Interest() {
    }

    public String getInterest() {
        return interest;
    }

    public void setInterest(String interest) {
        this.interest = interest;
    }
}
