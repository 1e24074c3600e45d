/*
 * Wraps the row_portfolio_item layout, exposing two image views and a text view held under a
 * RelativeLayout root. inflate builds the tree and passes it to bind. bind checks the children in
 * the order imgDrag, imgPortfolioItem, tvID and stops at the first one not found.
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

public final class RowPortfolioItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgDrag;

  @NonNull
  public final ImageView imgPortfolioItem;

  @NonNull
  public final TextView tvID;

  /**
   * Only bind calls this constructor, and only after every lookup has succeeded.
   */
  private RowPortfolioItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgDrag,
      @NonNull ImageView imgPortfolioItem, @NonNull TextView tvID) {
    this.rootView = rootView;
    this.imgDrag = imgDrag;
    this.imgPortfolioItem = imgPortfolioItem;
    this.tvID = tvID;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowPortfolioItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowPortfolioItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params for the root even when the root is not attached; attaching
    // happens only below and requires a non-null parent.
    View root = inflater.inflate(R.layout.row_portfolio_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowPortfolioItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    missingId: {
      id = R.id.imgDrag;
      ImageView imgDrag = ViewBindings.findChildViewById(rootView, id);
      if (imgDrag == null) {
        break missingId;
      }

      id = R.id.imgPortfolioItem;
      ImageView imgPortfolioItem = ViewBindings.findChildViewById(rootView, id);
      if (imgPortfolioItem == null) {
        break missingId;
      }

      id = R.id.tvID;
      TextView tvID = ViewBindings.findChildViewById(rootView, id);
      if (tvID == null) {
        break missingId;
      }

      return new RowPortfolioItemBinding((RelativeLayout) rootView, imgDrag, imgPortfolioItem,
          tvID);
    }
    // getResourceName turns the ID still held in id into a readable resource name; if imgDrag and
    // imgPortfolioItem were found but tvID was not, the message ends with tvID's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
