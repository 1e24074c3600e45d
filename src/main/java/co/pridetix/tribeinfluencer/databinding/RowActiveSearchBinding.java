/*
 * Binds the row_active_search layout, a LinearLayout root with three TextViews: lblTitle,
 * lblSubTitle and lblTitleDescription. bind looks each one up by id before building the binding
 * and throws, naming the first missing view. The root is reused as vgRoot, so getRoot() and vgRoot
 * return the same LinearLayout.
 */
package co.pridetix.tribeinfluencer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.pridetix.tribeinfluencer.R;

public final class RowActiveSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView lblSubTitle;

  @NonNull
  public final TextView lblTitle;

  @NonNull
  public final TextView lblTitleDescription;

  @NonNull
  public final LinearLayout vgRoot;

  private RowActiveSearchBinding(@NonNull LinearLayout rootView, @NonNull TextView lblSubTitle,
      @NonNull TextView lblTitle, @NonNull TextView lblTitleDescription,
      @NonNull LinearLayout vgRoot) {
    this.rootView = rootView;
    this.lblSubTitle = lblSubTitle;
    this.lblTitle = lblTitle;
    this.lblTitleDescription = lblTitleDescription;
    this.vgRoot = vgRoot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowActiveSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowActiveSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached so this call returns it rather than parent, with parent still
    // setting its layout params. addView attaches it afterwards and throws if parent is null while
    // attachToParent is true.
    View root = inflater.inflate(R.layout.row_active_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowActiveSearchBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id so the error below can name it.
    int id;
    missingId: {
      // Lookups run lblSubTitle, lblTitle, lblTitleDescription. If only lblTitle is missing, id
      // stays at R.id.lblTitle and the exception names it.
      id = R.id.lblSubTitle;
      TextView lblSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (lblSubTitle == null) {
        break missingId;
      }

      id = R.id.lblTitle;
      TextView lblTitle = ViewBindings.findChildViewById(rootView, id);
      if (lblTitle == null) {
        break missingId;
      }

      id = R.id.lblTitleDescription;
      TextView lblTitleDescription = ViewBindings.findChildViewById(rootView, id);
      if (lblTitleDescription == null) {
        break missingId;
      }

      LinearLayout vgRoot = (LinearLayout) rootView;

      return new RowActiveSearchBinding((LinearLayout) rootView, lblSubTitle, lblTitle,
          lblTitleDescription, vgRoot);
    }
    // getResourceName renders the id as package:type/entry; if the id has no resource, it throws
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
