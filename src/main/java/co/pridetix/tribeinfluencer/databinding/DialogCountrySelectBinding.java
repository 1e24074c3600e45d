/*
 * Binds the dialog_country_select layout: a text input and a RecyclerView under a LinearLayout
 * root. bind resolves the two children by id and throws with the missing one's resource name. It
 * then casts the root, which is exposed both as vgRoot and through getRoot.
 */
package co.pridetix.tribeinfluencer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.pridetix.tribeinfluencer.R;

import com.google.android.material.textfield.TextInputEditText;

/**
 * View binding for the dialog_country_select layout.
 */
public final class DialogCountrySelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextInputEditText edtCountryInput;

  @NonNull
  public final RecyclerView rvCountries;

  /**
   * Same object as rootView, set by casting the root in bind.
   */
  @NonNull
  public final LinearLayout vgRoot;

  private DialogCountrySelectBinding(@NonNull LinearLayout rootView,
      @NonNull TextInputEditText edtCountryInput, @NonNull RecyclerView rvCountries,
      @NonNull LinearLayout vgRoot) {
    this.rootView = rootView;
    this.edtCountryInput = edtCountryInput;
    this.rvCountries = rvCountries;
    this.vgRoot = vgRoot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCountrySelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCountrySelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the returned view the layout root. The manual addView
    // needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_country_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCountrySelectBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block so its id can be reported.
    int id;
    // Only the two lookups can break. The root cast comes after them, so a missing child is
    // reported before a wrong root type would be.
    missingId: {
      id = R.id.edtCountryInput;
      TextInputEditText edtCountryInput = ViewBindings.findChildViewById(rootView, id);
      if (edtCountryInput == null) {
        break missingId;
      }

      id = R.id.rvCountries;
      RecyclerView rvCountries = ViewBindings.findChildViewById(rootView, id);
      if (rvCountries == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      LinearLayout vgRoot = (LinearLayout) rootView;

      return new DialogCountrySelectBinding((LinearLayout) rootView, edtCountryInput, rvCountries,
          vgRoot);
    }
    // Resolves the id held at the break, R.id.edtCountryInput or R.id.rvCountries, into its
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
