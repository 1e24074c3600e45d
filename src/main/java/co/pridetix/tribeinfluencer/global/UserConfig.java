/*
 * Persists the app's Configuration as JSON in a config.txt file and reads it back with Gson,
 * falling back to a bundled asset of the same name. getConfig tries the saved file first. If
 * reading it throws an IOException or Gson yields null, it parses the asset instead, returning
 * null only when both attempts fail. saveConfig overwrites the file on every call, so the next
 * read sees the most recent save.
 */
package co.pridetix.tribeinfluencer.global;

import android.content.Context;

import co.pridetix.tribeinfluencer.models.config.Configuration;
import co.pridetix.tribeinfluencer.util.FileUtil;
import co.pridetix.tribeinfluencer.util.Log;

import com.google.gson.Gson;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;

public class UserConfig {
    private static final String TAG = UserConfig.class.getSimpleName();
    private static final String CONFIG_FILE_NAME = "config.txt";

    /**
     * Writes the config data object to file.
     */
    public static void saveConfig(Context context, Configuration config) {
        // The false argument opens the file in overwrite mode, replacing the previous config
        // rather than appending to it.
        try (FileOutputStream outputStream = new FileOutputStream(getFile(context), false)) {
            outputStream.write(new Gson().toJson(config).getBytes());
            outputStream.flush();
        } catch (IOException e) {
            Log.e(TAG, e.getMessage());
        }
    }

    /**
     * Retrieves config from file, falling back to the default configuration.
     *
     * @return | {@link Configuration}
     */
    public static Configuration getConfig(Context context) {
        Configuration configuration = null;

        try (Reader reader = getReader(context)) {
            configuration = new Gson().fromJson(reader, Configuration.class);
        } catch (IOException e) {
            Log.e(TAG, e.getMessage());
        }

        // A missing file arrives here as a logged FileNotFoundException, which leaves
        // configuration null.
        if (configuration == null) {
            try {
                configuration=  getDefaultConfiguration(context);
            } catch (IOException e) {
                Log.e(TAG, e.getMessage());
            }
        }
        return configuration;
    }

    /**
     * Retrieves default configuration from the asset folder.
     *
     * @return {@link Configuration}
     */
    private static Configuration getDefaultConfiguration(Context context) throws IOException {
        // The asset is parsed with the same Gson mapping as the saved file.
        try (InputStream inputStream = context.getAssets().open(CONFIG_FILE_NAME)) {
            Reader reader=new InputStreamReader(inputStream, "UTF-8");
            return new Gson().fromJson(reader, Configuration.class);
        }
    }

    /**
     * Retrieves a reader for the config file
     *
     * @return | {@link Reader}
     */
    private static Reader getReader(Context context) throws IOException {
        Reader r;
        FileInputStream inputStream;
        // The caller's try-with-resources closes the returned reader, and closing an
        // InputStreamReader also closes this stream.
        inputStream = new FileInputStream(getFile(context));
        r = new InputStreamReader(inputStream, "UTF-8");
        return r;
    }

    /**
     * Retrieves the config file from the file system.
     *
     * @return {@link File}
     */
    private static File getFile(Context context) {
        // Both saving and loading go through this one location from FileUtil.
        return FileUtil.getFile(context, CONFIG_FILE_NAME);
    }
}
