/*
 * Binds the CardView from you_identity_view and exposes four image views and two text views.
 * Callers inflate through an overload that forwards to bind, or bind a view that already exists.
 * bind finds the six children in the order they are declared. It builds the binding only if each
 * one is present, and otherwise throws, naming the first missing ID.
 */
package co.pridetix.tribeinfluencer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.pridetix.tribeinfluencer.R;

public final class YouIdentityViewBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ivActions;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivIdentityWarning;

  @NonNull
  public final ImageView ivSocialIcon;

  @NonNull
  public final TextView tvFollowersCount;

  @NonNull
  public final TextView tvInfluencerName;

  private YouIdentityViewBinding(@NonNull CardView rootView, @NonNull ImageView ivActions,
      @NonNull ImageView ivAvatar, @NonNull ImageView ivIdentityWarning,
      @NonNull ImageView ivSocialIcon, @NonNull TextView tvFollowersCount,
      @NonNull TextView tvInfluencerName) {
    this.rootView = rootView;
    this.ivActions = ivActions;
    this.ivAvatar = ivAvatar;
    this.ivIdentityWarning = ivIdentityWarning;
    this.ivSocialIcon = ivSocialIcon;
    this.tvFollowersCount = tvFollowersCount;
    this.tvInfluencerName = tvInfluencerName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static YouIdentityViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent, so the CardView gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YouIdentityViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here; when attachToParent is true the view is added below instead,
    // which requires a non-null parent.
    View root = inflater.inflate(R.layout.you_identity_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YouIdentityViewBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup, so a break leaves it naming the failed child. For
    // example, if ivActions and ivAvatar are found but ivIdentityWarning is not, the message names
    // ivIdentityWarning, and ivSocialIcon and the two texts are never searched.
    missingId: {
      id = R.id.ivActions;
      ImageView ivActions = ViewBindings.findChildViewById(rootView, id);
      if (ivActions == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ivIdentityWarning;
      ImageView ivIdentityWarning = ViewBindings.findChildViewById(rootView, id);
      if (ivIdentityWarning == null) {
        break missingId;
      }

      id = R.id.ivSocialIcon;
      ImageView ivSocialIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivSocialIcon == null) {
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

      // The CardView cast comes after all six lookups, so a root of another type throws
      // ClassCastException only once every child has been found.
      return new YouIdentityViewBinding((CardView) rootView, ivActions, ivAvatar,
          ivIdentityWarning, ivSocialIcon, tvFollowersCount, tvInfluencerName);
    }
    // getResourceName turns the numeric ID held in id into a readable resource name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
