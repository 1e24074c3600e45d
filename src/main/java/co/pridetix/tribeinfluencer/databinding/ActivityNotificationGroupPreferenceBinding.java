/*
 * Binds the activity_notification_group_preference layout: a LinearLayout root holding the
 * llDeliveryPreferences container and the tvDescription label. inflate builds the layout and
 * passes its root to bind. bind requires both ids to be found under the root, and otherwise throws
 * naming the one that is missing.
 */
package co.pridetix.tribeinfluencer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.pridetix.tribeinfluencer.R;

public final class ActivityNotificationGroupPreferenceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llDeliveryPreferences;

  @NonNull
  public final TextView tvDescription;

  private ActivityNotificationGroupPreferenceBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llDeliveryPreferences, @NonNull TextView tvDescription) {
    this.rootView = rootView;
    this.llDeliveryPreferences = llDeliveryPreferences;
    this.tvDescription = tvDescription;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNotificationGroupPreferenceBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNotificationGroupPreferenceBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the returned view is the layout's root rather than parent. When
    // attachToParent is true, parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.activity_notification_group_preference, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNotificationGroupPreferenceBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // llDeliveryPreferences is checked first, so if both views are missing, the message names only
    // that one.
    missingId: {
      id = R.id.llDeliveryPreferences;
      LinearLayout llDeliveryPreferences = ViewBindings.findChildViewById(rootView, id);
      if (llDeliveryPreferences == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      // The cast assumes a LinearLayout root. Any other root type throws ClassCastException here,
      // after both lookups have already succeeded.
      return new ActivityNotificationGroupPreferenceBinding((LinearLayout) rootView,
          llDeliveryPreferences, tvDescription);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
