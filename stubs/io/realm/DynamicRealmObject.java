// Stands in for Realm Java's io.realm.DynamicRealmObject: one row of a DynamicRealm, read and written by field name.
package io.realm;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Unknown field names read as null and are added on set, whereas Realm Java throws
 * IllegalArgumentException.
 */
public class DynamicRealmObject {
    final Map<String, Object> values = new LinkedHashMap<>();

    DynamicRealmObject() {
    }

    public String getString(String fieldName) {
        return (String) values.get(fieldName);
    }

    public void setString(String fieldName, String value) {
        values.put(fieldName, value);
    }

    public void setBoolean(String fieldName, boolean value) {
        values.put(fieldName, value);
    }

    public void set(String fieldName, Object value) {
        values.put(fieldName, value);
    }

    @SuppressWarnings("unchecked")
    public <E> RealmList<E> getList(String fieldName) {
        return (RealmList<E>) values.get(fieldName);
    }
}
