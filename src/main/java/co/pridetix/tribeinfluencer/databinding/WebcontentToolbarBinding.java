/*
 * Binds a Toolbar inflated from webcontent_toolbar and gives callers its close button and title
 * label as fields, next to the toolbar itself. Each inflate overload hands the new view to bind.
 * bind looks up the two children in order and throws, naming the first one that is absent.
 */
package co.pridetix.tribeinfluencer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.pridetix.tribeinfluencer.R;

public final class WebcontentToolbarBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final AppCompatImageView btnClose;

  @NonNull
  public final TextView lblTitle;

  @NonNull
  public final Toolbar toolbar;

  private WebcontentToolbarBinding(@NonNull Toolbar rootView, @NonNull AppCompatImageView btnClose,
      @NonNull TextView lblTitle, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.lblTitle = lblTitle;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static WebcontentToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the toolbar is inflated detached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WebcontentToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.webcontent_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WebcontentToolbarBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup so that a break leaves it holding the ID that failed; if
    // btnClose is found but lblTitle is not, the message names the lblTitle resource.
    missingId: {
      id = R.id.btnClose;
      AppCompatImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.lblTitle;
      TextView lblTitle = ViewBindings.findChildViewById(rootView, id);
      if (lblTitle == null) {
        break missingId;
      }

      // toolbar is the root cast, not a looked-up child, so it and getRoot return the same
      // Toolbar.
      Toolbar toolbar = (Toolbar) rootView;

      return new WebcontentToolbarBinding((Toolbar) rootView, btnClose, lblTitle, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
