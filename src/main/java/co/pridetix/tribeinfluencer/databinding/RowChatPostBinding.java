/*
 * Binds the chat post row, whose views include a header, a preview card, a picture and an included
 * profile-picture layout. inflate builds row_chat_post and passes its root to bind. bind looks up
 * each required id in order, wraps the included layout in its own UserProfilePicBinding and casts
 * the root for parentView before calling the private constructor. The first id not found stops
 * bind with a NullPointerException that names it, so callers never get a binding with an absent
 * view.
 */
package co.pridetix.tribeinfluencer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.pridetix.tribeinfluencer.R;

public final class RowChatPostBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cvPreview;

  @NonNull
  public final TextView dotSeparator;

  /**
   * Nested binding for the included profile-picture layout; its views are reached through this
   * field rather than as fields of this class.
   */
  @NonNull
  public final UserProfilePicBinding inProfilePicture;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivPicture;

  /**
   * Same object as rootView, since bind casts the root instead of looking this id up.
   */
  @NonNull
  public final RelativeLayout parentView;

  @NonNull
  public final ImageView submissionIndicator;

  @NonNull
  public final TextView tvHeaderText;

  @NonNull
  public final TextView tvTimestamp;

  @NonNull
  public final TextView tvVersion;

  @NonNull
  public final RelativeLayout vgHeader;

  @NonNull
  public final RelativeLayout vgPostDetails;

  private RowChatPostBinding(@NonNull RelativeLayout rootView, @NonNull CardView cvPreview,
      @NonNull TextView dotSeparator, @NonNull UserProfilePicBinding inProfilePicture,
      @NonNull ImageView ivArrow, @NonNull ImageView ivPicture,
      @NonNull RelativeLayout parentView, @NonNull ImageView submissionIndicator,
      @NonNull TextView tvHeaderText, @NonNull TextView tvTimestamp, @NonNull TextView tvVersion,
      @NonNull RelativeLayout vgHeader, @NonNull RelativeLayout vgPostDetails) {
    this.rootView = rootView;
    this.cvPreview = cvPreview;
    this.dotSeparator = dotSeparator;
    this.inProfilePicture = inProfilePicture;
    this.ivArrow = ivArrow;
    this.ivPicture = ivPicture;
    this.parentView = parentView;
    this.submissionIndicator = submissionIndicator;
    this.tvHeaderText = tvHeaderText;
    this.tvTimestamp = tvTimestamp;
    this.tvVersion = tvVersion;
    this.vgHeader = vgHeader;
    this.vgPostDetails = vgPostDetails;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowChatPostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowChatPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach set to false so that the returned view is the row. The parent, when
    // given, still supplies layout params, and if attachToParent is true it must be non-null for
    // addView.
    View root = inflater.inflate(R.layout.row_chat_post, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowChatPostBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing one can be reported.
    int id;
    // id is set before each lookup, so a break leaves it pointing at the view that was not found,
    // for the message below.
    missingId: {
      id = R.id.cvPreview;
      CardView cvPreview = ViewBindings.findChildViewById(rootView, id);
      if (cvPreview == null) {
        break missingId;
      }

      id = R.id.dotSeparator;
      TextView dotSeparator = ViewBindings.findChildViewById(rootView, id);
      if (dotSeparator == null) {
        break missingId;
      }

      id = R.id.inProfilePicture;
      // Found as a plain View because the include's root is handed to UserProfilePicBinding.bind
      // next; only its presence is checked here, before wrapping.
      View inProfilePicture = ViewBindings.findChildViewById(rootView, id);
      if (inProfilePicture == null) {
        break missingId;
      }
      // Wrapping happens right after the null check, so the nested binding exists before the
      // remaining lookups run; if a later lookup fails, it is discarded with the rest.
      UserProfilePicBinding binding_inProfilePicture = UserProfilePicBinding.bind(inProfilePicture);

      id = R.id.ivArrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.ivPicture;
      ImageView ivPicture = ViewBindings.findChildViewById(rootView, id);
      if (ivPicture == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast; the same root also becomes rootView in
      // the constructor call.
      RelativeLayout parentView = (RelativeLayout) rootView;

      id = R.id.submissionIndicator;
      ImageView submissionIndicator = ViewBindings.findChildViewById(rootView, id);
      if (submissionIndicator == null) {
        break missingId;
      }

      id = R.id.tvHeaderText;
      TextView tvHeaderText = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderText == null) {
        break missingId;
      }

      id = R.id.tvTimestamp;
      TextView tvTimestamp = ViewBindings.findChildViewById(rootView, id);
      if (tvTimestamp == null) {
        break missingId;
      }

      id = R.id.tvVersion;
      TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      id = R.id.vgHeader;
      RelativeLayout vgHeader = ViewBindings.findChildViewById(rootView, id);
      if (vgHeader == null) {
        break missingId;
      }

      id = R.id.vgPostDetails;
      RelativeLayout vgPostDetails = ViewBindings.findChildViewById(rootView, id);
      if (vgPostDetails == null) {
        break missingId;
      }

      return new RowChatPostBinding((RelativeLayout) rootView, cvPreview, dotSeparator,
          binding_inProfilePicture, ivArrow, ivPicture, parentView, submissionIndicator,
          tvHeaderText, tvTimestamp, tvVersion, vgHeader, vgPostDetails);
    }
    // getResourceName turns the numeric id left by the failed step into a readable name for the
    // exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
