/*
 * Binds the RelativeLayout from you_empty_layout and exposes ten of its descendants: a separator,
 * two images, two LinearLayout groups, a PortfolioProgressBar and four text views. Both inflate
 * overloads end in bind, which looks up every child by ID before it builds the binding, so each
 * child field of a returned object is non-null. A missing child stops binding with a
 * NullPointerException naming that child's resource. When several children are absent, the order
 * of the lookups decides which one is reported.
 */
package co.pridetix.tribeinfluencer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.pridetix.tribeinfluencer.R;
import co.pridetix.tribeinfluencer.v2.ui.customviews.PortfolioProgressBar;

public final class YouEmptyLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as plain View, so any widget with this ID satisfies bind.
   */
  @NonNull
  public final View bioSeparator;

  @NonNull
  public final ImageView imgAddEmpty;

  @NonNull
  public final ImageView imgInfoEmpty;

  @NonNull
  public final LinearLayout llNextStepEmpty;

  @NonNull
  public final LinearLayout llSocialHeading;

  /**
   * findChildViewById is generic, so if the widget with this ID is not a PortfolioProgressBar, the
   * assignment in bind fails with ClassCastException rather than returning null.
   */
  @NonNull
  public final PortfolioProgressBar pbStepsEmpty;

  @NonNull
  public final TextView tvInfluencerNameEmpty;

  @NonNull
  public final TextView tvMemberSinceEmpty;

  @NonNull
  public final TextView tvProgressStatusEmpty;

  @NonNull
  public final TextView tvRatingEmpty;

  private YouEmptyLayoutBinding(@NonNull RelativeLayout rootView, @NonNull View bioSeparator,
      @NonNull ImageView imgAddEmpty, @NonNull ImageView imgInfoEmpty,
      @NonNull LinearLayout llNextStepEmpty, @NonNull LinearLayout llSocialHeading,
      @NonNull PortfolioProgressBar pbStepsEmpty, @NonNull TextView tvInfluencerNameEmpty,
      @NonNull TextView tvMemberSinceEmpty, @NonNull TextView tvProgressStatusEmpty,
      @NonNull TextView tvRatingEmpty) {
    this.rootView = rootView;
    this.bioSeparator = bioSeparator;
    this.imgAddEmpty = imgAddEmpty;
    this.imgInfoEmpty = imgInfoEmpty;
    this.llNextStepEmpty = llNextStepEmpty;
    this.llSocialHeading = llSocialHeading;
    this.pbStepsEmpty = pbStepsEmpty;
    this.tvInfluencerNameEmpty = tvInfluencerNameEmpty;
    this.tvMemberSinceEmpty = tvMemberSinceEmpty;
    this.tvProgressStatusEmpty = tvProgressStatusEmpty;
    this.tvRatingEmpty = tvRatingEmpty;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YouEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YouEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the parent's layout params on the root and leaves
    // attachment to the explicit addView call.
    View root = inflater.inflate(R.layout.you_empty_layout, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true; parent must then be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YouEmptyLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and stop at the first null. If bioSeparator through pbStepsEmpty
    // are found but tvInfluencerNameEmpty is not, the break leaves id equal to
    // R.id.tvInfluencerNameEmpty, and the three text views after it are never searched.
    missingId: {
      id = R.id.bioSeparator;
      View bioSeparator = ViewBindings.findChildViewById(rootView, id);
      if (bioSeparator == null) {
        break missingId;
      }

      id = R.id.imgAddEmpty;
      ImageView imgAddEmpty = ViewBindings.findChildViewById(rootView, id);
      if (imgAddEmpty == null) {
        break missingId;
      }

      id = R.id.imgInfoEmpty;
      ImageView imgInfoEmpty = ViewBindings.findChildViewById(rootView, id);
      if (imgInfoEmpty == null) {
        break missingId;
      }

      id = R.id.llNextStepEmpty;
      LinearLayout llNextStepEmpty = ViewBindings.findChildViewById(rootView, id);
      if (llNextStepEmpty == null) {
        break missingId;
      }

      id = R.id.llSocialHeading;
      LinearLayout llSocialHeading = ViewBindings.findChildViewById(rootView, id);
      if (llSocialHeading == null) {
        break missingId;
      }

      id = R.id.pbStepsEmpty;
      PortfolioProgressBar pbStepsEmpty = ViewBindings.findChildViewById(rootView, id);
      if (pbStepsEmpty == null) {
        break missingId;
      }

      id = R.id.tvInfluencerNameEmpty;
      TextView tvInfluencerNameEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvInfluencerNameEmpty == null) {
        break missingId;
      }

      id = R.id.tvMemberSinceEmpty;
      TextView tvMemberSinceEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvMemberSinceEmpty == null) {
        break missingId;
      }

      id = R.id.tvProgressStatusEmpty;
      TextView tvProgressStatusEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvProgressStatusEmpty == null) {
        break missingId;
      }

      id = R.id.tvRatingEmpty;
      TextView tvRatingEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvRatingEmpty == null) {
        break missingId;
      }

      // The RelativeLayout cast runs only after all ten lookups succeed, so a missing child is
      // reported before a wrong root type.
      return new YouEmptyLayoutBinding((RelativeLayout) rootView, bioSeparator, imgAddEmpty,
          imgInfoEmpty, llNextStepEmpty, llSocialHeading, pbStepsEmpty, tvInfluencerNameEmpty,
          tvMemberSinceEmpty, tvProgressStatusEmpty, tvRatingEmpty);
    }
    // getResourceName turns the integer ID into its resource name for the message; it relies on
    // the view's Resources knowing that ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
