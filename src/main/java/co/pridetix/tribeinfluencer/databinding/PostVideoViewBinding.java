/*
 * Binds the post_video_view layout: a FrameLayout root holding an ExoMedia VideoView, play and
 * thumbnail ImageViews, a loading ProgressBar and a LinearLayout overlay. Callers either inflate
 * it or pass an existing view to bind. bind resolves the five children in turn and throws on the
 * first absent one. The root has no lookup and is exposed as both getRoot() and vgRoot.
 */
package co.pridetix.tribeinfluencer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.pridetix.tribeinfluencer.R;

import com.devbrackets.android.exomedia.ui.widget.VideoView;

public final class PostVideoViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final VideoView emvPost;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final ImageView ivThumbnail;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final LinearLayout vgOverlay;

  @NonNull
  public final FrameLayout vgRoot;

  private PostVideoViewBinding(@NonNull FrameLayout rootView, @NonNull VideoView emvPost,
      @NonNull ImageView ivPlay, @NonNull ImageView ivThumbnail, @NonNull ProgressBar pbLoading,
      @NonNull LinearLayout vgOverlay, @NonNull FrameLayout vgRoot) {
    this.rootView = rootView;
    this.emvPost = emvPost;
    this.ivPlay = ivPlay;
    this.ivThumbnail = ivThumbnail;
    this.pbLoading = pbLoading;
    this.vgOverlay = vgOverlay;
    this.vgRoot = vgRoot;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PostVideoViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PostVideoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the new root instead of parent, which bind needs, yet parent
    // still provides layout params. Attachment is left to addView, so attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.post_video_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PostVideoViewBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id so the error below can name it.
    int id;
    missingId: {
      // Lookups run emvPost, ivPlay, ivThumbnail, pbLoading, vgOverlay. With ivPlay present and
      // pbLoading missing, id ends as R.id.pbLoading and the later vgOverlay lookup never runs.
      id = R.id.emvPost;
      // The lookup is generic, so a view with this id that is not this library's VideoView throws
      // ClassCastException at the assignment.
      VideoView emvPost = ViewBindings.findChildViewById(rootView, id);
      if (emvPost == null) {
        break missingId;
      }

      id = R.id.ivPlay;
      ImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.ivThumbnail;
      ImageView ivThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (ivThumbnail == null) {
        break missingId;
      }

      id = R.id.pbLoading;
      ProgressBar pbLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbLoading == null) {
        break missingId;
      }

      id = R.id.vgOverlay;
      LinearLayout vgOverlay = ViewBindings.findChildViewById(rootView, id);
      if (vgOverlay == null) {
        break missingId;
      }

      // vgRoot is the root itself, taken by cast rather than searched for among the children.
      FrameLayout vgRoot = (FrameLayout) rootView;

      return new PostVideoViewBinding((FrameLayout) rootView, emvPost, ivPlay, ivThumbnail,
          pbLoading, vgOverlay, vgRoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
