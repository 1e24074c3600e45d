/*
 * Holds typed references to the views of the identity_bottom_sheet_row layout, so callers can set
 * them without looking each one up again. The inflate overloads build the layout's view tree and
 * pass its root to bind. bind finds every required child by id, and the private constructor only
 * stores what bind found. Every field is final and set once, and getRoot returns the
 * RelativeLayout that bind was given.
 */
package co.pridetix.tribeinfluencer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.pridetix.tribeinfluencer.R;

public final class IdentityBottomSheetRowBinding implements ViewBinding {
  /**
   * This is the same view that bind received, cast to RelativeLayout, and every child field below
   * was found inside it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flAvatar;

  @NonNull
  public final ImageView imageViewAvatar;

  @NonNull
  public final ImageView ivAccountLogo;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final LinearLayout linearLayoutInfDetail;

  @NonNull
  public final AppCompatTextView textViewFollowersCount;

  @NonNull
  public final AppCompatTextView textViewInfluencerName;

  private IdentityBottomSheetRowBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout flAvatar, @NonNull ImageView imageViewAvatar,
      @NonNull ImageView ivAccountLogo, @NonNull ImageView ivCheck,
      @NonNull LinearLayout linearLayoutInfDetail,
      @NonNull AppCompatTextView textViewFollowersCount,
      @NonNull AppCompatTextView textViewInfluencerName) {
    this.rootView = rootView;
    this.flAvatar = flAvatar;
    this.imageViewAvatar = imageViewAvatar;
    this.ivAccountLogo = ivAccountLogo;
    this.ivCheck = ivCheck;
    this.linearLayoutInfDetail = linearLayoutInfDetail;
    this.textViewFollowersCount = textViewFollowersCount;
    this.textViewInfluencerName = textViewInfluencerName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IdentityBottomSheetRowBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is created detached and its layout_ attributes are not resolved
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IdentityBottomSheetRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the root's layout attributes are resolved against it. Attaching
    // happens separately below, so attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.identity_bottom_sheet_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IdentityBottomSheetRowBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing child view.
    int id;
    // Each step writes its id into id before searching, so a break leaves id naming that view.
    // Because the checks run in this fixed order, if both ivCheck and textViewFollowersCount are
    // absent, the message names ivCheck and later lookups never run.
    missingId: {
      id = R.id.flAvatar;
      FrameLayout flAvatar = ViewBindings.findChildViewById(rootView, id);
      if (flAvatar == null) {
        break missingId;
      }

      id = R.id.imageViewAvatar;
      ImageView imageViewAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imageViewAvatar == null) {
        break missingId;
      }

      id = R.id.ivAccountLogo;
      ImageView ivAccountLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivAccountLogo == null) {
        break missingId;
      }

      id = R.id.ivCheck;
      ImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.linearLayoutInfDetail;
      LinearLayout linearLayoutInfDetail = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutInfDetail == null) {
        break missingId;
      }

      id = R.id.textViewFollowersCount;
      AppCompatTextView textViewFollowersCount = ViewBindings.findChildViewById(rootView, id);
      if (textViewFollowersCount == null) {
        break missingId;
      }

      id = R.id.textViewInfluencerName;
      AppCompatTextView textViewInfluencerName = ViewBindings.findChildViewById(rootView, id);
      if (textViewInfluencerName == null) {
        break missingId;
      }

      // This is reached only when all seven lookups returned a view. The cast throws
      // ClassCastException if the root is not a RelativeLayout.
      return new IdentityBottomSheetRowBinding((RelativeLayout) rootView, flAvatar, imageViewAvatar,
          ivAccountLogo, ivCheck, linearLayoutInfDetail, textViewFollowersCount,
          textViewInfluencerName);
    }
    // Converts the numeric id back into its full resource name, in package:id/entry form, for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
