/*
 * Meta block of a record, holding its type string, the actions permitted on it and a total unread
 * count.
 */
package co.pridetix.tribeinfluencer.network.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class RecordMeta implements Serializable {

	public String type;
	@SerializedName("permitted_actions")
	public List<String> permittedActions;
	@SerializedName("total_unread_count")
	public int totalUnreadCount;
}
