/*
 * Creates a mini-size thumbnail for a video file fixed at construction. Decoding runs on a
 * background thread, and the bitmap goes to the callback on the main thread. execute takes no
 * arguments because the file comes from the constructor.
 */
package co.pridetix.tribeinfluencer.util;

import android.graphics.Bitmap;
import android.media.ThumbnailUtils;
import android.os.AsyncTask;
import android.provider.MediaStore;

import java.io.File;

public class RetrieveVideoThumbnail extends AsyncTask<Void, Void, Bitmap> {
    private File file;
    private RetrieveVideoThumbnailCallback mCallback;

    public interface RetrieveVideoThumbnailCallback {
        void onThumbnailRetrieved(Bitmap bitmap);
    }

    public RetrieveVideoThumbnail(File file, RetrieveVideoThumbnailCallback callback) {
        this.file = file;
        this.mCallback = callback;
    }

    @Override // android.os.AsyncTask
    protected Bitmap doInBackground(Void... params) {
        if (this.file != null) {
            // A null file or a failed decode gives a null result.
            Bitmap thumbnail = ThumbnailUtils.createVideoThumbnail(this.file.getAbsolutePath(), MediaStore.Images.Thumbnails.MINI_KIND);
            if (thumbnail != null) {
                return thumbnail;
            }
            return null;
        }
        return null;
    }

    @Override // android.os.AsyncTask
    protected void onPostExecute(Bitmap result) {
        if (!isCancelled()) {
            // The callback is called without a null check, so the constructor must receive a
            // non-null one. A cancelled task calls nothing.
            this.mCallback.onThumbnailRetrieved(result);
        }
    }
}
