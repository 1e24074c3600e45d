/*
 * Binds the views of the brief_sort_header layout to typed fields, so callers reach the order
 * icon, the order label and the top container directly. inflate creates the layout and hands it to
 * bind, or a caller can pass an existing tree to bind. bind resolves each required child by id and
 * throws if any is absent.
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

public final class BriefSortHeaderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivOrder;

  @NonNull
  public final TextView tvOrder;

  /**
   * This is the same object as rootView. bind casts the root rather than searching for it, because
   * the child lookup does not match the root itself.
   */
  @NonNull
  public final RelativeLayout vgTop;

  private BriefSortHeaderBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivOrder,
      @NonNull TextView tvOrder, @NonNull RelativeLayout vgTop) {
    this.rootView = rootView;
    this.ivOrder = ivOrder;
    this.tvOrder = tvOrder;
    this.vgTop = vgTop;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BriefSortHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BriefSortHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach set to false, the inflater only takes layout params from parent and leaves the
    // add to the next step. parent must be non-null when attachToParent is true, or addView fails.
    View root = inflater.inflate(R.layout.brief_sort_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BriefSortHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivOrder;
      ImageView ivOrder = ViewBindings.findChildViewById(rootView, id);
      if (ivOrder == null) {
        break missingId;
      }

      id = R.id.tvOrder;
      TextView tvOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvOrder == null) {
        break missingId;
      }

      RelativeLayout vgTop = (RelativeLayout) rootView;

      return new BriefSortHeaderBinding((RelativeLayout) rootView, ivOrder, tvOrder, vgTop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
