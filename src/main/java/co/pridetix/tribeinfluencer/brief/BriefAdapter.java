/*
 * Shows a feed of briefs in a RecyclerView with three row kinds: an optional header explaining the
 * active filter, one row per brief, and a trailing loading footer. When the filter is brand fans
 * or invite only, the header takes position 0, so adapter positions run one ahead of list indexes;
 * getItemCount, getItemViewType, onBindViewHolder and removeBrief must keep that offset in step.
 * Binding a brief row fills the brand, call to action, channel icons, match pill, favourite toggle
 * and hero image, reports each brief id once to the loaded callback, and routes taps to the parent
 * callback. The list passed in is shared and changed in place by addBriefs, sort, clear and
 * removeBrief.
 */
package co.pridetix.tribeinfluencer.brief;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import co.pridetix.tribeinfluencer.R;
import co.pridetix.tribeinfluencer.databinding.ItemListLoadingFooterBinding;
import co.pridetix.tribeinfluencer.databinding.LayoutBrandFansBinding;
import co.pridetix.tribeinfluencer.databinding.RowCampaignBinding;
import co.pridetix.tribeinfluencer.global.App;
import co.pridetix.tribeinfluencer.models.BriefFilter;
import co.pridetix.tribeinfluencer.models.BriefModel;
import co.pridetix.tribeinfluencer.network.call.CampaignApiCall;
import co.pridetix.tribeinfluencer.util.TextFormatting;
import co.pridetix.tribeinfluencer.v2.analytics.BriefAnalyticModel;
import co.pridetix.tribeinfluencer.v2.analytics.eventhandler.BriefEventsHandler;
import co.pridetix.tribeinfluencer.v2.business.FirebaseRemoteConfigHelper;
import co.pridetix.tribeinfluencer.v2.uihelper.BriefStatusViewHelper;

import com.bumptech.glide.Glide;

import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;

public class BriefAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Row kind codes returned by getItemViewType and switched on when creating and binding
     * holders.
     */
    private final int VIEWTYPE_FOOTER = 0, VIEWTYPE_ITEM = 1, VIEWTYPE_HEADER = 2;
    private final List<BriefModel> mValues;
    private final BriefFeedFragmentParentCallback mListener;
    /**
     * Screen width in pixels, read once at construction and used to size each hero image.
     */
    private int width;
    private String parentTag;
    /**
     * One handler shared by all rows; its brief and position are overwritten before each favourite
     * event is sent.
     */
    private BriefEventsHandler briefEventHandler;
    /**
     * Ids already reported to mItemLoadedCallback, so a brief scrolled back into view is not
     * reported again.
     */
    private HashSet<Integer> mIds = new HashSet<>();
    private OnBriefLoadedCallback mItemLoadedCallback;
    private boolean mIsLoading;
    /**
     * Decides whether a header row exists; the count, the view types and the position offset all
     * read it at call time.
     */
    private BriefFilter briefFilter;

    BriefAdapter(List<BriefModel> items, BriefFeedFragmentParentCallback callback, OnBriefLoadedCallback briefLoadedCallback, String parentTag, BriefFilter briefFilter) {
        mValues = items;
        mListener = callback;
        mItemLoadedCallback = briefLoadedCallback;
        width = App.getInstance().getResources().getDisplayMetrics().widthPixels;
        this.parentTag = parentTag;
        // Starts with no brief and position 0; setParentTag and sendFavouriteEvent fill it in
        // later.
        briefEventHandler = new BriefEventsHandler(null, parentTag, 0, null);
        this.briefFilter = briefFilter;
    }

    public void setBriefFilter(BriefFilter briefFilter) {
        this.briefFilter = briefFilter;
    }

    void setParentTag(String parentTag) {
        this.parentTag = parentTag;
        // Keeps the event handler's parent view in step with the tag passed to row click
        // callbacks.
        briefEventHandler.updateParentView(parentTag);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        switch (viewType) {
            case VIEWTYPE_FOOTER:
                return new ViewHolderLoading(ItemListLoadingFooterBinding.inflate(inflater, viewGroup, false));
            case VIEWTYPE_ITEM:
                return new ViewHolderItem(RowCampaignBinding.inflate(inflater, viewGroup, false));
            case VIEWTYPE_HEADER:
                return new ViewHolderHeader(LayoutBrandFansBinding.inflate(inflater, viewGroup, false));
            default:
                // getItemViewType returns only the three codes above, so reaching this means a
                // code outside them.
                throw new IllegalArgumentException("Invalid viewType : " + viewType);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Example with 3 briefs and a header: count 5, position 0 is the header, 1 to 3 are
        // briefs, 4 is the footer.
        if ((briefFilter.isBrandFans() || briefFilter.isInviteOnly()) && (position == 0)) {
            return VIEWTYPE_HEADER;
        }
        // Without a header, 3 briefs give count 4 and position 3 is the footer; the position != 0
        // test keeps position 0 from ever being the footer.
        if (position != 0 && position == getItemCount() - 1) return VIEWTYPE_FOOTER;
        return VIEWTYPE_ITEM;
    }

    @Override
    public int getItemCount() {
        // With no briefs there are no rows at all, so neither the header nor the footer shows.
        if (mValues == null || mValues.size() == 0) {
            return 0;
        }
        // One extra row for the footer, plus one for the header when the filter needs it.
        if (briefFilter.isBrandFans() || briefFilter.isInviteOnly()) {
            return mValues.size() + 2;
        } else {
            return mValues.size() + 1;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Context context = holder.itemView.getContext();
        //noinspection SwitchIntDef
        switch (getItemViewType(position)) {
            case VIEWTYPE_FOOTER:
                ((ViewHolderLoading) holder).binding.getRoot().setVisibility(mIsLoading ? View.VISIBLE : View.GONE);
                break;
            case VIEWTYPE_ITEM:
                ViewHolderItem vh = (ViewHolderItem) holder;

                if (briefFilter.isBrandFans() || briefFilter.isInviteOnly()) {
                    // Turns the adapter position into a list index; from here on position is the
                    // index passed to the status helper, analytics and click callback.
                    position--;
                }

                vh.mItem = mValues.get(position);

                new BriefStatusViewHelper(context, vh.binding.vgRoot, position, vh.mItem, briefEventHandler).displayStatusInterface();

                vh.binding.tvBrandName.setText(vh.mItem.getBrand().getName());
                // Paused briefs are dimmed: text at 70% opacity and the image at 50%.
                vh.binding.tvProductName.setAlpha(vh.mItem.isBriefPaused() ? 0.7f : 1);
                vh.binding.tvBrandName.setAlpha(vh.mItem.isBriefPaused() ? 0.7f : 1);
                vh.binding.ivBrief.setAlpha(vh.mItem.isBriefPaused() ? 0.5f : 1);

                setBrandMatch(vh);

                Integer briefId = vh.mItem.getId();
                String briefLabel = vh.mItem.getCampaignLabel();

                // Each id is reported once per lifetime of mIds, with its list index, and is
                // recorded even when no callback is set.
                if (!mIds.contains(briefId)) {
                    if (mItemLoadedCallback != null) {
                        mItemLoadedCallback.briefLoaded(new BriefAnalyticModel(briefId, briefLabel, position));
                    }
                    mIds.add(briefId);
                }

                if (!TextUtils.isEmpty(vh.mItem.getCallToAction())) {
                    // A call to action starting with "submit " in any case loses those 7
                    // characters before capitalising, so "Submit photo" becomes "photo" before it
                    // is passed on.
                    if (vh.mItem.getCallToAction().toLowerCase().startsWith("submit ")) {
                        String callToAction = vh.mItem.getCallToAction().substring(7);
                        vh.binding.tvProductName.setText(TextFormatting.capitilizeFirstLetter(callToAction));
                    } else {
                        vh.binding.tvProductName.setText(vh.mItem.getCallToAction());
                    }
                } else {
                    // Cleared explicitly because a recycled holder would otherwise keep the
                    // previous brief's text.
                    vh.binding.tvProductName.setText("");
                }

                // Content briefs show only the content icon; Social briefs show one icon per
                // channel whose active flag is true, treating a missing channel set, channel or
                // flag as inactive.
                switch (vh.mItem.getBriefType()) {
                    case Content:
                        vh.binding.ivInstagram.setVisibility(View.GONE);
                        vh.binding.ivTwitter.setVisibility(View.GONE);
                        vh.binding.ivFacebook.setVisibility(View.GONE);
                        vh.binding.ivTikTok.setVisibility(View.GONE);
                        vh.binding.ivContentOnly.setVisibility(View.VISIBLE);
                        break;
                    case Social:
                        vh.binding.ivContentOnly.setVisibility(View.GONE);
                        vh.binding.ivInstagram.setVisibility(vh.mItem.getChannels() != null
                                && vh.mItem.getChannels().getInstagram() != null
                                && vh.mItem.getChannels().getInstagram().getActive() != null
                                && vh.mItem.getChannels().getInstagram().getActive()
                                ? View.VISIBLE : View.GONE);

                        vh.binding.ivTikTok.setVisibility(vh.mItem.getChannels() != null
                                && vh.mItem.getChannels().getTiktok() != null
                                && vh.mItem.getChannels().getTiktok().getActive() != null
                                && vh.mItem.getChannels().getTiktok().getActive()
                                ? View.VISIBLE : View.GONE);


                        vh.binding.ivTwitter.setVisibility(vh.mItem.getChannels() != null
                                && vh.mItem.getChannels().getTwitter() != null
                                && vh.mItem.getChannels().getTwitter().getActive() != null
                                && vh.mItem.getChannels().getTwitter().getActive()
                                ? View.VISIBLE : View.GONE);

                        vh.binding.ivFacebook.setVisibility(vh.mItem.getChannels() != null
                                && vh.mItem.getChannels().getFacebook() != null
                                && vh.mItem.getChannels().getFacebook().getActive() != null
                                && vh.mItem.getChannels().getFacebook().getActive()
                                ? View.VISIBLE : View.GONE);
                        break;
                }

                // Set from the model on every bind so a recycled row shows the current brief's
                // favourite state.
                vh.binding.fvBrief.setState(vh.mItem.isFavorited());

                // Tutorial briefs keep the heart visible but disabled.
                if (vh.mItem.isTutorial()) {
                    vh.binding.fvBrief.setEnabled(false);
                    vh.binding.fvBrief.setVisibility(View.VISIBLE);
                } else {
                    vh.binding.fvBrief.setEnabled(true);
                    vh.binding.fvBrief.setVisibility(View.VISIBLE);

                    // The lambda needs an effectively final value, and position was reassigned
                    // above.
                    final int itemPosition = position;
                    // The API call is chosen from the model's state before it is updated, so a
                    // favourited brief is unfavourited and the reverse; then the model takes the
                    // new state and the event is sent with the index captured at bind time.
                    vh.binding.fvBrief.setOnFavouriteChangeListener(isSet -> {
                        BriefModel briefModel = vh.mItem;

                        CampaignApiCall call = new CampaignApiCall();
                        if (briefModel.isFavorited()) {
                            call.toggleUnfavorite(briefModel);
                        } else {
                            call.toggleFavorite(briefModel);
                        }

                        briefModel.setFavorited(isSet);

                        sendFavouriteEvent(itemPosition, isSet, briefModel);
                    });
                }

                // The hero image height is 0.5625 of the screen width, a 16:9 frame; 1080 px wide
                // gives 607 px after truncation.
                vh.binding.ivBrief.getLayoutParams().height = (int) (width * 0.5625);
                Glide.with(vh.binding.ivBrief.getContext())
                        .load(vh.mItem.getHeroImage().getOriginalUrl())
                        .placeholder(new ColorDrawable(App.getInstance().getResources().getColor(R.color.placeholder)))
                        .centerCrop()
                        .into(vh.binding.ivBrief);

                final int itemPosition = position;
                // The tap hands over the brief, its list index, the parent tag read at tap time
                // and the image view; with no callback the tap does nothing.
                vh.binding.vgRoot.setOnClickListener(v -> {
                    if (mListener != null) {
                        mListener.onListFragmentInteraction(vh.mItem, itemPosition, parentTag, vh.binding.ivBrief);
                    }
                });

                break;

            case VIEWTYPE_HEADER:
                ViewHolderHeader viewHolderHeader = (ViewHolderHeader) holder;
                // Brand fans wins when both filter flags are set.
                if (briefFilter.isBrandFans()) {
                    viewHolderHeader.bindBrandFans();
                } else if (briefFilter.isInviteOnly()) {
                    viewHolderHeader.bindInviteOnly();
                }
                break;
        }
    }

    private void setBrandMatch(ViewHolderItem holder) {
        BriefModel brief = holder.mItem;
        // The pill shows only when the remote config flag is on and the brief has a match value;
        // 82 renders as "82% match", with the percent sign passed as an argument instead of being
        // written into the pattern.
        if (FirebaseRemoteConfigHelper.INSTANCE.isBrandMatchEnabled() && brief.getBrandMatch() != null) {
            holder.binding.textViewBrandMatch.setVisibility(View.VISIBLE);
            holder.binding.textViewBrandMatch.setText(String.format(Locale.ENGLISH, "%d%s match", brief.getBrandMatch(), "%"));
            holder.binding.textViewBrandMatch.setOnClickListener(view -> {
                mListener.onBrandMatchPillClicked();
            });
        } else {
            holder.binding.textViewBrandMatch.setVisibility(View.GONE);
        }
    }


    private void sendFavouriteEvent(int itemPosition, boolean isSet, BriefModel briefModel) {
        // The shared handler holds one brief at a time, so it is pointed at this brief and index
        // before sending.
        if (briefEventHandler != null) {
            briefEventHandler.updateEventData(briefModel, itemPosition);
            briefEventHandler.sendBriefFavEvent(isSet);
        }
    }

    void addBriefs(List<BriefModel> briefs) {
        // Appends in place to the shared list and rebinds every row.
        mValues.addAll(briefs);
        notifyDataSetChanged();
    }

    public void sort() {
        // Puts favourited briefs first by comparing the second brief's flag with the first's;
        // Collections.sort is stable, so each group keeps its earlier order.
        Collections.sort(mValues, (briefModel, briefModel2) -> Boolean.compare(briefModel2.isFavorited(), briefModel.isFavorited()));
        notifyDataSetChanged();
    }

    public void clear() {
        // mValues comes straight from the constructor argument, which may be null; clear then does
        // nothing.
        if (mValues != null) {
            mValues.clear();
            notifyDataSetChanged();
        }
    }

    void removeBrief(int briefId) {
        if (mValues == null || mValues.size() == 0) return;
        for (int i = 0; i < mValues.size(); i++) {
            BriefModel briefModel = mValues.get(i);
            if (briefModel.getId() == briefId) {
                // Removes the first brief with a matching id, then stops at the break below.
                mValues.remove(briefModel);
                // With the last brief gone the count drops from 2 or 3 to 0, taking the header and
                // footer with it, so a full rebind is used instead of a single removal.
                if (mValues.isEmpty()) {
                    notifyDataSetChanged();
                    break;
                }
                // The notifications use the row's adapter position. With a header present, that
                // position is one more than the list index i.
                int adapterPosition = (briefFilter.isBrandFans() || briefFilter.isInviteOnly()) ? i + 1 : i;
                notifyItemRemoved(adapterPosition);
                // Rebinds the rows from the removal point on so the positions their listeners
                // captured move down by one.
                notifyItemRangeChanged(adapterPosition, mValues.size());
                break;
            }
        }
    }

    /**
     * Resets the reported-id set and rebinds, so every visible brief reports as loaded again.
     */
    void resetReportedBriefIds() {
        mIds = new HashSet<>();
        notifyDataSetChanged();
    }

    /**
     * Takes a list index, not an adapter position; with a header, adapter position p is index p -
     * 1.
     */
    public BriefModel getItem(int position) {
        return mValues.get(position);
    }

    int getCampaignCount() {
        // Counts briefs only, without the header and footer rows.
        return mValues == null || mValues.size() == 0 ? 0 : mValues.size();
    }

    public void setLoading(boolean isLoading) {
        mIsLoading = isLoading;
        // A full rebind is what makes the footer pick up the new visibility.
        notifyDataSetChanged();
    }

    /**
     * Called once per newly bound brief id with its id, campaign label and list index.
     */
    public interface OnBriefLoadedCallback {
        void briefLoaded(BriefAnalyticModel briefAnalyticModel);
    }

    public class ViewHolderItem extends RecyclerView.ViewHolder {
        private final RowCampaignBinding binding;
        /**
         * The brief currently bound; the click and favourite lambdas read it when they fire, so
         * they act on whatever brief the holder shows then.
         */
        BriefModel mItem;

        ViewHolderItem(RowCampaignBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        @Override
        public String toString() {
            return super.toString() + " '" + binding.tvBrandName.getText() + "- " + binding.tvProductName.getText() + "'";
        }

    }

    public static class ViewHolderLoading extends RecyclerView.ViewHolder {
        private final ItemListLoadingFooterBinding binding;

        public ViewHolderLoading(ItemListLoadingFooterBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

    }

    /**
     * Both filters share one header layout; only the heading and description strings differ.
     */
    public class ViewHolderHeader extends RecyclerView.ViewHolder {
        private final LayoutBrandFansBinding binding;

        public ViewHolderHeader(LayoutBrandFansBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bindBrandFans() {
            binding.tvFilterHeading.setText(R.string.heading_brand_fans_info);
            binding.tvFilterDesc.setText(R.string.desc_brand_fans_info);
        }

        public void bindInviteOnly() {
            binding.tvFilterHeading.setText(R.string.invite_only_header_heading);
            binding.tvFilterDesc.setText(R.string.invite_only_header_desc);
        }
    }
}
