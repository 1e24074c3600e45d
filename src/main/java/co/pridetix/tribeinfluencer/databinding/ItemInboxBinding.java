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
 * Holds the views of item_inbox, which has a RelativeLayout root. All five child views are
 * required, and vgRoot is the same object as the root.
 */
public final class ItemInboxBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final ImageView ivImage;

  public final TextView tvPreview;

  public final TextView tvSubtitle;

  public final TextView tvTimestamp;

  public final TextView tvTitle;

  /**
   * vgRoot is the same object that getRoot returns, and no findChildViewById is done for it.
   */
  public final RelativeLayout vgRoot;

  private ItemInboxBinding(RelativeLayout rootView, ImageView ivImage, TextView tvPreview,
      TextView tvSubtitle, TextView tvTimestamp, TextView tvTitle, RelativeLayout vgRoot) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.tvPreview = tvPreview;
    this.tvSubtitle = tvSubtitle;
    this.tvTimestamp = tvTimestamp;
    this.tvTitle = tvTitle;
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
  public static ItemInboxBinding inflate(LayoutInflater inflater) {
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
  public static ItemInboxBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The layout is inflated unattached so that the returned root is the item view and not the
    // parent. addView then attaches it if asked, and parent must be non-null in that case.
    View view = inflater.inflate(R.layout.item_inbox, parent, false);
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
  public static ItemInboxBinding bind(View view) {
    int id;
    // The lookups run in declaration order. The first child that comes back null ends the block,
    // and id keeps that child's id for the error message.
    missingId: {
      id = R.id.ivImage;
      ImageView ivImage = ViewBindings.findChildViewById(view, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.tvPreview;
      TextView tvPreview = ViewBindings.findChildViewById(view, id);
      if (tvPreview == null) {
        break missingId;
      }

      id = R.id.tvSubtitle;
      TextView tvSubtitle = ViewBindings.findChildViewById(view, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tvTimestamp;
      TextView tvTimestamp = ViewBindings.findChildViewById(view, id);
      if (tvTimestamp == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(view, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast rather than looked up. A root that is not a RelativeLayout throws
      // ClassCastException instead of the missing-view exception.
      RelativeLayout rootView = (RelativeLayout) view;
      return new ItemInboxBinding((RelativeLayout) view, ivImage, tvPreview, tvSubtitle,
          tvTimestamp, tvTitle, rootView);
    }
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
