/*
 * Binds the bio length bottom sheet layout, exposing its root LinearLayout and the RecyclerView
 * rvActions. inflate inflates the layout, optionally attaches it, then hands it to bind. bind
 * fails with a NullPointerException naming rvActions if that child is absent.
 */
package co.pridetix.tribeinfluencer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.pridetix.tribeinfluencer.R;

public final class BioLengthBottomSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bsLengthWarning;

  @NonNull
  public final RecyclerView rvActions;

  private BioLengthBottomSheetBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bsLengthWarning, @NonNull RecyclerView rvActions) {
    this.rootView = rootView;
    this.bsLengthWarning = bsLengthWarning;
    this.rvActions = rvActions;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BioLengthBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BioLengthBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the root take the parent's layout params
    // without being added twice. When attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.bio_length_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BioLengthBottomSheetBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // bsLengthWarning is the root itself, cast rather than searched for; a root of another type
      // throws ClassCastException here.
      LinearLayout bsLengthWarning = (LinearLayout) rootView;

      // This is the only lookup, so the exception below can only name rvActions.
      id = R.id.rvActions;
      RecyclerView rvActions = ViewBindings.findChildViewById(rootView, id);
      if (rvActions == null) {
        break missingId;
      }

      return new BioLengthBottomSheetBinding((LinearLayout) rootView, bsLengthWarning, rvActions);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
