/*
 * Binds the activity_edit_bio layout to typed fields so callers reach its views without repeated
 * lookups. A caller either uses inflate, which builds the view tree and passes its root to bind,
 * or calls bind on a tree it already holds. bind resolves every required view by ID in a fixed
 * order and wraps the two included bottom-sheet layouts in their own binding objects. If any view
 * cannot be found, binding stops with a NullPointerException that names its resource. getRoot
 * hands back the root CoordinatorLayout, which the caller can install as content.
 */
package co.pridetix.tribeinfluencer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.pridetix.tribeinfluencer.R;
import co.pridetix.tribeinfluencer.ui.views.PrefixEditText2;

@SuppressWarnings("unused")
public final class ActivityEditBioBinding implements ViewBinding {
  @NonNull
  private final androidx.coordinatorlayout.widget.CoordinatorLayout rootView;

  @NonNull
  public final androidx.coordinatorlayout.widget.CoordinatorLayout clEnterBio;

  @NonNull
  public final PrefixEditText2 edtBio;

  @SuppressWarnings("unused")
  @NonNull
  public final ImageView imgInfAvatar;

  @NonNull
  public final co.pridetix.tribeinfluencer.databinding.ActionBottomSheetBinding inActionsBS;

  @NonNull
  public final co.pridetix.tribeinfluencer.databinding.BioLengthBottomSheetBinding inBioLengthBS;

  @NonNull
  public final LinearLayout llTags;

  @NonNull
  public final RecyclerView rvRequiredTags;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvInfluencerName;

  @NonNull
  public final TextView txtAllTagsAdded;

  @NonNull
  public final TextView txtCharacterLeftCounter;

  @SuppressWarnings("unused")
  @NonNull
  public final TextView txtConnectAccountError;

  @NonNull
  public final View vOverlay;

  private ActivityEditBioBinding(@NonNull androidx.coordinatorlayout.widget.CoordinatorLayout rootView,
      @NonNull androidx.coordinatorlayout.widget.CoordinatorLayout clEnterBio,
      @NonNull PrefixEditText2 edtBio, @NonNull ImageView imgInfAvatar,
      @NonNull co.pridetix.tribeinfluencer.databinding.ActionBottomSheetBinding inActionsBS,
      @NonNull co.pridetix.tribeinfluencer.databinding.BioLengthBottomSheetBinding inBioLengthBS,
      @NonNull LinearLayout llTags, @NonNull RecyclerView rvRequiredTags,
      @NonNull Toolbar toolbar, @NonNull TextView tvInfluencerName, @NonNull TextView txtAllTagsAdded,
      @NonNull TextView txtCharacterLeftCounter, @NonNull TextView txtConnectAccountError,
      @NonNull View vOverlay) {
    this.rootView = rootView;
    this.clEnterBio = clEnterBio;
    this.edtBio = edtBio;
    this.imgInfAvatar = imgInfAvatar;
    this.inActionsBS = inActionsBS;
    this.inBioLengthBS = inBioLengthBS;
    this.llTags = llTags;
    this.rvRequiredTags = rvRequiredTags;
    this.toolbar = toolbar;
    this.tvInfluencerName = tvInfluencerName;
    this.txtAllTagsAdded = txtAllTagsAdded;
    this.txtCharacterLeftCounter = txtCharacterLeftCounter;
    this.txtConnectAccountError = txtConnectAccountError;
    this.vOverlay = vOverlay;
  }

  @Override
  @NonNull
  public androidx.coordinatorlayout.widget.CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditBioBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached and gets no layout params from a
    // parent; the caller must place it somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditBioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false, so it only supplies layout params and bind
    // always receives the layout's own root. Attaching happens below through addView, so
    // attachToParent true needs a non-null parent or addView throws.
    View root = inflater.inflate(R.layout.activity_edit_bio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditBioBinding bind(@NonNull View rootView) {
    // Leaving the block early reports the first required view that is missing.
    int id;
    missingId: {
      // The root itself is the clEnterBio view, so it is cast rather than looked up; a root that
      // is not a CoordinatorLayout fails with ClassCastException before any lookup runs.
      androidx.coordinatorlayout.widget.CoordinatorLayout clEnterBio = (androidx.coordinatorlayout.widget.CoordinatorLayout) rootView;

      id = R.id.edtBio;
      // findChildViewById searches the root's descendants, so every ID must sit below the root.
      // Lookups run in field order and stop at the first miss, with id left holding that view's
      // ID; later views are not checked.
      PrefixEditText2 edtBio = ViewBindings.findChildViewById(rootView, id);
      if (edtBio == null) {
        break missingId;
      }

      id = R.id.imgInfAvatar;
      ImageView imgInfAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imgInfAvatar == null) {
        break missingId;
      }

      id = R.id.inActionsBS;
      // The include's ID names the included layout's root, which is found as a plain View and then
      // handed to ActionBottomSheetBinding.bind; anything that bind throws propagates before the
      // later IDs are checked.
      View inActionsBS = ViewBindings.findChildViewById(rootView, id);
      if (inActionsBS == null) {
        break missingId;
      }
      ActionBottomSheetBinding binding_inActionsBS = ActionBottomSheetBinding.bind(inActionsBS);

      id = R.id.inBioLengthBS;
      View inBioLengthBS = ViewBindings.findChildViewById(rootView, id);
      if (inBioLengthBS == null) {
        break missingId;
      }
      BioLengthBottomSheetBinding binding_inBioLengthBS = BioLengthBottomSheetBinding.bind(inBioLengthBS);

      id = R.id.llTags;
      LinearLayout llTags = ViewBindings.findChildViewById(rootView, id);
      if (llTags == null) {
        break missingId;
      }

      id = R.id.rvRequiredTags;
      RecyclerView rvRequiredTags = ViewBindings.findChildViewById(rootView, id);
      if (rvRequiredTags == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvInfluencerName;
      TextView tvInfluencerName = ViewBindings.findChildViewById(rootView, id);
      if (tvInfluencerName == null) {
        break missingId;
      }

      id = R.id.txtAllTagsAdded;
      TextView txtAllTagsAdded = ViewBindings.findChildViewById(rootView, id);
      if (txtAllTagsAdded == null) {
        break missingId;
      }

      id = R.id.txtCharacterLeftCounter;
      TextView txtCharacterLeftCounter = ViewBindings.findChildViewById(rootView, id);
      if (txtCharacterLeftCounter == null) {
        break missingId;
      }

      id = R.id.txtConnectAccountError;
      TextView txtConnectAccountError = ViewBindings.findChildViewById(rootView, id);
      if (txtConnectAccountError == null) {
        break missingId;
      }

      id = R.id.vOverlay;
      View vOverlay = ViewBindings.findChildViewById(rootView, id);
      if (vOverlay == null) {
        break missingId;
      }

      // The same root is passed twice, once as the binding root and once as clEnterBio, and the
      // include bindings are passed rather than the raw include views.
      return new ActivityEditBioBinding((androidx.coordinatorlayout.widget.CoordinatorLayout) rootView, clEnterBio, edtBio,
          imgInfAvatar, binding_inActionsBS, binding_inBioLengthBS, llTags, rvRequiredTags, toolbar,
          tvInfluencerName, txtAllTagsAdded, txtCharacterLeftCounter, txtConnectAccountError, vOverlay);
    }
    // Reached only through a break, so id is the first missing view's ID. getResourceName turns it
    // into package:type/entry form; for example, a missing toolbar yields a message ending in
    // id/toolbar, prefixed by the app package.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
