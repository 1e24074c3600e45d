/*
 * Holds the dismiss icon and message view of the dialog_tiktok_connect_success layout, whose root
 * is a LinearLayout. inflate produces the tree and calls bind, which looks up both children by id
 * and throws, naming the first one that is absent.
 */
package co.pridetix.tribeinfluencer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.pridetix.tribeinfluencer.R;

public final class DialogTiktokConnectSuccessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDismiss;

  @NonNull
  public final TextView tvInviteMessage;

  private DialogTiktokConnectSuccessBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivDismiss, @NonNull TextView tvInviteMessage) {
    this.rootView = rootView;
    this.ivDismiss = ivDismiss;
    this.tvInviteMessage = tvInviteMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTiktokConnectSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attachment, the caller is responsible for placing the returned
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTiktokConnectSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the code below so that inflate returns the layout root and not the
    // parent. A true attachToParent with a null parent fails in addView.
    View root = inflater.inflate(R.layout.dialog_tiktok_connect_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTiktokConnectSuccessBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      // ivDismiss is checked before tvInviteMessage, so if both are missing, ivDismiss is the one
      // named in the exception.
      id = R.id.ivDismiss;
      ImageView ivDismiss = ViewBindings.findChildViewById(rootView, id);
      if (ivDismiss == null) {
        break missingId;
      }

      id = R.id.tvInviteMessage;
      TextView tvInviteMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvInviteMessage == null) {
        break missingId;
      }

      // Both locals are non-null at this point. The root cast throws ClassCastException if the
      // layout's root is not a LinearLayout.
      return new DialogTiktokConnectSuccessBinding((LinearLayout) rootView, ivDismiss,
          tvInviteMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
