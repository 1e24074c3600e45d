/*
 * Gives typed access to the views of the approved submission preview image layout, so callers skip
 * repeated lookups. Both inflate overloads end in bind, which can also be called on a view
 * inflated elsewhere. bind checks each required child in order and throws on the first one
 * missing.
 */
package co.pridetix.tribeinfluencer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.pridetix.tribeinfluencer.R;

public final class ApprovedSubmissionPreviewImageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivApprovedSubmissionPreview;

  @NonNull
  public final ImageView ivPlay;

  /**
   * Holds the same RelativeLayout as rootView, because bind fills it by casting the root rather
   * than by a child lookup.
   */
  @NonNull
  public final RelativeLayout vgTopBar;

  private ApprovedSubmissionPreviewImageBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivApprovedSubmissionPreview, @NonNull ImageView ivPlay,
      @NonNull RelativeLayout vgTopBar) {
    this.rootView = rootView;
    this.ivApprovedSubmissionPreview = ivApprovedSubmissionPreview;
    this.ivPlay = ivPlay;
    this.vgTopBar = vgTopBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ApprovedSubmissionPreviewImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ApprovedSubmissionPreviewImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false here, so the parent only supplies layout params. Attaching
    // happens by hand below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.approved_submission_preview_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ApprovedSubmissionPreviewImageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before each lookup so that, after a break, it names the view that was not found.
      id = R.id.ivApprovedSubmissionPreview;
      ImageView ivApprovedSubmissionPreview = ViewBindings.findChildViewById(rootView, id);
      if (ivApprovedSubmissionPreview == null) {
        break missingId;
      }

      id = R.id.ivPlay;
      ImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      RelativeLayout vgTopBar = (RelativeLayout) rootView;

      return new ApprovedSubmissionPreviewImageBinding((RelativeLayout) rootView,
          ivApprovedSubmissionPreview, ivPlay, vgTopBar);
    }
    // Turns the int ID into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
