/*
 * Lays out a FrameLayout at exactly half the height its parent offers, passing the width spec
 * through unchanged, so children are measured against that reduced height.
 */
package co.pridetix.tribeinfluencer.ui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class HalfParentHeightView extends FrameLayout {

    public HalfParentHeightView(Context context) {
        super(context);
    }

    public HalfParentHeightView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HalfParentHeightView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Only the size is read and the parent's mode is dropped, so any spec becomes EXACTLY at
        // half its size. Example: 801 px offered gives (int) 400.5 = 400 px.
        int originalHeight = MeasureSpec.getSize(heightMeasureSpec);
        int calculatedHeight = (int) (originalHeight * 0.5);
        super.onMeasure(widthMeasureSpec,
                MeasureSpec.makeMeasureSpec(calculatedHeight, MeasureSpec.EXACTLY));
    }
}
