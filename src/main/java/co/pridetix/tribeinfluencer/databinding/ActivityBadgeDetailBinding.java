/*
 * Binds the badge detail screen: a ScrollView root holding a badge image and seven text views,
 * three of them with plain numbered names. Both inflate overloads pass the inflated root to bind.
 * bind looks up all eight children by id in a fixed order and returns the binding, or throws an
 * exception naming the first missing view. No field aliases the root here, so getRoot is the only
 * access to the ScrollView.
 */
package co.pridetix.tribeinfluencer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.pridetix.tribeinfluencer.R;

public final class ActivityBadgeDetailBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * Found under the snake_case id img_badge. The txt fields also pair snake_case ids with
   * camelCase field names.
   */
  @NonNull
  public final ImageView imgBadge;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView txtBadgeName;

  @NonNull
  public final TextView txtDescription;

  @NonNull
  public final TextView txtHowToBadge;

  @NonNull
  public final TextView txtPurpose;

  private ActivityBadgeDetailBinding(@NonNull ScrollView rootView, @NonNull ImageView imgBadge,
      @NonNull TextView textView3, @NonNull TextView textView4, @NonNull TextView textView5,
      @NonNull TextView txtBadgeName, @NonNull TextView txtDescription,
      @NonNull TextView txtHowToBadge, @NonNull TextView txtPurpose) {
    this.rootView = rootView;
    this.imgBadge = imgBadge;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.txtBadgeName = txtBadgeName;
    this.txtDescription = txtDescription;
    this.txtHowToBadge = txtHowToBadge;
    this.txtPurpose = txtPurpose;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBadgeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBadgeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, supplies layout params only. addView attaches the root when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_badge_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBadgeDetailBinding bind(@NonNull View rootView) {
    int id;
    // Each check overwrites id before searching, so leaving the block keeps the id of the view
    // that was not found. If only txt_description is missing, the five earlier checks pass and the
    // message names txt_description.
    missingId: {
      id = R.id.img_badge;
      ImageView imgBadge = ViewBindings.findChildViewById(rootView, id);
      if (imgBadge == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.txt_badge_name;
      TextView txtBadgeName = ViewBindings.findChildViewById(rootView, id);
      if (txtBadgeName == null) {
        break missingId;
      }

      id = R.id.txt_description;
      TextView txtDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtDescription == null) {
        break missingId;
      }

      id = R.id.txt_how_to_badge;
      TextView txtHowToBadge = ViewBindings.findChildViewById(rootView, id);
      if (txtHowToBadge == null) {
        break missingId;
      }

      id = R.id.txt_purpose;
      TextView txtPurpose = ViewBindings.findChildViewById(rootView, id);
      if (txtPurpose == null) {
        break missingId;
      }

      // This is reached only when all eight lookups return views. The root is cast to ScrollView
      // here, so a root of another type fails only after every child was found.
      return new ActivityBadgeDetailBinding((ScrollView) rootView, imgBadge, textView3, textView4,
          textView5, txtBadgeName, txtDescription, txtHowToBadge, txtPurpose);
    }
    // getResourceName gives a readable name for the missing id to put in the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
