// Stands in for Paper's io.paperdb.Book: one folder of the files dir, one file per key. A value is stored as JSON
// (Gson, so transient fields are left out and @SerializedName names are used) together with its class, and for a
// collection the class of its first non-null element, so read gives back an object of the class written. Uri values
// are stored as their string. Writing null deletes the key.
package io.paperdb;

import android.net.Uri;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Modifier;
import java.lang.reflect.Type;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.Set;

public class Book {
    private static final Gson GSON = new GsonBuilder()
            .registerTypeHierarchyAdapter(Uri.class, new TypeAdapter<Uri>() {
                @Override
                public void write(JsonWriter out, Uri value) throws IOException {
                    if (value == null) out.nullValue(); else out.value(value.toString());
                }

                @Override
                public Uri read(JsonReader in) throws IOException {
                    if (in.peek() == com.google.gson.stream.JsonToken.NULL) {
                        in.nextNull();
                        return null;
                    }
                    return Uri.parse(in.nextString());
                }
            })
            .serializeNulls()
            .create();

    private final File dir;

    Book(File dir) {
        this.dir = dir;
    }

    public <T> T read(String key) {
        return read(key, null);
    }

    @SuppressWarnings("unchecked")
    public synchronized <T> T read(String key, T defaultValue) {
        File file = file(key);
        if (!file.exists()) return defaultValue;
        try {
            JsonObject stored = JsonParser.parseString(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8)).getAsJsonObject();
            Class<?> valueClass = Class.forName(stored.get("class").getAsString());
            Type type = valueClass;
            if (stored.has("element")) {
                type = TypeToken.getParameterized(valueClass, Class.forName(stored.get("element").getAsString())).getType();
            }
            return (T) GSON.fromJson(stored.get("value"), type);
        } catch (IOException | ClassNotFoundException | RuntimeException e) {
            // Failures come out as IllegalStateException here; the library throws its own
            // PaperDbException.
            throw new IllegalStateException("Couldn't read key '" + key + "' of " + dir, e);
        }
    }

    public synchronized <T> Book write(String key, T value) {
        if (value == null) {
            delete(key);
            return this;
        }
        Class<?> valueClass = value.getClass();
        JsonObject stored = new JsonObject();
        if (value instanceof Collection) {
            if (!Modifier.isPublic(valueClass.getModifiers()) || !hasNoArgConstructor(valueClass)) {
                // Such a class, for example the private one behind Arrays.asList, is recorded as
                // ArrayList or LinkedHashSet, so read gives that class back, not the one written
                // as the library's Kryo storage does.
                valueClass = value instanceof Set ? LinkedHashSet.class : ArrayList.class;
            }
            for (Object element : (Collection<?>) value) {
                if (element != null) {
                    // Only the first non-null element's class is kept, so all elements are read
                    // back as that class; the library's Kryo storage keeps each object's own
                    // class.
                    stored.addProperty("element", element.getClass().getName());
                    break;
                }
            }
        }
        stored.addProperty("class", valueClass.getName());
        JsonElement json = GSON.toJsonTree(value);
        stored.add("value", json);
        try {
            Files.createDirectories(dir.toPath());
            File temp = new File(dir, key + ".tmp");
            Files.write(temp.toPath(), stored.toString().getBytes(StandardCharsets.UTF_8));
            Files.move(temp.toPath(), file(key).toPath(), StandardCopyOption.REPLACE_EXISTING);
        } catch (IOException e) {
            throw new IllegalStateException("Couldn't write key '" + key + "' to " + dir, e);
        }
        return this;
    }

    public synchronized void delete(String key) {
        File file = file(key);
        if (file.exists() && !file.delete()) {
            throw new IllegalStateException("Couldn't delete key '" + key + "' of " + dir);
        }
    }

    public synchronized void destroy() {
        File[] files = dir.listFiles();
        if (files != null) {
            for (File file : files) {
                if (!file.delete()) throw new IllegalStateException("Couldn't delete " + file);
            }
        }
        dir.delete();
    }

    private File file(String key) {
        return new File(dir, key + ".pt");
    }

    private static boolean hasNoArgConstructor(Class<?> clazz) {
        try {
            return Modifier.isPublic(clazz.getConstructor().getModifiers());
        } catch (NoSuchMethodException e) {
            return false;
        }
    }
}
