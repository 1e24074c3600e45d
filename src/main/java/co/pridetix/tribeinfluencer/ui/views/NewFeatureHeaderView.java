/*
 * A dismissible tip card with a header and content text. Clicking the dismiss control collapses it
 * with a Rebound spring while fading the text and blending the background colour. The spring runs
 * from 0, shown, to 1, hidden. Each update sets the card height to the height captured in hideView
 * times (1 - progress), text alpha to 1 - progress, and seeks the colour animator to the same
 * fraction. hideView has to capture the height before the spring moves. The registered listener is
 * told as soon as the dismiss click happens.
 */
package co.pridetix.tribeinfluencer.ui.views;

import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import co.pridetix.tribeinfluencer.R;
import co.pridetix.tribeinfluencer.util.Log;

import com.facebook.rebound.SimpleSpringListener;
import com.facebook.rebound.Spring;
import com.facebook.rebound.SpringConfig;
import com.facebook.rebound.SpringSystem;

public class NewFeatureHeaderView extends LinearLayout {

    public interface OnHeadViewSeenListener {
        void headerViewSeen(NewFeatureHeaderView view);
    }

    @BindView(R.id.vgRoot) CardView vgRoot;
    @BindView(R.id.tvContent) TextView tvContent;
    @BindView(R.id.tvHeader) TextView tvHeader;

    private Spring mHideSpring;
    private OnHeadViewSeenListener mListener;
    /**
     * Pixel height captured when hiding starts. The spring listener scales this value, since the
     * live height shrinks as it runs.
     */
    private int mViewHeight;
    /**
     * Never started; the spring only seeks it, so it serves as a colour interpolator between two
     * resource colours.
     */
    private ValueAnimator mColorAnimation;

    public NewFeatureHeaderView(Context context) {
        super(context);
        init(context, null);
    }

    public NewFeatureHeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public NewFeatureHeaderView(Context context, AttributeSet attrs, int defStyleRes) {
        super(context, attrs, defStyleRes);
        init(context, attrs);
    }

    public void setOnHeaderViewSeenListener(OnHeadViewSeenListener listener) {
        mListener = listener;
    }

    private void init(Context ctx, AttributeSet attrs) {
        inflate(ctx, R.layout.tips_header_layout, this);
        ButterKnife.bind(this);

        // The spring exists from construction, but its listener reads mViewHeight, which only
        // hideView sets.
        mHideSpring = getHideSpring();
        setColorAnimation();

        TypedArray a = ctx.obtainStyledAttributes(attrs, R.styleable.NewFeatureHeaderView, 0, 0);
        if (a != null) {
            String contentText = a.getString(R.styleable.NewFeatureHeaderView_contentText);
            // contentText is optional; an empty or missing value keeps the layout's own content
            // text.
            if (!TextUtils.isEmpty(contentText)) {
                tvContent.setText(contentText);
            }
        }

        // CardView takes the elevation in pixels, so this is 4 px regardless of screen density.
        vgRoot.setCardElevation(4);
    }

    public void setHeader(String header) {
        tvHeader.setText(header);
    }

    public void setContentText(String content) {
        tvContent.setText(content);
    }

    private void setColorAnimation() {
        // Fraction 0 yields the white resource colour and fraction 1 the list_bg colour. The
        // spring drives it from 1 down to 0 as the card hides.
        mColorAnimation = ValueAnimator.ofObject(
                new ArgbEvaluator(),
                getResources().getColor(R.color.white),
                getResources().getColor(R.color.list_bg)
        );
        mColorAnimation.addUpdateListener(animator ->
                vgRoot.setBackgroundColor((int) animator.getAnimatedValue()));
    }

    /**
     * The listener fires immediately after the collapse starts, not when it finishes.
     */
    @OnClick(R.id.vgDismiss)
    public void dismissClicked() {
        hideView(true);
        if (mListener != null) {
            mListener.headerViewSeen(NewFeatureHeaderView.this);
        }
    }

    /**
     * With animate false, setCurrentValue jumps straight to 1, and the update listener collapses
     * the card and hides the text in one step.
     */
    public void hideView(boolean animate) {
        // Captured before the spring moves. If called before layout, getHeight is 0 and the card
        // collapses from zero height.
        mViewHeight = getHeight();
        Log.e("hideView", "hideView");
        if (animate) {
            mHideSpring.setEndValue(1.0);
        } else {
            mHideSpring.setCurrentValue(1.0);
        }
    }

    private Spring getHideSpring() {
        // Rebound's SpringConfig takes tension then friction. Overshoot clamping stops the value
        // at 1, so the computed height never goes negative.
        final float ELASTICITY = 50;
        final float DAMPING = 3;

        return SpringSystem.create().createSpring()
                .setSpringConfig(new SpringConfig(ELASTICITY, DAMPING))
                .setOvershootClampingEnabled(true)
                .addListener(new SimpleSpringListener() {

                    @Override
                    public void onSpringUpdate(Spring spring) {
                        final float progress = (float) spring.getCurrentValue();

                        // Example: height 300 at progress 0.25 gives 225 px, text alpha 0.75 and
                        // colour fraction 0.75.
                        final float newHeight = mViewHeight - progress * mViewHeight;

                        // Height is truncated to an int; width always fills the parent.
                        vgRoot.setLayoutParams(new LinearLayout.LayoutParams(
                                LinearLayout.LayoutParams.MATCH_PARENT, (int)(newHeight)));

                        tvContent.setAlpha(1 - progress * 1);
                        tvHeader.setAlpha(1 - progress * 1);

                        // ValueAnimator.setCurrentFraction requires API 22
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
                            // On older APIs only the height and alpha animate, and the background
                            // colour stays unchanged.
                            mColorAnimation.setCurrentFraction(1 - progress);
                        }
                    }

                    @Override
                    public void onSpringAtRest(Spring spring) { }

                    @Override
                    public void onSpringActivate(Spring spring) { }
                });
    }
}
