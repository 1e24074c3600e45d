/*
 * Serves as the abstract data-binding type for a notification row: four view references plus two
 * bindable variables, a Notification and an interaction listener. The setters are abstract. The
 * implementing subclass stores each value, marks it dirty and schedules a rebind that pushes the
 * notification's fields into the views. The inflate overloads all go through
 * ViewDataBinding.inflateInternal with this row's layout id. bind asks ViewDataBinding to build
 * the binding registered for an already-inflated view of that layout.
 */
package co.pridetix.tribeinfluencer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import co.pridetix.tribeinfluencer.R;
import co.pridetix.tribeinfluencer.inbox.NotificationsAdapter;
import co.pridetix.tribeinfluencer.models.Notification;

public abstract class LayoutNotificationRowBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivNotification;

  @NonNull
  public final LinearLayout llNotification;

  @NonNull
  public final TextView tvNotification;

  @NonNull
  public final TextView tvTimestamp;

  /**
   * The row's data; the getter returns it as last set, and it may be null.
   */
  @Bindable
  protected Notification mNotification;

  /**
   * Receives row clicks; the implementing subclass reads it at click time rather than during
   * binding.
   */
  @Bindable
  protected NotificationsAdapter.NotificationInteractionListener mInteractionDelegate;

  /**
   * _localFieldCount is how many observable fields the base class tracks for change listeners; the
   * subclass passes 0.
   */
  protected LayoutNotificationRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull ImageView ivNotification, @NonNull LinearLayout llNotification,
      @NonNull TextView tvNotification, @NonNull TextView tvTimestamp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivNotification = ivNotification;
    this.llNotification = llNotification;
    this.tvNotification = tvNotification;
    this.tvTimestamp = tvTimestamp;
  }

  /**
   * Implementations must mark the notification dirty and request a rebind, or the views keep
   * showing the old data.
   */
  public abstract void setNotification(@Nullable Notification notification);

  @Nullable
  public Notification getNotification() {
    return mNotification;
  }

  public abstract void setInteractionDelegate(
      @Nullable NotificationsAdapter.NotificationInteractionListener interactionDelegate);

  @Nullable
  public NotificationsAdapter.NotificationInteractionListener getInteractionDelegate() {
    return mInteractionDelegate;
  }

  @NonNull
  public static LayoutNotificationRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the process-wide default binding component, which is null unless one was set through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutNotificationRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same default component as above, but with the caller's parent and attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutNotificationRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and creates the binding class that matches its layout
    // id.
    return ViewDataBinding.<LayoutNotificationRowBinding>inflateInternal(inflater, R.layout.layout_notification_row, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutNotificationRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to passing a null parent with attachToRoot false, so the row's root is returned
    // unattached.
    return ViewDataBinding.<LayoutNotificationRowBinding>inflateInternal(inflater, R.layout.layout_notification_row, null, false, component);
  }

  @NonNull
  public static LayoutNotificationRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutNotificationRowBinding bind(@NonNull View view, @Nullable Object component) {
    // The superclass bind locates the binding for the given layout id; the cast holds only if view
    // was inflated from the notification row layout.
    return (LayoutNotificationRowBinding)bind(component, view, R.layout.layout_notification_row);
  }
}
