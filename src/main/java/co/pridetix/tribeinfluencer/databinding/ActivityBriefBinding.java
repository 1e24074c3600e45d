/*
 * Binds the brief screen: a RelativeLayout root holding a bottom navigation bar, a drop-shadow
 * view and a FrameLayout container. The inflate overloads inflate the layout and hand the root to
 * bind. bind checks the three children by id in order and returns a binding, or throws an
 * exception naming the first missing one.
 */
package co.pridetix.tribeinfluencer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.pridetix.tribeinfluencer.R;
import co.pridetix.tribeinfluencer.ui.views.BottomNavigationView;

public final class ActivityBriefBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final BottomNavigationView bnTabs;

  /**
   * Typed as a plain View, so any view class in the layout satisfies the lookup.
   */
  @NonNull
  public final View vNavigationDropShadow;

  @NonNull
  public final FrameLayout vgFragmentContainer;

  /**
   * The same RelativeLayout as the root.
   */
  @NonNull
  public final RelativeLayout vgRoot;

  private ActivityBriefBinding(@NonNull RelativeLayout rootView,
      @NonNull BottomNavigationView bnTabs, @NonNull View vNavigationDropShadow,
      @NonNull FrameLayout vgFragmentContainer, @NonNull RelativeLayout vgRoot) {
    this.rootView = rootView;
    this.bnTabs = bnTabs;
    this.vNavigationDropShadow = vNavigationDropShadow;
    this.vgFragmentContainer = vgFragmentContainer;
    this.vgRoot = vgRoot;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBriefBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, leaving the root detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBriefBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_brief, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBriefBinding bind(@NonNull View rootView) {
    int id;
    // If bnTabs is found but vNavigationDropShadow is not, id still holds the shadow's id when the
    // block is left. The message names it, and vgFragmentContainer is never looked up.
    missingId: {
      id = R.id.bnTabs;
      BottomNavigationView bnTabs = ViewBindings.findChildViewById(rootView, id);
      if (bnTabs == null) {
        break missingId;
      }

      id = R.id.vNavigationDropShadow;
      View vNavigationDropShadow = ViewBindings.findChildViewById(rootView, id);
      if (vNavigationDropShadow == null) {
        break missingId;
      }

      id = R.id.vgFragmentContainer;
      FrameLayout vgFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (vgFragmentContainer == null) {
        break missingId;
      }

      // The root is cast, not looked up, since the lookups search only beneath it.
      RelativeLayout vgRoot = (RelativeLayout) rootView;

      return new ActivityBriefBinding((RelativeLayout) rootView, bnTabs, vNavigationDropShadow,
          vgFragmentContainer, vgRoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
