/*
 * Reserves the divider's intrinsic height below one fixed adapter position in getItemOffsets and
 * paints the divider into that space in onDraw, beneath the item views.
 */
package co.pridetix.tribeinfluencer.ui.views.itemdecorations;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Draws the divider once, below the item at one adapter position of a vertical list, e.g. to set
 * the first entries apart from the rest. Other items get no divider.
 */
public class PositionItemDecorator extends RecyclerView.ItemDecoration {

    private final Drawable divider;
    private final int position;

    public PositionItemDecorator(Drawable divider, int position) {
        // The drawable's intrinsic height sets both the reserved space and the painted band.
        this.divider = divider;
        this.position = position;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        // Room for the divider is reserved below that one item only.
        if (parent.getChildAdapterPosition(view) == position) {
            outRect.set(0, 0, 0, divider.getIntrinsicHeight());
        } else {
            outRect.set(0, 0, 0, 0);
        }
    }

    @Override
    public void onDraw(@NonNull Canvas canvas, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int left = parent.getPaddingLeft();
        // The divider spans the list's width inside its horizontal padding.
        int right = parent.getWidth() - parent.getPaddingRight();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            // Only a laid-out child can match, so while that position is scrolled off screen
            // nothing is drawn.
            if (parent.getChildAdapterPosition(child) != position) {
                continue;
            }
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            // Adding translationY keeps the divider under an item that is animating, e.g. bottom
            // 400, margin 8 and translation 12.4 put the top at 420.
            int top = child.getBottom() + params.bottomMargin + Math.round(child.getTranslationY());
            divider.setBounds(left, top, right, top + divider.getIntrinsicHeight());
            divider.draw(canvas);
        }
    }
}
