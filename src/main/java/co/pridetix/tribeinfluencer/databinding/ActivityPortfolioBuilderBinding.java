/*
 * Holds typed references to the views of the portfolio builder layout, so callers reach them
 * without their own lookups. inflate builds R.layout.activity_portfolio_builder and hands the root
 * to bind. bind resolves each required id, wraps three included layouts in their own binding
 * classes, and passes everything to the private constructor. Each looked-up view is null-checked
 * first, so a binding is returned only when all of them were found.
 */
package co.pridetix.tribeinfluencer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.pridetix.tribeinfluencer.R;

public final class ActivityPortfolioBuilderBinding implements ViewBinding {
  /**
   * Outermost view of the layout, returned by getRoot; it is the same object as
   * clPortfolioBuilder.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CoordinatorLayout clPortfolioBuilder;

  /**
   * A binding object for the included layout, not a raw view; its inner views are reached through
   * it.
   */
  @NonNull
  public final ActionBottomSheetBinding inActionsBS;

  @NonNull
  public final LayoutPortfolioProgressBinding inPortfolioOverlay;

  @NonNull
  public final ToolbarLayoutBinding inToolbarLayout;

  @NonNull
  public final RecyclerView rvPortfolioImages;

  @NonNull
  public final TextView tvClearAll;

  @NonNull
  public final TextView tvHeading;

  @NonNull
  public final TextView tvPortfolioHeading;

  @NonNull
  public final TextView tvSubHeading;

  @NonNull
  public final TextView tvTipOne;

  @NonNull
  public final TextView tvTipThree;

  @NonNull
  public final TextView tvTipTwo;

  @NonNull
  public final View viewBottomSheetOverlay;

  /**
   * Private, so bind is the only way to create an instance, and only after every lookup has
   * succeeded.
   */
  private ActivityPortfolioBuilderBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout clPortfolioBuilder, @NonNull ActionBottomSheetBinding inActionsBS,
      @NonNull LayoutPortfolioProgressBinding inPortfolioOverlay,
      @NonNull ToolbarLayoutBinding inToolbarLayout, @NonNull RecyclerView rvPortfolioImages,
      @NonNull TextView tvClearAll, @NonNull TextView tvHeading,
      @NonNull TextView tvPortfolioHeading, @NonNull TextView tvSubHeading,
      @NonNull TextView tvTipOne, @NonNull TextView tvTipThree, @NonNull TextView tvTipTwo,
      @NonNull View viewBottomSheetOverlay) {
    this.rootView = rootView;
    this.clPortfolioBuilder = clPortfolioBuilder;
    this.inActionsBS = inActionsBS;
    this.inPortfolioOverlay = inPortfolioOverlay;
    this.inToolbarLayout = inToolbarLayout;
    this.rvPortfolioImages = rvPortfolioImages;
    this.tvClearAll = tvClearAll;
    this.tvHeading = tvHeading;
    this.tvPortfolioHeading = tvPortfolioHeading;
    this.tvSubHeading = tvSubHeading;
    this.tvTipOne = tvTipOne;
    this.tvTipThree = tvTipThree;
    this.tvTipTwo = tvTipTwo;
    this.viewBottomSheetOverlay = viewBottomSheetOverlay;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPortfolioBuilderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPortfolioBuilderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater give the root the parent's layout params
    // while leaving attachment to the next step; if attachToParent is true, parent must be
    // non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_portfolio_builder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment, so if a view is missing the exception is thrown with the
    // root already added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityPortfolioBuilderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id before searching, so a break leaves id holding the missing view's id
    // for the code after the block; checks run in the listed order, so only the first missing view
    // is named.
    missingId: {
      // The root itself serves as this view, so no lookup is made; a root that is not a
      // CoordinatorLayout throws ClassCastException here.
      CoordinatorLayout clPortfolioBuilder = (CoordinatorLayout) rootView;

      id = R.id.inActionsBS;
      View inActionsBS = ViewBindings.findChildViewById(rootView, id);
      if (inActionsBS == null) {
        break missingId;
      }
      // Reached only once the included view is found, so bind is never handed null.
      ActionBottomSheetBinding binding_inActionsBS = ActionBottomSheetBinding.bind(inActionsBS);

      id = R.id.inPortfolioOverlay;
      View inPortfolioOverlay = ViewBindings.findChildViewById(rootView, id);
      if (inPortfolioOverlay == null) {
        break missingId;
      }
      LayoutPortfolioProgressBinding binding_inPortfolioOverlay = LayoutPortfolioProgressBinding.bind(inPortfolioOverlay);

      id = R.id.inToolbarLayout;
      View inToolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (inToolbarLayout == null) {
        break missingId;
      }
      ToolbarLayoutBinding binding_inToolbarLayout = ToolbarLayoutBinding.bind(inToolbarLayout);

      id = R.id.rvPortfolioImages;
      RecyclerView rvPortfolioImages = ViewBindings.findChildViewById(rootView, id);
      if (rvPortfolioImages == null) {
        break missingId;
      }

      id = R.id.tvClearAll;
      TextView tvClearAll = ViewBindings.findChildViewById(rootView, id);
      if (tvClearAll == null) {
        break missingId;
      }

      id = R.id.tvHeading;
      TextView tvHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvHeading == null) {
        break missingId;
      }

      id = R.id.tvPortfolioHeading;
      TextView tvPortfolioHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvPortfolioHeading == null) {
        break missingId;
      }

      id = R.id.tvSubHeading;
      TextView tvSubHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvSubHeading == null) {
        break missingId;
      }

      id = R.id.tvTipOne;
      TextView tvTipOne = ViewBindings.findChildViewById(rootView, id);
      if (tvTipOne == null) {
        break missingId;
      }

      id = R.id.tvTipThree;
      TextView tvTipThree = ViewBindings.findChildViewById(rootView, id);
      if (tvTipThree == null) {
        break missingId;
      }

      id = R.id.tvTipTwo;
      TextView tvTipTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvTipTwo == null) {
        break missingId;
      }

      id = R.id.viewBottomSheetOverlay;
      View viewBottomSheetOverlay = ViewBindings.findChildViewById(rootView, id);
      if (viewBottomSheetOverlay == null) {
        break missingId;
      }

      return new ActivityPortfolioBuilderBinding((CoordinatorLayout) rootView, clPortfolioBuilder,
          binding_inActionsBS, binding_inPortfolioOverlay, binding_inToolbarLayout,
          rvPortfolioImages, tvClearAll, tvHeading, tvPortfolioHeading, tvSubHeading, tvTipOne,
          tvTipThree, tvTipTwo, viewBottomSheetOverlay);
    }
    // Turns the stored id into its full resource name, for example one ending in id/tvTipTwo, and
    // the exception propagates to the caller of bind or inflate.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
