/*
 * Binds the activity_multimedia_preview layout: an AppCompatImageView, a CirclePageIndicator and a
 * ViewPager under a RelativeLayout root. The inflate overloads build the tree and call bind. bind
 * looks the three children up in that order and throws NullPointerException naming the first one
 * it cannot find.
 */
package co.pridetix.tribeinfluencer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import co.pridetix.tribeinfluencer.R;
import co.pridetix.tribeinfluencer.ui.views.viewpagerindicator.CirclePageIndicator;

public final class ActivityMultimediaPreviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView ivCancel;

  @NonNull
  public final CirclePageIndicator pageIndicator;

  @NonNull
  public final ViewPager pagerMultimedia;

  private ActivityMultimediaPreviewBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView ivCancel, @NonNull CirclePageIndicator pageIndicator,
      @NonNull ViewPager pagerMultimedia) {
    this.rootView = rootView;
    this.ivCancel = ivCancel;
    this.pageIndicator = pageIndicator;
    this.pagerMultimedia = pagerMultimedia;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMultimediaPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMultimediaPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below; parent must be non-null when attachToParent is true, or
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_multimedia_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMultimediaPreviewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step records its id first, so after a break id names the missing view. With ivCancel
    // present and pageIndicator missing, for example, the message names pageIndicator, and
    // pagerMultimedia is never searched.
    missingId: {
      id = R.id.ivCancel;
      AppCompatImageView ivCancel = ViewBindings.findChildViewById(rootView, id);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.pageIndicator;
      // A view with this id that is not a CirclePageIndicator fails here with ClassCastException,
      // not with the missing-view error.
      CirclePageIndicator pageIndicator = ViewBindings.findChildViewById(rootView, id);
      if (pageIndicator == null) {
        break missingId;
      }

      id = R.id.pagerMultimedia;
      ViewPager pagerMultimedia = ViewBindings.findChildViewById(rootView, id);
      if (pagerMultimedia == null) {
        break missingId;
      }

      // The root is cast only after all three lookups succeed, so a RelativeLayout root is
      // required only once every child has been found.
      return new ActivityMultimediaPreviewBinding((RelativeLayout) rootView, ivCancel, pageIndicator,
          pagerMultimedia);
    }
    // getResourceName turns the int id into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
