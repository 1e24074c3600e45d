/*
 * Fills the five view fields of a category row holder from its item view, and nulls them on
 * unbind. Every lookup is required, so the row layout must contain all five ids with matching view
 * types, or construction throws. unbind may be called only once; a second call throws
 * IllegalStateException because the target has already been cleared.
 */
package co.pridetix.tribeinfluencer.categories;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.pridetix.tribeinfluencer.R;

public class CategoryAdapter$CategoryViewHolder_ViewBinding implements Unbinder {
  private CategoryAdapter.CategoryViewHolder target;

  public CategoryAdapter$CategoryViewHolder_ViewBinding(CategoryAdapter.CategoryViewHolder target,
      View source) {
    this.target = target;

    target.ivFav = Utils.findRequiredViewAsType(source, R.id.ivFav, "field 'ivFav'", ImageView.class);
    target.tvCategory = Utils.findRequiredViewAsType(source, R.id.tvCategory, "field 'tvCategory'", TextView.class);
    target.rowCat = Utils.findRequiredViewAsType(source, R.id.row_cat, "field 'rowCat'", RelativeLayout.class);
    target.ivNotificationIndicator = Utils.findRequiredViewAsType(source, R.id.ivNotificationIndicator, "field 'ivNotificationIndicator'", ImageView.class);
    // The ivChevron id is bound to the field named ivNextIcon, which is the right-hand tick or
    // arrow icon.
    target.ivNextIcon = Utils.findRequiredViewAsType(source, R.id.ivChevron, "field 'ivNextIcon'", ImageView.class);
  }

  @Override
  public void unbind() {
    CategoryAdapter.CategoryViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivFav = null;
    target.tvCategory = null;
    target.rowCat = null;
    target.ivNotificationIndicator = null;
    target.ivNextIcon = null;
  }
}
