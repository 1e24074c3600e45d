/*
 * Works purely through item offsets, reading the pixel gap once at construction and deciding for
 * each child from its adapter position and the item count.
 */
package co.pridetix.tribeinfluencer.ui.views.itemdecorations;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import co.pridetix.tribeinfluencer.R;

/**
 * Keeps a gap of margin_8dp between neighbouring badges in the horizontal badge row; the last badge
 * gets none, so the row ends flush.
 */
public class BadgeDividerDecoration extends RecyclerView.ItemDecoration {

    private final int gap;

    public BadgeDividerDecoration(Context context) {
        gap = context.getResources().getDimensionPixelOffset(R.dimen.margin_8dp);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // With 4 badges, positions 0 to 2 get the gap on their right and position 3 gets none.
        boolean last = position == state.getItemCount() - 1;
        // A child without an adapter position, such as one being removed, also gets no gap.
        outRect.set(0, 0, position == RecyclerView.NO_POSITION || last ? 0 : gap, 0);
    }
}
