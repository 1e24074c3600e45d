/*
 * Connects ListItemWithIndicator to its inflated children for ButterKnife.bind. It looks up three
 * views by id under the source view and stores them in the target's fields. unbind clears those
 * fields again.
 */
package co.pridetix.tribeinfluencer.ui.views;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.pridetix.tribeinfluencer.R;

public class ListItemWithIndicator_ViewBinding implements Unbinder {
  private ListItemWithIndicator target;

  public ListItemWithIndicator_ViewBinding(ListItemWithIndicator target) {
    // The one-argument form searches the target's own view tree, since the view is its own root.
    this(target, target);
  }

  public ListItemWithIndicator_ViewBinding(ListItemWithIndicator target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing or the view has another type. The
    // description string names the field in that error.
    target.ivNotificationIndicator = Utils.findRequiredViewAsType(source, R.id.ivNotificationIndicator, "field 'ivNotificationIndicator'", ImageView.class);
    target.tvText = Utils.findRequiredViewAsType(source, R.id.tvText, "field 'tvText'", TextView.class);
    target.ivArrow = Utils.findRequiredViewAsType(source, R.id.ivArrow, "field 'ivArrow'", ImageView.class);
  }

  @Override
  public void unbind() {
    ListItemWithIndicator target = this.target;
    // Clearing this.target makes a second unbind call fail here instead of silently repeating.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivNotificationIndicator = null;
    target.tvText = null;
    target.ivArrow = null;
  }
}
