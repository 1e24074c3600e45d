/*
 * A toggle button that swaps a favourited and an unfavourited icon, with a spring-driven press
 * animation. Touches drive the spring: down pushes it toward 1, and up or cancel pulls it back to
 * 0. The spring listener, attached only while the view is in a window, maps each spring value to
 * scale and alpha on both icons. Release flips the state and notifies the listener, so the icons
 * cross-fade toward the new state while the spring settles.
 */
package co.pridetix.tribeinfluencer.ui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import co.pridetix.tribeinfluencer.R;

import com.facebook.rebound.SimpleSpringListener;
import com.facebook.rebound.Spring;
import com.facebook.rebound.SpringConfig;
import com.facebook.rebound.SpringSystem;
import com.facebook.rebound.SpringUtil;

public class FavouriteView extends FrameLayout {

    @BindView(R.id.ivFavourite)
    ImageView ivFavourite;
    @BindView(R.id.ivUnfavourite)
    ImageView ivUnfavourite;

    private Spring mScaleSpring;

    /**
     * Tracks the current state; both setState and a released touch change it.
     */
    private boolean favourited;
    /**
     * A separate flag read by the touch listener; this class's setEnabled sets it without calling
     * the superclass.
     */
    private boolean enabled;

    private FavouriteChangeListener listener;

    public FavouriteView(Context context) {
        this(context, null);
    }

    public FavouriteView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FavouriteView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflate(context, R.layout.layout_favourite, this);
        ButterKnife.bind(this);

        mScaleSpring = getSpring();

        // Ignores touches while disabled, yet still returns true, so this view consumes every
        // touch either way.
        setOnTouchListener((v, event) -> {
            if(enabled){
                switch (event.getAction()){
                    case MotionEvent.ACTION_DOWN:
                        mScaleSpring.setEndValue(1.0);
                        break;
                    case MotionEvent.ACTION_UP:
                        // Runs the normal click handling, including any OnClickListener, before
                        // the state flips.
                        super.performClick();
                        favourited = !favourited;
                        if(listener != null){
                            listener.onFavouriteChanged(favourited);
                        }
                        // falls through: up and cancel both reset the spring
                    case MotionEvent.ACTION_CANCEL:
                        // A cancel, such as a scrolling parent taking the gesture, only resets
                        // the spring and leaves the state as it was.
                        mScaleSpring.setEndValue(0);
                        break;
                }
            }
            return true;
        });
    }

    /**
     * The listener is attached only while in a window, so a detached view is not updated by the
     * spring.
     */
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        mScaleSpring.addListener(scaleSpringListener);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        mScaleSpring.removeListener(scaleSpringListener);
    }

    /**
     * Disabling also forces the favourited state, without notifying the listener.
     */
    @Override
    public void setEnabled(boolean enabled) {
        this.enabled = enabled;

        if (!enabled) setState(true);

        ivFavourite.setEnabled(enabled);
    }

    private final ScaleSpringListener scaleSpringListener = new ScaleSpringListener();

    /**
     * true shows the favourited icon, false the unfavourited one
     */
    public void setState(boolean favourited){
        this.favourited = favourited;
        ivFavourite.setEnabled(true);
        ivFavourite.setColorFilter(null);
        ivFavourite.setAlpha(favourited ? 1.0f : 0.0f);
        ivUnfavourite.setAlpha(favourited ? 0.0f : 1.0f);
    }

    /**
     * Each view builds its own spring system. The spring uses tension 120 and friction 9 and
     * starts at rest at 0.
     */
    private Spring getSpring(){
        return SpringSystem.create().createSpring()
                .setSpringConfig(new SpringConfig(120, 9))
                .setCurrentValue(0);
    }

    public void setOnFavouriteChangeListener(FavouriteChangeListener listener) {
        this.listener = listener;
    }

    private class ScaleSpringListener extends SimpleSpringListener{
        @Override
        public void onSpringUpdate(Spring spring) {
            // Spring values 0 to 1 map to scales 1 to 0.7. When favourited, the favourited icon's
            // alpha equals this scale, so at full press it is 0.7 and the other icon 0.3.
            float value = (float)SpringUtil.mapValueFromRangeToRange(spring.getCurrentValue(), 0, 1, 1,0.7);
            ivFavourite.setScaleX(value);
            ivFavourite.setScaleY(value);
            ivUnfavourite.setScaleY(value);
            ivUnfavourite.setScaleX(value);

            ivFavourite.setAlpha(favourited ?  value : 1f - value);
            ivUnfavourite.setAlpha(favourited ?  1f - value : value);
        }
    }

    public interface FavouriteChangeListener {
        void onFavouriteChanged(boolean favourited);
    }
}
