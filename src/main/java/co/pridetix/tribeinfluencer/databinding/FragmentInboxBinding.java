/*
 * Declares the data-binding view of the inbox screen. It holds a coordinator layout with a tab
 * strip, a pager, an overlay view and two included layouts exposed as nested bindings, plus a
 * bindable context variable. The concrete subclass supplies setContext and the binding logic. The
 * static inflate and bind entry points go through ViewDataBinding with the inbox layout id.
 * Overloads without a component argument pass DataBindingUtil's default component.
 */
package co.pridetix.tribeinfluencer.databinding;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import co.pridetix.tribeinfluencer.R;

import com.google.android.material.tabs.TabLayout;

public abstract class FragmentInboxBinding extends ViewDataBinding {
  @NonNull
  public final CoordinatorLayout clInbox;

  @NonNull
  public final ActionBottomSheetBinding inActionsBS;

  @NonNull
  public final TabLayout tabInbox;

  @NonNull
  public final ToolbarLayoutBinding toolbarLayout;

  @NonNull
  public final View vOverlay;

  @NonNull
  public final ViewPager vpgInbox;

  /**
   * Set through setContext, or through setVariable in the subclass. getContext returns it, and it
   * is null until set.
   */
  @Bindable
  protected Context mContext;

  /**
   * _localFieldCount is the number of observable fields the binding tracks; the subclass passes 0.
   */
  protected FragmentInboxBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CoordinatorLayout clInbox, ActionBottomSheetBinding inActionsBS, TabLayout tabInbox,
      ToolbarLayoutBinding toolbarLayout, View vOverlay, ViewPager vpgInbox) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clInbox = clInbox;
    this.inActionsBS = inActionsBS;
    this.tabInbox = tabInbox;
    this.toolbarLayout = toolbarLayout;
    this.vOverlay = vOverlay;
    this.vpgInbox = vpgInbox;
  }

  public abstract void setContext(@Nullable Context context);

  @Nullable
  public Context getContext() {
    return mContext;
  }

  /**
   * Unlike the view-binding classes in this package, attaching to root is left to inflateInternal
   * rather than done with addView here.
   */
  @NonNull
  public static FragmentInboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentInboxBinding>inflateInternal(inflater, R.layout.fragment_inbox, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentInboxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentInboxBinding>inflateInternal(inflater, R.layout.fragment_inbox, null, false, component);
  }

  @NonNull
  public static FragmentInboxBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInboxBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id is passed so the lookup can resolve the inbox binding for this view; the
    // result is cast to this type.
    return (FragmentInboxBinding)bind(component, view, R.layout.fragment_inbox);
  }
}
