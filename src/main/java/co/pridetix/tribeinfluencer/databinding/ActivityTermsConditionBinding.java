/*
 * Holds typed references to the terms screen layout. Under its LinearLayout root are accept and
 * cancel controls, a heading with a divider, a rules container, a loading indicator, a message, a
 * view flipper and a WebView. inflate creates the tree and hands it to bind. bind resolves nine
 * children by ID in a fixed order and returns an immutable binding whose public fields the caller
 * uses directly. The first missing child stops binding with a NullPointerException naming its
 * resource.
 */
package co.pridetix.tribeinfluencer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.pridetix.tribeinfluencer.R;

/**
 * A view binding class for the layout {@code activity_terms_condition.xml}.
 */
public final class ActivityTermsConditionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnAccept;

  /**
   * Declared as an ImageView, so the layout's view with this ID must be an ImageView or a
   * subclass, or the typed lookup in bind fails with ClassCastException.
   */
  @NonNull
  public final ImageView btnCancel;

  @NonNull
  public final View dividerHeading;

  @NonNull
  public final LinearLayout llRules;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final AppCompatTextView tvRulesHeading;

  @NonNull
  public final TextView tvStoryMessage;

  @NonNull
  public final ViewFlipper viewFlipperWebView;

  @NonNull
  public final WebView wvTerms;

  private ActivityTermsConditionBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnAccept, @NonNull ImageView btnCancel,
      @NonNull View dividerHeading, @NonNull LinearLayout llRules, @NonNull ProgressBar pbLoading,
      @NonNull AppCompatTextView tvRulesHeading, @NonNull TextView tvStoryMessage,
      @NonNull ViewFlipper viewFlipperWebView, @NonNull WebView wvTerms) {
    this.rootView = rootView;
    this.btnAccept = btnAccept;
    this.btnCancel = btnCancel;
    this.dividerHeading = dividerHeading;
    this.llRules = llRules;
    this.pbLoading = pbLoading;
    this.tvRulesHeading = tvRulesHeading;
    this.tvStoryMessage = tvStoryMessage;
    this.viewFlipperWebView = viewFlipperWebView;
    this.wvTerms = wvTerms;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTermsConditionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTermsConditionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached. Attaching is done separately, so bind always receives the
    // layout's own root.
    View root = inflater.inflate(R.layout.activity_terms_condition, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTermsConditionBinding bind(@NonNull View rootView) {
    // Tracks the ID under lookup so the failure path can name it.
    int id;
    missingId: {
      id = R.id.btnAccept;
      // The typed local makes the generic lookup cast to the declared class. A view with this ID
      // but of another class throws ClassCastException rather than leaving the block.
      AppCompatButton btnAccept = ViewBindings.findChildViewById(rootView, id);
      if (btnAccept == null) {
        break missingId;
      }

      id = R.id.btnCancel;
      ImageView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.dividerHeading;
      View dividerHeading = ViewBindings.findChildViewById(rootView, id);
      if (dividerHeading == null) {
        break missingId;
      }

      id = R.id.llRules;
      LinearLayout llRules = ViewBindings.findChildViewById(rootView, id);
      if (llRules == null) {
        break missingId;
      }

      id = R.id.pbLoading;
      ProgressBar pbLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbLoading == null) {
        break missingId;
      }

      id = R.id.tvRulesHeading;
      AppCompatTextView tvRulesHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvRulesHeading == null) {
        break missingId;
      }

      id = R.id.tvStoryMessage;
      TextView tvStoryMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvStoryMessage == null) {
        break missingId;
      }

      id = R.id.viewFlipperWebView;
      ViewFlipper viewFlipperWebView = ViewBindings.findChildViewById(rootView, id);
      if (viewFlipperWebView == null) {
        break missingId;
      }

      id = R.id.wvTerms;
      // This is the last lookup. If only wvTerms is missing, all eight earlier views were found
      // and id names wvTerms in the error.
      WebView wvTerms = ViewBindings.findChildViewById(rootView, id);
      if (wvTerms == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after every child was found.
      return new ActivityTermsConditionBinding((LinearLayout) rootView, btnAccept, btnCancel,
          dividerHeading, llRules, pbLoading, tvRulesHeading, tvStoryMessage, viewFlipperWebView,
          wvTerms);
    }
    // getResourceName turns the integer ID into a readable package:type/name string for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
