/*
 * Binds the pending_submission_edit_dialog layout, a LinearLayout root holding a Button, an
 * ImageView and three TextViews. The inflate overloads only create the view tree. bind finds each
 * of the five children by id and throws instead of returning a partial binding, so every field of
 * a built binding is non-null.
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

public final class PendingSubmissionEditDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnContinue;

  @NonNull
  public final ImageView ivInfo;

  @NonNull
  public final TextView tvHeading;

  @NonNull
  public final TextView tvLearnMore;

  @NonNull
  public final TextView tvMessage;

  private PendingSubmissionEditDialogBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnContinue, @NonNull ImageView ivInfo, @NonNull TextView tvHeading,
      @NonNull TextView tvLearnMore, @NonNull TextView tvMessage) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.ivInfo = ivInfo;
    this.tvHeading = tvHeading;
    this.tvLearnMore = tvLearnMore;
    this.tvMessage = tvMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PendingSubmissionEditDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PendingSubmissionEditDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps parent's layout params on the root but returns the root instead
    // of parent, which bind needs. addView then attaches it, so a null parent with attachToParent
    // true throws there.
    View root = inflater.inflate(R.layout.pending_submission_edit_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PendingSubmissionEditDialogBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id so the error below can name it.
    int id;
    missingId: {
      // The five lookups run in declaration order, btnContinue first and tvMessage last. Whichever
      // child is first missing leaves its id in id when the block exits.
      id = R.id.btnContinue;
      Button btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.ivInfo;
      ImageView ivInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivInfo == null) {
        break missingId;
      }

      id = R.id.tvHeading;
      TextView tvHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvHeading == null) {
        break missingId;
      }

      id = R.id.tvLearnMore;
      TextView tvLearnMore = ViewBindings.findChildViewById(rootView, id);
      if (tvLearnMore == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded; the cast requires the inflated root to be a
      // LinearLayout.
      return new PendingSubmissionEditDialogBinding((LinearLayout) rootView, btnContinue, ivInfo,
          tvHeading, tvLearnMore, tvMessage);
    }
    // For an id that exists, getResourceName yields a package:type/entry string, which ends up in
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
