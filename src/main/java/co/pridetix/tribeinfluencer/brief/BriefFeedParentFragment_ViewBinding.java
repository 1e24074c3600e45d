/*
 * Binds the parent fragment's five view fields to views found by id in the inflated layout, and
 * clears them again on unbind.
 */
package co.pridetix.tribeinfluencer.brief;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.pridetix.tribeinfluencer.R;

public class BriefFeedParentFragment_ViewBinding implements Unbinder {
  private BriefFeedParentFragment target;

  /**
   * Each lookup fails fast with the quoted field name if the view is missing or, for the typed
   * lookups, of the wrong class.
   */
  public BriefFeedParentFragment_ViewBinding(BriefFeedParentFragment target, View source) {
    this.target = target;

    target.vgFragmentContainer = Utils.findRequiredViewAsType(source, R.id.vgFragmentContainer, "field 'vgFragmentContainer'", FrameLayout.class);
    target.linearLayoutRoot = Utils.findRequiredViewAsType(source, R.id.linearLayoutRoot, "field 'linearLayoutRoot'", LinearLayout.class);
    target.coordinatorLayout = Utils.findRequiredViewAsType(source, R.id.coordinatorLayout, "field 'coordinatorLayout'", CoordinatorLayout.class);
    target.bsInfo = Utils.findRequiredViewAsType(source, R.id.bsInfo, "field 'bsInfo'", LinearLayout.class);
    target.viewBottomSheetOverlay = Utils.findRequiredView(source, R.id.viewBottomSheetOverlay, "field 'viewBottomSheetOverlay'");
  }

  @Override
  public void unbind() {
    BriefFeedParentFragment target = this.target;
    // A second unbind throws, because the target was cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is cleared before the fields, so later calls are detected by the check
    // above.
    this.target = null;

    target.vgFragmentContainer = null;
    target.linearLayoutRoot = null;
    target.coordinatorLayout = null;
    target.bsInfo = null;
    target.viewBottomSheetOverlay = null;
  }
}
