/*
 * Binds the fragment_active_search layout, exposing an empty-state label, a result ListView and a
 * ProgressBar under a FrameLayout root. The inflate overloads build the tree, attach it if asked,
 * and pass it to bind. bind looks up the three children in the order label, list, progress bar. It
 * stops at the first one that is absent and throws a NullPointerException naming it.
 */
package co.pridetix.tribeinfluencer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.pridetix.tribeinfluencer.R;

public final class FragmentActiveSearchBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatTextView lblEmpty;

  @NonNull
  public final ListView lstResult;

  @NonNull
  public final ProgressBar pbSearch;

  private FragmentActiveSearchBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatTextView lblEmpty, @NonNull ListView lstResult,
      @NonNull ProgressBar pbSearch) {
    this.rootView = rootView;
    this.lblEmpty = lblEmpty;
    this.lstResult = lstResult;
    this.pbSearch = pbSearch;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentActiveSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentActiveSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach false, so layout params come from it while attaching stays
    // under attachToParent.
    View root = inflater.inflate(R.layout.fragment_active_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentActiveSearchBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.lblEmpty;
      AppCompatTextView lblEmpty = ViewBindings.findChildViewById(rootView, id);
      if (lblEmpty == null) {
        break missingId;
      }

      id = R.id.lstResult;
      ListView lstResult = ViewBindings.findChildViewById(rootView, id);
      if (lstResult == null) {
        break missingId;
      }

      id = R.id.pbSearch;
      ProgressBar pbSearch = ViewBindings.findChildViewById(rootView, id);
      if (pbSearch == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed; the root is cast to FrameLayout, so any other
      // root type throws ClassCastException.
      return new FragmentActiveSearchBinding((FrameLayout) rootView, lblEmpty, lstResult, pbSearch);
    }
    // getResourceName turns the id held when the lookup failed into a readable name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
