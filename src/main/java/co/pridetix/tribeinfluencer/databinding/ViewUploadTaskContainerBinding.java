/*
 * Wraps the FrameLayout inflated from view_upload_task_container, which has no required children;
 * its one field besides the root is vgRoot, the root itself.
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

public final class ViewUploadTaskContainerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout vgRoot;

  private ViewUploadTaskContainerBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout vgRoot) {
    this.rootView = rootView;
    this.vgRoot = vgRoot;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewUploadTaskContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewUploadTaskContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and calls addView only when asked, so a null parent works only with
    // attachToParent false.
    View root = inflater.inflate(R.layout.view_upload_task_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewUploadTaskContainerBinding bind(@NonNull View rootView) {
    // With no child lookups there is no missing-ID path, and casting null would succeed, so a null
    // root is rejected explicitly here.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // vgRoot and rootView end up as the same instance; a root that is not a FrameLayout throws
    // ClassCastException here.
    FrameLayout vgRoot = (FrameLayout) rootView;

    return new ViewUploadTaskContainerBinding((FrameLayout) rootView, vgRoot);
  }
}
