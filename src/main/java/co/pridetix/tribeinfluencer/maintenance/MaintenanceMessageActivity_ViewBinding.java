/*
 * Binds the maintenance screen's time TextView onto its activity and clears it again on unbind.
 * With only a target, the window's decor view is the root searched for the view; a missing view or
 * one of the wrong type makes the lookup throw.
 */
package co.pridetix.tribeinfluencer.maintenance;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.pridetix.tribeinfluencer.R;

public final class MaintenanceMessageActivity_ViewBinding implements Unbinder {
  private MaintenanceMessageActivity target;

  public MaintenanceMessageActivity_ViewBinding(MaintenanceMessageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MaintenanceMessageActivity_ViewBinding(MaintenanceMessageActivity target, View source) {
    this.target = target;

    target.tvMaintenanceTime = Utils.findRequiredViewAsType(source, R.id.tvMaintenanceTime, "field 'tvMaintenanceTime'", TextView.class);
  }

  @Override
  public void unbind() {
    MaintenanceMessageActivity target = this.target;
    // Nulling target right after reading it makes a second unbind call throw instead of silently
    // clearing fields on a stale activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMaintenanceTime = null;
  }
}
