/*
 * Holds typed references to the TikTok authorisation layout: a CoordinatorLayout root, an
 * authorise button and a close image. Inflation and binding end in bind, which looks up the two
 * children by ID and fails with a NullPointerException naming the first missing one.
 */
package co.pridetix.tribeinfluencer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.pridetix.tribeinfluencer.R;

/**
 * A view binding class for the layout {@code activity_tiktok_auth.xml}.
 */
public final class ActivityTiktokAuthBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final Button btnAuthoriseTikTok;

  /**
   * Refers to the root itself; bind assigns it by casting rather than by looking up an ID.
   */
  @NonNull
  public final CoordinatorLayout clTikTokAuth;

  @NonNull
  public final ImageView ivClose;

  private ActivityTiktokAuthBinding(@NonNull CoordinatorLayout rootView,
      @NonNull Button btnAuthoriseTikTok, @NonNull CoordinatorLayout clTikTokAuth,
      @NonNull ImageView ivClose) {
    this.rootView = rootView;
    this.btnAuthoriseTikTok = btnAuthoriseTikTok;
    this.clTikTokAuth = clTikTokAuth;
    this.ivClose = ivClose;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTiktokAuthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTiktokAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and optionally added to parent below. parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_tiktok_auth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTiktokAuthBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnAuthoriseTikTok;
      Button btnAuthoriseTikTok = ViewBindings.findChildViewById(rootView, id);
      if (btnAuthoriseTikTok == null) {
        break missingId;
      }

      // Taken between the two lookups, so a root that is not a CoordinatorLayout fails with
      // ClassCastException only after btnAuthoriseTikTok was found. id is not changed for this
      // step.
      CoordinatorLayout clTikTokAuth = (CoordinatorLayout) rootView;

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      return new ActivityTiktokAuthBinding((CoordinatorLayout) rootView, btnAuthoriseTikTok,
          clTikTokAuth, ivClose);
    }
    // If ivClose is missing, id still holds R.id.ivClose, since the cast above did not touch id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
