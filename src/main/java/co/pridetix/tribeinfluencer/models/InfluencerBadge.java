/*
 * Describes a badge an influencer can earn, with active and inactive images, texts, rank, order,
 * kind and status, stored in Realm and read from JSON by Gson. Lombok generates the getters,
 * setters, equals and hashCode from the fields. The badge counts as earned once a BadgeAssignment
 * is present.
 */
package co.pridetix.tribeinfluencer.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.io.Serializable;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
@EqualsAndHashCode
public class InfluencerBadge extends RealmObject implements Serializable {
    @SerializedName("image")
    private HeroImage image;

    @SerializedName("image_inactive")
    private HeroImage imageInactive;

    @SerializedName("purpose")
    private String purpose;

    @SerializedName("description")
    private String description;

    @SerializedName("how_to_earn")
    private String howToEarn;

    @SerializedName("activated_at")
    private String activatedAt;

    @SerializedName("name")
    private String name;

    @SerializedName("rank")
    private int rank;

    @Expose
    @SerializedName("badge_assignment")
    public BadgeAssignment badgeAssignment;

    /**
     * Realm primary key, taken from the JSON "id".
     */
    @SerializedName("id")
    @PrimaryKey
    private int id;

    @SerializedName("kind")
    private String kind;


    @SerializedName("status")
    private String status;

    @SerializedName("order")
    private int order;

    @Override
    public String toString() {
        // Prints kind under the label "category" and leaves out imageInactive and badgeAssignment.
        return "InfluencerBadge{image = '" + image + "',purpose = '" + purpose
                + "',description = '" + description + "',how_to_earn = '" + howToEarn
                + "',activated_at = '" + activatedAt + "',name = '" + name + "',rank = '"
                + rank + "',id = '" + id + "',category = '" + kind + "',status = '"
                + status + "',order = '" + order + "'}";
    }

    /**
     * True exactly when a badge assignment object was received or set; a null assignment gives
     * false.
     */
    public Boolean isAssigned(){
        return badgeAssignment != null;
    }
}
