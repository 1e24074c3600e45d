/*
 * Binds a rating information panel of four TextViews under a LinearLayout root. inflate creates
 * the tree and passes it to bind. bind looks up tvCalculated, tvHeader, tvSubHeader and
 * tvUndertanding in that order and builds the binding only when all four exist. Otherwise the
 * first missing one is named in a NullPointerException.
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

public final class ActivityTransparentInfluencerRatingInformationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCalculated;

  @NonNull
  public final TextView tvHeader;

  @NonNull
  public final TextView tvSubHeader;

  @NonNull
  public final TextView tvUndertanding;

  private ActivityTransparentInfluencerRatingInformationBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvCalculated, @NonNull TextView tvHeader, @NonNull TextView tvSubHeader,
      @NonNull TextView tvUndertanding) {
    this.rootView = rootView;
    this.tvCalculated = tvCalculated;
    this.tvHeader = tvHeader;
    this.tvSubHeader = tvSubHeader;
    this.tvUndertanding = tvUndertanding;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTransparentInfluencerRatingInformationBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTransparentInfluencerRatingInformationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params, since attachToRoot is false. Attaching is done by the
    // addView below, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_transparent_influencer_rating_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTransparentInfluencerRatingInformationBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.tvCalculated;
      // A view with this ID but of a class other than TextView throws ClassCastException at this
      // assignment, because the generic result is cast here.
      TextView tvCalculated = ViewBindings.findChildViewById(rootView, id);
      if (tvCalculated == null) {
        // Exits the block with id set to R.id.tvCalculated. Example: if all four are absent, only
        // this first ID appears in the exception, because the remaining lookups never run.
        break missingId;
      }

      id = R.id.tvHeader;
      TextView tvHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
        break missingId;
      }

      id = R.id.tvSubHeader;
      TextView tvSubHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvSubHeader == null) {
        break missingId;
      }

      id = R.id.tvUndertanding;
      TextView tvUndertanding = ViewBindings.findChildViewById(rootView, id);
      if (tvUndertanding == null) {
        break missingId;
      }

      // The root is cast only now, after every lookup has passed. A non-LinearLayout root
      // therefore surfaces as a ClassCastException only when the four children are present.
      return new ActivityTransparentInfluencerRatingInformationBinding((LinearLayout) rootView,
          tvCalculated, tvHeader, tvSubHeader, tvUndertanding);
    }
    // getResourceName turns the stored integer id into its package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
