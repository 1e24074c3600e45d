/*
 * Reports no items, so a RecyclerView holding it lays out no rows and never asks it to create or
 * bind a holder.
 */
package co.pridetix.tribeinfluencer.ui.adapters;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Adapter with no items, set by EmptyRecyclerView while the list has nothing to show.
 */
public class EmptyAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Never called, because there are no items to create a row for.
        return new RecyclerView.ViewHolder(new View(parent.getContext())) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
    }

    @Override
    public int getItemCount() {
        // Zero is the only count this adapter gives, and that is what keeps the two methods above
        // unused.
        return 0;
    }
}
