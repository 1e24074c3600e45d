/*
 * Instagram social channel whose text form is its provider name.
 */
package co.pridetix.tribeinfluencer.models;

public class Instagram extends SocialChannel {

    @Override
    public String toString() {
        // Matches the provider string that Identity.getFormmattedHandle checks for.
        return "instagram";
    }
}
