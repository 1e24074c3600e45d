/*
 * Butter Knife binding that fills the three views of the badge page holder from its item view and
 * clears them again on unbind, so construction must come first and unbind may run only once.
 */
package co.pridetix.tribeinfluencer.badges.notification;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.pridetix.tribeinfluencer.R;

public class BadgeAchievedAdapter$ViewHolder_ViewBinding implements Unbinder {
  private BadgeAchievedAdapter.ViewHolder target;

  public BadgeAchievedAdapter$ViewHolder_ViewBinding(BadgeAchievedAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each required lookup throws if source lacks the id or the view has another class, so a
    // layout missing any of these ids fails at bind time.
    target.ivBadge = Utils.findRequiredViewAsType(source, R.id.ivBadge, "field 'ivBadge'", ImageView.class);
    target.tvBadgeTitle = Utils.findRequiredViewAsType(source, R.id.tvBadgeTitle, "field 'tvBadgeTitle'", TextView.class);
    target.tvAchievedText = Utils.findRequiredViewAsType(source, R.id.tvAchievedText, "field 'tvAchievedText'", TextView.class);
  }

  @Override
  public void unbind() {
    BadgeAchievedAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBadge = null;
    target.tvBadgeTitle = null;
    target.tvAchievedText = null;
  }
}
