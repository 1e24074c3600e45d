/*
 * Wraps a LinearLayout inflated from the view_upload_task layout and holds its nine child views as
 * final fields: the cancel and retry buttons, two images, the upload progress bar, two texts, the
 * image frame and the failure group. The root is held twice, as rootView and as vgRoot. Both
 * inflate overloads end in bind, and bind can also be called on a view inflated elsewhere. bind
 * looks up every child once and builds the object only after all are found; otherwise it throws,
 * naming the first ID that is absent.
 */
package co.pridetix.tribeinfluencer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.pridetix.tribeinfluencer.R;

public final class ViewUploadTaskBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton btnCancel;

  @NonNull
  public final ImageButton btnRetry;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final ImageView ivPostImage;

  @NonNull
  public final ProgressBar pbUpload;

  @NonNull
  public final TextView tvTaskStatus;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final FrameLayout vgImage;

  /**
   * Not looked up by ID: bind passes the root view itself here, so this is the same instance
   * getRoot returns.
   */
  @NonNull
  public final LinearLayout vgRoot;

  @NonNull
  public final LinearLayout vgUploadFailure;

  private ViewUploadTaskBinding(@NonNull LinearLayout rootView, @NonNull ImageButton btnCancel,
      @NonNull ImageButton btnRetry, @NonNull ImageView ivPlay, @NonNull ImageView ivPostImage,
      @NonNull ProgressBar pbUpload, @NonNull TextView tvTaskStatus, @NonNull TextView tvText,
      @NonNull FrameLayout vgImage, @NonNull LinearLayout vgRoot,
      @NonNull LinearLayout vgUploadFailure) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnRetry = btnRetry;
    this.ivPlay = ivPlay;
    this.ivPostImage = ivPostImage;
    this.pbUpload = pbUpload;
    this.tvTaskStatus = tvTaskStatus;
    this.tvText = tvText;
    this.vgImage = vgImage;
    this.vgRoot = vgRoot;
    this.vgUploadFailure = vgUploadFailure;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewUploadTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewUploadTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false and adds the view by hand below, so the parent still
    // supplies layout params while attachment follows the flag; passing attachToParent true
    // requires a non-null parent, because parent.addView is then called on it directly.
    View root = inflater.inflate(R.layout.view_upload_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewUploadTaskBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the ID before its lookup, so when a lookup returns null and breaks out of
    // this labeled block, id still names the missing view. For example, if both buttons are found
    // but ivPlay is not, id is R.id.ivPlay at the throw and the later lookups never run.
    missingId: {
      id = R.id.btnCancel;
      ImageButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnRetry;
      ImageButton btnRetry = ViewBindings.findChildViewById(rootView, id);
      if (btnRetry == null) {
        break missingId;
      }

      id = R.id.ivPlay;
      ImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.ivPostImage;
      ImageView ivPostImage = ViewBindings.findChildViewById(rootView, id);
      if (ivPostImage == null) {
        break missingId;
      }

      id = R.id.pbUpload;
      ProgressBar pbUpload = ViewBindings.findChildViewById(rootView, id);
      if (pbUpload == null) {
        break missingId;
      }

      id = R.id.tvTaskStatus;
      TextView tvTaskStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskStatus == null) {
        break missingId;
      }

      id = R.id.tvText;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      id = R.id.vgImage;
      FrameLayout vgImage = ViewBindings.findChildViewById(rootView, id);
      if (vgImage == null) {
        break missingId;
      }

      // The root doubles as vgRoot; this cast, like the one in the constructor call, throws
      // ClassCastException if the view passed in is not a LinearLayout.
      LinearLayout vgRoot = (LinearLayout) rootView;

      id = R.id.vgUploadFailure;
      LinearLayout vgUploadFailure = ViewBindings.findChildViewById(rootView, id);
      if (vgUploadFailure == null) {
        break missingId;
      }

      return new ViewUploadTaskBinding((LinearLayout) rootView, btnCancel, btnRetry, ivPlay,
          ivPostImage, pbUpload, tvTaskStatus, tvText, vgImage, vgRoot, vgUploadFailure);
    }
    // Reached only through a break; the label and this local share a name without clashing,
    // because Java keeps labels in a separate namespace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
