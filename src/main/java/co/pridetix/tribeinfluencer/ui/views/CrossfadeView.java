/*
 * Crossfades between images with two stacked ImageViews: the lower one always stays opaque and
 * only the upper one's alpha is animated. Each showDrawable call puts the new image on whichever
 * view will be uncovered or faded in, runs the fade for the configured duration, flips the showing
 * flag and reports the end through an optional callback.
 */
package co.pridetix.tribeinfluencer.ui.views;

import android.animation.Animator;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;

public class CrossfadeView extends FrameLayout {
    private ImageView mFirst;
    private ImageView mSecond;
    /**
     * True when the lower view is the one visible, which is when the upper view's alpha is 0.
     */
    private boolean mFirstShowing;
    /**
     * Used as the fade duration in milliseconds, 2000 unless changed.
     */
    private long mFadeDelay = 2000;
    private AnimationCallback mCallback;

    public CrossfadeView(Context context) {
        super(context);
        init(context);
    }

    public CrossfadeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public CrossfadeView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    private void init(Context context) {
        mFirst = new ImageView(context);
        mSecond = new ImageView(context);

        mFirst.setAlpha(1.0f);
        // The upper view starts fully transparent, so only the first image shows.
        mSecond.setAlpha(0.0f);

        mFirst.setScaleType(ImageView.ScaleType.CENTER_CROP);
        mSecond.setScaleType(ImageView.ScaleType.CENTER_CROP);

        mFirstShowing = true;

        addView(mFirst);
        // Added after the first view, so it is drawn on top of it.
        addView(mSecond);
    }

    public void setAnimationCallback(AnimationCallback callback) {
        mCallback = callback;
    }

    public void setFadeDelay(long delay) {
        mFadeDelay = delay;
    }

    public void setFirstDrawable(Drawable d) {
        mFirst.setImageDrawable(d);
    }

    public void showDrawable(Drawable d) {
        // Example: the first call loads d into the upper view and fades it in; the next call loads
        // d into the hidden lower view and fades the upper view out to reveal it.
        if (mFirstShowing) {
            mSecond.setImageDrawable(d);
            mSecond.animate().alpha(1.0f).setDuration(mFadeDelay).setListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {}

                @Override
                public void onAnimationEnd(Animator animation) {
                    // The callback is read when the fade ends, so it may be set or cleared while
                    // the fade is running.
                    if (mCallback != null) {
                        mCallback.animationComplete();
                    }
                }

                @Override
                public void onAnimationCancel(Animator animation) {}

                @Override
                public void onAnimationRepeat(Animator animation) {}
            });
        } else {
            // The new image goes on the lower view while it is still covered, so it appears only
            // as the upper view fades out.
            mFirst.setImageDrawable(d);
            mSecond.animate().alpha(0.0f).setDuration(mFadeDelay).setListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {}

                @Override
                public void onAnimationEnd(Animator animation) {
                    if (mCallback != null) {
                        mCallback.animationComplete();
                    }
                }

                @Override
                public void onAnimationCancel(Animator animation) {}

                @Override
                public void onAnimationRepeat(Animator animation) {}
            });
        }
        // The flag changes as soon as the fade starts, not when it ends.
        mFirstShowing = !mFirstShowing;
    }

    public interface AnimationCallback {
        void animationComplete();
    }
}
