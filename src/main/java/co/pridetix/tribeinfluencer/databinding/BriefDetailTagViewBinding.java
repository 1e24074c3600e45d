/*
 * Wraps the brief detail tag layout, whose only view is a CopiableTextView root, reachable only
 * through getRoot. inflate builds it, and bind checks it for null and casts it.
 */
package co.pridetix.tribeinfluencer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import co.pridetix.tribeinfluencer.R;
import co.pridetix.tribeinfluencer.v2.ui.customviews.CopiableTextView;

public final class BriefDetailTagViewBinding implements ViewBinding {
  @NonNull
  private final CopiableTextView rootView;

  private BriefDetailTagViewBinding(@NonNull CopiableTextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public CopiableTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static BriefDetailTagViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BriefDetailTagViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent. Attaching is done by hand below and needs a non-null parent.
    View root = inflater.inflate(R.layout.brief_detail_tag_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BriefDetailTagViewBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of another class throws ClassCastException here; getRoot then returns it as a
    // CopiableTextView with no further cast.
    return new BriefDetailTagViewBinding((CopiableTextView) rootView);
  }
}
