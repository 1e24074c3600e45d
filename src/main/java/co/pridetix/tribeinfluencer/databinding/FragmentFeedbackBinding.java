/*
 * Binds the feedback layout, whose root is a ViewFlipper, to typed fields: a list, a swipe-refresh
 * container, and included empty and error views wrapped in their own bindings. inflate creates the
 * tree and defers to bind. bind finds each child by id in a fixed order and throws, naming the
 * first one that is missing.
 */
package co.pridetix.tribeinfluencer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.pridetix.tribeinfluencer.R;

public final class FragmentFeedbackBinding implements ViewBinding {
  @NonNull
  private final ViewFlipper rootView;

  @NonNull
  public final EmptyViewBinding emptyView;

  @NonNull
  public final ErrorViewBinding errorView;

  @NonNull
  public final ListView lvFeedback;

  @NonNull
  public final SwipeRefreshLayout swpRoot;

  /**
   * Refers to the root flipper itself, not to a separate child view.
   */
  @NonNull
  public final ViewFlipper viewFlipperConvoFragment;

  private FragmentFeedbackBinding(@NonNull ViewFlipper rootView,
      @NonNull EmptyViewBinding emptyView, @NonNull ErrorViewBinding errorView,
      @NonNull ListView lvFeedback, @NonNull SwipeRefreshLayout swpRoot,
      @NonNull ViewFlipper viewFlipperConvoFragment) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.errorView = errorView;
    this.lvFeedback = lvFeedback;
    this.swpRoot = swpRoot;
    this.viewFlipperConvoFragment = viewFlipperConvoFragment;
  }

  @Override
  @NonNull
  public ViewFlipper getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null, because addView is called on it directly.
   * The inflater is never asked to attach.
   */
  @NonNull
  public static FragmentFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookup order is emptyView, errorView, lvFeedback, swpRoot. For example, if only swpRoot is
   * absent, the first three lookups succeed and the message carries swpRoot's resource name.
   */
  @NonNull
  public static FragmentFeedbackBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.emptyView;
      View emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }
      EmptyViewBinding bindingEmptyView = EmptyViewBinding.bind(emptyView);

      id = R.id.errorView;
      View errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }
      ErrorViewBinding bindingErrorView = ErrorViewBinding.bind(errorView);

      id = R.id.lvFeedback;
      ListView lvFeedback = ViewBindings.findChildViewById(rootView, id);
      if (lvFeedback == null) {
        break missingId;
      }

      id = R.id.swpRoot;
      SwipeRefreshLayout swpRoot = ViewBindings.findChildViewById(rootView, id);
      if (swpRoot == null) {
        break missingId;
      }

      // The root is cast rather than searched for, because the child search never matches the root
      // view itself.
      ViewFlipper viewFlipperConvoFragment = (ViewFlipper) rootView;

      return new FragmentFeedbackBinding((ViewFlipper) rootView, bindingEmptyView, bindingErrorView,
          lvFeedback, swpRoot, viewFlipperConvoFragment);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
