/*
 * Fills each PostUploadTaskView field from source and routes the retry and cancel buttons to
 * retrySubmission and cancelSubmission. Every lookup is required, so a missing id or wrong view
 * type throws while binding. The button views are kept so that unbind can detach their listeners.
 */
package co.pridetix.tribeinfluencer.ui.views;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import co.pridetix.tribeinfluencer.R;

public class PostUploadTaskView_ViewBinding implements Unbinder {
  private PostUploadTaskView target;

  private View btnRetryView;
  private View btnCancelView;

  public PostUploadTaskView_ViewBinding(PostUploadTaskView target) {
    // Uses the view itself as the source, matching ButterKnife.bind(this) in the row's init.
    this(target, target);
  }

  public PostUploadTaskView_ViewBinding(final PostUploadTaskView target, View source) {
    this.target = target;

    View view;
    target.vgRoot = Utils.findRequiredViewAsType(source, R.id.vgRoot, "field 'vgRoot'", LinearLayout.class);
    target.tvTaskStatus = Utils.findRequiredViewAsType(source, R.id.tvTaskStatus, "field 'tvTaskStatus'", TextView.class);
    target.ivPostImage = Utils.findRequiredViewAsType(source, R.id.ivPostImage, "field 'ivPostImage'", ImageView.class);
    target.pbUpload = Utils.findRequiredViewAsType(source, R.id.pbUpload, "field 'pbUpload'", ProgressBar.class);
    target.tvText = Utils.findRequiredViewAsType(source, R.id.tvText, "field 'tvText'", TextView.class);
    target.ivPlay = Utils.findRequiredViewAsType(source, R.id.ivPlay, "field 'ivPlay'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.btnRetry, "field 'btnRetry' and method 'retrySubmission'");
    target.btnRetry = Utils.castView(view, R.id.btnRetry, "field 'btnRetry'", ImageButton.class);
    btnRetryView = view;
    // DebouncingOnClickListener ignores clicks that arrive in quick succession, so one tap runs
    // the action once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.retrySubmission();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnCancel, "field 'btnCancel' and method 'cancelSubmission'");
    target.btnCancel = Utils.castView(view, R.id.btnCancel, "field 'btnCancel'", ImageButton.class);
    btnCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancelSubmission();
      }
    });
  }

  @Override
  public void unbind() {
    PostUploadTaskView target = this.target;
    // A second unbind throws, because the target was cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vgRoot = null;
    target.tvTaskStatus = null;
    target.ivPostImage = null;
    target.pbUpload = null;
    target.tvText = null;
    target.ivPlay = null;
    target.btnRetry = null;
    target.btnCancel = null;

    // Detaching the click listeners stops the buttons from reaching the row after unbinding.
    btnRetryView.setOnClickListener(null);
    btnRetryView = null;
    btnCancelView.setOnClickListener(null);
    btnCancelView = null;
  }
}
