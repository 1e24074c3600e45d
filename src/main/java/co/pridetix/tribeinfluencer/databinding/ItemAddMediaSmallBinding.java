/*
 * Binds the item_add_media_small layout, which exposes only its FrameLayout root and no child
 * views. bind therefore does no id lookups and can never report a missing view.
 */
package co.pridetix.tribeinfluencer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import co.pridetix.tribeinfluencer.R;

import java.util.Objects;

public final class ItemAddMediaSmallBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private ItemAddMediaSmallBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddMediaSmallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddMediaSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As elsewhere, parent only informs layout attributes, and a true attachToParent needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_add_media_small, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddMediaSmallBinding bind(@NonNull View rootView) {
    // This is the only check: a null rootView throws NullPointerException with the message
    // rootView before the cast is reached.
    Objects.requireNonNull(rootView, "rootView");

    return new ItemAddMediaSmallBinding((FrameLayout) rootView);
  }
}
