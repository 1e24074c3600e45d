/*
 * Binds the R.layout.activity_choose_social layout to a CoordinatorLayout root and 25 descendant
 * views looked up by id. The views form four parallel row sets, each with a button, chevron,
 * RelativeLayout, separator and a view whose identifier ends in Disable, plus a toolbar and some
 * text views. Both inflate overloads inflate without attaching and then call bind. bind checks
 * each id in a fixed order and builds the binding through the private constructor only when every
 * lookup succeeds. Otherwise it throws a NullPointerException naming the first id it could not
 * find.
 */
package co.pridetix.tribeinfluencer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.pridetix.tribeinfluencer.R;

public final class ActivityChooseSocialBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextView btnFacebook;

  @NonNull
  public final TextView btnInstagram;

  @NonNull
  public final TextView btnTiktok;

  @NonNull
  public final TextView btnTwitter;

  /**
   * The same object as rootView. bind fills it by casting the root instead of searching for it, so
   * this field and getRoot return one instance.
   */
  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final View facebookSeparator;

  @NonNull
  public final View instagramSeparator;

  @NonNull
  public final ImageView ivFacebookChevron;

  @NonNull
  public final ImageView ivInstagramChevron;

  @NonNull
  public final ImageView ivTiktokChevron;

  @NonNull
  public final ImageView ivTwitterChevron;

  @NonNull
  public final TextView lblSelect;

  @NonNull
  public final RelativeLayout rlFacebook;

  @NonNull
  public final RelativeLayout rlInstagram;

  @NonNull
  public final RelativeLayout rlTiktok;

  @NonNull
  public final RelativeLayout rlTwitter;

  @NonNull
  public final TextView textViewFollowerCount;

  @NonNull
  public final View tiktokSeparator;

  /**
   * Typed as the androidx Toolbar, so the view at R.id.toolbar must be that class, not the
   * platform android.widget.Toolbar.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvTermsPrivacy;

  @NonNull
  public final View twitterSeparator;

  @NonNull
  public final View vFacebookDisable;

  @NonNull
  public final View vInstagramDisable;

  @NonNull
  public final View vTiktokDisable;

  @NonNull
  public final View vTwitterDisable;

  /**
   * Found among the root's descendants, so it is a separate view from rootView and
   * coordinatorLayout.
   */
  @NonNull
  public final RelativeLayout vgRoot;

  /**
   * Takes 27 positional arguments, many of the same type. Swapping two TextView or View arguments
   * still compiles but binds the wrong fields, so this order must match the call at the end of
   * bind.
   */
  private ActivityChooseSocialBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextView btnFacebook, @NonNull TextView btnInstagram, @NonNull TextView btnTiktok,
      @NonNull TextView btnTwitter, @NonNull CoordinatorLayout coordinatorLayout,
      @NonNull View facebookSeparator, @NonNull View instagramSeparator,
      @NonNull ImageView ivFacebookChevron, @NonNull ImageView ivInstagramChevron,
      @NonNull ImageView ivTiktokChevron, @NonNull ImageView ivTwitterChevron,
      @NonNull TextView lblSelect, @NonNull RelativeLayout rlFacebook,
      @NonNull RelativeLayout rlInstagram, @NonNull RelativeLayout rlTiktok,
      @NonNull RelativeLayout rlTwitter, @NonNull TextView textViewFollowerCount,
      @NonNull View tiktokSeparator, @NonNull Toolbar toolbar, @NonNull TextView tvTermsPrivacy,
      @NonNull View twitterSeparator, @NonNull View vFacebookDisable,
      @NonNull View vInstagramDisable, @NonNull View vTiktokDisable, @NonNull View vTwitterDisable,
      @NonNull RelativeLayout vgRoot) {
    this.rootView = rootView;
    this.btnFacebook = btnFacebook;
    this.btnInstagram = btnInstagram;
    this.btnTiktok = btnTiktok;
    this.btnTwitter = btnTwitter;
    this.coordinatorLayout = coordinatorLayout;
    this.facebookSeparator = facebookSeparator;
    this.instagramSeparator = instagramSeparator;
    this.ivFacebookChevron = ivFacebookChevron;
    this.ivInstagramChevron = ivInstagramChevron;
    this.ivTiktokChevron = ivTiktokChevron;
    this.ivTwitterChevron = ivTwitterChevron;
    this.lblSelect = lblSelect;
    this.rlFacebook = rlFacebook;
    this.rlInstagram = rlInstagram;
    this.rlTiktok = rlTiktok;
    this.rlTwitter = rlTwitter;
    this.textViewFollowerCount = textViewFollowerCount;
    this.tiktokSeparator = tiktokSeparator;
    this.toolbar = toolbar;
    this.tvTermsPrivacy = tvTermsPrivacy;
    this.twitterSeparator = twitterSeparator;
    this.vFacebookDisable = vFacebookDisable;
    this.vInstagramDisable = vInstagramDisable;
    this.vTiktokDisable = vTiktokDisable;
    this.vTwitterDisable = vTwitterDisable;
    this.vgRoot = vgRoot;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChooseSocialBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form leaves the root detached and without a parent to take layout
    // parameters from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChooseSocialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater. A non-null parent only shapes layout
    // parameters, and addView below attaches the root, which requires parent to be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_choose_social, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChooseSocialBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path with id still set.
    // Only the return inside the block avoids the exception.
    missingId: {
      // Lookups run in this order, so when several views are absent the message names the earliest
      // in this sequence. If only btnInstagram and toolbar are missing, the message names
      // btnInstagram.
      id = R.id.btnFacebook;
      // The generic return type is inferred from the variable. A view of another class at this id
      // throws ClassCastException at the assignment instead of yielding null.
      TextView btnFacebook = ViewBindings.findChildViewById(rootView, id);
      if (btnFacebook == null) {
        break missingId;
      }

      id = R.id.btnInstagram;
      TextView btnInstagram = ViewBindings.findChildViewById(rootView, id);
      if (btnInstagram == null) {
        break missingId;
      }

      id = R.id.btnTiktok;
      TextView btnTiktok = ViewBindings.findChildViewById(rootView, id);
      if (btnTiktok == null) {
        break missingId;
      }

      id = R.id.btnTwitter;
      TextView btnTwitter = ViewBindings.findChildViewById(rootView, id);
      if (btnTwitter == null) {
        break missingId;
      }

      // The cast comes after the four button lookups. A missing button is therefore reported as a
      // missing view before a wrong root type can throw ClassCastException here.
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

      id = R.id.facebookSeparator;
      View facebookSeparator = ViewBindings.findChildViewById(rootView, id);
      if (facebookSeparator == null) {
        break missingId;
      }

      id = R.id.instagramSeparator;
      View instagramSeparator = ViewBindings.findChildViewById(rootView, id);
      if (instagramSeparator == null) {
        break missingId;
      }

      id = R.id.ivFacebookChevron;
      ImageView ivFacebookChevron = ViewBindings.findChildViewById(rootView, id);
      if (ivFacebookChevron == null) {
        break missingId;
      }

      id = R.id.ivInstagramChevron;
      ImageView ivInstagramChevron = ViewBindings.findChildViewById(rootView, id);
      if (ivInstagramChevron == null) {
        break missingId;
      }

      id = R.id.ivTiktokChevron;
      ImageView ivTiktokChevron = ViewBindings.findChildViewById(rootView, id);
      if (ivTiktokChevron == null) {
        break missingId;
      }

      id = R.id.ivTwitterChevron;
      ImageView ivTwitterChevron = ViewBindings.findChildViewById(rootView, id);
      if (ivTwitterChevron == null) {
        break missingId;
      }

      id = R.id.lblSelect;
      TextView lblSelect = ViewBindings.findChildViewById(rootView, id);
      if (lblSelect == null) {
        break missingId;
      }

      id = R.id.rlFacebook;
      RelativeLayout rlFacebook = ViewBindings.findChildViewById(rootView, id);
      if (rlFacebook == null) {
        break missingId;
      }

      id = R.id.rlInstagram;
      RelativeLayout rlInstagram = ViewBindings.findChildViewById(rootView, id);
      if (rlInstagram == null) {
        break missingId;
      }

      id = R.id.rlTiktok;
      RelativeLayout rlTiktok = ViewBindings.findChildViewById(rootView, id);
      if (rlTiktok == null) {
        break missingId;
      }

      id = R.id.rlTwitter;
      RelativeLayout rlTwitter = ViewBindings.findChildViewById(rootView, id);
      if (rlTwitter == null) {
        break missingId;
      }

      // The id is reassigned before each lookup, and this ordering is what keeps the error message
      // accurate. A lookup added without first setting id would report the previous view's id.
      id = R.id.textViewFollowerCount;
      TextView textViewFollowerCount = ViewBindings.findChildViewById(rootView, id);
      if (textViewFollowerCount == null) {
        break missingId;
      }

      id = R.id.tiktokSeparator;
      View tiktokSeparator = ViewBindings.findChildViewById(rootView, id);
      if (tiktokSeparator == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvTermsPrivacy;
      TextView tvTermsPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (tvTermsPrivacy == null) {
        break missingId;
      }

      id = R.id.twitterSeparator;
      View twitterSeparator = ViewBindings.findChildViewById(rootView, id);
      if (twitterSeparator == null) {
        break missingId;
      }

      id = R.id.vFacebookDisable;
      View vFacebookDisable = ViewBindings.findChildViewById(rootView, id);
      if (vFacebookDisable == null) {
        break missingId;
      }

      id = R.id.vInstagramDisable;
      View vInstagramDisable = ViewBindings.findChildViewById(rootView, id);
      if (vInstagramDisable == null) {
        break missingId;
      }

      id = R.id.vTiktokDisable;
      View vTiktokDisable = ViewBindings.findChildViewById(rootView, id);
      if (vTiktokDisable == null) {
        break missingId;
      }

      id = R.id.vTwitterDisable;
      View vTwitterDisable = ViewBindings.findChildViewById(rootView, id);
      if (vTwitterDisable == null) {
        break missingId;
      }

      // The last lookup. Reaching the return means all 25 ids resolved to non-null views of the
      // declared types.
      id = R.id.vgRoot;
      RelativeLayout vgRoot = ViewBindings.findChildViewById(rootView, id);
      if (vgRoot == null) {
        break missingId;
      }

      // This repeats the cast used for coordinatorLayout, so rootView and coordinatorLayout hold
      // the same reference.
      return new ActivityChooseSocialBinding((CoordinatorLayout) rootView, btnFacebook,
          btnInstagram, btnTiktok, btnTwitter, coordinatorLayout, facebookSeparator,
          instagramSeparator, ivFacebookChevron, ivInstagramChevron, ivTiktokChevron,
          ivTwitterChevron, lblSelect, rlFacebook, rlInstagram, rlTiktok, rlTwitter,
          textViewFollowerCount, tiktokSeparator, toolbar, tvTermsPrivacy, twitterSeparator,
          vFacebookDisable, vInstagramDisable, vTiktokDisable, vTwitterDisable, vgRoot);
    }
    // Reached only through a break. id is the failing view's id, for example R.id.vTiktokDisable
    // if every view before it in the sequence was found.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception message is the fixed prefix joined with the resource name from
    // getResourceName.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
