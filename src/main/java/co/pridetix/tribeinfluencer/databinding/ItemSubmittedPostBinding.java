/*
 * Gives typed, final references to the views of the item_submitted_post layout so callers can
 * update them without repeated id lookups. Both inflate overloads build the tree from that layout
 * and pass its root to bind. bind resolves all 33 child ids beneath the root and hands them, with
 * the root, to the private constructor. No state is shared between instances and nothing changes
 * after construction; the binding only points into a view tree owned by whoever holds the root. If
 * any id is absent, bind throws instead of returning a partial binding, so every field is non-null
 * once an instance exists.
 */
package co.pridetix.tribeinfluencer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.pridetix.tribeinfluencer.R;
import co.pridetix.tribeinfluencer.ui.views.AspectRatioImageView;

/**
 * Instances are immutable holders: every field is final and assigned once in the constructor, so a
 * different root needs a new bind call and a new object.
 */
public final class ItemSubmittedPostBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is the same object passed to bind, narrowed to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View actionSeparator;

  @NonNull
  public final AspectRatioImageView aivPostImage;

  @NonNull
  public final AppCompatButton btnPublish;

  @NonNull
  public final AppCompatButton btnSendMessage;

  @NonNull
  public final AppCompatButton btnSendMessagePreApproved;

  @NonNull
  public final RelativeLayout cvPost;

  @NonNull
  public final FrameLayout flAvatar;

  @NonNull
  public final ImageView imgIdentityLogo;

  @NonNull
  public final ImageView ivBrandLogo;

  @NonNull
  public final ImageView ivIdentity;

  @NonNull
  public final ImageView ivIdentityWarning;

  /**
   * Declared as plain View, so bind accepts any view class under this id, and callers needing a
   * subtype must cast it themselves.
   */
  @NonNull
  public final View ivQuote;

  @NonNull
  public final ImageView ivVideoPlay;

  @NonNull
  public final ImageView ivWithdrawPost;

  @NonNull
  public final TextView lblAutomationDummy;

  @NonNull
  public final LinearLayout llDateAndMore;

  @NonNull
  public final RelativeLayout rlBrandDetail;

  @NonNull
  public final TextView textViewPublishDesc;

  @NonNull
  public final TextView textViewPublishTitle;

  @NonNull
  public final TextView tvBrandName;

  @NonNull
  public final TextView tvCurrency;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDeclineHeader;

  @NonNull
  public final TextView tvDeclineReason;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvIdentityName;

  @NonNull
  public final TextView tvPaymentHeld;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSubmittedTo;

  @NonNull
  public final RelativeLayout vgDecline;

  @NonNull
  public final RelativeLayout vgIdentity;

  @NonNull
  public final View vgIdentitySeparator;

  @NonNull
  public final ViewFlipper viewFlipperBottom;

  /**
   * Private, so bind is the only way to create an instance; it stores each argument without checks
   * and relies on bind having rejected every null first.
   */
  private ItemSubmittedPostBinding(@NonNull LinearLayout rootView, @NonNull View actionSeparator,
      @NonNull AspectRatioImageView aivPostImage, @NonNull AppCompatButton btnPublish,
      @NonNull AppCompatButton btnSendMessage, @NonNull AppCompatButton btnSendMessagePreApproved,
      @NonNull RelativeLayout cvPost, @NonNull FrameLayout flAvatar,
      @NonNull ImageView imgIdentityLogo, @NonNull ImageView ivBrandLogo,
      @NonNull ImageView ivIdentity, @NonNull ImageView ivIdentityWarning, @NonNull View ivQuote,
      @NonNull ImageView ivVideoPlay, @NonNull ImageView ivWithdrawPost,
      @NonNull TextView lblAutomationDummy, @NonNull LinearLayout llDateAndMore,
      @NonNull RelativeLayout rlBrandDetail, @NonNull TextView textViewPublishDesc,
      @NonNull TextView textViewPublishTitle, @NonNull TextView tvBrandName,
      @NonNull TextView tvCurrency, @NonNull TextView tvDate, @NonNull TextView tvDeclineHeader,
      @NonNull TextView tvDeclineReason, @NonNull TextView tvDescription,
      @NonNull TextView tvIdentityName, @NonNull TextView tvPaymentHeld, @NonNull TextView tvPrice,
      @NonNull TextView tvSubmittedTo, @NonNull RelativeLayout vgDecline,
      @NonNull RelativeLayout vgIdentity, @NonNull View vgIdentitySeparator,
      @NonNull ViewFlipper viewFlipperBottom) {
    this.rootView = rootView;
    this.actionSeparator = actionSeparator;
    this.aivPostImage = aivPostImage;
    this.btnPublish = btnPublish;
    this.btnSendMessage = btnSendMessage;
    this.btnSendMessagePreApproved = btnSendMessagePreApproved;
    this.cvPost = cvPost;
    this.flAvatar = flAvatar;
    this.imgIdentityLogo = imgIdentityLogo;
    this.ivBrandLogo = ivBrandLogo;
    this.ivIdentity = ivIdentity;
    this.ivIdentityWarning = ivIdentityWarning;
    this.ivQuote = ivQuote;
    this.ivVideoPlay = ivVideoPlay;
    this.ivWithdrawPost = ivWithdrawPost;
    this.lblAutomationDummy = lblAutomationDummy;
    this.llDateAndMore = llDateAndMore;
    this.rlBrandDetail = rlBrandDetail;
    this.textViewPublishDesc = textViewPublishDesc;
    this.textViewPublishTitle = textViewPublishTitle;
    this.tvBrandName = tvBrandName;
    this.tvCurrency = tvCurrency;
    this.tvDate = tvDate;
    this.tvDeclineHeader = tvDeclineHeader;
    this.tvDeclineReason = tvDeclineReason;
    this.tvDescription = tvDescription;
    this.tvIdentityName = tvIdentityName;
    this.tvPaymentHeld = tvPaymentHeld;
    this.tvPrice = tvPrice;
    this.tvSubmittedTo = tvSubmittedTo;
    this.vgDecline = vgDecline;
    this.vgIdentity = vgIdentity;
    this.vgIdentitySeparator = vgIdentitySeparator;
    this.viewFlipperBottom = viewFlipperBottom;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayout so callers can use layout methods on the
   * root without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root's XML layout_width and layout_height are not turned into
   * LayoutParams, and the view stays detached until the caller adds it somewhere.
   */
  @NonNull
  public static ItemSubmittedPostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Useful when the parent is known: its LayoutParams type is applied to the new root even when
   * attachToParent is false.
   */
  @NonNull
  public static ItemSubmittedPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, because with attachment it would return parent
    // instead of the new root, and bind would then search the wrong tree.
    View root = inflater.inflate(R.layout.item_submitted_post, parent, false);
    if (attachToParent) {
      // Calling with attachToParent true and a null parent throws NullPointerException here,
      // before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Usable on any tree already inflated from this layout. Lookups run in field order, so when
   * several ids are missing the error names the earliest: with both tvDate and tvPrice absent, id
   * still holds tvDate when the block is left, and that is what gets reported.
   */
  @NonNull
  public static ItemSubmittedPostBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    // The return at the end of the block is its only normal exit, so code after the block runs
    // only when a lookup came back null.
    missingId: {
      // id is reassigned before each lookup so that, at any break, it holds exactly the id that
      // failed.
      id = R.id.actionSeparator;
      // findChildViewById searches the children of rootView and their descendants but never
      // rootView itself; if an id occurs twice, it returns the first match in child order.
      View actionSeparator = ViewBindings.findChildViewById(rootView, id);
      if (actionSeparator == null) {
        break missingId;
      }

      id = R.id.aivPostImage;
      // The generic result is checked against the variable's type here, so a view of another class
      // under this id throws ClassCastException rather than a missing-view error; the same holds
      // for every typed lookup below.
      AspectRatioImageView aivPostImage = ViewBindings.findChildViewById(rootView, id);
      if (aivPostImage == null) {
        break missingId;
      }

      id = R.id.btnPublish;
      AppCompatButton btnPublish = ViewBindings.findChildViewById(rootView, id);
      if (btnPublish == null) {
        break missingId;
      }

      id = R.id.btnSendMessage;
      AppCompatButton btnSendMessage = ViewBindings.findChildViewById(rootView, id);
      if (btnSendMessage == null) {
        break missingId;
      }

      id = R.id.btnSendMessagePreApproved;
      AppCompatButton btnSendMessagePreApproved = ViewBindings.findChildViewById(rootView, id);
      if (btnSendMessagePreApproved == null) {
        break missingId;
      }

      id = R.id.cvPost;
      RelativeLayout cvPost = ViewBindings.findChildViewById(rootView, id);
      if (cvPost == null) {
        break missingId;
      }

      id = R.id.flAvatar;
      FrameLayout flAvatar = ViewBindings.findChildViewById(rootView, id);
      if (flAvatar == null) {
        break missingId;
      }

      id = R.id.imgIdentityLogo;
      ImageView imgIdentityLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgIdentityLogo == null) {
        break missingId;
      }

      id = R.id.ivBrandLogo;
      ImageView ivBrandLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivBrandLogo == null) {
        break missingId;
      }

      id = R.id.ivIdentity;
      ImageView ivIdentity = ViewBindings.findChildViewById(rootView, id);
      if (ivIdentity == null) {
        break missingId;
      }

      id = R.id.ivIdentityWarning;
      ImageView ivIdentityWarning = ViewBindings.findChildViewById(rootView, id);
      if (ivIdentityWarning == null) {
        break missingId;
      }

      id = R.id.ivQuote;
      View ivQuote = ViewBindings.findChildViewById(rootView, id);
      if (ivQuote == null) {
        break missingId;
      }

      id = R.id.ivVideoPlay;
      ImageView ivVideoPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoPlay == null) {
        break missingId;
      }

      id = R.id.ivWithdrawPost;
      ImageView ivWithdrawPost = ViewBindings.findChildViewById(rootView, id);
      if (ivWithdrawPost == null) {
        break missingId;
      }

      id = R.id.lblAutomationDummy;
      TextView lblAutomationDummy = ViewBindings.findChildViewById(rootView, id);
      if (lblAutomationDummy == null) {
        break missingId;
      }

      id = R.id.llDateAndMore;
      LinearLayout llDateAndMore = ViewBindings.findChildViewById(rootView, id);
      if (llDateAndMore == null) {
        break missingId;
      }

      id = R.id.rlBrandDetail;
      RelativeLayout rlBrandDetail = ViewBindings.findChildViewById(rootView, id);
      if (rlBrandDetail == null) {
        break missingId;
      }

      id = R.id.textViewPublishDesc;
      TextView textViewPublishDesc = ViewBindings.findChildViewById(rootView, id);
      if (textViewPublishDesc == null) {
        break missingId;
      }

      id = R.id.textViewPublishTitle;
      TextView textViewPublishTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewPublishTitle == null) {
        break missingId;
      }

      id = R.id.tvBrandName;
      TextView tvBrandName = ViewBindings.findChildViewById(rootView, id);
      if (tvBrandName == null) {
        break missingId;
      }

      id = R.id.tvCurrency;
      TextView tvCurrency = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrency == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvDeclineHeader;
      TextView tvDeclineHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvDeclineHeader == null) {
        break missingId;
      }

      id = R.id.tvDeclineReason;
      TextView tvDeclineReason = ViewBindings.findChildViewById(rootView, id);
      if (tvDeclineReason == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvIdentityName;
      TextView tvIdentityName = ViewBindings.findChildViewById(rootView, id);
      if (tvIdentityName == null) {
        break missingId;
      }

      id = R.id.tvPaymentHeld;
      TextView tvPaymentHeld = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentHeld == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvSubmittedTo;
      TextView tvSubmittedTo = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmittedTo == null) {
        break missingId;
      }

      id = R.id.vgDecline;
      RelativeLayout vgDecline = ViewBindings.findChildViewById(rootView, id);
      if (vgDecline == null) {
        break missingId;
      }

      id = R.id.vgIdentity;
      RelativeLayout vgIdentity = ViewBindings.findChildViewById(rootView, id);
      if (vgIdentity == null) {
        break missingId;
      }

      id = R.id.vgIdentitySeparator;
      View vgIdentitySeparator = ViewBindings.findChildViewById(rootView, id);
      if (vgIdentitySeparator == null) {
        break missingId;
      }

      id = R.id.viewFlipperBottom;
      ViewFlipper viewFlipperBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewFlipperBottom == null) {
        break missingId;
      }

      // rootView is cast only after all 33 lookups succeed, so a root that is not a LinearLayout
      // passes every null check and then fails here with ClassCastException.
      return new ItemSubmittedPostBinding((LinearLayout) rootView, actionSeparator, aivPostImage,
          btnPublish, btnSendMessage, btnSendMessagePreApproved, cvPost, flAvatar, imgIdentityLogo,
          ivBrandLogo, ivIdentity, ivIdentityWarning, ivQuote, ivVideoPlay, ivWithdrawPost,
          lblAutomationDummy, llDateAndMore, rlBrandDetail, textViewPublishDesc,
          textViewPublishTitle, tvBrandName, tvCurrency, tvDate, tvDeclineHeader, tvDeclineReason,
          tvDescription, tvIdentityName, tvPaymentHeld, tvPrice, tvSubmittedTo, vgDecline,
          vgIdentity, vgIdentitySeparator, viewFlipperBottom);
    }
    // Turns the failed numeric id into its resource name, of the form package:id/entry, so the
    // message names the view rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // This is an unchecked exception, so inflate callers need no try block; it means the layout
    // file and this binding disagree about which views exist.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
