/*
 * Holds typed references to the ten child views of an upload progress row inside a RelativeLayout
 * root, covering media preview, status texts and a progress bar. inflate creates the tree from the
 * layout and hands the root to bind. bind requires every one of the ten ids to resolve before it
 * calls the private constructor. The holder's fields never change after construction, though the
 * views they point to are still updated by callers.
 */
package co.pridetix.tribeinfluencer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.pridetix.tribeinfluencer.R;

public final class UploadProgressItemBinding implements ViewBinding {
  /**
   * Returned by getRoot; callers that inflate without attaching add this RelativeLayout to a
   * parent themselves.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flMediaContainer;

  @NonNull
  public final ImageView imgMediaPreview;

  @NonNull
  public final ImageView imgMore;

  @NonNull
  public final ImageView imgSocialSubmissionType;

  @NonNull
  public final LinearLayout llSubText;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView txtErrorText;

  @NonNull
  public final TextView txtFrameNumber;

  @NonNull
  public final TextView txtHeading;

  @NonNull
  public final TextView txtSubText;

  /**
   * Private so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private UploadProgressItemBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout flMediaContainer, @NonNull ImageView imgMediaPreview,
      @NonNull ImageView imgMore, @NonNull ImageView imgSocialSubmissionType,
      @NonNull LinearLayout llSubText, @NonNull ProgressBar progress,
      @NonNull TextView txtErrorText, @NonNull TextView txtFrameNumber,
      @NonNull TextView txtHeading, @NonNull TextView txtSubText) {
    this.rootView = rootView;
    this.flMediaContainer = flMediaContainer;
    this.imgMediaPreview = imgMediaPreview;
    this.imgMore = imgMore;
    this.imgSocialSubmissionType = imgSocialSubmissionType;
    this.llSubText = llSubText;
    this.progress = progress;
    this.txtErrorText = txtErrorText;
    this.txtFrameNumber = txtFrameNumber;
    this.txtHeading = txtHeading;
    this.txtSubText = txtSubText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UploadProgressItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UploadProgressItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but attachToRoot false returns the row's own RelativeLayout root,
    // sized with the parent's layout params. Passing true would return the parent instead, and
    // bind would then search the wrong tree.
    View root = inflater.inflate(R.layout.upload_progress_item, parent, false);
    // The manual attach dereferences parent, so a null parent with attachToParent true fails here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UploadProgressItemBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id, looks the view up among rootView's descendants and breaks out on
    // null. The ten checks run in a fixed order, so if both txtHeading and txtSubText are absent,
    // only txtHeading is reported.
    missingId: {
      id = R.id.flMediaContainer;
      FrameLayout flMediaContainer = ViewBindings.findChildViewById(rootView, id);
      if (flMediaContainer == null) {
        break missingId;
      }

      id = R.id.imgMediaPreview;
      ImageView imgMediaPreview = ViewBindings.findChildViewById(rootView, id);
      if (imgMediaPreview == null) {
        break missingId;
      }

      id = R.id.imgMore;
      ImageView imgMore = ViewBindings.findChildViewById(rootView, id);
      if (imgMore == null) {
        break missingId;
      }

      id = R.id.imgSocialSubmissionType;
      ImageView imgSocialSubmissionType = ViewBindings.findChildViewById(rootView, id);
      if (imgSocialSubmissionType == null) {
        break missingId;
      }

      id = R.id.llSubText;
      LinearLayout llSubText = ViewBindings.findChildViewById(rootView, id);
      if (llSubText == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.txtErrorText;
      TextView txtErrorText = ViewBindings.findChildViewById(rootView, id);
      if (txtErrorText == null) {
        break missingId;
      }

      id = R.id.txtFrameNumber;
      TextView txtFrameNumber = ViewBindings.findChildViewById(rootView, id);
      if (txtFrameNumber == null) {
        break missingId;
      }

      id = R.id.txtHeading;
      TextView txtHeading = ViewBindings.findChildViewById(rootView, id);
      if (txtHeading == null) {
        break missingId;
      }

      id = R.id.txtSubText;
      TextView txtSubText = ViewBindings.findChildViewById(rootView, id);
      if (txtSubText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RelativeLayout, even when all ten
      // children were found.
      return new UploadProgressItemBinding((RelativeLayout) rootView, flMediaContainer,
          imgMediaPreview, imgMore, imgSocialSubmissionType, llSubText, progress, txtErrorText,
          txtFrameNumber, txtHeading, txtSubText);
    }
    // Reached only by a break, with id set to the failed lookup; getResourceName gives its
    // readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
