/*
 * A pager dot that cross-fades from a plain white circle to an icon while growing, driven by a
 * value from 0 to 1. Both images are stacked at the centre at the same size; setAnimationValue
 * sets scale and alpha on both together.
 */
package co.pridetix.tribeinfluencer.ui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;

import co.pridetix.tribeinfluencer.R;

public class ExpandingPagerIndicator extends FrameLayout {
    private ImageView mIcon;
    private ImageView mIndicator;
    /**
     * The extra scale added at value 1, so a fully active indicator is 2.4 times its base size.
     */
    final float SCALE_MAX = 1.4f;

    public ExpandingPagerIndicator(Context context) {
        super(context);
        init(context, false);
    }

    public ExpandingPagerIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, false);
    }

    public ExpandingPagerIndicator(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, false);
    }

    public ExpandingPagerIndicator( Context context, boolean active ) {
        super( context );
        init( context, active );
    }


    private void init( Context context, boolean selected){
        mIndicator = new ImageView(context);
        mIcon = new ImageView(context);

        // The icon is added first, so the circle draws over it.
        addView(mIcon);
        addView(mIndicator);

        mIndicator.setLayoutParams(getImageParams());
        mIcon.setLayoutParams(getImageParams());

        mIndicator.setImageResource(R.drawable.white_circle);

        // The icon starts hidden and the circle opaque; this is the value 0 state.
        mIcon.setAlpha(0f);
        mIndicator.setAlpha(1f);

        // A selected indicator jumps straight to the value 1 state: the icon shown and the circle
        // hidden.
        if(selected)
            setAnimationValue(1f);
    }



    /**
     * Each call makes fresh params, so the two images do not share one params object.
     */
    private LayoutParams getImageParams(){
        LayoutParams params = new LayoutParams(
                (int)getResources().getDimension(R.dimen.indicator_dimen),
                (int)getResources().getDimension(R.dimen.indicator_dimen));
        params.gravity = Gravity.CENTER;
        return params;
    }

    public void setIconResource(int resLink){
        mIcon.setImageResource(resLink);
    }

    /**
     * For value 0.5, both images scale to 1 + 1.4 × 0.5 = 1.7, and each alpha is 0.5. Values
     * outside 0 to 1 are not clamped.
     */
    public void setAnimationValue(float value){
        mIcon.setScaleX(1f + SCALE_MAX*value);
        mIcon.setScaleY(1f + SCALE_MAX*value);

        mIndicator.setScaleX(1f + SCALE_MAX*value);
        mIndicator.setScaleY(1f + SCALE_MAX*value);

        mIndicator.setAlpha(1f - 1f * value);
        mIcon.setAlpha( 1f * value);

        invalidate();
    }
}
