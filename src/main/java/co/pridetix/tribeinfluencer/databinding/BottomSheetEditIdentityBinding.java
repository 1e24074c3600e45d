/*
 * Binds the edit identity bottom sheet: a LinearLayout root holding cancel, remove account and
 * update handle text views plus a separator view. Callers either inflate through one of the
 * inflate overloads or pass an already inflated view to bind. bind resolves the four children in a
 * fixed order and stops at the first one not found, so only that ID appears in the error. The root
 * is exposed both through getRoot and as bsEditIdentity.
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

public final class BottomSheetEditIdentityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView, filled in bind by casting the root.
   */
  @NonNull
  public final LinearLayout bsEditIdentity;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvRemoveAccount;

  @NonNull
  public final TextView tvUpdateHandle;

  /**
   * Typed as a plain View, so callers get only View methods on the separator.
   */
  @NonNull
  public final View vUpdateSeparator;

  private BottomSheetEditIdentityBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bsEditIdentity, @NonNull TextView tvCancel,
      @NonNull TextView tvRemoveAccount, @NonNull TextView tvUpdateHandle,
      @NonNull View vUpdateSeparator) {
    this.rootView = rootView;
    this.bsEditIdentity = bsEditIdentity;
    this.tvCancel = tvCancel;
    this.tvRemoveAccount = tvRemoveAccount;
    this.tvUpdateHandle = tvUpdateHandle;
    this.vUpdateSeparator = vUpdateSeparator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetEditIdentityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetEditIdentityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bottom_sheet_edit_identity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetEditIdentityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is cast before any lookup, so a root of the wrong type fails with
      // ClassCastException rather than the missing-ID error.
      LinearLayout bsEditIdentity = (LinearLayout) rootView;

      // Each lookup first stores its ID, so the handler after the block can name whichever view
      // caused the break.
      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvRemoveAccount;
      TextView tvRemoveAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvRemoveAccount == null) {
        break missingId;
      }

      id = R.id.tvUpdateHandle;
      TextView tvUpdateHandle = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateHandle == null) {
        break missingId;
      }

      id = R.id.vUpdateSeparator;
      View vUpdateSeparator = ViewBindings.findChildViewById(rootView, id);
      if (vUpdateSeparator == null) {
        break missingId;
      }

      return new BottomSheetEditIdentityBinding((LinearLayout) rootView, bsEditIdentity, tvCancel,
          tvRemoveAccount, tvUpdateHandle, vUpdateSeparator);
    }
    // Reached only through a break, with id holding the first missing child. For example, it is
    // tvRemoveAccount if tvCancel was found and tvRemoveAccount was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
