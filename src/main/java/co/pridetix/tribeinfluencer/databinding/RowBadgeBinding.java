/*
 * Holds the views of the badge row layout together with a bindable badge model, and gives static
 * ways to create that holder by inflating the row_badge layout or by attaching to a view already
 * inflated from it. Every inflate and bind overload without a component argument passes
 * DataBindingUtil's default component to the matching overload that takes one. Both paths
 * therefore end in inflateInternal or ViewDataBinding.bind with the row_badge layout id.
 */
package co.pridetix.tribeinfluencer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import co.pridetix.tribeinfluencer.R;
import co.pridetix.tribeinfluencer.models.InfluencerBadge;
import co.pridetix.tribeinfluencer.ui.views.AspectRatioImageView;

public abstract class RowBadgeBinding extends ViewDataBinding {
  @NonNull
  public final AspectRatioImageView imgBadge;

  @NonNull
  public final AppCompatTextView txtBadge;

  /**
   * Backing field read by getBadge; setBadge is abstract here, so a concrete subclass decides how
   * a new badge reaches imgBadge and txtBadge.
   */
  @Bindable
  protected InfluencerBadge mBadge;

  protected RowBadgeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AspectRatioImageView imgBadge, AppCompatTextView txtBadge) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBadge = imgBadge;
    this.txtBadge = txtBadge;
  }

  public abstract void setBadge(@Nullable InfluencerBadge badge);

  @Nullable
  public InfluencerBadge getBadge() {
    return mBadge;
  }

  @NonNull
  public static RowBadgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowBadgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowBadgeBinding>inflateInternal(inflater, R.layout.row_badge, root, attachToRoot, component);
  }

  @NonNull
  public static RowBadgeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowBadgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add getRoot() to a hierarchy
    // itself.
    return ViewDataBinding.<RowBadgeBinding>inflateInternal(inflater, R.layout.row_badge, null, false, component);
  }

  public static RowBadgeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowBadgeBinding bind(@NonNull View view, @Nullable Object component) {
    return (RowBadgeBinding)bind(component, view, R.layout.row_badge);
  }
}
