/*
 * Binds the bs_supply_indicator layout: a LinearLayout root and two text views, a budget size
 * heading and its info text. inflate creates the layout and forwards it to bind. bind casts the
 * root, then resolves both texts and throws with whichever is missing first.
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

public final class BsSupplyIndicatorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the same object as the root, obtained by a cast rather than a lookup.
   */
  @NonNull
  public final LinearLayout llSupplyIndicatorBottomSheet;

  @NonNull
  public final TextView tvBudgetSizeHeading;

  @NonNull
  public final TextView tvBudgetSizeInfo;

  private BsSupplyIndicatorBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llSupplyIndicatorBottomSheet, @NonNull TextView tvBudgetSizeHeading,
      @NonNull TextView tvBudgetSizeInfo) {
    this.rootView = rootView;
    this.llSupplyIndicatorBottomSheet = llSupplyIndicatorBottomSheet;
    this.tvBudgetSizeHeading = tvBudgetSizeHeading;
    this.tvBudgetSizeInfo = tvBudgetSizeInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BsSupplyIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attach, so the root is returned detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BsSupplyIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent only supplies layout params. When attachToParent is true, parent must be
    // non-null because addView is called on it.
    View root = inflater.inflate(R.layout.bs_supply_indicator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BsSupplyIndicatorBinding bind(@NonNull View rootView) {
    LinearLayout llSupplyIndicatorBottomSheet = (LinearLayout) rootView;

    int id;
    missingId: {
      id = R.id.tvBudgetSizeHeading;
      TextView tvBudgetSizeHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvBudgetSizeHeading == null) {
        break missingId;
      }

      id = R.id.tvBudgetSizeInfo;
      TextView tvBudgetSizeInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvBudgetSizeInfo == null) {
        break missingId;
      }

      // Reached only when both lookups returned non-null. The root is cast again here, matching
      // the field set above.
      return new BsSupplyIndicatorBinding((LinearLayout) rootView, llSupplyIndicatorBottomSheet,
          tvBudgetSizeHeading, tvBudgetSizeInfo);
    }
    // If tvBudgetSizeHeading is missing, tvBudgetSizeInfo is never looked up and the message names
    // the heading's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
