/*
 * Binds the dialog_instagram_connected layout, whose only exposed view is its LinearLayout root.
 * bind searches no children, so it fails only on a null root or a root that is not a LinearLayout.
 */
package co.pridetix.tribeinfluencer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import co.pridetix.tribeinfluencer.R;

/**
 * View binding for the dialog_instagram_connected layout.
 */
public final class DialogInstagramConnectedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView.
   */
  @NonNull
  public final LinearLayout llConnected;

  private DialogInstagramConnectedBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llConnected) {
    this.rootView = rootView;
    this.llConnected = llConnected;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInstagramConnectedBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate with no parent; nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInstagramConnectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so bind gets the layout root. addView needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_instagram_connected, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInstagramConnectedBinding bind(@NonNull View rootView) {
    // A null root would pass the cast below unchanged and give a binding with null fields. This
    // check rejects it with a NullPointerException whose message is rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is some other View type.
    LinearLayout llConnected = (LinearLayout) rootView;

    return new DialogInstagramConnectedBinding((LinearLayout) rootView, llConnected);
  }
}
