/*
 * Binds one brief dos donts row: a LinearLayout root holding a bullet ImageView and a
 * CopiableTextView. The inflate overloads inflate the row and defer to bind. bind looks up both
 * children in order and throws on the first one missing.
 */
package co.pridetix.tribeinfluencer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.pridetix.tribeinfluencer.R;
import co.pridetix.tribeinfluencer.v2.ui.customviews.CopiableTextView;

public final class BriefDosDontsLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageViewBulletPoint;

  @NonNull
  public final CopiableTextView textViewDosDonts;

  private BriefDosDontsLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageViewBulletPoint, @NonNull CopiableTextView textViewDosDonts) {
    this.rootView = rootView;
    this.imageViewBulletPoint = imageViewBulletPoint;
    this.textViewDosDonts = textViewDosDonts;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BriefDosDontsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BriefDosDontsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the row take its layout params. The row is added below
    // only when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.brief_dos_donts_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BriefDosDontsLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The bullet is looked up first, so when both children are absent the message names
      // imageViewBulletPoint.
      id = R.id.imageViewBulletPoint;
      ImageView imageViewBulletPoint = ViewBindings.findChildViewById(rootView, id);
      if (imageViewBulletPoint == null) {
        break missingId;
      }

      id = R.id.textViewDosDonts;
      CopiableTextView textViewDosDonts = ViewBindings.findChildViewById(rootView, id);
      if (textViewDosDonts == null) {
        break missingId;
      }

      // rootView is cast only after both lookups succeed; a root that is not a LinearLayout throws
      // ClassCastException here.
      return new BriefDosDontsLayoutBinding((LinearLayout) rootView, imageViewBulletPoint,
          textViewDosDonts);
    }
    // Reached only by a break, with id naming the missing view. For example, it is
    // textViewDosDonts when only the bullet was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
