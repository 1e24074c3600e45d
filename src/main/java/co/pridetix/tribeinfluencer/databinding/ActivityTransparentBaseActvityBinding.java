/*
 * Binds the transparent base layout: a LinearLayout root holding a cancel image, a child-container
 * FrameLayout and a content LinearLayout. The inflate overloads create the tree from the layout
 * resource and delegate to bind. bind resolves the three children by ID below the root and builds
 * the binding only after all three are found. A missing child ends in a NullPointerException that
 * names its resource, and a root that is not a LinearLayout fails the cast in the constructor
 * call.
 */
package co.pridetix.tribeinfluencer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.pridetix.tribeinfluencer.R;

public final class ActivityTransparentBaseActvityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivCancel;

  @NonNull
  public final FrameLayout vgChildContainer;

  @NonNull
  public final LinearLayout vgContent;

  private ActivityTransparentBaseActvityBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivCancel, @NonNull FrameLayout vgChildContainer,
      @NonNull LinearLayout vgContent) {
    this.rootView = rootView;
    this.ivCancel = ivCancel;
    this.vgChildContainer = vgChildContainer;
    this.vgContent = vgContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTransparentBaseActvityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTransparentBaseActvityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater uses parent only for layout params. Attaching is done
    // by the addView below, which throws when attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.activity_transparent_base_actvity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTransparentBaseActvityBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.ivCancel;
      // findChildViewById returns a generic type. A view with this ID but of another class
      // therefore fails with ClassCastException at this assignment, not with the missing-ID
      // message.
      AppCompatImageView ivCancel = ViewBindings.findChildViewById(rootView, id);
      if (ivCancel == null) {
        // Leaves the labeled block with id still holding R.id.ivCancel, so the message after the
        // block names this view. Each later break works the same way with its own ID.
        break missingId;
      }

      id = R.id.vgChildContainer;
      FrameLayout vgChildContainer = ViewBindings.findChildViewById(rootView, id);
      if (vgChildContainer == null) {
        break missingId;
      }

      id = R.id.vgContent;
      LinearLayout vgContent = ViewBindings.findChildViewById(rootView, id);
      if (vgContent == null) {
        break missingId;
      }

      return new ActivityTransparentBaseActvityBinding((LinearLayout) rootView, ivCancel,
          vgChildContainer, vgContent);
    }
    // getResourceName turns the integer ID into its full package:type/entry name, so the exception
    // names the view, for example the vgContent entry, and not a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
