/*
 * Binds the onboarding header layout, a RelativeLayout root holding a logo and a header text, to
 * typed AppCompat fields. Both inflate overloads inflate it without attaching and defer to bind.
 * bind looks up ivLogo and then tvHeader by id. It throws a NullPointerException with the resource
 * name of the first view that is missing, so a returned binding always has both views.
 */
package co.pridetix.tribeinfluencer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.pridetix.tribeinfluencer.R;

public final class LayoutOnboardingHeaderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView ivLogo;

  @NonNull
  public final AppCompatTextView tvHeader;

  /**
   * Reached only from bind, after both children have been found under the root.
   */
  private LayoutOnboardingHeaderBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView ivLogo, @NonNull AppCompatTextView tvHeader) {
    this.rootView = rootView;
    this.ivLogo = ivLogo;
    this.tvHeader = tvHeader;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOnboardingHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is involved, so the header root returns detached and must be added to a container
    // by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOnboardingHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false, so the return value is the header's own root even when a
    // parent is given; attaching happens afterwards by addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_onboarding_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOnboardingHeaderBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported.
    int id;
    // Breaking out of this label on a null lookup skips the return and leads to the exception with
    // the failing id.
    missingId: {
      id = R.id.ivLogo;
      // The lookup result must be an AppCompatImageView; it is assigned to that type without an
      // explicit check.
      AppCompatImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.tvHeader;
      AppCompatTextView tvHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
        break missingId;
      }

      // Requires the header layout's root to be a RelativeLayout; otherwise the cast throws
      // ClassCastException.
      return new LayoutOnboardingHeaderBinding((RelativeLayout) rootView, ivLogo, tvHeader);
    }
    // The resource name gives a readable message, for example naming tvHeader when only the logo
    // was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
