/*
 * Binds the dialog_badge_achieved layout: two buttons, a page indicator and a ViewPager under a
 * LinearLayout root. The inflate overloads create the tree and hand it to bind. bind looks up each
 * required child and throws with the resource name of the first one absent. The root appears both
 * as the private rootView returned by getRoot and as the public vgRoot.
 */
package co.pridetix.tribeinfluencer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import co.pridetix.tribeinfluencer.R;
import co.pridetix.tribeinfluencer.ui.views.viewpagerindicator.CirclePageIndicator;

/**
 * View binding for the dialog_badge_achieved layout.
 */
public final class DialogBadgeAchievedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnDetails;

  @NonNull
  public final Button btnDismiss;

  @NonNull
  public final CirclePageIndicator cpiBadges;

  /**
   * Same LinearLayout as rootView; bind takes it by cast, not by lookup.
   */
  @NonNull
  public final LinearLayout vgRoot;

  @NonNull
  public final ViewPager vpBadges;

  private DialogBadgeAchievedBinding(@NonNull LinearLayout rootView, @NonNull Button btnDetails,
      @NonNull Button btnDismiss, @NonNull CirclePageIndicator cpiBadges,
      @NonNull LinearLayout vgRoot, @NonNull ViewPager vpBadges) {
    this.rootView = rootView;
    this.btnDetails = btnDetails;
    this.btnDismiss = btnDismiss;
    this.cpiBadges = cpiBadges;
    this.vgRoot = vgRoot;
    this.vpBadges = vpBadges;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBadgeAchievedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBadgeAchievedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself, so the value passed to bind is always the
    // layout root. Attaching is done by addView below, which needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_badge_achieved, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBadgeAchievedBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block so its id can be reported.
    int id;
    // Lookups run in the order btnDetails, btnDismiss, cpiBadges, vpBadges. The first null breaks
    // out with id still set to that view's id, and the views after it are not searched.
    missingId: {
      id = R.id.btnDetails;
      Button btnDetails = ViewBindings.findChildViewById(rootView, id);
      if (btnDetails == null) {
        break missingId;
      }

      id = R.id.btnDismiss;
      Button btnDismiss = ViewBindings.findChildViewById(rootView, id);
      if (btnDismiss == null) {
        break missingId;
      }

      id = R.id.cpiBadges;
      CirclePageIndicator cpiBadges = ViewBindings.findChildViewById(rootView, id);
      if (cpiBadges == null) {
        break missingId;
      }

      // The root is this view; a root of another type throws ClassCastException here, before
      // vpBadges is searched.
      LinearLayout vgRoot = (LinearLayout) rootView;

      id = R.id.vpBadges;
      ViewPager vpBadges = ViewBindings.findChildViewById(rootView, id);
      if (vpBadges == null) {
        break missingId;
      }

      return new DialogBadgeAchievedBinding((LinearLayout) rootView, btnDetails, btnDismiss,
          cpiBadges, vgRoot, vpBadges);
    }
    // Uses the resource name of whichever id was assigned last before the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
