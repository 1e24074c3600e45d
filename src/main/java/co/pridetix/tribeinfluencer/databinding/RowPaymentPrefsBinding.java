/*
 * Wraps the row_payment_prefs layout so callers reach its switch and two text views through final
 * fields instead of repeated lookups. Both inflate overloads build the tree from that layout and
 * hand it to bind. bind finds each child beneath the LinearLayout root and throws if any is
 * absent, so a built binding never holds a null view.
 */
package co.pridetix.tribeinfluencer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.pridetix.tribeinfluencer.R;

public final class RowPaymentPrefsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SwitchCompat swFortyEightHours;

  @NonNull
  public final TextView tvFortyEightHours;

  @NonNull
  public final TextView tvFortyEightHoursInfo;

  private RowPaymentPrefsBinding(@NonNull LinearLayout rootView,
      @NonNull SwitchCompat swFortyEightHours, @NonNull TextView tvFortyEightHours,
      @NonNull TextView tvFortyEightHoursInfo) {
    this.rootView = rootView;
    this.swFortyEightHours = swFortyEightHours;
    this.tvFortyEightHours = tvFortyEightHours;
    this.tvFortyEightHoursInfo = tvFortyEightHoursInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowPaymentPrefsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowPaymentPrefsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_payment_prefs, parent, false);
    // The inflater is told not to attach, so this step does the attaching; attachToParent true
    // with a null parent throws a NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowPaymentPrefsBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    // id is set before each lookup, so after a break it still names the view that failed; if the
    // switch is found but tvFortyEightHours is not, the message names tvFortyEightHours.
    missingId: {
      id = R.id.swFortyEightHours;
      SwitchCompat swFortyEightHours = ViewBindings.findChildViewById(rootView, id);
      if (swFortyEightHours == null) {
        break missingId;
      }

      id = R.id.tvFortyEightHours;
      TextView tvFortyEightHours = ViewBindings.findChildViewById(rootView, id);
      if (tvFortyEightHours == null) {
        break missingId;
      }

      id = R.id.tvFortyEightHoursInfo;
      TextView tvFortyEightHoursInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvFortyEightHoursInfo == null) {
        break missingId;
      }

      // The cast runs only after all three children were found, and it throws ClassCastException
      // if the root is not a LinearLayout.
      return new RowPaymentPrefsBinding((LinearLayout) rootView, swFortyEightHours,
          tvFortyEightHours, tvFortyEightHoursInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
