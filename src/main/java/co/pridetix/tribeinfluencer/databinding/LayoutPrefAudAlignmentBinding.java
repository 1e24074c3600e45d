/*
 * Binds the preferred-audience alignment row, a LinearLayout root with two TextViews, to typed
 * fields. Both inflate overloads inflate the row without attaching and pass it to bind. bind looks
 * up tvInfReq and then tvMatch within this root only. It throws a NullPointerException with the
 * resource name of the first one missing.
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

public final class LayoutPrefAudAlignmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvInfReq;

  @NonNull
  public final TextView tvMatch;

  /**
   * Only bind constructs this, once both text views have been found.
   */
  private LayoutPrefAudAlignmentBinding(@NonNull LinearLayout rootView, @NonNull TextView tvInfReq,
      @NonNull TextView tvMatch) {
    this.rootView = rootView;
    this.tvInfReq = tvInfReq;
    this.tvMatch = tvMatch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPrefAudAlignmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the row root is returned on its own.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPrefAudAlignmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the row's root is what gets bound; when attachToParent
    // is true it is then added by addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_pref_aud_alignment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPrefAudAlignmentBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported.
    int id;
    // A null lookup leaves this block early, skipping the return and reaching the exception.
    missingId: {
      // The tvInfReq id is searched only under this row's root, so a view with the same id
      // elsewhere in the screen is not picked up.
      id = R.id.tvInfReq;
      TextView tvInfReq = ViewBindings.findChildViewById(rootView, id);
      if (tvInfReq == null) {
        break missingId;
      }

      id = R.id.tvMatch;
      TextView tvMatch = ViewBindings.findChildViewById(rootView, id);
      if (tvMatch == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other type throws ClassCastException.
      return new LayoutPrefAudAlignmentBinding((LinearLayout) rootView, tvInfReq, tvMatch);
    }
    // The readable resource name of the failing id, such as tvMatch, is built into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
