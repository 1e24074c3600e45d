/*
 * Binds the activity_ethnicity layout to typed fields. inflate builds the view tree, and bind
 * resolves each required view by ID in declaration order. bind also wraps the two included
 * layouts, inCountryBS and inErrorView, in their own binding classes. The first view that cannot
 * be found stops binding with a NullPointerException naming its resource. The object only holds
 * references to views, with no state of its own beyond them.
 */
package co.pridetix.tribeinfluencer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.pridetix.tribeinfluencer.R;

@SuppressWarnings("unused")
public final class ActivityEthnicityBinding implements ViewBinding {
  @NonNull
  private final androidx.coordinatorlayout.widget.CoordinatorLayout rootView;

  @NonNull
  public final androidx.coordinatorlayout.widget.CoordinatorLayout clEthnicity;

  @NonNull
  public final co.pridetix.tribeinfluencer.databinding.CountryBottomSheetBinding inCountryBS;

  @SuppressWarnings("unused")
  @NonNull
  public final co.pridetix.tribeinfluencer.databinding.ErrorViewBinding inErrorView;

  @NonNull
  public final RecyclerView llSelectedItems;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final ProgressBar progressBarCircular;

  @NonNull
  public final RecyclerView rvEthnicityMain;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final View vPadding;

  @NonNull
  public final ViewFlipper vfEthnicity;

  private ActivityEthnicityBinding(@NonNull androidx.coordinatorlayout.widget.CoordinatorLayout rootView,
      @NonNull androidx.coordinatorlayout.widget.CoordinatorLayout clEthnicity,
      @NonNull co.pridetix.tribeinfluencer.databinding.CountryBottomSheetBinding inCountryBS,
      @NonNull co.pridetix.tribeinfluencer.databinding.ErrorViewBinding inErrorView,
      @NonNull RecyclerView llSelectedItems, @NonNull NestedScrollView nestedScrollView,
      @NonNull ProgressBar progressBarCircular, @NonNull RecyclerView rvEthnicityMain,
      @NonNull Toolbar toolbar, @NonNull TextView tvHint, @NonNull TextView tvSearch,
      @NonNull View vPadding, @NonNull ViewFlipper vfEthnicity) {
    this.rootView = rootView;
    this.clEthnicity = clEthnicity;
    this.inCountryBS = inCountryBS;
    this.inErrorView = inErrorView;
    this.llSelectedItems = llSelectedItems;
    this.nestedScrollView = nestedScrollView;
    this.progressBarCircular = progressBarCircular;
    this.rvEthnicityMain = rvEthnicityMain;
    this.toolbar = toolbar;
    this.tvHint = tvHint;
    this.tvSearch = tvSearch;
    this.vPadding = vPadding;
    this.vfEthnicity = vfEthnicity;
  }

  @Override
  @NonNull
  public androidx.coordinatorlayout.widget.CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEthnicityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is returned unattached and without layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEthnicityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false, so bind gets the layout's own root; the parent, when given, only supplies
    // layout params, and attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_ethnicity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEthnicityBinding bind(@NonNull View rootView) {
    // Leaving the block early reports the first required view that is missing.
    int id;
    missingId: {
      // The root is used directly as clEthnicity, so a root that is not a CoordinatorLayout throws
      // ClassCastException before any lookup.
      androidx.coordinatorlayout.widget.CoordinatorLayout clEthnicity = (androidx.coordinatorlayout.widget.CoordinatorLayout) rootView;

      id = R.id.inCountryBS;
      // The include is found by its include ID as a plain View and then bound by
      // CountryBottomSheetBinding; anything that bind throws propagates before the remaining IDs
      // here are checked.
      View inCountryBS = ViewBindings.findChildViewById(rootView, id);
      if (inCountryBS == null) {
        break missingId;
      }
      CountryBottomSheetBinding binding_inCountryBS = CountryBottomSheetBinding.bind(inCountryBS);

      id = R.id.inErrorView;
      View inErrorView = ViewBindings.findChildViewById(rootView, id);
      if (inErrorView == null) {
        break missingId;
      }
      ErrorViewBinding binding_inErrorView = ErrorViewBinding.bind(inErrorView);

      id = R.id.llSelectedItems;
      // findChildViewById returns the type of the receiving variable, so a view under this ID that
      // is not a RecyclerView raises ClassCastException here instead of the missing-view error.
      RecyclerView llSelectedItems = ViewBindings.findChildViewById(rootView, id);
      if (llSelectedItems == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.progressBarCircular;
      ProgressBar progressBarCircular = ViewBindings.findChildViewById(rootView, id);
      if (progressBarCircular == null) {
        break missingId;
      }

      id = R.id.rvEthnicityMain;
      RecyclerView rvEthnicityMain = ViewBindings.findChildViewById(rootView, id);
      if (rvEthnicityMain == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvHint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tvSearch;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.vPadding;
      View vPadding = ViewBindings.findChildViewById(rootView, id);
      if (vPadding == null) {
        break missingId;
      }

      id = R.id.vfEthnicity;
      ViewFlipper vfEthnicity = ViewBindings.findChildViewById(rootView, id);
      if (vfEthnicity == null) {
        break missingId;
      }

      // Both include bindings are passed in, not the raw include views found above.
      return new ActivityEthnicityBinding((androidx.coordinatorlayout.widget.CoordinatorLayout) rootView,
          clEthnicity, binding_inCountryBS, binding_inErrorView, llSelectedItems, nestedScrollView,
          progressBarCircular, rvEthnicityMain, toolbar, tvHint, tvSearch, vPadding, vfEthnicity);
    }
    // id holds the ID set just before the failed lookup; for example, a missing vfEthnicity gives
    // a message ending in id/vfEthnicity.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
