/*
 * Builds a concrete Record from a JSON envelope. The string at meta.type picks a class from a
 * static registry. The object stored under the configured element name is then parsed into that
 * class, and the parsed meta block is attached before the record is returned.
 */
package co.pridetix.tribeinfluencer.network.deserializers;

import co.pridetix.tribeinfluencer.models.Brand;
import co.pridetix.tribeinfluencer.network.model.MediaObject;
import co.pridetix.tribeinfluencer.network.model.Record;
import co.pridetix.tribeinfluencer.network.model.RecordMeta;

import com.google.gson.Gson;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

public class RecordDeserializer implements JsonDeserializer<Record> {

	/**
	 * Shared by every instance; its keys must match the meta type strings exactly, e.g. "Brand"
	 * maps to Brand.
	 */
	private static final Map<String, Class<? extends Record>> recordTypeRegistry = new HashMap<>();

	static {
		recordTypeRegistry.put("MediaObject", MediaObject.class);
		recordTypeRegistry.put("Brand", Brand.class);
	}

	private String elementName;
	private Gson gson;

	public RecordDeserializer(String elementName) {
		this.elementName = elementName;
		this.gson = new Gson();
	}

	public Record deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
		// The envelope must be an object holding the element name and a meta object with a type
		// string, or these chained calls throw.
		JsonObject data = json.getAsJsonObject().get(this.elementName).getAsJsonObject();
		JsonObject meta = json.getAsJsonObject().getAsJsonObject("meta");
		String type = meta.get("type").getAsString();
		// The concrete record class is chosen by the "type" field of the meta block
		Class<? extends Record> recordType = recordTypeRegistry.get(type);

		// A plain Gson parses the body, so adapters registered on the calling context are not
		// applied to it.
		Record record = this.gson.fromJson(data, recordType);
		record.setMeta(this.gson.fromJson(meta, RecordMeta.class));
		return record;
	}

}
