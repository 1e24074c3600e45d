/*
 * Binds a web content preview layout: a WebView, a ProgressBar, a RelativeLayout and an image
 * view, all found below a LinearLayout root. The inflate overloads create the tree from the layout
 * resource and pass its root to bind. bind resolves the four children by ID in order and
 * constructs the binding only when all are present. Otherwise it throws a NullPointerException
 * naming the first missing ID.
 */
package co.pridetix.tribeinfluencer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.pridetix.tribeinfluencer.R;

public final class ActivityWebcontentPreviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView btnShare;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final RelativeLayout vgShare;

  @NonNull
  public final WebView wvLinkpreview;

  private ActivityWebcontentPreviewBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView btnShare, @NonNull ProgressBar progress,
      @NonNull RelativeLayout vgShare, @NonNull WebView wvLinkpreview) {
    this.rootView = rootView;
    this.btnShare = btnShare;
    this.progress = progress;
    this.vgShare = vgShare;
    this.wvLinkpreview = wvLinkpreview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebcontentPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebcontentPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, parent supplies layout params only. The addView below performs the
    // attach and throws on a null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_webcontent_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebcontentPreviewBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.btnShare;
      // The generic result is cast at this assignment, so a view with this ID but not an
      // AppCompatImageView throws ClassCastException here.
      AppCompatImageView btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        // Leaves the block with id still R.id.btnShare, which the message after the block reports.
        // Each later break does the same with its own ID.
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.vgShare;
      RelativeLayout vgShare = ViewBindings.findChildViewById(rootView, id);
      if (vgShare == null) {
        break missingId;
      }

      id = R.id.wvLinkpreview;
      WebView wvLinkpreview = ViewBindings.findChildViewById(rootView, id);
      if (wvLinkpreview == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all four lookups succeed, so a root of another
      // class fails here and not earlier.
      return new ActivityWebcontentPreviewBinding((LinearLayout) rootView, btnShare, progress,
          vgShare, wvLinkpreview);
    }
    // getResourceName converts the stored integer into the package:type/entry name used in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
