/*
 * Holds the two required views of the dialog_test_submission layout, whose root is a ScrollView.
 * inflate builds the tree and passes its root to bind, which throws with the resource name of the
 * first absent view.
 */
package co.pridetix.tribeinfluencer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.pridetix.tribeinfluencer.R;

public final class DialogTestSubmissionBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button btnOk;

  @NonNull
  public final TextView whatsNextText;

  private DialogTestSubmissionBinding(@NonNull ScrollView rootView, @NonNull Button btnOk,
      @NonNull TextView whatsNextText) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.whatsNextText = whatsNextText;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTestSubmissionBinding inflate(@NonNull LayoutInflater inflater) {
    // This delegates with no parent, so nothing is attached and no parent layout params are
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTestSubmissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout root, which bind expects. A true
    // attachToParent needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.dialog_test_submission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTestSubmissionBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btnOk;
      Button btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      // The resource id whats_next_text maps to the camel-case field whatsNextText, so searching
      // the layout for the field name will not find it.
      id = R.id.whats_next_text;
      TextView whatsNextText = ViewBindings.findChildViewById(rootView, id);
      if (whatsNextText == null) {
        break missingId;
      }

      // The root is cast to ScrollView, so binding a root of another class throws
      // ClassCastException here.
      return new DialogTestSubmissionBinding((ScrollView) rootView, btnOk, whatsNextText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
