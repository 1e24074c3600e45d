// Stands in for Realm Java's io.realm.DynamicRealm: the string-keyed view of a store that a RealmMigration works on.
// Realm.getInstance builds it from the app's model classes and the stored objects (one class per model class, named by
// its simple name, with the model's fields), runs the migration over it, and then rebuilds the stored objects from it:
// classes and fields the models don't have are dropped, fields the schema doesn't have keep the model's defaults.
package io.realm;

import java.lang.reflect.Field;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class DynamicRealm {
    private final RealmSchema schema = new RealmSchema();
    private final Map<String, Class<?>> modelClasses = new LinkedHashMap<>();

    DynamicRealm(Realm realm) {
        for (Class<?> clazz : Realm.appModelClasses()) {
            collect(clazz);
        }
        for (Class<?> clazz : realm.tables.keySet()) {
            collect(clazz);
        }
        for (Class<?> clazz : modelClasses.values()) {
            RealmObjectSchema objectSchema = schema.create(clazz.getSimpleName());
            for (Field field : Realm.fields(clazz)) {
                objectSchema.putField(field.getName(), field.getType(), field.getType().isPrimitive());
            }
        }
        Map<Object, DynamicRealmObject> views = new IdentityHashMap<>();
        for (Map.Entry<Class<?>, List<RealmModel>> table : realm.tables.entrySet()) {
            RealmObjectSchema objectSchema = schema.get(table.getKey().getSimpleName());
            for (RealmModel row : table.getValue()) {
                objectSchema.rows.add(view(row, views));
            }
        }
    }

    public RealmSchema getSchema() {
        return schema;
    }

    /**
     * Neither a write transaction nor a primary key value is asked for. Realm Java throws outside
     * a transaction, and for a class with a primary key it requires createObject(className,
     * primaryKeyValue).
     */
    public DynamicRealmObject createObject(String className) {
        RealmObjectSchema objectSchema = schema.get(className);
        if (objectSchema == null) {
            throw new IllegalArgumentException("Class does not exist in the Realm schema: " + className);
        }
        DynamicRealmObject object = new DynamicRealmObject();
        for (String fieldName : objectSchema.fieldNames()) {
            object.values.put(fieldName, objectSchema.defaultValue(fieldName));
        }
        objectSchema.rows.add(object);
        return object;
    }

    /** Replaces the stored objects of realm with the rows of the classes that have a model class. */
    void writeBack(Realm realm) {
        Map<DynamicRealmObject, Object> objects = new IdentityHashMap<>();
        realm.tables.clear();
        for (RealmObjectSchema objectSchema : schema.all()) {
            Class<?> clazz = modelClasses.get(objectSchema.getClassName());
            if (clazz == null) continue;
            List<RealmModel> table = realm.table(clazz);
            for (DynamicRealmObject row : objectSchema.rows) {
                table.add((RealmModel) model(row, clazz, objects));
            }
        }
    }

    private void collect(Class<?> clazz) {
        if (modelClasses.put(clazz.getSimpleName(), clazz) != null) return;
        for (Field field : Realm.fields(clazz)) {
            Class<?> linked = RealmList.class.isAssignableFrom(field.getType()) ? elementType(field) : field.getType();
            if (linked != null && RealmModel.class.isAssignableFrom(linked)) collect(linked);
        }
    }

    private static Class<?> elementType(Field field) {
        Type type = field.getGenericType();
        if (type instanceof ParameterizedType) {
            Type argument = ((ParameterizedType) type).getActualTypeArguments()[0];
            if (argument instanceof Class) return (Class<?>) argument;
        }
        return null;
    }

    private static DynamicRealmObject view(Object model, Map<Object, DynamicRealmObject> views) {
        DynamicRealmObject object = views.get(model);
        if (object != null) return object;
        object = new DynamicRealmObject();
        views.put(model, object);
        for (Field field : Realm.fields(model.getClass())) {
            Object value = Realm.read(field, model);
            if (value instanceof RealmModel) {
                value = view(value, views);
            } else if (value instanceof RealmList) {
                RealmList<Object> list = new RealmList<>();
                for (Object item : (RealmList<?>) value) {
                    list.add(item instanceof RealmModel ? view(item, views) : item);
                }
                value = list;
            }
            object.values.put(field.getName(), value);
        }
        return object;
    }

    private static Object model(DynamicRealmObject object, Class<?> clazz, Map<DynamicRealmObject, Object> models) {
        Object model = models.get(object);
        if (model != null) return model;
        model = Realm.newInstance(clazz);
        models.put(object, model);
        for (Field field : Realm.fields(clazz)) {
            if (!object.values.containsKey(field.getName())) continue;
            Object value = object.values.get(field.getName());
            if (value instanceof DynamicRealmObject) {
                value = model((DynamicRealmObject) value, field.getType(), models);
            } else if (value instanceof RealmList) {
                RealmList<Object> list = new RealmList<>();
                for (Object item : (RealmList<?>) value) {
                    list.add(item instanceof DynamicRealmObject ? model((DynamicRealmObject) item, elementType(field), models) : item);
                }
                value = list;
            }
            if (value == null && field.getType().isPrimitive()) continue;
            Realm.write(field, model, value);
        }
        return model;
    }
}
