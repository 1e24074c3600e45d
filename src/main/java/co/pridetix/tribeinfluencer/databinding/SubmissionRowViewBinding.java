/*
 * Wraps the submission_row_view layout, holding three image views and four text views found under
 * a LinearLayout root. Both inflate overloads inflate that layout and end in bind, the one place
 * instances are built. bind looks up the seven IDs in field order and throws a
 * NullPointerException naming the first one it cannot find.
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

public final class SubmissionRowViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBrandLogo;

  @NonNull
  public final ImageView ivPostImage;

  @NonNull
  public final ImageView ivSubmissionType;

  @NonNull
  public final TextView tvActionIntended;

  @NonNull
  public final TextView tvBrandName;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvUsername;

  /**
   * Arguments follow the field order, and bind passes them in the same order, so adding a view
   * means changing both.
   */
  private SubmissionRowViewBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBrandLogo,
      @NonNull ImageView ivPostImage, @NonNull ImageView ivSubmissionType,
      @NonNull TextView tvActionIntended, @NonNull TextView tvBrandName, @NonNull TextView tvInfo,
      @NonNull TextView tvUsername) {
    this.rootView = rootView;
    this.ivBrandLogo = ivBrandLogo;
    this.ivPostImage = ivPostImage;
    this.ivSubmissionType = ivSubmissionType;
    this.tvActionIntended = tvActionIntended;
    this.tvBrandName = tvBrandName;
    this.tvInfo = tvInfo;
    this.tvUsername = tvUsername;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubmissionRowViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubmissionRowViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root gets parent's layout params without being attached; attaching is done by addView
    // below and needs a non-null parent.
    View root = inflater.inflate(R.layout.submission_row_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubmissionRowViewBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    // Lookups use findChildViewById, which searches beneath rootView, so the root itself never
    // satisfies one of these IDs.
    missingId: {
      id = R.id.ivBrandLogo;
      ImageView ivBrandLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivBrandLogo == null) {
        break missingId;
      }

      id = R.id.ivPostImage;
      ImageView ivPostImage = ViewBindings.findChildViewById(rootView, id);
      if (ivPostImage == null) {
        break missingId;
      }

      id = R.id.ivSubmissionType;
      ImageView ivSubmissionType = ViewBindings.findChildViewById(rootView, id);
      if (ivSubmissionType == null) {
        break missingId;
      }

      id = R.id.tvActionIntended;
      TextView tvActionIntended = ViewBindings.findChildViewById(rootView, id);
      if (tvActionIntended == null) {
        break missingId;
      }

      id = R.id.tvBrandName;
      TextView tvBrandName = ViewBindings.findChildViewById(rootView, id);
      if (tvBrandName == null) {
        break missingId;
      }

      id = R.id.tvInfo;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tvUsername;
      TextView tvUsername = ViewBindings.findChildViewById(rootView, id);
      if (tvUsername == null) {
        break missingId;
      }

      // The cast to LinearLayout runs last and throws ClassCastException for a root of another
      // type.
      return new SubmissionRowViewBinding((LinearLayout) rootView, ivBrandLogo, ivPostImage,
          ivSubmissionType, tvActionIntended, tvBrandName, tvInfo, tvUsername);
    }
    // id still holds the failing ID here; for example, with the three images and tvActionIntended
    // found but tvBrandName missing, the message ends with tvBrandName's resource name, and tvInfo
    // and tvUsername are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
