/*
 * Holds references to the item_carousel_preview layout, a FrameLayout root containing three
 * FrameLayouts and four ImageViews. inflate builds the tree and passes it to bind. bind resolves
 * seven children by id in a fixed order and only then calls the private constructor, so an
 * instance never has an unset field. Callers reach the children through the public final fields
 * and the root through getRoot.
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

public final class ItemCarouselPreviewBinding implements ViewBinding {
  /**
   * The FrameLayout given to bind, which contains all seven child views referenced below.
   */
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

  private ItemCarouselPreviewBinding(@NonNull FrameLayout rootView,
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

  @NonNull
  public static ItemCarouselPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is created detached and without layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCarouselPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only lets the root's layout attributes be resolved. A true attachToParent with a null
    // parent throws at addView.
    View root = inflater.inflate(R.layout.item_carousel_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCarouselPreviewBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing child view.
    int id;
    // Each lookup records its id before searching, so the first failure decides the message. If
    // imgMediaRemove and imgPreview are both absent, the break happens at imgMediaRemove and the
    // remaining three lookups never run.
    missingId: {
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

      // This is reached only after every one of the seven lookups returned a view. The cast throws
      // ClassCastException if the root is not a FrameLayout.
      return new ItemCarouselPreviewBinding((FrameLayout) rootView, addImagePlaceholder,
          flImagePreview, imgCenterIcon, imgMediaRemove, imgMediaZoomActionIcon, imgPreview,
          miniAddImagePlaceholder);
    }
    // Builds the message from the full resource name of the id that failed, for example the entry
    // for miniAddImagePlaceholder when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
