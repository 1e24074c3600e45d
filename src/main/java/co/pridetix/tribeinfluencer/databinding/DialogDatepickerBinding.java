/*
 * Binds the dialog_datepicker layout, a LinearLayout root holding a Button and a DatePicker; the
 * root is kept only as rootView. The inflate overloads create the tree, and bind finds both
 * children, throwing with the resource name of whichever is absent.
 */
package co.pridetix.tribeinfluencer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.pridetix.tribeinfluencer.R;

/**
 * The Class DialogDatepickerBinding.
 */
public final class DialogDatepickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnDone;

  @NonNull
  public final DatePicker datePicker;

  private DialogDatepickerBinding(@NonNull LinearLayout rootView, @NonNull Button btnDone,
      @NonNull DatePicker datePicker) {
    this.rootView = rootView;
    this.btnDone = btnDone;
    this.datePicker = datePicker;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDatepickerBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate: no parent params, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDatepickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so bind always receives the layout root. addView below runs on
    // parent, which must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_datepicker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDatepickerBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block so its id can be reported.
    int id;
    missingId: {
      id = R.id.btnDone;
      Button btnDone = ViewBindings.findChildViewById(rootView, id);
      if (btnDone == null) {
        break missingId;
      }

      // The resource id is date_picker while the field is datePicker. Renaming either one needs
      // this lookup kept in step, or bind will throw for a missing view.
      id = R.id.date_picker;
      DatePicker datePicker = ViewBindings.findChildViewById(rootView, id);
      if (datePicker == null) {
        break missingId;
      }

      // The root is cast only here, after both lookups; a root that is not a LinearLayout throws
      // ClassCastException.
      return new DialogDatepickerBinding((LinearLayout) rootView, btnDone, datePicker);
    }
    // Names the id held at the break, R.id.btnDone or R.id.date_picker.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
