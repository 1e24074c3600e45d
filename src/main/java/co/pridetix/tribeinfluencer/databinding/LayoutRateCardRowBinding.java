/*
 * Wraps the rate card row layout, a LinearLayout root holding two TextViews, and exposes those
 * TextViews as final fields. Callers either inflate the layout through an inflate method, which
 * passes the new view tree to bind, or call bind on a tree they already have. bind finds each
 * child by id before it builds the object, so a returned instance never holds a null view.
 */
package co.pridetix.tribeinfluencer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.pridetix.tribeinfluencer.R;

public final class LayoutRateCardRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView lblBallparkRate;

  @NonNull
  public final TextView lblFollowersCount;

  private LayoutRateCardRowBinding(@NonNull LinearLayout rootView,
      @NonNull TextView lblBallparkRate, @NonNull TextView lblFollowersCount) {
    this.rootView = rootView;
    this.lblBallparkRate = lblBallparkRate;
    this.lblFollowersCount = lblFollowersCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRateCardRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRateCardRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so parent only supplies layout params here and attaching
    // happens below; attachToParent true with a null parent therefore fails at parent.addView with
    // a NullPointerException.
    View root = inflater.inflate(R.layout.layout_rate_card_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRateCardRowBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block and is reported by its resource id.
    int id;
    missingId: {
      id = R.id.lblBallparkRate;
      // Children are checked in field order, so if both labels are absent only lblBallparkRate is
      // named in the error, because the first break skips the second lookup.
      TextView lblBallparkRate = ViewBindings.findChildViewById(rootView, id);
      if (lblBallparkRate == null) {
        break missingId;
      }

      id = R.id.lblFollowersCount;
      TextView lblFollowersCount = ViewBindings.findChildViewById(rootView, id);
      if (lblFollowersCount == null) {
        break missingId;
      }

      // The cast runs only after both children were found; a root that is not a LinearLayout
      // throws ClassCastException here instead of the missing-view error.
      return new LayoutRateCardRowBinding((LinearLayout) rootView, lblBallparkRate,
          lblFollowersCount);
    }
    // id still holds the last id tried, which is the one that was not found; getResourceName turns
    // it into the full package:type/entry name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
