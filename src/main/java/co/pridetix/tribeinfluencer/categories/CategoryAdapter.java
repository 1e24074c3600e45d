/*
 * Lists brief filters in a RecyclerView, using ListAdapter diffing to apply new lists. Each item
 * maps to one of three view types. Feed filters and ordinary categories share the row layout,
 * while items whose filter type is "header" get a title layout and are not bound. Selection and
 * favourite state live on the BriefFilter items themselves, and click handlers change them in
 * place. A row click makes that row the single selection and reports it to the listener. A pin
 * click toggles the favourite flag, but only on ordinary categories.
 */
package co.pridetix.tribeinfluencer.categories;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import co.pridetix.tribeinfluencer.R;
import co.pridetix.tribeinfluencer.models.BriefFilter;

import java.util.Objects;

public class CategoryAdapter extends ListAdapter<BriefFilter, RecyclerView.ViewHolder> {

    private Context mContext;
    private OnCategoryClickListener mListener;
    /**
     * VIEW_TYPE_HEADER marks feed filters and VIEW_TYPE_PADDING marks items of filter type
     * "header".
     */
    private final int VIEW_TYPE_HEADER = 0;
    private final int VIEW_TYPE_PADDING = 1;
    private final int VIEW_TYPE_CATEGORY = 2;
    private int headerCount;

    CategoryAdapter(Context context, OnCategoryClickListener listener) {
        super(new CategoryAdapter.ProductCategoryDiffCallback());
        this.mContext = context;
        this.mListener = listener;
    }

    public void setHeaderCount(int headerCount) {
        this.headerCount = headerCount;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        View view;
        switch (viewType) {
            case VIEW_TYPE_HEADER:
            case VIEW_TYPE_CATEGORY:
                //header and categories both use the same layout
                view = layoutInflater.inflate(R.layout.row_cat_filter, parent, false);
                return new CategoryViewHolder(view);
            case VIEW_TYPE_PADDING:
                view = layoutInflater.inflate(R.layout.item_section_title, parent, false);
                return new TitleViewHolder(view);

            // getItemViewType only returns the three constants above, so this case is reached only
            // by a view type from outside this adapter.
            default:
                throw new IllegalArgumentException("Invalid viewType : " + viewType);
        }

    }

    @Override
    public int getItemViewType(int position) {
        int viewType;
        // The feed check comes first, so a feed item is a row even if its filter type is "header".
        // Any other item needs a non-null filter type, because equals is called on it.
        if (getItem(position).isFilterTypeFeed()) {
            viewType = VIEW_TYPE_HEADER;
        } else if (getItem(position).getFilterType().equals("header")) {
            viewType = VIEW_TYPE_PADDING;
        } else {
            viewType = VIEW_TYPE_CATEGORY;
        }
        return viewType;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        int viewType = getItemViewType(position);

        // Title rows keep their text as inflated; only row-type holders are filled in.
        if (viewType != VIEW_TYPE_HEADER && viewType != VIEW_TYPE_CATEGORY) {
            return;
        }

        CategoryViewHolder categoryViewHolder = (CategoryViewHolder) holder;
        categoryViewHolder.category = getItem(position);

        categoryViewHolder.tvCategory.setText(categoryViewHolder.category.getLabel());
        // Visibility is reset first because a recycled holder may have been made INVISIBLE by the
        // feed_type branch of setupLeftIcon.
        categoryViewHolder.ivFav.setVisibility(View.VISIBLE);

        setupLeftIcon(categoryViewHolder, position);
        setupNotificationCount(categoryViewHolder);
        setupRightIcon(categoryViewHolder);

        // The click lambdas read the holder's current position, since a moved row is not rebound.
        categoryViewHolder.rowCat.setOnClickListener(v -> handleCategoryClick(categoryViewHolder.getAdapterPosition(), categoryViewHolder));

        categoryViewHolder.ivFav.setOnClickListener(v -> handlePinClick(categoryViewHolder.getAdapterPosition(), categoryViewHolder));

    }

    private void handlePinClick(int position, CategoryViewHolder categoryViewHolder) {
        // NO_POSITION means the row was removed or is waiting for layout, so the click is ignored.
        if (position == RecyclerView.NO_POSITION) return;

        int viewType = getItemViewType(position);

        //Only allow brief categories to be pinned, not feeds
        if (viewType == VIEW_TYPE_CATEGORY) {
            // The flag flips on the shared item and only this holder's icon is redrawn; no notify
            // call is made.
            categoryViewHolder.category.setFavourited(!categoryViewHolder.category.isFavourited());
            setupLeftIcon(categoryViewHolder, position);
            mListener.onLogoClick(categoryViewHolder.category);
        }
    }

    private void handleCategoryClick(int position, CategoryViewHolder categoryViewHolder) {
        if (position == RecyclerView.NO_POSITION) return;
        // Selection is single-choice: every item is cleared, then only the clicked one is
        // selected. Every row is redrawn, so the one selected before loses its tick.
        setAllCategoriesIsSelectedFalse();
        categoryViewHolder.category.setSelected(true);
        notifyDataSetChanged();
        // The position passed on is the adapter position read at click time.
        mListener.onCategoryClick(categoryViewHolder.category, position);
    }

    private void setupNotificationCount(CategoryViewHolder categoryViewHolder) {
        // A null category shows no indicator; INVISIBLE keeps the icon's space in the row.
        if (categoryViewHolder.category != null && categoryViewHolder.category.isNotifyInfluencer()) {
            categoryViewHolder.ivNotificationIndicator.setVisibility(View.VISIBLE);
        } else {
            categoryViewHolder.ivNotificationIndicator.setVisibility(View.INVISIBLE);
        }
    }

    private void setupLeftIcon(CategoryViewHolder holder, int position) {
        // Special labels win over the pinned state: the favourites filter always shows the
        // selected heart and brand fans the star, matched without regard to case. A null label
        // throws NullPointerException here. Feed-type items hide the icon; other items show a
        // tinted solid pin when favourited and a plain pin otherwise.
        if (Objects.requireNonNull(holder.category.getLabel()).equalsIgnoreCase(mContext.getString(R.string.brief_filter_favourite))) {
            holder.ivFav.setImageDrawable(mContext.getDrawable(R.drawable.ic_fav_selected));
        } else if (Objects.requireNonNull(holder.category.getLabel()).equalsIgnoreCase(mContext.getString(R.string.brief_filter_brand_fans))) {
            holder.ivFav.setImageDrawable(mContext.getDrawable(R.drawable.ic_star_solid));
        } else if (Objects.equals(holder.category.getFilterType(), "feed_type")) {
            holder.ivFav.setVisibility(View.INVISIBLE);
        } else if (holder.category.isFavourited()) {
            holder.ivFav.setImageDrawable(mContext.getDrawable(R.drawable.ic_pin_solid));
            holder.ivFav.setColorFilter(ContextCompat.getColor(mContext, R.color.colorPrimary));
        } else {
            holder.ivFav.setImageDrawable(mContext.getDrawable(R.drawable.ic_pin));
            // The tint is cleared because a recycled holder may still carry the primary-colour
            // filter from a pinned item.
            holder.ivFav.setColorFilter(null);
        }
    }

    private void setupRightIcon(CategoryViewHolder categoryViewHolder) {
        if (categoryViewHolder.category.isSelected()) {
            categoryViewHolder.ivNextIcon.setImageDrawable(mContext.getDrawable(R.drawable.ic_tick));
        } else {
            categoryViewHolder.ivNextIcon.setImageDrawable(mContext.getDrawable(R.drawable.ic_right_arrow_gray));
        }
    }

    private void setAllCategoriesIsSelectedFalse() {
        // This walks every item, feeds and titles included, so exactly one item stays selected
        // after a click.
        for (int i = 0; i < getItemCount(); i++) {
            getItem(i).setSelected(false);
        }
    }


    private static class ProductCategoryDiffCallback extends DiffUtil.ItemCallback<BriefFilter> {

        @Override
        public boolean areItemsTheSame(@NonNull BriefFilter oldItem, @NonNull BriefFilter newItem) {
            // Items match by label, ignoring case; a null old label throws NullPointerException.
            return Objects.requireNonNull(oldItem.getLabel()).equalsIgnoreCase(newItem.getLabel());
        }

        @Override
        public boolean areContentsTheSame(@NonNull BriefFilter oldItem, @NonNull BriefFilter newItem) {
            // Content also compares the label with exact case, along with id, favourite and
            // selected, so a change in any of these rebinds the row.
            return Objects.equals(oldItem.getLabel(), newItem.getLabel())
                    && oldItem.getId() == newItem.getId()
                    && oldItem.isFavourited() == newItem.isFavourited()
                    && oldItem.isSelected() == newItem.isSelected();
        }
    }

    public interface OnCategoryClickListener {
        void onCategoryClick(BriefFilter category, int position);

        void onLogoClick(BriefFilter category);
    }

    /**
     * category is set on every bind and read by the click handlers and the icon setup.
     */
    static class CategoryViewHolder extends RecyclerView.ViewHolder {
        private BriefFilter category;
        @BindView(R.id.ivFav)
        ImageView ivFav;
        @BindView(R.id.tvCategory)
        TextView tvCategory;
        @BindView(R.id.row_cat)
        RelativeLayout rowCat;
        @BindView(R.id.ivNotificationIndicator)
        ImageView ivNotificationIndicator;
        @BindView(R.id.ivChevron)
        ImageView ivNextIcon;

        CategoryViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    static class TitleViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvHeader)
        TextView tvHeader;

        TitleViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
