/*
 * String keys for the supported social identity providers, used both as identity types and as the
 * provider on identity requests.
 */
package co.pridetix.tribeinfluencer.social;

public class IdentityType {
    public static final String FACEBOOK = "facebook";
    public static final String INSTAGRAM = "instagram";
    public static final String TIKTOK = "tiktok";
    public static final String TWITTER = "twitter";
    public static final String FACEBOOK_PAGE = "facebook_page";
}
