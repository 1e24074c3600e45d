/*
 * Binds the fragment_campaign_list layout, rooted at a CoordinatorLayout, to fields for its
 * header, app bar, sort header, list, refresh layout, overlay, inner RelativeLayout and
 * ViewFlipper. Four children come from included layouts and are exposed as their own bindings: the
 * brief sort sheet, the toolbar, and the empty and error panels. bind resolves twelve ids in a
 * fixed order. For each included layout it first finds the include's root view and then hands it
 * to that layout's bind. The first absent id ends the lookups and is reported by name.
 */
package co.pridetix.tribeinfluencer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.pridetix.tribeinfluencer.R;
import co.pridetix.tribeinfluencer.ui.views.BriefSortHeaderView;
import co.pridetix.tribeinfluencer.ui.views.EmptyRecyclerView;

import com.google.android.material.appbar.AppBarLayout;

public final class FragmentCampaignListBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final LinearLayout ablHeader;

  @NonNull
  public final AppBarLayout actionBarLayout;

  @NonNull
  public final BriefSortHeaderView bshView;

  /**
   * Bindings for included layouts; each wraps the root of the include found under its id in this
   * tree.
   */
  @NonNull
  public final DialogBriefSortBinding inBriefSortBS;

  @NonNull
  public final EmptyViewBinding inEmptyView;

  @NonNull
  public final ErrorViewBinding inErrorView;

  @NonNull
  public final EmptyRecyclerView list;

  @NonNull
  public final SwipeRefreshLayout swipeRefLayout;

  @NonNull
  public final ToolbarLayoutBinding toolbarLayout;

  @NonNull
  public final View vOverlay;

  @NonNull
  public final RelativeLayout vgRoot;

  @NonNull
  public final ViewFlipper viewFlipperBriefFeed;

  private FragmentCampaignListBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LinearLayout ablHeader, @NonNull AppBarLayout actionBarLayout,
      @NonNull BriefSortHeaderView bshView, @NonNull DialogBriefSortBinding inBriefSortBS,
      @NonNull EmptyViewBinding inEmptyView, @NonNull ErrorViewBinding inErrorView,
      @NonNull EmptyRecyclerView list, @NonNull SwipeRefreshLayout swipeRefLayout,
      @NonNull ToolbarLayoutBinding toolbarLayout, @NonNull View vOverlay,
      @NonNull RelativeLayout vgRoot, @NonNull ViewFlipper viewFlipperBriefFeed) {
    this.rootView = rootView;
    this.ablHeader = ablHeader;
    this.actionBarLayout = actionBarLayout;
    this.bshView = bshView;
    this.inBriefSortBS = inBriefSortBS;
    this.inEmptyView = inEmptyView;
    this.inErrorView = inErrorView;
    this.list = list;
    this.swipeRefLayout = swipeRefLayout;
    this.toolbarLayout = toolbarLayout;
    this.vOverlay = vOverlay;
    this.vgRoot = vgRoot;
    this.viewFlipperBriefFeed = viewFlipperBriefFeed;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCampaignListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCampaignListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the parent only supplies layout params; addView attaches the
    // root when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_campaign_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCampaignListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ablHeader;
      LinearLayout ablHeader = ViewBindings.findChildViewById(rootView, id);
      if (ablHeader == null) {
        break missingId;
      }

      id = R.id.actionBarLayout;
      AppBarLayout actionBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (actionBarLayout == null) {
        break missingId;
      }

      id = R.id.bshView;
      BriefSortHeaderView bshView = ViewBindings.findChildViewById(rootView, id);
      if (bshView == null) {
        break missingId;
      }

      id = R.id.inBriefSortBS;
      // The include is first found as a plain View, so a missing include fails with this id before
      // its own bind runs.
      View inBriefSortBS = ViewBindings.findChildViewById(rootView, id);
      if (inBriefSortBS == null) {
        break missingId;
      }
      // The included binding is built as soon as its root is found, before the remaining ids are
      // checked.
      DialogBriefSortBinding binding_inBriefSortBS = DialogBriefSortBinding.bind(inBriefSortBS);

      id = R.id.inEmptyView;
      View inEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (inEmptyView == null) {
        break missingId;
      }
      // EmptyViewBinding.bind goes through the data binding library with the default component,
      // unlike the view-binding bind calls used for the sort sheet and toolbar.
      EmptyViewBinding binding_inEmptyView = EmptyViewBinding.bind(inEmptyView);

      id = R.id.inErrorView;
      View inErrorView = ViewBindings.findChildViewById(rootView, id);
      if (inErrorView == null) {
        break missingId;
      }
      // Takes the same data binding route as the empty panel, tied to R.layout.error_view.
      ErrorViewBinding binding_inErrorView = ErrorViewBinding.bind(inErrorView);

      id = R.id.list;
      EmptyRecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.swipeRefLayout;
      SwipeRefreshLayout swipeRefLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefLayout == null) {
        break missingId;
      }

      id = R.id.toolbarLayout;
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      ToolbarLayoutBinding binding_toolbarLayout = ToolbarLayoutBinding.bind(toolbarLayout);

      id = R.id.vOverlay;
      // The overlay is kept as a plain View, so no narrower type is required of it.
      View vOverlay = ViewBindings.findChildViewById(rootView, id);
      if (vOverlay == null) {
        break missingId;
      }

      id = R.id.vgRoot;
      RelativeLayout vgRoot = ViewBindings.findChildViewById(rootView, id);
      if (vgRoot == null) {
        break missingId;
      }

      id = R.id.viewFlipperBriefFeed;
      ViewFlipper viewFlipperBriefFeed = ViewBindings.findChildViewById(rootView, id);
      if (viewFlipperBriefFeed == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeed; each included child is passed as its binding
      // rather than its raw View.
      return new FragmentCampaignListBinding((CoordinatorLayout) rootView, ablHeader,
          actionBarLayout, bshView, binding_inBriefSortBS, binding_inEmptyView, binding_inErrorView,
          list, swipeRefLayout, binding_toolbarLayout, vOverlay, vgRoot, viewFlipperBriefFeed);
    }
    // Example: if vgRoot is absent, the ten earlier lookups succeed and four included bindings are
    // already built, then id holds R.id.vgRoot and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
