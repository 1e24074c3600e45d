/*
 * A transparent dialog that lists countries in a RecyclerView, with a search field that filters
 * the list as the user types. The constructor builds the adapter from the given list and
 * selection, and setCallback must be called afterwards to receive a choice. The list shows a
 * divider decoration only while the search text is empty. Each text change toggles the divider and
 * passes the text to the adapter's filter.
 */
package co.pridetix.tribeinfluencer.ui.views.dialogs;

import android.app.Activity;
import android.app.Dialog;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnTextChanged;

import co.pridetix.tribeinfluencer.R;
import co.pridetix.tribeinfluencer.network.model.response.Country;
import co.pridetix.tribeinfluencer.ui.adapters.CountryAdapter;
import co.pridetix.tribeinfluencer.ui.views.itemdecorations.PositionItemDecorator;
import co.pridetix.tribeinfluencer.util.DisplayUtils;

import com.google.android.material.textfield.TextInputEditText;

import java.util.List;

public class CountrySelectionDialog extends Dialog {

    @BindView(R.id.edtCountryInput)
    TextInputEditText edtCountruInput;

    @BindView(R.id.rvCountries)
    RecyclerView rvCountries;

    @BindView(R.id.vgRoot)
    LinearLayout vgRoot;

    private PositionItemDecorator itemDecorator;

    public CountrySelectionDialog(Activity context, List<Country> countriesList, Country selectedCountry) {
        super(context, R.style.Theme_DialogTheme_Transparent);
        setContentView(R.layout.dialog_country_select);
        ButterKnife.bind(this);
        // Moving focus to the root keeps the search field from taking focus when the dialog opens.
        vgRoot.requestFocus();
        // The same decorator instance is kept so that it can be removed and added back later.
        itemDecorator = new PositionItemDecorator(getContext().getResources().getDrawable(R.drawable.item_divider), 2);
        rvCountries.addItemDecoration(itemDecorator);

        rvCountries.setAdapter(new CountryAdapter(countriesList, selectedCountry));

        // Hides the keyboard for the calling activity.
        DisplayUtils.hideKeyboard(context);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The window animation is set on start so that it applies to this dialog's window.
        getWindow().setWindowAnimations(R.style.DialogAnimationTheme);
    }

    public CountrySelectionDialog setCallback(CountryAdapter.CountrySelectedCallback callback) {
        // Returns this so it can be chained after the constructor, as in new
        // CountrySelectionDialog(...).setCallback(cb).
        CountryAdapter adapter = (CountryAdapter) rvCountries.getAdapter();
        adapter.setCallback(callback);
        return this;
    }

    @OnTextChanged(R.id.edtCountryInput)
    public void countrySearchTextChange(CharSequence sequence, int start, int before, int count) {
        // The count checks keep the decorator from being added twice or removed when absent.
        // Typing "a" removes it once, further typing leaves it off, and clearing the field adds it
        // back.
        if (sequence.length() == 0) {
            if (rvCountries.getItemDecorationCount() == 0) {
                rvCountries.addItemDecoration(itemDecorator);
            }
        } else {
            if (rvCountries.getItemDecorationCount() == 1) {
                rvCountries.removeItemDecoration(itemDecorator);
            }
        }
        ((CountryAdapter) rvCountries.getAdapter()).filter(sequence.toString());
    }
}
