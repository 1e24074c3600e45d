/*
 * Binds the second referral layout, a RelativeLayout root with an ImageView and two TextViews.
 * Unlike the CardView referral binding, it has no detail text and no field that aliases the root.
 * inflate builds the tree from R.layout.layout_referral_v2 and passes it to bind. bind finds the
 * three children by id in order and throws on the first one that is missing.
 */
package co.pridetix.tribeinfluencer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.pridetix.tribeinfluencer.R;

public final class LayoutReferralV2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivMoney;

  @NonNull
  public final TextView tvRewardCurrency;

  @NonNull
  public final TextView tvRewardMoney;

  private LayoutReferralV2Binding(@NonNull RelativeLayout rootView, @NonNull ImageView ivMoney,
      @NonNull TextView tvRewardCurrency, @NonNull TextView tvRewardMoney) {
    this.rootView = rootView;
    this.ivMoney = ivMoney;
    this.tvRewardCurrency = tvRewardCurrency;
    this.tvRewardMoney = tvRewardMoney;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutReferralV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutReferralV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater from attaching; parent is used only for layout params, and
    // attaching is done by addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_referral_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutReferralV2Binding bind(@NonNull View rootView) {
    // A missing child breaks out of the block and is reported by its resource id.
    int id;
    missingId: {
      // Lookups run ivMoney, tvRewardCurrency, tvRewardMoney; a tree missing both currency and
      // money views reports tvRewardCurrency.
      id = R.id.ivMoney;
      ImageView ivMoney = ViewBindings.findChildViewById(rootView, id);
      if (ivMoney == null) {
        break missingId;
      }

      id = R.id.tvRewardCurrency;
      TextView tvRewardCurrency = ViewBindings.findChildViewById(rootView, id);
      if (tvRewardCurrency == null) {
        break missingId;
      }

      id = R.id.tvRewardMoney;
      TextView tvRewardMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvRewardMoney == null) {
        break missingId;
      }

      // The root is cast only after all three children are found, so a root of the wrong type
      // shows up as a ClassCastException, not as a missing id.
      return new LayoutReferralV2Binding((RelativeLayout) rootView, ivMoney, tvRewardCurrency,
          tvRewardMoney);
    }
    // getResourceName expands the stored id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
