/*
 * Groups the Facebook, Twitter, Instagram and TikTok channel objects read from JSON. It also maps
 * channel name strings to display names, abbreviations and drawable icons. getActiveChannelList
 * keeps only the channels that report themselves active and tolerates missing ones. The isOnly
 * checks compare the active flags of all four channels, so they need every channel present.
 */
package co.pridetix.tribeinfluencer.models;

import co.pridetix.tribeinfluencer.R;

import androidx.annotation.StringDef;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.List;

//Holds the Facebook, Twitter, Instagram and TikTok channels
public class Channels implements Serializable {

    /**
     * FACEBOOK and FACEBOOK_PAGE map to the same display name, abbreviation and icon in the static
     * lookups below.
     */
    public static final String FACEBOOK = "facebook";

    public static final String FACEBOOK_PAGE = "facebook_page";
    public static final String TWITTER = "twitter";
    public static final String TIKTOK = "tiktok";
    public static final String INSTAGRAM = "instagram";

    /**
     * A channel name, one of the constants above. Source retention: lint checks it, at runtime the
     * value is a plain string.
     */
    @Retention(RetentionPolicy.SOURCE)
    @StringDef({FACEBOOK, FACEBOOK_PAGE, TWITTER, TIKTOK, INSTAGRAM})
    public @interface Channel {}

    @Expose
    @SerializedName("facebook")
    private Facebook facebook;


    @Expose
    @SerializedName("twitter")
    private Twitter twitter;


    @Expose
    @SerializedName("instagram")
    private Instagram instagram;

    @SerializedName("tiktok")
    private TikTok tiktok;
    //get only channels which are active
    public List<SocialChannel> getActiveChannelList() {
        // The order is fixed as Instagram, TikTok, Facebook, Twitter, regardless of field order. A
        // null or inactive channel is skipped, so the list may be empty.
        List<SocialChannel> socialChannels = new ArrayList<>();

        if (instagram != null && instagram.isActive())
            socialChannels.add(instagram);

        if (tiktok != null && tiktok.isActive())
            socialChannels.add(tiktok);

        if (facebook != null && facebook.isActive())
            socialChannels.add(facebook);

        if (twitter != null && twitter.isActive())
            socialChannels.add(twitter);


        return socialChannels;
    }

    public Instagram getInstagram() {
        return instagram;
    }

    public void setInstagram(Instagram instagram) {
        this.instagram = instagram;
    }

    public Twitter getTwitter() {
        return twitter;
    }

    public void setTwitter(Twitter twitter) {
        this.twitter = twitter;
    }

    public Facebook getFacebook() {
        return facebook;
    }

    public void setFacebook(Facebook facebook) {
        this.facebook = facebook;
    }

    public TikTok getTiktok() {
        return tiktok;
    }

    public void setTiktok(TikTok tiktok) {
        this.tiktok = tiktok;
    }

    /**
     * A null channel throws NullPointerException from the string switch; an unrecognised name
     * returns an empty string.
     */
    public static String getChannelDisplayName(String channel) {
        switch (channel) {
            case FACEBOOK:
            case FACEBOOK_PAGE:
                return "Facebook";
            case TIKTOK:
                return "TikTok";
            case TWITTER:
                return "Twitter";
            case INSTAGRAM:
                return "Instagram";
        }
        return "";
    }

    /**
     * Unrecognised names give an empty string, the same as getChannelDisplayName.
     */
    public static String getChannelAbbreviation(String channel) {
        switch (channel) {
            case FACEBOOK:
            case FACEBOOK_PAGE:
                return "FB";
            case TIKTOK:
                return "TT";
            case TWITTER:
                return "TW";
            case INSTAGRAM:
                return "IG";
        }
        return "";
    }

    /**
     * Unrecognised names return -1 instead of a drawable id, so callers must check the result
     * before using it as a resource.
     */
    public static int getChannelIcon(String channel) {
        switch (channel) {
            case FACEBOOK:
            case FACEBOOK_PAGE:
                return R.drawable.ic_social_facebook;
            case TIKTOK:
                return R.drawable.ic_social_tiktok;
            case TWITTER:
                return R.drawable.ic_social_twitter;
            case INSTAGRAM:
                return R.drawable.ic_social_instagram;
        }
        return -1;
    }


    /**
     * Returns whether only Facebook, only TikTok, only Twitter,
     * or only the post specific channels are active
     */
    public boolean isOnlySingleChannelSupported() {
        // Instagram alone is not one of these cases: an Instagram-only setup returns false here,
        // even though isOnlyInstagramActive returns true.
        return isOnlyFacebookActive() || isOnlyTikTokActive() || isOnlyTwitterActive() || isOnlyPostSpecificChannelsActive();
    }

    /**
     * Like every isOnly check, this dereferences all four channels without null checks, so each
     * channel must be set or a NullPointerException follows.
     */
    public boolean isOnlyFacebookActive() {
        return facebook.isActive() && !instagram.isActive() && !twitter.isActive() && !tiktok.isActive();
    }


    public boolean isOnlyTwitterActive() {
        return !facebook.isActive() && !instagram.isActive() && twitter.isActive() && !tiktok.isActive();
    }

    public boolean isOnlyTikTokActive() {
        return !facebook.isActive() && !instagram.isActive() && !twitter.isActive() && tiktok.isActive();
    }

    public boolean isOnlyInstagramActive() {
        return !facebook.isActive() && instagram.isActive() && !twitter.isActive() && !tiktok.isActive();
    }

    /**
     * True exactly when Facebook and Twitter are both active and Instagram and TikTok are not.
     */
    public boolean isOnlyPostSpecificChannelsActive() {
        return facebook.isActive() && !instagram.isActive() && twitter.isActive() && !tiktok.isActive();
    }
}
