/*
 * Gson wrapper for a JSON reply whose "briefs" array is read into BriefModel objects.
 */
package co.pridetix.tribeinfluencer.models;

import com.google.gson.annotations.Expose;

import java.util.List;

public class RelevantResponse {
    /**
     * Stays null when the reply has no "briefs" key.
     */
    @Expose
    private List<BriefModel> briefs;

    public List<BriefModel> getBriefs() {
        return briefs;
    }

    public void setBriefs(List<BriefModel> briefs) {
        this.briefs = briefs;
    }
}
