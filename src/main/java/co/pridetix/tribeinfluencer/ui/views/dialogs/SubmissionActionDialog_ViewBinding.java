/*
 * Connects SubmissionActionDialog's views to its click handlers: the constructor looks up the
 * root, withdraw, cancel and update-post views, assigns the root to the dialog's vgRoot field and
 * gives each view a debouncing click listener that calls the matching dialog method. unbind
 * reverses this by clearing the field and every listener, and may run only once.
 */
package co.pridetix.tribeinfluencer.ui.views.dialogs;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import co.pridetix.tribeinfluencer.R;

public class SubmissionActionDialog_ViewBinding implements Unbinder {
  private SubmissionActionDialog target;

  private View vgRootClickView;

  private View btnWithdrawView;

  private View btnCancelView;

  private View btnUpdatePostView;

  public SubmissionActionDialog_ViewBinding(SubmissionActionDialog target) {
    // Without an explicit source the lookup runs over the dialog window's decor view, so the
    // content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public SubmissionActionDialog_ViewBinding(final SubmissionActionDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, naming the field or method in its message.
    view = Utils.findRequiredView(source, R.id.vgRoot, "field 'vgRoot' and method 'backgroundClicked'");
    target.vgRoot = Utils.castView(view, R.id.vgRoot, "field 'vgRoot'", LinearLayout.class);
    vgRootClickView = view;
    // The debouncing listener ignores clicks in quick succession, so a rapid double tap calls the
    // handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.backgroundClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnWithdraw, "method 'withdrawClicked'");
    btnWithdrawView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.withdrawClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnCancel, "method 'cancelClicked'");
    btnCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancelClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnUpdatePost, "method 'updateSubmission'");
    btnUpdatePostView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.updateSubmission();
      }
    });
  }

  @Override
  public void unbind() {
    SubmissionActionDialog target = this.target;
    // A second unbind throws because target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vgRoot = null;

    vgRootClickView.setOnClickListener(null);
    vgRootClickView = null;
    btnWithdrawView.setOnClickListener(null);
    btnWithdrawView = null;
    btnCancelView.setOnClickListener(null);
    btnCancelView = null;
    btnUpdatePostView.setOnClickListener(null);
    btnUpdatePostView = null;
  }
}
