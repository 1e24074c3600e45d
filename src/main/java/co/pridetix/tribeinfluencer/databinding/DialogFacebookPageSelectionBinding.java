/*
 * Binds a page-selection dialog layout with a RelativeLayout root: a continue button, a close
 * label, a pages container, an empty-state TextView and a header. inflate builds the tree and
 * passes its root to bind. bind finds each child by id in a fixed order and throws with the
 * resource name of the first missing one. The root is kept both privately for getRoot and publicly
 * as rlFbPages.
 */
package co.pridetix.tribeinfluencer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.pridetix.tribeinfluencer.R;

/**
 * View binding for the dialog_facebook_page_selection layout.
 */
public final class DialogFacebookPageSelectionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton btnContinue;

  @NonNull
  public final TextView lblClose;

  @NonNull
  public final LinearLayout llPages;

  /**
   * Same RelativeLayout as rootView, taken by cast rather than lookup.
   */
  @NonNull
  public final RelativeLayout rlFbPages;

  @NonNull
  public final TextView tvNoPages;

  @NonNull
  public final AppCompatTextView txtHeader;

  private DialogFacebookPageSelectionBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton btnContinue, @NonNull TextView lblClose,
      @NonNull LinearLayout llPages, @NonNull RelativeLayout rlFbPages, @NonNull TextView tvNoPages,
      @NonNull AppCompatTextView txtHeader) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.lblClose = lblClose;
    this.llPages = llPages;
    this.rlFbPages = rlFbPages;
    this.tvNoPages = tvNoPages;
    this.txtHeader = txtHeader;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFacebookPageSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate with no parent, so the root carries no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFacebookPageSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false the inflater returns the layout root itself. Attaching happens through
    // addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_facebook_page_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFacebookPageSelectionBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block so its id can be reported.
    int id;
    // Five lookups run in the order btnContinue, lblClose, llPages, tvNoPages, txtHeader. The root
    // cast between llPages and tvNoPages sets no id.
    missingId: {
      id = R.id.btnContinue;
      AppCompatButton btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.lblClose;
      TextView lblClose = ViewBindings.findChildViewById(rootView, id);
      if (lblClose == null) {
        break missingId;
      }

      id = R.id.llPages;
      LinearLayout llPages = ViewBindings.findChildViewById(rootView, id);
      if (llPages == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException here, after the first three
      // children were already found.
      RelativeLayout rlFbPages = (RelativeLayout) rootView;

      id = R.id.tvNoPages;
      TextView tvNoPages = ViewBindings.findChildViewById(rootView, id);
      if (tvNoPages == null) {
        break missingId;
      }

      id = R.id.txtHeader;
      AppCompatTextView txtHeader = ViewBindings.findChildViewById(rootView, id);
      if (txtHeader == null) {
        break missingId;
      }

      // The root is passed twice: once as rootView for getRoot and once as rlFbPages.
      return new DialogFacebookPageSelectionBinding((RelativeLayout) rootView, btnContinue, lblClose,
          llPages, rlFbPages, tvNoPages, txtHeader);
    }
    // Reports the full resource name of the id held at the break, for example txtHeader if only
    // the header is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
