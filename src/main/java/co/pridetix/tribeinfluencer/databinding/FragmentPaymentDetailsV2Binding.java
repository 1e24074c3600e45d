/*
 * Wraps the view tree of the fragment_payment_details_v2 layout in an object with one typed, final
 * field per child view it needs, so a screen can reach those views without repeated lookups. Both
 * inflate overloads build the tree from that layout and then hand it to bind. bind looks up each
 * child by id, wraps the included bottom sheet in its own ActionBottomSheetBinding, and stops with
 * an exception at the first child it cannot find. The root view also serves as clPaymentFragment,
 * so those two references point to the same CoordinatorLayout.
 */
package co.pridetix.tribeinfluencer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.pridetix.tribeinfluencer.R;
import co.pridetix.tribeinfluencer.v2.ui.customviews.CopiableTextView;

import com.google.android.material.textfield.TextInputLayout;

/**
 * The constructor is private, so every instance comes from bind, either directly or through one of
 * the inflate overloads.
 */
public final class FragmentPaymentDetailsV2Binding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CoordinatorLayout clPaymentFragment;

  @NonNull
  public final EditText etABNOrVAT;

  /**
   * This is a nested binding rather than a view; its own fields reach the views inside the
   * included bottom sheet.
   */
  @NonNull
  public final ActionBottomSheetBinding inActionsBS;

  @NonNull
  public final ImageButton ivCopy;

  @NonNull
  public final LinearLayout llABNOrVAT;

  @NonNull
  public final LinearLayout llABNOrVATOptions;

  @NonNull
  public final LinearLayout llABNOrVATSwitch;

  @NonNull
  public final LinearLayout llCreatorReferenceId;

  @NonNull
  public final LinearLayout llGSTRegistered;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final SwitchCompat swABN;

  @NonNull
  public final SwitchCompat swGSTRegistered;

  @NonNull
  public final TextInputLayout tilABNOrVAT;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvABN;

  @NonNull
  public final TextView tvBusinessHeading;

  @NonNull
  public final TextView tvBusinessInfo;

  @NonNull
  public final CopiableTextView tvCreatorRefId;

  @NonNull
  public final TextView tvCreatorRefIdHeading;

  @NonNull
  public final TextView tvCreatorRefIdInfo;

  @NonNull
  public final TextView tvGSTRegistered;

  @NonNull
  public final TextView tvHeader;

  @NonNull
  public final TextView tvHyperWalletLearnMore;

  @NonNull
  public final View vHyperwalletDivider;

  @NonNull
  public final View vOverlay;

  @NonNull
  public final ViewFlipper vfCreatorId;

  @NonNull
  public final ViewFlipper vfPaymentDetails;

  /**
   * Only stores its arguments and checks nothing; the non-null guarantee on every field rests on
   * bind having found each view first.
   */
  private FragmentPaymentDetailsV2Binding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout clPaymentFragment, @NonNull EditText etABNOrVAT,
      @NonNull ActionBottomSheetBinding inActionsBS, @NonNull ImageButton ivCopy,
      @NonNull LinearLayout llABNOrVAT, @NonNull LinearLayout llABNOrVATOptions,
      @NonNull LinearLayout llABNOrVATSwitch, @NonNull LinearLayout llCreatorReferenceId,
      @NonNull LinearLayout llGSTRegistered, @NonNull LinearLayout llRoot,
      @NonNull SwitchCompat swABN, @NonNull SwitchCompat swGSTRegistered,
      @NonNull TextInputLayout tilABNOrVAT, @NonNull Toolbar toolbar, @NonNull TextView tvABN,
      @NonNull TextView tvBusinessHeading, @NonNull TextView tvBusinessInfo,
      @NonNull CopiableTextView tvCreatorRefId, @NonNull TextView tvCreatorRefIdHeading,
      @NonNull TextView tvCreatorRefIdInfo, @NonNull TextView tvGSTRegistered,
      @NonNull TextView tvHeader, @NonNull TextView tvHyperWalletLearnMore,
      @NonNull View vHyperwalletDivider, @NonNull View vOverlay,
      @NonNull ViewFlipper vfCreatorId, @NonNull ViewFlipper vfPaymentDetails) {
    this.rootView = rootView;
    this.clPaymentFragment = clPaymentFragment;
    this.etABNOrVAT = etABNOrVAT;
    this.inActionsBS = inActionsBS;
    this.ivCopy = ivCopy;
    this.llABNOrVAT = llABNOrVAT;
    this.llABNOrVATOptions = llABNOrVATOptions;
    this.llABNOrVATSwitch = llABNOrVATSwitch;
    this.llCreatorReferenceId = llCreatorReferenceId;
    this.llGSTRegistered = llGSTRegistered;
    this.llRoot = llRoot;
    this.swABN = swABN;
    this.swGSTRegistered = swGSTRegistered;
    this.tilABNOrVAT = tilABNOrVAT;
    this.toolbar = toolbar;
    this.tvABN = tvABN;
    this.tvBusinessHeading = tvBusinessHeading;
    this.tvBusinessInfo = tvBusinessInfo;
    this.tvCreatorRefId = tvCreatorRefId;
    this.tvCreatorRefIdHeading = tvCreatorRefIdHeading;
    this.tvCreatorRefIdInfo = tvCreatorRefIdInfo;
    this.tvGSTRegistered = tvGSTRegistered;
    this.tvHeader = tvHeader;
    this.tvHyperWalletLearnMore = tvHyperWalletLearnMore;
    this.vHyperwalletDivider = vHyperwalletDivider;
    this.vOverlay = vOverlay;
    this.vfCreatorId = vfCreatorId;
    this.vfPaymentDetails = vfPaymentDetails;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPaymentDetailsV2Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no parent layout to build LayoutParams from the layout
    // root's layout_ attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPaymentDetailsV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, because passing true would make inflate return the
    // parent instead of the layout root, and bind would then search the wrong view; the parent is
    // still given so that its LayoutParams apply.
    View root = inflater.inflate(R.layout.fragment_payment_details_v2, parent, false);
    // Callers passing true must also pass a parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPaymentDetailsV2Binding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block, leaving its id for the error message.
    int id;
    // The return at the end of this block is reached only if every lookup succeeds; any break
    // skips it and falls through to the throw that follows the block.
    missingId: {
      // No lookup is needed here: the root itself is this view.
      CoordinatorLayout clPaymentFragment = (CoordinatorLayout) rootView;

      // id is set before each lookup so that a break reports the view that failed, and only the
      // first missing view, in the order written here, is reported. For example, if both ivCopy
      // and toolbar were absent, the message would name ivCopy.
      id = R.id.etABNOrVAT;
      // findChildViewById searches the descendants of rootView; the compiler inserts a cast to the
      // declared type, so a view with this id but of another class throws ClassCastException
      // instead of breaking.
      EditText etABNOrVAT = ViewBindings.findChildViewById(rootView, id);
      if (etABNOrVAT == null) {
        break missingId;
      }

      id = R.id.inActionsBS;
      View inActionsBS = ViewBindings.findChildViewById(rootView, id);
      if (inActionsBS == null) {
        break missingId;
      }
      // The nested binding is built only after the included view is known to be present, and
      // before the remaining lookups run.
      ActionBottomSheetBinding binding_inActionsBS = ActionBottomSheetBinding.bind(inActionsBS);

      id = R.id.ivCopy;
      ImageButton ivCopy = ViewBindings.findChildViewById(rootView, id);
      if (ivCopy == null) {
        break missingId;
      }

      id = R.id.llABNOrVAT;
      LinearLayout llABNOrVAT = ViewBindings.findChildViewById(rootView, id);
      if (llABNOrVAT == null) {
        break missingId;
      }

      id = R.id.llABNOrVATOptions;
      LinearLayout llABNOrVATOptions = ViewBindings.findChildViewById(rootView, id);
      if (llABNOrVATOptions == null) {
        break missingId;
      }

      id = R.id.llABNOrVATSwitch;
      LinearLayout llABNOrVATSwitch = ViewBindings.findChildViewById(rootView, id);
      if (llABNOrVATSwitch == null) {
        break missingId;
      }

      id = R.id.llCreatorReferenceId;
      LinearLayout llCreatorReferenceId = ViewBindings.findChildViewById(rootView, id);
      if (llCreatorReferenceId == null) {
        break missingId;
      }

      id = R.id.llGSTRegistered;
      LinearLayout llGSTRegistered = ViewBindings.findChildViewById(rootView, id);
      if (llGSTRegistered == null) {
        break missingId;
      }

      id = R.id.llRoot;
      LinearLayout llRoot = ViewBindings.findChildViewById(rootView, id);
      if (llRoot == null) {
        break missingId;
      }

      id = R.id.swABN;
      SwitchCompat swABN = ViewBindings.findChildViewById(rootView, id);
      if (swABN == null) {
        break missingId;
      }

      id = R.id.swGSTRegistered;
      SwitchCompat swGSTRegistered = ViewBindings.findChildViewById(rootView, id);
      if (swGSTRegistered == null) {
        break missingId;
      }

      id = R.id.tilABNOrVAT;
      TextInputLayout tilABNOrVAT = ViewBindings.findChildViewById(rootView, id);
      if (tilABNOrVAT == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvABN;
      TextView tvABN = ViewBindings.findChildViewById(rootView, id);
      if (tvABN == null) {
        break missingId;
      }

      id = R.id.tvBusinessHeading;
      TextView tvBusinessHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvBusinessHeading == null) {
        break missingId;
      }

      id = R.id.tvBusinessInfo;
      TextView tvBusinessInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvBusinessInfo == null) {
        break missingId;
      }

      id = R.id.tvCreatorRefId;
      // Typed as the app's own CopiableTextView, so the view with this id in the layout must be
      // that class or a subclass of it.
      CopiableTextView tvCreatorRefId = ViewBindings.findChildViewById(rootView, id);
      if (tvCreatorRefId == null) {
        break missingId;
      }

      id = R.id.tvCreatorRefIdHeading;
      TextView tvCreatorRefIdHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvCreatorRefIdHeading == null) {
        break missingId;
      }

      id = R.id.tvCreatorRefIdInfo;
      TextView tvCreatorRefIdInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvCreatorRefIdInfo == null) {
        break missingId;
      }

      id = R.id.tvGSTRegistered;
      TextView tvGSTRegistered = ViewBindings.findChildViewById(rootView, id);
      if (tvGSTRegistered == null) {
        break missingId;
      }

      id = R.id.tvHeader;
      TextView tvHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
        break missingId;
      }

      id = R.id.tvHyperWalletLearnMore;
      TextView tvHyperWalletLearnMore = ViewBindings.findChildViewById(rootView, id);
      if (tvHyperWalletLearnMore == null) {
        break missingId;
      }

      id = R.id.vHyperwalletDivider;
      // Declared as a plain View, so any view class with this id satisfies the lookup.
      View vHyperwalletDivider = ViewBindings.findChildViewById(rootView, id);
      if (vHyperwalletDivider == null) {
        break missingId;
      }

      id = R.id.vOverlay;
      View vOverlay = ViewBindings.findChildViewById(rootView, id);
      if (vOverlay == null) {
        break missingId;
      }

      id = R.id.vfCreatorId;
      ViewFlipper vfCreatorId = ViewBindings.findChildViewById(rootView, id);
      if (vfCreatorId == null) {
        break missingId;
      }

      id = R.id.vfPaymentDetails;
      ViewFlipper vfPaymentDetails = ViewBindings.findChildViewById(rootView, id);
      if (vfPaymentDetails == null) {
        break missingId;
      }

      // Reached only when all lookups have succeeded; the cast root is passed twice, as the root
      // and as clPaymentFragment.
      return new FragmentPaymentDetailsV2Binding((CoordinatorLayout) rootView, clPaymentFragment,
          etABNOrVAT, binding_inActionsBS, ivCopy, llABNOrVAT, llABNOrVATOptions, llABNOrVATSwitch,
          llCreatorReferenceId, llGSTRegistered, llRoot, swABN, swGSTRegistered, tilABNOrVAT,
          toolbar, tvABN, tvBusinessHeading, tvBusinessInfo, tvCreatorRefId, tvCreatorRefIdHeading,
          tvCreatorRefIdInfo, tvGSTRegistered, tvHeader, tvHyperWalletLearnMore,
          vHyperwalletDivider, vOverlay, vfCreatorId, vfPaymentDetails);
    }
    // Converts the numeric id into its resource name so the message is readable; getResourceName
    // throws Resources.NotFoundException if the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the missing view as a NullPointerException whose message is the fixed prefix
    // followed by that resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
