/*
 * Gson model of one API error: localised message text plus a target name, an error code and a
 * category.
 */
package co.pridetix.tribeinfluencer.network.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class TribeError implements Serializable {

	@SerializedName("message_localisations")
	public MessageLocalisations messageLocalisations;
	@SerializedName("target_name")
	String targetName;
	@SerializedName("error_code")
	String errorCode;
	@SerializedName("error_category")
	String errorCategory;

	/**
	 * Builds an error carrying only a message, which leaves the code, category and target null.
	 */
	public TribeError(MessageLocalisations messageLocalisations) {
		this.messageLocalisations = messageLocalisations;
	}

	public TribeError() {

	}

}
