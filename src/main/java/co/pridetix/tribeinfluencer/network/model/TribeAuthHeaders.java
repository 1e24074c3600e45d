/*
 * Holds an access token, client and email, set only through the constructor; the fields have
 * package access and no setters.
 */
package co.pridetix.tribeinfluencer.network.model;

import java.io.Serializable;

public class TribeAuthHeaders implements Serializable {

	String accessToken;
	String client;
	String email;

	public TribeAuthHeaders(final String accessToken, final String client, final String email) {
		this.accessToken = accessToken;
		this.client = client;
		this.email = email;
	}
}
