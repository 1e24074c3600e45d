/*
 * Binds the bs_info layout: its LinearLayout root plus a heading, a description, a beta label and
 * a bottom padding view. inflate builds the layout and passes it to bind, which wraps an existing
 * tree the same way. bind casts the root first, then resolves the four children in order and
 * throws with the first missing id.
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

public final class BsInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bsInfo;

  @NonNull
  public final TextView tvBetaLabel;

  @NonNull
  public final TextView tvInfoDesc;

  @NonNull
  public final TextView tvInfoHeading;

  /**
   * This field is typed as a plain View, so any view class carrying this id satisfies bind.
   */
  @NonNull
  public final View vBottomPadding;

  private BsInfoBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout bsInfo,
      @NonNull TextView tvBetaLabel, @NonNull TextView tvInfoDesc, @NonNull TextView tvInfoHeading,
      @NonNull View vBottomPadding) {
    this.rootView = rootView;
    this.bsInfo = bsInfo;
    this.tvBetaLabel = tvBetaLabel;
    this.tvInfoDesc = tvInfoDesc;
    this.tvInfoHeading = tvInfoHeading;
    this.vBottomPadding = vBottomPadding;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BsInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BsInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false, the inflater only borrows layout params from parent. parent must be
    // non-null when attachToParent is true, because addView is then called on it.
    View root = inflater.inflate(R.layout.bs_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BsInfoBinding bind(@NonNull View rootView) {
    // The cast happens before any lookup, so a root of the wrong type fails with
    // ClassCastException before any missing child is checked.
    LinearLayout bsInfo = (LinearLayout) rootView;

    int id;
    missingId: {
      id = R.id.tvBetaLabel;
      TextView tvBetaLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvBetaLabel == null) {
        break missingId;
      }

      id = R.id.tvInfoDesc;
      TextView tvInfoDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoDesc == null) {
        break missingId;
      }

      id = R.id.tvInfoHeading;
      TextView tvInfoHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoHeading == null) {
        break missingId;
      }

      id = R.id.vBottomPadding;
      View vBottomPadding = ViewBindings.findChildViewById(rootView, id);
      if (vBottomPadding == null) {
        break missingId;
      }

      return new BsInfoBinding((LinearLayout) rootView, bsInfo, tvBetaLabel, tvInfoDesc,
          tvInfoHeading, vBottomPadding);
    }
    // This is reached only through a break, when id holds the failed lookup. For example, if the
    // beta label exists but the description does not, id is R.id.tvInfoDesc and its resource name
    // ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
