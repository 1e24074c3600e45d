/*
 * Holds the views of a chat action row for callers that fill it in, such as the icon, the action
 * and timestamp texts and the body container. inflate builds the row_chat_action layout and always
 * routes through bind, so both entry points end with the same checks. Every listed id must be
 * found under the root, or bind throws a NullPointerException naming it. The root here is a
 * LinearLayout, exposed both by getRoot and as vgRoot.
 */
package co.pridetix.tribeinfluencer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.pridetix.tribeinfluencer.R;
import co.pridetix.tribeinfluencer.v2.ui.customviews.CopiableTextView;

public final class RowChatActionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LinearLayout llPreApproved;

  @NonNull
  public final TextView tvAction;

  @NonNull
  public final TextView tvBetaLabel;

  @NonNull
  public final TextView tvLearnMore;

  /**
   * Typed as CopiableTextView, so the layout's tvText must be that class; a plain TextView with
   * this id would fail the cast in bind.
   */
  @NonNull
  public final CopiableTextView tvText;

  @NonNull
  public final TextView tvTimestamp;

  @NonNull
  public final RelativeLayout vgBody;

  @NonNull
  public final LinearLayout vgRoot;

  private RowChatActionBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivIcon,
      @NonNull LinearLayout llPreApproved, @NonNull TextView tvAction,
      @NonNull TextView tvBetaLabel, @NonNull TextView tvLearnMore,
      @NonNull CopiableTextView tvText, @NonNull TextView tvTimestamp,
      @NonNull RelativeLayout vgBody, @NonNull LinearLayout vgRoot) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.llPreApproved = llPreApproved;
    this.tvAction = tvAction;
    this.tvBetaLabel = tvBetaLabel;
    this.tvLearnMore = tvLearnMore;
    this.tvText = tvText;
    this.tvTimestamp = tvTimestamp;
    this.vgBody = vgBody;
    this.vgRoot = vgRoot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowChatActionBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the row is not attached and layout params in the XML for its top view
    // are ignored; the caller adds getRoot() to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowChatActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false here even when attachToParent is true, so the inflater returns the row
    // rather than parent and bind receives the row's root. addView below then needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.row_chat_action, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowChatActionBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing one can be reported.
    int id;
    // Each break jumps past the return to the error code with id still set to the view that was
    // not found.
    missingId: {
      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.llPreApproved;
      LinearLayout llPreApproved = ViewBindings.findChildViewById(rootView, id);
      if (llPreApproved == null) {
        break missingId;
      }

      id = R.id.tvAction;
      TextView tvAction = ViewBindings.findChildViewById(rootView, id);
      if (tvAction == null) {
        break missingId;
      }

      id = R.id.tvBetaLabel;
      TextView tvBetaLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvBetaLabel == null) {
        break missingId;
      }

      id = R.id.tvLearnMore;
      TextView tvLearnMore = ViewBindings.findChildViewById(rootView, id);
      if (tvLearnMore == null) {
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

      id = R.id.vgBody;
      RelativeLayout vgBody = ViewBindings.findChildViewById(rootView, id);
      if (vgBody == null) {
        break missingId;
      }

      // The root is used as vgRoot directly, so the layout's top view must be a LinearLayout,
      // matching the cast in the constructor call below.
      LinearLayout vgRoot = (LinearLayout) rootView;

      return new RowChatActionBinding((LinearLayout) rootView, ivIcon, llPreApproved, tvAction,
          tvBetaLabel, tvLearnMore, tvText, tvTimestamp, vgBody, vgRoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
