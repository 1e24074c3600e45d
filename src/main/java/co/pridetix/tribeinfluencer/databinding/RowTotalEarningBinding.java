/*
 * Wraps the row_total_earning layout, exposing two text views plus the root LinearLayout, which is
 * also published as llRowTotalEarnings. bind casts the root first, then looks up tvCurrency and
 * tvEarning beneath it, throwing with the first missing ID. Both inflate overloads end in bind.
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

public final class RowTotalEarningBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same object as rootView, not to a child of it.
   */
  @NonNull
  public final LinearLayout llRowTotalEarnings;

  @NonNull
  public final TextView tvCurrency;

  @NonNull
  public final TextView tvEarning;

  private RowTotalEarningBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llRowTotalEarnings, @NonNull TextView tvCurrency,
      @NonNull TextView tvEarning) {
    this.rootView = rootView;
    this.llRowTotalEarnings = llRowTotalEarnings;
    this.tvCurrency = tvCurrency;
    this.tvEarning = tvEarning;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowTotalEarningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowTotalEarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root takes parent's layout params; it joins parent only through addView below, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.row_total_earning, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowTotalEarningBinding bind(@NonNull View rootView) {
    // The root view itself is the llRowTotalEarnings layout.
    LinearLayout llRowTotalEarnings = (LinearLayout) rootView;

    // Stops at the first missing child view and reports its ID.
    int id;
    // Because the cast to llRowTotalEarnings runs first, a root that is not a LinearLayout throws
    // ClassCastException before any missing child is reported.
    missingId: {
      id = R.id.tvCurrency;
      TextView tvCurrency = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrency == null) {
        break missingId;
      }

      id = R.id.tvEarning;
      TextView tvEarning = ViewBindings.findChildViewById(rootView, id);
      if (tvEarning == null) {
        break missingId;
      }

      // rootView is cast a second time here, so getRoot and llRowTotalEarnings return the same
      // view.
      return new RowTotalEarningBinding((LinearLayout) rootView, llRowTotalEarnings, tvCurrency,
          tvEarning);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
