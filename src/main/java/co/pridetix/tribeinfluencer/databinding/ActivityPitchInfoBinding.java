/*
 * Binds the pitch info screen: a LinearLayoutCompat root holding an ExoPlayer PlayerView, a cancel
 * icon, a circular progress bar, a learn-more text and a RelativeLayout for the pitching video.
 * inflate creates activity_pitch_info and calls bind. bind requires all five IDs, reports the
 * first missing one through a NullPointerException, and builds the binding only after every lookup
 * succeeds.
 */
package co.pridetix.tribeinfluencer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.pridetix.tribeinfluencer.R;

import com.google.android.exoplayer2.ui.PlayerView;

public final class ActivityPitchInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * The ExoPlayer 2 UI PlayerView; the binding only holds the reference and configures nothing on
   * it.
   */
  @NonNull
  public final PlayerView exoPlayer;

  @NonNull
  public final AppCompatImageView ivCancel;

  @NonNull
  public final ProgressBar progressBarCircular;

  @NonNull
  public final TextView tvLearnMore;

  /**
   * Typed as RelativeLayout, so the element with ID vfPitchingVideo must be that class or a
   * subclass.
   */
  @NonNull
  public final RelativeLayout vfPitchingVideo;

  private ActivityPitchInfoBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull PlayerView exoPlayer, @NonNull AppCompatImageView ivCancel,
      @NonNull ProgressBar progressBarCircular, @NonNull TextView tvLearnMore,
      @NonNull RelativeLayout vfPitchingVideo) {
    this.rootView = rootView;
    this.exoPlayer = exoPlayer;
    this.ivCancel = ivCancel;
    this.progressBarCircular = progressBarCircular;
    this.tvLearnMore = tvLearnMore;
    this.vfPitchingVideo = vfPitchingVideo;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Shortcut that inflates with no parent and leaves the root detached.
   */
  @NonNull
  public static ActivityPitchInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPitchInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_pitch_info, parent, false);
    // Attaching is kept separate from inflation so that inflate returns the layout root rather
    // than the parent. parent must be non-null on this branch.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPitchInfoBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets every failed lookup leave by one break to a shared error path, with
    // id recording which lookup failed.
    missingId: {
      id = R.id.exoPlayer;
      PlayerView exoPlayer = ViewBindings.findChildViewById(rootView, id);
      if (exoPlayer == null) {
        break missingId;
      }

      id = R.id.ivCancel;
      AppCompatImageView ivCancel = ViewBindings.findChildViewById(rootView, id);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.progressBarCircular;
      ProgressBar progressBarCircular = ViewBindings.findChildViewById(rootView, id);
      if (progressBarCircular == null) {
        break missingId;
      }

      id = R.id.tvLearnMore;
      TextView tvLearnMore = ViewBindings.findChildViewById(rootView, id);
      if (tvLearnMore == null) {
        break missingId;
      }

      id = R.id.vfPitchingVideo;
      RelativeLayout vfPitchingVideo = ViewBindings.findChildViewById(rootView, id);
      if (vfPitchingVideo == null) {
        break missingId;
      }

      // A root that is not a LinearLayoutCompat throws ClassCastException here, after all five
      // lookups have passed.
      return new ActivityPitchInfoBinding((LinearLayoutCompat) rootView, exoPlayer, ivCancel,
          progressBarCircular, tvLearnMore, vfPitchingVideo);
    }
    // getResourceName turns the numeric ID into a readable package:type/name string, for example
    // one ending in id/progressBarCircular if that view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
