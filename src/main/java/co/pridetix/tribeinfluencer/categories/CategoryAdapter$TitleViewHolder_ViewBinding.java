/*
 * Binds a section title holder's tvHeader to the R.id.tvHeader view, and nulls it on unbind. The
 * lookup is required, so a missing or mistyped view throws, and a second unbind throws
 * IllegalStateException.
 */
package co.pridetix.tribeinfluencer.categories;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.pridetix.tribeinfluencer.R;

public class CategoryAdapter$TitleViewHolder_ViewBinding implements Unbinder {
  private CategoryAdapter.TitleViewHolder target;

  public CategoryAdapter$TitleViewHolder_ViewBinding(CategoryAdapter.TitleViewHolder target,
      View source) {
    this.target = target;

    target.tvHeader = Utils.findRequiredViewAsType(source, R.id.tvHeader, "field 'tvHeader'", TextView.class);
  }

  @Override
  public void unbind() {
    CategoryAdapter.TitleViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvHeader = null;
  }
}
