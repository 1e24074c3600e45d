/*
 * Binds the dialog_choose_platform layout, whose LinearLayout root holds four TextViews. bind
 * casts the root into platformBottomSheet. It then finds each TextView by id in a fixed order and
 * throws with the resource name of the first one missing. The inflate overloads build the tree and
 * can add it to a parent before binding.
 */
package co.pridetix.tribeinfluencer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.pridetix.tribeinfluencer.R;

/**
 * View binding for the dialog_choose_platform layout.
 */
public final class DialogChoosePlatformBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The root itself, reached by cast; getRoot returns the same object through rootView.
   */
  @NonNull
  public final LinearLayout platformBottomSheet;

  @NonNull
  public final TextView tvFacebook;

  @NonNull
  public final TextView tvInstagram;

  @NonNull
  public final TextView tvSubHeader;

  @NonNull
  public final TextView tvTwitter;

  private DialogChoosePlatformBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout platformBottomSheet, @NonNull TextView tvFacebook,
      @NonNull TextView tvInstagram, @NonNull TextView tvSubHeader, @NonNull TextView tvTwitter) {
    this.rootView = rootView;
    this.platformBottomSheet = platformBottomSheet;
    this.tvFacebook = tvFacebook;
    this.tvInstagram = tvInstagram;
    this.tvSubHeader = tvSubHeader;
    this.tvTwitter = tvTwitter;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChoosePlatformBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate with no parent; the caller must add getRoot to a view hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChoosePlatformBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so the root, not the parent, goes to bind. Attaching by
    // hand with addView requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_choose_platform, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChoosePlatformBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block so its id can be reported.
    int id;
    // Order decides which id is reported. If both tvInstagram and tvTwitter are missing, id is
    // R.id.tvInstagram at the break, so only that name appears in the exception.
    missingId: {
      // No id is set for the root; a root that is not a LinearLayout throws ClassCastException
      // before any child is searched.
      LinearLayout platformBottomSheet = (LinearLayout) rootView;

      id = R.id.tvFacebook;
      TextView tvFacebook = ViewBindings.findChildViewById(rootView, id);
      if (tvFacebook == null) {
        break missingId;
      }

      id = R.id.tvInstagram;
      TextView tvInstagram = ViewBindings.findChildViewById(rootView, id);
      if (tvInstagram == null) {
        break missingId;
      }

      id = R.id.tvSubHeader;
      TextView tvSubHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvSubHeader == null) {
        break missingId;
      }

      id = R.id.tvTwitter;
      TextView tvTwitter = ViewBindings.findChildViewById(rootView, id);
      if (tvTwitter == null) {
        break missingId;
      }

      return new DialogChoosePlatformBinding((LinearLayout) rootView, platformBottomSheet,
          tvFacebook, tvInstagram, tvSubHeader, tvTwitter);
    }
    // Reports the full resource name of the id assigned last before the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
