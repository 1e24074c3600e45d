/*
 * Binds the active search screen. Its ViewFlipper root holds a SearchView, a progress bar, a
 * scroll view with a result list, a nested result flipper and an included empty-state layout. The
 * inflate overloads hand the inflated root to bind. bind looks up every required child by id in a
 * fixed order and either builds the binding or throws an exception naming the first missing id.
 * The included empty view is exposed as its own EmptyViewBinding rather than as a raw view.
 */
package co.pridetix.tribeinfluencer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.pridetix.tribeinfluencer.R;

public final class ActivityActiveSearchBinding implements ViewBinding {
  @NonNull
  private final ViewFlipper rootView;

  @NonNull
  public final SearchView editTextSearch;

  /**
   * Reach the included layout's children through this binding, not through lookups on the root.
   */
  @NonNull
  public final EmptyViewBinding inEmptyView;

  @NonNull
  public final RecyclerView lstResult;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final ProgressBar pbSearch;

  /**
   * The same ViewFlipper as the root.
   */
  @NonNull
  public final ViewFlipper rootLayout;

  @NonNull
  public final ViewFlipper viewFlipperSearchResult;

  private ActivityActiveSearchBinding(@NonNull ViewFlipper rootView,
      @NonNull SearchView editTextSearch, @NonNull EmptyViewBinding inEmptyView,
      @NonNull RecyclerView lstResult, @NonNull NestedScrollView nestedScrollView,
      @NonNull ProgressBar pbSearch, @NonNull ViewFlipper rootLayout,
      @NonNull ViewFlipper viewFlipperSearchResult) {
    this.rootView = rootView;
    this.editTextSearch = editTextSearch;
    this.inEmptyView = inEmptyView;
    this.lstResult = lstResult;
    this.nestedScrollView = nestedScrollView;
    this.pbSearch = pbSearch;
    this.rootLayout = rootLayout;
    this.viewFlipperSearchResult = viewFlipperSearchResult;
  }

  @Override
  @NonNull
  public ViewFlipper getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityActiveSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityActiveSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_active_search, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityActiveSearchBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes id before its lookup, so when a lookup returns null and the block is left,
    // id still holds that view's id. For example, if lstResult is absent, the editTextSearch and
    // inEmptyView checks pass and the message names lstResult.
    missingId: {
      id = R.id.editTextSearch;
      SearchView editTextSearch = ViewBindings.findChildViewById(rootView, id);
      if (editTextSearch == null) {
        break missingId;
      }

      id = R.id.inEmptyView;
      View inEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (inEmptyView == null) {
        break missingId;
      }
      // The include is bound as soon as it is found, before the remaining lookups run.
      EmptyViewBinding binding_inEmptyView = EmptyViewBinding.bind(inEmptyView);

      id = R.id.lstResult;
      RecyclerView lstResult = ViewBindings.findChildViewById(rootView, id);
      if (lstResult == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.pbSearch;
      ProgressBar pbSearch = ViewBindings.findChildViewById(rootView, id);
      if (pbSearch == null) {
        break missingId;
      }

      // The root is cast rather than looked up, because findChildViewById searches only beneath
      // the root.
      ViewFlipper rootLayout = (ViewFlipper) rootView;

      id = R.id.viewFlipperSearchResult;
      ViewFlipper viewFlipperSearchResult = ViewBindings.findChildViewById(rootView, id);
      if (viewFlipperSearchResult == null) {
        break missingId;
      }

      return new ActivityActiveSearchBinding((ViewFlipper) rootView, editTextSearch, binding_inEmptyView, lstResult, nestedScrollView, pbSearch, rootLayout, viewFlipperSearchResult);
    }
    // getResourceName turns the numeric id back into its resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
