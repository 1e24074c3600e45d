/*
 * Binds the portfolio progress overlay, a FrameLayout root holding a progress box, a ProgressBar,
 * a text label and an overlay view, to typed fields. Both inflate overloads inflate it without
 * attaching and hand the root to bind. bind takes the root itself as flPortfolioProgress and looks
 * up the other four children by id in order. It throws a NullPointerException naming the first one
 * that is missing.
 */
package co.pridetix.tribeinfluencer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.pridetix.tribeinfluencer.R;

public final class LayoutPortfolioProgressBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flPortfolioProgress;

  @NonNull
  public final RelativeLayout llProgressBox;

  @NonNull
  public final ProgressBar portfolioProgress;

  @NonNull
  public final TextView tvProgressText;

  /**
   * Typed as a plain View, so any kind of view carrying this id satisfies the lookup.
   */
  @NonNull
  public final View vfPortfolioOverlay;

  /**
   * rootView and flPortfolioProgress are the same object, so getRoot() and flPortfolioProgress are
   * interchangeable.
   */
  private LayoutPortfolioProgressBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flPortfolioProgress, @NonNull RelativeLayout llProgressBox,
      @NonNull ProgressBar portfolioProgress, @NonNull TextView tvProgressText,
      @NonNull View vfPortfolioOverlay) {
    this.rootView = rootView;
    this.flPortfolioProgress = flPortfolioProgress;
    this.llProgressBox = llProgressBox;
    this.portfolioProgress = portfolioProgress;
    this.tvProgressText = tvProgressText;
    this.vfPortfolioOverlay = vfPortfolioOverlay;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPortfolioProgressBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the overlay root returns detached and the caller must place it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPortfolioProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the overlay's own FrameLayout as the result; attaching then needs a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.layout_portfolio_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPortfolioProgressBinding bind(@NonNull View rootView) {
    // The root itself is the flPortfolioProgress view.
    FrameLayout flPortfolioProgress = (FrameLayout) rootView;

    // id holds the view being looked up, so a missing one can be reported.
    int id;
    // The root is not looked up by id, so it can never be the view reported as missing; only the
    // four children below can be.
    missingId: {
      id = R.id.llProgressBox;
      RelativeLayout llProgressBox = ViewBindings.findChildViewById(rootView, id);
      if (llProgressBox == null) {
        break missingId;
      }

      id = R.id.portfolioProgress;
      ProgressBar portfolioProgress = ViewBindings.findChildViewById(rootView, id);
      if (portfolioProgress == null) {
        break missingId;
      }

      id = R.id.tvProgressText;
      TextView tvProgressText = ViewBindings.findChildViewById(rootView, id);
      if (tvProgressText == null) {
        break missingId;
      }

      id = R.id.vfPortfolioOverlay;
      // This is the last check: if the earlier three are found but the overlay is absent, the
      // message names vfPortfolioOverlay.
      View vfPortfolioOverlay = ViewBindings.findChildViewById(rootView, id);
      if (vfPortfolioOverlay == null) {
        break missingId;
      }

      // The same root is passed twice, once as the binding root and once as flPortfolioProgress.
      return new LayoutPortfolioProgressBinding((FrameLayout) rootView, flPortfolioProgress,
          llProgressBox, portfolioProgress, tvProgressText, vfPortfolioOverlay);
    }
    // id holds the failing lookup, so the message names that child's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
