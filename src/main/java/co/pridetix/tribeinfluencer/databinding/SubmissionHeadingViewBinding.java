/*
 * Wraps the submission_heading_view layout, whose root is a single TextView with no child lookups.
 * Both inflate overloads pass the inflated view to bind, which only checks for null and casts it.
 */
package co.pridetix.tribeinfluencer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import co.pridetix.tribeinfluencer.R;

public final class SubmissionHeadingViewBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private SubmissionHeadingViewBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static SubmissionHeadingViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubmissionHeadingViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.submission_heading_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubmissionHeadingViewBinding bind(@NonNull View rootView) {
    // The annotation alone does not stop null, and casting null succeeds, so without this check a
    // binding could hold a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the view is not a TextView.
    return new SubmissionHeadingViewBinding((TextView) rootView);
  }
}
