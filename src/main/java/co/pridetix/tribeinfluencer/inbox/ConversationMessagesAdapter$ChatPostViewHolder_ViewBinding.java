/*
 * Binds the single submission-card view of the resubmission holder when the row is inflated.
 * unbind() clears the card field and the stored target, so a repeated unbind throws.
 */
package co.pridetix.tribeinfluencer.inbox;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.pridetix.tribeinfluencer.R;
import co.pridetix.tribeinfluencer.ui.views.ConversationMessageSubmissionView;

public class ConversationMessagesAdapter$ChatPostViewHolder_ViewBinding implements Unbinder {
  private ConversationMessagesAdapter.ChatPostViewHolder target;

  public ConversationMessagesAdapter$ChatPostViewHolder_ViewBinding(
      ConversationMessagesAdapter.ChatPostViewHolder target, View source) {
    this.target = target;

    // Throws if the layout lacks cmpMessage or if that view is not a
    // ConversationMessageSubmissionView.
    target.cmpMessage = Utils.findRequiredViewAsType(source, R.id.cmpMessage, "field 'cmpMessage'", ConversationMessageSubmissionView.class);
  }

  @Override
  public void unbind() {
    ConversationMessagesAdapter.ChatPostViewHolder target = this.target;
    // Clearing target before the fields makes any later unbind call fail fast.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cmpMessage = null;
  }
}
