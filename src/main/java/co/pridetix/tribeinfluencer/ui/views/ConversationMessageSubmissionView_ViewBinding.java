/*
 * Binds the views of a ConversationMessageSubmissionView to its fields by id and sends clicks on
 * the picture and the header to submissionPictureClicked. The constructor does all the lookups and
 * attaches the click listeners, and unbind reverses that, so it may run only once per binding.
 */
package co.pridetix.tribeinfluencer.ui.views;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import co.pridetix.tribeinfluencer.R;

public class ConversationMessageSubmissionView_ViewBinding implements Unbinder {
  private ConversationMessageSubmissionView target;

  /**
   * Keeps the picture view so unbind can detach its click listener.
   */
  private View view7f0a0354;

  /**
   * Keeps the header view so unbind can detach its click listener.
   */
  private View view7f0a0700;

  public ConversationMessageSubmissionView_ViewBinding(
      ConversationMessageSubmissionView target
  ) {
    // The target itself serves as the root that the views are looked up in.
    this(target, target);
  }

  public ConversationMessageSubmissionView_ViewBinding(
      final ConversationMessageSubmissionView target, View source
  ) {
    this.target = target;

    View view;
    // Each required lookup fails if the id is missing from the inflated layout or the view has
    // another type.
    target.tvVersion = Utils.findRequiredViewAsType(source, R.id.tvVersion, "field 'tvVersion'", TextView.class);
    target.tvTimestamp = Utils.findRequiredViewAsType(source, R.id.tvTimestamp, "field 'tvTimestamp'", TextView.class);
    target.tvHeaderText = Utils.findRequiredViewAsType(source, R.id.tvHeaderText, "field 'tvHeaderText'", TextView.class);
    target.inProfilePicture = Utils.findRequiredViewAsType(source, R.id.inProfilePicture, "field 'inProfilePicture'", RelativeLayout.class);
    target.ivProfilePicture = Utils.findRequiredViewAsType(source, R.id.ivProfilePicture, "field 'ivProfilePicture'", ImageView.class);
    target.ivAccountLogo = Utils.findRequiredViewAsType(source, R.id.ivAccountLogo, "field 'ivAccountLogo'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ivPicture, "field 'ivPicture' and method 'submissionPictureClicked'");
    target.ivPicture = Utils.castView(view, R.id.ivPicture, "field 'ivPicture'", ImageView.class);
    view7f0a0354 = view;
    // The debouncing listener drops repeat clicks that arrive before the next frame, so a fast
    // double tap calls submissionPictureClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submissionPictureClicked();
      }
    });
    target.ivArrow = Utils.findRequiredViewAsType(source, R.id.ivArrow, "field 'ivArrow'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.vgHeader, "field 'vgHeader' and method 'submissionPictureClicked'");
    target.vgHeader = Utils.castView(view, R.id.vgHeader, "field 'vgHeader'", RelativeLayout.class);
    view7f0a0700 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submissionPictureClicked();
      }
    });
    target.ivIndicator = Utils.findRequiredViewAsType(source, R.id.submissionIndicator, "field 'ivIndicator'", ImageView.class);
    target.flProfilePic = Utils.findRequiredViewAsType(source, R.id.flAvatar, "field 'flProfilePic'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    ConversationMessageSubmissionView target = this.target;
    // A second unbind throws, because the target was cleared by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvVersion = null;
    target.tvTimestamp = null;
    target.tvHeaderText = null;
    target.inProfilePicture = null;
    target.ivProfilePicture = null;
    target.ivAccountLogo = null;
    target.ivPicture = null;
    target.ivArrow = null;
    target.vgHeader = null;
    target.ivIndicator = null;
    target.flProfilePic = null;

    // The click listeners are removed so the views no longer call back into the cleared target.
    view7f0a0354.setOnClickListener(null);
    view7f0a0354 = null;
    view7f0a0700.setOnClickListener(null);
    view7f0a0700 = null;
  }
}
