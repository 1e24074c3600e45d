/*
 * Binds the portfolio_image_view layout, a FrameLayout root with two ImageView children,
 * imgPortfolio and ivMediaType. Both inflate overloads end in bind, which finds each child by id
 * and throws if either is missing. A built binding therefore has no null fields.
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

public final class PortfolioImageViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imgPortfolio;

  @NonNull
  public final ImageView ivMediaType;

  private PortfolioImageViewBinding(@NonNull FrameLayout rootView, @NonNull ImageView imgPortfolio,
      @NonNull ImageView ivMediaType) {
    this.rootView = rootView;
    this.imgPortfolio = imgPortfolio;
    this.ivMediaType = ivMediaType;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PortfolioImageViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PortfolioImageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated without attaching so the call returns it rather than parent, while
    // parent still sets its layout params. Attaching through addView requires a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.portfolio_image_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PortfolioImageViewBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id so the error below can name it.
    int id;
    missingId: {
      id = R.id.imgPortfolio;
      ImageView imgPortfolio = ViewBindings.findChildViewById(rootView, id);
      if (imgPortfolio == null) {
        break missingId;
      }

      // Reached only once imgPortfolio was found. If this lookup fails, id holds R.id.ivMediaType
      // and the message names that view.
      id = R.id.ivMediaType;
      ImageView ivMediaType = ViewBindings.findChildViewById(rootView, id);
      if (ivMediaType == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws ClassCastException.
      return new PortfolioImageViewBinding((FrameLayout) rootView, imgPortfolio, ivMediaType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
