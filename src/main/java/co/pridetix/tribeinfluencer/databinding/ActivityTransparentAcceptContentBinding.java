/*
 * Wraps the accept-content layout, whose root FrameLayout is itself the fragment container, so
 * callers reach it through one typed field. Both inflate overloads build the view tree and pass it
 * to bind. bind checks the root for null and casts it, and it can also wrap a view that was
 * inflated elsewhere.
 */
package co.pridetix.tribeinfluencer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import co.pridetix.tribeinfluencer.R;

public final class ActivityTransparentAcceptContentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Same object as rootView: bind passes the one cast root as both constructor arguments.
   */
  @NonNull
  public final FrameLayout vgFragmentContainer;

  private ActivityTransparentAcceptContentBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout vgFragmentContainer) {
    this.rootView = rootView;
    this.vgFragmentContainer = vgFragmentContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTransparentAcceptContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTransparentAcceptContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the parent supply layout params without
    // attaching. The addView below does the attaching, and it needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_transparent_accept_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTransparentAcceptContentBinding bind(@NonNull View rootView) {
    // @NonNull is not enforced at runtime, so a null root is rejected here before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    FrameLayout vgFragmentContainer = (FrameLayout) rootView;

    return new ActivityTransparentAcceptContentBinding((FrameLayout) rootView,
        vgFragmentContainer);
  }
}
