/*
 * Binds the activity's viewPager field to the R.id.viewpager view and clears it again on unbind.
 */
package co.pridetix.tribeinfluencer.brief.detail.contentonly;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.pridetix.tribeinfluencer.R;

public class ContentHousekeepingActivity_ViewBinding implements Unbinder {
  private ContentHousekeepingActivity target;

  public ContentHousekeepingActivity_ViewBinding(ContentHousekeepingActivity target) {
    // Binds against the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public ContentHousekeepingActivity_ViewBinding(ContentHousekeepingActivity target, View source) {
    this.target = target;

    // This throws if the layout has no view with this id, or if that view is not a ViewPager.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    ContentHousekeepingActivity target = this.target;
    // A second unbind is an error, because target was cleared on the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
  }
}
