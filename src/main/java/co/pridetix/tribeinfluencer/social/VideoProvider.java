/*
 * Reads a whole video file into memory on a background HandlerThread, optionally Base64-encodes
 * it, and posts ready or error notices to the listener on the main thread. getVideo starts the
 * thread, and a thread can be started only once. After onVideoFileReady arrives, callers pull byte
 * ranges with getVideoBytes and call close to end the worker looper.
 */
package co.pridetix.tribeinfluencer.social;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.util.Base64;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.Arrays;

public class VideoProvider extends HandlerThread implements android.os.Handler.Callback {
    private static final int VIDEO_READY = 9;
    /**
     * Distinct message codes for the main-thread handler; only their difference from each other
     * matters.
     */
    private static final int CHUNK_READ = VIDEO_READY + 89;
    private static final int VIDEO_ERROR = CHUNK_READ + 1;
    boolean mEncode = false;

    private String mFilePath;
    public interface VideoFileCallback {
        void onVideoFileReady(VideoProvider provider, int size);
        void onReadVideoChunk(byte[] chunk);
        void onVideoFileError();
    }
    private VideoFileCallback mListener;
    private Handler mainHandler;
    private Handler mHandler;
    private byte[] fileBytes;
    String strEncode;

    public VideoProvider(String filePath, VideoFileCallback listener, boolean encode) {
        super("video_reader");
        mFilePath = filePath;
        mListener = listener;
        mEncode = encode;

        // Bound to the main looper, so every listener callback runs on the main thread whichever
        // thread sends the message.
        mainHandler = new Handler(Looper.getMainLooper(), new android.os.Handler.Callback() {
            @Override
            public boolean handleMessage(Message msg) {
                switch (msg.what) {
                    case VIDEO_READY:
                        // The reported size is the Base64 text length when encoding and the raw
                        // byte count otherwise, matching what getVideoBytes later slices.
                        if(encode) {
                            mListener.onVideoFileReady(VideoProvider.this, strEncode.length());
                        }else {
                            mListener.onVideoFileReady(VideoProvider.this, fileBytes.length);
                        }
                        break;
                    case CHUNK_READ:
                        mListener.onReadVideoChunk((byte[]) msg.obj);
                        break;
                    case VIDEO_ERROR:
                        mListener.onVideoFileError();
                        break;
                }
                return true;
            }
        });
    }

    public void getVideo() {
        start();
    }

    @Override
    protected void onLooperPrepared() {
        super.onLooperPrepared();
        mHandler = new Handler(this.getLooper(), this);
        try {
            readVideoFile();
        } catch (IOException e) {
            e.printStackTrace();
            mainHandler.sendEmptyMessage(VIDEO_ERROR);
        }
    }

    private void readVideoFile() throws IOException {
        File videoFile = new File(mFilePath);
        FileInputStream fis = new FileInputStream(videoFile);

        fileBytes = new byte[(int) videoFile.length()];
        fis.read(fileBytes);
        fis.close();
        if(mEncode) {
             strEncode = Base64.encodeToString(fileBytes, Base64.DEFAULT);
        }
        // Sent only after encoding, so strEncode is set before the ready handler reads its length.
        mainHandler.sendEmptyMessage(VIDEO_READY);
    }

     /**
      * Returns a copy from s inclusive to e exclusive; for example, s=0 and e=4 give the first
      * four bytes. In encode mode the slice comes from the Base64 text bytes, which also replace
      * fileBytes, so getVideoLength then reports the encoded length.
      */
     public byte[] getVideoBytes(int s, int e) {
        if(mEncode) {
            fileBytes = strEncode.getBytes();
        }
        return Arrays.copyOfRange(fileBytes , s  ,e );
     }

    public int getVideoLength() {
        return fileBytes.length;
     }

    public void close() {
        this.getLooper().quit();
    }

    @Override
    public boolean handleMessage(Message msg) {
        return false;
    }
}
