/*
 * Builds a typed handle on the item_content_submission layout, so callers read its child views
 * through fields instead of looking up IDs themselves. Either inflate overload creates the view
 * tree and passes its root to bind, or a caller passes an existing root to bind directly. bind
 * finds each required child by ID, wraps the included profile-picture subtree in its own binding,
 * and only then calls the private constructor. If any child is missing, no binding is made, and
 * the exception names the first absent ID in lookup order.
 */
package co.pridetix.tribeinfluencer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.pridetix.tribeinfluencer.R;
import co.pridetix.tribeinfluencer.ui.views.AspectRatioImageView;

/**
 * Every field is final and set once in the constructor, so a binding keeps pointing at the same
 * views for its whole life.
 */
public final class ItemContentSubmissionBinding implements ViewBinding {
  /**
   * This holds the same object that bind received, cast to LinearLayout, so it is the view that
   * was inflated or bound.
   */
  private final LinearLayout rootView;

  public final AspectRatioImageView aivPostImage;

  public final AppCompatButton btnPublish;

  public final View identitySeparator;

  /**
   * This is a nested binding rather than a plain view, giving typed access to the children of the
   * included profile-picture layout.
   */
  public final UserProfilePicBinding inProfilePicture;

  public final ImageView ivBrandLogo;

  public final View ivQuote;

  public final ImageView ivVideoPlay;

  public final ImageView ivWithdrawPost;

  public final TextView lblAutomationDummy;

  public final RelativeLayout llIdentity;

  public final TextView tvBrandName;

  public final TextView tvCurrency;

  public final TextView tvDate;

  public final TextView tvDeclineHeader;

  public final TextView tvDeclineReason;

  public final TextView tvHeaderText;

  public final TextView tvPrice;

  public final TextView tvSubmittedTo;

  public final RelativeLayout vgContent;

  public final RelativeLayout vgDecline;

  /**
   * Only bind calls this, and only after every lookup has returned non-null, so no field of a
   * constructed binding is null.
   */
  private ItemContentSubmissionBinding(LinearLayout rootView, AspectRatioImageView aivPostImage,
      AppCompatButton btnPublish, View identitySeparator, UserProfilePicBinding inProfilePicture,
      ImageView ivBrandLogo, View ivQuote, ImageView ivVideoPlay, ImageView ivWithdrawPost,
      TextView lblAutomationDummy, RelativeLayout llIdentity, TextView tvBrandName,
      TextView tvCurrency, TextView tvDate, TextView tvDeclineHeader, TextView tvDeclineReason,
      TextView tvHeaderText, TextView tvPrice, TextView tvSubmittedTo, RelativeLayout vgContent,
      RelativeLayout vgDecline) {
    this.rootView = rootView;
    this.aivPostImage = aivPostImage;
    this.btnPublish = btnPublish;
    this.identitySeparator = identitySeparator;
    this.inProfilePicture = inProfilePicture;
    this.ivBrandLogo = ivBrandLogo;
    this.ivQuote = ivQuote;
    this.ivVideoPlay = ivVideoPlay;
    this.ivWithdrawPost = ivWithdrawPost;
    this.lblAutomationDummy = lblAutomationDummy;
    this.llIdentity = llIdentity;
    this.tvBrandName = tvBrandName;
    this.tvCurrency = tvCurrency;
    this.tvDate = tvDate;
    this.tvDeclineHeader = tvDeclineHeader;
    this.tvDeclineReason = tvDeclineReason;
    this.tvHeaderText = tvHeaderText;
    this.tvPrice = tvPrice;
    this.tvSubmittedTo = tvSubmittedTo;
    this.vgContent = vgContent;
    this.vgDecline = vgDecline;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates the layout and returns the resulting binding.
   *
   * @param inflater The {@link LayoutInflater} to use to inflate the XML layout. Cannot be null.
   * @return The binding class for the inflated layout. Never null.
   */
  public static ItemContentSubmissionBinding inflate(LayoutInflater inflater) {
    // With a null parent, the inflater has no container to build layout params for the root, so
    // the root's layout_ attributes are not applied until something else sets params.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and returns the resulting binding.
   *
   * @param inflater The {@link LayoutInflater} to use to inflate the XML layout. Cannot be null.
   * @param parent If {@code attachToParent} is true, the inflated layout has this as its parent.
   *               Otherwise, this value is unused and can be null.
   * @param attachToParent Whether to attach the inflated layout to the parent.
   * @return The binding class for the inflated layout. Never null.
   */
  public static ItemContentSubmissionBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The call always passes false so that inflate returns the new root itself rather than the
    // parent, because bind must search from the root. The parent still supplies the layout params.
    View view = inflater.inflate(R.layout.item_content_submission, parent, false);
    if (attachToParent) {
      // Attaching happens after inflation, so a true flag with a null parent throws
      // NullPointerException here, before bind runs.
      parent.addView(view);
    }
    return bind(view);
  }

  /**
   * Binds the provided view or inflated layout.
   *
   * @param view The view you want to bind the layout to. Cannot be null.
   * @return The new binding class instance.
   * @throws NullPointerException if a required child view is missing.
   */
  public static ItemContentSubmissionBinding bind(View view) {
    // This always holds the ID of the most recent lookup, so after a break it identifies the view
    // that was not found.
    int id;
    // Each failed lookup leaves this labeled block and skips the return, which leaves the
    // exception code below as the only remaining path.
    missingId: {
      id = R.id.aivPostImage;
      // The generic lookup casts to the declared type, so a view with this ID but a different
      // class throws ClassCastException rather than hitting the missing-view path.
      AspectRatioImageView aivPostImage = ViewBindings.findChildViewById(view, id);
      if (aivPostImage == null) {
        break missingId;
      }

      id = R.id.btnPublish;
      AppCompatButton btnPublish = ViewBindings.findChildViewById(view, id);
      if (btnPublish == null) {
        break missingId;
      }

      id = R.id.identitySeparator;
      View identitySeparator = ViewBindings.findChildViewById(view, id);
      if (identitySeparator == null) {
        break missingId;
      }

      id = R.id.inProfilePicture;
      View inProfilePicture = ViewBindings.findChildViewById(view, id);
      if (inProfilePicture == null) {
        break missingId;
      }
      // The included root is found by its own ID first, and then its children are resolved by
      // UserProfilePicBinding.bind, which can fail independently if those children are absent.
      UserProfilePicBinding binding_inProfilePicture = UserProfilePicBinding.bind(inProfilePicture);

      id = R.id.ivBrandLogo;
      ImageView ivBrandLogo = ViewBindings.findChildViewById(view, id);
      if (ivBrandLogo == null) {
        break missingId;
      }

      id = R.id.ivQuote;
      View ivQuote = ViewBindings.findChildViewById(view, id);
      if (ivQuote == null) {
        break missingId;
      }

      id = R.id.ivVideoPlay;
      ImageView ivVideoPlay = ViewBindings.findChildViewById(view, id);
      if (ivVideoPlay == null) {
        break missingId;
      }

      id = R.id.ivWithdrawPost;
      ImageView ivWithdrawPost = ViewBindings.findChildViewById(view, id);
      if (ivWithdrawPost == null) {
        break missingId;
      }

      id = R.id.lblAutomationDummy;
      TextView lblAutomationDummy = ViewBindings.findChildViewById(view, id);
      if (lblAutomationDummy == null) {
        break missingId;
      }

      id = R.id.llIdentity;
      RelativeLayout llIdentity = ViewBindings.findChildViewById(view, id);
      if (llIdentity == null) {
        break missingId;
      }

      id = R.id.tvBrandName;
      TextView tvBrandName = ViewBindings.findChildViewById(view, id);
      if (tvBrandName == null) {
        break missingId;
      }

      id = R.id.tvCurrency;
      TextView tvCurrency = ViewBindings.findChildViewById(view, id);
      if (tvCurrency == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(view, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvDeclineHeader;
      TextView tvDeclineHeader = ViewBindings.findChildViewById(view, id);
      if (tvDeclineHeader == null) {
        break missingId;
      }

      id = R.id.tvDeclineReason;
      TextView tvDeclineReason = ViewBindings.findChildViewById(view, id);
      if (tvDeclineReason == null) {
        break missingId;
      }

      id = R.id.tvHeaderText;
      TextView tvHeaderText = ViewBindings.findChildViewById(view, id);
      if (tvHeaderText == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(view, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvSubmittedTo;
      TextView tvSubmittedTo = ViewBindings.findChildViewById(view, id);
      if (tvSubmittedTo == null) {
        break missingId;
      }

      id = R.id.vgContent;
      RelativeLayout vgContent = ViewBindings.findChildViewById(view, id);
      if (vgContent == null) {
        break missingId;
      }

      id = R.id.vgDecline;
      RelativeLayout vgDecline = ViewBindings.findChildViewById(view, id);
      if (vgDecline == null) {
        break missingId;
      }

      // The root cast happens only after all lookups succeed, so a missing child is reported even
      // if the root is of the wrong type.
      return new ItemContentSubmissionBinding((LinearLayout) view, aivPostImage, btnPublish,
          identitySeparator, binding_inProfilePicture, ivBrandLogo, ivQuote, ivVideoPlay,
          ivWithdrawPost, lblAutomationDummy, llIdentity, tvBrandName, tvCurrency, tvDate,
          tvDeclineHeader, tvDeclineReason, tvHeaderText, tvPrice, tvSubmittedTo, vgContent,
          vgDecline);
    }
    // getResourceName returns the full package:type/entry form, so a missing date view yields a
    // message ending in ":id/tvDate".
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
