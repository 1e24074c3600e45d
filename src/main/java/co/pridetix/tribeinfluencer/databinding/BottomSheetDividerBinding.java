/*
 * Wraps the bottom sheet divider layout, whose root is a plain View with no children to bind, so
 * the binding holds only that root.
 */
package co.pridetix.tribeinfluencer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import co.pridetix.tribeinfluencer.R;

public final class BottomSheetDividerBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private BottomSheetDividerBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetDividerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching is done below and needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.bottom_sheet_divider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetDividerBinding bind(@NonNull View rootView) {
    // Without this check a null root would be stored as is, since no lookup or cast touches it.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new BottomSheetDividerBinding(rootView);
  }
}
