/*
 * Binds the search panel's list, progress bar and empty label to its fields and clears them on
 * unbind. The one-argument constructor searches the panel itself, which holds its own inflated
 * layout.
 */
package co.pridetix.tribeinfluencer.ui.views;

import android.view.View;
import android.widget.ListView;
import android.widget.ProgressBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.pridetix.tribeinfluencer.R;

public class BriefSearchView_ViewBinding implements Unbinder {
  private BriefSearchView target;

  @UiThread
  public BriefSearchView_ViewBinding(BriefSearchView target) {
    this(target, target);
  }

  @UiThread
  public BriefSearchView_ViewBinding(BriefSearchView target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing or the view has another type.
    target.lstSearchResult = Utils.findRequiredViewAsType(source, R.id.lstResult, "field 'lstSearchResult'", ListView.class);
    target.pbSearch = Utils.findRequiredViewAsType(source, R.id.pbSearch, "field 'pbSearch'", ProgressBar.class);
    target.lblEmpty = Utils.findRequiredViewAsType(source, R.id.lblEmpty, "field 'lblEmpty'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BriefSearchView target = this.target;
    // A second unbind throws, because the first one nulled the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lstSearchResult = null;
    target.pbSearch = null;
    target.lblEmpty = null;
  }
}
