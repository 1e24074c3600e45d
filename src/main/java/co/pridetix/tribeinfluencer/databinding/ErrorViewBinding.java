/*
 * Typed handle for the error_view layout, exposing a heading TextView and an error-text TextView.
 * The inflate and bind overloads all end in the data binding library with R.layout.error_view, and
 * the library creates the concrete subclass. The overloads without a component fill in
 * DataBindingUtil's default component.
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

public abstract class ErrorViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView headingView;

  @NonNull
  public final TextView textViewErrorText;

  /**
   * The concrete subclass supplies both text views and a local field count, which is passed
   * straight to ViewDataBinding.
   */
  protected ErrorViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView headingView, TextView textViewErrorText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headingView = headingView;
    this.textViewErrorText = textViewErrorText;
  }

  @NonNull
  public static ErrorViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ErrorViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ErrorViewBinding>inflateInternal(inflater, R.layout.error_view, root, attachToRoot, component);
  }

  @NonNull
  public static ErrorViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ErrorViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attach is false, so the inflated root is returned detached for the
    // caller to place.
    return ViewDataBinding.<ErrorViewBinding>inflateInternal(inflater, R.layout.error_view, null, false, component);
  }

  public static ErrorViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ErrorViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the library's ViewDataBinding result; the view should be the root of an
    // error_view layout.
    return (ErrorViewBinding)bind(component, view, R.layout.error_view);
  }
}
