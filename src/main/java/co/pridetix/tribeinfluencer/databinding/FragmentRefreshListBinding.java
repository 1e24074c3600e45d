/*
 * Declares the typed view handle for the fragment_refresh_list layout. It holds the coordinator
 * root, a swipe-refresh container, a recycler list, a view flipper and two nested bindings for the
 * included error and empty layouts. Callers get an instance only through the static inflate or
 * bind factories. Each factory routes to ViewDataBinding, which returns the concrete subclass it
 * creates for this layout.
 */
package co.pridetix.tribeinfluencer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import co.pridetix.tribeinfluencer.R;

@SuppressWarnings("unchecked")
public abstract class FragmentRefreshListBinding extends ViewDataBinding {
  @NonNull
  public final CoordinatorLayout clRefreshList;

  @NonNull
  public final EmptyViewBinding emptyView;

  @NonNull
  public final ErrorViewBinding errorView;

  @NonNull
  public final RecyclerView rvRefreshable;

  @NonNull
  public final SwipeRefreshLayout swpRoot;

  @NonNull
  public final ViewFlipper viewFlipperRefreshableList;

  /**
   * Only the subclass calls this. The third argument is the count of observed local fields, which
   * the subclass passes as 2, one for each included binding.
   */
  protected FragmentRefreshListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CoordinatorLayout clRefreshList, EmptyViewBinding emptyView, ErrorViewBinding errorView,
      RecyclerView rvRefreshable, SwipeRefreshLayout swpRoot,
      ViewFlipper viewFlipperRefreshableList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRefreshList = clRefreshList;
    this.emptyView = emptyView;
    this.errorView = errorView;
    this.rvRefreshable = rvRefreshable;
    this.swpRoot = swpRoot;
    this.viewFlipperRefreshableList = viewFlipperRefreshableList;
  }

  @NonNull
  public static FragmentRefreshListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default binding component. The deprecated overload below therefore
    // receives whatever DataBindingUtil has set, possibly null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRefreshListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_refresh_list and binds it in one step. With attachToRoot
    // true, the inflated view is added to root.
    return ViewDataBinding.<FragmentRefreshListBinding>inflateInternal(inflater, R.layout.fragment_refresh_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRefreshListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRefreshListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so no parent layout params are applied and the
    // caller must attach the root itself.
    return ViewDataBinding.<FragmentRefreshListBinding>inflateInternal(inflater, R.layout.fragment_refresh_list, null, false, component);
  }

  public static FragmentRefreshListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRefreshListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from fragment_refresh_list. The base bind resolves the binding for that
    // layout id, and this cast relies on the result being of this type.
    return (FragmentRefreshListBinding)bind(component, view, R.layout.fragment_refresh_list);
  }
}
