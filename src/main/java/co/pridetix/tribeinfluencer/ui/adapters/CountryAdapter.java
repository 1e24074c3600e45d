/*
 * Shows a searchable list of countries in a RecyclerView and puts a tick on one preselected
 * country. The constructor copies the full list into a display list. filter rebuilds the display
 * list from the full list and refreshes, and onBindViewHolder reads rows from it. Tapping a row
 * passes its country to the callback set by setCallback, if one is set.
 */
package co.pridetix.tribeinfluencer.ui.adapters;

import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import co.pridetix.tribeinfluencer.R;
import co.pridetix.tribeinfluencer.network.model.response.Country;
import co.pridetix.tribeinfluencer.util.CountryHelper;
import co.pridetix.tribeinfluencer.util.Log;

import java.util.ArrayList;
import java.util.List;

public class CountryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final String TAG = CountryAdapter.class.getSimpleName();
    /**
     * Full list, held by reference; filter reads it but never changes it.
     */
    private List<Country> countries;
    /**
     * The filtered rows actually shown; positions and the item count refer to this list.
     */
    private List<Country> displayCountries;
    private CountrySelectedCallback callback;
    private Country selectedCountry;

    public interface CountrySelectedCallback {
        public void CountrySelected(Country country);
    }

    public CountryAdapter(List<Country> countries, Country selectedCountry) {

        this.displayCountries = new ArrayList<>();
        this.displayCountries.addAll(countries);
        this.countries = countries;
        this.selectedCountry = selectedCountry;

    }

    public void setCallback(CountrySelectedCallback callback) {
        this.callback = callback;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_country, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final ViewHolder vh = (ViewHolder) holder;
        vh.setCountry(displayCountries.get(position));
        // Hide the tick first, because a recycled holder may still show it from an earlier
        // country.
        vh.ivTick.setVisibility(View.GONE);

        // Rows are matched by two-letter code only, so a selected country with a null code ticks
        // no row.
        if (selectedCountry != null && selectedCountry.getCountryAlpha2() != null && selectedCountry.getCountryAlpha2().equals(displayCountries.get(position).getCountryAlpha2())) {
            vh.ivTick.setVisibility(View.VISIBLE);
        }

        vh.tvCountryName.setText(vh.country.getDisplayName());
        try {
            String alpha2 = vh.country.getCountryAlpha2();
            // The lowercase code names the flag drawable, so "DE" looks up "de"; a null code looks
            // up an empty name.
            vh.ivFlag.setImageResource(CountryHelper.INSTANCE.getDrawableByIdentifier(vh.ivFlag.getContext(), alpha2 == null ? "" : alpha2.toLowerCase()));
        } catch (Resources.NotFoundException e) {
            // A missing flag is only logged, and the row still binds.
            Log.e(TAG, e.getMessage(), e);
        }

        // The listener is set again on each bind and reads vh.country at click time, so it reports
        // the country the row holds now.
        vh.vgRoot.setOnClickListener(v -> {
            if (callback != null) {
                callback.CountrySelected(vh.country);
            }
        });
    }

    @Override
    public int getItemCount() {
        return displayCountries.size();
    }

    public void filter(String searchQuery) {

        displayCountries.clear();

        // A null query throws here; an empty query restores all countries.
        if (searchQuery.length() == 0) {
            displayCountries.addAll(countries);
        } else {
            for (Country country : countries) {
                // This is a case-insensitive prefix match on the display name, so "ge" keeps
                // "Germany" but not "Algeria".
                if (country.getDisplayName().toLowerCase().startsWith(searchQuery.toLowerCase())) {
                    displayCountries.add(country);
                }
            }
        }

        notifyDataSetChanged();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.ivFlag)
        ImageView ivFlag;

        @BindView(R.id.ivTick)
        ImageView ivTick;

        @BindView(R.id.tvCountryName)
        TextView tvCountryName;

        @BindView(R.id.vgRoot)
        RelativeLayout vgRoot;

        Country country;

        public ViewHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }

        public void setCountry(Country country) {
            this.country = country;
        }
    }
}
