/*
 * Wires a ConversationDetailsActivityV2's send button and input field to the activity: clicks go
 * through a debouncing listener to onClick, and text changes are forwarded to onTextChanged. By
 * default the views are looked up in the window's decor view. unbind detaches both listeners and
 * drops the references, and calling it a second time throws.
 */
package co.pridetix.tribeinfluencer.inbox;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import co.pridetix.tribeinfluencer.R;

public final class ConversationDetailsActivityV2_ViewBinding implements Unbinder {
  private ConversationDetailsActivityV2 target;

  private View btnSendView;

  private View etInputView;

  private TextWatcher etInputTextWatcher;

  public ConversationDetailsActivityV2_ViewBinding(ConversationDetailsActivityV2 target) {
    this(target, target.getWindow().getDecorView());
  }

  public ConversationDetailsActivityV2_ViewBinding(final ConversationDetailsActivityV2 target,
      View source) {
    this.target = target;

    View view;
    // The lookup fails if the id is absent; the text names the bound method for the failure
    // message.
    view = Utils.findRequiredView(source, R.id.btnSend, "method 'onClick'");
    btnSendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.etInput, "method 'onTextChanged'");
    etInputView = view;
    // Only onTextChanged is forwarded. The watcher is kept in a field so unbind can remove this
    // exact instance.
    etInputTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onTextChanged(p0, p1, p2, p3);
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(etInputTextWatcher);
  }

  @Override
  public void unbind() {
    // A null target marks bindings already cleared, so a repeated unbind fails instead of touching
    // released views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    btnSendView.setOnClickListener(null);
    btnSendView = null;
    ((TextView) etInputView).removeTextChangedListener(etInputTextWatcher);
    etInputTextWatcher = null;
    etInputView = null;
  }
}
