/*
 * Binds the you menu bottom sheet: a LinearLayout root, also exposed as llMenuBS, with a close
 * image, a RecyclerView, a CopiableTextView for the device token, and logout and version text
 * views. The inflate overloads inflate the layout and pass it to bind. bind finds the children in
 * a fixed order and throws on the first missing one. All fields are final, so the view references
 * stay fixed for the binding's lifetime.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.pridetix.tribeinfluencer.R;
import co.pridetix.tribeinfluencer.v2.ui.customviews.CopiableTextView;

public final class BottomSheetYouMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgMenuClose;

  /**
   * Same object as rootView.
   */
  @NonNull
  public final LinearLayout llMenuBS;

  @NonNull
  public final RecyclerView rvYouMenu;

  /**
   * Typed as CopiableTextView, so in bind a view of another class with this ID throws
   * ClassCastException at the assignment.
   */
  @NonNull
  public final CopiableTextView tvDeviceToken;

  @NonNull
  public final TextView tvLogout;

  @NonNull
  public final TextView tvVersionName;

  private BottomSheetYouMenuBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgMenuClose, @NonNull LinearLayout llMenuBS,
      @NonNull RecyclerView rvYouMenu, @NonNull CopiableTextView tvDeviceToken,
      @NonNull TextView tvLogout, @NonNull TextView tvVersionName) {
    this.rootView = rootView;
    this.imgMenuClose = imgMenuClose;
    this.llMenuBS = llMenuBS;
    this.rvYouMenu = rvYouMenu;
    this.tvDeviceToken = tvDeviceToken;
    this.tvLogout = tvLogout;
    this.tvVersionName = tvVersionName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetYouMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetYouMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding by hand below lets the parent give layout params
    // while attachToParent decides placement. That path needs a non-null parent.
    View root = inflater.inflate(R.layout.bottom_sheet_you_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetYouMenuBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.imgMenuClose;
      ImageView imgMenuClose = ViewBindings.findChildViewById(rootView, id);
      if (imgMenuClose == null) {
        break missingId;
      }

      // The root is cast between lookups. If the root is not a LinearLayout, a missing
      // imgMenuClose is still reported, but later children are never checked.
      LinearLayout llMenuBS = (LinearLayout) rootView;

      id = R.id.rvYouMenu;
      RecyclerView rvYouMenu = ViewBindings.findChildViewById(rootView, id);
      if (rvYouMenu == null) {
        break missingId;
      }

      id = R.id.tvDeviceToken;
      CopiableTextView tvDeviceToken = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceToken == null) {
        break missingId;
      }

      id = R.id.tvLogout;
      TextView tvLogout = ViewBindings.findChildViewById(rootView, id);
      if (tvLogout == null) {
        break missingId;
      }

      // Last check; if every ID is found, the constructor runs and the handler below is skipped.
      id = R.id.tvVersionName;
      TextView tvVersionName = ViewBindings.findChildViewById(rootView, id);
      if (tvVersionName == null) {
        break missingId;
      }

      return new BottomSheetYouMenuBinding((LinearLayout) rootView, imgMenuClose, llMenuBS,
          rvYouMenu, tvDeviceToken, tvLogout, tvVersionName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
