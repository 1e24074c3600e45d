/*
 * Holds typed references to the notes list layout, whose root is a LinearLayout holding an
 * empty-state container, a notes container, a RecyclerView and a toolbar. Both inflate overloads
 * end in bind, which resolves the four children by ID in order. The binding is constructed only if
 * all four are found; otherwise bind throws a NullPointerException naming the first missing ID.
 */
package co.pridetix.tribeinfluencer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.pridetix.tribeinfluencer.R;

/**
 * A view binding class for the layout {@code activity_submission_notes_list.xml}.
 */
public final class ActivitySubmissionNotesListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llEmptyView;

  @NonNull
  public final LinearLayout llNotes;

  @NonNull
  public final RecyclerView rvNotes;

  @NonNull
  public final Toolbar toolbar;

  private ActivitySubmissionNotesListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llEmptyView, @NonNull LinearLayout llNotes,
      @NonNull RecyclerView rvNotes, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.llEmptyView = llEmptyView;
    this.llNotes = llNotes;
    this.rvNotes = rvNotes;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySubmissionNotesListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySubmissionNotesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false, and the optional attach is done by addView below. parent
    // must not be null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_submission_notes_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySubmissionNotesListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is not cast before the lookups here, so a root of the wrong type is detected only
      // at the cast in the constructor call.
      id = R.id.llEmptyView;
      LinearLayout llEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (llEmptyView == null) {
        break missingId;
      }

      id = R.id.llNotes;
      LinearLayout llNotes = ViewBindings.findChildViewById(rootView, id);
      if (llNotes == null) {
        break missingId;
      }

      id = R.id.rvNotes;
      RecyclerView rvNotes = ViewBindings.findChildViewById(rootView, id);
      if (rvNotes == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only now, and getRoot() returns it.
      return new ActivitySubmissionNotesListBinding((LinearLayout) rootView, llEmptyView, llNotes,
          rvNotes, toolbar);
    }
    // id holds the last ID tried. For example, it holds R.id.rvNotes if both containers were found
    // but the list was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
