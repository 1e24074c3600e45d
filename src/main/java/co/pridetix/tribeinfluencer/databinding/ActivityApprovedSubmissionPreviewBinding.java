/*
 * Binds the approved submission preview: a CoordinatorLayout root holding a close image, a
 * ViewPager of approved submissions and a CirclePageIndicator. The inflate overloads inflate the
 * layout and call bind. bind casts the root, looks up the three children in order, and either
 * builds the binding or throws an exception naming the first one missing.
 */
package co.pridetix.tribeinfluencer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import co.pridetix.tribeinfluencer.R;
import co.pridetix.tribeinfluencer.ui.views.viewpagerindicator.CirclePageIndicator;

public final class ActivityApprovedSubmissionPreviewBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * The same object as the root, cast once at the start of bind.
   */
  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final AppCompatImageView imgClose;

  @NonNull
  public final CirclePageIndicator pageIndicator;

  @NonNull
  public final ViewPager viewPagerApprovedSubmissions;

  private ActivityApprovedSubmissionPreviewBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull AppCompatImageView imgClose,
      @NonNull CirclePageIndicator pageIndicator,
      @NonNull ViewPager viewPagerApprovedSubmissions) {
    this.rootView = rootView;
    this.coordinatorLayout = coordinatorLayout;
    this.imgClose = imgClose;
    this.pageIndicator = pageIndicator;
    this.viewPagerApprovedSubmissions = viewPagerApprovedSubmissions;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityApprovedSubmissionPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so the root has no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityApprovedSubmissionPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_approved_submission_preview, parent, false);
    // Attaching with a null parent would fail at addView, so attachToParent true needs a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityApprovedSubmissionPreviewBinding bind(@NonNull View rootView) {
    // The cast runs before any lookup, so a root of another type throws ClassCastException before
    // missing children are checked.
    CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

    int id;
    // Order matters for the message. If imgClose is present but pageIndicator is absent, id holds
    // pageIndicator's id when the block is left, and the ViewPager is never checked.
    missingId: {
      id = R.id.imgClose;
      AppCompatImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.pageIndicator;
      CirclePageIndicator pageIndicator = ViewBindings.findChildViewById(rootView, id);
      if (pageIndicator == null) {
        break missingId;
      }

      id = R.id.viewPagerApprovedSubmissions;
      ViewPager viewPagerApprovedSubmissions = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerApprovedSubmissions == null) {
        break missingId;
      }

      return new ActivityApprovedSubmissionPreviewBinding((CoordinatorLayout) rootView,
          coordinatorLayout, imgClose, pageIndicator, viewPagerApprovedSubmissions);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
