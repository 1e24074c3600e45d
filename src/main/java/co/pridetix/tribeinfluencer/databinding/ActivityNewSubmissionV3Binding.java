/*
 * Holds typed references to views of the activity_new_submission_v3 layout, so screen code reads
 * fields instead of searching by id. Both inflate methods build the layout and pass its root to
 * bind. bind looks each view up in a fixed order and stops at the first one it cannot find,
 * throwing with that view's resource name. Three included sections are kept as their own binding
 * objects rather than plain views. clNewSubmission is never looked up: it is the root itself, so
 * it and getRoot return the same CoordinatorLayout.
 */
package co.pridetix.tribeinfluencer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.pridetix.tribeinfluencer.R;

/**
 * The constructor is private, so instances come only from bind, directly or through inflate. Every
 * field is final, so a binding keeps pointing at the views of the one hierarchy it was made from;
 * getting a new set of views means binding again.
 */
public final class ActivityNewSubmissionV3Binding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it as a CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ViewFlipper accountViewFlipper;

  @NonNull
  public final View bottomSheetOverlay;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnSubmit;

  /**
   * Refers to the same object as rootView; bind assigns it by casting the root, not by searching
   * for an id.
   */
  @NonNull
  public final CoordinatorLayout clNewSubmission;

  @NonNull
  public final EditText edtRate;

  @NonNull
  public final FrameLayout flAvatar;

  @NonNull
  public final RelativeLayout flMediaPreviewContainer;

  @NonNull
  public final Guideline glEnd;

  @NonNull
  public final Guideline glStart;

  @NonNull
  public final ImageView imageViewAvatar;

  @NonNull
  public final ImageView imgNotesArrow;

  @NonNull
  public final ImageView imgRateCardCurrencyIcon;

  /**
   * This field and the next two hold the binding of an included layout, not a view. bind finds the
   * included root under its id and then wraps it, so the views inside that section are reached
   * through this nested object.
   */
  @NonNull
  public final DialogChoosePlatformBinding inDialogChoosePlatform;

  @NonNull
  public final IdentitiesBottomSheetBinding inIdentityBS;

  @NonNull
  public final LayoutRatesBinding inLayoutRates;

  @NonNull
  public final ImageView ivAccountLogo;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final ImageView ivInstaAuthStatus;

  @NonNull
  public final RelativeLayout rlAvatar;

  @NonNull
  public final RelativeLayout rlNotes;

  @NonNull
  public final RelativeLayout rlRateCard;

  @NonNull
  public final RecyclerView rvCarousel;

  @NonNull
  public final NestedScrollView svContent;

  @NonNull
  public final AppCompatTextView textViewInfluencerName;

  @NonNull
  public final Toolbar toolbarPostBuilder;

  @NonNull
  public final TextView tvAccountLabel;

  @NonNull
  public final TextView tvHowToPitch;

  @NonNull
  public final TextView tvPostBuilderLoadingStatus;

  @NonNull
  public final TextView txtCaption;

  @NonNull
  public final TextView txtCreatePostHeader;

  @NonNull
  public final TextView txtCurrency;

  @NonNull
  public final TextView txtNotePreview;

  @NonNull
  public final TextView txtNoteTitle;

  @NonNull
  public final TextView txtRateHint;

  @NonNull
  public final ViewFlipper vfStatus;

  @NonNull
  public final ViewFlipper vlPostBuilder;

  /**
   * Only bind calls this, after every argument has been found and checked against null, so the
   * constructor just stores them.
   */
  private ActivityNewSubmissionV3Binding(@NonNull CoordinatorLayout rootView,
      @NonNull ViewFlipper accountViewFlipper, @NonNull View bottomSheetOverlay,
      @NonNull Button btnCancel, @NonNull Button btnSubmit,
      @NonNull CoordinatorLayout clNewSubmission, @NonNull EditText edtRate,
      @NonNull FrameLayout flAvatar, @NonNull RelativeLayout flMediaPreviewContainer,
      @NonNull Guideline glEnd, @NonNull Guideline glStart, @NonNull ImageView imageViewAvatar,
      @NonNull ImageView imgNotesArrow, @NonNull ImageView imgRateCardCurrencyIcon,
      @NonNull DialogChoosePlatformBinding inDialogChoosePlatform,
      @NonNull IdentitiesBottomSheetBinding inIdentityBS, @NonNull LayoutRatesBinding inLayoutRates,
      @NonNull ImageView ivAccountLogo, @NonNull ImageView ivCheck,
      @NonNull ImageView ivInstaAuthStatus, @NonNull RelativeLayout rlAvatar,
      @NonNull RelativeLayout rlNotes, @NonNull RelativeLayout rlRateCard,
      @NonNull RecyclerView rvCarousel, @NonNull NestedScrollView svContent,
      @NonNull AppCompatTextView textViewInfluencerName, @NonNull Toolbar toolbarPostBuilder,
      @NonNull TextView tvAccountLabel, @NonNull TextView tvHowToPitch,
      @NonNull TextView tvPostBuilderLoadingStatus, @NonNull TextView txtCaption,
      @NonNull TextView txtCreatePostHeader, @NonNull TextView txtCurrency,
      @NonNull TextView txtNotePreview, @NonNull TextView txtNoteTitle,
      @NonNull TextView txtRateHint, @NonNull ViewFlipper vfStatus,
      @NonNull ViewFlipper vlPostBuilder) {
    this.rootView = rootView;
    this.accountViewFlipper = accountViewFlipper;
    this.bottomSheetOverlay = bottomSheetOverlay;
    this.btnCancel = btnCancel;
    this.btnSubmit = btnSubmit;
    this.clNewSubmission = clNewSubmission;
    this.edtRate = edtRate;
    this.flAvatar = flAvatar;
    this.flMediaPreviewContainer = flMediaPreviewContainer;
    this.glEnd = glEnd;
    this.glStart = glStart;
    this.imageViewAvatar = imageViewAvatar;
    this.imgNotesArrow = imgNotesArrow;
    this.imgRateCardCurrencyIcon = imgRateCardCurrencyIcon;
    this.inDialogChoosePlatform = inDialogChoosePlatform;
    this.inIdentityBS = inIdentityBS;
    this.inLayoutRates = inLayoutRates;
    this.ivAccountLogo = ivAccountLogo;
    this.ivCheck = ivCheck;
    this.ivInstaAuthStatus = ivInstaAuthStatus;
    this.rlAvatar = rlAvatar;
    this.rlNotes = rlNotes;
    this.rlRateCard = rlRateCard;
    this.rvCarousel = rvCarousel;
    this.svContent = svContent;
    this.textViewInfluencerName = textViewInfluencerName;
    this.toolbarPostBuilder = toolbarPostBuilder;
    this.tvAccountLabel = tvAccountLabel;
    this.tvHowToPitch = tvHowToPitch;
    this.tvPostBuilderLoadingStatus = tvPostBuilderLoadingStatus;
    this.txtCaption = txtCaption;
    this.txtCreatePostHeader = txtCreatePostHeader;
    this.txtCurrency = txtCurrency;
    this.txtNotePreview = txtNotePreview;
    this.txtNoteTitle = txtNoteTitle;
    this.txtRateHint = txtRateHint;
    this.vfStatus = vfStatus;
    this.vlPostBuilder = vlPostBuilder;
  }

  /**
   * Returns the layout's outermost view, which the owner attaches to a window or parent. The
   * return type is narrowed from View to CoordinatorLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewSubmissionV3Binding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewSubmissionV3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false on purpose: with true, LayoutInflater returns the parent
    // instead of the layout's root, and bind would then be handed the wrong view. Passing parent
    // still lets the inflater create layout params that suit that parent's type.
    View root = inflater.inflate(R.layout.activity_new_submission_v3, parent, false);
    // Attaching is done by hand instead. A caller that passes true must also supply a non-null
    // parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also accepts a root that was inflated some other way. The root must be a CoordinatorLayout, or
   * the cast below throws ClassCastException, and each required id must be found beneath it.
   */
  @NonNull
  public static ActivityNewSubmissionV3Binding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this labeled block, skipping the return and falling through
    // to the throw with id still set to the id that failed. Lookups run in the listed order, so if
    // both accountViewFlipper and btnCancel are missing, only accountViewFlipper is named.
    missingId: {
      id = R.id.accountViewFlipper;
      ViewFlipper accountViewFlipper = ViewBindings.findChildViewById(rootView, id);
      if (accountViewFlipper == null) {
        break missingId;
      }

      id = R.id.bottomSheetOverlay;
      View bottomSheetOverlay = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetOverlay == null) {
        break missingId;
      }

      id = R.id.btnCancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnSubmit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      // There is no lookup and no null check here because the root itself is this view. A root of
      // another type fails at this cast with ClassCastException, not with the missing-view
      // message.
      CoordinatorLayout clNewSubmission = (CoordinatorLayout) rootView;

      id = R.id.edtRate;
      EditText edtRate = ViewBindings.findChildViewById(rootView, id);
      if (edtRate == null) {
        break missingId;
      }

      id = R.id.flAvatar;
      FrameLayout flAvatar = ViewBindings.findChildViewById(rootView, id);
      if (flAvatar == null) {
        break missingId;
      }

      id = R.id.flMediaPreviewContainer;
      RelativeLayout flMediaPreviewContainer = ViewBindings.findChildViewById(rootView, id);
      if (flMediaPreviewContainer == null) {
        break missingId;
      }

      id = R.id.glEnd;
      Guideline glEnd = ViewBindings.findChildViewById(rootView, id);
      if (glEnd == null) {
        break missingId;
      }

      id = R.id.glStart;
      Guideline glStart = ViewBindings.findChildViewById(rootView, id);
      if (glStart == null) {
        break missingId;
      }

      id = R.id.imageViewAvatar;
      ImageView imageViewAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imageViewAvatar == null) {
        break missingId;
      }

      id = R.id.imgNotesArrow;
      ImageView imgNotesArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgNotesArrow == null) {
        break missingId;
      }

      id = R.id.imgRateCardCurrencyIcon;
      ImageView imgRateCardCurrencyIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgRateCardCurrencyIcon == null) {
        break missingId;
      }

      id = R.id.inDialogChoosePlatform;
      // An included layout is first found as a plain View under the include's id. A missing
      // include is reported here under that id before its own binding is built.
      View inDialogChoosePlatform = ViewBindings.findChildViewById(rootView, id);
      if (inDialogChoosePlatform == null) {
        break missingId;
      }
      // The included section is bound now, while the outer screen is being bound. What happens
      // when a view inside it is absent is decided by that class's bind.
      DialogChoosePlatformBinding binding_inDialogChoosePlatform = DialogChoosePlatformBinding.bind(inDialogChoosePlatform);

      id = R.id.inIdentityBS;
      View inIdentityBS = ViewBindings.findChildViewById(rootView, id);
      if (inIdentityBS == null) {
        break missingId;
      }
      IdentitiesBottomSheetBinding binding_inIdentityBS = IdentitiesBottomSheetBinding.bind(inIdentityBS);

      id = R.id.inLayoutRates;
      View inLayoutRates = ViewBindings.findChildViewById(rootView, id);
      if (inLayoutRates == null) {
        break missingId;
      }
      LayoutRatesBinding binding_inLayoutRates = LayoutRatesBinding.bind(inLayoutRates);

      id = R.id.ivAccountLogo;
      ImageView ivAccountLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivAccountLogo == null) {
        break missingId;
      }

      id = R.id.ivCheck;
      ImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.ivInstaAuthStatus;
      ImageView ivInstaAuthStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivInstaAuthStatus == null) {
        break missingId;
      }

      id = R.id.rlAvatar;
      RelativeLayout rlAvatar = ViewBindings.findChildViewById(rootView, id);
      if (rlAvatar == null) {
        break missingId;
      }

      id = R.id.rlNotes;
      RelativeLayout rlNotes = ViewBindings.findChildViewById(rootView, id);
      if (rlNotes == null) {
        break missingId;
      }

      id = R.id.rlRateCard;
      RelativeLayout rlRateCard = ViewBindings.findChildViewById(rootView, id);
      if (rlRateCard == null) {
        break missingId;
      }

      id = R.id.rvCarousel;
      RecyclerView rvCarousel = ViewBindings.findChildViewById(rootView, id);
      if (rvCarousel == null) {
        break missingId;
      }

      id = R.id.svContent;
      NestedScrollView svContent = ViewBindings.findChildViewById(rootView, id);
      if (svContent == null) {
        break missingId;
      }

      id = R.id.textViewInfluencerName;
      AppCompatTextView textViewInfluencerName = ViewBindings.findChildViewById(rootView, id);
      if (textViewInfluencerName == null) {
        break missingId;
      }

      id = R.id.toolbarPostBuilder;
      Toolbar toolbarPostBuilder = ViewBindings.findChildViewById(rootView, id);
      if (toolbarPostBuilder == null) {
        break missingId;
      }

      id = R.id.tvAccountLabel;
      TextView tvAccountLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountLabel == null) {
        break missingId;
      }

      id = R.id.tvHowToPitch;
      TextView tvHowToPitch = ViewBindings.findChildViewById(rootView, id);
      if (tvHowToPitch == null) {
        break missingId;
      }

      id = R.id.tvPostBuilderLoadingStatus;
      TextView tvPostBuilderLoadingStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvPostBuilderLoadingStatus == null) {
        break missingId;
      }

      id = R.id.txtCaption;
      TextView txtCaption = ViewBindings.findChildViewById(rootView, id);
      if (txtCaption == null) {
        break missingId;
      }

      id = R.id.txtCreatePostHeader;
      TextView txtCreatePostHeader = ViewBindings.findChildViewById(rootView, id);
      if (txtCreatePostHeader == null) {
        break missingId;
      }

      id = R.id.txtCurrency;
      TextView txtCurrency = ViewBindings.findChildViewById(rootView, id);
      if (txtCurrency == null) {
        break missingId;
      }

      id = R.id.txtNotePreview;
      TextView txtNotePreview = ViewBindings.findChildViewById(rootView, id);
      if (txtNotePreview == null) {
        break missingId;
      }

      id = R.id.txtNoteTitle;
      TextView txtNoteTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtNoteTitle == null) {
        break missingId;
      }

      id = R.id.txtRateHint;
      TextView txtRateHint = ViewBindings.findChildViewById(rootView, id);
      if (txtRateHint == null) {
        break missingId;
      }

      id = R.id.vfStatus;
      ViewFlipper vfStatus = ViewBindings.findChildViewById(rootView, id);
      if (vfStatus == null) {
        break missingId;
      }

      // This is the last lookup. Reaching the return below means all of them succeeded, so every
      // field of the new binding is non-null.
      id = R.id.vlPostBuilder;
      ViewFlipper vlPostBuilder = ViewBindings.findChildViewById(rootView, id);
      if (vlPostBuilder == null) {
        break missingId;
      }

      // rootView is cast again for the private field. This cast cannot fail, because the same cast
      // already succeeded when clNewSubmission was assigned.
      return new ActivityNewSubmissionV3Binding((CoordinatorLayout) rootView, accountViewFlipper,
          bottomSheetOverlay, btnCancel, btnSubmit, clNewSubmission, edtRate, flAvatar,
          flMediaPreviewContainer, glEnd, glStart, imageViewAvatar, imgNotesArrow,
          imgRateCardCurrencyIcon, binding_inDialogChoosePlatform, binding_inIdentityBS,
          binding_inLayoutRates, ivAccountLogo, ivCheck, ivInstaAuthStatus, rlAvatar, rlNotes,
          rlRateCard, rvCarousel, svContent, textViewInfluencerName, toolbarPostBuilder,
          tvAccountLabel, tvHowToPitch, tvPostBuilderLoadingStatus, txtCaption,
          txtCreatePostHeader, txtCurrency, txtNotePreview, txtNoteTitle, txtRateHint, vfStatus,
          vlPostBuilder);
    }
    // Turns the numeric id into its resource name for the message, for example
    // "co.pridetix.tribeinfluencer:id/btnSubmit" when that button is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view raises NullPointerException at bind time, instead of showing up later as a
    // null field dereferenced somewhere in screen code.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
