/*
 * Gson wrapper for a JSON reply whose "badges" array is read into a list of InfluencerBadge.
 */
package co.pridetix.tribeinfluencer.models;

import com.google.gson.annotations.Expose;

import java.util.List;

public class InfluencerBadgesResponse {

    /**
     * Stays null when the reply has no "badges" key.
     */
    @Expose
    List<InfluencerBadge> badges;

    public List<InfluencerBadge> getBadges() {
        return badges;
    }

    public void setBadges(List<InfluencerBadge> badges) {
        this.badges = badges;
    }
}
