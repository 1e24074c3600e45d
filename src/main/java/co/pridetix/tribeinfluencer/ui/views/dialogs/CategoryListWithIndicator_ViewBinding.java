/*
 * Assigns the row's three views to its fields and clears them on unbind. There are no listeners to
 * register.
 */
package co.pridetix.tribeinfluencer.ui.views.dialogs;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.pridetix.tribeinfluencer.R;

public class CategoryListWithIndicator_ViewBinding implements Unbinder {
  private CategoryListWithIndicator target;

  @UiThread
  public CategoryListWithIndicator_ViewBinding(CategoryListWithIndicator target) {
    // The row searches itself, since its layout was inflated into it.
    this(target, target);
  }

  @UiThread
  public CategoryListWithIndicator_ViewBinding(CategoryListWithIndicator target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is not of the expected type.
    target.ivNotificationIndicator = Utils.findRequiredViewAsType(source, R.id.ivNotificationIndicator, "field 'ivNotificationIndicator'", ImageView.class);
    target.tvCategory = Utils.findRequiredViewAsType(source, R.id.tvCategory, "field 'tvCategory'", TextView.class);
    target.ivFav = Utils.findRequiredViewAsType(source, R.id.ivFav, "field 'ivFav'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CategoryListWithIndicator target = this.target;
    // Unbinding twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivNotificationIndicator = null;
    target.tvCategory = null;
    target.ivFav = null;
  }
}
