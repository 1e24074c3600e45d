/*
 * Holds typed references to the notification preferences screen: a RecyclerView and an error
 * TextView under a LinearLayout root. Both inflate methods build activity_notification_preferences
 * and pass the root to bind. bind looks up each child by ID and throws if one is absent, so every
 * field is set once it returns.
 */
package co.pridetix.tribeinfluencer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.pridetix.tribeinfluencer.R;

public final class ActivityNotificationPreferencesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvNotificationPreferences;

  @NonNull
  public final TextView tvError;

  private ActivityNotificationPreferencesBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvNotificationPreferences, @NonNull TextView tvError) {
    this.rootView = rootView;
    this.rvNotificationPreferences = rvNotificationPreferences;
    this.tvError = tvError;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNotificationPreferencesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false even when attaching is requested, so parent only supplies
   * layout parameters and the root is added by hand afterwards. A null parent with attachToParent
   * true fails at parent.addView.
   */
  @NonNull
  public static ActivityNotificationPreferencesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_notification_preferences, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNotificationPreferencesBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID before searching, so a break leaves id naming the first absent
    // view. For example, if only tvError is missing, the message ends with a name such as
    // package:id/tvError.
    missingId: {
      id = R.id.rvNotificationPreferences;
      RecyclerView rvNotificationPreferences = ViewBindings.findChildViewById(rootView, id);
      if (rvNotificationPreferences == null) {
        break missingId;
      }

      id = R.id.tvError;
      TextView tvError = ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
        break missingId;
      }

      // The root is cast only after both lookups succeed, so a root that is not a LinearLayout
      // throws ClassCastException here rather than earlier.
      return new ActivityNotificationPreferencesBinding((LinearLayout) rootView,
          rvNotificationPreferences, tvError);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
