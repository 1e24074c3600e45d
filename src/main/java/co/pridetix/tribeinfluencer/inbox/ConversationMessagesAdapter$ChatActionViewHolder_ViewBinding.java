/*
 * Binds the seven view fields of the status-row holder to views looked up by id in an inflated
 * row, and releases them again. The constructor fills each field with
 * Utils.findRequiredViewAsType, which throws if the id is missing or the view has another type.
 * unbind() nulls every field and the stored target, so each binding can be cleared only once.
 */
package co.pridetix.tribeinfluencer.inbox;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.pridetix.tribeinfluencer.R;

public class ConversationMessagesAdapter$ChatActionViewHolder_ViewBinding implements Unbinder {
  private ConversationMessagesAdapter.ChatActionViewHolder target;

  public ConversationMessagesAdapter$ChatActionViewHolder_ViewBinding(
      ConversationMessagesAdapter.ChatActionViewHolder target, View source) {
    this.target = target;

    // The field rlBody is bound to the vgBody id, not an id matching its name. The quoted string
    // names the field only for the error message.
    target.rlBody = Utils.findRequiredViewAsType(source, R.id.vgBody, "field 'rlBody'", RelativeLayout.class);
    target.tvTimestamp = Utils.findRequiredViewAsType(source, R.id.tvTimestamp, "field 'tvTimestamp'", TextView.class);
    target.ivAction = Utils.findRequiredViewAsType(source, R.id.ivIcon, "field 'ivAction'", ImageView.class);
    target.tvAction = Utils.findRequiredViewAsType(source, R.id.tvAction, "field 'tvAction'", TextView.class);
    target.llPreApproved = Utils.findRequiredViewAsType(source, R.id.llPreApproved, "field 'llPreApproved'", LinearLayout.class);
    target.tvLearnMore = Utils.findRequiredViewAsType(source, R.id.tvLearnMore, "field 'tvLearnMore'", TextView.class);
    target.tvText = Utils.findRequiredViewAsType(source, R.id.tvText, "field 'tvText'", TextView.class);
  }

  @Override
  public void unbind() {
    ConversationMessagesAdapter.ChatActionViewHolder target = this.target;
    // A second unbind finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlBody = null;
    target.tvTimestamp = null;
    target.ivAction = null;
    target.tvAction = null;
    target.llPreApproved = null;
    target.tvLearnMore = null;
    target.tvText = null;
  }
}
