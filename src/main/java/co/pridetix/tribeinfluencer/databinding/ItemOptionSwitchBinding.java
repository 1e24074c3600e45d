/*
 * Ties the views of the item_option_switch layout to typed fields, starting either from a new
 * inflation or from an existing view tree. The result is a RelativeLayout root holding a Switch
 * and a TextView. Both inflate overloads end in bind, which looks up each child by id. If a child
 * is missing, bind throws an exception naming the first id it could not find.
 */
package co.pridetix.tribeinfluencer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.pridetix.tribeinfluencer.R;

public final class ItemOptionSwitchBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Switch swtSetting;

  @NonNull
  public final TextView tvSettingName;

  /**
   * Private, so bind is the only way to get an instance, and bind passes only views it has found.
   */
  private ItemOptionSwitchBinding(@NonNull RelativeLayout rootView, @NonNull Switch swtSetting,
      @NonNull TextView tvSettingName) {
    this.rootView = rootView;
    this.swtSetting = swtSetting;
    this.tvSettingName = tvSettingName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOptionSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOptionSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false still lets parent supply layout parameters. Adding to
    // parent is done separately below, so a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.item_option_switch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOptionSwitchBinding bind(@NonNull View rootView) {
    // On a failed lookup, id holds the resource id of the missing view.
    int id;
    missingId: {
      id = R.id.swtSetting;
      // The lookup is generic and the cast to Switch happens at this assignment, so a view with
      // this id but of another class throws ClassCastException.
      Switch swtSetting = ViewBindings.findChildViewById(rootView, id);
      if (swtSetting == null) {
        break missingId;
      }

      id = R.id.tvSettingName;
      TextView tvSettingName = ViewBindings.findChildViewById(rootView, id);
      if (tvSettingName == null) {
        break missingId;
      }

      return new ItemOptionSwitchBinding((RelativeLayout) rootView, swtSetting, tvSettingName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
