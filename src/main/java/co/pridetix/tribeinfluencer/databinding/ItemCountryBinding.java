package co.pridetix.tribeinfluencer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.pridetix.tribeinfluencer.R;

/**
 * Holds the views of item_country, which has a RelativeLayout root. The three child views are
 * required, and bind() throws if any of them is absent.
 */
public final class ItemCountryBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final ImageView ivFlag;

  public final ImageView ivTick;

  public final TextView tvCountryName;

  /**
   * vgRoot is the root view itself, the same object that getRoot returns. It is not a separate
   * child lookup.
   */
  public final RelativeLayout vgRoot;

  private ItemCountryBinding(RelativeLayout rootView, ImageView ivFlag, ImageView ivTick,
      TextView tvCountryName, RelativeLayout vgRoot) {
    this.rootView = rootView;
    this.ivFlag = ivFlag;
    this.ivTick = ivTick;
    this.tvCountryName = tvCountryName;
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
  public static ItemCountryBinding inflate(LayoutInflater inflater) {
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
  public static ItemCountryBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attach false and then calling addView returns the item's own root while
    // keeping the parent's layout params. parent must be non-null when attachToParent is true.
    View view = inflater.inflate(R.layout.item_country, parent, false);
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
  public static ItemCountryBinding bind(View view) {
    int id;
    // A missing child breaks out of this block, and id is then left naming the view that failed.
    missingId: {
      id = R.id.ivFlag;
      ImageView ivFlag = ViewBindings.findChildViewById(view, id);
      if (ivFlag == null) {
        break missingId;
      }

      id = R.id.ivTick;
      ImageView ivTick = ViewBindings.findChildViewById(view, id);
      if (ivTick == null) {
        break missingId;
      }

      id = R.id.tvCountryName;
      TextView tvCountryName = ViewBindings.findChildViewById(view, id);
      if (tvCountryName == null) {
        break missingId;
      }

      // Because the root carries its own id, it is taken from the view itself and not searched for
      // among the children. The same object fills both rootView and vgRoot.
      RelativeLayout rootView = (RelativeLayout) view;
      return new ItemCountryBinding((RelativeLayout) view, ivFlag, ivTick, tvCountryName,
          rootView);
    }
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
