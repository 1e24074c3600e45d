/*
 * Connects ContentRightsAcceptedFragment to its inflated view: it assigns the toolbar and routes
 * clicks on vgRoot to viewClicked through a debouncing listener that drops rapid repeat clicks.
 * unbind, allowed once, clears the toolbar field and detaches that click listener.
 */
package co.pridetix.tribeinfluencer.dashboard.contentrights.accept;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import co.pridetix.tribeinfluencer.R;

public class ContentRightsAcceptedFragment_ViewBinding implements Unbinder {
  private ContentRightsAcceptedFragment target;

  /**
   * Kept so unbind can remove the click listener it installed.
   */
  private View vgRootView;

  public ContentRightsAcceptedFragment_ViewBinding(final ContentRightsAcceptedFragment target,
      View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.vgRoot, "method 'viewClicked'");
    vgRootView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ContentRightsAcceptedFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes any later unbind call hit the exception above.
    this.target = null;

    target.toolbar = null;

    vgRootView.setOnClickListener(null);
    vgRootView = null;
  }
}
