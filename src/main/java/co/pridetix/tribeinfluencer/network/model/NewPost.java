/*
 * Gson payload describing a new post for a brief. It carries brief and identity references, a
 * content type, a channel, two cost values and a description, each exposed through a plain getter
 * and setter.
 */
package co.pridetix.tribeinfluencer.network.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class NewPost implements Serializable {
    /**
     * A primitive int, so an unset brief serializes as 0 rather than being left out.
     */
    @SerializedName("brief_id")
    private int briefId;
    @SerializedName("identity_id")
    private String identityId;
    /**
     * The only key in camelCase while the others use snake_case, so renaming it changes the wire
     * format.
     */
    @SerializedName("contentType")
    private String contentType;
    @SerializedName("channel")
    private String channel;
    /**
     * Costs travel as strings, so this class does no numeric parsing or rounding.
     */
    @SerializedName("influencer_cost")
    private String influencerCost;
    @SerializedName("original_cost")
    private String originalCost;
    @SerializedName("description")
    private String description;

    public String getContentType() {
        return contentType;
    }

    public void setContentType(String contentType) {
        this.contentType = contentType;
    }

    public String getChannel() {
        return channel;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public String getOriginalCost() {
        return originalCost;
    }

    public void setOriginalCost(String originalCost) {
        this.originalCost = originalCost;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public int getBriefId() {
        return briefId;
    }

    public void setBriefId(int briefId) {
        this.briefId = briefId;
    }

    public String getInfluencerCost() {
        return influencerCost;
    }

    public void setInfluencerCost(String cost) {
        this.influencerCost = cost;
    }

    public String getIdentityId() {
        return identityId;
    }

    public void setIdentityId(String identityId) {
        this.identityId = identityId;
    }
}
