package co.pridetix.tribeinfluencer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.pridetix.tribeinfluencer.R;

/**
 * Holds the views of item_notes_list, with a RelativeLayout root. The five children are all
 * required, and no field refers to the root apart from getRoot.
 */
public final class ItemNotesListBinding implements ViewBinding {
  private final RelativeLayout rootView;

  /**
   * The AppCompat field types must match the views declared in the layout. findChildViewById casts
   * to the declared type, so a mismatch throws ClassCastException.
   */
  public final AppCompatImageView imgPlayIcon;

  public final AppCompatImageView imgPostMedia;

  public final AppCompatTextView txtFrame;

  public final AppCompatTextView txtMediaSize;

  public final TextView txtNote;

  private ItemNotesListBinding(RelativeLayout rootView, AppCompatImageView imgPlayIcon,
      AppCompatImageView imgPostMedia, AppCompatTextView txtFrame, AppCompatTextView txtMediaSize,
      TextView txtNote) {
    this.rootView = rootView;
    this.imgPlayIcon = imgPlayIcon;
    this.imgPostMedia = imgPostMedia;
    this.txtFrame = txtFrame;
    this.txtMediaSize = txtMediaSize;
    this.txtNote = txtNote;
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
  public static ItemNotesListBinding inflate(LayoutInflater inflater) {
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
  public static ItemNotesListBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attach false and then adding by hand returns this item's root while the
    // parent still supplies the layout params. parent must be non-null if attachToParent is true.
    View view = inflater.inflate(R.layout.item_notes_list, parent, false);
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
  public static ItemNotesListBinding bind(View view) {
    int id;
    // The lookups run in field order and stop at the first missing child. The exception reports
    // only that first missing id, even if later ones are absent too.
    missingId: {
      id = R.id.imgPlayIcon;
      AppCompatImageView imgPlayIcon = ViewBindings.findChildViewById(view, id);
      if (imgPlayIcon == null) {
        break missingId;
      }

      id = R.id.imgPostMedia;
      AppCompatImageView imgPostMedia = ViewBindings.findChildViewById(view, id);
      if (imgPostMedia == null) {
        break missingId;
      }

      id = R.id.txtFrame;
      AppCompatTextView txtFrame = ViewBindings.findChildViewById(view, id);
      if (txtFrame == null) {
        break missingId;
      }

      id = R.id.txtMediaSize;
      AppCompatTextView txtMediaSize = ViewBindings.findChildViewById(view, id);
      if (txtMediaSize == null) {
        break missingId;
      }

      id = R.id.txtNote;
      TextView txtNote = ViewBindings.findChildViewById(view, id);
      if (txtNote == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so binding a view of another type fails here and not
      // during the lookups.
      return new ItemNotesListBinding((RelativeLayout) view, imgPlayIcon, imgPostMedia, txtFrame,
          txtMediaSize, txtNote);
    }
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
