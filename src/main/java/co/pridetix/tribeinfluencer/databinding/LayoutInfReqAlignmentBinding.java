/*
 * Wraps the inflated requirement-alignment row, a LinearLayout holding a status ImageView and a
 * TextView, and exposes both children as non-null fields. Both inflate overloads produce an
 * unattached root and hand it to bind. bind resolves imgStatus first and then tvInfReq. It fails
 * with a NullPointerException that names the id of the first child that is absent.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.pridetix.tribeinfluencer.R;

public final class LayoutInfReqAlignmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgStatus;

  @NonNull
  public final TextView tvInfReq;

  /**
   * Private, so a binding can come only from bind once both children have been resolved.
   */
  private LayoutInfReqAlignmentBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgStatus, @NonNull TextView tvInfReq) {
    this.rootView = rootView;
    this.imgStatus = imgStatus;
    this.tvInfReq = tvInfReq;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutInfReqAlignmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutInfReqAlignmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached in every case, so the result is its own root; when
    // attachToParent is true it is added to the parent in the next step, and a null parent then
    // fails at addView.
    View root = inflater.inflate(R.layout.layout_inf_req_alignment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutInfReqAlignmentBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported.
    int id;
    // Exiting the labelled block early skips the constructor call and leads straight to the
    // exception below.
    missingId: {
      id = R.id.imgStatus;
      ImageView imgStatus = ViewBindings.findChildViewById(rootView, id);
      if (imgStatus == null) {
        break missingId;
      }

      id = R.id.tvInfReq;
      TextView tvInfReq = ViewBindings.findChildViewById(rootView, id);
      if (tvInfReq == null) {
        break missingId;
      }

      // Casting to LinearLayout ties this binding to that root type; a layout with another root
      // throws ClassCastException.
      return new LayoutInfReqAlignmentBinding((LinearLayout) rootView, imgStatus, tvInfReq);
    }
    // id still holds whichever lookup failed last, so the message names that exact view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
