/*
 * Binds the tab's icon, label and notification views to its fields and clears them on unbind.
 */
package co.pridetix.tribeinfluencer.ui.views;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.pridetix.tribeinfluencer.R;

public class BottomNavigationTab_ViewBinding implements Unbinder {
  private BottomNavigationTab target;

  @UiThread
  public BottomNavigationTab_ViewBinding(BottomNavigationTab target) {
    // The tab is both the owner and the root to search, because it inflates its layout into
    // itself.
    this(target, target);
  }

  @UiThread
  public BottomNavigationTab_ViewBinding(BottomNavigationTab target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing or the view has another type.
    target.ivTabIcon = Utils.findRequiredViewAsType(source, R.id.ivTabIcon, "field 'ivTabIcon'", ImageView.class);
    target.tvTabName = Utils.findRequiredViewAsType(source, R.id.tvTabName, "field 'tvTabName'", AppCompatTextView.class);
    target.ivNotification = Utils.findRequiredViewAsType(source, R.id.ivNotification, "field 'ivNotification'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BottomNavigationTab target = this.target;
    // Unbinding twice throws, because the first call nulls the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivTabIcon = null;
    target.tvTabName = null;
    target.ivNotification = null;
  }
}
