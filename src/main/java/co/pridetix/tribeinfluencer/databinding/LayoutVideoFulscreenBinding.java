/*
 * Wraps a layout whose root is itself a CacheEnabledVideoView, so getRoot() and vidFull return the
 * same object. Both inflate overloads end in bind, and callers may also pass an existing view to
 * bind directly.
 */
package co.pridetix.tribeinfluencer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import co.pridetix.tribeinfluencer.R;
import co.pridetix.tribeinfluencer.ui.views.CacheEnabledVideoView;

public final class LayoutVideoFulscreenBinding implements ViewBinding {
  @NonNull
  private final CacheEnabledVideoView rootView;

  @NonNull
  public final CacheEnabledVideoView vidFull;

  private LayoutVideoFulscreenBinding(@NonNull CacheEnabledVideoView rootView,
      @NonNull CacheEnabledVideoView vidFull) {
    this.rootView = rootView;
    this.vidFull = vidFull;
  }

  @Override
  @NonNull
  public CacheEnabledVideoView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutVideoFulscreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutVideoFulscreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false still lets parent supply layout params, and it returns the new root
    // rather than parent, which bind needs. The addView below does the attaching, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_video_fulscreen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutVideoFulscreenBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup is needed here; a root of any other class throws ClassCastException at this
    // cast.
    CacheEnabledVideoView vidFull = (CacheEnabledVideoView) rootView;

    return new LayoutVideoFulscreenBinding((CacheEnabledVideoView) rootView, vidFull);
  }
}
