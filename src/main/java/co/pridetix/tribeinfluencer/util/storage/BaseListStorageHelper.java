/*
 * Base class for a small set-like list stored as JSON in a file that each subclass names. Every
 * lookup, add or delete reads the whole list through getData, changes it in memory and writes the
 * whole list back through saveData, overwriting the file. A read failure gives an empty list, so a
 * missing or unreadable file looks the same as a file with no entries. Duplicates are never added,
 * and deletes happen only for values already present.
 */
package co.pridetix.tribeinfluencer.util.storage;

import android.content.Context;

import co.pridetix.tribeinfluencer.util.FileUtil;
import co.pridetix.tribeinfluencer.util.Log;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.util.ArrayList;
import java.util.List;

public abstract class BaseListStorageHelper {
    private String TAG = "BaseListStorageHelper";
    private final String DIRECTORY_NAME = "storage";

    protected <T> boolean doesValueExist(Context context, T value){
        List<T> cache = getData(context);

        return cache.contains(value);
    }

    protected <T> boolean addValue(Context context, T value){
        List<T> cache = getData(context);
        boolean success = false;

        // An existing value leaves the file untouched and returns false. That return value does
        // not mean a write failed.
        if(!cache.contains(value)){
            cache.add(value);
            success = saveData(cache, context);
        }
        return success;
    }

    protected <T> boolean deleteValue(Context context, T value){
        List<T> cache = getData(context);
        boolean success = false;

        if(cache.contains(value)){
            cache.remove(value);
            success = saveData(cache, context);
        }
        return success;
    }

    protected <T> List<T> getData(Context context){
        List<T> list = new ArrayList<>();

        try {
            Gson gson = new Gson();
            // T is erased here, so Gson sees a list of an unknown element type and builds its
            // default types. JSON strings come back as String, which lets contains match String
            // values.
            TypeToken<List<T>> typeToken = new TypeToken<List<T>>() {};
            List<T> cache;
            // The reader is closed even when parsing throws.
            try (Reader reader = getReader(context)) {
                cache = gson.fromJson(reader, typeToken.getType());
            }

            // Gson returns null for an empty file, which is treated here as an empty list.
            if(cache != null){
                list.addAll(cache);
            }
        } catch (IOException | JsonParseException e) {
            Log.e(TAG, e.getMessage());
        }
        return list;
    }

    protected abstract String getFileName();

    protected <T> boolean saveData(List<T> data, Context context){
        try {
            // Passing false overwrites the file instead of appending, so the file always holds
            // exactly one JSON array.
            try (FileOutputStream writer = new FileOutputStream(getFile(context), false)) {
                Gson gson = new Gson();
                String json = gson.toJson(data);

                writer.write(json.getBytes());
                writer.flush();
            }
            return true;
        } catch (IOException e) {
            Log.e(TAG, e.getMessage(), e);
            return false;
        }
    }

    private Reader getReader(Context context) throws IOException {
        File file = getFile(context);
        FileInputStream stream = new FileInputStream(file);
        return new InputStreamReader(stream, "UTF-8");
    }

    private File getFile(Context context) {
        return FileUtil.getFile(context, getFileName());
    }
}
