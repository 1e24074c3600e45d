/*
 * Binds the bs_portfolio layout: a LinearLayout root holding a close image, a NestedScrollView,
 * and heading, description and example texts. inflate creates the layout and passes it to bind,
 * and bind can also wrap a tree inflated elsewhere. bind checks the close image, then casts the
 * root, then resolves the scroll view and the three texts, throwing for the first missing id.
 */
package co.pridetix.tribeinfluencer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.pridetix.tribeinfluencer.R;

public final class BsPortfolioBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgEduPortfolioClose;

  /**
   * Refers to the root LinearLayout, the same object that getRoot returns.
   */
  @NonNull
  public final LinearLayout llEduPortfolio;

  /**
   * Lookups search the whole subtree below the root, so this view and the texts need not be direct
   * children of it.
   */
  @NonNull
  public final NestedScrollView svPortfolioEdu;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvExample;

  @NonNull
  public final TextView tvHeading;

  private BsPortfolioBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgEduPortfolioClose, @NonNull LinearLayout llEduPortfolio,
      @NonNull NestedScrollView svPortfolioEdu, @NonNull TextView tvDescription,
      @NonNull TextView tvExample, @NonNull TextView tvHeading) {
    this.rootView = rootView;
    this.imgEduPortfolioClose = imgEduPortfolioClose;
    this.llEduPortfolio = llEduPortfolio;
    this.svPortfolioEdu = svPortfolioEdu;
    this.tvDescription = tvDescription;
    this.tvExample = tvExample;
    this.tvHeading = tvHeading;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BsPortfolioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BsPortfolioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false, parent only provides layout params. The explicit addView below requires a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.bs_portfolio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BsPortfolioBinding bind(@NonNull View rootView) {
    // id is updated before every lookup, so the error path can report which id failed.
    int id;
    missingId: {
      id = R.id.imgEduPortfolioClose;
      ImageView imgEduPortfolioClose = ViewBindings.findChildViewById(rootView, id);
      if (imgEduPortfolioClose == null) {
        break missingId;
      }

      // This cast sits between lookups, so a root that is not a LinearLayout throws
      // ClassCastException only after imgEduPortfolioClose was found.
      LinearLayout llEduPortfolio = (LinearLayout) rootView;

      id = R.id.svPortfolioEdu;
      NestedScrollView svPortfolioEdu = ViewBindings.findChildViewById(rootView, id);
      if (svPortfolioEdu == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvExample;
      TextView tvExample = ViewBindings.findChildViewById(rootView, id);
      if (tvExample == null) {
        break missingId;
      }

      id = R.id.tvHeading;
      TextView tvHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvHeading == null) {
        break missingId;
      }

      return new BsPortfolioBinding((LinearLayout) rootView, imgEduPortfolioClose, llEduPortfolio,
          svPortfolioEdu, tvDescription, tvExample, tvHeading);
    }
    // Turns the failed id into its resource name. For example, when svPortfolioEdu is missing, the
    // NullPointerException message ends with that entry's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
