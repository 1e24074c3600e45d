/*
 * Names, finds and moves the files behind posts. Names come from generateVideoFileName,
 * generateImageFileName or PostFileNameGenerator for the video cache, and searchForFile matches
 * them with any extension. moveFileToCache renames a picked local file into the cache directory,
 * and getPathFromURI turns file or media content Uris into paths. Nothing here keeps state: every
 * method reads the context's directories on each call.
 */
package co.pridetix.tribeinfluencer.util;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import com.danikula.videocache.file.FileNameGenerator;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Files the app keeps: its own storage (the app's files directory) holds config, lists and the
 * media of submitted posts, named after the media identifier; streamed videos are cached in their
 * own folder of the cache directory.
 */
public class FileUtil {
    private static final String VIDEO_STREAM_CACHE_DIRECTORY = "video-stream";
    private static final String VIDEO_FILE_PREFIX = "VID_";
    private static final String IMAGE_FILE_PREFIX = "IMG_";

    public static File getVideoStreamCacheDirectory(Context context) {
        File directory = new File(context.getCacheDir(), VIDEO_STREAM_CACHE_DIRECTORY);
        // mkdirs runs on every access so the folder exists before anything is written into it; its
        // false result for a folder that already exists does no harm here.
        directory.mkdirs();
        return directory;
    }

    /**
     * The file of this name in the app's storage, whether or not it exists yet.
     */
    public static File getFile(Context context, String name) {
        return new File(context.getFilesDir(), name);
    }

    /**
     * The file of this name in the app's storage, or null when there is none.
     */
    public static File getFileIfExists(Context context, String fileName) {
        File file = getFile(context, fileName);
        return file.exists() ? file : null;
    }

    /**
     * Looks for a file saved under this name with any extension, in the app's storage and then in
     * its external files directory, where downloads are saved with "/" turned into "_". Returns
     * null when there is none.
     */
    public static File searchForFile(Context context, String name) {
        if (name == null) return null;
        // Example: the name "posts/abc1" is looked for as "posts_abc1", so "posts_abc1.mp4" in
        // either directory matches.
        String fileName = name.replace("/", "_");
        File[] directories = {context.getFilesDir(), context.getExternalFilesDir(null)};
        for (File directory : directories) {
            // getExternalFilesDir can return null when external storage is unavailable, and
            // listFiles returns null for a missing or unreadable directory; both are skipped.
            File[] files = directory != null ? directory.listFiles() : null;
            if (files == null) continue;
            for (File file : files) {
                // Only the last extension is dropped, so "a.b.mp4" is compared as "a.b"; the first
                // match in listing order wins, and listFiles gives no set order.
                if (file.isFile() && removeExtension(file.getName()).equals(fileName)) {
                    return file;
                }
            }
        }
        return null;
    }

    public static String generateVideoFileName(String hash) {
        return VIDEO_FILE_PREFIX + hash;
    }

    public static String generateImageFileName(String hash) {
        return IMAGE_FILE_PREFIX + hash;
    }

    /**
     * Whether the file lies in the app's storage. A file given by its name alone counts when the
     * app's storage holds a file of that name.
     */
    public static boolean isFileInApplicationStorage(Context context, File file) {
        File storedFile = getFile(context, file.getName());
        if (!storedFile.exists()) return false;
        // A bare name such as new File("clip.mp4") has no parent and passes on its name alone;
        // "/sdcard/clip.mp4" passes only when it is the very path of filesDir/clip.mp4.
        return file.getParentFile() == null
                || storedFile.getAbsolutePath().equals(file.getAbsolutePath());
    }

    /**
     * The extension of the last path segment with its dot, for example ".mp4", or "" when it has
     * none.
     */
    public static String getFileExtension(String path) {
        String name = new File(path).getName();
        int dot = name.lastIndexOf('.');
        // With dot > 0, a name that only starts with a dot, such as ".nomedia", has no extension;
        // "/a/clip.v2.mp4" gives ".mp4".
        return dot > 0 ? name.substring(dot) : "";
    }

    public static boolean isUrl(Uri uri) {
        String scheme = uri != null ? uri.getScheme() : null;
        // equalsIgnoreCase is false for a null scheme, so a null Uri or a bare path such as
        // "/data/x.mp4" is not a URL.
        return "http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme);
    }

    /**
     * Moves the local file that url points at into the cache directory as cacheFileName and
     * returns the moved file's Uri; a file already moved there is returned as it is. A url that
     * is not a local file, or a file that cannot be moved, is returned unchanged.
     */
    public static Uri moveFileToCache(Context context, String url, String cacheFileName) {
        Uri uri = Uri.parse(url);
        File cacheFile = new File(context.getCacheDir(), cacheFileName);
        // A cache file of that name is returned before the source is looked at, so a second call
        // after the move still finds the file.
        if (cacheFile.exists()) return Uri.fromFile(cacheFile);
        if (isUrl(uri) || uri.getPath() == null) return uri;
        File file = new File(uri.getPath());
        // renameTo does not copy. When it fails, for example across storage volumes, the file
        // stays where it was and the original Uri is returned.
        if (file.exists() && file.renameTo(cacheFile)) return Uri.fromFile(cacheFile);
        return uri;
    }

    /**
     * The file path behind a file or media content Uri, or null when there is none.
     */
    public static String getPathFromURI(Context context, Uri uri) {
        if (context == null || uri == null) return null;
        if ("file".equalsIgnoreCase(uri.getScheme())) return uri.getPath();
        String[] projection = {MediaStore.MediaColumns.DATA};
        try (Cursor cursor = context.getContentResolver().query(uri, projection, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                return cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DATA));
            }
        } catch (IllegalArgumentException | SecurityException e) {
            Log.e("FileUtil", e.getMessage(), e);
        }
        return null;
    }

    public void copy(File src, File dst) throws IOException {
        try (InputStream in = new FileInputStream(src); OutputStream out = new FileOutputStream(dst)) {
            byte[] buffer = new byte[8192];
            int length;
            while ((length = in.read(buffer)) > 0) {
                out.write(buffer, 0, length);
            }
        }
    }

    private static String removeExtension(String name) {
        int dot = name.lastIndexOf('.');
        // Uses the same dot > 0 rule as getFileExtension, so ".hidden" is kept whole and
        // "clip.mp4" becomes "clip".
        return dot > 0 ? name.substring(0, dot) : name;
    }

    /**
     * Names a post's media file after the last segment of its URL without the extension, so that a
     * video is found under its media identifier whether it was streamed or uploaded from here.
     */
    public static class PostFileNameGenerator implements FileNameGenerator {
        @Override
        public String generate(String url) {
            String name = Uri.parse(url).getLastPathSegment();
            return removeExtension(name != null ? name : url);
        }
    }
}
