/*
 * Gson fills the one field from the object key.
 */
package co.pridetix.tribeinfluencer.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One search hit; the brief it found is under the "object" key.
 */
public class SearchResponse {
    @Expose
    @SerializedName("object")
    private BriefModel object;

    /**
     * Null when the hit has no object key.
     */
    public BriefModel getObject() {
        return object;
    }
}
