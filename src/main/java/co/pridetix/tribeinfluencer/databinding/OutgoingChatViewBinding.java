/*
 * Binds the outgoing_chat_view layout, a LinearLayout root holding a spacer View, a
 * CopiableTextView for the message and a TextView for the time. Every path into the class ends in
 * bind, whether through either inflate overload or a direct call. bind confirms that each child
 * exists before building a binding, and vgRoot and getRoot() return the same LinearLayout.
 */
package co.pridetix.tribeinfluencer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.pridetix.tribeinfluencer.R;
import co.pridetix.tribeinfluencer.v2.ui.customviews.CopiableTextView;

public final class OutgoingChatViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View marginView;

  @NonNull
  public final CopiableTextView tvText;

  @NonNull
  public final TextView tvTimestamp;

  @NonNull
  public final LinearLayout vgRoot;

  private OutgoingChatViewBinding(@NonNull LinearLayout rootView, @NonNull View marginView,
      @NonNull CopiableTextView tvText, @NonNull TextView tvTimestamp,
      @NonNull LinearLayout vgRoot) {
    this.rootView = rootView;
    this.marginView = marginView;
    this.tvText = tvText;
    this.tvTimestamp = tvTimestamp;
    this.vgRoot = vgRoot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OutgoingChatViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OutgoingChatViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached so the call returns it rather than parent, with parent only
    // lending layout params. addView attaches it afterwards and needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.outgoing_chat_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OutgoingChatViewBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id so the error below can name it.
    int id;
    missingId: {
      // Children are resolved in the order marginView, tvText, tvTimestamp. On the first miss the
      // block exits with id naming that view, so a layout lacking both tvText and tvTimestamp
      // reports only tvText.
      id = R.id.marginView;
      View marginView = ViewBindings.findChildViewById(rootView, id);
      if (marginView == null) {
        break missingId;
      }

      id = R.id.tvText;
      // The lookup is generic, so a view under this id that is not a CopiableTextView throws
      // ClassCastException at this assignment.
      CopiableTextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      id = R.id.tvTimestamp;
      TextView tvTimestamp = ViewBindings.findChildViewById(rootView, id);
      if (tvTimestamp == null) {
        break missingId;
      }

      LinearLayout vgRoot = (LinearLayout) rootView;

      return new OutgoingChatViewBinding((LinearLayout) rootView, marginView, tvText, tvTimestamp,
          vgRoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
