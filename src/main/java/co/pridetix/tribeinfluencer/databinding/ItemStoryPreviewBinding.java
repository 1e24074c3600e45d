/*
 * Binds the item_story_preview layout to public final fields: a FrameLayout root holding three
 * FrameLayouts and four ImageViews. inflate builds the tree and delegates to bind, the one path to
 * the private constructor. bind searches for the seven children in declaration order and stops at
 * the first one that is absent. It reports that child by resource name in a NullPointerException,
 * and nothing is returned in that case.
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

public final class ItemStoryPreviewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Each view field gets its type from its lookup in bind. A child with a matching id but a
   * different class throws ClassCastException there, not here.
   */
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
   * Each field is assigned once here. The root and all seven children come from the same tree
   * passed to bind.
   */
  private ItemStoryPreviewBinding(@NonNull FrameLayout rootView,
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
  public static ItemStoryPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStoryPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters to the inflated root. Attachment happens on the
    // following lines, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_story_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStoryPreviewBinding bind(@NonNull View rootView) {
    // On a failed lookup, id holds the resource id of the missing view.
    int id;
    // Each step sets id before its lookup, so a break carries the id that failed. For example, if
    // imgMediaRemove is absent, id equals R.id.imgMediaRemove. The remaining three lookups are
    // then skipped and the message names that resource.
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

      // The root must be a FrameLayout; another root type throws ClassCastException here.
      return new ItemStoryPreviewBinding((FrameLayout) rootView, addImagePlaceholder, flImagePreview,
          imgCenterIcon, imgMediaRemove, imgMediaZoomActionIcon, imgPreview,
          miniAddImagePlaceholder);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
