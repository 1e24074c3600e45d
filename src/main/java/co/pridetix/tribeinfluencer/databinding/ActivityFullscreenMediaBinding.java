/*
 * Binds the activity_fullscreen_media layout, whose RelativeLayout root holds two ViewStubs,
 * stubImage and stubVideo. inflate builds the tree, and bind finds both stubs by ID, throwing a
 * NullPointerException that names the first one missing.
 */
package co.pridetix.tribeinfluencer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.pridetix.tribeinfluencer.R;

@SuppressWarnings("unused")
public final class ActivityFullscreenMediaBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ViewStub stubImage;

  @NonNull
  public final ViewStub stubVideo;

  private ActivityFullscreenMediaBinding(@NonNull RelativeLayout rootView,
      @NonNull ViewStub stubImage, @NonNull ViewStub stubVideo) {
    this.rootView = rootView;
    this.stubImage = stubImage;
    this.stubVideo = stubVideo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFullscreenMediaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFullscreenMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false, so bind receives the layout root; attachToParent true then adds it to
    // parent, which must be non-null.
    View root = inflater.inflate(R.layout.activity_fullscreen_media, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFullscreenMediaBinding bind(@NonNull View rootView) {
    // Leaving the block early reports the first required view that is missing.
    int id;
    missingId: {
      id = R.id.stubImage;
      ViewStub stubImage = ViewBindings.findChildViewById(rootView, id);
      if (stubImage == null) {
        break missingId;
      }

      id = R.id.stubVideo;
      ViewStub stubVideo = ViewBindings.findChildViewById(rootView, id);
      if (stubVideo == null) {
        break missingId;
      }

      // The root is cast only here, after both lookups succeed, so a root that is not a
      // RelativeLayout throws ClassCastException only once both stubs were found.
      return new ActivityFullscreenMediaBinding((RelativeLayout) rootView, stubImage, stubVideo);
    }
    // id names whichever stub lookup failed, stubImage being checked before stubVideo.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
