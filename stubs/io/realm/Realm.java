// Stands in for Realm Java's io.realm.Realm (realm-android-library 10.x, whose native core is built for Android only):
// an in-memory object store, one per configuration file name, living as long as the process.
// The objects a query returns are the stored ("managed") objects themselves, so setters called on them inside a
// transaction change the store. copyToRealm/insert store deep copies (models a stored model links to are stored too,
// primary keys stay unique), copyFromRealm hands out deep copies, deleting an object also removes the links to it.
// Transactions don't nest on one thread; another thread's transaction waits for the one in progress. Writes need one.
// Fields are a model's non-static, non-transient fields without @Ignore. A commit bumps the store's version, which makes
// RealmResults run their query again, and tells the change listeners of results whose rows or row values changed,
// on the looper of the thread that opened the Realm. When a configuration asks for a higher schema version than the
// store has, its migration runs over a DynamicRealm view of the stored objects; as with Realm's default module, that view
// has a class for every model class of the app (the RealmObject subclasses and @RealmClass RealmModels found under the
// application's package), stored objects or not.
package io.realm;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import io.realm.annotations.Ignore;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmClass;
import io.realm.exceptions.RealmMigrationNeededException;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.net.JarURLConnection;
import java.net.URISyntaxException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.Enumeration;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.jar.JarEntry;

/**
 * One Realm object per file name serves every thread here. Realm Java gives each thread its own
 * reference-counted instance that must be closed, and throws IllegalStateException when an
 * instance is used from a thread other than the one that opened it.
 */
public class Realm {
    private static final Map<String, Realm> STORES = new LinkedHashMap<>();
    private static final Map<Class<?>, List<Field>> FIELDS = new LinkedHashMap<>();
    private static Context applicationContext;
    private static List<Class<?>> appModelClasses;

    final Map<Class<?>, List<RealmModel>> tables = new LinkedHashMap<>();
    private final String path;
    private final Handler handler;
    private long schemaVersion;
    private Map<Class<?>, List<RealmModel>> tablesAtBegin;
    private Thread writer; // the thread in the write transaction, or null
    long version;
    private final List<RealmResults<?>> observedResults = new ArrayList<>();

    private Realm(String path, long schemaVersion) {
        this.path = path;
        this.schemaVersion = schemaVersion;
        Looper looper = Looper.myLooper();
        // A thread without a looper gets its notifications posted to the main looper. Realm Java
        // throws IllegalStateException when a change listener is added on a thread without a
        // looper.
        handler = new Handler(looper != null ? looper : Looper.getMainLooper());
    }

    public interface Transaction {
        void execute(Realm realm);
    }

    public static synchronized void init(Context context) {
        Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        if (app != applicationContext) {
            STORES.clear(); // another app's files dir
        }
        applicationContext = app;
    }

    public static synchronized Realm getInstance(RealmConfiguration configuration) {
        if (applicationContext == null) {
            throw new IllegalStateException("Call `Realm.init(Context)` before calling this method.");
        }
        String path = applicationContext.getFilesDir() + "/" + configuration.realmFileName;
        Realm realm = STORES.get(configuration.realmFileName);
        if (realm == null) {
            realm = new Realm(path, configuration.schemaVersion);
            STORES.put(configuration.realmFileName, realm);
        } else if (realm.schemaVersion > configuration.schemaVersion) {
            throw new IllegalArgumentException("Provided schema version " + configuration.schemaVersion
                    + " is less than last set version " + realm.schemaVersion + ".");
        } else if (realm.schemaVersion < configuration.schemaVersion) {
            if (configuration.migration == null) {
                throw new RealmMigrationNeededException(path, "Migration is required due to schema version change from "
                        + realm.schemaVersion + " to " + configuration.schemaVersion + ", and no migration was set.");
            }
            DynamicRealm dynamicRealm = new DynamicRealm(realm);
            configuration.migration.migrate(dynamicRealm, realm.schemaVersion, configuration.schemaVersion);
            dynamicRealm.writeBack(realm);
            realm.schemaVersion = configuration.schemaVersion;
            realm.version++;
        }
        return realm;
    }

    public static synchronized boolean deleteRealm(RealmConfiguration configuration) {
        // Drops the store even while it is in use, whereas Realm Java throws IllegalStateException
        // while an instance of that file is still open.
        return STORES.remove(configuration.realmFileName) != null;
    }

    public synchronized void beginTransaction() {
        if (writer == Thread.currentThread()) {
            throw new IllegalStateException("The Realm is already in a write transaction in " + path);
        }
        while (writer != null) {
            try {
                wait();
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                throw new IllegalStateException("Interrupted while waiting for the write transaction in " + path, e);
            }
        }
        writer = Thread.currentThread();
        tablesAtBegin = new LinkedHashMap<>();
        for (Map.Entry<Class<?>, List<RealmModel>> table : tables.entrySet()) {
            tablesAtBegin.put(table.getKey(), new ArrayList<>(table.getValue()));
        }
    }

    public void commitTransaction() {
        checkInTransaction();
        tablesAtBegin = null;
        version++;
        endTransaction();
        for (RealmResults<?> results : new ArrayList<>(observedResults)) {
            handler.post(results::notifyIfChanged);
        }
    }

    /**
     * Runs the transaction between begin and commit. When it throws, the objects stored or deleted in it are put back
     * as they were (values set on stored objects stay) and the exception is passed on.
     */
    public void executeTransaction(Transaction transaction) {
        beginTransaction();
        try {
            transaction.execute(this);
        } catch (RuntimeException | Error e) {
            // Only table contents are restored, whereas Realm Java's cancelTransaction also undoes
            // values set on managed objects.
            tables.clear();
            tables.putAll(tablesAtBegin);
            tablesAtBegin = null;
            version++;
            endTransaction();
            throw e;
        }
        commitTransaction();
    }

    public <E extends RealmModel> RealmQuery<E> where(Class<E> clazz) {
        return new RealmQuery<>(this, clazz);
    }

    public <E extends RealmModel> E copyToRealm(E object) {
        checkInTransaction();
        return store(object);
    }

    public void insert(Collection<? extends RealmModel> objects) {
        checkInTransaction();
        Map<Object, Object> copies = new IdentityHashMap<>();
        for (RealmModel object : objects) {
            copy(object, copies, this);
        }
    }

    public void delete(Class<? extends RealmModel> clazz) {
        checkInTransaction();
        for (RealmModel object : new ArrayList<>(table(clazz))) {
            remove(object);
        }
    }

    public void deleteAll() {
        checkInTransaction();
        tables.clear();
        version++;
    }

    @SuppressWarnings("unchecked")
    public <E extends RealmModel> E copyFromRealm(E realmObject) {
        // Any object is copied, stored or not, whereas Realm Java throws IllegalArgumentException
        // for an unmanaged or deleted object.
        return (E) copy(realmObject, new IdentityHashMap<>(), null);
    }

    @SuppressWarnings("unchecked")
    public <E extends RealmModel> List<E> copyFromRealm(Iterable<E> realmObjects) {
        Map<Object, Object> copies = new IdentityHashMap<>();
        List<E> list = new ArrayList<>();
        for (E object : realmObjects) {
            list.add((E) copy(object, copies, null));
        }
        return list;
    }

    // ---- store internals ----

    @SuppressWarnings("unchecked")
    private <E extends RealmModel> E store(E object) {
        return (E) copy(object, new IdentityHashMap<>(), this);
    }

    List<RealmModel> table(Class<?> clazz) {
        return tables.computeIfAbsent(clazz, c -> new ArrayList<>());
    }

    private synchronized void endTransaction() {
        writer = null;
        notifyAll();
    }

    void checkInTransaction() {
        if (writer == null) {
            throw new IllegalStateException("Changing Realm data can only be done from inside a transaction.");
        }
    }

    void observe(RealmResults<?> results) {
        if (observedResults.stream().noneMatch(observed -> observed == results)) observedResults.add(results);
    }

    void unobserve(RealmResults<?> results) {
        observedResults.removeIf(observed -> observed == results);
    }

    private void add(RealmModel object) {
        List<RealmModel> table = table(object.getClass());
        Field primaryKey = primaryKey(object.getClass());
        if (primaryKey != null) {
            Object key = read(primaryKey, object);
            for (RealmModel row : table) {
                if (Objects.equals(read(primaryKey, row), key)) {
                    throw new IllegalArgumentException("Primary key value already exists: " + key + " ("
                            + object.getClass().getSimpleName() + "." + primaryKey.getName() + ")");
                }
            }
        }
        table.add(object);
        version++;
    }

    /** Removes one stored object, and every link and list entry that points at it. */
    void remove(RealmModel object) {
        checkInTransaction();
        List<RealmModel> table = tables.get(object.getClass());
        if (table == null || !table.removeIf(row -> row == object)) {
            throw new IllegalStateException("Object is no longer valid to operate on. Was it deleted by another thread?");
        }
        for (List<RealmModel> rows : tables.values()) {
            for (RealmModel row : rows) {
                for (Field field : fields(row.getClass())) {
                    Object value = read(field, row);
                    if (value == object) {
                        write(field, row, null);
                    } else if (value instanceof RealmList) {
                        ((RealmList<?>) value).removeIf(item -> item == object);
                    }
                }
            }
        }
        version++;
    }

    /**
     * Copies a value for storing (into != null: models are stored as they are copied; a model already stored there is
     * kept as it is) or for handing out. Models the value links to are copied with it, each once.
     */
    static Object copy(Object value, Map<Object, Object> copies, Realm into) {
        if (value instanceof RealmModel) {
            if (into != null && into.table(value.getClass()).stream().anyMatch(row -> row == value)) return value;
            Object done = copies.get(value);
            if (done != null) return done;
            RealmModel copy = (RealmModel) newInstance(value.getClass());
            copies.put(value, copy);
            for (Field field : fields(value.getClass())) {
                write(field, copy, copy(read(field, value), copies, into));
            }
            if (into != null) into.add(copy);
            return copy;
        }
        if (value instanceof RealmList) {
            RealmList<Object> list = new RealmList<>();
            for (Object item : (RealmList<?>) value) {
                list.add(copy(item, copies, into));
            }
            return list;
        }
        if (value instanceof Date) return new Date(((Date) value).getTime());
        if (value instanceof byte[]) return ((byte[]) value).clone();
        return value;
    }

    /** The fields Realm keeps of a model class: not static, not transient, not @Ignore, up the class hierarchy. */
    static synchronized List<Field> fields(Class<?> clazz) {
        List<Field> fields = FIELDS.get(clazz);
        if (fields == null) {
            fields = new ArrayList<>();
            for (Class<?> c = clazz; c != null && c != Object.class && c != RealmObject.class; c = c.getSuperclass()) {
                for (Field field : c.getDeclaredFields()) {
                    int modifiers = field.getModifiers();
                    if (Modifier.isStatic(modifiers) || Modifier.isTransient(modifiers) || field.isSynthetic()
                            || field.isAnnotationPresent(Ignore.class)) continue;
                    field.setAccessible(true);
                    fields.add(field);
                }
            }
            FIELDS.put(clazz, fields);
        }
        return fields;
    }

    static Field field(Class<?> clazz, String name) {
        for (Field field : fields(clazz)) {
            if (field.getName().equals(name)) return field;
        }
        throw new IllegalArgumentException("Field '" + name + "' does not exist in '" + clazz.getSimpleName() + "'.");
    }

    private static Field primaryKey(Class<?> clazz) {
        for (Field field : fields(clazz)) {
            if (field.isAnnotationPresent(PrimaryKey.class)) return field;
        }
        return null;
    }

    static Object read(Field field, Object object) {
        try {
            return field.get(object);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    static void write(Field field, Object object, Object value) {
        try {
            field.set(object, value);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The app's model classes: RealmObject subclasses and @RealmClass RealmModels under the application's package. */
    static synchronized List<Class<?>> appModelClasses() {
        if (appModelClasses != null) return appModelClasses;
        List<Class<?>> found = new ArrayList<>();
        String root = applicationContext.getPackageName().replace('.', '/');
        ClassLoader loader = Realm.class.getClassLoader();
        try {
            for (URL url : Collections.list(loader.getResources(root))) {
                if ("file".equals(url.getProtocol())) {
                    scan(new File(url.toURI()), root, loader, found);
                } else if ("jar".equals(url.getProtocol())) {
                    Enumeration<JarEntry> entries = ((JarURLConnection) url.openConnection()).getJarFile().entries();
                    for (JarEntry entry : Collections.list(entries)) {
                        if (entry.getName().startsWith(root + "/")) addIfModel(entry.getName(), loader, found);
                    }
                }
            }
        } catch (IOException | URISyntaxException e) {
            throw new IllegalStateException("Can't list the model classes of " + root, e);
        }
        appModelClasses = found;
        return found;
    }

    private static void scan(File dir, String path, ClassLoader loader, List<Class<?>> found) {
        File[] files = dir.listFiles();
        if (files == null) return;
        for (File file : files) {
            if (file.isDirectory()) {
                scan(file, path + "/" + file.getName(), loader, found);
            } else {
                addIfModel(path + "/" + file.getName(), loader, found);
            }
        }
    }

    private static void addIfModel(String classFile, ClassLoader loader, List<Class<?>> found) {
        if (!classFile.endsWith(".class") || classFile.contains("$")) return;
        try {
            Class<?> clazz = Class.forName(classFile.substring(0, classFile.length() - 6).replace('/', '.'), false, loader);
            if (RealmModel.class.isAssignableFrom(clazz) && !clazz.isInterface() && !Modifier.isAbstract(clazz.getModifiers())
                    && (RealmObject.class.isAssignableFrom(clazz) || clazz.isAnnotationPresent(RealmClass.class))) {
                found.add(clazz);
            }
        } catch (ClassNotFoundException | LinkageError e) {
            // Not loadable here, so not a model this app can store.
        }
    }

    static Object newInstance(Class<?> clazz) {
        try {
            java.lang.reflect.Constructor<?> constructor = clazz.getDeclaredConstructor();
            constructor.setAccessible(true);
            return constructor.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException(clazz.getName() + " needs a constructor without arguments", e);
        }
    }
}
