/*
 * Builds a mini-size video thumbnail off the main thread and hands it to a callback.
 * doInBackground decodes the file passed to execute. onPostExecute then delivers the bitmap,
 * possibly null, on the main thread unless the task was cancelled.
 */
package co.pridetix.tribeinfluencer.util;

import android.graphics.Bitmap;
import android.media.ThumbnailUtils;
import android.os.AsyncTask;
import android.provider.MediaStore;

import java.io.File;

public class RetrieveThumbnail extends AsyncTask<File, Void, Bitmap> {
    public RetrieveThumbnailCallback callback;

    public interface RetrieveThumbnailCallback {
        void onThumbnailRetrieved(Bitmap bitmap);
    }

    public RetrieveThumbnail(RetrieveThumbnailCallback retrieveThumbnailCallback) {
        this.callback = retrieveThumbnailCallback;
    }

    @Override // android.os.AsyncTask
    protected Bitmap doInBackground(File... fileArr) {
        // Only the first argument is read. execute must receive at least one value, possibly null,
        // because the array is indexed directly.
        if (fileArr[0] != null) {
            // Unreadable files yield null, and that null is passed to the callback.
            Bitmap thumbnail = ThumbnailUtils.createVideoThumbnail(fileArr[0].getAbsolutePath(), MediaStore.Images.Thumbnails.MINI_KIND);
            if (thumbnail != null) {
                return thumbnail;
            }
            return null;
        }
        return null;
    }

    @Override // android.os.AsyncTask
    protected void onPostExecute(Bitmap bitmap) {
        if (!isCancelled()) {
            RetrieveThumbnailCallback retrieveThumbnailCallback = this.callback;
            // The callback is a public field, so it is checked here. When it is null the result is
            // dropped.
            if (retrieveThumbnailCallback != null) {
                retrieveThumbnailCallback.onThumbnailRetrieved(bitmap);
            }
        }
    }
}
