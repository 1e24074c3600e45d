/*
 * Binds the R.layout.activity_conversation layout to a CoordinatorLayout root, its descendant
 * views, and two nested bindings for included layouts. Both inflate overloads inflate without
 * attaching and then call bind. bind resolves 13 ids in a fixed order and builds the binding
 * through the private constructor only if all succeed. The two included sections are found as
 * plain views and immediately wrapped by their own binding classes, so callers reach their
 * contents through inIdentityBS and inToolbar instead of through direct fields.
 */
package co.pridetix.tribeinfluencer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.pridetix.tribeinfluencer.R;
import co.pridetix.tribeinfluencer.ui.views.ClearFocusEditText;

public final class ActivityConversationBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageView btnSend;

  @NonNull
  public final ClearFocusEditText etInput;

  /**
   * A nested binding rather than a view. Its views are reached through this object, built in bind
   * from the view at R.id.inIdentityBS.
   */
  @NonNull
  public final IdentitiesBottomSheetBinding inIdentityBS;

  /**
   * The nested binding built from the view at R.id.inToolbar, in the same way as inIdentityBS.
   */
  @NonNull
  public final ToolbarLayoutBinding inToolbar;

  @NonNull
  public final ListView lvConversation;

  @NonNull
  public final ProgressBar pbContent;

  @NonNull
  public final ProgressBar progressBar5;

  @NonNull
  public final TextView tvErrorMessage;

  @NonNull
  public final View vOverlay;

  @NonNull
  public final ViewFlipper vfChatAction;

  @NonNull
  public final RelativeLayout vgContentRoot;

  @NonNull
  public final LinearLayout vgInput;

  @NonNull
  public final RelativeLayout vgRoot;

  /**
   * Receives the nested bindings, not the raw included views. Argument order must match the call
   * at the end of bind, since several parameters share a type.
   */
  private ActivityConversationBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ImageView btnSend, @NonNull ClearFocusEditText etInput,
      @NonNull IdentitiesBottomSheetBinding inIdentityBS, @NonNull ToolbarLayoutBinding inToolbar,
      @NonNull ListView lvConversation, @NonNull ProgressBar pbContent,
      @NonNull ProgressBar progressBar5, @NonNull TextView tvErrorMessage, @NonNull View vOverlay,
      @NonNull ViewFlipper vfChatAction, @NonNull RelativeLayout vgContentRoot,
      @NonNull LinearLayout vgInput, @NonNull RelativeLayout vgRoot) {
    this.rootView = rootView;
    this.btnSend = btnSend;
    this.etInput = etInput;
    this.inIdentityBS = inIdentityBS;
    this.inToolbar = inToolbar;
    this.lvConversation = lvConversation;
    this.pbContent = pbContent;
    this.progressBar5 = progressBar5;
    this.tvErrorMessage = tvErrorMessage;
    this.vOverlay = vOverlay;
    this.vfChatAction = vfChatAction;
    this.vgContentRoot = vgContentRoot;
    this.vgInput = vgInput;
    this.vgRoot = vgRoot;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConversationBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root is left detached and gets no layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConversationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView below rather than by the inflater. attachToParent true
    // therefore needs a non-null parent, or addView fails.
    View root = inflater.inflate(R.layout.activity_conversation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConversationBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported.
    int id;
    // Each id is stored before its lookup, so a break to the error path carries the id that was
    // not found.
    missingId: {
      id = R.id.btnSend;
      ImageView btnSend = ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.etInput;
      ClearFocusEditText etInput = ViewBindings.findChildViewById(rootView, id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.inIdentityBS;
      // Looked up as a plain View because only the nested binding needs its type. The contents of
      // the included layout are resolved by the nested bind call below.
      View inIdentityBS = ViewBindings.findChildViewById(rootView, id);
      if (inIdentityBS == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups. Any exception it throws leaves this
      // method directly instead of going through the missingId path.
      IdentitiesBottomSheetBinding binding_inIdentityBS = IdentitiesBottomSheetBinding.bind(inIdentityBS);

      id = R.id.inToolbar;
      View inToolbar = ViewBindings.findChildViewById(rootView, id);
      if (inToolbar == null) {
        break missingId;
      }
      // Same pattern as the identities section: this call wraps the found view before
      // lvConversation is checked.
      ToolbarLayoutBinding binding_inToolbar = ToolbarLayoutBinding.bind(inToolbar);

      id = R.id.lvConversation;
      ListView lvConversation = ViewBindings.findChildViewById(rootView, id);
      if (lvConversation == null) {
        break missingId;
      }

      id = R.id.pbContent;
      ProgressBar pbContent = ViewBindings.findChildViewById(rootView, id);
      if (pbContent == null) {
        break missingId;
      }

      id = R.id.progressBar5;
      // Checked like every other view, so the layout must contain a view at R.id.progressBar5 as
      // well as one at R.id.pbContent.
      ProgressBar progressBar5 = ViewBindings.findChildViewById(rootView, id);
      if (progressBar5 == null) {
        break missingId;
      }

      id = R.id.tvErrorMessage;
      TextView tvErrorMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorMessage == null) {
        break missingId;
      }

      id = R.id.vOverlay;
      View vOverlay = ViewBindings.findChildViewById(rootView, id);
      if (vOverlay == null) {
        break missingId;
      }

      id = R.id.vfChatAction;
      ViewFlipper vfChatAction = ViewBindings.findChildViewById(rootView, id);
      if (vfChatAction == null) {
        break missingId;
      }

      id = R.id.vgContentRoot;
      RelativeLayout vgContentRoot = ViewBindings.findChildViewById(rootView, id);
      if (vgContentRoot == null) {
        break missingId;
      }

      id = R.id.vgInput;
      LinearLayout vgInput = ViewBindings.findChildViewById(rootView, id);
      if (vgInput == null) {
        break missingId;
      }

      // Found among the root's descendants, so vgRoot is a separate view from the
      // CoordinatorLayout returned by getRoot.
      id = R.id.vgRoot;
      RelativeLayout vgRoot = ViewBindings.findChildViewById(rootView, id);
      if (vgRoot == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a CoordinatorLayout. This can only
      // happen after all 13 lookups have passed.
      return new ActivityConversationBinding((CoordinatorLayout) rootView, btnSend, etInput,
          binding_inIdentityBS, binding_inToolbar, lvConversation, pbContent, progressBar5,
          tvErrorMessage, vOverlay, vfChatAction, vgContentRoot, vgInput, vgRoot);
    }
    // Reached only by a break. If every view up to vOverlay is found but vfChatAction is not, id
    // is R.id.vfChatAction and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
