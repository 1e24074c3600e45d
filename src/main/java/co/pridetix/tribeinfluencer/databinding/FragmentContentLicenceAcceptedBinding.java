/*
 * Binds the licence-accepted layout, whose RelativeLayout root holds a toolbar, an image and two
 * text views. inflate delegates to bind. bind looks up the four required descendants in a fixed
 * order and throws a NullPointerException naming the first one absent. The root is exposed twice,
 * through getRoot and as vgRoot.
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
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.pridetix.tribeinfluencer.R;

public final class FragmentContentLicenceAcceptedBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivApprovedLogo;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvAccepted;

  @NonNull
  public final TextView tvAcceptedInfo;

  /**
   * This refers to the same RelativeLayout as rootView, not to a separate child view.
   */
  @NonNull
  public final RelativeLayout vgRoot;

  private FragmentContentLicenceAcceptedBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivApprovedLogo, @NonNull Toolbar toolbar, @NonNull TextView tvAccepted,
      @NonNull TextView tvAcceptedInfo, @NonNull RelativeLayout vgRoot) {
    this.rootView = rootView;
    this.ivApprovedLogo = ivApprovedLogo;
    this.toolbar = toolbar;
    this.tvAccepted = tvAccepted;
    this.tvAcceptedInfo = tvAcceptedInfo;
    this.vgRoot = vgRoot;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // The covariant return type lets callers use the RelativeLayout without casting.
    return rootView;
  }

  @NonNull
  public static FragmentContentLicenceAcceptedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentContentLicenceAcceptedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and then added by hand only when attachToParent is true. In
    // that case parent must not be null.
    View root = inflater.inflate(R.layout.fragment_content_licence_accepted, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentContentLicenceAcceptedBinding bind(@NonNull View rootView) {
    // The lookup order decides which id is reported. If both toolbar and tvAccepted are missing,
    // the break happens while id holds R.id.toolbar.
    int id;
    missingId: {
      id = R.id.ivApprovedLogo;
      ImageView ivApprovedLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivApprovedLogo == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvAccepted;
      TextView tvAccepted = ViewBindings.findChildViewById(rootView, id);
      if (tvAccepted == null) {
        break missingId;
      }

      id = R.id.tvAcceptedInfo;
      TextView tvAcceptedInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvAcceptedInfo == null) {
        break missingId;
      }

      // vgRoot is taken from the root rather than searched for, since findChildViewById only looks
      // below the root. The cast runs after all four lookups, so a root of the wrong type only
      // surfaces once every child has been found.
      RelativeLayout vgRoot = (RelativeLayout) rootView;

      return new FragmentContentLicenceAcceptedBinding((RelativeLayout) rootView, ivApprovedLogo,
          toolbar, tvAccepted, tvAcceptedInfo, vgRoot);
    }
    // Only a break reaches this line. The message carries the full resource name of the id that
    // failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
