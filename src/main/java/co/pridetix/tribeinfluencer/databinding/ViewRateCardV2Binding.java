/*
 * Holds typed references to a rate card's views under a LinearLayout root: a close image, a
 * LinearLayout child, two text views and a plain View. inflate builds the tree and passes its root
 * to bind, which finds all five children by id before constructing the instance.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.pridetix.tribeinfluencer.R;

public final class ViewRateCardV2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageViewClose;

  @NonNull
  public final LinearLayout llRatesParent;

  @NonNull
  public final AppCompatTextView tvCountryFooter;

  @NonNull
  public final TextView tvVideoContent;

  /**
   * Typed only as View, so callers get no widget-specific methods on it.
   */
  @NonNull
  public final View view;

  private ViewRateCardV2Binding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageViewClose, @NonNull LinearLayout llRatesParent,
      @NonNull AppCompatTextView tvCountryFooter, @NonNull TextView tvVideoContent,
      @NonNull View view) {
    this.rootView = rootView;
    this.imageViewClose = imageViewClose;
    this.llRatesParent = llRatesParent;
    this.tvCountryFooter = tvCountryFooter;
    this.tvVideoContent = tvVideoContent;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRateCardV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRateCardV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the card's own root, which bind needs, while the
    // parent still supplies layout params. The manual addView below dereferences parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.view_rate_card_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRateCardV2Binding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup so that a null result breaks out with id naming the
    // missing view. The first missing view in this order is the one reported.
    missingId: {
      id = R.id.imageViewClose;
      ImageView imageViewClose = ViewBindings.findChildViewById(rootView, id);
      if (imageViewClose == null) {
        break missingId;
      }

      id = R.id.llRatesParent;
      LinearLayout llRatesParent = ViewBindings.findChildViewById(rootView, id);
      if (llRatesParent == null) {
        break missingId;
      }

      id = R.id.tvCountryFooter;
      // Assigned to AppCompatTextView, so a view of another type under this id fails with
      // ClassCastException here.
      AppCompatTextView tvCountryFooter = ViewBindings.findChildViewById(rootView, id);
      if (tvCountryFooter == null) {
        break missingId;
      }

      id = R.id.tvVideoContent;
      TextView tvVideoContent = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoContent == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a different root type throws ClassCastException.
      return new ViewRateCardV2Binding((LinearLayout) rootView, imageViewClose, llRatesParent,
          tvCountryFooter, tvVideoContent, view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
