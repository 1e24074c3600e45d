/*
 * Binds one approved-submission item: a FrameLayout root with a SquareImageView and an ImageView.
 * inflate creates the item view and passes it to bind. bind finds both images by ID below the root
 * and throws a NullPointerException naming the first one missing. Passing the list's parent with
 * attachToParent false gives the item layout params without adding it to the parent.
 */
package co.pridetix.tribeinfluencer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.pridetix.tribeinfluencer.R;
import co.pridetix.tribeinfluencer.v2.ui.customviews.SquareImageView;

public final class ApprovedSubmissionItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed as SquareImageView, so the view with this ID must be that class or a subclass, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final SquareImageView ivSubmissionItem;

  @NonNull
  public final ImageView ivSubmissionType;

  private ApprovedSubmissionItemBinding(@NonNull FrameLayout rootView,
      @NonNull SquareImageView ivSubmissionItem, @NonNull ImageView ivSubmissionType) {
    this.rootView = rootView;
    this.ivSubmissionItem = ivSubmissionItem;
    this.ivSubmissionType = ivSubmissionType;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ApprovedSubmissionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ApprovedSubmissionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only supplies layout params. The addView below runs only
    // when attachToParent is true and then needs a non-null parent.
    View root = inflater.inflate(R.layout.approved_submission_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ApprovedSubmissionItemBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.ivSubmissionItem;
      SquareImageView ivSubmissionItem = ViewBindings.findChildViewById(rootView, id);
      if (ivSubmissionItem == null) {
        break missingId;
      }

      id = R.id.ivSubmissionType;
      ImageView ivSubmissionType = ViewBindings.findChildViewById(rootView, id);
      if (ivSubmissionType == null) {
        // Exits with id set to R.id.ivSubmissionType. Example: an item layout that has the image
        // but lacks this view is reported under this ID.
        break missingId;
      }

      return new ApprovedSubmissionItemBinding((FrameLayout) rootView, ivSubmissionItem,
          ivSubmissionType);
    }
    // Reached only through a break. getResourceName turns the last tried id into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
