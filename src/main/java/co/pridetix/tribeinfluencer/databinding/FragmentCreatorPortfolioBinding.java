/*
 * Binds the views of the creator portfolio layout, whose root is a ViewFlipper, into typed fields.
 * inflate builds the view tree from the layout and hands the root to bind. bind looks up each
 * required child by id in a fixed order, wraps included sub-layouts in their own binding objects,
 * and passes everything to the private constructor. If a required view is absent, bind stops at
 * the first one in that order and throws an exception carrying that view's resource name.
 */
package co.pridetix.tribeinfluencer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.pridetix.tribeinfluencer.R;
import co.pridetix.tribeinfluencer.v2.ui.customviews.YouEmptyView;

public final class FragmentCreatorPortfolioBinding implements ViewBinding {
  @NonNull
  private final ViewFlipper rootView;

  @NonNull
  public final View bottomSheetOverlay;

  /**
   * Nested binding for the included earnings layout. It is built in bind from the included view,
   * so that layout's own required views are checked at that point too.
   */
  @NonNull
  public final BsEarningBreakdownBinding bsEarnings;

  @NonNull
  public final ActionBottomSheetBinding bsGenericActions;

  @NonNull
  public final BottomSheetHeadshotBinding bsHeadshot;

  @NonNull
  public final BottomSheetYouMenuBinding bsMenu;

  @NonNull
  public final BsPortfolioBinding bsPortfolio;

  @NonNull
  public final CoordinatorLayout clPortfolio;

  @NonNull
  public final YouEmptyView lYouEmptyView;

  @NonNull
  public final YouNonEmptyLayoutBinding lYouNonEmpty;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Same object as the root ViewFlipper: bind assigns it by casting the root rather than by a
   * child lookup.
   */
  @NonNull
  public final ViewFlipper vfPortfolio;

  @NonNull
  public final ViewFlipper vfYouView;

  private FragmentCreatorPortfolioBinding(@NonNull ViewFlipper rootView,
      @NonNull View bottomSheetOverlay, @NonNull BsEarningBreakdownBinding bsEarnings,
      @NonNull ActionBottomSheetBinding bsGenericActions,
      @NonNull BottomSheetHeadshotBinding bsHeadshot, @NonNull BottomSheetYouMenuBinding bsMenu,
      @NonNull BsPortfolioBinding bsPortfolio, @NonNull CoordinatorLayout clPortfolio,
      @NonNull YouEmptyView lYouEmptyView, @NonNull YouNonEmptyLayoutBinding lYouNonEmpty,
      @NonNull Toolbar toolbar, @NonNull ViewFlipper vfPortfolio,
      @NonNull ViewFlipper vfYouView) {
    this.rootView = rootView;
    this.bottomSheetOverlay = bottomSheetOverlay;
    this.bsEarnings = bsEarnings;
    this.bsGenericActions = bsGenericActions;
    this.bsHeadshot = bsHeadshot;
    this.bsMenu = bsMenu;
    this.bsPortfolio = bsPortfolio;
    this.clPortfolio = clPortfolio;
    this.lYouEmptyView = lYouEmptyView;
    this.lYouNonEmpty = lYouNonEmpty;
    this.toolbar = toolbar;
    this.vfPortfolio = vfPortfolio;
    this.vfYouView = vfYouView;
  }

  @Override
  @NonNull
  public ViewFlipper getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root element's layout_ attributes are not turned into layout params.
   */
  @NonNull
  public static FragmentCreatorPortfolioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because addView is called on it
   * directly. The inflater always gets attachToRoot false, so parent only supplies layout params,
   * and attaching happens afterwards through addView.
   */
  @NonNull
  public static FragmentCreatorPortfolioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_creator_portfolio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each step stores the id before the lookup, so on a break id names the view that was not found.
   * Nested bindings are created as soon as their view is found. A missing view inside an included
   * layout is therefore reported by that nested bind, before later ids here are checked.
   */
  @NonNull
  public static FragmentCreatorPortfolioBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives one exit for every failure: success returns from inside it, and each
    // failed lookup breaks out to the throw below.
    missingId: {
      id = R.id.bottomSheetOverlay;
      View bottomSheetOverlay = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetOverlay == null) {
        break missingId;
      }

      id = R.id.bsEarnings;
      View bsEarnings = ViewBindings.findChildViewById(rootView, id);
      if (bsEarnings == null) {
        break missingId;
      }
      BsEarningBreakdownBinding bindingBsEarnings = BsEarningBreakdownBinding.bind(bsEarnings);

      id = R.id.bsGenericActions;
      View bsGenericActions = ViewBindings.findChildViewById(rootView, id);
      if (bsGenericActions == null) {
        break missingId;
      }
      ActionBottomSheetBinding bindingBsGenericActions = ActionBottomSheetBinding.bind(bsGenericActions);

      id = R.id.bsHeadshot;
      View bsHeadshot = ViewBindings.findChildViewById(rootView, id);
      if (bsHeadshot == null) {
        break missingId;
      }
      BottomSheetHeadshotBinding bindingBsHeadshot = BottomSheetHeadshotBinding.bind(bsHeadshot);

      id = R.id.bsMenu;
      View bsMenu = ViewBindings.findChildViewById(rootView, id);
      if (bsMenu == null) {
        break missingId;
      }
      BottomSheetYouMenuBinding bindingBsMenu = BottomSheetYouMenuBinding.bind(bsMenu);

      id = R.id.bsPortfolio;
      View bsPortfolio = ViewBindings.findChildViewById(rootView, id);
      if (bsPortfolio == null) {
        break missingId;
      }
      BsPortfolioBinding bindingBsPortfolio = BsPortfolioBinding.bind(bsPortfolio);

      id = R.id.clPortfolio;
      CoordinatorLayout clPortfolio = ViewBindings.findChildViewById(rootView, id);
      if (clPortfolio == null) {
        break missingId;
      }

      id = R.id.lYouEmptyView;
      YouEmptyView lYouEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (lYouEmptyView == null) {
        break missingId;
      }

      id = R.id.lYouNonEmpty;
      View lYouNonEmpty = ViewBindings.findChildViewById(rootView, id);
      if (lYouNonEmpty == null) {
        break missingId;
      }
      YouNonEmptyLayoutBinding bindingLYouNonEmpty = YouNonEmptyLayoutBinding.bind(lYouNonEmpty);

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // findChildViewById searches only the root's descendants, so the root's own id would never
      // match. The root flipper is taken by cast instead.
      ViewFlipper vfPortfolio = (ViewFlipper) rootView;

      id = R.id.vfYouView;
      ViewFlipper vfYouView = ViewBindings.findChildViewById(rootView, id);
      if (vfYouView == null) {
        break missingId;
      }

      return new FragmentCreatorPortfolioBinding((ViewFlipper) rootView, bottomSheetOverlay,
          bindingBsEarnings, bindingBsGenericActions, bindingBsHeadshot, bindingBsMenu,
          bindingBsPortfolio, clPortfolio, lYouEmptyView, bindingLYouNonEmpty, toolbar, vfPortfolio,
          vfYouView);
    }
    // getResourceName turns the numeric id into its readable package:type/name form for the
    // message. Throwing here means no binding is ever returned with a null field.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
