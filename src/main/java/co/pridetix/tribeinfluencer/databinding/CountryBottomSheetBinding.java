/*
 * Binds the country_bottom_sheet layout: a LinearLayout root holding a search field and its
 * TextInputLayout, a close icon, a RecyclerView, a label container, a header text, a ViewFlipper
 * and a wrap view. inflate creates the layout and hands it to bind, which can also wrap a tree
 * inflated elsewhere. bind casts the root first, then resolves eight children in declaration
 * order. It throws a NullPointerException naming the first absent one, so no binding exists for a
 * layout that only partly matches.
 */
package co.pridetix.tribeinfluencer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.pridetix.tribeinfluencer.R;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class CountryBottomSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the root LinearLayout itself, identical to what getRoot returns.
   */
  @NonNull
  public final LinearLayout countryBottomSheet;

  /**
   * The lookup's result is assigned to this exact type. A view with this id that is not a
   * TextInputEditText therefore fails in bind with ClassCastException.
   */
  @NonNull
  public final TextInputEditText editTextSearch;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final RecyclerView recyclerViewCountryBottom;

  @NonNull
  public final RelativeLayout rlLabel;

  @NonNull
  public final TextInputLayout tilSearch;

  @NonNull
  public final AppCompatTextView tvHeader;

  @NonNull
  public final ViewFlipper vfGenericBottomSheet;

  /**
   * This field is typed as a plain View, so bind accepts any view class carrying this id.
   */
  @NonNull
  public final View viewWrap;

  /**
   * The constructor is private, so instances come only from bind, after each child lookup has
   * succeeded.
   */
  private CountryBottomSheetBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout countryBottomSheet, @NonNull TextInputEditText editTextSearch,
      @NonNull AppCompatImageView ivClose, @NonNull RecyclerView recyclerViewCountryBottom,
      @NonNull RelativeLayout rlLabel, @NonNull TextInputLayout tilSearch,
      @NonNull AppCompatTextView tvHeader, @NonNull ViewFlipper vfGenericBottomSheet,
      @NonNull View viewWrap) {
    this.rootView = rootView;
    this.countryBottomSheet = countryBottomSheet;
    this.editTextSearch = editTextSearch;
    this.ivClose = ivClose;
    this.recyclerViewCountryBottom = recyclerViewCountryBottom;
    this.rlLabel = rlLabel;
    this.tilSearch = tilSearch;
    this.tvHeader = tvHeader;
    this.vfGenericBottomSheet = vfGenericBottomSheet;
    this.viewWrap = viewWrap;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CountryBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CountryBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false, parent only supplies layout params. The explicit addView below needs
    // parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.country_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CountryBottomSheetBinding bind(@NonNull View rootView) {
    // The cast happens before the labeled block, so a root that is not a LinearLayout throws
    // ClassCastException before any child is searched for.
    LinearLayout countryBottomSheet = (LinearLayout) rootView;

    // Holds the id of the lookup in progress, which is the one reported if the block is left
    // early.
    int id;
    missingId: {
      id = R.id.editTextSearch;
      TextInputEditText editTextSearch = ViewBindings.findChildViewById(rootView, id);
      if (editTextSearch == null) {
        break missingId;
      }

      id = R.id.ivClose;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.recyclerViewCountryBottom;
      RecyclerView recyclerViewCountryBottom = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewCountryBottom == null) {
        break missingId;
      }

      id = R.id.rlLabel;
      RelativeLayout rlLabel = ViewBindings.findChildViewById(rootView, id);
      if (rlLabel == null) {
        break missingId;
      }

      id = R.id.tilSearch;
      TextInputLayout tilSearch = ViewBindings.findChildViewById(rootView, id);
      if (tilSearch == null) {
        break missingId;
      }

      id = R.id.tvHeader;
      AppCompatTextView tvHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
        break missingId;
      }

      id = R.id.vfGenericBottomSheet;
      ViewFlipper vfGenericBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (vfGenericBottomSheet == null) {
        break missingId;
      }

      id = R.id.viewWrap;
      View viewWrap = ViewBindings.findChildViewById(rootView, id);
      if (viewWrap == null) {
        break missingId;
      }

      return new CountryBottomSheetBinding((LinearLayout) rootView, countryBottomSheet,
          editTextSearch, ivClose, recyclerViewCountryBottom, rlLabel, tilSearch, tvHeader,
          vfGenericBottomSheet, viewWrap);
    }
    // Example: with editTextSearch, ivClose and recyclerViewCountryBottom present but rlLabel
    // missing, id holds R.id.rlLabel and the message ends with its resource name. The later ids
    // are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
