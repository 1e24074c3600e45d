/*
 * Wraps the incoming_chat_view layout, exposing its margin view, the CopiableTextView for the
 * message text and the timestamp TextView. inflate creates the view tree and delegates to bind,
 * which looks up the three children by id and fails on the first absent one. The root LinearLayout
 * is exposed twice, through getRoot and through vgRoot.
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

public final class IncomingChatViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View marginView;

  @NonNull
  public final CopiableTextView tvText;

  @NonNull
  public final TextView tvTimestamp;

  /**
   * This view is not looked up. bind casts the root itself into this field, so it is the same
   * object as rootView and can never be reported missing.
   */
  @NonNull
  public final LinearLayout vgRoot;

  private IncomingChatViewBinding(@NonNull LinearLayout rootView, @NonNull View marginView,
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
  public static IncomingChatViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncomingChatViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only informs the root's layout attributes, and attaching happens below.
    // attachToParent true with a null parent throws.
    View root = inflater.inflate(R.layout.incoming_chat_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncomingChatViewBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing child view.
    int id;
    // Lookups run marginView, tvText, tvTimestamp. If tvText and tvTimestamp are both missing, the
    // exception names tvText.
    missingId: {
      id = R.id.marginView;
      View marginView = ViewBindings.findChildViewById(rootView, id);
      if (marginView == null) {
        break missingId;
      }

      id = R.id.tvText;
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

      return new IncomingChatViewBinding((LinearLayout) rootView, marginView, tvText, tvTimestamp,
          vgRoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
