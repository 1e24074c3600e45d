/*
 * Pages through achieved badges, one page per badge. Each page is inflated fresh, its image loaded
 * by Glide from the badge's original image URL, and its title and achievement sentence filled from
 * the badge name. Pages are added to the pager's container on creation and removed on destruction,
 * and the inflated view itself is the page key. getCurrentBadge lets callers look up the badge
 * behind a page index without an out-of-range access.
 */
package co.pridetix.tribeinfluencer.badges.notification;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;

import butterknife.BindView;
import butterknife.ButterKnife;

import co.pridetix.tribeinfluencer.R;
import co.pridetix.tribeinfluencer.models.InfluencerBadge;

import com.bumptech.glide.Glide;

import java.util.List;

public class BadgeAchievedAdapter extends PagerAdapter {

    private Context mContext;
    private List<InfluencerBadge> mBadges;

    public BadgeAchievedAdapter(Context context, List<InfluencerBadge> badges) {
        this.mContext = context;
        this.mBadges = badges;
    }

    @Override
    public boolean isViewFromObject(View view, Object objects) {
        // instantiateItem returns the page view itself as its key, so an identity check is enough.
        return view == objects;
    }

    @Override
    public int getCount() {
        // The list is kept by reference from the constructor, so the page count follows whatever
        // the caller puts in it.
        return mBadges.size();
    }

    @Override
    public View instantiateItem(ViewGroup container, int position) {
        // Inflated with no parent, so the layout root's XML layout params are not applied; the
        // view is attached to the container by hand below.
        View rowView = LayoutInflater.from(mContext).inflate(R.layout.item_badge_achieved, null);
        ButterKnife.bind(this, rowView);
        ViewHolder holder = new ViewHolder(rowView);
        InfluencerBadge currentBadge = mBadges.get(position);
        Glide.with(container.getContext()).load(currentBadge.getImage().getOriginalUrl()).into(holder.ivBadge);
        holder.tvBadgeTitle.setText(currentBadge.getName());
        // The string resource is a format pattern whose placeholder takes the badge name.
        holder.tvAchievedText.setText(String.format(mContext.getString(R.string.lbl_badge_achieved_text), currentBadge.getName()));
        container.addView(rowView);
        return rowView;
    }

    public InfluencerBadge getCurrentBadge(int position) {
        // Returns null for any index outside the list, for example -1 or the list size, instead of
        // throwing.
        if (position >= 0 && position < mBadges.size()) {
            return mBadges.get(position);
        } else {
            return null;
        }
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object objects) {
        // The key is cast to ViewGroup, so the badge layout's root must be a ViewGroup.
        container.removeView((ViewGroup) objects);
    }

    static class ViewHolder {
        @BindView(R.id.ivBadge)
        ImageView ivBadge;
        @BindView(R.id.tvBadgeTitle)
        TextView tvBadgeTitle;
        @BindView(R.id.tvAchievedText)
        TextView tvAchievedText;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
