/*
 * Gives the activity_brief_detail_v2 layout one object that holds a typed reference to each of its
 * required views, so callers use fields instead of repeated id lookups. Both inflate overloads
 * build the view tree and hand its root to bind. bind looks up each id under that root, wraps five
 * child views in their own binding classes, and only then calls the private constructor. The first
 * absent id stops bind with a NullPointerException naming that id, so an instance exists only when
 * every field is filled. All references are final and set once, and nothing here changes them
 * afterwards.
 */
package co.pridetix.tribeinfluencer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import co.pridetix.tribeinfluencer.R;
import co.pridetix.tribeinfluencer.ui.views.ToolbarContentView;
import co.pridetix.tribeinfluencer.ui.views.viewpagerindicator.CirclePageIndicator;
import co.pridetix.tribeinfluencer.v2.ui.customviews.CopiableTextView;

import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

/**
 * Implementing ViewBinding lets generic code get the root of any binding through getRoot. Besides
 * the final references set in the constructor, an instance keeps no state.
 */
public final class ActivityBriefDetailV2Binding implements ViewBinding {
  /**
   * Private and exposed only through getRoot. bind passes the same cast root for both this and
   * rootLayout, so the two always hold one object.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final View aboutUsDivider;

  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final View briefActivityDivider;

  @NonNull
  public final LinearLayout briefLinearLayout;

  @NonNull
  public final LinearLayout briefLinearLayoutSectionTwo;

  /**
   * The field type is AppCompatButton, so at runtime the view with this id must be an
   * AppCompatButton or a subclass. Otherwise the typed assignment in bind fails with a
   * ClassCastException.
   */
  @NonNull
  public final AppCompatButton buttonCreatePost;

  @NonNull
  public final CardView cardViewBrandLogo;

  @NonNull
  public final View contentYouLikeDivider;

  @NonNull
  public final View currencyDivider;

  @NonNull
  public final View dosDontsDivider;

  @NonNull
  public final FlexboxLayout flFBSubmissionTypes;

  @NonNull
  public final FlexboxLayout flIGSubmissionTypes;

  @NonNull
  public final FlexboxLayout flTTSubmissionTypes;

  @NonNull
  public final FlexboxLayout flTWSubmissionTypes;

  @NonNull
  public final TextView headingMoodBoard;

  @NonNull
  public final View houseRulesDivider;

  @NonNull
  public final ImageView imageViewBrandLogo;

  @NonNull
  public final ImageView imageViewHero;

  @NonNull
  public final ImageView imageViewInfo;

  /**
   * Holds a binding object, not a view. bind finds the view with this id as a plain View and
   * passes it to DialogSubmissionTypeBinding.bind, so code reaches that part of the screen through
   * this object's own fields.
   */
  @NonNull
  public final DialogSubmissionTypeBinding inDialogSubmissionType;

  /**
   * Nested binding built in bind from the view with id inErrorView, the same way as
   * inDialogSubmissionType.
   */
  @NonNull
  public final ErrorViewBinding inErrorView;

  /**
   * Nested binding built in bind from the view with id inInfoBS through BsInfoBinding.bind.
   */
  @NonNull
  public final BsInfoBinding inInfoBS;

  /**
   * Nested binding built in bind from the view with id inLayoutApprovedSubmissions through
   * LayoutApprovedSubmissionBinding.bind.
   */
  @NonNull
  public final LayoutApprovedSubmissionBinding inLayoutApprovedSubmissions;

  /**
   * Nested binding built in bind from the view with id inSupplyIndicatorBS through
   * BsSupplyIndicatorBinding.bind.
   */
  @NonNull
  public final BsSupplyIndicatorBinding inSupplyIndicatorBS;

  @NonNull
  public final LinearLayout linearLayoutAdditionalTags;

  @NonNull
  public final LinearLayout linearLayoutBrandActivity;

  @NonNull
  public final LinearLayout linearLayoutDonts;

  @NonNull
  public final LinearLayout linearLayoutDos;

  @NonNull
  public final LinearLayout linearLayoutEndsIn;

  @NonNull
  public final LinearLayout linearLayoutHouseRules;

  @NonNull
  public final LinearLayout linearLayoutInfluencerDetails;

  @NonNull
  public final LinearLayout linearLayoutSubRequired;

  @NonNull
  public final LinearLayout llIGSubmissionTypes;

  @NonNull
  public final LinearLayout llPreferredAudience;

  @NonNull
  public final LinearLayout llProgressBar;

  /**
   * bind fills this field from R.id.main_collapsing, not from an id spelled like the field. A
   * missing-view error therefore reports main_collapsing, and renaming the field does not change
   * which id is searched.
   */
  @NonNull
  public final CollapsingToolbarLayout mainCollapsing;

  @NonNull
  public final View moodBoardDivider;

  @NonNull
  public final NestedScrollView nestedScrollView;

  /**
   * Typed as the project's CirclePageIndicator, so the view with this id must be of that class or
   * a subclass for bind's assignment to succeed.
   */
  @NonNull
  public final CirclePageIndicator newIndicator;

  @NonNull
  public final View preLoadedTagsDivider;

  @NonNull
  public final ProgressBar progressBarCircular;

  @NonNull
  public final ProgressBar progressSpentIndicator;

  @NonNull
  public final ProgressBar progressSubIndicator;

  @NonNull
  public final RelativeLayout rlSupplyIndicator;

  /**
   * Not found by id: bind casts the root itself into this field. rootLayout and getRoot()
   * therefore return the same CoordinatorLayout.
   */
  @NonNull
  public final CoordinatorLayout rootLayout;

  @NonNull
  public final View submissionTypeDivider;

  @NonNull
  public final View supplyIndicatorSeparator;

  /**
   * The lookup in bind assigns to CopiableTextView, so this id must name that class or a subclass.
   * A plain TextView would fail the cast. textViewContentYouLike and tvPitchText carry the same
   * requirement.
   */
  @NonNull
  public final CopiableTextView textViewAboutUs;

  @NonNull
  public final TextView textViewAboutUsHeading;

  @NonNull
  public final TextView textViewAddTagsHeading;

  @NonNull
  public final TextView textViewBrandActivityHeading;

  @NonNull
  public final TextView textViewBrandName;

  @NonNull
  public final TextView textViewCallToAction;

  @NonNull
  public final TextView textViewCampaignEndsIn;

  @NonNull
  public final CopiableTextView textViewContentYouLike;

  @NonNull
  public final TextView textViewContentYouLikeHeading;

  @NonNull
  public final TextView textViewCurrency;

  @NonNull
  public final TextView textViewCurrencyHeading;

  @NonNull
  public final TextView textViewDontsHeading;

  @NonNull
  public final TextView textViewDosHeading;

  @NonNull
  public final TextView textViewProductName;

  @NonNull
  public final TextView textViewRequirementTitle;

  @NonNull
  public final TextView textViewSubRequired;

  @NonNull
  public final TextView textViewTag;

  @NonNull
  public final TextView textViewWhereToFind;

  @NonNull
  public final TextView textViewWhereToFindHeading;

  @NonNull
  public final ImageView toolbarBrandLogo;

  /**
   * The Toolbar type here is the androidx.appcompat one from the imports, so the view with this id
   * must be that class or a subclass at runtime. The platform Toolbar would fail the typed
   * assignment in bind.
   */
  @NonNull
  public final Toolbar toolbarBrief;

  @NonNull
  public final TextView tvBetaLabel;

  @NonNull
  public final TextView tvBrandMatchPill;

  @NonNull
  public final TextView tvBudgetSize;

  @NonNull
  public final TextView tvBudgetSpent;

  @NonNull
  public final TextView tvBudgetSpentText;

  @NonNull
  public final TextView tvHowToPitch;

  @NonNull
  public final TextView tvIGSubmissionTypesHeading;

  @NonNull
  public final TextView tvInfluencerDetailHeading;

  @NonNull
  public final TextView tvPitchHeading;

  @NonNull
  public final CopiableTextView tvPitchText;

  @NonNull
  public final TextView tvPreferredAudience;

  @NonNull
  public final TextView tvSubReceived;

  @NonNull
  public final TextView tvSubmission;

  @NonNull
  public final TextView tvSubmissionInfo;

  /**
   * Declared as ImageView, and bind assigns its lookup to an ImageView. The layout element with
   * this id must therefore be an ImageView or a subclass, or binding fails with a
   * ClassCastException.
   */
  @NonNull
  public final ImageView tvSupplyIndicatorInfo;

  @NonNull
  public final TextView tvYours;

  /**
   * Typed as the project's ToolbarContentView, so bind requires the view with this id to be that
   * class or a subclass.
   */
  @NonNull
  public final ToolbarContentView vgToolbarChild;

  @NonNull
  public final View viewBottomSheetOverlay;

  @NonNull
  public final ViewFlipper viewFlipper;

  @NonNull
  public final ViewPager viewPagerMoodBoard;

  @NonNull
  public final View whereToFindDivider;

  /**
   * Private, so bind is the only way to get an instance. Arguments are positional, and many share
   * a type (View, TextView), so swapping two at the call in bind would still compile but would
   * wire fields to the wrong views. The order here and at that call must stay in step.
   */
  private ActivityBriefDetailV2Binding(@NonNull CoordinatorLayout rootView,
      @NonNull View aboutUsDivider, @NonNull AppBarLayout appbarLayout,
      @NonNull View briefActivityDivider, @NonNull LinearLayout briefLinearLayout,
      @NonNull LinearLayout briefLinearLayoutSectionTwo, @NonNull AppCompatButton buttonCreatePost,
      @NonNull CardView cardViewBrandLogo, @NonNull View contentYouLikeDivider,
      @NonNull View currencyDivider, @NonNull View dosDontsDivider,
      @NonNull FlexboxLayout flFBSubmissionTypes, @NonNull FlexboxLayout flIGSubmissionTypes,
      @NonNull FlexboxLayout flTTSubmissionTypes, @NonNull FlexboxLayout flTWSubmissionTypes,
      @NonNull TextView headingMoodBoard, @NonNull View houseRulesDivider,
      @NonNull ImageView imageViewBrandLogo, @NonNull ImageView imageViewHero,
      @NonNull ImageView imageViewInfo, @NonNull DialogSubmissionTypeBinding inDialogSubmissionType,
      @NonNull ErrorViewBinding inErrorView, @NonNull BsInfoBinding inInfoBS,
      @NonNull LayoutApprovedSubmissionBinding inLayoutApprovedSubmissions,
      @NonNull BsSupplyIndicatorBinding inSupplyIndicatorBS,
      @NonNull LinearLayout linearLayoutAdditionalTags,
      @NonNull LinearLayout linearLayoutBrandActivity, @NonNull LinearLayout linearLayoutDonts,
      @NonNull LinearLayout linearLayoutDos, @NonNull LinearLayout linearLayoutEndsIn,
      @NonNull LinearLayout linearLayoutHouseRules,
      @NonNull LinearLayout linearLayoutInfluencerDetails,
      @NonNull LinearLayout linearLayoutSubRequired, @NonNull LinearLayout llIGSubmissionTypes,
      @NonNull LinearLayout llPreferredAudience, @NonNull LinearLayout llProgressBar,
      @NonNull CollapsingToolbarLayout mainCollapsing, @NonNull View moodBoardDivider,
      @NonNull NestedScrollView nestedScrollView, @NonNull CirclePageIndicator newIndicator,
      @NonNull View preLoadedTagsDivider, @NonNull ProgressBar progressBarCircular,
      @NonNull ProgressBar progressSpentIndicator, @NonNull ProgressBar progressSubIndicator,
      @NonNull RelativeLayout rlSupplyIndicator, @NonNull CoordinatorLayout rootLayout,
      @NonNull View submissionTypeDivider, @NonNull View supplyIndicatorSeparator,
      @NonNull CopiableTextView textViewAboutUs, @NonNull TextView textViewAboutUsHeading,
      @NonNull TextView textViewAddTagsHeading, @NonNull TextView textViewBrandActivityHeading,
      @NonNull TextView textViewBrandName, @NonNull TextView textViewCallToAction,
      @NonNull TextView textViewCampaignEndsIn, @NonNull CopiableTextView textViewContentYouLike,
      @NonNull TextView textViewContentYouLikeHeading, @NonNull TextView textViewCurrency,
      @NonNull TextView textViewCurrencyHeading, @NonNull TextView textViewDontsHeading,
      @NonNull TextView textViewDosHeading, @NonNull TextView textViewProductName,
      @NonNull TextView textViewRequirementTitle, @NonNull TextView textViewSubRequired,
      @NonNull TextView textViewTag, @NonNull TextView textViewWhereToFind,
      @NonNull TextView textViewWhereToFindHeading, @NonNull ImageView toolbarBrandLogo,
      @NonNull Toolbar toolbarBrief, @NonNull TextView tvBetaLabel,
      @NonNull TextView tvBrandMatchPill, @NonNull TextView tvBudgetSize,
      @NonNull TextView tvBudgetSpent, @NonNull TextView tvBudgetSpentText,
      @NonNull TextView tvHowToPitch, @NonNull TextView tvIGSubmissionTypesHeading,
      @NonNull TextView tvInfluencerDetailHeading, @NonNull TextView tvPitchHeading,
      @NonNull CopiableTextView tvPitchText, @NonNull TextView tvPreferredAudience,
      @NonNull TextView tvSubReceived, @NonNull TextView tvSubmission,
      @NonNull TextView tvSubmissionInfo, @NonNull ImageView tvSupplyIndicatorInfo,
      @NonNull TextView tvYours, @NonNull ToolbarContentView vgToolbarChild,
      @NonNull View viewBottomSheetOverlay, @NonNull ViewFlipper viewFlipper,
      @NonNull ViewPager viewPagerMoodBoard, @NonNull View whereToFindDivider) {
    // Plain assignments. Nothing is checked here: the non-null guarantee comes from bind having
    // stopped at the first null lookup.
    this.rootView = rootView;
    this.aboutUsDivider = aboutUsDivider;
    this.appbarLayout = appbarLayout;
    this.briefActivityDivider = briefActivityDivider;
    this.briefLinearLayout = briefLinearLayout;
    this.briefLinearLayoutSectionTwo = briefLinearLayoutSectionTwo;
    this.buttonCreatePost = buttonCreatePost;
    this.cardViewBrandLogo = cardViewBrandLogo;
    this.contentYouLikeDivider = contentYouLikeDivider;
    this.currencyDivider = currencyDivider;
    this.dosDontsDivider = dosDontsDivider;
    this.flFBSubmissionTypes = flFBSubmissionTypes;
    this.flIGSubmissionTypes = flIGSubmissionTypes;
    this.flTTSubmissionTypes = flTTSubmissionTypes;
    this.flTWSubmissionTypes = flTWSubmissionTypes;
    this.headingMoodBoard = headingMoodBoard;
    this.houseRulesDivider = houseRulesDivider;
    this.imageViewBrandLogo = imageViewBrandLogo;
    this.imageViewHero = imageViewHero;
    this.imageViewInfo = imageViewInfo;
    this.inDialogSubmissionType = inDialogSubmissionType;
    this.inErrorView = inErrorView;
    this.inInfoBS = inInfoBS;
    this.inLayoutApprovedSubmissions = inLayoutApprovedSubmissions;
    this.inSupplyIndicatorBS = inSupplyIndicatorBS;
    this.linearLayoutAdditionalTags = linearLayoutAdditionalTags;
    this.linearLayoutBrandActivity = linearLayoutBrandActivity;
    this.linearLayoutDonts = linearLayoutDonts;
    this.linearLayoutDos = linearLayoutDos;
    this.linearLayoutEndsIn = linearLayoutEndsIn;
    this.linearLayoutHouseRules = linearLayoutHouseRules;
    this.linearLayoutInfluencerDetails = linearLayoutInfluencerDetails;
    this.linearLayoutSubRequired = linearLayoutSubRequired;
    this.llIGSubmissionTypes = llIGSubmissionTypes;
    this.llPreferredAudience = llPreferredAudience;
    this.llProgressBar = llProgressBar;
    this.mainCollapsing = mainCollapsing;
    this.moodBoardDivider = moodBoardDivider;
    this.nestedScrollView = nestedScrollView;
    this.newIndicator = newIndicator;
    this.preLoadedTagsDivider = preLoadedTagsDivider;
    this.progressBarCircular = progressBarCircular;
    this.progressSpentIndicator = progressSpentIndicator;
    this.progressSubIndicator = progressSubIndicator;
    this.rlSupplyIndicator = rlSupplyIndicator;
    this.rootLayout = rootLayout;
    this.submissionTypeDivider = submissionTypeDivider;
    this.supplyIndicatorSeparator = supplyIndicatorSeparator;
    this.textViewAboutUs = textViewAboutUs;
    this.textViewAboutUsHeading = textViewAboutUsHeading;
    this.textViewAddTagsHeading = textViewAddTagsHeading;
    this.textViewBrandActivityHeading = textViewBrandActivityHeading;
    this.textViewBrandName = textViewBrandName;
    this.textViewCallToAction = textViewCallToAction;
    this.textViewCampaignEndsIn = textViewCampaignEndsIn;
    this.textViewContentYouLike = textViewContentYouLike;
    this.textViewContentYouLikeHeading = textViewContentYouLikeHeading;
    this.textViewCurrency = textViewCurrency;
    this.textViewCurrencyHeading = textViewCurrencyHeading;
    this.textViewDontsHeading = textViewDontsHeading;
    this.textViewDosHeading = textViewDosHeading;
    this.textViewProductName = textViewProductName;
    this.textViewRequirementTitle = textViewRequirementTitle;
    this.textViewSubRequired = textViewSubRequired;
    this.textViewTag = textViewTag;
    this.textViewWhereToFind = textViewWhereToFind;
    this.textViewWhereToFindHeading = textViewWhereToFindHeading;
    this.toolbarBrandLogo = toolbarBrandLogo;
    this.toolbarBrief = toolbarBrief;
    this.tvBetaLabel = tvBetaLabel;
    this.tvBrandMatchPill = tvBrandMatchPill;
    this.tvBudgetSize = tvBudgetSize;
    this.tvBudgetSpent = tvBudgetSpent;
    this.tvBudgetSpentText = tvBudgetSpentText;
    this.tvHowToPitch = tvHowToPitch;
    this.tvIGSubmissionTypesHeading = tvIGSubmissionTypesHeading;
    this.tvInfluencerDetailHeading = tvInfluencerDetailHeading;
    this.tvPitchHeading = tvPitchHeading;
    this.tvPitchText = tvPitchText;
    this.tvPreferredAudience = tvPreferredAudience;
    this.tvSubReceived = tvSubReceived;
    this.tvSubmission = tvSubmission;
    this.tvSubmissionInfo = tvSubmissionInfo;
    this.tvSupplyIndicatorInfo = tvSupplyIndicatorInfo;
    this.tvYours = tvYours;
    this.vgToolbarChild = vgToolbarChild;
    this.viewBottomSheetOverlay = viewBottomSheetOverlay;
    this.viewFlipper = viewFlipper;
    this.viewPagerMoodBoard = viewPagerMoodBoard;
    this.whereToFindDivider = whereToFindDivider;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBriefDetailV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBriefDetailV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, because LayoutInflater.inflate returns the parent
    // rather than the layout's root when it attaches. bind needs the layout's root. Passing parent
    // anyway still lets the inflater create layout params suited to that parent.
    View root = inflater.inflate(R.layout.activity_brief_detail_v2, parent, false);
    // With attachToParent true, parent must be non-null despite its @Nullable mark, or addView
    // throws a NullPointerException. Attaching happens before bind, so if bind then throws, the
    // inflated view is already a child of parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any missing-view or wrong-type failure from the lookups surfaces here and propagates to the
    // caller of inflate.
    return bind(root);
  }

  @NonNull
  public static ActivityBriefDetailV2Binding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by resource name.
    int id;
    // Each lookup either continues or breaks out of this labeled block. The block ends in a
    // return, so the code after it runs only after a break, with id still naming the lookup that
    // failed.
    missingId: {
      // The id is stored before each lookup so the failure path after the block can report exactly
      // which lookup came back empty.
      id = R.id.aboutUsDivider;
      // findChildViewById searches the views under the root, not the root itself, and returns null
      // when no descendant has the id. Its result type is inferred from the variable, so a view of
      // an incompatible class throws ClassCastException at the assignment instead of reaching the
      // missing-id report.
      View aboutUsDivider = ViewBindings.findChildViewById(rootView, id);
      if (aboutUsDivider == null) {
        break missingId;
      }

      // Example: if the layout lacks appbarLayout, aboutUsDivider is found, id becomes
      // R.id.appbarLayout, and the lookup returns null. bind then breaks, and the message ends in
      // id/appbarLayout. No later lookup runs, so only the first missing id in this order is
      // reported.
      id = R.id.appbarLayout;
      AppBarLayout appbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appbarLayout == null) {
        break missingId;
      }

      id = R.id.briefActivityDivider;
      View briefActivityDivider = ViewBindings.findChildViewById(rootView, id);
      if (briefActivityDivider == null) {
        break missingId;
      }

      id = R.id.briefLinearLayout;
      LinearLayout briefLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (briefLinearLayout == null) {
        break missingId;
      }

      id = R.id.briefLinearLayoutSectionTwo;
      LinearLayout briefLinearLayoutSectionTwo = ViewBindings.findChildViewById(rootView, id);
      if (briefLinearLayoutSectionTwo == null) {
        break missingId;
      }

      id = R.id.buttonCreatePost;
      AppCompatButton buttonCreatePost = ViewBindings.findChildViewById(rootView, id);
      if (buttonCreatePost == null) {
        break missingId;
      }

      id = R.id.cardViewBrandLogo;
      CardView cardViewBrandLogo = ViewBindings.findChildViewById(rootView, id);
      if (cardViewBrandLogo == null) {
        break missingId;
      }

      id = R.id.contentYouLikeDivider;
      View contentYouLikeDivider = ViewBindings.findChildViewById(rootView, id);
      if (contentYouLikeDivider == null) {
        break missingId;
      }

      id = R.id.currencyDivider;
      View currencyDivider = ViewBindings.findChildViewById(rootView, id);
      if (currencyDivider == null) {
        break missingId;
      }

      id = R.id.dosDontsDivider;
      View dosDontsDivider = ViewBindings.findChildViewById(rootView, id);
      if (dosDontsDivider == null) {
        break missingId;
      }

      id = R.id.flFBSubmissionTypes;
      FlexboxLayout flFBSubmissionTypes = ViewBindings.findChildViewById(rootView, id);
      if (flFBSubmissionTypes == null) {
        break missingId;
      }

      id = R.id.flIGSubmissionTypes;
      FlexboxLayout flIGSubmissionTypes = ViewBindings.findChildViewById(rootView, id);
      if (flIGSubmissionTypes == null) {
        break missingId;
      }

      id = R.id.flTTSubmissionTypes;
      FlexboxLayout flTTSubmissionTypes = ViewBindings.findChildViewById(rootView, id);
      if (flTTSubmissionTypes == null) {
        break missingId;
      }

      id = R.id.flTWSubmissionTypes;
      FlexboxLayout flTWSubmissionTypes = ViewBindings.findChildViewById(rootView, id);
      if (flTWSubmissionTypes == null) {
        break missingId;
      }

      id = R.id.headingMoodBoard;
      TextView headingMoodBoard = ViewBindings.findChildViewById(rootView, id);
      if (headingMoodBoard == null) {
        break missingId;
      }

      id = R.id.houseRulesDivider;
      View houseRulesDivider = ViewBindings.findChildViewById(rootView, id);
      if (houseRulesDivider == null) {
        break missingId;
      }

      id = R.id.imageViewBrandLogo;
      ImageView imageViewBrandLogo = ViewBindings.findChildViewById(rootView, id);
      if (imageViewBrandLogo == null) {
        break missingId;
      }

      id = R.id.imageViewHero;
      ImageView imageViewHero = ViewBindings.findChildViewById(rootView, id);
      if (imageViewHero == null) {
        break missingId;
      }

      id = R.id.imageViewInfo;
      ImageView imageViewInfo = ViewBindings.findChildViewById(rootView, id);
      if (imageViewInfo == null) {
        break missingId;
      }

      // This child is fetched as a plain View because it is not stored directly. The view found
      // here is passed to the nested binding's own bind just below.
      id = R.id.inDialogSubmissionType;
      View inDialogSubmissionType = ViewBindings.findChildViewById(rootView, id);
      if (inDialogSubmissionType == null) {
        break missingId;
      }
      // Runs before the next lookup. Any exception thrown by the nested bind propagates straight
      // out of this method, bypassing the missing-id message built after the labeled block.
      DialogSubmissionTypeBinding binding_inDialogSubmissionType = DialogSubmissionTypeBinding.bind(inDialogSubmissionType);

      id = R.id.inErrorView;
      View inErrorView = ViewBindings.findChildViewById(rootView, id);
      if (inErrorView == null) {
        break missingId;
      }
      // Wraps the inErrorView view in its binding. As with the dialog binding, a failure inside
      // ErrorViewBinding.bind is not converted into this method's missing-id report.
      ErrorViewBinding binding_inErrorView = ErrorViewBinding.bind(inErrorView);

      id = R.id.inInfoBS;
      View inInfoBS = ViewBindings.findChildViewById(rootView, id);
      if (inInfoBS == null) {
        break missingId;
      }
      // Wraps inInfoBS in its binding, with the same failure behaviour as the other nested binds.
      BsInfoBinding binding_inInfoBS = BsInfoBinding.bind(inInfoBS);

      id = R.id.inLayoutApprovedSubmissions;
      View inLayoutApprovedSubmissions = ViewBindings.findChildViewById(rootView, id);
      if (inLayoutApprovedSubmissions == null) {
        break missingId;
      }
      // Wraps inLayoutApprovedSubmissions in its binding. Only the binding object, not the raw
      // view, reaches the constructor.
      LayoutApprovedSubmissionBinding binding_inLayoutApprovedSubmissions = LayoutApprovedSubmissionBinding.bind(inLayoutApprovedSubmissions);

      id = R.id.inSupplyIndicatorBS;
      View inSupplyIndicatorBS = ViewBindings.findChildViewById(rootView, id);
      if (inSupplyIndicatorBS == null) {
        break missingId;
      }
      // Last nested binding. All five are passed to the constructor in place of the views they
      // wrap.
      BsSupplyIndicatorBinding binding_inSupplyIndicatorBS = BsSupplyIndicatorBinding.bind(inSupplyIndicatorBS);

      id = R.id.linearLayoutAdditionalTags;
      LinearLayout linearLayoutAdditionalTags = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutAdditionalTags == null) {
        break missingId;
      }

      id = R.id.linearLayoutBrandActivity;
      LinearLayout linearLayoutBrandActivity = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutBrandActivity == null) {
        break missingId;
      }

      id = R.id.linearLayoutDonts;
      LinearLayout linearLayoutDonts = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutDonts == null) {
        break missingId;
      }

      id = R.id.linearLayoutDos;
      LinearLayout linearLayoutDos = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutDos == null) {
        break missingId;
      }

      id = R.id.linearLayoutEndsIn;
      LinearLayout linearLayoutEndsIn = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutEndsIn == null) {
        break missingId;
      }

      id = R.id.linearLayoutHouseRules;
      LinearLayout linearLayoutHouseRules = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutHouseRules == null) {
        break missingId;
      }

      id = R.id.linearLayoutInfluencerDetails;
      LinearLayout linearLayoutInfluencerDetails = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutInfluencerDetails == null) {
        break missingId;
      }

      id = R.id.linearLayoutSubRequired;
      LinearLayout linearLayoutSubRequired = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutSubRequired == null) {
        break missingId;
      }

      id = R.id.llIGSubmissionTypes;
      LinearLayout llIGSubmissionTypes = ViewBindings.findChildViewById(rootView, id);
      if (llIGSubmissionTypes == null) {
        break missingId;
      }

      id = R.id.llPreferredAudience;
      LinearLayout llPreferredAudience = ViewBindings.findChildViewById(rootView, id);
      if (llPreferredAudience == null) {
        break missingId;
      }

      id = R.id.llProgressBar;
      LinearLayout llProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (llProgressBar == null) {
        break missingId;
      }

      // The one lookup whose resource id is spelled differently from its variable name, so an
      // error message here names main_collapsing.
      id = R.id.main_collapsing;
      CollapsingToolbarLayout mainCollapsing = ViewBindings.findChildViewById(rootView, id);
      if (mainCollapsing == null) {
        break missingId;
      }

      id = R.id.moodBoardDivider;
      View moodBoardDivider = ViewBindings.findChildViewById(rootView, id);
      if (moodBoardDivider == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.newIndicator;
      CirclePageIndicator newIndicator = ViewBindings.findChildViewById(rootView, id);
      if (newIndicator == null) {
        break missingId;
      }

      id = R.id.preLoadedTagsDivider;
      View preLoadedTagsDivider = ViewBindings.findChildViewById(rootView, id);
      if (preLoadedTagsDivider == null) {
        break missingId;
      }

      id = R.id.progressBarCircular;
      ProgressBar progressBarCircular = ViewBindings.findChildViewById(rootView, id);
      if (progressBarCircular == null) {
        break missingId;
      }

      id = R.id.progressSpentIndicator;
      ProgressBar progressSpentIndicator = ViewBindings.findChildViewById(rootView, id);
      if (progressSpentIndicator == null) {
        break missingId;
      }

      id = R.id.progressSubIndicator;
      ProgressBar progressSubIndicator = ViewBindings.findChildViewById(rootView, id);
      if (progressSubIndicator == null) {
        break missingId;
      }

      id = R.id.rlSupplyIndicator;
      RelativeLayout rlSupplyIndicator = ViewBindings.findChildViewById(rootView, id);
      if (rlSupplyIndicator == null) {
        break missingId;
      }

      // Casts the root directly, because findChildViewById never matches the root itself. The cast
      // sits after the rlSupplyIndicator lookup. An earlier missing id is therefore reported
      // first, and a root that is not a CoordinatorLayout throws a ClassCastException only once
      // all those lookups have succeeded.
      CoordinatorLayout rootLayout = (CoordinatorLayout) rootView;

      id = R.id.submissionTypeDivider;
      View submissionTypeDivider = ViewBindings.findChildViewById(rootView, id);
      if (submissionTypeDivider == null) {
        break missingId;
      }

      id = R.id.supplyIndicatorSeparator;
      View supplyIndicatorSeparator = ViewBindings.findChildViewById(rootView, id);
      if (supplyIndicatorSeparator == null) {
        break missingId;
      }

      // Assigned to CopiableTextView, so a plain TextView with this id throws ClassCastException
      // here rather than producing a missing-id error.
      id = R.id.textViewAboutUs;
      CopiableTextView textViewAboutUs = ViewBindings.findChildViewById(rootView, id);
      if (textViewAboutUs == null) {
        break missingId;
      }

      id = R.id.textViewAboutUsHeading;
      TextView textViewAboutUsHeading = ViewBindings.findChildViewById(rootView, id);
      if (textViewAboutUsHeading == null) {
        break missingId;
      }

      id = R.id.textViewAddTagsHeading;
      TextView textViewAddTagsHeading = ViewBindings.findChildViewById(rootView, id);
      if (textViewAddTagsHeading == null) {
        break missingId;
      }

      id = R.id.textViewBrandActivityHeading;
      TextView textViewBrandActivityHeading = ViewBindings.findChildViewById(rootView, id);
      if (textViewBrandActivityHeading == null) {
        break missingId;
      }

      id = R.id.textViewBrandName;
      TextView textViewBrandName = ViewBindings.findChildViewById(rootView, id);
      if (textViewBrandName == null) {
        break missingId;
      }

      id = R.id.textViewCallToAction;
      TextView textViewCallToAction = ViewBindings.findChildViewById(rootView, id);
      if (textViewCallToAction == null) {
        break missingId;
      }

      id = R.id.textViewCampaignEndsIn;
      TextView textViewCampaignEndsIn = ViewBindings.findChildViewById(rootView, id);
      if (textViewCampaignEndsIn == null) {
        break missingId;
      }

      id = R.id.textViewContentYouLike;
      CopiableTextView textViewContentYouLike = ViewBindings.findChildViewById(rootView, id);
      if (textViewContentYouLike == null) {
        break missingId;
      }

      id = R.id.textViewContentYouLikeHeading;
      TextView textViewContentYouLikeHeading = ViewBindings.findChildViewById(rootView, id);
      if (textViewContentYouLikeHeading == null) {
        break missingId;
      }

      id = R.id.textViewCurrency;
      TextView textViewCurrency = ViewBindings.findChildViewById(rootView, id);
      if (textViewCurrency == null) {
        break missingId;
      }

      id = R.id.textViewCurrencyHeading;
      TextView textViewCurrencyHeading = ViewBindings.findChildViewById(rootView, id);
      if (textViewCurrencyHeading == null) {
        break missingId;
      }

      id = R.id.textViewDontsHeading;
      TextView textViewDontsHeading = ViewBindings.findChildViewById(rootView, id);
      if (textViewDontsHeading == null) {
        break missingId;
      }

      id = R.id.textViewDosHeading;
      TextView textViewDosHeading = ViewBindings.findChildViewById(rootView, id);
      if (textViewDosHeading == null) {
        break missingId;
      }

      id = R.id.textViewProductName;
      TextView textViewProductName = ViewBindings.findChildViewById(rootView, id);
      if (textViewProductName == null) {
        break missingId;
      }

      id = R.id.textViewRequirementTitle;
      TextView textViewRequirementTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewRequirementTitle == null) {
        break missingId;
      }

      id = R.id.textViewSubRequired;
      TextView textViewSubRequired = ViewBindings.findChildViewById(rootView, id);
      if (textViewSubRequired == null) {
        break missingId;
      }

      id = R.id.textViewTag;
      TextView textViewTag = ViewBindings.findChildViewById(rootView, id);
      if (textViewTag == null) {
        break missingId;
      }

      id = R.id.textViewWhereToFind;
      TextView textViewWhereToFind = ViewBindings.findChildViewById(rootView, id);
      if (textViewWhereToFind == null) {
        break missingId;
      }

      id = R.id.textViewWhereToFindHeading;
      TextView textViewWhereToFindHeading = ViewBindings.findChildViewById(rootView, id);
      if (textViewWhereToFindHeading == null) {
        break missingId;
      }

      id = R.id.toolbarBrandLogo;
      ImageView toolbarBrandLogo = ViewBindings.findChildViewById(rootView, id);
      if (toolbarBrandLogo == null) {
        break missingId;
      }

      id = R.id.toolbarBrief;
      Toolbar toolbarBrief = ViewBindings.findChildViewById(rootView, id);
      if (toolbarBrief == null) {
        break missingId;
      }

      id = R.id.tvBetaLabel;
      TextView tvBetaLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvBetaLabel == null) {
        break missingId;
      }

      id = R.id.tvBrandMatchPill;
      TextView tvBrandMatchPill = ViewBindings.findChildViewById(rootView, id);
      if (tvBrandMatchPill == null) {
        break missingId;
      }

      id = R.id.tvBudgetSize;
      TextView tvBudgetSize = ViewBindings.findChildViewById(rootView, id);
      if (tvBudgetSize == null) {
        break missingId;
      }

      id = R.id.tvBudgetSpent;
      TextView tvBudgetSpent = ViewBindings.findChildViewById(rootView, id);
      if (tvBudgetSpent == null) {
        break missingId;
      }

      id = R.id.tvBudgetSpentText;
      TextView tvBudgetSpentText = ViewBindings.findChildViewById(rootView, id);
      if (tvBudgetSpentText == null) {
        break missingId;
      }

      id = R.id.tvHowToPitch;
      TextView tvHowToPitch = ViewBindings.findChildViewById(rootView, id);
      if (tvHowToPitch == null) {
        break missingId;
      }

      id = R.id.tvIGSubmissionTypesHeading;
      TextView tvIGSubmissionTypesHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvIGSubmissionTypesHeading == null) {
        break missingId;
      }

      id = R.id.tvInfluencerDetailHeading;
      TextView tvInfluencerDetailHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvInfluencerDetailHeading == null) {
        break missingId;
      }

      id = R.id.tvPitchHeading;
      TextView tvPitchHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvPitchHeading == null) {
        break missingId;
      }

      id = R.id.tvPitchText;
      CopiableTextView tvPitchText = ViewBindings.findChildViewById(rootView, id);
      if (tvPitchText == null) {
        break missingId;
      }

      id = R.id.tvPreferredAudience;
      TextView tvPreferredAudience = ViewBindings.findChildViewById(rootView, id);
      if (tvPreferredAudience == null) {
        break missingId;
      }

      id = R.id.tvSubReceived;
      TextView tvSubReceived = ViewBindings.findChildViewById(rootView, id);
      if (tvSubReceived == null) {
        break missingId;
      }

      id = R.id.tvSubmission;
      TextView tvSubmission = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmission == null) {
        break missingId;
      }

      id = R.id.tvSubmissionInfo;
      TextView tvSubmissionInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmissionInfo == null) {
        break missingId;
      }

      id = R.id.tvSupplyIndicatorInfo;
      // Assigned to ImageView, matching the field type, so the element with this id must be an
      // ImageView or a subclass.
      ImageView tvSupplyIndicatorInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvSupplyIndicatorInfo == null) {
        break missingId;
      }

      id = R.id.tvYours;
      TextView tvYours = ViewBindings.findChildViewById(rootView, id);
      if (tvYours == null) {
        break missingId;
      }

      id = R.id.vgToolbarChild;
      // Requires the project's ToolbarContentView at this id; a different view class fails the
      // typed assignment.
      ToolbarContentView vgToolbarChild = ViewBindings.findChildViewById(rootView, id);
      if (vgToolbarChild == null) {
        break missingId;
      }

      id = R.id.viewBottomSheetOverlay;
      View viewBottomSheetOverlay = ViewBindings.findChildViewById(rootView, id);
      if (viewBottomSheetOverlay == null) {
        break missingId;
      }

      id = R.id.viewFlipper;
      ViewFlipper viewFlipper = ViewBindings.findChildViewById(rootView, id);
      if (viewFlipper == null) {
        break missingId;
      }

      id = R.id.viewPagerMoodBoard;
      ViewPager viewPagerMoodBoard = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerMoodBoard == null) {
        break missingId;
      }

      // The final lookup. Getting past it means every required id was found under the root.
      id = R.id.whereToFindDivider;
      View whereToFindDivider = ViewBindings.findChildViewById(rootView, id);
      if (whereToFindDivider == null) {
        break missingId;
      }

      // Casts rootView again for the private root field. It is the same object already held in
      // rootLayout, and the cast cannot fail here because the one at rootLayout already succeeded.
      // Arguments must follow the constructor's parameter order exactly.
      return new ActivityBriefDetailV2Binding((CoordinatorLayout) rootView, aboutUsDivider,
          appbarLayout, briefActivityDivider, briefLinearLayout, briefLinearLayoutSectionTwo,
          buttonCreatePost, cardViewBrandLogo, contentYouLikeDivider, currencyDivider,
          dosDontsDivider, flFBSubmissionTypes, flIGSubmissionTypes, flTTSubmissionTypes,
          flTWSubmissionTypes, headingMoodBoard, houseRulesDivider, imageViewBrandLogo,
          imageViewHero, imageViewInfo, binding_inDialogSubmissionType, binding_inErrorView,
          binding_inInfoBS, binding_inLayoutApprovedSubmissions, binding_inSupplyIndicatorBS,
          linearLayoutAdditionalTags, linearLayoutBrandActivity, linearLayoutDonts,
          linearLayoutDos, linearLayoutEndsIn, linearLayoutHouseRules, linearLayoutInfluencerDetails,
          linearLayoutSubRequired, llIGSubmissionTypes, llPreferredAudience, llProgressBar,
          mainCollapsing, moodBoardDivider, nestedScrollView, newIndicator, preLoadedTagsDivider,
          progressBarCircular, progressSpentIndicator, progressSubIndicator, rlSupplyIndicator,
          rootLayout, submissionTypeDivider, supplyIndicatorSeparator, textViewAboutUs,
          textViewAboutUsHeading, textViewAddTagsHeading, textViewBrandActivityHeading,
          textViewBrandName, textViewCallToAction, textViewCampaignEndsIn, textViewContentYouLike,
          textViewContentYouLikeHeading, textViewCurrency, textViewCurrencyHeading,
          textViewDontsHeading, textViewDosHeading, textViewProductName, textViewRequirementTitle,
          textViewSubRequired, textViewTag, textViewWhereToFind, textViewWhereToFindHeading,
          toolbarBrandLogo, toolbarBrief, tvBetaLabel, tvBrandMatchPill, tvBudgetSize,
          tvBudgetSpent, tvBudgetSpentText, tvHowToPitch, tvIGSubmissionTypesHeading,
          tvInfluencerDetailHeading, tvPitchHeading, tvPitchText, tvPreferredAudience, tvSubReceived,
          tvSubmission, tvSubmissionInfo, tvSupplyIndicatorInfo, tvYours, vgToolbarChild,
          viewBottomSheetOverlay, viewFlipper, viewPagerMoodBoard, whereToFindDivider);
    }
    // Reached only through a break, with id holding the lookup that returned null. getResourceName
    // turns it into a package:type/entry string, for example one ending in id/whereToFindDivider
    // when that last lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    // The caller sees a NullPointerException whose message is "Missing required view with ID: "
    // followed by that resource name. No partial binding is returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
