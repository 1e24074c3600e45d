/*
 * Base type for deserialized records, carrying the meta block attached after parsing.
 */
package co.pridetix.tribeinfluencer.network.model;

import java.io.Serializable;

public class Record implements Serializable {

	public RecordMeta meta;

	public void setMeta(RecordMeta meta){
		this.meta = meta;
	}
}
