/*
 * Downloads a video URL into the app's external files directory on a background thread. The
 * listener then receives, on the main thread, either the local path or a localized error message.
 * If FileUtil.searchForFile finds a file for the name, its path is returned with no network
 * request.
 */
package co.pridetix.tribeinfluencer.util;

import android.content.Context;
import android.os.AsyncTask;

import co.pridetix.tribeinfluencer.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class VideoDownloaderTask extends AsyncTask<String, Void, String> {
    private final String TAG = "ImageDownloaderTask";
    private Context mContext;
    private VideoDownloadListener mCallback;
    private String mFilename;

    public interface VideoDownloadListener {
        void onVideoDownloadError(String str);

        void onVideoDownloaded(String str);
    }

    public VideoDownloaderTask(Context context, String filename, VideoDownloadListener callback) {
        this.mContext = context;
        this.mFilename = filename;
        this.mCallback = callback;
    }

    @Override
    protected String doInBackground(String... params) {
        File file;
        try {
            file = FileUtil.searchForFile(this.mContext, this.mFilename);
            if (file != null) {
                return file.getAbsolutePath();
            }
            // Slashes in the filename become underscores, keeping one flat file name. For example,
            // "clips/a1" is saved as "clips_a1.mp4".
            file = new File(this.mContext.getExternalFilesDir(null).getPath(), this.mFilename.replace("/", "_") + ".mp4");
            file.createNewFile();
            String url = params[0];
            // A URL that doesn't end in mp4 gets ".mp4" appended, so ".../v/42" is requested as
            // ".../v/42.mp4".
            if (!url.endsWith("mp4")) {
                url = url + ".mp4";
            }
            HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
            c.connect();
            // Only HTTP 200 copies the body. Any other status reaches the final return of null, as
            // an IOException does after being logged.
            if (c.getResponseCode() == HttpURLConnection.HTTP_OK) {
                InputStream is = c.getInputStream();
                FileOutputStream fos = new FileOutputStream(file);
                // Copies in 128-byte chunks until read returns -1 at the end of the stream.
                byte[] buffer = new byte[128];
                int length;
                while ((length = is.read(buffer)) != -1) {
                    fos.write(buffer, 0, length);
                }
                fos.flush();
                fos.close();
                is.close();
                return file.getAbsolutePath();
            }
        } catch (IOException e) {
            Log.e(this.TAG, e.getMessage(), e);
        }
        return null;
    }

    @Override
    protected void onPostExecute(String result) {
        if (!isCancelled()) {
            if (result != null) {
                this.mCallback.onVideoDownloaded(result);
            } else {
                // A null path from doInBackground, whether from a non-200 response or an
                // exception, is reported with the err_download_video string.
                this.mCallback.onVideoDownloadError(this.mContext.getResources().getString(R.string.err_download_video));
            }
        }
    }
}
