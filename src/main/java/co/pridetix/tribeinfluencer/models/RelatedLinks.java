/*
 * Gson fills the relation from the rel key; the class is Serializable like the other models.
 */
package co.pridetix.tribeinfluencer.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A link of a paged list; its relation "next" says that another page follows.
 */
public class RelatedLinks implements Serializable {
    @Expose
    @SerializedName("rel")
    private String relation;

    /**
     * Null when the link has no rel key.
     */
    public String getRelation() {
        return relation;
    }
}
