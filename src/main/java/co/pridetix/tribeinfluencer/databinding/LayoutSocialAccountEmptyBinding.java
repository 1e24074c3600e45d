/*
 * Binds the empty social account card, a CardView root whose only required child is the ImageView
 * imgAvatar. inflate builds R.layout.layout_social_account_empty and passes it to bind. bind fails
 * with a NullPointerException naming imgAvatar if the tree lacks that id.
 */
package co.pridetix.tribeinfluencer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.pridetix.tribeinfluencer.R;

public final class LayoutSocialAccountEmptyBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView imgAvatar;

  private LayoutSocialAccountEmptyBinding(@NonNull CardView rootView,
      @NonNull ImageView imgAvatar) {
    this.rootView = rootView;
    this.imgAvatar = imgAvatar;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSocialAccountEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSocialAccountEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; the parent only supplies layout params, and attachToParent
    // true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.layout_social_account_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSocialAccountEmptyBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block and is reported by its resource id.
    int id;
    missingId: {
      id = R.id.imgAvatar;
      ImageView imgAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imgAvatar == null) {
        break missingId;
      }

      // The root must be a CardView; any other type throws ClassCastException after imgAvatar was
      // found.
      return new LayoutSocialAccountEmptyBinding((CardView) rootView, imgAvatar);
    }
    // Only imgAvatar can reach this line, so the message always names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
