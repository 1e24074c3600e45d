/*
 * Lets the image view measure itself first. It then swaps the height for one taken from the
 * measured width and the drawable's intrinsic proportions, and leaves the result alone when the
 * height spec is exact or the drawable has no size.
 */
package co.pridetix.tribeinfluencer.ui.views;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Image view whose height follows the width in the proportions of its drawable, e.g. a 1080px wide
 * view showing a 400x300 image is 810px high. A height fixed by the layout (or by code setting an
 * exact height) is kept, and so is the usual measure while the drawable has no intrinsic size,
 * such as a colour placeholder.
 */
public class AspectRatioImageView extends AppCompatImageView {

    public AspectRatioImageView(Context context) {
        super(context);
    }

    public AspectRatioImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AspectRatioImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Runs first so that getMeasuredWidth below holds the width the parent allows.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        Drawable drawable = getDrawable();
        if (drawable == null || MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY) {
            return;
        }
        int drawableWidth = drawable.getIntrinsicWidth();
        int drawableHeight = drawable.getIntrinsicHeight();
        if (drawableWidth <= 0 || drawableHeight <= 0) {
            return;
        }
        int width = getMeasuredWidth();
        // E.g. a 720px width and a 1920x1080 drawable give 720 * 1080 / 1920 = 405; the float cast
        // keeps fractions until the rounding.
        int height = Math.round((float) width * drawableHeight / drawableWidth);
        // An AT_MOST parent still caps the height.
        if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.AT_MOST) {
            // For example 810 computed under an AT_MOST 600 spec becomes 600, while the width
            // stays as measured.
            height = Math.min(height, MeasureSpec.getSize(heightMeasureSpec));
        }
        setMeasuredDimension(width, height);
    }
}
