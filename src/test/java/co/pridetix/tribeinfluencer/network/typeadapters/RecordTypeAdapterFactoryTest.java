/*
 * Gson tests for RecordTypeAdapterFactory. A JSON object with a meta and a record member is
 * unwrapped into the Record subclass, with meta kept on it. An object without that envelope is
 * read field by field as it stands, leaving meta null.
 */
package co.pridetix.tribeinfluencer.network.typeadapters;

import static org.junit.Assert.assertEquals;

import co.pridetix.tribeinfluencer.network.model.Record;
import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import org.junit.Test;

public class RecordTypeAdapterFactoryTest {

    static class Creator extends Record {
        /**
         * With the naming policy below, this field is read from "user_id".
         */
        int userId;
    }

    private final Gson gson = new GsonBuilder()
            .setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES)
            .registerTypeAdapterFactory(new RecordTypeAdapterFactory())
            .create();

    @Test
    public void unwrapsTheRecordAndKeepsItsMeta() {
        Creator creator = gson.fromJson(
                "{\"meta\":{\"type\":\"creator\",\"total_unread_count\":3},\"record\":{\"user_id\":30}}", Creator.class);
        assertEquals(30, creator.userId);
        assertEquals("creator", creator.meta.type);
        assertEquals(3, creator.meta.totalUnreadCount);
    }

    @Test
    public void readsAnObjectWithoutEnvelopeAsItIs() {
        Creator creator = gson.fromJson("{\"user_id\":7}", Creator.class);
        assertEquals(7, creator.userId);
        assertEquals(null, creator.meta);
    }
}
