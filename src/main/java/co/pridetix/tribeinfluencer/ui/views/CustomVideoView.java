/*
 * A video view that measures itself to keep the aspect ratio stored by setVideoSize, shrinking one
 * side inside the space its parent offers.
 */
package co.pridetix.tribeinfluencer.ui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.VideoView;

public class CustomVideoView extends VideoView {
    private int mVideoWidth;
    private int mVideoHeight;

    public CustomVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomVideoView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public CustomVideoView(Context context) {
        super(context);
    }

    /**
     * The new size takes effect only at the next measure pass. Until both values are positive,
     * onMeasure keeps the default sizes unchanged.
     */
    public void setVideoSize(int width, int height){
        mVideoWidth = width;
        mVideoHeight = height;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = getDefaultSize(mVideoWidth, widthMeasureSpec);
        int height = getDefaultSize(mVideoHeight, heightMeasureSpec);
        // For example, a 1920×1080 video given 1080×1080 gives 1920×1080 > 1080×1080, so the
        // height becomes 1080×1080/1920 = 607 with integer division, and the width stays 1080.
        if (mVideoWidth > 0 && mVideoHeight > 0) {
            if ( mVideoWidth * height  > width * mVideoHeight ) {
                height = width * mVideoHeight / mVideoWidth;
            } else if ( mVideoWidth * height  < width * mVideoHeight ) {
                width = height * mVideoWidth / mVideoHeight;
            }
        }
        setMeasuredDimension(width, height);
    }
}
