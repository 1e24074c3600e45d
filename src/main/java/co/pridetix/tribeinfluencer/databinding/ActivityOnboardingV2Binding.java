/*
 * Binds the onboarding screen: a CoordinatorLayout root holding a non-swipeable view pager, a
 * floating OK button, an overlay view and two included bottom-sheet layouts. bind checks the
 * children in a fixed order and wraps each included layout in its own binding type. It throws
 * NullPointerException naming the first ID it cannot find. The inflate methods only create the
 * layout and hand it to bind.
 */
package co.pridetix.tribeinfluencer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.pridetix.tribeinfluencer.R;
import co.pridetix.tribeinfluencer.ui.views.NonSwipeableViewPager;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class ActivityOnboardingV2Binding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * This is the same object as rootView, because bind casts the root itself rather than searching
   * for a child.
   */
  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  /**
   * Stores the binding built from the included categories sheet, not the raw included view.
   */
  @NonNull
  public final LayoutCatgoriesBinding inCategoriesBS;

  @NonNull
  public final CountryBottomSheetBinding inCountryBS;

  @NonNull
  public final FloatingActionButton okSelect;

  @NonNull
  public final View viewBottomSheetOverlay;

  @NonNull
  public final NonSwipeableViewPager viewpager;

  private ActivityOnboardingV2Binding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull LayoutCatgoriesBinding inCategoriesBS,
      @NonNull CountryBottomSheetBinding inCountryBS, @NonNull FloatingActionButton okSelect,
      @NonNull View viewBottomSheetOverlay, @NonNull NonSwipeableViewPager viewpager) {
    this.rootView = rootView;
    this.coordinatorLayout = coordinatorLayout;
    this.inCategoriesBS = inCategoriesBS;
    this.inCountryBS = inCountryBS;
    this.okSelect = okSelect;
    this.viewBottomSheetOverlay = viewBottomSheetOverlay;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOnboardingV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOnboardingV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so parent only provides layout parameters. Attaching is
    // done by the addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_onboarding_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOnboardingV2Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast runs before any lookup, so a root of another type fails with ClassCastException
      // before any missing-ID check.
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

      id = R.id.inCategoriesBS;
      // The included layout is found as a plain View and then passed to
      // LayoutCatgoriesBinding.bind; the field stores the result of that call.
      View inCategoriesBS = ViewBindings.findChildViewById(rootView, id);
      if (inCategoriesBS == null) {
        break missingId;
      }
      LayoutCatgoriesBinding binding_inCategoriesBS = LayoutCatgoriesBinding.bind(inCategoriesBS);

      id = R.id.inCountryBS;
      View inCountryBS = ViewBindings.findChildViewById(rootView, id);
      if (inCountryBS == null) {
        break missingId;
      }
      CountryBottomSheetBinding binding_inCountryBS = CountryBottomSheetBinding.bind(inCountryBS);

      id = R.id.okSelect;
      // The typed assignment casts the found view. An element with this ID but of another widget
      // type raises ClassCastException rather than the missing-ID error.
      FloatingActionButton okSelect = ViewBindings.findChildViewById(rootView, id);
      if (okSelect == null) {
        break missingId;
      }

      id = R.id.viewBottomSheetOverlay;
      View viewBottomSheetOverlay = ViewBindings.findChildViewById(rootView, id);
      if (viewBottomSheetOverlay == null) {
        break missingId;
      }

      id = R.id.viewpager;
      NonSwipeableViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      return new ActivityOnboardingV2Binding((CoordinatorLayout) rootView, coordinatorLayout,
          binding_inCategoriesBS, binding_inCountryBS, okSelect, viewBottomSheetOverlay, viewpager);
    }
    // Reached only through a break, with id still holding the resource whose lookup failed. For
    // example, if both sheets were found but the button was not, id is R.id.okSelect.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
