/*
 * Holds typed references to the TikTok metrics theme layout: a CoordinatorLayout root, an included
 * action bottom sheet, a toolbar, an overlay view and a NonSwipeableViewPager. bind resolves the
 * four children by ID in order and wraps the bottom sheet in its own ActionBottomSheetBinding. It
 * then builds an immutable binding; inflate only creates the tree and delegates to bind. The first
 * missing ID is reported in a NullPointerException.
 */
package co.pridetix.tribeinfluencer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.pridetix.tribeinfluencer.R;
import co.pridetix.tribeinfluencer.ui.views.NonSwipeableViewPager;

/**
 * A view binding class for the layout {@code activity_tiktok_metrics_theme.xml}.
 */
public final class ActivityTiktokMetricsThemeBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Binding of the included sheet, so views inside it are reached through this object rather than
   * from the root.
   */
  @NonNull
  public final ActionBottomSheetBinding inActionsBS;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final View vOverlay;

  /**
   * Typed as the app's own pager class, so a view with this ID of another class throws
   * ClassCastException during bind.
   */
  @NonNull
  public final NonSwipeableViewPager vpTikTokMetricsTheme;

  private ActivityTiktokMetricsThemeBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ActionBottomSheetBinding inActionsBS, @NonNull Toolbar toolbar,
      @NonNull View vOverlay, @NonNull NonSwipeableViewPager vpTikTokMetricsTheme) {
    this.rootView = rootView;
    this.inActionsBS = inActionsBS;
    this.toolbar = toolbar;
    this.vOverlay = vOverlay;
    this.vpTikTokMetricsTheme = vpTikTokMetricsTheme;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTiktokMetricsThemeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTiktokMetricsThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false. The root is added by addView below only if attachToParent is true,
    // which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_tiktok_metrics_theme, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTiktokMetricsThemeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.inActionsBS;
      View inActionsBS = ViewBindings.findChildViewById(rootView, id);
      if (inActionsBS == null) {
        break missingId;
      }
      // The sheet's own bind can throw for views missing inside it before the later lookups run.
      ActionBottomSheetBinding binding_inActionsBS = ActionBottomSheetBinding.bind(inActionsBS);

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.vOverlay;
      View vOverlay = ViewBindings.findChildViewById(rootView, id);
      if (vOverlay == null) {
        break missingId;
      }

      id = R.id.vpTikTokMetricsTheme;
      NonSwipeableViewPager vpTikTokMetricsTheme = ViewBindings.findChildViewById(rootView, id);
      if (vpTikTokMetricsTheme == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded, and the root is cast to CoordinatorLayout
      // here.
      return new ActivityTiktokMetricsThemeBinding((CoordinatorLayout) rootView,
          binding_inActionsBS, toolbar, vOverlay, vpTikTokMetricsTheme);
    }
    // For example, if vOverlay is absent, id holds R.id.vOverlay and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
