/*
 * Binds layout_catgories: the root LinearLayout, which is also exposed as llCategories, and one
 * required RecyclerView found by bind.
 */
package co.pridetix.tribeinfluencer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.pridetix.tribeinfluencer.R;

public final class LayoutCatgoriesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Identical to rootView; bind fills it by casting the root, since child lookups never return the
   * root itself.
   */
  @NonNull
  public final LinearLayout llCategories;

  @NonNull
  public final RecyclerView rvCategories;

  private LayoutCatgoriesBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llCategories, @NonNull RecyclerView rvCategories) {
    this.rootView = rootView;
    this.llCategories = llCategories;
    this.rvCategories = rvCategories;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCatgoriesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCatgoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_catgories, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCatgoriesBinding bind(@NonNull View rootView) {
    // Casting first means a root that is not a LinearLayout throws ClassCastException before the
    // RecyclerView is searched for.
    LinearLayout llCategories = (LinearLayout) rootView;

    int id;
    missingId: {
      id = R.id.rvCategories;
      // Any view under this id that is not a RecyclerView or a subclass fails here with
      // ClassCastException rather than being reported missing.
      RecyclerView rvCategories = ViewBindings.findChildViewById(rootView, id);
      if (rvCategories == null) {
        break missingId;
      }

      return new LayoutCatgoriesBinding((LinearLayout) rootView, llCategories, rvCategories);
    }
    // Only reached when rvCategories is absent; the resource name makes the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
