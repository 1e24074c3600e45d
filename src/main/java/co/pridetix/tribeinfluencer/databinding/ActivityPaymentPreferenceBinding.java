/*
 * Binds the payment preference screen: a CoordinatorLayout root with a toolbar, a header, a
 * RecyclerView of preferences, a payment options block, an overlay view and an included action
 * bottom sheet. The payment options block is a LinearLayout and three TextViews. bind walks nine
 * IDs in a fixed order and wraps the included sheet in ActionBottomSheetBinding. It constructs the
 * binding only if all nine lookups succeed; otherwise it throws NullPointerException naming the
 * first missing ID.
 */
package co.pridetix.tribeinfluencer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.pridetix.tribeinfluencer.R;

public final class ActivityPaymentPreferenceBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Same object as rootView; it is taken from the root by a cast, not by an ID lookup.
   */
  @NonNull
  public final CoordinatorLayout clPaymentPreference;

  /**
   * Holds the ActionBottomSheetBinding made from the included sheet, so the sheet is reached
   * through that binding type rather than as a plain View.
   */
  @NonNull
  public final ActionBottomSheetBinding inActionsBS;

  @NonNull
  public final LinearLayout llPaymentOptions;

  @NonNull
  public final RecyclerView rvPaymentPreference;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvHeader;

  @NonNull
  public final TextView tvPaymentOptions;

  @NonNull
  public final TextView tvPaymentOptionsInfo;

  @NonNull
  public final TextView tvPaymentOptionsWhy;

  @NonNull
  public final View vOverlay;

  private ActivityPaymentPreferenceBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout clPaymentPreference, @NonNull ActionBottomSheetBinding inActionsBS,
      @NonNull LinearLayout llPaymentOptions, @NonNull RecyclerView rvPaymentPreference,
      @NonNull Toolbar toolbar, @NonNull TextView tvHeader, @NonNull TextView tvPaymentOptions,
      @NonNull TextView tvPaymentOptionsInfo, @NonNull TextView tvPaymentOptionsWhy,
      @NonNull View vOverlay) {
    this.rootView = rootView;
    this.clPaymentPreference = clPaymentPreference;
    this.inActionsBS = inActionsBS;
    this.llPaymentOptions = llPaymentOptions;
    this.rvPaymentPreference = rvPaymentPreference;
    this.toolbar = toolbar;
    this.tvHeader = tvHeader;
    this.tvPaymentOptions = tvPaymentOptions;
    this.tvPaymentOptionsInfo = tvPaymentOptionsInfo;
    this.tvPaymentOptionsWhy = tvPaymentOptionsWhy;
    this.vOverlay = vOverlay;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPaymentPreferenceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaymentPreferenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached and added afterwards by addView when requested.
    // attachToParent true with a null parent throws at that call.
    View root = inflater.inflate(R.layout.activity_payment_preference, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPaymentPreferenceBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      CoordinatorLayout clPaymentPreference = (CoordinatorLayout) rootView;

      // Lookups run in declaration order and id is overwritten before each one. The value left at
      // a break decides the error message, so reordering changes which ID is reported when several
      // are absent.
      id = R.id.inActionsBS;
      View inActionsBS = ViewBindings.findChildViewById(rootView, id);
      if (inActionsBS == null) {
        break missingId;
      }
      // The nested bind runs only after the null check, so it always receives a real view.
      ActionBottomSheetBinding binding_inActionsBS = ActionBottomSheetBinding.bind(inActionsBS);

      id = R.id.llPaymentOptions;
      LinearLayout llPaymentOptions = ViewBindings.findChildViewById(rootView, id);
      if (llPaymentOptions == null) {
        break missingId;
      }

      id = R.id.rvPaymentPreference;
      RecyclerView rvPaymentPreference = ViewBindings.findChildViewById(rootView, id);
      if (rvPaymentPreference == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The field type is the androidx.appcompat Toolbar, so a platform android.widget.Toolbar
      // under this ID would fail the implicit cast.
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvHeader;
      TextView tvHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
        break missingId;
      }

      id = R.id.tvPaymentOptions;
      TextView tvPaymentOptions = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentOptions == null) {
        break missingId;
      }

      id = R.id.tvPaymentOptionsInfo;
      TextView tvPaymentOptionsInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentOptionsInfo == null) {
        break missingId;
      }

      id = R.id.tvPaymentOptionsWhy;
      TextView tvPaymentOptionsWhy = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentOptionsWhy == null) {
        break missingId;
      }

      id = R.id.vOverlay;
      View vOverlay = ViewBindings.findChildViewById(rootView, id);
      if (vOverlay == null) {
        break missingId;
      }

      return new ActivityPaymentPreferenceBinding((CoordinatorLayout) rootView,
          clPaymentPreference, binding_inActionsBS, llPaymentOptions, rvPaymentPreference, toolbar,
          tvHeader, tvPaymentOptions, tvPaymentOptionsInfo, tvPaymentOptionsWhy, vOverlay);
    }
    // Example: if every view up to tvPaymentOptions exists but tvPaymentOptionsInfo does not, id
    // is R.id.tvPaymentOptionsInfo. The message then ends with its full resource name, such as
    // package:id/tvPaymentOptionsInfo.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
