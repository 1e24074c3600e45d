/*
 * Butter Knife binding for the badges dialog. It finds the badge pager, its page indicator and the
 * details button, and wires clicks so the details button calls viewBadgeDetails while both the
 * dismiss button and the root view call onBackPressed. The one-argument constructor binds against
 * the dialog window's decor view. unbind clears the dialog's fields, detaches each listener and
 * drops the stored views, so it must follow construction and may run only once.
 */
package co.pridetix.tribeinfluencer.badges.notification;

import android.view.View;
import android.widget.Button;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import co.pridetix.tribeinfluencer.R;
import co.pridetix.tribeinfluencer.ui.views.viewpagerindicator.CirclePageIndicator;

public final class BadgesAchievedDialog_ViewBinding implements Unbinder {
  private BadgesAchievedDialog target;

  private View btnDetailsView;

  private View btnDismissView;

  private View vgRootView;

  public BadgesAchievedDialog_ViewBinding(BadgesAchievedDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  public BadgesAchievedDialog_ViewBinding(final BadgesAchievedDialog target, View source) {
    this.target = target;

    View view;
    // Optional lookups give null when the id is absent, so the dialog must cope with a null pager
    // or indicator; the three click targets are required lookups and throw if missing.
    target.vpBadges = Utils.findOptionalViewAsType(source, R.id.vpBadges, "field 'vpBadges'", ViewPager.class);
    target.cpiBadges = Utils.findOptionalViewAsType(source, R.id.cpiBadges, "field 'cpiBadges'", CirclePageIndicator.class);
    view = Utils.findRequiredView(source, R.id.btnDetails, "method 'viewBadgeDetails'");
    target.btnDetails = Utils.castView(view, R.id.btnDetails, "field 'btnDetails'", Button.class);
    // The clicked views are kept in fields only so unbind can later remove their listeners.
    btnDetailsView = view;
    // The debouncing listener filters rapid repeat clicks, so a double tap runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewBadgeDetails();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnDismiss, "method 'onBackPressed'");
    btnDismissView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackPressed();
      }
    });
    // Tapping anywhere on the root layout dismisses the dialog the same way the dismiss button
    // does.
    view = Utils.findRequiredView(source, R.id.vgRoot, "method 'onBackPressed'");
    vgRootView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackPressed();
      }
    });
  }

  @Override
  public void unbind() {
    BadgesAchievedDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vpBadges = null;
    target.cpiBadges = null;
    target.btnDetails = null;

    btnDetailsView.setOnClickListener(null);
    btnDetailsView = null;
    btnDismissView.setOnClickListener(null);
    btnDismissView = null;
    vgRootView.setOnClickListener(null);
    vgRootView = null;
  }
}
