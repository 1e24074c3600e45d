/*
 * Wraps the submission_published_custom_dialog layout, holding a button, an image view and three
 * text views found under a LinearLayout root. inflate builds the tree and hands it to bind. bind
 * resolves btnCheckOut, ivDismiss, tvAmountEarned, tvInviteMessage and tvStoryMessage in that
 * order and returns a binding only when all five exist.
 */
package co.pridetix.tribeinfluencer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.pridetix.tribeinfluencer.R;

public final class SubmissionPublishedCustomDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCheckOut;

  @NonNull
  public final ImageView ivDismiss;

  @NonNull
  public final TextView tvAmountEarned;

  @NonNull
  public final TextView tvInviteMessage;

  @NonNull
  public final TextView tvStoryMessage;

  /**
   * Reached only from bind, so each field is set exactly once with a non-null view.
   */
  private SubmissionPublishedCustomDialogBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnCheckOut, @NonNull ImageView ivDismiss,
      @NonNull TextView tvAmountEarned, @NonNull TextView tvInviteMessage,
      @NonNull TextView tvStoryMessage) {
    this.rootView = rootView;
    this.btnCheckOut = btnCheckOut;
    this.ivDismiss = ivDismiss;
    this.tvAmountEarned = tvAmountEarned;
    this.tvInviteMessage = tvInviteMessage;
    this.tvStoryMessage = tvStoryMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating with a null parent and no attaching, so the root carries no container
   * layout params.
   */
  @NonNull
  public static SubmissionPublishedCustomDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubmissionPublishedCustomDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater; the root is added below only when it is
    // true, and parent must then be non-null.
    View root = inflater.inflate(R.layout.submission_published_custom_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubmissionPublishedCustomDialogBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    // id tracks the lookup in progress; if the first three views exist but tvInviteMessage does
    // not, the break leaves id at R.id.tvInviteMessage and tvStoryMessage is never searched.
    missingId: {
      id = R.id.btnCheckOut;
      Button btnCheckOut = ViewBindings.findChildViewById(rootView, id);
      if (btnCheckOut == null) {
        break missingId;
      }

      id = R.id.ivDismiss;
      ImageView ivDismiss = ViewBindings.findChildViewById(rootView, id);
      if (ivDismiss == null) {
        break missingId;
      }

      id = R.id.tvAmountEarned;
      TextView tvAmountEarned = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountEarned == null) {
        break missingId;
      }

      id = R.id.tvInviteMessage;
      TextView tvInviteMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvInviteMessage == null) {
        break missingId;
      }

      id = R.id.tvStoryMessage;
      TextView tvStoryMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvStoryMessage == null) {
        break missingId;
      }

      // The root cast comes last, so a root of another type throws ClassCastException only after
      // all five children are found.
      return new SubmissionPublishedCustomDialogBinding((LinearLayout) rootView, btnCheckOut,
          ivDismiss, tvAmountEarned, tvInviteMessage, tvStoryMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
