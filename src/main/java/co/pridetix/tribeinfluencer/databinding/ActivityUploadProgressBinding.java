/*
 * Binds the upload progress screen: a CoordinatorLayout root with an AppBarLayout, a Toolbar, a
 * RecyclerView, a ViewFlipper, an overlay View and an included bottom sheet. The inflate overloads
 * create the tree and delegate to bind. bind resolves the children by ID in order and wraps the
 * included sheet in its own ActionBottomSheetBinding. It builds this binding only when every step
 * succeeds, and the root doubles as the coordinatorLayout field.
 */
package co.pridetix.tribeinfluencer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.pridetix.tribeinfluencer.R;

import com.google.android.material.appbar.AppBarLayout;

public final class ActivityUploadProgressBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  /**
   * A nested binding, not a view. Its own fields come from ActionBottomSheetBinding.bind applied
   * to the included layout's root, found by the inBSActionSheet ID.
   */
  @NonNull
  public final ActionBottomSheetBinding inBSActionSheet;

  @NonNull
  public final RecyclerView rvUploadProgress;

  @NonNull
  public final Toolbar tbUploadProgress;

  @NonNull
  public final View vOverlay;

  @NonNull
  public final ViewFlipper viewFlipperUploadProgress;

  private ActivityUploadProgressBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull CoordinatorLayout coordinatorLayout,
      @NonNull ActionBottomSheetBinding inBSActionSheet, @NonNull RecyclerView rvUploadProgress,
      @NonNull Toolbar tbUploadProgress, @NonNull View vOverlay,
      @NonNull ViewFlipper viewFlipperUploadProgress) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.coordinatorLayout = coordinatorLayout;
    this.inBSActionSheet = inBSActionSheet;
    this.rvUploadProgress = rvUploadProgress;
    this.tbUploadProgress = tbUploadProgress;
    this.vOverlay = vOverlay;
    this.viewFlipperUploadProgress = viewFlipperUploadProgress;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUploadProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUploadProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent contributes only layout params. The addView below attaches
    // the root and throws if attachToParent is true with a null parent.
    View root = inflater.inflate(R.layout.activity_upload_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUploadProgressBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.appBar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      // Cast of the root with no lookup. It runs after the appBar check, so a root of another
      // class fails here with ClassCastException only once appBar was found.
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

      id = R.id.inBSActionSheet;
      // The include is fetched as a plain View, because its root type is left to the nested
      // binding. A null here still takes the missing-ID path with R.id.inBSActionSheet.
      View inBSActionSheet = ViewBindings.findChildViewById(rootView, id);
      if (inBSActionSheet == null) {
        break missingId;
      }
      // Validation of the sheet's inner children is done by ActionBottomSheetBinding.bind. Any
      // exception it throws passes out of this bind, since nothing here catches it, and the
      // remaining lookups are skipped.
      ActionBottomSheetBinding binding_inBSActionSheet = ActionBottomSheetBinding.bind(inBSActionSheet);

      id = R.id.rvUploadProgress;
      RecyclerView rvUploadProgress = ViewBindings.findChildViewById(rootView, id);
      if (rvUploadProgress == null) {
        break missingId;
      }

      id = R.id.tbUploadProgress;
      Toolbar tbUploadProgress = ViewBindings.findChildViewById(rootView, id);
      if (tbUploadProgress == null) {
        break missingId;
      }

      id = R.id.vOverlay;
      View vOverlay = ViewBindings.findChildViewById(rootView, id);
      if (vOverlay == null) {
        break missingId;
      }

      id = R.id.viewFlipperUploadProgress;
      ViewFlipper viewFlipperUploadProgress = ViewBindings.findChildViewById(rootView, id);
      if (viewFlipperUploadProgress == null) {
        break missingId;
      }

      return new ActivityUploadProgressBinding((CoordinatorLayout) rootView, appBar,
          coordinatorLayout, binding_inBSActionSheet, rvUploadProgress, tbUploadProgress, vOverlay,
          viewFlipperUploadProgress);
    }
    // Reached only by a break, with id holding the ID whose lookup returned null. Example: a
    // missing vOverlay after the four earlier checks pass reports R.id.vOverlay.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
