/*
 * Gives typed access to the views of the activity_instagram_education layout: a button, a toolbar,
 * three text views and an inner LinearLayout under a CoordinatorLayout root. The inflate overloads
 * build the tree and pass it to bind. bind looks up each child by id in turn and stops at the
 * first absent one, throwing NullPointerException with that view's resource name.
 * coordinatorLayout and getRoot return the same root object.
 */
package co.pridetix.tribeinfluencer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.pridetix.tribeinfluencer.R;

public final class ActivityInstagramEducationBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final Button btnContinue;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final TextView lblTitle;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvHereHow;

  @NonNull
  public final TextView tvHowToConnect;

  @NonNull
  public final LinearLayout vgRoot;

  /**
   * Private, so the only way in is bind after every view was found.
   */
  private ActivityInstagramEducationBinding(@NonNull CoordinatorLayout rootView,
      @NonNull Button btnContinue, @NonNull CoordinatorLayout coordinatorLayout,
      @NonNull TextView lblTitle, @NonNull Toolbar toolbar, @NonNull TextView tvHereHow,
      @NonNull TextView tvHowToConnect, @NonNull LinearLayout vgRoot) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.coordinatorLayout = coordinatorLayout;
    this.lblTitle = lblTitle;
    this.toolbar = toolbar;
    this.tvHereHow = tvHereHow;
    this.tvHowToConnect = tvHowToConnect;
    this.vgRoot = vgRoot;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInstagramEducationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInstagramEducationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always left to the code below. parent is still given so the root's layout
    // params fit that container, and it must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_instagram_education, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInstagramEducationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each search so that, after a break, it names the first view that was not
    // found.
    missingId: {
      id = R.id.btnContinue;
      Button btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      // Taken by casting the root, not by a lookup; a non-CoordinatorLayout root throws
      // ClassCastException here.
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

      id = R.id.lblTitle;
      TextView lblTitle = ViewBindings.findChildViewById(rootView, id);
      if (lblTitle == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvHereHow;
      TextView tvHereHow = ViewBindings.findChildViewById(rootView, id);
      if (tvHereHow == null) {
        break missingId;
      }

      id = R.id.tvHowToConnect;
      TextView tvHowToConnect = ViewBindings.findChildViewById(rootView, id);
      if (tvHowToConnect == null) {
        break missingId;
      }

      id = R.id.vgRoot;
      // Despite its name, vgRoot is a child lookup; it is a LinearLayout, so it cannot be the
      // CoordinatorLayout root.
      LinearLayout vgRoot = ViewBindings.findChildViewById(rootView, id);
      if (vgRoot == null) {
        break missingId;
      }

      return new ActivityInstagramEducationBinding((CoordinatorLayout) rootView, btnContinue,
          coordinatorLayout, lblTitle, toolbar, tvHereHow, tvHowToConnect, vgRoot);
    }
    // Builds the message from the full resource name of the id left in id, e.g. one ending in
    // id/tvHereHow when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
