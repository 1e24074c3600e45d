// Stands in for Realm Java's io.realm.RealmObjectSchema: one class of a DynamicRealm, its fields and its rows. Adding a
// field gives every row the field's default (null; 0, false or "" for primitive and REQUIRED fields; an empty list for
// list fields), removing one drops it from every row.
package io.realm;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class RealmObjectSchema {
    private final String className;
    /** Field name to its type: RealmList for list fields, DynamicRealmObject for links. */
    private final Map<String, Class<?>> types = new LinkedHashMap<>();
    /** Field name to whether the field holds no null. */
    private final Map<String, Boolean> required = new LinkedHashMap<>();
    final List<DynamicRealmObject> rows = new ArrayList<>();

    RealmObjectSchema(String className) {
        this.className = className;
    }

    public interface Function {
        void apply(DynamicRealmObject obj);
    }

    String getClassName() {
        return className;
    }

    public boolean hasField(String fieldName) {
        return types.containsKey(fieldName);
    }

    /**
     * Any field type is taken, whereas Realm Java throws IllegalArgumentException for types it
     * cannot store.
     */
    public RealmObjectSchema addField(String fieldName, Class<?> fieldType, FieldAttribute... attributes) {
        boolean isRequired = fieldType.isPrimitive() || Arrays.asList(attributes).contains(FieldAttribute.REQUIRED);
        return addToRows(fieldName, fieldType, isRequired);
    }

    /**
     * objectSchema is ignored, so the field is not tied to a class, whereas Realm Java links it to
     * that class only.
     */
    public RealmObjectSchema addRealmObjectField(String fieldName, RealmObjectSchema objectSchema) {
        return addToRows(fieldName, DynamicRealmObject.class, false);
    }

    /**
     * Likewise the element class is not kept.
     */
    public RealmObjectSchema addRealmListField(String fieldName, RealmObjectSchema objectSchema) {
        return addToRows(fieldName, RealmList.class, false);
    }

    public RealmObjectSchema removeField(String fieldName) {
        if (!hasField(fieldName)) {
            throw new IllegalStateException(fieldName + " does not exist in " + className);
        }
        types.remove(fieldName);
        required.remove(fieldName);
        for (DynamicRealmObject row : rows) {
            row.values.remove(fieldName);
        }
        return this;
    }

    public RealmObjectSchema transform(Function function) {
        for (DynamicRealmObject row : new ArrayList<>(rows)) {
            function.apply(row);
        }
        return this;
    }

    void putField(String fieldName, Class<?> fieldType, boolean isRequired) {
        types.put(fieldName, RealmList.class.isAssignableFrom(fieldType) ? RealmList.class
                : RealmModel.class.isAssignableFrom(fieldType) ? DynamicRealmObject.class : fieldType);
        required.put(fieldName, isRequired);
    }

    Set<String> fieldNames() {
        return types.keySet();
    }

    Object defaultValue(String fieldName) {
        Class<?> type = types.get(fieldName);
        if (type == RealmList.class) return new RealmList<>();
        if (!required.get(fieldName)) return null;
        if (type == boolean.class || type == Boolean.class) return false;
        if (type == int.class || type == Integer.class) return 0;
        if (type == long.class || type == Long.class) return 0L;
        if (type == short.class || type == Short.class) return (short) 0;
        if (type == byte.class || type == Byte.class) return (byte) 0;
        if (type == float.class || type == Float.class) return 0f;
        if (type == double.class || type == Double.class) return 0d;
        if (type == String.class) return "";
        return null;
    }

    private RealmObjectSchema addToRows(String fieldName, Class<?> fieldType, boolean isRequired) {
        if (hasField(fieldName)) {
            throw new IllegalArgumentException("Field already exists in '" + className + "': " + fieldName);
        }
        putField(fieldName, fieldType, isRequired);
        for (DynamicRealmObject row : rows) {
            row.values.put(fieldName, defaultValue(fieldName));
        }
        return this;
    }
}
