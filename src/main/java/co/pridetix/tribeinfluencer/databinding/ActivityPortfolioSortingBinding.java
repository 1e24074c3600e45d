/*
 * Gives typed access to the views of the portfolio sorting layout. inflate creates the tree from
 * R.layout.activity_portfolio_sorting and passes the root to bind. bind looks up five plain
 * children and one included bottom-sheet layout, and fails with a NullPointerException naming the
 * first id it cannot find. The resulting object only holds view references and keeps no other
 * state.
 */
package co.pridetix.tribeinfluencer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.pridetix.tribeinfluencer.R;

public final class ActivityPortfolioSortingBinding implements ViewBinding {
  /**
   * Same object as clPortfolioSort; kept private and exposed through getRoot.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CoordinatorLayout clPortfolioSort;

  /**
   * Binding object for the included layout; its children are reached through it rather than from
   * this class.
   */
  @NonNull
  public final ActionBottomSheetBinding inActionsBS;

  @NonNull
  public final RecyclerView rvPortfolioItems;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvHeading;

  @NonNull
  public final TextView tvMemberSince;

  @NonNull
  public final View viewBottomSheetOverlay;

  private ActivityPortfolioSortingBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout clPortfolioSort, @NonNull ActionBottomSheetBinding inActionsBS,
      @NonNull RecyclerView rvPortfolioItems, @NonNull Toolbar toolbar, @NonNull TextView tvHeading,
      @NonNull TextView tvMemberSince, @NonNull View viewBottomSheetOverlay) {
    this.rootView = rootView;
    this.clPortfolioSort = clPortfolioSort;
    this.inActionsBS = inActionsBS;
    this.rvPortfolioItems = rvPortfolioItems;
    this.toolbar = toolbar;
    this.tvHeading = tvHeading;
    this.tvMemberSince = tvMemberSince;
    this.viewBottomSheetOverlay = viewBottomSheetOverlay;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPortfolioSortingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPortfolioSortingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root the parent's layout params;
    // attachment is done by hand when requested and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_portfolio_sorting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPortfolioSortingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If any lookup fails, break jumps past the return with id still set to the missing view, and
    // the statements below the block turn it into an exception.
    missingId: {
      // Aliases the root instead of searching for it; a root of another type fails here with
      // ClassCastException before any lookup runs.
      CoordinatorLayout clPortfolioSort = (CoordinatorLayout) rootView;

      id = R.id.inActionsBS;
      View inActionsBS = ViewBindings.findChildViewById(rootView, id);
      if (inActionsBS == null) {
        break missingId;
      }
      ActionBottomSheetBinding binding_inActionsBS = ActionBottomSheetBinding.bind(inActionsBS);

      id = R.id.rvPortfolioItems;
      RecyclerView rvPortfolioItems = ViewBindings.findChildViewById(rootView, id);
      if (rvPortfolioItems == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The found view is cast to Toolbar on assignment, so a view with this id but another class
      // throws ClassCastException rather than reaching the null check.
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvHeading;
      TextView tvHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvHeading == null) {
        break missingId;
      }

      id = R.id.tvMemberSince;
      TextView tvMemberSince = ViewBindings.findChildViewById(rootView, id);
      if (tvMemberSince == null) {
        break missingId;
      }

      id = R.id.viewBottomSheetOverlay;
      View viewBottomSheetOverlay = ViewBindings.findChildViewById(rootView, id);
      if (viewBottomSheetOverlay == null) {
        break missingId;
      }

      return new ActivityPortfolioSortingBinding((CoordinatorLayout) rootView, clPortfolioSort,
          binding_inActionsBS, rvPortfolioItems, toolbar, tvHeading, tvMemberSince,
          viewBottomSheetOverlay);
    }
    // Example: if tvMemberSince is absent, id still holds R.id.tvMemberSince and the message ends
    // with that view's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
