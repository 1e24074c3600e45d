/*
 * Binds the bs_earning_breakdown layout to typed fields: four child LinearLayouts, nine text
 * views, and the root exposed a second time as llEarningBottomSheet. inflate creates the layout
 * and passes it to bind, and bind can also wrap a tree inflated elsewhere. bind looks up the
 * thirteen required children in declaration order. It throws a NullPointerException naming the
 * first absent id, so a layout that only partly matches never yields a binding.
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

public final class BsEarningBreakdownBinding implements ViewBinding {
  /**
   * This is held privately and returned by getRoot. The public llEarningBottomSheet field refers
   * to the same LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llBrandedContentAds;

  @NonNull
  public final LinearLayout llContentLicenses;

  /**
   * This is not a child view. bind fills it by casting the root, so it is identical to getRoot().
   */
  @NonNull
  public final LinearLayout llEarningBottomSheet;

  @NonNull
  public final LinearLayout llInfCampaign;

  @NonNull
  public final LinearLayout llTotalEarningsBS;

  @NonNull
  public final TextView tvBrandedContentAds;

  @NonNull
  public final TextView tvBrandedContentAdsEarnings;

  @NonNull
  public final TextView tvContentLicenses;

  @NonNull
  public final TextView tvContentLicensesEarnings;

  @NonNull
  public final TextView tvInfCampaign;

  @NonNull
  public final TextView tvInfCampaignEarning;

  @NonNull
  public final TextView tvSummary;

  @NonNull
  public final TextView tvTotalEarningsBS;

  @NonNull
  public final TextView tvTotalEarningsHeading;

  /**
   * The constructor is private, so instances come only from bind, which checks each looked-up view
   * for null before calling it.
   */
  private BsEarningBreakdownBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llBrandedContentAds, @NonNull LinearLayout llContentLicenses,
      @NonNull LinearLayout llEarningBottomSheet, @NonNull LinearLayout llInfCampaign,
      @NonNull LinearLayout llTotalEarningsBS, @NonNull TextView tvBrandedContentAds,
      @NonNull TextView tvBrandedContentAdsEarnings, @NonNull TextView tvContentLicenses,
      @NonNull TextView tvContentLicensesEarnings, @NonNull TextView tvInfCampaign,
      @NonNull TextView tvInfCampaignEarning, @NonNull TextView tvSummary,
      @NonNull TextView tvTotalEarningsBS, @NonNull TextView tvTotalEarningsHeading) {
    this.rootView = rootView;
    this.llBrandedContentAds = llBrandedContentAds;
    this.llContentLicenses = llContentLicenses;
    this.llEarningBottomSheet = llEarningBottomSheet;
    this.llInfCampaign = llInfCampaign;
    this.llTotalEarningsBS = llTotalEarningsBS;
    this.tvBrandedContentAds = tvBrandedContentAds;
    this.tvBrandedContentAdsEarnings = tvBrandedContentAdsEarnings;
    this.tvContentLicenses = tvContentLicenses;
    this.tvContentLicensesEarnings = tvContentLicensesEarnings;
    this.tvInfCampaign = tvInfCampaign;
    this.tvInfCampaignEarning = tvInfCampaignEarning;
    this.tvSummary = tvSummary;
    this.tvTotalEarningsBS = tvTotalEarningsBS;
    this.tvTotalEarningsHeading = tvTotalEarningsHeading;
  }

  /**
   * Returns the inflated root, which the caller places in a container itself when attachToParent
   * was false.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BsEarningBreakdownBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent-derived layout params and is returned
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BsEarningBreakdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attach is false, parent only supplies layout params here, and the explicit addView
    // below does the attaching. That addView needs parent to be non-null whenever attachToParent
    // is true.
    View root = inflater.inflate(R.layout.bs_earning_breakdown, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BsEarningBreakdownBinding bind(@NonNull View rootView) {
    // id is set before each lookup so that, after a break out of the block, it names the view that
    // was not found.
    int id;
    // Any failed lookup breaks out of this labeled block to the error path below. The return at
    // its end is reached only when all thirteen children were found.
    missingId: {
      id = R.id.llBrandedContentAds;
      LinearLayout llBrandedContentAds = ViewBindings.findChildViewById(rootView, id);
      if (llBrandedContentAds == null) {
        break missingId;
      }

      id = R.id.llContentLicenses;
      LinearLayout llContentLicenses = ViewBindings.findChildViewById(rootView, id);
      if (llContentLicenses == null) {
        break missingId;
      }

      // This is a cast, not a lookup. A root that is not a LinearLayout throws ClassCastException
      // here, after the first two lookups have already succeeded.
      LinearLayout llEarningBottomSheet = (LinearLayout) rootView;

      id = R.id.llInfCampaign;
      LinearLayout llInfCampaign = ViewBindings.findChildViewById(rootView, id);
      if (llInfCampaign == null) {
        break missingId;
      }

      id = R.id.llTotalEarningsBS;
      LinearLayout llTotalEarningsBS = ViewBindings.findChildViewById(rootView, id);
      if (llTotalEarningsBS == null) {
        break missingId;
      }

      id = R.id.tvBrandedContentAds;
      TextView tvBrandedContentAds = ViewBindings.findChildViewById(rootView, id);
      if (tvBrandedContentAds == null) {
        break missingId;
      }

      id = R.id.tvBrandedContentAdsEarnings;
      TextView tvBrandedContentAdsEarnings = ViewBindings.findChildViewById(rootView, id);
      if (tvBrandedContentAdsEarnings == null) {
        break missingId;
      }

      id = R.id.tvContentLicenses;
      TextView tvContentLicenses = ViewBindings.findChildViewById(rootView, id);
      if (tvContentLicenses == null) {
        break missingId;
      }

      id = R.id.tvContentLicensesEarnings;
      TextView tvContentLicensesEarnings = ViewBindings.findChildViewById(rootView, id);
      if (tvContentLicensesEarnings == null) {
        break missingId;
      }

      id = R.id.tvInfCampaign;
      TextView tvInfCampaign = ViewBindings.findChildViewById(rootView, id);
      if (tvInfCampaign == null) {
        break missingId;
      }

      id = R.id.tvInfCampaignEarning;
      TextView tvInfCampaignEarning = ViewBindings.findChildViewById(rootView, id);
      if (tvInfCampaignEarning == null) {
        break missingId;
      }

      id = R.id.tvSummary;
      TextView tvSummary = ViewBindings.findChildViewById(rootView, id);
      if (tvSummary == null) {
        break missingId;
      }

      id = R.id.tvTotalEarningsBS;
      TextView tvTotalEarningsBS = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalEarningsBS == null) {
        break missingId;
      }

      id = R.id.tvTotalEarningsHeading;
      TextView tvTotalEarningsHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalEarningsHeading == null) {
        break missingId;
      }

      return new BsEarningBreakdownBinding((LinearLayout) rootView, llBrandedContentAds,
          llContentLicenses, llEarningBottomSheet, llInfCampaign, llTotalEarningsBS,
          tvBrandedContentAds, tvBrandedContentAdsEarnings, tvContentLicenses,
          tvContentLicensesEarnings, tvInfCampaign, tvInfCampaignEarning, tvSummary,
          tvTotalEarningsBS, tvTotalEarningsHeading);
    }
    // Example: if every view through tvSummary is found but tvTotalEarningsBS is not, id still
    // holds R.id.tvTotalEarningsBS. The message then ends with that id's resource name in
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
