/*
 * Binds the referral layout's views so callers can work with the invite button, toolbar and text
 * fields by name. inflate builds R.layout.activity_referral and calls bind. bind finds six
 * children by id and uses the root itself as clReferral. It either returns a complete binding or
 * throws a NullPointerException naming the first missing id.
 */
package co.pridetix.tribeinfluencer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.pridetix.tribeinfluencer.R;

public final class ActivityReferralBinding implements ViewBinding {
  /**
   * Outermost view, also exposed as clReferral; getRoot returns it.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final Button btnInvite;

  @NonNull
  public final CoordinatorLayout clReferral;

  @NonNull
  public final Toolbar tlReferral;

  @NonNull
  public final TextView tvHeader;

  @NonNull
  public final TextView tvLearnMore;

  @NonNull
  public final TextView tvScoreReward;

  @NonNull
  public final TextView tvSubHeader;

  /**
   * Called only from bind, after all six lookups have returned non-null views.
   */
  private ActivityReferralBinding(@NonNull CoordinatorLayout rootView, @NonNull Button btnInvite,
      @NonNull CoordinatorLayout clReferral, @NonNull Toolbar tlReferral,
      @NonNull TextView tvHeader, @NonNull TextView tvLearnMore, @NonNull TextView tvScoreReward,
      @NonNull TextView tvSubHeader) {
    this.rootView = rootView;
    this.btnInvite = btnInvite;
    this.clReferral = clReferral;
    this.tlReferral = tlReferral;
    this.tvHeader = tvHeader;
    this.tvLearnMore = tvLearnMore;
    this.tvScoreReward = tvScoreReward;
    this.tvSubHeader = tvSubHeader;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReferralBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is created without parent layout params and left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReferralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only for layout params at this step; when attachToParent is true it must be
    // non-null, or addView throws.
    View root = inflater.inflate(R.layout.activity_referral, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReferralBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order, and the first one that returns null breaks out with id naming
    // it.
    missingId: {
      id = R.id.btnInvite;
      Button btnInvite = ViewBindings.findChildViewById(rootView, id);
      if (btnInvite == null) {
        break missingId;
      }

      // The root serves as this view, so it is cast rather than searched for; because the cast
      // comes after the btnInvite lookup, a missing btnInvite is reported before a wrong root type
      // would be.
      CoordinatorLayout clReferral = (CoordinatorLayout) rootView;

      id = R.id.tlReferral;
      Toolbar tlReferral = ViewBindings.findChildViewById(rootView, id);
      if (tlReferral == null) {
        break missingId;
      }

      id = R.id.tvHeader;
      TextView tvHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
        break missingId;
      }

      id = R.id.tvLearnMore;
      TextView tvLearnMore = ViewBindings.findChildViewById(rootView, id);
      if (tvLearnMore == null) {
        break missingId;
      }

      id = R.id.tvScoreReward;
      TextView tvScoreReward = ViewBindings.findChildViewById(rootView, id);
      if (tvScoreReward == null) {
        break missingId;
      }

      id = R.id.tvSubHeader;
      TextView tvSubHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvSubHeader == null) {
        break missingId;
      }

      return new ActivityReferralBinding((CoordinatorLayout) rootView, btnInvite, clReferral,
          tlReferral, tvHeader, tvLearnMore, tvScoreReward, tvSubHeader);
    }
    // Resolves the failing id to its resource name, so the error message says which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
