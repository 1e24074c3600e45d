/*
 * Binds the content rights layout: a LinearLayout root holding a toolbar with its title, a header
 * text, an image, a ToolbarContentView and four ListItemWithIndicator rows. bind resolves nine
 * descendants one by one. Each failed lookup jumps to a single throw that names the id being
 * resolved, and the binding is built only when all nine are present. The root is returned by
 * getRoot and is also stored as llSubmitted.
 */
package co.pridetix.tribeinfluencer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.pridetix.tribeinfluencer.R;
import co.pridetix.tribeinfluencer.ui.views.ListItemWithIndicator;
import co.pridetix.tribeinfluencer.ui.views.ToolbarContentView;

public final class FragmentContentRightsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView img;

  @NonNull
  public final ListItemWithIndicator lblAccepted;

  @NonNull
  public final ListItemWithIndicator lblDeclined;

  @NonNull
  public final ListItemWithIndicator lblRequested;

  @NonNull
  public final ListItemWithIndicator lblSold;

  /**
   * The field name differs from its id, lbltoolbar_title; view binding turns the id into a
   * camel-case field name.
   */
  @NonNull
  public final TextView lbltoolbarTitle;

  /**
   * This is the same LinearLayout as rootView, not a nested container.
   */
  @NonNull
  public final LinearLayout llSubmitted;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvContentHeader;

  @NonNull
  public final ToolbarContentView vgToolbarChild;

  /**
   * The constructor is private, so instances come only from bind, after every reference has passed
   * its null check.
   */
  private FragmentContentRightsBinding(@NonNull LinearLayout rootView, @NonNull ImageView img,
      @NonNull ListItemWithIndicator lblAccepted, @NonNull ListItemWithIndicator lblDeclined,
      @NonNull ListItemWithIndicator lblRequested, @NonNull ListItemWithIndicator lblSold,
      @NonNull TextView lbltoolbarTitle, @NonNull LinearLayout llSubmitted, @NonNull Toolbar toolbar,
      @NonNull TextView tvContentHeader, @NonNull ToolbarContentView vgToolbarChild) {
    this.rootView = rootView;
    this.img = img;
    this.lblAccepted = lblAccepted;
    this.lblDeclined = lblDeclined;
    this.lblRequested = lblRequested;
    this.lblSold = lblSold;
    this.lbltoolbarTitle = lbltoolbarTitle;
    this.llSubmitted = llSubmitted;
    this.toolbar = toolbar;
    this.tvContentHeader = tvContentHeader;
    this.vgToolbarChild = vgToolbarChild;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentContentRightsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentContentRightsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly; the root is added to parent only when attachToParent is
    // true, and parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_content_rights, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentContentRightsBinding bind(@NonNull View rootView) {
    // id always holds the lookup in progress. If lblDeclined and lblSold are both missing, the
    // break occurs at lblDeclined, which is the id reported, and the later views are never
    // searched.
    int id;
    missingId: {
      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.lblAccepted;
      ListItemWithIndicator lblAccepted = ViewBindings.findChildViewById(rootView, id);
      if (lblAccepted == null) {
        break missingId;
      }

      id = R.id.lblDeclined;
      ListItemWithIndicator lblDeclined = ViewBindings.findChildViewById(rootView, id);
      if (lblDeclined == null) {
        break missingId;
      }

      id = R.id.lblRequested;
      ListItemWithIndicator lblRequested = ViewBindings.findChildViewById(rootView, id);
      if (lblRequested == null) {
        break missingId;
      }

      id = R.id.lblSold;
      ListItemWithIndicator lblSold = ViewBindings.findChildViewById(rootView, id);
      if (lblSold == null) {
        break missingId;
      }

      // The id spelling is used here, while the local and field use the camel-case name.
      id = R.id.lbltoolbar_title;
      TextView lbltoolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (lbltoolbarTitle == null) {
        break missingId;
      }

      // This cast from the root does not change id. A ClassCastException here would come before
      // toolbar, tvContentHeader and vgToolbarChild are checked.
      LinearLayout llSubmitted = (LinearLayout) rootView;

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvContentHeader;
      TextView tvContentHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvContentHeader == null) {
        break missingId;
      }

      id = R.id.vgToolbarChild;
      // Because findChildViewById is generic, assigning its result to the custom
      // ToolbarContentView type inserts a cast. A view of another class under this id therefore
      // throws ClassCastException rather than the missing-id error.
      ToolbarContentView vgToolbarChild = ViewBindings.findChildViewById(rootView, id);
      if (vgToolbarChild == null) {
        break missingId;
      }

      return new FragmentContentRightsBinding((LinearLayout) rootView, img, lblAccepted, lblDeclined,
          lblRequested, lblSold, lbltoolbarTitle, llSubmitted, toolbar, tvContentHeader,
          vgToolbarChild);
    }
    // This line is reachable only by a break. The thrown message is the fixed prefix followed by
    // the resource name of the failed id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
