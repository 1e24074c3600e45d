/*
 * Binds the dialog's views by id. The fields receive their views, and the Continue and close views
 * get debounced click listeners that call continueClicked and closeClicked. A missing required
 * view makes the lookup throw with the given description. unbind reverses this once, clearing the
 * fields and listeners so the views no longer hold the dialog.
 */
package co.pridetix.tribeinfluencer.social.facebook;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import co.pridetix.tribeinfluencer.R;

public class FacebookPageSelectionDialog_ViewBinding implements Unbinder {
  private FacebookPageSelectionDialog target;

  private View btnContinueView;

  private View lblCloseView;

  @UiThread
  public FacebookPageSelectionDialog_ViewBinding(FacebookPageSelectionDialog target) {
    // With only a dialog, the window's decor view is the root that is searched, so the dialog's
    // content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FacebookPageSelectionDialog_ViewBinding(final FacebookPageSelectionDialog target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btnContinue, "field 'btnContinue' and method 'continueClicked'");
    target.btnContinue = Utils.castView(view, R.id.btnContinue, "field 'btnContinue'", AppCompatButton.class);
    btnContinueView = view;
    // The debouncing listener drops a click that follows right after another, so a quick double
    // tap cannot run continueClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.continueClicked();
      }
    });
    target.rlFbPages = Utils.findRequiredViewAsType(source, R.id.rl_fb_pages, "field 'rlFbPages'", RelativeLayout.class);
    target.llPages = Utils.findRequiredViewAsType(source, R.id.llPages, "field 'llPages'", LinearLayout.class);
    target.txtHeader = Utils.findRequiredViewAsType(source, R.id.txtHeader, "field 'txtHeader'", AppCompatTextView.class);
    target.tvNoPages = Utils.findRequiredViewAsType(source, R.id.tvNoPages, "field 'tvNoPages'", TextView.class);
    view = Utils.findRequiredView(source, R.id.lblClose, "method 'closeClicked'");
    lblCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.closeClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FacebookPageSelectionDialog target = this.target;
    // target is cleared first, so a second unbind throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnContinue = null;
    target.rlFbPages = null;
    target.llPages = null;
    target.txtHeader = null;
    target.tvNoPages = null;

    // The stored views lose their listeners, which referenced the dialog.
    btnContinueView.setOnClickListener(null);
    btnContinueView = null;
    lblCloseView.setOnClickListener(null);
    lblCloseView = null;
  }
}
