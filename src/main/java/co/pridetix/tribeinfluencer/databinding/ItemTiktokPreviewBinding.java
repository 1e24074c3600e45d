/*
 * Holds final references to the root FrameLayout of item_tiktok_preview and its seven child views.
 * inflate builds the tree from that layout and passes the root to bind. bind looks up each child
 * id beneath the root and constructs the binding only when all are found; otherwise it throws,
 * naming the first missing id.
 */
package co.pridetix.tribeinfluencer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.pridetix.tribeinfluencer.R;

/**
 * Immutable after construction; a different root needs a new bind call.
 */
public final class ItemTiktokPreviewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout addImagePlaceholder;

  @NonNull
  public final FrameLayout flImagePreview;

  @NonNull
  public final ImageView imgCenterIcon;

  @NonNull
  public final ImageView imgMediaRemove;

  @NonNull
  public final ImageView imgMediaZoomActionIcon;

  @NonNull
  public final ImageView imgPreview;

  @NonNull
  public final FrameLayout miniAddImagePlaceholder;

  /**
   * Private, so bind is the only creator; arguments are stored unchecked because bind has already
   * null-checked each one.
   */
  private ItemTiktokPreviewBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout addImagePlaceholder, @NonNull FrameLayout flImagePreview,
      @NonNull ImageView imgCenterIcon, @NonNull ImageView imgMediaRemove,
      @NonNull ImageView imgMediaZoomActionIcon, @NonNull ImageView imgPreview,
      @NonNull FrameLayout miniAddImagePlaceholder) {
    this.rootView = rootView;
    this.addImagePlaceholder = addImagePlaceholder;
    this.flImagePreview = flImagePreview;
    this.imgCenterIcon = imgCenterIcon;
    this.imgMediaRemove = imgMediaRemove;
    this.imgMediaZoomActionIcon = imgMediaZoomActionIcon;
    this.imgPreview = imgPreview;
    this.miniAddImagePlaceholder = miniAddImagePlaceholder;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * A null parent means the root gets no parent-derived LayoutParams and is returned detached.
   */
  @NonNull
  public static ItemTiktokPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTiktokPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, since attaching would make the inflater return parent
    // rather than the FrameLayout root that bind expects.
    View root = inflater.inflate(R.layout.item_tiktok_preview, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTiktokPreviewBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      // id is set before each lookup so the error path reports the one that failed; if both
      // imgPreview and imgMediaRemove are missing, imgMediaRemove is reported because it is
      // checked first.
      id = R.id.addImagePlaceholder;
      FrameLayout addImagePlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (addImagePlaceholder == null) {
        break missingId;
      }

      id = R.id.flImagePreview;
      FrameLayout flImagePreview = ViewBindings.findChildViewById(rootView, id);
      if (flImagePreview == null) {
        break missingId;
      }

      id = R.id.imgCenterIcon;
      ImageView imgCenterIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgCenterIcon == null) {
        break missingId;
      }

      id = R.id.imgMediaRemove;
      ImageView imgMediaRemove = ViewBindings.findChildViewById(rootView, id);
      if (imgMediaRemove == null) {
        break missingId;
      }

      id = R.id.imgMediaZoomActionIcon;
      ImageView imgMediaZoomActionIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgMediaZoomActionIcon == null) {
        break missingId;
      }

      id = R.id.imgPreview;
      ImageView imgPreview = ViewBindings.findChildViewById(rootView, id);
      if (imgPreview == null) {
        break missingId;
      }

      id = R.id.miniAddImagePlaceholder;
      FrameLayout miniAddImagePlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (miniAddImagePlaceholder == null) {
        break missingId;
      }

      // The FrameLayout cast comes after all seven lookups, so a root of another type fails here
      // with ClassCastException.
      return new ItemTiktokPreviewBinding((FrameLayout) rootView, addImagePlaceholder,
          flImagePreview, imgCenterIcon, imgMediaRemove, imgMediaZoomActionIcon, imgPreview,
          miniAddImagePlaceholder);
    }
    // Builds the message from the resource name, such as package:id/imgPreview, rather than from
    // the raw integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
