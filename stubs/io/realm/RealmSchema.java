// Stands in for Realm Java's io.realm.RealmSchema: the classes of a DynamicRealm, by name.
package io.realm;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

public class RealmSchema {
    private final Map<String, RealmObjectSchema> classes = new LinkedHashMap<>();

    RealmSchema() {
    }

    public RealmObjectSchema get(String className) {
        return classes.get(className);
    }

    public RealmObjectSchema create(String className) {
        // Takes a null or empty name, which Realm Java's create refuses with
        // IllegalArgumentException.
        if (classes.containsKey(className)) {
            throw new IllegalArgumentException("Class already exists: " + className);
        }
        RealmObjectSchema objectSchema = new RealmObjectSchema(className);
        classes.put(className, objectSchema);
        return objectSchema;
    }

    Collection<RealmObjectSchema> all() {
        return classes.values();
    }
}
