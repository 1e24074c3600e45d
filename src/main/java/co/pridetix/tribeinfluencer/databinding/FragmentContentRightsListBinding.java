/*
 * Binds the content rights list layout. Under its LinearLayout root, it combines three included
 * sub-layouts (empty view, error view and toolbar) with a swipe-to-refresh RecyclerView, a
 * ViewFlipper and a status heading. bind finds the root view of each include and passes it to that
 * include's own binding class, so each nested binding holds its own typed children. Any missing
 * top-level view stops construction with a NullPointerException naming its id.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.pridetix.tribeinfluencer.R;

public final class FragmentContentRightsListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is a nested binding for the included empty view. Its inner views are reached through this
   * object's fields, not directly from this binding.
   */
  @NonNull
  public final EmptyViewBinding inEmptyView;

  @NonNull
  public final ErrorViewBinding inErrorView;

  @NonNull
  public final ToolbarLayoutBinding inToolbarLayout;

  /**
   * This is the same object as rootView, which is also returned by getRoot.
   */
  @NonNull
  public final LinearLayout llSubmitted;

  @NonNull
  public final RecyclerView rvContentRights;

  @NonNull
  public final SwipeRefreshLayout srlContentRights;

  @NonNull
  public final TextView tvStatusHeading;

  @NonNull
  public final ViewFlipper viewFlipperContentRights;

  /**
   * The constructor is private and called only at the end of bind, so every field is set from a
   * successful lookup.
   */
  private FragmentContentRightsListBinding(@NonNull LinearLayout rootView,
      @NonNull EmptyViewBinding inEmptyView, @NonNull ErrorViewBinding inErrorView,
      @NonNull ToolbarLayoutBinding inToolbarLayout, @NonNull LinearLayout llSubmitted,
      @NonNull RecyclerView rvContentRights, @NonNull SwipeRefreshLayout srlContentRights,
      @NonNull TextView tvStatusHeading, @NonNull ViewFlipper viewFlipperContentRights) {
    this.rootView = rootView;
    this.inEmptyView = inEmptyView;
    this.inErrorView = inErrorView;
    this.inToolbarLayout = inToolbarLayout;
    this.llSubmitted = llSubmitted;
    this.rvContentRights = rvContentRights;
    this.srlContentRights = srlContentRights;
    this.tvStatusHeading = tvStatusHeading;
    this.viewFlipperContentRights = viewFlipperContentRights;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentContentRightsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentContentRightsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so that layout params come from parent. It is added only
    // when attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_content_rights_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentContentRightsListBinding bind(@NonNull View rootView) {
    // id tracks the current lookup. For example, if inErrorView is missing, id equals
    // R.id.inErrorView at the break, and the toolbar include and the later views are never
    // examined.
    int id;
    missingId: {
      id = R.id.inEmptyView;
      View inEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (inEmptyView == null) {
        break missingId;
      }
      // The nested bind runs as soon as the include is found. Any exception from
      // EmptyViewBinding.bind escapes from here, before inErrorView is looked up.
      EmptyViewBinding binding_inEmptyView = EmptyViewBinding.bind(inEmptyView);

      id = R.id.inErrorView;
      View inErrorView = ViewBindings.findChildViewById(rootView, id);
      if (inErrorView == null) {
        break missingId;
      }
      ErrorViewBinding binding_inErrorView = ErrorViewBinding.bind(inErrorView);

      id = R.id.inToolbarLayout;
      View inToolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (inToolbarLayout == null) {
        break missingId;
      }
      ToolbarLayoutBinding binding_inToolbarLayout = ToolbarLayoutBinding.bind(inToolbarLayout);

      // This root cast leaves id unchanged. A root that is not a LinearLayout throws
      // ClassCastException before rvContentRights is looked up.
      LinearLayout llSubmitted = (LinearLayout) rootView;

      id = R.id.rvContentRights;
      RecyclerView rvContentRights = ViewBindings.findChildViewById(rootView, id);
      if (rvContentRights == null) {
        break missingId;
      }

      id = R.id.srlContentRights;
      SwipeRefreshLayout srlContentRights = ViewBindings.findChildViewById(rootView, id);
      if (srlContentRights == null) {
        break missingId;
      }

      id = R.id.tvStatusHeading;
      TextView tvStatusHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusHeading == null) {
        break missingId;
      }

      id = R.id.viewFlipperContentRights;
      // This is the last lookup. Reaching the return below means all three includes and all four
      // direct views were found.
      ViewFlipper viewFlipperContentRights = ViewBindings.findChildViewById(rootView, id);
      if (viewFlipperContentRights == null) {
        break missingId;
      }

      return new FragmentContentRightsListBinding((LinearLayout) rootView, binding_inEmptyView,
          binding_inErrorView, binding_inToolbarLayout, llSubmitted, rvContentRights,
          srlContentRights, tvStatusHeading, viewFlipperContentRights);
    }
    // Only a break leads here, and getResourceName gives the readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
