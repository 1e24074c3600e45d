/*
 * Binds the three view fields of ActiveSearchFragment by id from a root view and clears them again
 * on unbind.
 */
package co.pridetix.tribeinfluencer.search;

import android.view.View;
import android.widget.ListView;
import android.widget.ProgressBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.pridetix.tribeinfluencer.R;

public class ActiveSearchFragment_ViewBinding implements Unbinder {
  private ActiveSearchFragment target;

  @UiThread
  public ActiveSearchFragment_ViewBinding(ActiveSearchFragment target, View source) {
    this.target = target;

    // The description string names the field in the error raised when the id is absent or the view
    // has another type.
    target.lstSearchResult = Utils.findRequiredViewAsType(source, R.id.lstResult, "field 'lstSearchResult'", ListView.class);
    target.pbSearch = Utils.findRequiredViewAsType(source, R.id.pbSearch, "field 'pbSearch'", ProgressBar.class);
    target.lblEmpty = Utils.findRequiredViewAsType(source, R.id.lblEmpty, "field 'lblEmpty'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ActiveSearchFragment target = this.target;
    // A second unbind throws, since the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lstSearchResult = null;
    target.pbSearch = null;
    target.lblEmpty = null;
  }
}
