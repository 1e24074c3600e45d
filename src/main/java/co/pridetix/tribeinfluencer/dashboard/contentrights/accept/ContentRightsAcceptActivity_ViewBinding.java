/*
 * Connects ContentRightsAcceptActivity to its layout: the one-argument constructor searches the
 * window's decor view for the pager and assigns it to viewPager, failing if it is absent or of the
 * wrong type. unbind clears that reference and may be called once; a second call throws
 * IllegalStateException.
 */
package co.pridetix.tribeinfluencer.dashboard.contentrights.accept;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.pridetix.tribeinfluencer.R;

public class ContentRightsAcceptActivity_ViewBinding implements Unbinder {
  private ContentRightsAcceptActivity target;

  public ContentRightsAcceptActivity_ViewBinding(ContentRightsAcceptActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ContentRightsAcceptActivity_ViewBinding(ContentRightsAcceptActivity target, View source) {
    this.target = target;

    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ContentRightsAcceptActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
  }
}
