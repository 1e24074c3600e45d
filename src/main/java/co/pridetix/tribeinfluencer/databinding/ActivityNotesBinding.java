/*
 * Binds the activity_notes layout, whose root is a ConstraintLayout, to typed fields. The
 * one-argument inflate delegates to the three-argument one, which inflates, optionally attaches,
 * and then calls bind. bind checks eight child ids in a fixed order and throws with the name of
 * the first one it cannot find. parentLayout is the root itself rather than a looked-up child, so
 * it is the same object getRoot returns.
 */
package co.pridetix.tribeinfluencer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.pridetix.tribeinfluencer.R;

/**
 * Instances come only from bind, and every field is final, so a binding stays tied to the one
 * hierarchy it was made from.
 */
public final class ActivityNotesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatEditText etNotes;

  @NonNull
  public final AppCompatImageView imgPlayIcon;

  @NonNull
  public final AppCompatImageView imgPostMedia;

  @NonNull
  public final ConstraintLayout parentLayout;

  @NonNull
  public final RelativeLayout rlPostDetails;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView tvCounter;

  @NonNull
  public final AppCompatTextView txtMediaName;

  @NonNull
  public final AppCompatTextView txtMediaSize;

  private ActivityNotesBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatEditText etNotes, @NonNull AppCompatImageView imgPlayIcon,
      @NonNull AppCompatImageView imgPostMedia, @NonNull ConstraintLayout parentLayout,
      @NonNull RelativeLayout rlPostDetails, @NonNull Toolbar toolbar,
      @NonNull AppCompatTextView tvCounter, @NonNull AppCompatTextView txtMediaName,
      @NonNull AppCompatTextView txtMediaSize) {
    this.rootView = rootView;
    this.etNotes = etNotes;
    this.imgPlayIcon = imgPlayIcon;
    this.imgPostMedia = imgPostMedia;
    this.parentLayout = parentLayout;
    this.rlPostDetails = rlPostDetails;
    this.toolbar = toolbar;
    this.tvCounter = tvCounter;
    this.txtMediaName = txtMediaName;
    this.txtMediaSize = txtMediaSize;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNotesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNotesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes inflate return the layout's own root, which bind
    // needs; with true it would return parent. When attachToParent is true, parent must be
    // non-null, because addView is then called on it.
    View root = inflater.inflate(R.layout.activity_notes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a ConstraintLayout, or the cast below throws ClassCastException. Each child
   * id must be found under the root.
   */
  @NonNull
  public static ActivityNotesBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this block straight to the throw, with id naming the view that
    // was not found.
    missingId: {
      id = R.id.etNotes;
      AppCompatEditText etNotes = ViewBindings.findChildViewById(rootView, id);
      if (etNotes == null) {
        break missingId;
      }

      id = R.id.imgPlayIcon;
      AppCompatImageView imgPlayIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgPlayIcon == null) {
        break missingId;
      }

      id = R.id.imgPostMedia;
      AppCompatImageView imgPostMedia = ViewBindings.findChildViewById(rootView, id);
      if (imgPostMedia == null) {
        break missingId;
      }

      // Taken from the root by a cast, with no lookup, so there is no null check and no id to
      // report.
      ConstraintLayout parentLayout = (ConstraintLayout) rootView;

      id = R.id.rlPostDetails;
      RelativeLayout rlPostDetails = ViewBindings.findChildViewById(rootView, id);
      if (rlPostDetails == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvCounter;
      AppCompatTextView tvCounter = ViewBindings.findChildViewById(rootView, id);
      if (tvCounter == null) {
        break missingId;
      }

      id = R.id.txtMediaName;
      AppCompatTextView txtMediaName = ViewBindings.findChildViewById(rootView, id);
      if (txtMediaName == null) {
        break missingId;
      }

      id = R.id.txtMediaSize;
      AppCompatTextView txtMediaSize = ViewBindings.findChildViewById(rootView, id);
      if (txtMediaSize == null) {
        break missingId;
      }

      return new ActivityNotesBinding((ConstraintLayout) rootView, etNotes, imgPlayIcon,
          imgPostMedia, parentLayout, rlPostDetails, toolbar, tvCounter, txtMediaName,
          txtMediaSize);
    }
    // id holds the lookup that failed. For example, if the first three views and rlPostDetails are
    // found but toolbar is not, the message names R.id.toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
