/*
 * Serializable influencer model read by Gson from conversation data. It holds a numeric id, a
 * name, an avatar image and a nested profile.
 */
package co.pridetix.tribeinfluencer.network.model.conversation;

import co.pridetix.tribeinfluencer.models.HeroImage;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Influencer implements Serializable {

    @SerializedName("id")
    long id;

    @SerializedName("name")
    String name;

    @SerializedName("avatar")
    HeroImage avatar;

    @SerializedName("influencer_profile")
    InfluencerProfile influencerProfile;


}
