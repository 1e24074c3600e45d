/*
 * Keeps one running offset that each vertical scroll delta moves and that is then clamped, and
 * calls the subclass only when the clamped value actually changes.
 */
package co.pridetix.tribeinfluencer.ui.views.listeners;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Turns list scrolling into an offset for hiding bars at the bottom: scrolling down by some pixels
 * raises the offset by as much, scrolling up lowers it, and it stays between 0 (fully shown) and
 * the bottomOffset given, e.g. the bottom navigation's height (fully hidden). Subclasses move their
 * views in hideOffset, which is called whenever the offset changes.
 */
public abstract class BottomOffsetScrollListener extends RecyclerView.OnScrollListener {

    private final int bottomOffset;
    private float offset;

    public BottomOffsetScrollListener(int bottomOffset) {
        this.bottomOffset = bottomOffset;
    }

    public abstract void hideOffset(float offset);

    @Override
    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        // E.g. with bottomOffset 150 and offset 100, dy 80 gives 150 rather than 180, and a later
        // dy of -200 gives 0.
        float next = Math.max(0, Math.min(bottomOffset, offset + dy));
        // At either limit, more scrolling the same way leaves the offset unchanged, so hideOffset
        // is not called again.
        if (next != offset) {
            offset = next;
            hideOffset(offset);
        }
    }

    /**
     * Forgets the scrolling so far, e.g. for a new list; the next scroll starts from fully shown.
     * Callers reset their views themselves.
     */
    public void resetScrollState() {
        offset = 0;
    }
}
