/*
 * Wraps the CardView inflated from you_empty_identity_view; the binding holds only the root and
 * has no child views to look up.
 */
package co.pridetix.tribeinfluencer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import co.pridetix.tribeinfluencer.R;

public final class YouEmptyIdentityViewBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  private YouEmptyIdentityViewBinding(@NonNull CardView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static YouEmptyIdentityViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YouEmptyIdentityViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.you_empty_identity_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YouEmptyIdentityViewBinding bind(@NonNull View rootView) {
    // Without child lookups nothing else would catch a null root, and casting null to CardView
    // would succeed, so null is rejected here.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException when the given view is not a CardView.
    return new YouEmptyIdentityViewBinding((CardView) rootView);
  }
}
