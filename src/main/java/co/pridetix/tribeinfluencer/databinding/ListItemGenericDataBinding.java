/*
 * Binds the list_item_generic_data layout, a LinearLayout holding two ImageViews and a TextView,
 * to typed fields so callers reach those children without their own id lookups. Both inflate
 * overloads end in bind, which resolves every child up front and fails fast if any is absent, so a
 * built binding never holds a null field.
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

public final class ListItemGenericDataBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageViewCheck;

  @NonNull
  public final ImageView imageViewFlag;

  @NonNull
  public final TextView textViewCountryBottomSheet;

  private ListItemGenericDataBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageViewCheck, @NonNull ImageView imageViewFlag,
      @NonNull TextView textViewCountryBottomSheet) {
    this.rootView = rootView;
    this.imageViewCheck = imageViewCheck;
    this.imageViewFlag = imageViewFlag;
    this.textViewCountryBottomSheet = textViewCountryBottomSheet;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemGenericDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemGenericDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false while still giving parent keeps the parent's layout params on the root, and
    // makes inflate return the new root rather than parent. The addView below does the attaching,
    // and it needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.list_item_generic_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemGenericDataBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id so the error below can name it.
    int id;
    // Children are checked in a fixed order: check mark, then flag, then text. If imageViewFlag
    // and textViewCountryBottomSheet are both absent, id still holds R.id.imageViewFlag when the
    // block exits, so only the first missing view is reported.
    missingId: {
      id = R.id.imageViewCheck;
      ImageView imageViewCheck = ViewBindings.findChildViewById(rootView, id);
      if (imageViewCheck == null) {
        break missingId;
      }

      id = R.id.imageViewFlag;
      ImageView imageViewFlag = ViewBindings.findChildViewById(rootView, id);
      if (imageViewFlag == null) {
        break missingId;
      }

      id = R.id.textViewCountryBottomSheet;
      TextView textViewCountryBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (textViewCountryBottomSheet == null) {
        break missingId;
      }

      return new ListItemGenericDataBinding((LinearLayout) rootView, imageViewCheck, imageViewFlag,
          textViewCountryBottomSheet);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
