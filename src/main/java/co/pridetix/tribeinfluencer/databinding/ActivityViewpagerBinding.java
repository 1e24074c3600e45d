/*
 * Binds a layout whose only element is a NonSwipeableViewPager root, exposed both through getRoot
 * and as the viewpager field. inflate creates the tree and delegates to bind, which checks for
 * null and casts the root. No child lookups occur, so the only failures are a null root or a root
 * of another class.
 */
package co.pridetix.tribeinfluencer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import co.pridetix.tribeinfluencer.R;
import co.pridetix.tribeinfluencer.ui.views.NonSwipeableViewPager;

public final class ActivityViewpagerBinding implements ViewBinding {
  @NonNull
  private final NonSwipeableViewPager rootView;

  /**
   * Same object as rootView. bind casts the one root view for both.
   */
  @NonNull
  public final NonSwipeableViewPager viewpager;

  private ActivityViewpagerBinding(@NonNull NonSwipeableViewPager rootView,
      @NonNull NonSwipeableViewPager viewpager) {
    this.rootView = rootView;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public NonSwipeableViewPager getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityViewpagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityViewpagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only provides layout params. The addView below attaches the
    // root when asked and needs a non-null parent then.
    View root = inflater.inflate(R.layout.activity_viewpager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityViewpagerBinding bind(@NonNull View rootView) {
    // @NonNull is not enforced at runtime, so a null argument is rejected here with the parameter
    // name as the message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    NonSwipeableViewPager viewpager = (NonSwipeableViewPager) rootView;

    return new ActivityViewpagerBinding((NonSwipeableViewPager) rootView, viewpager);
  }
}
