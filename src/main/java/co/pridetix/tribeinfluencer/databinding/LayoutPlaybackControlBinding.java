/*
 * Binds a media playback control strip, a LinearLayout root, to eight typed children: play, pause,
 * rewind, fast-forward and audio ImageButtons, position and duration TextViews, and an ExoPlayer
 * DefaultTimeBar. Both inflate overloads inflate it without attaching and pass the root to bind.
 * bind resolves the children in a fixed order, exoAudio first and exo_rew last. It throws a
 * NullPointerException at the first one that is missing, so a binding is built only when all eight
 * are present.
 */
package co.pridetix.tribeinfluencer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.pridetix.tribeinfluencer.R;

import com.google.android.exoplayer2.ui.DefaultTimeBar;

/**
 * The exo_-prefixed ids are looked up under those exact names, while the audio button uses the id
 * exoAudio.
 */
public final class LayoutPlaybackControlBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton exoAudio;

  @NonNull
  public final TextView exoDuration;

  @NonNull
  public final ImageButton exoFfwd;

  @NonNull
  public final ImageButton exoPause;

  @NonNull
  public final ImageButton exoPlay;

  @NonNull
  public final TextView exoPosition;

  @NonNull
  public final DefaultTimeBar exoProgress;

  @NonNull
  public final ImageButton exoRew;

  /**
   * Private; bind calls it once all eight lookups have returned non-null views.
   */
  private LayoutPlaybackControlBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton exoAudio, @NonNull TextView exoDuration, @NonNull ImageButton exoFfwd,
      @NonNull ImageButton exoPause, @NonNull ImageButton exoPlay, @NonNull TextView exoPosition,
      @NonNull DefaultTimeBar exoProgress, @NonNull ImageButton exoRew) {
    this.rootView = rootView;
    this.exoAudio = exoAudio;
    this.exoDuration = exoDuration;
    this.exoFfwd = exoFfwd;
    this.exoPause = exoPause;
    this.exoPlay = exoPlay;
    this.exoPosition = exoPosition;
    this.exoProgress = exoProgress;
    this.exoRew = exoRew;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPlaybackControlBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns an unattached control strip with no parent layout params applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPlaybackControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the strip's root as the result; attaching is a
    // separate addView, which fails if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.layout_playback_control, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPlaybackControlBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported.
    int id;
    // Every lookup below follows the same pattern: set id, find the view, and break to the error
    // path if it is null.
    missingId: {
      id = R.id.exoAudio;
      // Being checked first, a missing audio button is reported before any of the other controls.
      ImageButton exoAudio = ViewBindings.findChildViewById(rootView, id);
      if (exoAudio == null) {
        break missingId;
      }

      id = R.id.exo_duration;
      TextView exoDuration = ViewBindings.findChildViewById(rootView, id);
      if (exoDuration == null) {
        break missingId;
      }

      id = R.id.exo_ffwd;
      ImageButton exoFfwd = ViewBindings.findChildViewById(rootView, id);
      if (exoFfwd == null) {
        break missingId;
      }

      id = R.id.exo_pause;
      ImageButton exoPause = ViewBindings.findChildViewById(rootView, id);
      if (exoPause == null) {
        break missingId;
      }

      id = R.id.exo_play;
      ImageButton exoPlay = ViewBindings.findChildViewById(rootView, id);
      if (exoPlay == null) {
        break missingId;
      }

      id = R.id.exo_position;
      TextView exoPosition = ViewBindings.findChildViewById(rootView, id);
      if (exoPosition == null) {
        break missingId;
      }

      id = R.id.exo_progress;
      // The time bar has to be a DefaultTimeBar from the ExoPlayer UI library; the result is
      // assigned to that type without a check.
      DefaultTimeBar exoProgress = ViewBindings.findChildViewById(rootView, id);
      if (exoProgress == null) {
        break missingId;
      }

      id = R.id.exo_rew;
      ImageButton exoRew = ViewBindings.findChildViewById(rootView, id);
      if (exoRew == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed; the root must also be a LinearLayout for the
      // cast to hold.
      return new LayoutPlaybackControlBinding((LinearLayout) rootView, exoAudio, exoDuration,
          exoFfwd, exoPause, exoPlay, exoPosition, exoProgress, exoRew);
    }
    // Only the first failure is reported: if exo_ffwd and exo_rew are both missing, the message
    // names exo_ffwd, because it is checked earlier.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
