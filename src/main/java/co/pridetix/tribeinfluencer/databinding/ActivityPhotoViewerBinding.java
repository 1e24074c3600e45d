/*
 * Binds the photo viewer screen: a RelativeLayout root holding a looping photo pager, a circle
 * page indicator, a close image and top and bottom bar layouts. bind finds the five children by ID
 * in order, stops at the first missing one and throws NullPointerException with its resource name.
 * The root is cast to RelativeLayout only once all five are found.
 */
package co.pridetix.tribeinfluencer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.pridetix.tribeinfluencer.R;
import co.pridetix.tribeinfluencer.ui.views.loopviewpager.LoopViewPager;
import co.pridetix.tribeinfluencer.ui.views.viewpagerindicator.CirclePageIndicator;

public final class ActivityPhotoViewerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each of the five view fields is final and set once in the constructor; bind ensures none is
   * null.
   */
  @NonNull
  public final AppCompatImageView imgClose;

  @NonNull
  public final CirclePageIndicator indicator;

  @NonNull
  public final LinearLayout vgBottomBar;

  @NonNull
  public final LinearLayout vgTopBar;

  @NonNull
  public final LoopViewPager vpPhotos;

  private ActivityPhotoViewerBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView imgClose, @NonNull CirclePageIndicator indicator,
      @NonNull LinearLayout vgBottomBar, @NonNull LinearLayout vgTopBar,
      @NonNull LoopViewPager vpPhotos) {
    this.rootView = rootView;
    this.imgClose = imgClose;
    this.indicator = indicator;
    this.vgBottomBar = vgBottomBar;
    this.vgTopBar = vgTopBar;
    this.vpPhotos = vpPhotos;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPhotoViewerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Layout parameters come from parent when one is given. The view is attached only through the
   * explicit addView, which needs a non-null parent.
   */
  @NonNull
  public static ActivityPhotoViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_photo_viewer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPhotoViewerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is not exposed as its own field here, so lookups start at once and the cast waits
      // until the constructor call.
      id = R.id.imgClose;
      AppCompatImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.indicator;
      CirclePageIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.vgBottomBar;
      LinearLayout vgBottomBar = ViewBindings.findChildViewById(rootView, id);
      if (vgBottomBar == null) {
        break missingId;
      }

      id = R.id.vgTopBar;
      LinearLayout vgTopBar = ViewBindings.findChildViewById(rootView, id);
      if (vgTopBar == null) {
        break missingId;
      }

      id = R.id.vpPhotos;
      // The typed assignments cast the found views, so an element of another class under these IDs
      // raises ClassCastException instead of the missing-view error.
      LoopViewPager vpPhotos = ViewBindings.findChildViewById(rootView, id);
      if (vpPhotos == null) {
        break missingId;
      }

      return new ActivityPhotoViewerBinding((RelativeLayout) rootView, imgClose, indicator,
          vgBottomBar, vgTopBar, vpPhotos);
    }
    // Example: with imgClose and indicator present but vgBottomBar absent, id is R.id.vgBottomBar,
    // and vgTopBar and vpPhotos are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
