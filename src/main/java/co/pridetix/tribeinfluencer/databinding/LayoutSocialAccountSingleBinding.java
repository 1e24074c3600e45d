/*
 * Binds the single social account card: a CardView root with four ImageViews, two LinearLayouts
 * and three TextViews, each exposed as a final field. inflate builds
 * R.layout.layout_social_account_single and passes it to bind. bind finds all nine children by id
 * in a fixed order and throws a NullPointerException naming the first absent one. Fields and
 * lookup order mirror LayoutSocialAccountMultiBinding, so code can set either card's views the
 * same way, though the two classes share no common type beyond ViewBinding.
 */
package co.pridetix.tribeinfluencer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.pridetix.tribeinfluencer.R;

public final class LayoutSocialAccountSingleBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView imgAvatar;

  @NonNull
  public final ImageView imgMore;

  @NonNull
  public final ImageView imgRefresh;

  @NonNull
  public final ImageView ivIdentityWarning;

  @NonNull
  public final LinearLayout llState;

  @NonNull
  public final TextView tvFollowersCount;

  @NonNull
  public final TextView tvHandleName;

  @NonNull
  public final TextView tvIdentityStatus;

  /**
   * The lookup result is cast to LinearLayout on assignment in bind, so the layout must use a
   * LinearLayout under this id or binding throws ClassCastException.
   */
  @NonNull
  public final LinearLayout vOverlay;

  /**
   * Private, so every instance comes from bind, which passes views only after each null check
   * succeeds.
   */
  private LayoutSocialAccountSingleBinding(@NonNull CardView rootView, @NonNull ImageView imgAvatar,
      @NonNull ImageView imgMore, @NonNull ImageView imgRefresh,
      @NonNull ImageView ivIdentityWarning, @NonNull LinearLayout llState,
      @NonNull TextView tvFollowersCount, @NonNull TextView tvHandleName,
      @NonNull TextView tvIdentityStatus, @NonNull LinearLayout vOverlay) {
    this.rootView = rootView;
    this.imgAvatar = imgAvatar;
    this.imgMore = imgMore;
    this.imgRefresh = imgRefresh;
    this.ivIdentityWarning = ivIdentityWarning;
    this.llState = llState;
    this.tvFollowersCount = tvFollowersCount;
    this.tvHandleName = tvHandleName;
    this.tvIdentityStatus = tvIdentityStatus;
    this.vOverlay = vOverlay;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSocialAccountSingleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSocialAccountSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach; parent only provides layout params, and attaching
    // through addView below requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_social_account_single, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSocialAccountSingleBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block and is reported by its resource id.
    int id;
    missingId: {
      // Children are resolved in field order from imgAvatar to vOverlay; if imgRefresh and
      // tvHandleName are both absent, the message names imgRefresh because the first break ends
      // the block.
      id = R.id.imgAvatar;
      ImageView imgAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imgAvatar == null) {
        break missingId;
      }

      id = R.id.imgMore;
      ImageView imgMore = ViewBindings.findChildViewById(rootView, id);
      if (imgMore == null) {
        break missingId;
      }

      id = R.id.imgRefresh;
      ImageView imgRefresh = ViewBindings.findChildViewById(rootView, id);
      if (imgRefresh == null) {
        break missingId;
      }

      id = R.id.ivIdentityWarning;
      ImageView ivIdentityWarning = ViewBindings.findChildViewById(rootView, id);
      if (ivIdentityWarning == null) {
        break missingId;
      }

      id = R.id.llState;
      // A view of a type other than LinearLayout under this id throws ClassCastException on this
      // assignment rather than reaching the null check.
      LinearLayout llState = ViewBindings.findChildViewById(rootView, id);
      if (llState == null) {
        break missingId;
      }

      id = R.id.tvFollowersCount;
      TextView tvFollowersCount = ViewBindings.findChildViewById(rootView, id);
      if (tvFollowersCount == null) {
        break missingId;
      }

      id = R.id.tvHandleName;
      TextView tvHandleName = ViewBindings.findChildViewById(rootView, id);
      if (tvHandleName == null) {
        break missingId;
      }

      id = R.id.tvIdentityStatus;
      TextView tvIdentityStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvIdentityStatus == null) {
        break missingId;
      }

      id = R.id.vOverlay;
      LinearLayout vOverlay = ViewBindings.findChildViewById(rootView, id);
      if (vOverlay == null) {
        break missingId;
      }

      // The CardView cast happens last, so a root of another type is found only after every child
      // lookup has passed.
      return new LayoutSocialAccountSingleBinding((CardView) rootView, imgAvatar, imgMore,
          imgRefresh, ivIdentityWarning, llState, tvFollowersCount, tvHandleName, tvIdentityStatus,
          vOverlay);
    }
    // The message names the id of the lookup that broke out, in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
