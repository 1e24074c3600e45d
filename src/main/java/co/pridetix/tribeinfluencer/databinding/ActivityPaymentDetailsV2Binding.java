/*
 * Binds the payment details screen, whose CoordinatorLayout root wraps a single FrameLayout
 * container. inflate builds activity_payment_details_v2 and calls bind. bind casts the root, finds
 * the container by ID, and throws NullPointerException with the resource name if the container is
 * absent.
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

public final class ActivityPaymentDetailsV2Binding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Refers to the root view itself, so clPayment and getRoot() return the same object.
   */
  @NonNull
  public final CoordinatorLayout clPayment;

  @NonNull
  public final FrameLayout frameContainer;

  private ActivityPaymentDetailsV2Binding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout clPayment, @NonNull FrameLayout frameContainer) {
    this.rootView = rootView;
    this.clPayment = clPayment;
    this.frameContainer = frameContainer;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPaymentDetailsV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaymentDetailsV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation. When attachToParent is true, the parent must be non-null
    // and receives the root through addView.
    View root = inflater.inflate(R.layout.activity_payment_details_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPaymentDetailsV2Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // A root of another type throws ClassCastException here, before the container is looked up.
      CoordinatorLayout clPayment = (CoordinatorLayout) rootView;

      id = R.id.frameContainer;
      FrameLayout frameContainer = ViewBindings.findChildViewById(rootView, id);
      if (frameContainer == null) {
        break missingId;
      }

      return new ActivityPaymentDetailsV2Binding((CoordinatorLayout) rootView, clPayment,
          frameContainer);
    }
    // Only the frame container can be missing, so this message always names frameContainer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
