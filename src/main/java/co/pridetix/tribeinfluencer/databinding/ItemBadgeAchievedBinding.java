/*
 * Gives typed access to the item_badge_achieved layout: a badge ImageView and two TextViews inside
 * a LinearLayout root. Callers get an instance through inflate, which builds the views and
 * delegates to bind, or through bind directly on an existing tree. bind requires all three
 * children and throws, naming the first one it cannot find.
 */
package co.pridetix.tribeinfluencer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.pridetix.tribeinfluencer.R;

public final class ItemBadgeAchievedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBadge;

  @NonNull
  public final TextView tvAchievedText;

  @NonNull
  public final TextView tvBadgeTitle;

  private ItemBadgeAchievedBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBadge,
      @NonNull TextView tvAchievedText, @NonNull TextView tvBadgeTitle) {
    this.rootView = rootView;
    this.ivBadge = ivBadge;
    this.tvAchievedText = tvAchievedText;
    this.tvBadgeTitle = tvBadgeTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBadgeAchievedBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached item without a parent, so the root's layout_ attributes are not applied by
    // any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBadgeAchievedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed for layout attributes only. Attaching is a separate step that requires
    // parent to be non-null.
    View root = inflater.inflate(R.layout.item_badge_achieved, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBadgeAchievedBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing child view.
    int id;
    // Checks run ivBadge, tvAchievedText, tvBadgeTitle. A layout in which only ivBadge exists
    // fails with the name of tvAchievedText.
    missingId: {
      id = R.id.ivBadge;
      ImageView ivBadge = ViewBindings.findChildViewById(rootView, id);
      if (ivBadge == null) {
        break missingId;
      }

      id = R.id.tvAchievedText;
      TextView tvAchievedText = ViewBindings.findChildViewById(rootView, id);
      if (tvAchievedText == null) {
        break missingId;
      }

      id = R.id.tvBadgeTitle;
      TextView tvBadgeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBadgeTitle == null) {
        break missingId;
      }

      return new ItemBadgeAchievedBinding((LinearLayout) rootView, ivBadge, tvAchievedText,
          tvBadgeTitle);
    }
    // At this point id always holds one of the three R.id values assigned above, so the name
    // reported is the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
