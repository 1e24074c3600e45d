/*
 * Binds the headshot bottom sheet, whose LinearLayout root is also exposed as llHeadshotBS and
 * holds the add headshot button. inflate creates the layout and defers to bind, which throws if
 * the button is missing.
 */
package co.pridetix.tribeinfluencer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.pridetix.tribeinfluencer.R;

public final class BottomSheetHeadshotBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnAddHeadshot;

  @NonNull
  public final LinearLayout llHeadshotBS;

  private BottomSheetHeadshotBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnAddHeadshot, @NonNull LinearLayout llHeadshotBS) {
    this.rootView = rootView;
    this.btnAddHeadshot = btnAddHeadshot;
    this.llHeadshotBS = llHeadshotBS;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetHeadshotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetHeadshotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params. With attachToParent true it must be non-null for
    // addView below.
    View root = inflater.inflate(R.layout.bottom_sheet_headshot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetHeadshotBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The button is looked up before the root is cast, so a missing button is reported even when
      // the root has the wrong type.
      id = R.id.btnAddHeadshot;
      Button btnAddHeadshot = ViewBindings.findChildViewById(rootView, id);
      if (btnAddHeadshot == null) {
        break missingId;
      }

      LinearLayout llHeadshotBS = (LinearLayout) rootView;

      return new BottomSheetHeadshotBinding((LinearLayout) rootView, btnAddHeadshot, llHeadshotBS);
    }
    // id can only be btnAddHeadshot here, because that is the sole lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
