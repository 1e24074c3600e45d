/*
 * Holds typed references to the views of the country_capture_activity layout, so callers avoid
 * repeated id lookups. Either inflate overload builds the view tree and passes its root to bind.
 * bind resolves each child by id in a fixed order and throws with the resource name of the first
 * missing one. The RelativeLayout root is stored twice: privately as rootView, which getRoot
 * returns, and publicly as relEmail. Every reference is final and set once in the private
 * constructor.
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
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.pridetix.tribeinfluencer.R;
import co.pridetix.tribeinfluencer.ui.views.CrossfadeView;

/**
 * View binding for the country_capture_activity layout.
 */
public final class CountryCaptureActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageButton btnSave;

  @NonNull
  public final ImageView imgCountry;

  /**
   * Same object as the root view; bind gets it by casting the root, not by an id lookup.
   */
  @NonNull
  public final RelativeLayout relEmail;

  @NonNull
  public final TextView tvCountry;

  @NonNull
  public final TextView tvCountryHeader;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final AppCompatTextView tvHeader;

  @NonNull
  public final RelativeLayout vgCountry;

  @NonNull
  public final View vgCountryDivider;

  @NonNull
  public final CrossfadeView vgCrossfadeBackground;

  /**
   * Private, so instances come only from bind, after every required child has been found non-null.
   */
  private CountryCaptureActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageButton btnSave, @NonNull ImageView imgCountry,
      @NonNull RelativeLayout relEmail, @NonNull TextView tvCountry,
      @NonNull TextView tvCountryHeader, @NonNull TextView tvError,
      @NonNull AppCompatTextView tvHeader, @NonNull RelativeLayout vgCountry,
      @NonNull View vgCountryDivider, @NonNull CrossfadeView vgCrossfadeBackground) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.imgCountry = imgCountry;
    this.relEmail = relEmail;
    this.tvCountry = tvCountry;
    this.tvCountryHeader = tvCountryHeader;
    this.tvError = tvError;
    this.tvHeader = tvHeader;
    this.vgCountry = vgCountry;
    this.vgCountryDivider = vgCountryDivider;
    this.vgCrossfadeBackground = vgCrossfadeBackground;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CountryCaptureActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CountryCaptureActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets parent supply layout params without the inflater attaching the view, so
    // bind receives the layout's own root rather than the parent. When attachToParent is true,
    // parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.country_capture_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CountryCaptureActivityBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block so its id can be reported.
    int id;
    // Each lookup sets id before searching, so after a break id names the view that was missing.
    // For example, if tvError is absent, btnSave through tvCountryHeader pass, id becomes
    // R.id.tvError, and the exception reports that name while later views are never searched.
    missingId: {
      id = R.id.btnSave;
      AppCompatImageButton btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.imgCountry;
      ImageView imgCountry = ViewBindings.findChildViewById(rootView, id);
      if (imgCountry == null) {
        break missingId;
      }

      // No lookup and no id update here, since the root itself is this view; a root that is not a
      // RelativeLayout throws ClassCastException instead of the missing-view message.
      RelativeLayout relEmail = (RelativeLayout) rootView;

      id = R.id.tvCountry;
      TextView tvCountry = ViewBindings.findChildViewById(rootView, id);
      if (tvCountry == null) {
        break missingId;
      }

      id = R.id.tvCountryHeader;
      TextView tvCountryHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvCountryHeader == null) {
        break missingId;
      }

      id = R.id.tvError;
      TextView tvError = ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
        break missingId;
      }

      id = R.id.tvHeader;
      AppCompatTextView tvHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
        break missingId;
      }

      id = R.id.vgCountry;
      RelativeLayout vgCountry = ViewBindings.findChildViewById(rootView, id);
      if (vgCountry == null) {
        break missingId;
      }

      id = R.id.vgCountryDivider;
      View vgCountryDivider = ViewBindings.findChildViewById(rootView, id);
      if (vgCountryDivider == null) {
        break missingId;
      }

      id = R.id.vgCrossfadeBackground;
      CrossfadeView vgCrossfadeBackground = ViewBindings.findChildViewById(rootView, id);
      if (vgCrossfadeBackground == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded; the root is cast again for the private
      // rootView field.
      return new CountryCaptureActivityBinding((RelativeLayout) rootView, btnSave, imgCountry,
          relEmail, tvCountry, tvCountryHeader, tvError, tvHeader, vgCountry, vgCountryDivider,
          vgCrossfadeBackground);
    }
    // getResourceName turns the numeric id held at the break into its full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
