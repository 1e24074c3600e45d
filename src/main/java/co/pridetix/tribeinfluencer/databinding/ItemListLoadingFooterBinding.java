package co.pridetix.tribeinfluencer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.pridetix.tribeinfluencer.R;

/**
 * Holds the views of item_list_loading_footer. pbLoading is the only child lookup, and vgRoot is
 * the root RelativeLayout itself.
 */
public final class ItemListLoadingFooterBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final ProgressBar pbLoading;

  public final RelativeLayout vgRoot;

  private ItemListLoadingFooterBinding(RelativeLayout rootView, ProgressBar pbLoading,
      RelativeLayout vgRoot) {
    this.rootView = rootView;
    this.pbLoading = pbLoading;
    this.vgRoot = vgRoot;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates the layout and returns the resulting binding.
   *
   * @param inflater The {@link LayoutInflater} to use to inflate the XML layout. Cannot be null.
   * @return The binding class for the inflated layout. Never null.
   */
  public static ItemListLoadingFooterBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and returns the resulting binding.
   *
   * @param inflater The {@link LayoutInflater} to use to inflate the XML layout. Cannot be null.
   * @param parent If {@code attachToParent} is true, the inflated layout has this as its parent.
   *               Otherwise, this value is unused and can be null.
   * @param attachToParent Whether to attach the inflated layout to the parent.
   * @return The binding class for the inflated layout. Never null.
   */
  public static ItemListLoadingFooterBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The footer is inflated without attaching so that its root is returned. addView is used
    // instead, and it needs a non-null parent when attachToParent is true.
    View view = inflater.inflate(R.layout.item_list_loading_footer, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  /**
   * Binds the provided view or inflated layout.
   *
   * @param view The view you want to bind the layout to. Cannot be null.
   * @return The new binding class instance.
   * @throws NullPointerException if a required child view is missing.
   */
  public static ItemListLoadingFooterBinding bind(View view) {
    int id;
    // If pbLoading is missing, control jumps past the constructor to the throw, carrying its id.
    missingId: {
      id = R.id.pbLoading;
      ProgressBar pbLoading = ViewBindings.findChildViewById(view, id);
      if (pbLoading == null) {
        break missingId;
      }

      // This reuses the passed view as vgRoot. The cast fails if the root of the layout is not a
      // RelativeLayout.
      RelativeLayout rootView = (RelativeLayout) view;
      return new ItemListLoadingFooterBinding((RelativeLayout) view, pbLoading, rootView);
    }
    // Reports the missing id by its resource name rather than its raw integer.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
