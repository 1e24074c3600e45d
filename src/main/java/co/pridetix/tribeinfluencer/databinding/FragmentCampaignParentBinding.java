/*
 * Wraps the campaign parent layout. It exposes the CoordinatorLayout root and three required
 * descendants as typed fields. Both inflate methods end in bind, and callers may also pass an
 * already inflated view straight to bind. bind checks each required view and throws a
 * NullPointerException naming the first one missing, so a returned binding never holds a null
 * field.
 */
package co.pridetix.tribeinfluencer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.pridetix.tribeinfluencer.R;

public final class FragmentCampaignParentBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * This is the same object as rootView. bind casts the root instead of searching for it, because
   * findChildViewById only scans views below the root.
   */
  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final LinearLayout linearLayoutRoot;

  @NonNull
  public final FrameLayout vgFragmentContainer;

  @NonNull
  public final View viewBottomSheetOverlay;

  private FragmentCampaignParentBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull LinearLayout linearLayoutRoot,
      @NonNull FrameLayout vgFragmentContainer, @NonNull View viewBottomSheetOverlay) {
    this.rootView = rootView;
    this.coordinatorLayout = coordinatorLayout;
    this.linearLayoutRoot = linearLayoutRoot;
    this.vgFragmentContainer = vgFragmentContainer;
    this.viewBottomSheetOverlay = viewBottomSheetOverlay;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCampaignParentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater cannot resolve the root's layout_ attributes against a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCampaignParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attach set to false, so the root picks up the parent's
    // layout params without being added to it. When attachToParent is true, the next line adds it,
    // so parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_campaign_parent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCampaignParentBinding bind(@NonNull View rootView) {
    // This cast runs before any lookup. A root that is not a CoordinatorLayout therefore fails
    // with ClassCastException, not with the missing-id message.
    CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

    // Holds the id being looked up, so after a break it still names the missing view. For example,
    // if vgFragmentContainer is absent, id equals R.id.vgFragmentContainer at the break, and
    // viewBottomSheetOverlay is never looked up.
    int id;
    missingId: {
      id = R.id.linearLayoutRoot;
      LinearLayout linearLayoutRoot = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutRoot == null) {
        break missingId;
      }

      id = R.id.vgFragmentContainer;
      FrameLayout vgFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (vgFragmentContainer == null) {
        break missingId;
      }

      id = R.id.viewBottomSheetOverlay;
      View viewBottomSheetOverlay = ViewBindings.findChildViewById(rootView, id);
      if (viewBottomSheetOverlay == null) {
        break missingId;
      }

      return new FragmentCampaignParentBinding((CoordinatorLayout) rootView, coordinatorLayout,
          linearLayoutRoot, vgFragmentContainer, viewBottomSheetOverlay);
    }
    // This is reached only through a break. getResourceName turns the numeric id into its full
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
