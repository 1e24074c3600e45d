/*
 * Finds and holds the child views of a campaign row so callers can reach them through typed public
 * fields instead of repeated lookups. inflate builds the row_campaign layout and hands its root to
 * bind, which resolves each required id under that root and passes the views to the private
 * constructor. The instance is created only once every lookup has succeeded. A missing view ends
 * bind with a NullPointerException that names the missing id, so a layout change that drops or
 * renames one of these ids shows up at the first bind rather than as a null later.
 */
package co.pridetix.tribeinfluencer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.pridetix.tribeinfluencer.R;
import co.pridetix.tribeinfluencer.ui.views.AspectRatioImageView;
import co.pridetix.tribeinfluencer.ui.views.FavouriteView;

public final class RowCampaignBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cardViewHeroImage;

  @NonNull
  public final FavouriteView fvBrief;

  @NonNull
  public final AspectRatioImageView ivBrief;

  @NonNull
  public final ImageView ivContentOnly;

  @NonNull
  public final ImageView ivFacebook;

  @NonNull
  public final ImageView ivInstagram;

  @NonNull
  public final ImageView ivTikTok;

  @NonNull
  public final ImageView ivTwitter;

  @NonNull
  public final TextView textViewBrandMatch;

  @NonNull
  public final TextView textViewTag;

  @NonNull
  public final TextView textViewTagDesc;

  @NonNull
  public final TextView tvBrandName;

  @NonNull
  public final TextView tvBriefType;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final View vOverlay;

  @NonNull
  public final RelativeLayout vgFooterContent;

  @NonNull
  public final RelativeLayout vgRoot;

  @NonNull
  public final LinearLayout vgSocialChannels;

  /**
   * Only bind calls this, after all lookups have succeeded, so every field is non-null.
   */
  private RowCampaignBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView cardViewHeroImage, @NonNull FavouriteView fvBrief,
      @NonNull AspectRatioImageView ivBrief, @NonNull ImageView ivContentOnly,
      @NonNull ImageView ivFacebook, @NonNull ImageView ivInstagram, @NonNull ImageView ivTikTok,
      @NonNull ImageView ivTwitter, @NonNull TextView textViewBrandMatch,
      @NonNull TextView textViewTag, @NonNull TextView textViewTagDesc,
      @NonNull TextView tvBrandName, @NonNull TextView tvBriefType,
      @NonNull TextView tvProductName, @NonNull View vOverlay,
      @NonNull RelativeLayout vgFooterContent, @NonNull RelativeLayout vgRoot,
      @NonNull LinearLayout vgSocialChannels) {
    this.rootView = rootView;
    this.cardViewHeroImage = cardViewHeroImage;
    this.fvBrief = fvBrief;
    this.ivBrief = ivBrief;
    this.ivContentOnly = ivContentOnly;
    this.ivFacebook = ivFacebook;
    this.ivInstagram = ivInstagram;
    this.ivTikTok = ivTikTok;
    this.ivTwitter = ivTwitter;
    this.textViewBrandMatch = textViewBrandMatch;
    this.textViewTag = textViewTag;
    this.textViewTagDesc = textViewTagDesc;
    this.tvBrandName = tvBrandName;
    this.tvBriefType = tvBriefType;
    this.tvProductName = tvProductName;
    this.vOverlay = vOverlay;
    this.vgFooterContent = vgFooterContent;
    this.vgRoot = vgRoot;
    this.vgSocialChannels = vgSocialChannels;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowCampaignBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so layout params declared on the row's top view are not applied,
    // and the caller attaches getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowCampaignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attach set to false so that the returned view is the row
    // itself rather than the parent; attachment is done separately below, and the parent still
    // supplies layout params. When attachToParent is true, parent must not be null because addView
    // is called on it.
    View root = inflater.inflate(R.layout.row_campaign, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowCampaignBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing one can be reported.
    int id;
    // Each step stores the id before searching, so when a lookup returns null the break leaves id
    // naming that view and the code below reports it. Lookups run in this order, so only the first
    // missing view is reported.
    missingId: {
      id = R.id.cardViewHeroImage;
      // findChildViewById searches the descendants of rootView, not rootView itself. The
      // assignment to a typed local casts the result, so a view with this id but of another type
      // fails with a ClassCastException.
      CardView cardViewHeroImage = ViewBindings.findChildViewById(rootView, id);
      if (cardViewHeroImage == null) {
        break missingId;
      }

      id = R.id.fvBrief;
      FavouriteView fvBrief = ViewBindings.findChildViewById(rootView, id);
      if (fvBrief == null) {
        break missingId;
      }

      id = R.id.ivBrief;
      AspectRatioImageView ivBrief = ViewBindings.findChildViewById(rootView, id);
      if (ivBrief == null) {
        break missingId;
      }

      id = R.id.ivContentOnly;
      ImageView ivContentOnly = ViewBindings.findChildViewById(rootView, id);
      if (ivContentOnly == null) {
        break missingId;
      }

      id = R.id.ivFacebook;
      ImageView ivFacebook = ViewBindings.findChildViewById(rootView, id);
      if (ivFacebook == null) {
        break missingId;
      }

      id = R.id.ivInstagram;
      ImageView ivInstagram = ViewBindings.findChildViewById(rootView, id);
      if (ivInstagram == null) {
        break missingId;
      }

      id = R.id.ivTikTok;
      ImageView ivTikTok = ViewBindings.findChildViewById(rootView, id);
      if (ivTikTok == null) {
        break missingId;
      }

      id = R.id.ivTwitter;
      ImageView ivTwitter = ViewBindings.findChildViewById(rootView, id);
      if (ivTwitter == null) {
        break missingId;
      }

      id = R.id.textViewBrandMatch;
      TextView textViewBrandMatch = ViewBindings.findChildViewById(rootView, id);
      if (textViewBrandMatch == null) {
        break missingId;
      }

      id = R.id.textViewTag;
      TextView textViewTag = ViewBindings.findChildViewById(rootView, id);
      if (textViewTag == null) {
        break missingId;
      }

      id = R.id.textViewTagDesc;
      TextView textViewTagDesc = ViewBindings.findChildViewById(rootView, id);
      if (textViewTagDesc == null) {
        break missingId;
      }

      id = R.id.tvBrandName;
      TextView tvBrandName = ViewBindings.findChildViewById(rootView, id);
      if (tvBrandName == null) {
        break missingId;
      }

      id = R.id.tvBriefType;
      TextView tvBriefType = ViewBindings.findChildViewById(rootView, id);
      if (tvBriefType == null) {
        break missingId;
      }

      id = R.id.tvProductName;
      TextView tvProductName = ViewBindings.findChildViewById(rootView, id);
      if (tvProductName == null) {
        break missingId;
      }

      id = R.id.vOverlay;
      View vOverlay = ViewBindings.findChildViewById(rootView, id);
      if (vOverlay == null) {
        break missingId;
      }

      id = R.id.vgFooterContent;
      RelativeLayout vgFooterContent = ViewBindings.findChildViewById(rootView, id);
      if (vgFooterContent == null) {
        break missingId;
      }

      // vgRoot is the root itself, not a child lookup, so this cast needs the layout's top view to
      // be a RelativeLayout; any other root type fails here with a ClassCastException instead of
      // the missing-view error.
      RelativeLayout vgRoot = (RelativeLayout) rootView;

      id = R.id.vgSocialChannels;
      LinearLayout vgSocialChannels = ViewBindings.findChildViewById(rootView, id);
      if (vgSocialChannels == null) {
        break missingId;
      }

      // The same rootView is passed twice, once as the root and once as vgRoot.
      return new RowCampaignBinding((RelativeLayout) rootView, cardViewHeroImage, fvBrief, ivBrief,
          ivContentOnly, ivFacebook, ivInstagram, ivTikTok, ivTwitter, textViewBrandMatch,
          textViewTag, textViewTagDesc, tvBrandName, tvBriefType, tvProductName, vOverlay,
          vgFooterContent, vgRoot, vgSocialChannels);
    }
    // Reached only through a break; getResourceName turns the stored id into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
