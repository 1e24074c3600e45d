/*
 * Channel subclass whose string form is the FACEBOOK_PAGE name, not FACEBOOK.
 */
package co.pridetix.tribeinfluencer.models;

public class Facebook extends SocialChannel {
    @Override
    public String toString() {
        return "facebook_page";
    }
}
