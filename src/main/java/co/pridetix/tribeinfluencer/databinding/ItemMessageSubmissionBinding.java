package co.pridetix.tribeinfluencer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.pridetix.tribeinfluencer.R;
import co.pridetix.tribeinfluencer.ui.views.ConversationMessageSubmissionView;

/**
 * Holds the views of item_message_submission. It wraps a single ConversationMessageSubmissionView
 * inside a FrameLayout root.
 */
public final class ItemMessageSubmissionBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final ConversationMessageSubmissionView cmpMessage;

  private ItemMessageSubmissionBinding(FrameLayout rootView,
      ConversationMessageSubmissionView cmpMessage) {
    this.rootView = rootView;
    this.cmpMessage = cmpMessage;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates the layout and returns the resulting binding.
   *
   * @param inflater The {@link LayoutInflater} to use to inflate the XML layout. Cannot be null.
   * @return The binding class for the inflated layout. Never null.
   */
  public static ItemMessageSubmissionBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and returns the resulting binding.
   *
   * @param inflater The {@link LayoutInflater} to use to inflate the XML layout. Cannot be null.
   * @param parent If {@code attachToParent} is true, the inflated layout has this as its parent.
   *               Otherwise, this value is unused and can be null.
   * @param attachToParent Whether to attach the inflated layout to the parent.
   * @return The binding class for the inflated layout. Never null.
   */
  public static ItemMessageSubmissionBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflation never attaches the view directly. Attaching is done by addView afterwards, so the
    // returned root is always the item's FrameLayout, and parent must be non-null when attaching.
    View view = inflater.inflate(R.layout.item_message_submission, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  /**
   * Binds the provided view or inflated layout.
   *
   * @param view The view you want to bind the layout to. Cannot be null.
   * @return The new binding class instance.
   * @throws NullPointerException if a required child view is missing.
   */
  public static ItemMessageSubmissionBinding bind(View view) {
    int id;
    // A single required child is looked up. If it is absent, control breaks to the named-id
    // exception below.
    missingId: {
      id = R.id.cmpMessage;
      ConversationMessageSubmissionView cmpMessage = ViewBindings.findChildViewById(view, id);
      if (cmpMessage == null) {
        break missingId;
      }

      // The cast needs the root of the layout to be a FrameLayout. Any other root type throws
      // ClassCastException here.
      return new ItemMessageSubmissionBinding((FrameLayout) view, cmpMessage);
    }
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
