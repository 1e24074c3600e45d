/*
 * Wires the dialog's OK button to onOkClicked and removes that wiring in unbind. No fields of the
 * dialog are assigned.
 */
package co.pridetix.tribeinfluencer.ui.views;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import co.pridetix.tribeinfluencer.R;

public class TutorialCampaignSubmissionDialog_ViewBinding implements Unbinder {
  private TutorialCampaignSubmissionDialog target;

  private View btnOkView;

  @UiThread
  public TutorialCampaignSubmissionDialog_ViewBinding(TutorialCampaignSubmissionDialog target) {
    // Views are searched from the window's decor view, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TutorialCampaignSubmissionDialog_ViewBinding(final TutorialCampaignSubmissionDialog target,
      View source) {
    this.target = target;

    View view;
    // Throws if btnOk is missing from the layout.
    view = Utils.findRequiredView(source, R.id.btnOk, "method 'onOkClicked'");
    btnOkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onOkClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Calling unbind twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Removing the listener drops the reference to the dialog that the anonymous listener holds.
    btnOkView.setOnClickListener(null);
    btnOkView = null;
  }
}
