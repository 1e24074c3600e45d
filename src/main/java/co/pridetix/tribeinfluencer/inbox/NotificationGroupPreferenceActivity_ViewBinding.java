/*
 * Finds the two views in the constructors and assigns them to the activity's fields; unbind clears
 * those fields and the target, and can run only once.
 */
package co.pridetix.tribeinfluencer.inbox;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.pridetix.tribeinfluencer.R;

/**
 * Binds the activity's list of delivery switches and its description; both views are required.
 */
public class NotificationGroupPreferenceActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is how a second unbind is detected.
   */
  private NotificationGroupPreferenceActivity target;

  @UiThread
  public NotificationGroupPreferenceActivity_ViewBinding(NotificationGroupPreferenceActivity target) {
    // Lookups run against the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NotificationGroupPreferenceActivity_ViewBinding(NotificationGroupPreferenceActivity target,
      View source) {
    this.target = target;

    // Throws if a view is missing or has another type; the quoted text names the field in the
    // exception message.
    target.llDeliveryPreferences = Utils.findRequiredViewAsType(source, R.id.llDeliveryPreferences, "field 'llDeliveryPreferences'", LinearLayout.class);
    target.tvDescription = Utils.findRequiredViewAsType(source, R.id.tvDescription, "field 'tvDescription'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NotificationGroupPreferenceActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Cleared so the activity holds no views after unbind.
    target.llDeliveryPreferences = null;
    target.tvDescription = null;
  }
}
