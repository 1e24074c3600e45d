/*
 * A recycler view that can swap its adapter for an empty placeholder and back. setAdapter
 * remembers the last adapter that is not the placeholder, and setEmpty chooses between a fresh
 * placeholder and that remembered adapter.
 */
package co.pridetix.tribeinfluencer.ui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import co.pridetix.tribeinfluencer.ui.adapters.EmptyAdapter;

public class EmptyRecyclerView extends RecyclerView {

    View emptyView;
    private Adapter mAdapter;

    public EmptyRecyclerView(Context context) {
        super(context);
    }

    public EmptyRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public EmptyRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setAdapter(Adapter adapter) {
        // The placeholder is never remembered, so setEmpty(false) can restore the real adapter.
        if (!(adapter instanceof EmptyAdapter)) {
            this.mAdapter = adapter;
        }
        super.setAdapter(adapter);
    }

    /**
     * Each true call creates a new placeholder. A false call before any real adapter was set
     * passes null.
     */
    public void setEmpty(boolean isEmpty) {
        if (isEmpty) {
            setAdapter(new EmptyAdapter());
        } else {
            setAdapter(mAdapter);
        }
    }
}
