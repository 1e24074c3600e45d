/*
 * Serializable holder for a localised message, with the English text mapped to the JSON key "en".
 */
package co.pridetix.tribeinfluencer.network.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class MessageLocalisations implements Serializable {

    @SerializedName("en")
    public String english;

    public MessageLocalisations(String english) {
        this.english = english;
    }
}
