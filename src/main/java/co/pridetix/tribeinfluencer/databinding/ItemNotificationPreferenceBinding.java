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
 * Holds the views of item_notification_preference, with a RelativeLayout root and three required
 * children.
 */
public final class ItemNotificationPreferenceBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final ImageView ivArrow;

  public final TextView tvNotificationGroupName;

  public final TextView tvNotificationGroupState;

  private ItemNotificationPreferenceBinding(RelativeLayout rootView, ImageView ivArrow,
      TextView tvNotificationGroupName, TextView tvNotificationGroupState) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.tvNotificationGroupName = tvNotificationGroupName;
    this.tvNotificationGroupState = tvNotificationGroupState;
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
  public static ItemNotificationPreferenceBinding inflate(LayoutInflater inflater) {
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
  public static ItemNotificationPreferenceBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The view is not attached during inflation. When asked, it is added to parent afterwards, and
    // the item's own root is returned in both cases. parent must be non-null if attaching.
    View view = inflater.inflate(R.layout.item_notification_preference, parent, false);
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
  public static ItemNotificationPreferenceBinding bind(View view) {
    int id;
    // Any of the three lookups returning null breaks out of the block with id set to that child's
    // id.
    missingId: {
      id = R.id.ivArrow;
      ImageView ivArrow = ViewBindings.findChildViewById(view, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.tvNotificationGroupName;
      TextView tvNotificationGroupName = ViewBindings.findChildViewById(view, id);
      if (tvNotificationGroupName == null) {
        break missingId;
      }

      id = R.id.tvNotificationGroupState;
      TextView tvNotificationGroupState = ViewBindings.findChildViewById(view, id);
      if (tvNotificationGroupState == null) {
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout. A root of another type throws
      // ClassCastException after the children have all been found.
      return new ItemNotificationPreferenceBinding((RelativeLayout) view, ivArrow,
          tvNotificationGroupName, tvNotificationGroupState);
    }
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
