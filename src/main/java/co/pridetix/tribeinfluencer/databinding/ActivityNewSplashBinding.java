/*
 * Binds the activity_new_splash layout: two LottieAnimationViews and a LinearLayout under a
 * FrameLayout root, which is also exposed as vgRoot. The inflate overloads build the tree and pass
 * it to bind. bind looks up the three children in order and throws NullPointerException naming the
 * first one absent. It then stores the root under both rootView and vgRoot.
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

import com.airbnb.lottie.LottieAnimationView;

public final class ActivityNewSplashBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LottieAnimationView lavFinish;

  @NonNull
  public final LottieAnimationView lavStart;

  @NonNull
  public final LinearLayout vgBottom;

  /**
   * The same object as rootView; bind fills it by casting the root, not by an id lookup.
   */
  @NonNull
  public final FrameLayout vgRoot;

  private ActivityNewSplashBinding(@NonNull FrameLayout rootView,
      @NonNull LottieAnimationView lavFinish, @NonNull LottieAnimationView lavStart,
      @NonNull LinearLayout vgBottom, @NonNull FrameLayout vgRoot) {
    this.rootView = rootView;
    this.lavFinish = lavFinish;
    this.lavStart = lavStart;
    this.vgBottom = vgBottom;
    this.vgRoot = vgRoot;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewSplashBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewSplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; when attachToParent is true parent must not be null, or addView
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_new_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewSplashBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is written before every search, so a break leaves it naming the first child of lavFinish,
    // lavStart and vgBottom that is missing.
    missingId: {
      id = R.id.lavFinish;
      LottieAnimationView lavFinish = ViewBindings.findChildViewById(rootView, id);
      if (lavFinish == null) {
        break missingId;
      }

      id = R.id.lavStart;
      LottieAnimationView lavStart = ViewBindings.findChildViewById(rootView, id);
      if (lavStart == null) {
        break missingId;
      }

      id = R.id.vgBottom;
      LinearLayout vgBottom = ViewBindings.findChildViewById(rootView, id);
      if (vgBottom == null) {
        break missingId;
      }

      // The cast comes after the lookups, so a missing child is reported before a root that is not
      // a FrameLayout would throw ClassCastException.
      FrameLayout vgRoot = (FrameLayout) rootView;

      return new ActivityNewSplashBinding((FrameLayout) rootView, lavFinish, lavStart, vgBottom,
          vgRoot);
    }
    // Turns the id left in id into its full resource name, e.g. one ending in id/lavStart when
    // that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
