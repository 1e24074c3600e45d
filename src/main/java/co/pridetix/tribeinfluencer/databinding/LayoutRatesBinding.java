/*
 * Binds the rates layout: a LinearLayout root with two LinearLayout containers and five
 * AppCompatTextViews, each exposed as a final field. inflate builds the tree from
 * R.layout.layout_rates and passes it to bind. bind looks up seven children by id in a fixed order
 * and stops at the first absent one with a NullPointerException naming its resource. The root
 * fills two fields, rootView behind getRoot and rateBottomSheet, so both refer to the same view
 * object.
 */
package co.pridetix.tribeinfluencer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.pridetix.tribeinfluencer.R;

public final class LayoutRatesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llInfo;

  @NonNull
  public final LinearLayout llRatesParent;

  /**
   * Not a child view: bind assigns the root itself here, so this field and getRoot() return the
   * same LinearLayout, and changes made through it affect the whole layout.
   */
  @NonNull
  public final LinearLayout rateBottomSheet;

  @NonNull
  public final AppCompatTextView tvAdFeeInfo;

  @NonNull
  public final AppCompatTextView tvFollowerTitle;

  @NonNull
  public final AppCompatTextView tvRatesTitle;

  @NonNull
  public final AppCompatTextView tvSubHeader;

  @NonNull
  public final AppCompatTextView tvTitle;

  private LayoutRatesBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llInfo,
      @NonNull LinearLayout llRatesParent, @NonNull LinearLayout rateBottomSheet,
      @NonNull AppCompatTextView tvAdFeeInfo, @NonNull AppCompatTextView tvFollowerTitle,
      @NonNull AppCompatTextView tvRatesTitle, @NonNull AppCompatTextView tvSubHeader,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.llInfo = llInfo;
    this.llRatesParent = llRatesParent;
    this.rateBottomSheet = rateBottomSheet;
    this.tvAdFeeInfo = tvAdFeeInfo;
    this.tvFollowerTitle = tvFollowerTitle;
    this.tvRatesTitle = tvRatesTitle;
    this.tvSubHeader = tvSubHeader;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRatesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRatesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching; parent only shapes the layout params, and a
    // true attachToParent needs a non-null parent because addView is called on it directly.
    View root = inflater.inflate(R.layout.layout_rates, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRatesBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block and is reported by its resource id.
    int id;
    missingId: {
      // Lookup order decides which id the error names: llInfo first, then llRatesParent, then
      // tvAdFeeInfo, tvFollowerTitle, tvRatesTitle, tv_sub_header and tvTitle last.
      id = R.id.llInfo;
      LinearLayout llInfo = ViewBindings.findChildViewById(rootView, id);
      if (llInfo == null) {
        break missingId;
      }

      id = R.id.llRatesParent;
      LinearLayout llRatesParent = ViewBindings.findChildViewById(rootView, id);
      if (llRatesParent == null) {
        break missingId;
      }

      // rateBottomSheet is taken from the root without a lookup, so it can never trigger the
      // missing-view error; a root that is not a LinearLayout throws ClassCastException here,
      // before any text view is looked up.
      LinearLayout rateBottomSheet = (LinearLayout) rootView;

      id = R.id.tvAdFeeInfo;
      AppCompatTextView tvAdFeeInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvAdFeeInfo == null) {
        break missingId;
      }

      id = R.id.tvFollowerTitle;
      AppCompatTextView tvFollowerTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFollowerTitle == null) {
        break missingId;
      }

      id = R.id.tvRatesTitle;
      AppCompatTextView tvRatesTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRatesTitle == null) {
        break missingId;
      }

      // The field is tvSubHeader but the resource id is tv_sub_header, so a missing sub header is
      // reported under tv_sub_header, not under the field name.
      id = R.id.tv_sub_header;
      AppCompatTextView tvSubHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvSubHeader == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Each argument here was checked non-null above, which is what lets the fields carry
      // @NonNull.
      return new LayoutRatesBinding((LinearLayout) rootView, llInfo, llRatesParent, rateBottomSheet,
          tvAdFeeInfo, tvFollowerTitle, tvRatesTitle, tvSubHeader, tvTitle);
    }
    // id holds the id of the lookup that broke out of the block, and the message names it by its
    // full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
