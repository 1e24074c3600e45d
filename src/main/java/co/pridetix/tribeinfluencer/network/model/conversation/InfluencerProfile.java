/*
 * Serializable profile read by Gson from conversation data, holding an int id and first and last
 * names.
 */
package co.pridetix.tribeinfluencer.network.model.conversation;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class InfluencerProfile implements Serializable {

    @SerializedName("id")
    int id;

    @SerializedName("first_name")
    String firstName;

    @SerializedName("last_name")
    String lastName;
}
