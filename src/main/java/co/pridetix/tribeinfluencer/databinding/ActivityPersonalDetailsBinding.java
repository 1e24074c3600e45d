/*
 * Binds the personal details screen, a CoordinatorLayout root wrapping one FrameLayout container.
 * bind takes the root itself as clPersonalDetails and finds frameContainer by ID, throwing
 * NullPointerException with the resource name when it is missing. Both inflate methods end in
 * bind.
 */
package co.pridetix.tribeinfluencer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.pridetix.tribeinfluencer.R;

public final class ActivityPersonalDetailsBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Points to the same view as rootView, because bind assigns it by casting the root.
   */
  @NonNull
  public final CoordinatorLayout clPersonalDetails;

  @NonNull
  public final FrameLayout frameContainer;

  private ActivityPersonalDetailsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout clPersonalDetails, @NonNull FrameLayout frameContainer) {
    this.rootView = rootView;
    this.clPersonalDetails = clPersonalDetails;
    this.frameContainer = frameContainer;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container and stays
   * detached.
   */
  @NonNull
  public static ActivityPersonalDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPersonalDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_personal_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPersonalDetailsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast runs first, so a root that is not a CoordinatorLayout fails with
      // ClassCastException, not the missing-view error.
      CoordinatorLayout clPersonalDetails = (CoordinatorLayout) rootView;

      id = R.id.frameContainer;
      FrameLayout frameContainer = ViewBindings.findChildViewById(rootView, id);
      if (frameContainer == null) {
        break missingId;
      }

      return new ActivityPersonalDetailsBinding((CoordinatorLayout) rootView, clPersonalDetails,
          frameContainer);
    }
    // frameContainer is the only lookup, so id here is always R.id.frameContainer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
