package co.pridetix.tribeinfluencer.util;

import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * An item decorator used to display a line divider in a {@link RecyclerView}.
 */
public class CustomRecyclerViewLineDivider extends RecyclerView.ItemDecoration {

    private Drawable mDivider;

    /**
     * Provides a Drawable instance to draw the Line.
     * @param divider the drawable to be drawn as a line
     */
    public CustomRecyclerViewLineDivider(Drawable divider) {
        mDivider = divider;
    }

    /**
     * Draws after the children, so the line sits on top of item content rather than under it.
     */
    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        // Spans the full padded width, ignoring the child's horizontal margins.
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();

        int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);

            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();

            // The divider starts below the child's bottom margin and is as tall as the drawable's
            // intrinsic height; a drawable reporting -1 there gives a zero or inverted box.
            int top = child.getBottom() + params.bottomMargin;
            int bottom = top + mDivider.getIntrinsicHeight();

            mDivider.setBounds(left, top, right, bottom);
            mDivider.draw(c);
        }
    }
}
