/*
 * Binds the category filter row: inflate builds row_cat_filter, and bind collects its image and
 * text views into final fields. bind checks each required id in turn and throws a
 * NullPointerException naming the first one it cannot find, so a built instance never holds null
 * views.
 */
package co.pridetix.tribeinfluencer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.pridetix.tribeinfluencer.R;

public final class RowCatFilterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivChevron;

  @NonNull
  public final ImageView ivFav;

  @NonNull
  public final ImageView ivNotificationIndicator;

  /**
   * Same object as rootView, because bind takes it from the root instead of looking it up.
   */
  @NonNull
  public final RelativeLayout rowCat;

  @NonNull
  public final TextView tvCategory;

  private RowCatFilterBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivChevron,
      @NonNull ImageView ivFav, @NonNull ImageView ivNotificationIndicator,
      @NonNull RelativeLayout rowCat, @NonNull TextView tvCategory) {
    this.rootView = rootView;
    this.ivChevron = ivChevron;
    this.ivFav = ivFav;
    this.ivNotificationIndicator = ivNotificationIndicator;
    this.rowCat = rowCat;
    this.tvCategory = tvCategory;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowCatFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowCatFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach set to false so that the row itself is returned; when attachToParent is
    // true the row is added to parent here, and parent must then be non-null.
    View root = inflater.inflate(R.layout.row_cat_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowCatFilterBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing one can be reported.
    int id;
    // The id assigned before each lookup is what the code below reports when that lookup comes
    // back null.
    missingId: {
      id = R.id.ivChevron;
      ImageView ivChevron = ViewBindings.findChildViewById(rootView, id);
      if (ivChevron == null) {
        break missingId;
      }

      id = R.id.ivFav;
      ImageView ivFav = ViewBindings.findChildViewById(rootView, id);
      if (ivFav == null) {
        break missingId;
      }

      id = R.id.ivNotificationIndicator;
      ImageView ivNotificationIndicator = ViewBindings.findChildViewById(rootView, id);
      if (ivNotificationIndicator == null) {
        break missingId;
      }

      // Because the root is cast rather than searched for rowCat, the layout's top view must be a
      // RelativeLayout, or this line throws a ClassCastException.
      RelativeLayout rowCat = (RelativeLayout) rootView;

      id = R.id.tvCategory;
      TextView tvCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvCategory == null) {
        break missingId;
      }

      return new RowCatFilterBinding((RelativeLayout) rootView, ivChevron, ivFav,
          ivNotificationIndicator, rowCat, tvCategory);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
