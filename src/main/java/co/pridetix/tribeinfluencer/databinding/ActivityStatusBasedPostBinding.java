/*
 * Holds typed references to the views of the status-based post layout, whose root must be a
 * CoordinatorLayout. Callers either inflate the layout through one of the two inflate overloads or
 * pass an existing view to bind, and both paths end in bind. bind looks up each required child by
 * ID in a fixed order and builds one immutable instance. The two included sub-layouts are wrapped
 * in their own binding objects, so their inner views are reached through inEmptyView and
 * inErrorView. Lookup stops at the first missing view and reports that ID in a
 * NullPointerException.
 */
package co.pridetix.tribeinfluencer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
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

/**
 * A view binding class for the layout {@code activity_status_based_post.xml}.
 */
public final class ActivityStatusBasedPostBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot(). It is the same object as coordinatorLayout,
   * because bind casts the root for both.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  /**
   * This is the binding of the included empty-state layout, not the raw view. bind builds it by
   * passing the found view to EmptyViewBinding.bind.
   */
  @NonNull
  public final EmptyViewBinding inEmptyView;

  @NonNull
  public final ErrorViewBinding inErrorView;

  @NonNull
  public final LinearLayout llTopHeading;

  @NonNull
  public final RecyclerView rvPosts;

  @NonNull
  public final SwipeRefreshLayout swipeRefLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvBetaLabel;

  @NonNull
  public final TextView tvStatusHeading;

  @NonNull
  public final View viewBottomSheetOverlay;

  @NonNull
  public final ViewFlipper viewFlipperSubmissions;

  private ActivityStatusBasedPostBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull EmptyViewBinding inEmptyView,
      @NonNull ErrorViewBinding inErrorView, @NonNull LinearLayout llTopHeading,
      @NonNull RecyclerView rvPosts, @NonNull SwipeRefreshLayout swipeRefLayout,
      @NonNull Toolbar toolbar, @NonNull TextView tvBetaLabel, @NonNull TextView tvStatusHeading,
      @NonNull View viewBottomSheetOverlay, @NonNull ViewFlipper viewFlipperSubmissions) {
    this.rootView = rootView;
    this.coordinatorLayout = coordinatorLayout;
    this.inEmptyView = inEmptyView;
    this.inErrorView = inErrorView;
    this.llTopHeading = llTopHeading;
    this.rvPosts = rvPosts;
    this.swipeRefLayout = swipeRefLayout;
    this.toolbar = toolbar;
    this.tvBetaLabel = tvBetaLabel;
    this.tvStatusHeading = tvStatusHeading;
    this.viewBottomSheetOverlay = viewBottomSheetOverlay;
    this.viewFlipperSubmissions = viewFlipperSubmissions;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStatusBasedPostBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the inflated root gets no layout params from a parent
    // and must be placed by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStatusBasedPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attachToParent is true. parent is still passed
    // so the inflater can build matching layout params, and the add happens on the next lines. A
    // true attachToParent with a null parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_status_based_post, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStatusBasedPostBinding bind(@NonNull View rootView) {
    // id is updated before each lookup so that, when the block is left by break, it still names
    // the view that was not found.
    int id;
    missingId: {
      // The root itself is the coordinator. A root of another type fails this cast with
      // ClassCastException before any lookup runs.
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

      id = R.id.inEmptyView;
      // Included layouts are found as plain Views and then handed to their own binding's bind,
      // which can fail in turn for views inside them.
      View inEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (inEmptyView == null) {
        break missingId;
      }
      EmptyViewBinding binding_inEmptyView = EmptyViewBinding.bind(inEmptyView);

      id = R.id.inErrorView;
      View inErrorView = ViewBindings.findChildViewById(rootView, id);
      if (inErrorView == null) {
        break missingId;
      }
      ErrorViewBinding binding_inErrorView = ErrorViewBinding.bind(inErrorView);

      id = R.id.llTopHeading;
      // The assignment to a typed local performs the generic cast, so a view with this ID but
      // another class throws ClassCastException here instead of leaving the block.
      LinearLayout llTopHeading = ViewBindings.findChildViewById(rootView, id);
      if (llTopHeading == null) {
        break missingId;
      }

      id = R.id.rvPosts;
      RecyclerView rvPosts = ViewBindings.findChildViewById(rootView, id);
      if (rvPosts == null) {
        break missingId;
      }

      id = R.id.swipeRefLayout;
      SwipeRefreshLayout swipeRefLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvBetaLabel;
      TextView tvBetaLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvBetaLabel == null) {
        break missingId;
      }

      id = R.id.tvStatusHeading;
      TextView tvStatusHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusHeading == null) {
        break missingId;
      }

      id = R.id.viewBottomSheetOverlay;
      View viewBottomSheetOverlay = ViewBindings.findChildViewById(rootView, id);
      if (viewBottomSheetOverlay == null) {
        break missingId;
      }

      id = R.id.viewFlipperSubmissions;
      ViewFlipper viewFlipperSubmissions = ViewBindings.findChildViewById(rootView, id);
      if (viewFlipperSubmissions == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded. The root is cast again for the private field.
      return new ActivityStatusBasedPostBinding((CoordinatorLayout) rootView, coordinatorLayout,
          binding_inEmptyView, binding_inErrorView, llTopHeading, rvPosts, swipeRefLayout, toolbar,
          tvBetaLabel, tvStatusHeading, viewBottomSheetOverlay, viewFlipperSubmissions);
    }
    // For example, if rvPosts is absent, id still holds R.id.rvPosts and the message ends with its
    // resource name, id/rvPosts. Later views are never looked up, so only the first gap in the
    // order is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
