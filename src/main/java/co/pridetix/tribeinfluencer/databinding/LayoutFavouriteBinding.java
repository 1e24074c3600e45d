/*
 * Holds typed references to the favourite layout's FrameLayout root and its two ImageView
 * children. Both inflate overloads inflate the layout without attaching it and pass the root to
 * bind. bind looks up each child by id and throws a NullPointerException naming the first id it
 * cannot find. A binding therefore exists only when every child was found, so its fields are never
 * null.
 */
package co.pridetix.tribeinfluencer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.pridetix.tribeinfluencer.R;

public final class LayoutFavouriteBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivFavourite;

  @NonNull
  public final ImageView ivUnfavourite;

  /**
   * Only bind calls this, and only after both lookups have succeeded.
   */
  private LayoutFavouriteBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivFavourite,
      @NonNull ImageView ivUnfavourite) {
    this.rootView = rootView;
    this.ivFavourite = ivFavourite;
    this.ivUnfavourite = ivUnfavourite;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFavouriteBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attachToParent false, the root comes back unattached and gets no
    // layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFavouriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here makes inflate return the layout's own root instead of the parent, while
    // the parent still supplies layout params. The explicit addView then attaches it. If
    // attachToParent is true and parent is null, addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.layout_favourite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFavouriteBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported.
    int id;
    // A failed lookup breaks out of this block past the return and reaches the error path; the
    // return runs only when both views were found.
    missingId: {
      id = R.id.ivFavourite;
      ImageView ivFavourite = ViewBindings.findChildViewById(rootView, id);
      if (ivFavourite == null) {
        break missingId;
      }

      id = R.id.ivUnfavourite;
      ImageView ivUnfavourite = ViewBindings.findChildViewById(rootView, id);
      if (ivUnfavourite == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a FrameLayout; any other root type throws
      // ClassCastException here.
      return new LayoutFavouriteBinding((FrameLayout) rootView, ivFavourite, ivUnfavourite);
    }
    // The int id is turned into its resource name for the message, so a missing ivUnfavourite is
    // reported by name rather than as a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
