package co.pridetix.tribeinfluencer.network.typeadapters;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * This type factory is mainly for dragging out the api result following the below conditions.
 * <p>
 * 1. The object has a "record" wrapping and should be extracted
 * 2. The object has a "meta" extra level outside the "record"
 * <p>
 * Then the record object is used as the top level, with the meta object added to it as a "meta" field.
 *
 * For example:
 *
 * {
 *      "meta" : {
 *          "status" : "400"
 *          },
 *      "record" : {
 *          "user_id" : 30
 *      }
 * }
 *
 * will be parsed to be
 *
 * {
 *     "user_id" : 30,
 *     "meta" : {
 *         "status" : "400"
 *     }
 * }
 *
 */
public class RecordTypeAdapterFactory implements TypeAdapterFactory {
    /**
     * Wraps every type, reading the raw tree first and unwrapping any "record" envelope before the
     * normal adapter sees it.
     */
    @Override
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {

        // Skipping this factory when the delegate is looked up prevents the wrapper from calling
        // itself for the same type.
        final TypeAdapter<T> delegate = gson.getDelegateAdapter(this, type);
        final TypeAdapter<JsonElement> elementAdapter = gson.getAdapter(JsonElement.class);

        return new TypeAdapter<T>() {

            public void write(JsonWriter out, T value) throws IOException {
                // Writing is not wrapped, so serialized output never gains the record envelope.
                delegate.write(out, value);
            }

            public T read(JsonReader in) throws IOException {

                JsonElement jsonElement = elementAdapter.read(in);

                // Arrays and primitives pass through to the delegate unchanged.
                if (jsonElement.isJsonObject()) {
                    JsonObject jsonObject = jsonElement.getAsJsonObject();
                    JsonObject recordObject = null;

                    // Get the record level first
                    if (jsonObject.has("record")) {
                        // Throws if "record" is present but is not an object, such as null or an
                        // array.
                        jsonElement = jsonObject.get("record");

                        // The record object is the one that we're interested in
                        recordObject = jsonElement.getAsJsonObject();
                    }

                    // If we have a meta level, keep it and make it in the same dimension with record
                    if (jsonObject.has("meta") && recordObject != null) {
                        // Overwrites any "meta" key already inside the record, and throws if meta
                        // is not an object.
                        JsonObject jMeta = jsonObject.get("meta").getAsJsonObject();

                        recordObject.add("meta", jMeta);
                    }

                    // Re-parse the record object so the delegate reads it as the top level
                    if (recordObject != null) {
                        String recordString = recordObject.toString();
                        // Rebuilds the tree from text, giving a separate copy of the record with
                        // meta attached.
                        jsonElement = gson.fromJson(recordString, JsonElement.class);
                    }

                }
                return delegate.fromJsonTree(jsonElement);
            }
        }.nullSafe();
    }

}
