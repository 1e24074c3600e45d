/*
 * Binds the views of the you_non_empty_layout layout into typed final fields so callers use them
 * without repeated lookups. The inflate overloads inflate the layout detached, optionally add it
 * to a parent themselves, and then pass the root to bind. bind looks up each required child by id
 * in a fixed order and stops at the first one that is absent, throwing a NullPointerException that
 * names that id. The included referral layout is wrapped in its own LayoutReferralV2Binding rather
 * than exposed as a plain view. The root must be a RelativeLayout because bind casts it to that
 * type before building the instance.
 */
package co.pridetix.tribeinfluencer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.pridetix.tribeinfluencer.R;
import co.pridetix.tribeinfluencer.v2.ui.customviews.PortfolioProgressBar;

public final class YouNonEmptyLayoutBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; the other fields are descendants of this
   * view.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View bioSeparator;

  @NonNull
  public final CardView cvReferral;

  @NonNull
  public final ImageButton imgAdd;

  @NonNull
  public final ImageView imgEdit;

  @NonNull
  public final ImageView imgEduPortfolio;

  @NonNull
  public final ImageView imgInfAvatar;

  @NonNull
  public final ImageView imgNext;

  /**
   * Nested binding for the included referral layout, built in bind from the include's root view,
   * so its children are reached through this object.
   */
  @NonNull
  public final LayoutReferralV2Binding inReferralV2;

  @NonNull
  public final ImageView ivPortfolioChevron;

  @NonNull
  public final ImageView ivTotalEarningChevron;

  @NonNull
  public final LinearLayout llBioHeading;

  @NonNull
  public final LinearLayout llNextStep;

  @NonNull
  public final LinearLayout llPortfolioHeading;

  @NonNull
  public final LinearLayout llReferral;

  @NonNull
  public final LinearLayout llSocialHeading;

  @NonNull
  public final LinearLayout llTotalEarnings;

  @NonNull
  public final PortfolioProgressBar pbSteps;

  @NonNull
  public final RecyclerView rvPortfolioImages;

  @NonNull
  public final RecyclerView rvSocialAccounts;

  @NonNull
  public final RecyclerView rvTotalEarnings;

  @NonNull
  public final TextView tvDetailText;

  @NonNull
  public final TextView tvInfluencerName;

  @NonNull
  public final TextView tvMemberSince;

  @NonNull
  public final TextView tvPortfolioBio;

  @NonNull
  public final TextView tvPortfolioImageHint;

  @NonNull
  public final TextView tvProgressStatus;

  @NonNull
  public final TextView tvRating;

  /**
   * Private so that bind is the only way to build an instance; bind passes every argument in the
   * same order as the parameters here, so adding a view means changing the field, this signature
   * and that call together.
   */
  private YouNonEmptyLayoutBinding(@NonNull RelativeLayout rootView, @NonNull View bioSeparator,
      @NonNull CardView cvReferral, @NonNull ImageButton imgAdd, @NonNull ImageView imgEdit,
      @NonNull ImageView imgEduPortfolio, @NonNull ImageView imgInfAvatar,
      @NonNull ImageView imgNext, @NonNull LayoutReferralV2Binding inReferralV2,
      @NonNull ImageView ivPortfolioChevron, @NonNull ImageView ivTotalEarningChevron,
      @NonNull LinearLayout llBioHeading, @NonNull LinearLayout llNextStep,
      @NonNull LinearLayout llPortfolioHeading, @NonNull LinearLayout llReferral,
      @NonNull LinearLayout llSocialHeading, @NonNull LinearLayout llTotalEarnings,
      @NonNull PortfolioProgressBar pbSteps, @NonNull RecyclerView rvPortfolioImages,
      @NonNull RecyclerView rvSocialAccounts, @NonNull RecyclerView rvTotalEarnings,
      @NonNull TextView tvDetailText, @NonNull TextView tvInfluencerName,
      @NonNull TextView tvMemberSince, @NonNull TextView tvPortfolioBio,
      @NonNull TextView tvPortfolioImageHint, @NonNull TextView tvProgressStatus,
      @NonNull TextView tvRating) {
    // Each reference is stored as passed in, so the fields point at the live views in the
    // hierarchy, not at copies.
    this.rootView = rootView;
    this.bioSeparator = bioSeparator;
    this.cvReferral = cvReferral;
    this.imgAdd = imgAdd;
    this.imgEdit = imgEdit;
    this.imgEduPortfolio = imgEduPortfolio;
    this.imgInfAvatar = imgInfAvatar;
    this.imgNext = imgNext;
    this.inReferralV2 = inReferralV2;
    this.ivPortfolioChevron = ivPortfolioChevron;
    this.ivTotalEarningChevron = ivTotalEarningChevron;
    this.llBioHeading = llBioHeading;
    this.llNextStep = llNextStep;
    this.llPortfolioHeading = llPortfolioHeading;
    this.llReferral = llReferral;
    this.llSocialHeading = llSocialHeading;
    this.llTotalEarnings = llTotalEarnings;
    this.pbSteps = pbSteps;
    this.rvPortfolioImages = rvPortfolioImages;
    this.rvSocialAccounts = rvSocialAccounts;
    this.rvTotalEarnings = rvTotalEarnings;
    this.tvDetailText = tvDetailText;
    this.tvInfluencerName = tvInfluencerName;
    this.tvMemberSince = tvMemberSince;
    this.tvPortfolioBio = tvPortfolioBio;
    this.tvPortfolioImageHint = tvPortfolioImageHint;
    this.tvProgressStatus = tvProgressStatus;
    this.tvRating = tvRating;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YouNonEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the caller must add getRoot() to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YouNonEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout's own root instead of the parent, which
    // is the view bind needs; attaching is then done by hand just below.
    View root = inflater.inflate(R.layout.you_non_empty_layout, parent, false);
    if (attachToParent) {
      // When attachToParent is true the caller must supply a non-null parent, since it is
      // dereferenced here.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Ids are checked in declaration order, so when several views are absent the exception reports
   * only the first one in this sequence.
   */
  @NonNull
  public static YouNonEmptyLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name below.
    int id;
    // Any failed lookup breaks out of this labelled block to the throw at its end, with id still
    // holding the id that was not found; the block is left normally only through the return once
    // every view is found.
    missingId: {
      id = R.id.bioSeparator;
      View bioSeparator = ViewBindings.findChildViewById(rootView, id);
      if (bioSeparator == null) {
        break missingId;
      }

      id = R.id.cvReferral;
      CardView cvReferral = ViewBindings.findChildViewById(rootView, id);
      if (cvReferral == null) {
        break missingId;
      }

      id = R.id.imgAdd;
      ImageButton imgAdd = ViewBindings.findChildViewById(rootView, id);
      if (imgAdd == null) {
        break missingId;
      }

      id = R.id.imgEdit;
      ImageView imgEdit = ViewBindings.findChildViewById(rootView, id);
      if (imgEdit == null) {
        break missingId;
      }

      id = R.id.imgEduPortfolio;
      ImageView imgEduPortfolio = ViewBindings.findChildViewById(rootView, id);
      if (imgEduPortfolio == null) {
        break missingId;
      }

      id = R.id.imgInfAvatar;
      ImageView imgInfAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imgInfAvatar == null) {
        break missingId;
      }

      id = R.id.imgNext;
      ImageView imgNext = ViewBindings.findChildViewById(rootView, id);
      if (imgNext == null) {
        break missingId;
      }

      id = R.id.inReferralV2;
      // Looked up as a plain View because it is the root of an included layout; the typed wrapper
      // is made from it on the next line.
      View inReferralV2 = ViewBindings.findChildViewById(rootView, id);
      if (inReferralV2 == null) {
        break missingId;
      }
      // The lookup above only proves the include's root exists; building the nested binding from
      // that root is left to LayoutReferralV2Binding.bind.
      LayoutReferralV2Binding binding_inReferralV2 = LayoutReferralV2Binding.bind(inReferralV2);

      id = R.id.ivPortfolioChevron;
      ImageView ivPortfolioChevron = ViewBindings.findChildViewById(rootView, id);
      if (ivPortfolioChevron == null) {
        break missingId;
      }

      id = R.id.ivTotalEarningChevron;
      ImageView ivTotalEarningChevron = ViewBindings.findChildViewById(rootView, id);
      if (ivTotalEarningChevron == null) {
        break missingId;
      }

      id = R.id.llBioHeading;
      LinearLayout llBioHeading = ViewBindings.findChildViewById(rootView, id);
      if (llBioHeading == null) {
        break missingId;
      }

      id = R.id.llNextStep;
      LinearLayout llNextStep = ViewBindings.findChildViewById(rootView, id);
      if (llNextStep == null) {
        break missingId;
      }

      id = R.id.llPortfolioHeading;
      LinearLayout llPortfolioHeading = ViewBindings.findChildViewById(rootView, id);
      if (llPortfolioHeading == null) {
        break missingId;
      }

      id = R.id.llReferral;
      LinearLayout llReferral = ViewBindings.findChildViewById(rootView, id);
      if (llReferral == null) {
        break missingId;
      }

      id = R.id.llSocialHeading;
      LinearLayout llSocialHeading = ViewBindings.findChildViewById(rootView, id);
      if (llSocialHeading == null) {
        break missingId;
      }

      id = R.id.llTotalEarnings;
      LinearLayout llTotalEarnings = ViewBindings.findChildViewById(rootView, id);
      if (llTotalEarnings == null) {
        break missingId;
      }

      id = R.id.pbSteps;
      PortfolioProgressBar pbSteps = ViewBindings.findChildViewById(rootView, id);
      if (pbSteps == null) {
        break missingId;
      }

      id = R.id.rvPortfolioImages;
      RecyclerView rvPortfolioImages = ViewBindings.findChildViewById(rootView, id);
      if (rvPortfolioImages == null) {
        break missingId;
      }

      id = R.id.rvSocialAccounts;
      RecyclerView rvSocialAccounts = ViewBindings.findChildViewById(rootView, id);
      if (rvSocialAccounts == null) {
        break missingId;
      }

      id = R.id.rvTotalEarnings;
      RecyclerView rvTotalEarnings = ViewBindings.findChildViewById(rootView, id);
      if (rvTotalEarnings == null) {
        break missingId;
      }

      id = R.id.tvDetailText;
      TextView tvDetailText = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailText == null) {
        break missingId;
      }

      id = R.id.tvInfluencerName;
      TextView tvInfluencerName = ViewBindings.findChildViewById(rootView, id);
      if (tvInfluencerName == null) {
        break missingId;
      }

      id = R.id.tvMemberSince;
      TextView tvMemberSince = ViewBindings.findChildViewById(rootView, id);
      if (tvMemberSince == null) {
        break missingId;
      }

      id = R.id.tvPortfolioBio;
      TextView tvPortfolioBio = ViewBindings.findChildViewById(rootView, id);
      if (tvPortfolioBio == null) {
        break missingId;
      }

      id = R.id.tvPortfolioImageHint;
      TextView tvPortfolioImageHint = ViewBindings.findChildViewById(rootView, id);
      if (tvPortfolioImageHint == null) {
        break missingId;
      }

      id = R.id.tvProgressStatus;
      TextView tvProgressStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvProgressStatus == null) {
        break missingId;
      }

      id = R.id.tvRating;
      TextView tvRating = ViewBindings.findChildViewById(rootView, id);
      if (tvRating == null) {
        break missingId;
      }

      // Reached only when every lookup above returned a view; the cast throws ClassCastException
      // if the root passed in is not a RelativeLayout.
      return new YouNonEmptyLayoutBinding((RelativeLayout) rootView, bioSeparator, cvReferral,
          imgAdd, imgEdit, imgEduPortfolio, imgInfAvatar, imgNext, binding_inReferralV2,
          ivPortfolioChevron, ivTotalEarningChevron, llBioHeading, llNextStep, llPortfolioHeading,
          llReferral, llSocialHeading, llTotalEarnings, pbSteps, rvPortfolioImages,
          rvSocialAccounts, rvTotalEarnings, tvDetailText, tvInfluencerName, tvMemberSince,
          tvPortfolioBio, tvPortfolioImageHint, tvProgressStatus, tvRating);
    }
    // getResourceName turns the numeric id into its full name, for example "package:id/imgAdd"
    // when imgAdd was the first view not found, so the message identifies the view by name rather
    // than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
