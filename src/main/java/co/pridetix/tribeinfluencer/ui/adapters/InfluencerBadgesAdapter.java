/*
 * Lists influencer badges in a RecyclerView with data-binding rows and opens a details screen for
 * the tapped badge. Each row gets its badge through the row binding's badge variable.
 * refreshBadges replaces the contents of the list given to the constructor and redraws every row.
 */
package co.pridetix.tribeinfluencer.ui.adapters;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import co.pridetix.tribeinfluencer.R;
import co.pridetix.tribeinfluencer.databinding.RowBadgeBinding;
import co.pridetix.tribeinfluencer.models.InfluencerBadge;
import co.pridetix.tribeinfluencer.ui.activities.BadgeDetailsActivity;

import java.util.List;

public class InfluencerBadgesAdapter extends RecyclerView.Adapter<InfluencerBadgesAdapter.InfluencerBadgeVH> {




    /**
     * Held by reference, so refreshBadges also changes the caller's list.
     */
    private List<InfluencerBadge> items;
    private Context context;
    public InfluencerBadgesAdapter(Context context, List<InfluencerBadge> items) {
        this.context = context;
        this.items = items;
    }

    @NonNull
    @Override
    public InfluencerBadgeVH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // Inflated with attachToParent false, because RecyclerView attaches the row itself.
        RowBadgeBinding activityMainBinding = RowBadgeBinding.inflate(inflater, parent, false);
        return new InfluencerBadgeVH(activityMainBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull InfluencerBadgeVH holder, int position) {
        InfluencerBadge item = items.get(position);
        holder.bind(item);

    }

    public void refreshBadges(List<InfluencerBadge> items) {
        this.items.clear();
        this.items.addAll(items);
        // Redraws all rows, since the adapter is not told which badges changed.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    class InfluencerBadgeVH extends RecyclerView.ViewHolder {
        private RowBadgeBinding mBinding;

        public InfluencerBadgeVH(RowBadgeBinding rowBadgeBinding) {
            super(rowBadgeBinding.getRoot());
            mBinding = rowBadgeBinding;
        }

        public void bind(InfluencerBadge item) {
            mBinding.setBadge(item);
            // The click builds an intent that carries the transparent colour under the
            // status-bar-colour key and the bound badge under "badgeDetail". Each bind replaces
            // this listener, so it always sends the current badge.
            mBinding.getRoot().setOnClickListener(item1 -> {
                Context context = mBinding.getRoot().getContext();
                context.startActivity(new Intent(context, BadgeDetailsActivity.class)
                        .putExtra(context.getString(R.string.arg_status_bar_color),
                                context.getResources().getColor(R.color.transparent))
                        .putExtra("badgeDetail", item));

            });
        }
    }
}
