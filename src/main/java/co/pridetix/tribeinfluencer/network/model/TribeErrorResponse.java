/*
 * Wraps the list of errors in an API error body; the list stays null when the body has no errors
 * key.
 */
package co.pridetix.tribeinfluencer.network.model;

import java.io.Serializable;
import java.util.List;

public class TribeErrorResponse implements Serializable {

	private List<TribeError> errors;

	public List<TribeError> getErrors() {
		return errors;
	}
}
