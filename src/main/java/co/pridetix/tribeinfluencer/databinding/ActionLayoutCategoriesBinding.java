/*
 * Wraps the categories action layout, whose root is a ToolbarIconNotification with no required
 * children. Both inflate overloads end in bind, which only checks the view for null and casts it.
 */
package co.pridetix.tribeinfluencer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import co.pridetix.tribeinfluencer.R;
import co.pridetix.tribeinfluencer.ui.views.ToolbarIconNotification;

public final class ActionLayoutCategoriesBinding implements ViewBinding {
  @NonNull
  private final ToolbarIconNotification rootView;

  /**
   * The same object as the root, exposed under its own name.
   */
  @NonNull
  public final ToolbarIconNotification tinCategories;

  private ActionLayoutCategoriesBinding(@NonNull ToolbarIconNotification rootView,
      @NonNull ToolbarIconNotification tinCategories) {
    this.rootView = rootView;
    this.tinCategories = tinCategories;
  }

  @Override
  @NonNull
  public ToolbarIconNotification getRoot() {
    return rootView;
  }

  @NonNull
  public static ActionLayoutCategoriesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no layout params come from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActionLayoutCategoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.action_layout_categories, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActionLayoutCategoriesBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Casting the root is the only lookup, so a view of another type throws ClassCastException
    // rather than the missing-view exception used elsewhere.
    ToolbarIconNotification tinCategories = (ToolbarIconNotification) rootView;

    return new ActionLayoutCategoriesBinding((ToolbarIconNotification) rootView,tinCategories);
  }
}
