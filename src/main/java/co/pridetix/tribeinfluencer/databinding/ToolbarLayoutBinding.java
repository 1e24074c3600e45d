/*
 * Holds typed references to the toolbar layout's views: an image, a title label and a
 * ToolbarContentView child, with the Toolbar itself as root. inflate builds the tree and passes
 * the root to bind, which looks up each child by id and builds the instance only when all are
 * present.
 */
package co.pridetix.tribeinfluencer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.pridetix.tribeinfluencer.R;
import co.pridetix.tribeinfluencer.ui.views.ToolbarContentView;

public final class ToolbarLayoutBinding implements ViewBinding {
  /**
   * The public toolbar field refers to this same Toolbar, since bind fills both from the root.
   */
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView lbltoolbarTitle;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ToolbarContentView vgToolbarChild;

  private ToolbarLayoutBinding(@NonNull Toolbar rootView, @NonNull ImageView img,
      @NonNull TextView lbltoolbarTitle, @NonNull Toolbar toolbar,
      @NonNull ToolbarContentView vgToolbarChild) {
    this.rootView = rootView;
    this.img = img;
    this.lbltoolbarTitle = lbltoolbarTitle;
    this.toolbar = toolbar;
    this.vgToolbarChild = vgToolbarChild;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. With attachToRoot false, the returned view is
    // the layout root that bind expects, and adding it to parent afterwards requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.toolbar_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.lbltoolbar_title;
      TextView lbltoolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (lbltoolbarTitle == null) {
        break missingId;
      }

      // Not a lookup: the toolbar field is the root itself, cast to Toolbar, which throws
      // ClassCastException if the layout root is another type.
      Toolbar toolbar = (Toolbar) rootView;

      id = R.id.vgToolbarChild;
      ToolbarContentView vgToolbarChild = ViewBindings.findChildViewById(rootView, id);
      if (vgToolbarChild == null) {
        break missingId;
      }

      return new ToolbarLayoutBinding((Toolbar) rootView, img, lbltoolbarTitle, toolbar,
          vgToolbarChild);
    }
    // id holds the lookup that failed, so the message names the first missing view in lookup
    // order, for example lbltoolbar_title when img was found but the title was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
