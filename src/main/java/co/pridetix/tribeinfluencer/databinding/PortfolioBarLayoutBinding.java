/*
 * Binds the portfolio_bar_layout layout, a LinearLayout with four plain View children: firstBar,
 * secondBar, thirdBar and lastBar. bind resolves all four before construction and throws, naming
 * the first one absent. Callers therefore get either a complete binding or an exception.
 */
package co.pridetix.tribeinfluencer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.pridetix.tribeinfluencer.R;

public final class PortfolioBarLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View firstBar;

  @NonNull
  public final View lastBar;

  @NonNull
  public final View secondBar;

  @NonNull
  public final View thirdBar;

  private PortfolioBarLayoutBinding(@NonNull LinearLayout rootView, @NonNull View firstBar,
      @NonNull View lastBar, @NonNull View secondBar, @NonNull View thirdBar) {
    this.rootView = rootView;
    this.firstBar = firstBar;
    this.lastBar = lastBar;
    this.secondBar = secondBar;
    this.thirdBar = thirdBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PortfolioBarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PortfolioBarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the inflated root rather than parent, which is what bind expects,
    // while parent still supplies layout params. addView then attaches the root, and it needs a
    // non-null parent if attachToParent is true.
    View root = inflater.inflate(R.layout.portfolio_bar_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PortfolioBarLayoutBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id so the error below can name it.
    int id;
    missingId: {
      // Lookups run firstBar, lastBar, secondBar, thirdBar. If secondBar and thirdBar are both
      // absent, id is left at R.id.secondBar and only that view is named.
      id = R.id.firstBar;
      View firstBar = ViewBindings.findChildViewById(rootView, id);
      if (firstBar == null) {
        break missingId;
      }

      id = R.id.lastBar;
      View lastBar = ViewBindings.findChildViewById(rootView, id);
      if (lastBar == null) {
        break missingId;
      }

      id = R.id.secondBar;
      View secondBar = ViewBindings.findChildViewById(rootView, id);
      if (secondBar == null) {
        break missingId;
      }

      id = R.id.thirdBar;
      View thirdBar = ViewBindings.findChildViewById(rootView, id);
      if (thirdBar == null) {
        break missingId;
      }

      // Each bar is typed only as View, so any view class under these ids passes; only the root is
      // cast, to LinearLayout.
      return new PortfolioBarLayoutBinding((LinearLayout) rootView, firstBar, lastBar, secondBar,
          thirdBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
