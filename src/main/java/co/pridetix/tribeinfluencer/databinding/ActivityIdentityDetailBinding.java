/*
 * Holds typed references to the views of the activity_identity_detail layout, so callers use
 * fields instead of repeated id lookups. Callers get an instance from either inflate overload or
 * from bind on a view that is already inflated, and both inflate overloads finish in bind. bind
 * looks up each required child by id in a fixed order and wraps the three included sections in
 * their own binding objects. It throws on the first view it cannot find. Every field is final, and
 * rootView and clRootIdentityDetail hold the same CoordinatorLayout.
 */
package co.pridetix.tribeinfluencer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.pridetix.tribeinfluencer.R;

public final class ActivityIdentityDetailBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final View bottomSheetOverlay;

  @NonNull
  public final Button btnReconnect;

  @NonNull
  public final CoordinatorLayout clRootIdentityDetail;

  @NonNull
  public final BottomSheetEditIdentityBinding inEditIdentityBS;

  @NonNull
  public final IdentitiesBottomSheetBinding inIdentityBS;

  @NonNull
  public final ToolbarLayoutBinding inToolbarLayout;

  @NonNull
  public final ImageView ivAccountLogo;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivIdentitySwitch;

  @NonNull
  public final ImageView ivInstaAuthAlertIcon;

  @NonNull
  public final LinearLayout llFollowersCount;

  @NonNull
  public final LinearLayout llWarning;

  @NonNull
  public final LinearLayout llWarningMessage;

  @NonNull
  public final ProgressBar progressBarCircular;

  @NonNull
  public final TextView tvFollowersCount;

  @NonNull
  public final TextView tvInfluencerName;

  @NonNull
  public final TextView tvWarning;

  @NonNull
  public final ViewFlipper vfProgress;

  /**
   * Private, so instances come only from bind, which has already found every argument; each field
   * is assigned once here.
   */
  private ActivityIdentityDetailBinding(@NonNull CoordinatorLayout rootView,
      @NonNull View bottomSheetOverlay, @NonNull Button btnReconnect,
      @NonNull CoordinatorLayout clRootIdentityDetail, @NonNull BottomSheetEditIdentityBinding inEditIdentityBS,
      @NonNull IdentitiesBottomSheetBinding inIdentityBS,
      @NonNull ToolbarLayoutBinding inToolbarLayout, @NonNull ImageView ivAccountLogo,
      @NonNull ImageView ivAvatar, @NonNull ImageView ivIdentitySwitch,
      @NonNull ImageView ivInstaAuthAlertIcon, @NonNull LinearLayout llFollowersCount,
      @NonNull LinearLayout llWarning, @NonNull LinearLayout llWarningMessage,
      @NonNull ProgressBar progressBarCircular, @NonNull TextView tvFollowersCount,
      @NonNull TextView tvInfluencerName, @NonNull TextView tvWarning,
      @NonNull ViewFlipper vfProgress) {
    this.rootView = rootView;
    this.bottomSheetOverlay = bottomSheetOverlay;
    this.btnReconnect = btnReconnect;
    this.clRootIdentityDetail = clRootIdentityDetail;
    this.inEditIdentityBS = inEditIdentityBS;
    this.inIdentityBS = inIdentityBS;
    this.inToolbarLayout = inToolbarLayout;
    this.ivAccountLogo = ivAccountLogo;
    this.ivAvatar = ivAvatar;
    this.ivIdentitySwitch = ivIdentitySwitch;
    this.ivInstaAuthAlertIcon = ivInstaAuthAlertIcon;
    this.llFollowersCount = llFollowersCount;
    this.llWarning = llWarning;
    this.llWarningMessage = llWarningMessage;
    this.progressBarCircular = progressBarCircular;
    this.tvFollowersCount = tvFollowersCount;
    this.tvInfluencerName = tvInfluencerName;
    this.tvWarning = tvWarning;
    this.vfProgress = vfProgress;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIdentityDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is attached to nothing and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIdentityDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; parent is still passed so the root's layout
    // params are built for that container. Attaching is done by hand below, and with
    // attachToParent true a null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.activity_identity_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIdentityDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its resource id in id before searching, so after a break out of this block
    // id still names the view that was missing. Only the first missing view in this order is
    // reported.
    missingId: {
      id = R.id.bottomSheetOverlay;
      // The result type comes from the variable it is assigned to, so a view with this id but of
      // another widget class fails here with ClassCastException instead of giving null.
      View bottomSheetOverlay = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetOverlay == null) {
        break missingId;
      }

      id = R.id.btnReconnect;
      Button btnReconnect = ViewBindings.findChildViewById(rootView, id);
      if (btnReconnect == null) {
        break missingId;
      }

      // This field is the root view itself, taken by a cast rather than a lookup; a root that is
      // not a CoordinatorLayout throws ClassCastException here.
      CoordinatorLayout clRootIdentityDetail = (CoordinatorLayout) rootView;

      id = R.id.inEditIdentityBS;
      View inEditIdentityBS = ViewBindings.findChildViewById(rootView, id);
      if (inEditIdentityBS == null) {
        break missingId;
      }
      // The included view goes to the nested binding's bind before the remaining lookups below
      // run.
      BottomSheetEditIdentityBinding binding_inEditIdentityBS = BottomSheetEditIdentityBinding.bind(inEditIdentityBS);

      id = R.id.inIdentityBS;
      View inIdentityBS = ViewBindings.findChildViewById(rootView, id);
      if (inIdentityBS == null) {
        break missingId;
      }
      IdentitiesBottomSheetBinding binding_inIdentityBS = IdentitiesBottomSheetBinding.bind(inIdentityBS);

      id = R.id.inToolbarLayout;
      View inToolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (inToolbarLayout == null) {
        break missingId;
      }
      ToolbarLayoutBinding binding_inToolbarLayout = ToolbarLayoutBinding.bind(inToolbarLayout);

      id = R.id.ivAccountLogo;
      ImageView ivAccountLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivAccountLogo == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ivIdentitySwitch;
      ImageView ivIdentitySwitch = ViewBindings.findChildViewById(rootView, id);
      if (ivIdentitySwitch == null) {
        break missingId;
      }

      id = R.id.ivInstaAuthAlertIcon;
      ImageView ivInstaAuthAlertIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivInstaAuthAlertIcon == null) {
        break missingId;
      }

      id = R.id.llFollowersCount;
      LinearLayout llFollowersCount = ViewBindings.findChildViewById(rootView, id);
      if (llFollowersCount == null) {
        break missingId;
      }

      id = R.id.llWarning;
      LinearLayout llWarning = ViewBindings.findChildViewById(rootView, id);
      if (llWarning == null) {
        break missingId;
      }

      id = R.id.llWarningMessage;
      LinearLayout llWarningMessage = ViewBindings.findChildViewById(rootView, id);
      if (llWarningMessage == null) {
        break missingId;
      }

      id = R.id.progressBarCircular;
      ProgressBar progressBarCircular = ViewBindings.findChildViewById(rootView, id);
      if (progressBarCircular == null) {
        break missingId;
      }

      id = R.id.tvFollowersCount;
      TextView tvFollowersCount = ViewBindings.findChildViewById(rootView, id);
      if (tvFollowersCount == null) {
        break missingId;
      }

      id = R.id.tvInfluencerName;
      TextView tvInfluencerName = ViewBindings.findChildViewById(rootView, id);
      if (tvInfluencerName == null) {
        break missingId;
      }

      id = R.id.tvWarning;
      TextView tvWarning = ViewBindings.findChildViewById(rootView, id);
      if (tvWarning == null) {
        break missingId;
      }

      id = R.id.vfProgress;
      ViewFlipper vfProgress = ViewBindings.findChildViewById(rootView, id);
      if (vfProgress == null) {
        break missingId;
      }

      // Reached only when every lookup above returned a view; rootView is passed twice, as the
      // private root and as clRootIdentityDetail.
      return new ActivityIdentityDetailBinding((CoordinatorLayout) rootView, bottomSheetOverlay,
          btnReconnect, clRootIdentityDetail, binding_inEditIdentityBS, binding_inIdentityBS,
          binding_inToolbarLayout, ivAccountLogo, ivAvatar, ivIdentitySwitch, ivInstaAuthAlertIcon,
          llFollowersCount, llWarning, llWarningMessage, progressBarCircular, tvFollowersCount,
          tvInfluencerName, tvWarning, vfProgress);
    }
    // id holds the failing lookup, and getResourceName gives the full package:type/entry name. For
    // example, a missing tvWarning yields a message ending in id/tvWarning. The String named
    // missingId does not clash with the block label because labels and variables live in separate
    // namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
