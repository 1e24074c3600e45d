/*
 * Binds the LinearLayout from you_menu_header_view and exposes only its header TextView. The
 * single lookup in bind either succeeds and yields the binding or throws, naming the missing ID.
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

public final class YouMenuHeaderViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvHeaderText;

  private YouMenuHeaderViewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvHeaderText) {
    this.rootView = rootView;
    this.tvHeaderText = tvHeaderText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YouMenuHeaderViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YouMenuHeaderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the parent supplies layout params; attachment happens only through the
    // addView call when attachToParent is true, and a parent is then required.
    View root = inflater.inflate(R.layout.you_menu_header_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YouMenuHeaderViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With one lookup, the break can only reach the throw with id holding R.id.tvHeaderText.
      id = R.id.tvHeaderText;
      TextView tvHeaderText = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderText == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, after the child has been
      // found.
      return new YouMenuHeaderViewBinding((LinearLayout) rootView, tvHeaderText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
