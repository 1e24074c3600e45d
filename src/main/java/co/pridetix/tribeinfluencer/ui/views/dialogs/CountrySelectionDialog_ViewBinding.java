/*
 * Binds the dialog's search field, list and root layout, and attaches a TextWatcher that forwards
 * every onTextChanged call to countrySearchTextChange. The watcher and its field are kept so that
 * unbind can detach exactly that watcher and clear every bound field. unbind works once.
 */
package co.pridetix.tribeinfluencer.ui.views.dialogs;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.pridetix.tribeinfluencer.R;

import com.google.android.material.textfield.TextInputEditText;

public class CountrySelectionDialog_ViewBinding implements Unbinder {
  private CountrySelectionDialog target;

  private View edtCountryInputView;
  private TextWatcher edtCountryInputTextWatcher;

  @UiThread
  public CountrySelectionDialog_ViewBinding(CountrySelectionDialog target) {
    // Searches from the dialog's decor view, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CountrySelectionDialog_ViewBinding(final CountrySelectionDialog target, View source) {
    this.target = target;

    View view;
    // One lookup serves both the field and the text-change method, and it throws if the id is
    // missing.
    view = Utils.findRequiredView(source, R.id.edtCountryInput, "field 'edtCountruInput' and method 'countrySearchTextChange'");
    target.edtCountruInput = Utils.castView(view, R.id.edtCountryInput, "field 'edtCountruInput'", TextInputEditText.class);
    edtCountryInputView = view;
    // Only onTextChanged is forwarded. The before and after callbacks do nothing.
    edtCountryInputTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        // Passes the sequence and the start, before and count arguments through unchanged.
        target.countrySearchTextChange(p0, p1, p2, p3);
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(edtCountryInputTextWatcher);
    target.rvCountries = Utils.findRequiredViewAsType(source, R.id.rvCountries, "field 'rvCountries'", RecyclerView.class);
    target.vgRoot = Utils.findRequiredViewAsType(source, R.id.vgRoot, "field 'vgRoot'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CountrySelectionDialog target = this.target;
    // Unbinding twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edtCountruInput = null;
    target.rvCountries = null;
    target.vgRoot = null;

    ((TextView) edtCountryInputView).removeTextChangedListener(edtCountryInputTextWatcher);
    // The watcher, which holds the dialog, has just been removed from the field, so both
    // references can now be dropped.
    edtCountryInputTextWatcher = null;
    edtCountryInputView = null;
  }
}
