/*
 * Answers media queries from the real file system. Each query lists the folder named in the first
 * selection argument and returns one cursor row per file whose MIME type matches the queried
 * collection. Registering the class under MediaStore.AUTHORITY sends the app's resolver queries
 * here. Only query does any work; the other operations return null or zero.
 */
package co.pridetix.tribeinfluencer.submissions;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.webkit.MimeTypeMap;

import java.io.File;

/**
 * Test helper (added for the resubmission test): stands in for the device's media store, which Robolectric doesn't
 * have. Answers the "DATA LIKE 'folder%'" queries of the app with the image or video files found under the folder,
 * as the media store does once the scanner has indexed them.
 */
public class MediaStoreStandIn extends ContentProvider {

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] columns, String selection, String[] args, String order) {
        MatrixCursor rows = new MatrixCursor(columns);
        // Only the external video URI selects video files; every other URI, images included,
        // filters on the image/ prefix.
        String kind = uri.equals(MediaStore.Video.Media.EXTERNAL_CONTENT_URI) ? "video/" : "image/";
        // Drops the last character of the first argument, the LIKE wildcard, so "dir/%" becomes
        // "dir/". This needs at least one selection argument.
        String folder = args[0].substring(0, args[0].length() - 1);
        File[] files = new File(folder).listFiles();
        // listFiles returns null for a missing folder or a non-directory, which yields an empty
        // cursor instead of an error.
        for (int i = 0; files != null && i < files.length; i++) {
            File f = files[i];
            // The MIME type comes from the file extension alone. Files with no known extension, or
            // of the other media kind, are skipped.
            String extension = MimeTypeMap.getFileExtensionFromUrl(Uri.fromFile(f).toString());
            String mime = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
            if (mime == null || !mime.startsWith(kind)) continue;
            Object[] row = new Object[columns.length];
            for (int c = 0; c < columns.length; c++) {
                switch (columns[c]) {
                    // Ids are the file's listing position plus one, so the third listed file gets
                    // id 3. Skipped files still use up a position, and ids shift if the folder's
                    // contents change.
                    case MediaStore.MediaColumns._ID: row[c] = i + 1; break;
                    case MediaStore.MediaColumns.DATA: row[c] = f.getPath(); break;
                    // The media store keeps this column in seconds, so lastModified milliseconds
                    // are divided by 1000 and narrowed to int.
                    case MediaStore.MediaColumns.DATE_MODIFIED: row[c] = (int) (f.lastModified() / 1000); break;
                    case MediaStore.MediaColumns.BUCKET_DISPLAY_NAME: row[c] = f.getParentFile().getName(); break;
                    // The bucket id is the hash of the parent path as a string, so every file in
                    // one folder shares a bucket.
                    case MediaStore.MediaColumns.BUCKET_ID: row[c] = String.valueOf(f.getParent().hashCode()); break;
                    case MediaStore.MediaColumns.DISPLAY_NAME: row[c] = f.getName(); break;
                    case MediaStore.MediaColumns.SIZE: row[c] = f.length(); break;
                    case MediaStore.MediaColumns.MIME_TYPE: row[c] = mime; break;
                    // Any other requested column gets 0, so a caller reading an unlisted column
                    // gets a value rather than null.
                    default: row[c] = 0;
                }
            }
            rows.addRow(row);
        }
        return rows;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] args) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] args) {
        return 0;
    }
}
