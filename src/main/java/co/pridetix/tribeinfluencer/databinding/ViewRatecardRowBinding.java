/*
 * Holds typed references to one rate card table row: follower and rate labels and a divider View,
 * with the TableRow as root. inflate builds the row and passes it to bind, which finds each child
 * by id before constructing the instance.
 */
package co.pridetix.tribeinfluencer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TableRow;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.pridetix.tribeinfluencer.R;

public final class ViewRatecardRowBinding implements ViewBinding {
  @NonNull
  private final TableRow rootView;

  @NonNull
  public final AppCompatTextView lblFollowers;

  @NonNull
  public final AppCompatTextView lblRate;

  @NonNull
  public final View vDivider;

  private ViewRatecardRowBinding(@NonNull TableRow rootView,
      @NonNull AppCompatTextView lblFollowers, @NonNull AppCompatTextView lblRate,
      @NonNull View vDivider) {
    this.rootView = rootView;
    this.lblFollowers = lblFollowers;
    this.lblRate = lblRate;
    this.vDivider = vDivider;
  }

  @Override
  @NonNull
  public TableRow getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRatecardRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRatecardRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the TableRow itself rather than the parent. The
    // parent still supplies layout params, and addView below needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.view_ratecard_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRatecardRowBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup so a break leaves id naming the missing view, checked in the
    // order lbl_followers, lbl_rate, vDivider.
    missingId: {
      id = R.id.lbl_followers;
      // Assigned as AppCompatTextView, so a view of another type under this id throws
      // ClassCastException.
      AppCompatTextView lblFollowers = ViewBindings.findChildViewById(rootView, id);
      if (lblFollowers == null) {
        break missingId;
      }

      id = R.id.lbl_rate;
      AppCompatTextView lblRate = ViewBindings.findChildViewById(rootView, id);
      if (lblRate == null) {
        break missingId;
      }

      id = R.id.vDivider;
      View vDivider = ViewBindings.findChildViewById(rootView, id);
      if (vDivider == null) {
        break missingId;
      }

      // The root must be a TableRow or the cast throws ClassCastException.
      return new ViewRatecardRowBinding((TableRow) rootView, lblFollowers, lblRate, vDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
