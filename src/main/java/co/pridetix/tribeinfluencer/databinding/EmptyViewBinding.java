/*
 * Holds the typed handle for the empty_view layout: three public TextView references and static
 * factories that either inflate the layout or wrap a view that is already inflated. Every factory
 * goes through the data binding library, which builds the concrete subclass for
 * R.layout.empty_view, so callers only ever see this abstract type. The overloads without a
 * component argument pass DataBindingUtil's default component on to the deprecated overloads that
 * take one.
 */
package co.pridetix.tribeinfluencer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import co.pridetix.tribeinfluencer.R;

public abstract class EmptyViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView textViewEmptyText;

  @NonNull
  public final TextView tvEmptyMessage;

  @NonNull
  public final TextView tvLearnMore;

  /**
   * Subclasses pass in the three text views they found in the layout; the local field count goes
   * straight to ViewDataBinding.
   */
  protected EmptyViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textViewEmptyText, TextView tvEmptyMessage, TextView tvLearnMore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textViewEmptyText = textViewEmptyText;
    this.tvEmptyMessage = tvEmptyMessage;
    this.tvLearnMore = tvLearnMore;
  }

  @NonNull
  public static EmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EmptyViewBinding>inflateInternal(inflater, R.layout.empty_view, root, attachToRoot, component);
  }

  @NonNull
  public static EmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attach false, the root is inflated on its own and the caller must
    // attach it to a container.
    return ViewDataBinding.<EmptyViewBinding>inflateInternal(inflater, R.layout.empty_view, null, false, component);
  }

  public static EmptyViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EmptyViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The library's bind returns a ViewDataBinding, so the cast narrows it; the view is expected
    // to be the root of an empty_view layout.
    return (EmptyViewBinding)bind(component, view, R.layout.empty_view);
  }
}
