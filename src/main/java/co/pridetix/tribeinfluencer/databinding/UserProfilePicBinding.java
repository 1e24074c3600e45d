/*
 * Holds typed references to the profile picture layout: an avatar frame, a profile image and an
 * account logo image under a RelativeLayout root. inflate builds the tree and passes its root to
 * bind, which finds the three children by id before building the instance.
 */
package co.pridetix.tribeinfluencer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.pridetix.tribeinfluencer.R;

public final class UserProfilePicBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flAvatar;

  @NonNull
  public final ImageView ivAccountLogo;

  @NonNull
  public final ImageView ivProfilePicture;

  /**
   * Refers to the same RelativeLayout as rootView; bind fills both from the root.
   */
  @NonNull
  public final RelativeLayout rlProfilePicture;

  private UserProfilePicBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout flAvatar,
      @NonNull ImageView ivAccountLogo, @NonNull ImageView ivProfilePicture,
      @NonNull RelativeLayout rlProfilePicture) {
    this.rootView = rootView;
    this.flAvatar = flAvatar;
    this.ivAccountLogo = ivAccountLogo;
    this.ivProfilePicture = ivProfilePicture;
    this.rlProfilePicture = rlProfilePicture;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserProfilePicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserProfilePicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root that bind expects, and the
    // parent only contributes layout params. The later addView needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.user_profile_pic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserProfilePicBinding bind(@NonNull View rootView) {
    int id;
    // Each id is assigned before its lookup so that on a break id names the missing view, checked
    // in the order flAvatar, ivAccountLogo, ivProfilePicture.
    missingId: {
      id = R.id.flAvatar;
      FrameLayout flAvatar = ViewBindings.findChildViewById(rootView, id);
      if (flAvatar == null) {
        break missingId;
      }

      id = R.id.ivAccountLogo;
      ImageView ivAccountLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivAccountLogo == null) {
        break missingId;
      }

      id = R.id.ivProfilePicture;
      ImageView ivProfilePicture = ViewBindings.findChildViewById(rootView, id);
      if (ivProfilePicture == null) {
        break missingId;
      }

      // The root, not a child, fills rlProfilePicture; the cast throws ClassCastException if the
      // layout's root is another type.
      RelativeLayout rlProfilePicture = (RelativeLayout) rootView;

      return new UserProfilePicBinding((RelativeLayout) rootView, flAvatar, ivAccountLogo,
          ivProfilePicture, rlProfilePicture);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
