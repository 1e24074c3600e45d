/*
 * Binds the item_content_right_request layout, giving typed fields for its buttons, separators,
 * images, text views and containers, plus a nested UserProfilePicBinding for the included profile
 * picture. inflate builds the view tree and hands it to bind. bind looks up seventeen children by
 * id in a fixed order and stops at the first absent one with a NullPointerException naming it. The
 * included view is wrapped by UserProfilePicBinding.bind in the middle of that sequence, and the
 * private constructor only stores what bind produced.
 */
package co.pridetix.tribeinfluencer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.pridetix.tribeinfluencer.R;

public final class ItemContentRightRequestBinding implements ViewBinding {
  /**
   * The LinearLayout given to bind, and the container in which all seventeen children were found.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View actionSeparator;

  @NonNull
  public final Button btnAccept;

  @NonNull
  public final Button btnDecline;

  @NonNull
  public final View identitySeparator;

  /**
   * Holds a binding object, not a view. bind finds the view with id inProfilePicture, wraps it
   * with UserProfilePicBinding.bind and stores only the wrapper here.
   */
  @NonNull
  public final UserProfilePicBinding inProfilePicture;

  @NonNull
  public final ImageView ivBrandLogo;

  @NonNull
  public final ImageView ivContent;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final RelativeLayout llIdentity;

  @NonNull
  public final TextView tvBrandName;

  @NonNull
  public final TextView tvCurrency;

  @NonNull
  public final TextView tvExpiryDate;

  @NonNull
  public final TextView tvHeaderText;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvRequestedBy;

  @NonNull
  public final LinearLayout vgContentRightsAction;

  @NonNull
  public final FrameLayout vgMedia;

  /**
   * Many parameters share a type, such as six TextViews, so swapping two would still compile. The
   * argument order in bind's constructor call must match this list exactly.
   */
  private ItemContentRightRequestBinding(@NonNull LinearLayout rootView,
      @NonNull View actionSeparator, @NonNull Button btnAccept, @NonNull Button btnDecline,
      @NonNull View identitySeparator, @NonNull UserProfilePicBinding inProfilePicture,
      @NonNull ImageView ivBrandLogo, @NonNull ImageView ivContent, @NonNull ImageView ivPlay,
      @NonNull RelativeLayout llIdentity, @NonNull TextView tvBrandName,
      @NonNull TextView tvCurrency, @NonNull TextView tvExpiryDate, @NonNull TextView tvHeaderText,
      @NonNull TextView tvPrice, @NonNull TextView tvRequestedBy,
      @NonNull LinearLayout vgContentRightsAction, @NonNull FrameLayout vgMedia) {
    this.rootView = rootView;
    this.actionSeparator = actionSeparator;
    this.btnAccept = btnAccept;
    this.btnDecline = btnDecline;
    this.identitySeparator = identitySeparator;
    this.inProfilePicture = inProfilePicture;
    this.ivBrandLogo = ivBrandLogo;
    this.ivContent = ivContent;
    this.ivPlay = ivPlay;
    this.llIdentity = llIdentity;
    this.tvBrandName = tvBrandName;
    this.tvCurrency = tvCurrency;
    this.tvExpiryDate = tvExpiryDate;
    this.tvHeaderText = tvHeaderText;
    this.tvPrice = tvPrice;
    this.tvRequestedBy = tvRequestedBy;
    this.vgContentRightsAction = vgContentRightsAction;
    this.vgMedia = vgMedia;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemContentRightRequestBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is detached and its layout_ attributes are not resolved against a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemContentRightRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout attributes. When attachToParent is true, parent must be
    // non-null or addView throws.
    View root = inflater.inflate(R.layout.item_content_right_request, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemContentRightRequestBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing child view.
    int id;
    // Lookups follow the order below, and the first null decides the message. If btnDecline and
    // tvPrice are both missing, the exception names btnDecline and nothing after it is searched.
    missingId: {
      id = R.id.actionSeparator;
      View actionSeparator = ViewBindings.findChildViewById(rootView, id);
      if (actionSeparator == null) {
        break missingId;
      }

      id = R.id.btnAccept;
      Button btnAccept = ViewBindings.findChildViewById(rootView, id);
      if (btnAccept == null) {
        break missingId;
      }

      id = R.id.btnDecline;
      Button btnDecline = ViewBindings.findChildViewById(rootView, id);
      if (btnDecline == null) {
        break missingId;
      }

      id = R.id.identitySeparator;
      View identitySeparator = ViewBindings.findChildViewById(rootView, id);
      if (identitySeparator == null) {
        break missingId;
      }

      id = R.id.inProfilePicture;
      // Looked up as a plain View, because only the included layout's root is needed before it is
      // wrapped on the next line.
      View inProfilePicture = ViewBindings.findChildViewById(rootView, id);
      if (inProfilePicture == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so any exception thrown while binding the included
      // layout ends bind before ivBrandLogo is searched.
      UserProfilePicBinding binding_inProfilePicture = UserProfilePicBinding.bind(inProfilePicture);

      id = R.id.ivBrandLogo;
      ImageView ivBrandLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivBrandLogo == null) {
        break missingId;
      }

      id = R.id.ivContent;
      ImageView ivContent = ViewBindings.findChildViewById(rootView, id);
      if (ivContent == null) {
        break missingId;
      }

      id = R.id.ivPlay;
      ImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.llIdentity;
      RelativeLayout llIdentity = ViewBindings.findChildViewById(rootView, id);
      if (llIdentity == null) {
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

      id = R.id.tvExpiryDate;
      TextView tvExpiryDate = ViewBindings.findChildViewById(rootView, id);
      if (tvExpiryDate == null) {
        break missingId;
      }

      id = R.id.tvHeaderText;
      TextView tvHeaderText = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderText == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvRequestedBy;
      TextView tvRequestedBy = ViewBindings.findChildViewById(rootView, id);
      if (tvRequestedBy == null) {
        break missingId;
      }

      id = R.id.vgContentRightsAction;
      LinearLayout vgContentRightsAction = ViewBindings.findChildViewById(rootView, id);
      if (vgContentRightsAction == null) {
        break missingId;
      }

      id = R.id.vgMedia;
      FrameLayout vgMedia = ViewBindings.findChildViewById(rootView, id);
      if (vgMedia == null) {
        break missingId;
      }

      // This is reached only after all seventeen lookups succeed. The cast throws
      // ClassCastException unless the root is a LinearLayout.
      return new ItemContentRightRequestBinding((LinearLayout) rootView, actionSeparator, btnAccept,
          btnDecline, identitySeparator, binding_inProfilePicture, ivBrandLogo, ivContent, ivPlay,
          llIdentity, tvBrandName, tvCurrency, tvExpiryDate, tvHeaderText, tvPrice, tvRequestedBy,
          vgContentRightsAction, vgMedia);
    }
    // id holds the last value assigned before the break, for example R.id.tvPrice when that view
    // alone is missing. getResourceName turns it into the readable name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
