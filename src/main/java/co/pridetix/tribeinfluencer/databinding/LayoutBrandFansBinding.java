/*
 * Binds layout_brand_fans, exposing its root LinearLayout both through getRoot and as
 * lvBrandFansInfo. bind also resolves two required text views, in order.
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

public final class LayoutBrandFansBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the same object as rootView: bind casts the root into this field instead of looking it
   * up, because child lookups skip the root.
   */
  @NonNull
  public final LinearLayout lvBrandFansInfo;

  @NonNull
  public final TextView tvFilterDesc;

  @NonNull
  public final TextView tvFilterHeading;

  private LayoutBrandFansBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout lvBrandFansInfo, @NonNull TextView tvFilterDesc,
      @NonNull TextView tvFilterHeading) {
    this.rootView = rootView;
    this.lvBrandFansInfo = lvBrandFansInfo;
    this.tvFilterDesc = tvFilterDesc;
    this.tvFilterHeading = tvFilterHeading;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBrandFansBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBrandFansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so bind receives the layout's own root; when attachToParent is
    // true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.layout_brand_fans, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBrandFansBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    LinearLayout lvBrandFansInfo = (LinearLayout) rootView;

    // Because the root cast comes before this block, a root that is not a LinearLayout fails
    // before either text view is searched for.
    int id;
    missingId: {
      id = R.id.tvFilterDesc;
      TextView tvFilterDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvFilterDesc == null) {
        break missingId;
      }

      id = R.id.tvFilterHeading;
      TextView tvFilterHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvFilterHeading == null) {
        break missingId;
      }

      // Reached only when both lookups return non-null, so each @NonNull field holds a real view.
      return new LayoutBrandFansBinding((LinearLayout) rootView, lvBrandFansInfo, tvFilterDesc,
          tvFilterHeading);
    }
    // If both text views are missing, tvFilterDesc is named, since it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
