/*
 * Holds typed references to a table row with follower and rate labels, the TableRow being the
 * root. inflate builds the row and passes it to bind, which finds both labels by id before
 * constructing the instance.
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

public final class ViewRatecardRowV2Binding implements ViewBinding {
  @NonNull
  private final TableRow rootView;

  @NonNull
  public final AppCompatTextView lblFollowers;

  @NonNull
  public final AppCompatTextView lblRate;

  private ViewRatecardRowV2Binding(@NonNull TableRow rootView,
      @NonNull AppCompatTextView lblFollowers, @NonNull AppCompatTextView lblRate) {
    this.rootView = rootView;
    this.lblFollowers = lblFollowers;
    this.lblRate = lblRate;
  }

  @Override
  @NonNull
  public TableRow getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRatecardRowV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRatecardRowV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate returns the TableRow itself because attachToRoot is false. The parent only supplies
    // layout params, and the manual addView needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_ratecard_row_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRatecardRowV2Binding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so if lbl_rate is missing but lbl_followers is present, the
    // message names lbl_rate.
    missingId: {
      id = R.id.lbl_followers;
      AppCompatTextView lblFollowers = ViewBindings.findChildViewById(rootView, id);
      if (lblFollowers == null) {
        break missingId;
      }

      id = R.id.lbl_rate;
      AppCompatTextView lblRate = ViewBindings.findChildViewById(rootView, id);
      if (lblRate == null) {
        break missingId;
      }

      // Casts the root to TableRow, which throws ClassCastException for any other root type.
      return new ViewRatecardRowV2Binding((TableRow) rootView, lblFollowers, lblRate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
