/*
 * Binds the activity_enter_caption layout to typed fields. inflate builds the view tree, and bind
 * looks up each required view by ID and stores the results in final fields, failing on the first
 * view it cannot find. No included layouts are bound here, so every field is a plain view. The
 * root CoordinatorLayout doubles as the coordinatorLayout field, and getRoot returns it so the
 * caller can display it.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.pridetix.tribeinfluencer.R;
import co.pridetix.tribeinfluencer.ui.views.PrefixEditText2;

@SuppressWarnings("unused")
public final class ActivityEnterCaptionBinding implements ViewBinding {
  @NonNull
  private final androidx.coordinatorlayout.widget.CoordinatorLayout rootView;

  @NonNull
  public final androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout;

  @NonNull
  public final PrefixEditText2 edtCaption;

  @NonNull
  public final LinearLayout llTags;

  @NonNull
  public final RecyclerView rvRequiredTags;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtAllTagsAdded;

  @NonNull
  public final TextView txtCharacterLeftCounter;

  @NonNull
  public final TextView txtConnectAccountError;

  private ActivityEnterCaptionBinding(@NonNull androidx.coordinatorlayout.widget.CoordinatorLayout rootView,
      @NonNull androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout,
      @NonNull PrefixEditText2 edtCaption, @NonNull LinearLayout llTags,
      @NonNull RecyclerView rvRequiredTags, @NonNull Toolbar toolbar,
      @NonNull TextView txtAllTagsAdded, @NonNull TextView txtCharacterLeftCounter,
      @NonNull TextView txtConnectAccountError) {
    this.rootView = rootView;
    this.coordinatorLayout = coordinatorLayout;
    this.edtCaption = edtCaption;
    this.llTags = llTags;
    this.rvRequiredTags = rvRequiredTags;
    this.toolbar = toolbar;
    this.txtAllTagsAdded = txtAllTagsAdded;
    this.txtCharacterLeftCounter = txtCharacterLeftCounter;
    this.txtConnectAccountError = txtConnectAccountError;
  }

  @Override
  @NonNull
  public androidx.coordinatorlayout.widget.CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEnterCaptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the returned root is unattached and has no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEnterCaptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. The root is attached afterwards only when
    // attachToParent is true, and that case requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_enter_caption, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEnterCaptionBinding bind(@NonNull View rootView) {
    // Leaving the block early reports the first required view that is missing.
    int id;
    missingId: {
      // Casting first means a root of another type throws ClassCastException before any child
      // lookup runs.
      androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) rootView;

      id = R.id.edtCaption;
      // Each lookup searches only the root's descendants and sets id before checking. A null
      // result therefore leaves id naming the view that was not found, and the views after it are
      // never checked.
      PrefixEditText2 edtCaption = ViewBindings.findChildViewById(rootView, id);
      if (edtCaption == null) {
        break missingId;
      }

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

      // The root appears twice in this call, as the binding root and as the coordinatorLayout
      // field.
      return new ActivityEnterCaptionBinding((androidx.coordinatorlayout.widget.CoordinatorLayout) rootView,
          coordinatorLayout, edtCaption, llTags, rvRequiredTags, toolbar, txtAllTagsAdded,
          txtCharacterLeftCounter, txtConnectAccountError);
    }
    // Reached only through a break. For example, if txtAllTagsAdded is missing, id still holds
    // R.id.txtAllTagsAdded, and the message ends with that view's resource entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
