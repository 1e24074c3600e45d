/*
 * Butter Knife binding for HomeActivity: the constructors find the three required views under the
 * window's decor view, or under a given root, and assign them to the activity's fields. unbind()
 * nulls those fields and throws if called twice.
 */
package co.pridetix.tribeinfluencer.dashboard;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.pridetix.tribeinfluencer.R;
import co.pridetix.tribeinfluencer.ui.views.BottomNavigationView;

public class HomeActivity_ViewBinding implements Unbinder {
  private HomeActivity target;

  public HomeActivity_ViewBinding(HomeActivity target) {
    // The decor view is the window's root, so the lookups cover the whole content layout; a
    // missing or wrongly typed view throws.
    this(target, target.getWindow().getDecorView());
  }

  public HomeActivity_ViewBinding(HomeActivity target, View source) {
    this.target = target;

    target.vgFragmentContainer = Utils.findRequiredViewAsType(source, R.id.vgFragmentContainer, "field 'vgFragmentContainer'", FrameLayout.class);
    target.vNavigationDropShadow = Utils.findRequiredView(source, R.id.vNavigationDropShadow, "field 'vNavigationDropShadow'");
    target.bnTabs = Utils.findRequiredViewAsType(source, R.id.bnTabs, "field 'bnTabs'", BottomNavigationView.class);
  }

  @Override
  public void unbind() {
    HomeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vgFragmentContainer = null;
    target.vNavigationDropShadow = null;
    target.bnTabs = null;
  }
}
