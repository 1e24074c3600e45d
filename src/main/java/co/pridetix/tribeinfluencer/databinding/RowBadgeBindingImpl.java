package co.pridetix.tribeinfluencer.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import co.pridetix.tribeinfluencer.R;

/**
 * Generated implementation for row_badge: shows the badge's image through the "bind:src" adapter
 * and its name as the label.
 */
public class RowBadgeBindingImpl extends RowBadgeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root (tag layout/row_badge_0). The two bound views are found by id here, or
        // by their binding_1 and binding_2 tags when the layout carries them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imgBadge, 1);
        sViewsWithIds.put(R.id.txtBadge, 2);
    }
    // views
    @NonNull
    private final android.view.ViewGroup mboundView0;

    public RowBadgeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private RowBadgeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (co.pridetix.tribeinfluencer.ui.views.AspectRatioImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.mboundView0 = (android.view.ViewGroup) bindings[0];
        this.mboundView0.setTag(null);
        this.imgBadge.setTag(null);
        this.txtBadge.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 1 is the generated id of badge (BR.badge); unknown ids return false.
        if (co.pridetix.tribeinfluencer.BR.badge == variableId) {
            setBadge((co.pridetix.tribeinfluencer.models.InfluencerBadge) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBadge(@Nullable co.pridetix.tribeinfluencer.models.InfluencerBadge Badge) {
        this.mBadge = Badge;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(co.pridetix.tribeinfluencer.BR.badge);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        co.pridetix.tribeinfluencer.models.HeroImage badgeImage = null;
        java.lang.String badgeImageOriginalUrl = null;
        java.lang.String badgeName = null;
        co.pridetix.tribeinfluencer.models.InfluencerBadge badge = mBadge;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null badge, or a badge without an image, leaves the url and name null.
                if (badge != null) {
                    // read badge.image
                    badgeImage = badge.getImage();
                    // read badge.name
                    badgeName = badge.getName();
                }


                if (badgeImage != null) {
                    // read badge.image.originalUrl
                    badgeImageOriginalUrl = badgeImage.getOriginalUrl();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            co.pridetix.tribeinfluencer.util.BindingAdapterUtils.bindImageUrl(this.imgBadge, badgeImageOriginalUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtBadge, badgeName);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): badge
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
