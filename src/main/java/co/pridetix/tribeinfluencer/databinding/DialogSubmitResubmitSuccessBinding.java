/*
 * Holds typed references to the five required views of the dialog_submit_resubmit_success layout
 * under a LinearLayout root. inflate builds the tree from the layout and delegates to bind, which
 * looks up each child by id and throws, naming the first missing one.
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

public final class DialogSubmitResubmitSuccessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDismiss;

  @NonNull
  public final TextView tvExpectRespMessage;

  @NonNull
  public final TextView tvMainHeading;

  @NonNull
  public final TextView tvSubHeading;

  @NonNull
  public final TextView tvUsefulInfo;

  private DialogSubmitResubmitSuccessBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivDismiss, @NonNull TextView tvExpectRespMessage,
      @NonNull TextView tvMainHeading, @NonNull TextView tvSubHeading,
      @NonNull TextView tvUsefulInfo) {
    this.rootView = rootView;
    this.ivDismiss = ivDismiss;
    this.tvExpectRespMessage = tvExpectRespMessage;
    this.tvMainHeading = tvMainHeading;
    this.tvSubHeading = tvSubHeading;
    this.tvUsefulInfo = tvUsefulInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSubmitResubmitSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // This delegates with no parent and no attachment, leaving the root without parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSubmitResubmitSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always false here so that inflate returns the layout root rather than the
    // parent. When attachToParent is true, the parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.dialog_submit_resubmit_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSubmitResubmitSuccessBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // A break carries the failed id past the return to the throw. Lookups run in field order, so
    // ivDismiss is reported first if several views are absent.
    missingId: {
      id = R.id.ivDismiss;
      ImageView ivDismiss = ViewBindings.findChildViewById(rootView, id);
      if (ivDismiss == null) {
        break missingId;
      }

      id = R.id.tvExpectRespMessage;
      TextView tvExpectRespMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvExpectRespMessage == null) {
        break missingId;
      }

      id = R.id.tvMainHeading;
      TextView tvMainHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvMainHeading == null) {
        break missingId;
      }

      id = R.id.tvSubHeading;
      TextView tvSubHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvSubHeading == null) {
        break missingId;
      }

      id = R.id.tvUsefulInfo;
      TextView tvUsefulInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvUsefulInfo == null) {
        break missingId;
      }

      // The root is cast rather than looked up, and it throws ClassCastException if the layout's
      // root is not a LinearLayout.
      return new DialogSubmitResubmitSuccessBinding((LinearLayout) rootView, ivDismiss,
          tvExpectRespMessage, tvMainHeading, tvSubHeading, tvUsefulInfo);
    }
    // The id still set from the failed step is converted to its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
