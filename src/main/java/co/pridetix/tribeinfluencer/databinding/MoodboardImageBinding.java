/*
 * Binds the moodboard_image layout, whose RelativeLayout root carries two ImageView children,
 * ivMediaType and ivThumbnail. bind checks that both children exist before building the binding.
 * The root needs no lookup, so it is exposed twice, through getRoot() and through vgRoot, which
 * point to the same object.
 */
package co.pridetix.tribeinfluencer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.pridetix.tribeinfluencer.R;

public final class MoodboardImageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivMediaType;

  @NonNull
  public final ImageView ivThumbnail;

  @NonNull
  public final RelativeLayout vgRoot;

  private MoodboardImageBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivMediaType,
      @NonNull ImageView ivThumbnail, @NonNull RelativeLayout vgRoot) {
    this.rootView = rootView;
    this.ivMediaType = ivMediaType;
    this.ivThumbnail = ivThumbnail;
    this.vgRoot = vgRoot;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MoodboardImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MoodboardImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false returns the inflated root itself, which bind requires,
    // while parent still provides layout params. A true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.moodboard_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MoodboardImageBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id so the error below can name it.
    int id;
    missingId: {
      // If ivMediaType is present but ivThumbnail is not, id is left at R.id.ivThumbnail and the
      // exception names that view.
      id = R.id.ivMediaType;
      ImageView ivMediaType = ViewBindings.findChildViewById(rootView, id);
      if (ivMediaType == null) {
        break missingId;
      }

      id = R.id.ivThumbnail;
      ImageView ivThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (ivThumbnail == null) {
        break missingId;
      }

      // vgRoot is the root itself, taken by cast rather than looked up. A root that is not a
      // RelativeLayout throws ClassCastException here.
      RelativeLayout vgRoot = (RelativeLayout) rootView;

      return new MoodboardImageBinding((RelativeLayout) rootView, ivMediaType, ivThumbnail, vgRoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
