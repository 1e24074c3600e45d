/*
 * A text view that, on each size change, caps its line count to the whole number of lines its
 * height can hold.
 */
package co.pridetix.tribeinfluencer.ui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class DynamicMaxLinesTextView extends TextView {

    public DynamicMaxLinesTextView(Context context) {
        super(context);
    }

    public DynamicMaxLinesTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public DynamicMaxLinesTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        int height = getHeight();
        int iHeight = getLineHeight();

        // Integer division: a 100 px height with 24 px lines gives 4 lines. A height below one
        // line height gives 0.
        setMaxLines(height / iHeight);
    }
}
