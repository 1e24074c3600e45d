/*
 * Binds the post-parent layout, whose LinearLayout root must contain a FrameLayout with id
 * vgFragmentContainer. inflate builds the tree and passes it to bind, which fails with the view's
 * resource name if that child is absent.
 */
package co.pridetix.tribeinfluencer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.pridetix.tribeinfluencer.R;

public final class FragmentPostParentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout vgFragmentContainer;

  private FragmentPostParentBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout vgFragmentContainer) {
    this.rootView = rootView;
    this.vgFragmentContainer = vgFragmentContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPostParentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPostParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_post_parent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPostParentBinding bind(@NonNull View rootView) {
    // There is only one required child, so the check and the exception sit inline without the
    // labelled block the larger bindings use.
    int id = R.id.vgFragmentContainer;
    FrameLayout vgFragmentContainer = ViewBindings.findChildViewById(rootView, id);
    if (vgFragmentContainer == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // A root that is not a LinearLayout throws ClassCastException here, after the child lookup has
    // already succeeded.
    return new FragmentPostParentBinding((LinearLayout) rootView, vgFragmentContainer);
  }
}
