/*
 * Binds the text, timestamp and root views of the plain chat-bubble holder. The same holder serves
 * both the incoming and the outgoing layout, so both layouts must define these three ids. unbind()
 * nulls the fields once and throws on any later call.
 */
package co.pridetix.tribeinfluencer.inbox;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.pridetix.tribeinfluencer.R;

public class ConversationMessagesAdapter$ChatViewHolder_ViewBinding implements Unbinder {
  private ConversationMessagesAdapter.ChatViewHolder target;

  public ConversationMessagesAdapter$ChatViewHolder_ViewBinding(
      ConversationMessagesAdapter.ChatViewHolder target, View source) {
    this.target = target;

    target.tvText = Utils.findRequiredViewAsType(source, R.id.tvText, "field 'tvText'", TextView.class);
    target.tvTimestamp = Utils.findRequiredViewAsType(source, R.id.tvTimestamp, "field 'tvTimestamp'", TextView.class);
    // The root must be a LinearLayout; any other view type at vgRoot makes the lookup throw.
    target.vgRoot = Utils.findRequiredViewAsType(source, R.id.vgRoot, "field 'vgRoot'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ConversationMessagesAdapter.ChatViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvText = null;
    target.tvTimestamp = null;
    target.vgRoot = null;
  }
}
