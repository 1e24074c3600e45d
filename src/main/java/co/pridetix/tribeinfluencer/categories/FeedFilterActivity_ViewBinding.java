/*
 * Binds the activity's swipeRefLayout and recyclerView fields from its views, and nulls them on
 * unbind. Both lookups are optional, so a layout without either id leaves that field null instead
 * of throwing. The activity must check for null before using them. A second unbind throws
 * IllegalStateException.
 */
package co.pridetix.tribeinfluencer.categories;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.pridetix.tribeinfluencer.R;

public final class FeedFilterActivity_ViewBinding implements Unbinder {
  private FeedFilterActivity target;

  public FeedFilterActivity_ViewBinding(FeedFilterActivity target) {
    // The views are found under the window's decor view, so the content view must be set first.
    this(target, target.getWindow().getDecorView());
  }

  public FeedFilterActivity_ViewBinding(FeedFilterActivity target, View source) {
    this.target = target;

    target.swipeRefLayout = Utils.findOptionalViewAsType(source, R.id.swipeRefLayout, "field 'swipeRefLayout'", SwipeRefreshLayout.class);
    target.recyclerView = Utils.findOptionalViewAsType(source, R.id.lstCategories, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    FeedFilterActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.swipeRefLayout = null;
    target.recyclerView = null;
  }
}
