/*
 * Binds the approved submission screen: a LinearLayout root holding an included toolbar, a
 * flipper, a RecyclerView of approved submissions and two text views. Both inflate overloads pass
 * the inflated root to bind. bind checks each required child by id in order and wraps the included
 * toolbar in its own ToolbarLayoutBinding. It returns the binding or throws an exception naming
 * the first missing view.
 */
package co.pridetix.tribeinfluencer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.pridetix.tribeinfluencer.R;

public final class ActivityApprovedSubmissionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Toolbar children are reached through this nested binding.
   */
  @NonNull
  public final ToolbarLayoutBinding lToolbar;

  @NonNull
  public final RecyclerView recyclerViewApprovedSubmissions;

  /**
   * The same LinearLayout as the root.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final AppCompatTextView textViewCheckBackLater;

  @NonNull
  public final AppCompatTextView textViewNoneYet;

  @NonNull
  public final ViewFlipper viewFlipperApprovedSubmission;

  private ActivityApprovedSubmissionBinding(@NonNull LinearLayout rootView,
      @NonNull ToolbarLayoutBinding lToolbar,
      @NonNull RecyclerView recyclerViewApprovedSubmissions, @NonNull LinearLayout rootLayout,
      @NonNull AppCompatTextView textViewCheckBackLater,
      @NonNull AppCompatTextView textViewNoneYet,
      @NonNull ViewFlipper viewFlipperApprovedSubmission) {
    this.rootView = rootView;
    this.lToolbar = lToolbar;
    this.recyclerViewApprovedSubmissions = recyclerViewApprovedSubmissions;
    this.rootLayout = rootLayout;
    this.textViewCheckBackLater = textViewCheckBackLater;
    this.textViewNoneYet = textViewNoneYet;
    this.viewFlipperApprovedSubmission = viewFlipperApprovedSubmission;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityApprovedSubmissionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated bare and left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityApprovedSubmissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching. addView below does it only when requested,
    // and then parent must not be null.
    View root = inflater.inflate(R.layout.activity_approved_submission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityApprovedSubmissionBinding bind(@NonNull View rootView) {
    int id;
    // If any lookup yields null, control leaves the block with id holding the id just tried. For
    // instance, if textViewNoneYet is missing after the toolbar, list and textViewCheckBackLater
    // pass, the message names textViewNoneYet.
    missingId: {
      id = R.id.lToolbar;
      View lToolbar = ViewBindings.findChildViewById(rootView, id);
      if (lToolbar == null) {
        break missingId;
      }
      // The include is bound right after it is found, before the list is checked.
      ToolbarLayoutBinding binding_lToolbar = ToolbarLayoutBinding.bind(lToolbar);

      id = R.id.recyclerViewApprovedSubmissions;
      RecyclerView recyclerViewApprovedSubmissions = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewApprovedSubmissions == null) {
        break missingId;
      }

      // rootLayout needs no lookup: it is the root cast, and the lookups search only its
      // descendants.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.textViewCheckBackLater;
      AppCompatTextView textViewCheckBackLater = ViewBindings.findChildViewById(rootView, id);
      if (textViewCheckBackLater == null) {
        break missingId;
      }

      id = R.id.textViewNoneYet;
      AppCompatTextView textViewNoneYet = ViewBindings.findChildViewById(rootView, id);
      if (textViewNoneYet == null) {
        break missingId;
      }

      id = R.id.viewFlipperApprovedSubmission;
      ViewFlipper viewFlipperApprovedSubmission = ViewBindings.findChildViewById(rootView, id);
      if (viewFlipperApprovedSubmission == null) {
        break missingId;
      }

      return new ActivityApprovedSubmissionBinding((LinearLayout) rootView, binding_lToolbar,
          recyclerViewApprovedSubmissions, rootLayout, textViewCheckBackLater, textViewNoneYet,
          viewFlipperApprovedSubmission);
    }
    // This is reached only by a break, so id is always an id that was tried and not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
