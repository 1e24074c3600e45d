/*
 * Binds the approved-submission layout. Its root RelativeLayout is exposed twice, as getRoot and
 * as layoutApprovedSubmissions, alongside one required text view found by bind.
 */
package co.pridetix.tribeinfluencer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.pridetix.tribeinfluencer.R;

public final class LayoutApprovedSubmissionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This is the same object as rootView, taken by casting the root rather than by lookup, since
   * child lookups never match the root itself.
   */
  @NonNull
  public final RelativeLayout layoutApprovedSubmissions;

  @NonNull
  public final AppCompatTextView textViewApprovedSubmission;

  private LayoutApprovedSubmissionBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout layoutApprovedSubmissions,
      @NonNull AppCompatTextView textViewApprovedSubmission) {
    this.rootView = rootView;
    this.layoutApprovedSubmissions = layoutApprovedSubmissions;
    this.textViewApprovedSubmission = textViewApprovedSubmission;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutApprovedSubmissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutApprovedSubmissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_approved_submission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutApprovedSubmissionBinding bind(@NonNull View rootView) {
    // The cast happens before any lookup, so a root that is not a RelativeLayout throws
    // ClassCastException before the missing-view check runs.
    RelativeLayout layoutApprovedSubmissions = (RelativeLayout) rootView;

    int id;
    missingId: {
      id = R.id.textViewApprovedSubmission;
      // The view must be an AppCompatTextView or a subclass; any other view under this id fails
      // the assignment with ClassCastException.
      AppCompatTextView textViewApprovedSubmission = ViewBindings.findChildViewById(rootView, id);
      if (textViewApprovedSubmission == null) {
        break missingId;
      }

      return new LayoutApprovedSubmissionBinding((RelativeLayout) rootView,
          layoutApprovedSubmissions, textViewApprovedSubmission);
    }
    // Reached only when the text view is missing; the message carries its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
