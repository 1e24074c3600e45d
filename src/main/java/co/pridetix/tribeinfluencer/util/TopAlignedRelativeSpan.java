/*
 * Scales text by a proportion and shifts its baseline so the tops of the scaled glyphs line up
 * with the full-size text. The same change is applied for measuring and for drawing, so layout and
 * rendering agree.
 */
package co.pridetix.tribeinfluencer.util;

import android.graphics.Rect;
import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

public class TopAlignedRelativeSpan extends MetricAffectingSpan {
    private final float mProportion;

    public TopAlignedRelativeSpan(float proportion) {
        this.mProportion = proportion;
    }

    public float getSizeChange() {
        return this.mProportion;
    }

    @Override
    public void updateDrawState(TextPaint tp) {
        updateAnyState(tp);
    }

    @Override
    public void updateMeasureState(TextPaint p) {
        updateAnyState(p);
    }

    private void updateAnyState(TextPaint textPaint) {
        Rect bounds = new Rect();
        textPaint.getTextBounds("1A", 0, "1A".length(), bounds);
        // Holds the negative unscaled height of "1A", and adding the scaled height gives the
        // shift. For example, 40 px scaled by 0.5 adds 20 - 40 = -20, which raises the smaller
        // glyphs.
        int heightDifference = bounds.top - bounds.bottom;
        textPaint.setTextSize(textPaint.getTextSize() * this.mProportion);
        textPaint.getTextBounds("1A", 0, "1A".length(), bounds);
        textPaint.baselineShift += bounds.bottom - bounds.top + heightDifference;
    }
}
