/*
 * Binds the fragment_you_v2 layout: a CoordinatorLayout root with a toolbar, a swipe-to-refresh
 * container, two RecyclerViews, a ViewFlipper, several text views and an overlay view. Two of its
 * fields are bindings for included layouts, so bind finds each include's root by id and hands it
 * to that layout's own bind before continuing. bind walks the ids in a fixed order and throws,
 * naming the first one absent. inflate produces the tree and always finishes in bind.
 */
package co.pridetix.tribeinfluencer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.pridetix.tribeinfluencer.R;

public final class FragmentYouV2Binding implements ViewBinding {
    @NonNull
    private final CoordinatorLayout rootView;

    /**
     * Same object as rootView: bind casts the root for it instead of searching by id.
     */
    @NonNull
    public final CoordinatorLayout clRoot;

    /**
     * Holds a nested binding rather than a view; it is built by ActionBottomSheetBinding.bind
     * applied to the included layout's root.
     */
    @NonNull
    public final ActionBottomSheetBinding inActionsBS;

    /**
     * Likewise a nested binding, built by LayoutReferralBinding.bind from the view with id
     * inLayoutReferral.
     */
    @NonNull
    public final LayoutReferralBinding inLayoutReferral;

    @NonNull
    public final ImageView ivAddAccount;

    @NonNull
    public final RelativeLayout rlJoiningDate;

    @NonNull
    public final RecyclerView rvIdentities;

    @NonNull
    public final RecyclerView rvYouMenu;

    @NonNull
    public final SwipeRefreshLayout srlInfluencer;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView tvInfluencerName;

    @NonNull
    public final TextView tvJoinDate;

    @NonNull
    public final TextView tvLogout;

    @NonNull
    public final TextView tvRating;

    @NonNull
    public final TextView tvReferTitle;

    @NonNull
    public final TextView tvVersionName;

    /**
     * Typed as a plain View, so only View methods are available without a cast.
     */
    @NonNull
    public final View vOverlay;

    @NonNull
    public final ViewFlipper vfYou;

    /**
     * Takes eighteen values; bind passes the root twice, as rootView and as clRoot.
     */
    private FragmentYouV2Binding(@NonNull CoordinatorLayout rootView,
            @NonNull CoordinatorLayout clRoot, @NonNull ActionBottomSheetBinding inActionsBS,
            @NonNull LayoutReferralBinding inLayoutReferral, @NonNull ImageView ivAddAccount,
            @NonNull RelativeLayout rlJoiningDate, @NonNull RecyclerView rvIdentities,
            @NonNull RecyclerView rvYouMenu, @NonNull SwipeRefreshLayout srlInfluencer,
            @NonNull Toolbar toolbar, @NonNull TextView tvInfluencerName,
            @NonNull TextView tvJoinDate, @NonNull TextView tvLogout, @NonNull TextView tvRating,
            @NonNull TextView tvReferTitle, @NonNull TextView tvVersionName, @NonNull View vOverlay,
            @NonNull ViewFlipper vfYou) {
        this.rootView = rootView;
        this.clRoot = clRoot;
        this.inActionsBS = inActionsBS;
        this.inLayoutReferral = inLayoutReferral;
        this.ivAddAccount = ivAddAccount;
        this.rlJoiningDate = rlJoiningDate;
        this.rvIdentities = rvIdentities;
        this.rvYouMenu = rvYouMenu;
        this.srlInfluencer = srlInfluencer;
        this.toolbar = toolbar;
        this.tvInfluencerName = tvInfluencerName;
        this.tvJoinDate = tvJoinDate;
        this.tvLogout = tvLogout;
        this.tvRating = tvRating;
        this.tvReferTitle = tvReferTitle;
        this.tvVersionName = tvVersionName;
        this.vOverlay = vOverlay;
        this.vfYou = vfYou;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentYouV2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentYouV2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the layout's root as the returned view; attachment, when asked for, is done
        // next with addView, which throws a NullPointerException if parent is null.
        View root = inflater.inflate(R.layout.fragment_you_v2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentYouV2Binding bind(@NonNull View rootView) {
        // Breaks out with the id of the first required view that is missing.
        int id;
        missingId: {
            // The cast runs before any lookup, so a root that is not a CoordinatorLayout throws
            // ClassCastException before any id is checked.
            CoordinatorLayout clRoot = (CoordinatorLayout) rootView;

            // The included layout is located as a plain View by its include id; the nested bind
            // then resolves that layout's own children.
            id = R.id.inActionsBS;
            View inActionsBS = ViewBindings.findChildViewById(rootView, id);
            if (inActionsBS == null) {
                break missingId;
            }
            // Any exception the nested bind throws propagates out of this method untouched, since
            // nothing here catches it, so its message comes from that call and not from the
            // missing-id path below.
            ActionBottomSheetBinding binding_inActionsBS = ActionBottomSheetBinding.bind(inActionsBS);

            id = R.id.inLayoutReferral;
            View inLayoutReferral = ViewBindings.findChildViewById(rootView, id);
            if (inLayoutReferral == null) {
                break missingId;
            }
            // Same two steps as for inActionsBS: lookup and null check first, then the nested
            // bind.
            LayoutReferralBinding binding_inLayoutReferral = LayoutReferralBinding.bind(inLayoutReferral);

            id = R.id.ivAddAccount;
            ImageView ivAddAccount = ViewBindings.findChildViewById(rootView, id);
            if (ivAddAccount == null) {
                break missingId;
            }

            id = R.id.rlJoiningDate;
            RelativeLayout rlJoiningDate = ViewBindings.findChildViewById(rootView, id);
            if (rlJoiningDate == null) {
                break missingId;
            }

            id = R.id.rvIdentities;
            RecyclerView rvIdentities = ViewBindings.findChildViewById(rootView, id);
            if (rvIdentities == null) {
                break missingId;
            }

            id = R.id.rvYouMenu;
            RecyclerView rvYouMenu = ViewBindings.findChildViewById(rootView, id);
            if (rvYouMenu == null) {
                break missingId;
            }

            id = R.id.srlInfluencer;
            SwipeRefreshLayout srlInfluencer = ViewBindings.findChildViewById(rootView, id);
            if (srlInfluencer == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.tvInfluencerName;
            TextView tvInfluencerName = ViewBindings.findChildViewById(rootView, id);
            if (tvInfluencerName == null) {
                break missingId;
            }

            id = R.id.tvJoinDate;
            TextView tvJoinDate = ViewBindings.findChildViewById(rootView, id);
            if (tvJoinDate == null) {
                break missingId;
            }

            id = R.id.tvLogout;
            TextView tvLogout = ViewBindings.findChildViewById(rootView, id);
            if (tvLogout == null) {
                break missingId;
            }

            id = R.id.tvRating;
            TextView tvRating = ViewBindings.findChildViewById(rootView, id);
            if (tvRating == null) {
                break missingId;
            }

            id = R.id.tvReferTitle;
            TextView tvReferTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvReferTitle == null) {
                break missingId;
            }

            id = R.id.tvVersionName;
            TextView tvVersionName = ViewBindings.findChildViewById(rootView, id);
            if (tvVersionName == null) {
                break missingId;
            }

            id = R.id.vOverlay;
            // Looked up as a generic View, so a view of any type carrying this id satisfies the
            // check.
            View vOverlay = ViewBindings.findChildViewById(rootView, id);
            if (vOverlay == null) {
                break missingId;
            }

            id = R.id.vfYou;
            ViewFlipper vfYou = ViewBindings.findChildViewById(rootView, id);
            if (vfYou == null) {
                break missingId;
            }

            // Reached only when every lookup and both nested binds succeeded.
            return new FragmentYouV2Binding((CoordinatorLayout) rootView, clRoot, binding_inActionsBS,
                    binding_inLayoutReferral, ivAddAccount, rlJoiningDate, rvIdentities, rvYouMenu,
                    srlInfluencer, toolbar, tvInfluencerName, tvJoinDate, tvLogout, tvRating,
                    tvReferTitle, tvVersionName, vOverlay, vfYou);
        }
        // Example: with both tvRating and vfYou absent, the checks stop at tvRating because it
        // comes first, so only tvRating is named; the absence of vfYou shows up only once tvRating
        // exists.
        String missingId = rootView.getResources().getResourceName(id);
        // The message carries the readable resource name, such as one ending in id/vfYou, rather
        // than the integer id.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
