// Stands in for RecyclerViewMergeAdapter's me.mvdw.recyclerviewmergeadapter.adapter.RecyclerViewMergeAdapter (not served
// on Maven Central): one RecyclerView adapter showing the items of several sub-adapters one after another. A view added
// with addView becomes a sub-adapter of its own holding that one view. Each sub-adapter's view types get types of their
// own here, and its change notifications are passed on at its offset.
package me.mvdw.recyclerviewmergeadapter.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public class RecyclerViewMergeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final List<SubAdapter> subAdapters = new ArrayList<>();
    /** Merged view type (the index) to the sub-adapter and its own view type. */
    private final List<Object[]> viewTypes = new ArrayList<>();

    public RecyclerViewMergeAdapter() {
    }

    public void addAdapter(RecyclerView.Adapter<? extends RecyclerView.ViewHolder> adapter) {
        SubAdapter subAdapter = new SubAdapter(adapter);
        adapter.registerAdapterDataObserver(subAdapter);
        int start = getItemCount();
        subAdapters.add(subAdapter);
        notifyItemRangeInserted(start, adapter.getItemCount());
    }

    public void addView(View view) {
        addAdapter(new SingleViewAdapter(view));
    }

    public int getSubAdapterCount() {
        return subAdapters.size();
    }

    public RecyclerView.Adapter<? extends RecyclerView.ViewHolder> getSubAdapter(int index) {
        return subAdapters.get(index).adapter;
    }

    public void removeAdapter(int index) {
        SubAdapter subAdapter = subAdapters.get(index);
        int start = offsetOf(subAdapter);
        subAdapters.remove(index);
        subAdapter.adapter.unregisterAdapterDataObserver(subAdapter);
        notifyItemRangeRemoved(start, subAdapter.adapter.getItemCount());
    }

    @Override
    public int getItemCount() {
        int count = 0;
        for (SubAdapter subAdapter : subAdapters) {
            count += subAdapter.adapter.getItemCount();
        }
        return count;
    }

    @Override
    public int getItemViewType(int position) {
        for (SubAdapter subAdapter : subAdapters) {
            int count = subAdapter.adapter.getItemCount();
            if (position < count) {
                int type = subAdapter.adapter.getItemViewType(position);
                for (int i = 0; i < viewTypes.size(); i++) {
                    if (viewTypes.get(i)[0] == subAdapter.adapter && (int) viewTypes.get(i)[1] == type) return i;
                }
                viewTypes.add(new Object[]{subAdapter.adapter, type});
                return viewTypes.size() - 1;
            }
            position -= count;
        }
        throw new IndexOutOfBoundsException("No item at " + position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        Object[] type = viewTypes.get(viewType);
        return ((RecyclerView.Adapter<?>) type[0]).onCreateViewHolder(parent, (int) type[1]);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        for (SubAdapter subAdapter : subAdapters) {
            int count = subAdapter.adapter.getItemCount();
            if (position < count) {
                ((RecyclerView.Adapter) subAdapter.adapter).onBindViewHolder(holder, position);
                return;
            }
            position -= count;
        }
        throw new IndexOutOfBoundsException("No item at " + position);
    }

    private int offsetOf(SubAdapter subAdapter) {
        int offset = 0;
        for (SubAdapter other : subAdapters) {
            if (other == subAdapter) return offset;
            offset += other.adapter.getItemCount();
        }
        return offset;
    }

    /** A sub-adapter and the observer that passes its changes on at its offset. */
    private class SubAdapter extends RecyclerView.AdapterDataObserver {
        final RecyclerView.Adapter<? extends RecyclerView.ViewHolder> adapter;

        SubAdapter(RecyclerView.Adapter<? extends RecyclerView.ViewHolder> adapter) {
            this.adapter = adapter;
        }

        @Override
        public void onChanged() {
            notifyDataSetChanged();
        }

        @Override
        public void onItemRangeChanged(int positionStart, int itemCount) {
            notifyItemRangeChanged(offsetOf(this) + positionStart, itemCount);
        }

        @Override
        public void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
            notifyItemRangeChanged(offsetOf(this) + positionStart, itemCount, payload);
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            notifyItemRangeInserted(offsetOf(this) + positionStart, itemCount);
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            notifyItemRangeRemoved(offsetOf(this) + positionStart, itemCount);
        }

        @Override
        public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
            // RecyclerView moves one item at a time.
            notifyItemMoved(offsetOf(this) + fromPosition, offsetOf(this) + toPosition);
        }
    }

    /** Shows one given view as its only item. */
    private static class SingleViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private final View view;

        SingleViewAdapter(View view) {
            this.view = view;
        }

        @Override
        public int getItemCount() {
            return 1;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new RecyclerView.ViewHolder(view) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        }
    }
}
