/*
 * Binds the brief channel tags view, a LinearLayout root holding a FlexboxLayout and a TextView.
 * The inflate overloads inflate it and pass it to bind. bind looks up both children and throws
 * with the resource name of the first one missing.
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

import com.google.android.flexbox.FlexboxLayout;

public final class BriefChannelTagsViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A FlexboxLayout. The assignment in bind casts to that type, so a view of another class with
   * this ID throws ClassCastException.
   */
  @NonNull
  public final FlexboxLayout linearLayoutChannelTags;

  @NonNull
  public final TextView textViewChannelName;

  private BriefChannelTagsViewBinding(@NonNull LinearLayout rootView,
      @NonNull FlexboxLayout linearLayoutChannelTags, @NonNull TextView textViewChannelName) {
    this.rootView = rootView;
    this.linearLayoutChannelTags = linearLayoutChannelTags;
    this.textViewChannelName = textViewChannelName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BriefChannelTagsViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BriefChannelTagsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only gives layout params here; attachToParent true needs it non-null for addView.
    View root = inflater.inflate(R.layout.brief_channel_tags_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BriefChannelTagsViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The FlexboxLayout is checked first, so if both children are missing the error names
      // linearLayoutChannelTags.
      id = R.id.linearLayoutChannelTags;
      FlexboxLayout linearLayoutChannelTags = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutChannelTags == null) {
        break missingId;
      }

      id = R.id.textViewChannelName;
      TextView textViewChannelName = ViewBindings.findChildViewById(rootView, id);
      if (textViewChannelName == null) {
        break missingId;
      }

      // The root is cast only here, after both lookups succeed; a root that is not a LinearLayout
      // then throws ClassCastException.
      return new BriefChannelTagsViewBinding((LinearLayout) rootView, linearLayoutChannelTags,
          textViewChannelName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
