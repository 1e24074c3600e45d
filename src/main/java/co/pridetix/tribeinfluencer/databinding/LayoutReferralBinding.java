/*
 * Binds the referral card layout, whose CardView root holds an ImageView and three TextViews.
 * inflate builds the tree from R.layout.layout_referral and passes it to bind. bind fills
 * cvReferral with the root itself rather than a looked-up child. It then finds the four remaining
 * views by id and throws a NullPointerException naming the first one it cannot find.
 */
package co.pridetix.tribeinfluencer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.pridetix.tribeinfluencer.R;

public final class LayoutReferralBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Holds the same CardView instance that getRoot() returns, since bind assigns the root to it.
   */
  @NonNull
  public final CardView cvReferral;

  @NonNull
  public final ImageView ivMoney;

  @NonNull
  public final TextView tvDetailText;

  @NonNull
  public final TextView tvRewardCurrency;

  @NonNull
  public final TextView tvRewardMoney;

  private LayoutReferralBinding(@NonNull CardView rootView, @NonNull CardView cvReferral,
      @NonNull ImageView ivMoney, @NonNull TextView tvDetailText,
      @NonNull TextView tvRewardCurrency, @NonNull TextView tvRewardMoney) {
    this.rootView = rootView;
    this.cvReferral = cvReferral;
    this.ivMoney = ivMoney;
    this.tvDetailText = tvDetailText;
    this.tvRewardCurrency = tvRewardCurrency;
    this.tvRewardMoney = tvRewardMoney;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutReferralBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutReferralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is deferred to the addView call below, so the parent only supplies layout params;
    // attachToParent true with a null parent throws a NullPointerException there.
    View root = inflater.inflate(R.layout.layout_referral, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutReferralBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block and is reported by its resource id.
    int id;
    missingId: {
      // The cast comes before id is first assigned, so a root that is not a CardView throws
      // ClassCastException rather than the missing-view error.
      CardView cvReferral = (CardView) rootView;

      // Order is ivMoney, tvDetailText, tvRewardCurrency, tvRewardMoney; if tvDetailText and
      // tvRewardMoney are both absent, the message names only tvDetailText.
      id = R.id.ivMoney;
      ImageView ivMoney = ViewBindings.findChildViewById(rootView, id);
      if (ivMoney == null) {
        break missingId;
      }

      id = R.id.tvDetailText;
      TextView tvDetailText = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailText == null) {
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

      // The root is cast a second time for rootView, so rootView and cvReferral end up as the same
      // object.
      return new LayoutReferralBinding((CardView) rootView, cvReferral, ivMoney, tvDetailText,
          tvRewardCurrency, tvRewardMoney);
    }
    // id is the last id assigned before the break, so it names the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
