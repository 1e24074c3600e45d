/*
 * Binds the item_pages layout to typed fields: a RelativeLayout root with an ImageView and a
 * TextView child. It starts either from a fresh inflation or from an existing view tree. Both
 * inflate overloads end in bind, which looks the children up in order. If one is missing, bind
 * throws a NullPointerException naming the first missing id.
 */
package co.pridetix.tribeinfluencer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.pridetix.tribeinfluencer.R;

public final class ItemPagesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgSelected;

  /**
   * Refers to the same object as the root view, not to a separate child.
   */
  @NonNull
  public final RelativeLayout llPage;

  @NonNull
  public final TextView txtPageName;

  private ItemPagesBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgSelected,
      @NonNull RelativeLayout llPage, @NonNull TextView txtPageName) {
    this.rootView = rootView;
    this.imgSelected = imgSelected;
    this.llPage = llPage;
    this.txtPageName = txtPageName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPagesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent only supplies layout parameters. Attaching, when asked, happens on the next
    // lines, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.item_pages, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPagesBinding bind(@NonNull View rootView) {
    // On a failed lookup, id holds the resource id of the missing view.
    int id;
    missingId: {
      id = R.id.imgSelected;
      ImageView imgSelected = ViewBindings.findChildViewById(rootView, id);
      if (imgSelected == null) {
        break missingId;
      }

      // The root itself, cast to RelativeLayout, so this step needs no lookup or null check and
      // leaves id unchanged.
      RelativeLayout llPage = (RelativeLayout) rootView;

      id = R.id.txtPageName;
      TextView txtPageName = ViewBindings.findChildViewById(rootView, id);
      if (txtPageName == null) {
        break missingId;
      }

      // The root is passed twice, so getRoot() and llPage return the same view.
      return new ItemPagesBinding((RelativeLayout) rootView, imgSelected, llPage, txtPageName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
