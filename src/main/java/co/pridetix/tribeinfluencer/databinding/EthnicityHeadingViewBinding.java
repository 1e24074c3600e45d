/*
 * Binds the ethnicity_heading_view layout, whose root is itself a single TextView, so the binding
 * holds only that view and returns it from getRoot.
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

public final class EthnicityHeadingViewBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private EthnicityHeadingViewBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static EthnicityHeadingViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EthnicityHeadingViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so the parent still supplies layout params, then adds the view by
    // hand; a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.ethnicity_heading_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EthnicityHeadingViewBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast assumes the root is a TextView; any other root type throws ClassCastException.
    return new EthnicityHeadingViewBinding((TextView) rootView);
  }
}
