/*
 * Streams a file as an OkHttp request body in 2048-byte chunks and reports upload progress to an
 * optional listener, tagged with the caller's frame number. writeTo reports the share already sent
 * before each chunk when it is 0, 100 or a multiple of the chosen increment and differs from the
 * last report, then sends a final 100 after the last chunk. The last reported value lives in a
 * field, so it carries over between calls.
 */
package co.pridetix.tribeinfluencer.network;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import okio.BufferedSink;

public class ProgressRequestBody extends RequestBody {

    private File mFile;
    private String mMediaType;
    private UploadCallbacks mListener;
    /**
     * Percentage step between reports; zero or less turns off intermediate reports and leaves only
     * 0 and 100.
     */
    private int mProgressIncrement;
    private int frameNumber;

    private static final int DEFAULT_BUFFER_SIZE = 2048;
    /**
     * Starts at -1 so the first 0 percent report is never dropped as a repeat.
     */
    private int mLastPercent = -1;

    public interface UploadCallbacks {
        void onProgressUpdate(int percentage, int frameNumber);
        void onError();
    }

    /**
     * Leaves the listener null, so writes run without any progress reports.
     */
    public ProgressRequestBody(File file, String mediaType){
        this.mFile = file;
        this.mMediaType = mediaType;
    }

    public ProgressRequestBody(final File file, final String mediaType,
                               int progressIncrement, final UploadCallbacks listener, int frame) {
        mFile = file;
        mMediaType = mediaType;
        mListener = listener;
        mProgressIncrement = progressIncrement;
        frameNumber = frame;
    }

    @Override
    public MediaType contentType() {
        return MediaType.parse(mMediaType);
    }

    @Override
    public long contentLength() throws IOException {
        // Must match the bytes writeTo sends, so the file must keep its size between the two
        // calls.
        return mFile.length();
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        long fileLength = mFile.length();
        byte[] buffer = new byte[DEFAULT_BUFFER_SIZE];
        FileInputStream in = new FileInputStream(mFile);
        long uploaded = 0;

        try {
            int read;

            while ((read = in.read(buffer)) != -1) {

                // report progress at start, end and every increment
                int percentage = (int) (100 * uploaded / fileLength);

                // Example: a 10000-byte file with increment 10 is read from offsets 0, 2048, 4096,
                // 6144 and 8192, giving 0, 20, 40, 61 and 81 percent; only 0, 20 and 40 are
                // reported here, and 100 follows after the loop.
                if(percentage != mLastPercent && (percentage == 0 || percentage == 100
                        || (mProgressIncrement > 0 && percentage % mProgressIncrement == 0))) {
                    if(mListener != null) mListener.onProgressUpdate(percentage, frameNumber);

                    mLastPercent = percentage;
                }

                uploaded += read;
                sink.write(buffer, 0, read);
            }

            // Skipped for an empty file, where the loop never runs and nothing is reported.
            if(uploaded > 0 && mLastPercent != 100) {
                if(mListener != null) mListener.onProgressUpdate(100, frameNumber);

                mLastPercent = 100;
            }
        } finally {
            // Closes the file even when a sink write throws.
            in.close();
        }
    }
}
