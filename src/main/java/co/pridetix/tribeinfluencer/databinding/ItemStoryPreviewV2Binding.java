/*
 * Binds the item_story_preview_v2 layout, a FrameLayout root with four ImageView children, to
 * public final fields. Both inflate overloads inflate the layout and hand the tree to bind. bind
 * looks the four children up in a fixed order. The first one not found aborts the bind with a
 * NullPointerException naming its resource id.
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

public final class ItemStoryPreviewV2Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imgCenterIcon;

  @NonNull
  public final ImageView imgMediaRemove;

  @NonNull
  public final ImageView imgMediaZoomActionIcon;

  @NonNull
  public final ImageView imgPreview;

  /**
   * Private, so bind is the only caller, and only after all four lookups succeed.
   */
  private ItemStoryPreviewV2Binding(@NonNull FrameLayout rootView,
      @NonNull ImageView imgCenterIcon, @NonNull ImageView imgMediaRemove,
      @NonNull ImageView imgMediaZoomActionIcon, @NonNull ImageView imgPreview) {
    this.rootView = rootView;
    this.imgCenterIcon = imgCenterIcon;
    this.imgMediaRemove = imgMediaRemove;
    this.imgMediaZoomActionIcon = imgMediaZoomActionIcon;
    this.imgPreview = imgPreview;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStoryPreviewV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStoryPreviewV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent lends layout parameters without attaching. The manual addView below runs only when
    // asked and needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_story_preview_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStoryPreviewV2Binding bind(@NonNull View rootView) {
    // On a failed lookup, id holds the resource id of the missing view.
    int id;
    // id is overwritten before every lookup, so after a break it holds the failing id. If
    // imgCenterIcon and imgPreview are both absent, only imgCenterIcon is reported, since the
    // search stops there.
    missingId: {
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

      // The cast requires the root to be a FrameLayout; otherwise ClassCastException is thrown
      // before any binding exists.
      return new ItemStoryPreviewV2Binding((FrameLayout) rootView, imgCenterIcon, imgMediaRemove,
          imgMediaZoomActionIcon, imgPreview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
