/*
 * Routes taps on the btnUpdatePost button of a ContentSubmissionActionsDialog to its
 * updateSubmission method, and removes that route in unbind.
 */
package co.pridetix.tribeinfluencer.ui.views.dialogs;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import co.pridetix.tribeinfluencer.R;

public final class ContentSubmissionActionsDialog_ViewBinding implements Unbinder {
  private ContentSubmissionActionsDialog target;

  private View btnUpdatePostView;

  @UiThread
  public ContentSubmissionActionsDialog_ViewBinding(ContentSubmissionActionsDialog target) {
    // Searches from the dialog window's decor view, so the dialog's content view must be set
    // first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ContentSubmissionActionsDialog_ViewBinding(final ContentSubmissionActionsDialog target,
      View source) {
    this.target = target;

    View view;
    // Throws if btnUpdatePost is missing from the layout.
    view = Utils.findRequiredView(source, R.id.btnUpdatePost, "method 'updateSubmission'");
    btnUpdatePostView = view;
    // Taps are debounced, so a quick burst calls updateSubmission once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.updateSubmission();
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    btnUpdatePostView.setOnClickListener(null);
    btnUpdatePostView = null;
  }
}
