/*
 * Binds the toolbar icon layout, a RelativeLayout root holding two ImageViews. The root is also
 * exposed as rlCategoriesParent, so that field and getRoot() return the same view. inflate builds
 * R.layout.layout_toolbar_icon and passes it to bind. bind finds ivIcon and then ivNotification by
 * id and throws a NullPointerException naming whichever is missing first.
 */
package co.pridetix.tribeinfluencer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.pridetix.tribeinfluencer.R;

public final class LayoutToolbarIconBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivNotification;

  /**
   * Not looked up by id: bind assigns the root itself, so it is the same object getRoot() returns.
   */
  @NonNull
  public final RelativeLayout rlCategoriesParent;

  private LayoutToolbarIconBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivIcon,
      @NonNull ImageView ivNotification, @NonNull RelativeLayout rlCategoriesParent) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.ivNotification = ivNotification;
    this.rlCategoriesParent = rlCategoriesParent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutToolbarIconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutToolbarIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred to addView below; parent only supplies layout params here, and
    // attachToParent true with a null parent throws a NullPointerException.
    View root = inflater.inflate(R.layout.layout_toolbar_icon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutToolbarIconBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block and is reported by its resource id.
    int id;
    missingId: {
      // ivIcon is checked before ivNotification, so a tree missing both reports ivIcon.
      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ivNotification;
      ImageView ivNotification = ViewBindings.findChildViewById(rootView, id);
      if (ivNotification == null) {
        break missingId;
      }

      // The root is cast only after both images are found; a root of the wrong type throws
      // ClassCastException here, not the missing-view error.
      RelativeLayout rlCategoriesParent = (RelativeLayout) rootView;

      return new LayoutToolbarIconBinding((RelativeLayout) rootView, ivIcon, ivNotification,
          rlCategoriesParent);
    }
    // id is the last id assigned before the break, naming the image view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
