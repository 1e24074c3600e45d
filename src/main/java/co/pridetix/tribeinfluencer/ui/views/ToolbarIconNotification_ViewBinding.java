/*
 * Connects a ToolbarIconNotification to its two image views and routes icon taps to iconClicked.
 * unbind reverses this, and it can be called only once.
 */
package co.pridetix.tribeinfluencer.ui.views;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import co.pridetix.tribeinfluencer.R;

public class ToolbarIconNotification_ViewBinding implements Unbinder {
  private ToolbarIconNotification target;

  private View ivIconView;

  @UiThread
  public ToolbarIconNotification_ViewBinding(ToolbarIconNotification target) {
    // The view itself is the search root, since the layout was inflated into it.
    this(target, target);
  }

  @UiThread
  public ToolbarIconNotification_ViewBinding(final ToolbarIconNotification target, View source) {
    this.target = target;

    View view;
    // Throws if the layout lacks this id, rather than leaving the field null.
    view = Utils.findRequiredView(source, R.id.ivIcon, "field 'ivIcon' and method 'iconClicked'");
    target.ivIcon = Utils.castView(view, R.id.ivIcon, "field 'ivIcon'", ImageView.class);
    ivIconView = view;
    // DebouncingOnClickListener drops taps that arrive before the previous one has been handled,
    // so a quick double tap fires once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.iconClicked();
      }
    });
    target.ivNotification = Utils.findRequiredViewAsType(source, R.id.ivNotification, "field 'ivNotification'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ToolbarIconNotification target = this.target;
    // A second unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivIcon = null;
    target.ivNotification = null;

    // The listener holds the target, so it is removed to release that reference.
    ivIconView.setOnClickListener(null);
    ivIconView = null;
  }
}
