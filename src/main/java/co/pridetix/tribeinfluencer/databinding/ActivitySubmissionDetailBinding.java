/*
 * Holds typed references to the views of the submission detail layout: a CoordinatorLayout root
 * with a container, a view flipper, an overlay, a toolbar and two bottom sheets. inflate builds
 * the view tree and delegates to bind. bind resolves each child ID in order and wraps the three
 * included layouts in their own binding classes. The result is immutable, and a missing view
 * aborts binding with a NullPointerException naming the first absent ID.
 */
package co.pridetix.tribeinfluencer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.pridetix.tribeinfluencer.R;

/**
 * A view binding class for the layout {@code activity_submission_detail.xml}.
 */
public final class ActivitySubmissionDetailBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Same object as the private root, because bind obtains it by casting rootView rather than by an
   * ID lookup.
   */
  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final LinearLayout frameContainer;

  @NonNull
  public final ActionBottomSheetBinding inActionsBS;

  @NonNull
  public final IdentitiesBottomSheetBinding inIdentityBS;

  /**
   * Wraps the included toolbar layout, so the toolbar's inner views are reached through this
   * binding.
   */
  @NonNull
  public final ToolbarLayoutBinding layoutToolbar;

  @NonNull
  public final ViewFlipper vfSubmission;

  @NonNull
  public final View viewBottomSheetOverlay;

  private ActivitySubmissionDetailBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull LinearLayout frameContainer,
      @NonNull ActionBottomSheetBinding inActionsBS,
      @NonNull IdentitiesBottomSheetBinding inIdentityBS, @NonNull ToolbarLayoutBinding layoutToolbar,
      @NonNull ViewFlipper vfSubmission, @NonNull View viewBottomSheetOverlay) {
    this.rootView = rootView;
    this.coordinatorLayout = coordinatorLayout;
    this.frameContainer = frameContainer;
    this.inActionsBS = inActionsBS;
    this.inIdentityBS = inIdentityBS;
    this.layoutToolbar = layoutToolbar;
    this.vfSubmission = vfSubmission;
    this.viewBottomSheetOverlay = viewBottomSheetOverlay;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySubmissionDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySubmissionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach. When attachToParent is true the root is added by hand
    // below, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_submission_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySubmissionDetailBinding bind(@NonNull View rootView) {
    // Holds the ID currently being resolved, so the error path after the block can name the
    // missing one.
    int id;
    missingId: {
      // Fails with ClassCastException if the root is not a CoordinatorLayout.
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

      id = R.id.frameContainer;
      LinearLayout frameContainer = ViewBindings.findChildViewById(rootView, id);
      if (frameContainer == null) {
        break missingId;
      }

      id = R.id.inActionsBS;
      View inActionsBS = ViewBindings.findChildViewById(rootView, id);
      if (inActionsBS == null) {
        break missingId;
      }
      // Runs only after the inActionsBS view was found. Any view missing inside that sheet is
      // reported by its own binding.
      ActionBottomSheetBinding binding_inActionsBS = ActionBottomSheetBinding.bind(inActionsBS);

      id = R.id.inIdentityBS;
      View inIdentityBS = ViewBindings.findChildViewById(rootView, id);
      if (inIdentityBS == null) {
        break missingId;
      }
      IdentitiesBottomSheetBinding binding_inIdentityBS = IdentitiesBottomSheetBinding.bind(inIdentityBS);

      id = R.id.layoutToolbar;
      View layoutToolbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolbar == null) {
        break missingId;
      }
      ToolbarLayoutBinding binding_layoutToolbar = ToolbarLayoutBinding.bind(layoutToolbar);

      id = R.id.vfSubmission;
      ViewFlipper vfSubmission = ViewBindings.findChildViewById(rootView, id);
      if (vfSubmission == null) {
        break missingId;
      }

      id = R.id.viewBottomSheetOverlay;
      View viewBottomSheetOverlay = ViewBindings.findChildViewById(rootView, id);
      if (viewBottomSheetOverlay == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded.
      return new ActivitySubmissionDetailBinding((CoordinatorLayout) rootView, coordinatorLayout,
          frameContainer, binding_inActionsBS, binding_inIdentityBS, binding_layoutToolbar,
          vfSubmission, viewBottomSheetOverlay);
    }
    // For example, with layoutToolbar absent, the block is left after frameContainer and both
    // sheets were bound, and the message names layoutToolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
