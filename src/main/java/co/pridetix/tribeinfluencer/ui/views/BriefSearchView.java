/*
 * A search results panel that inflates its list, progress bar and empty label into itself.
 * onSearchResult takes each set of results: it hides the progress bar, shows or hides the empty
 * label, and installs a new ArrayAdapter. That adapter draws each brief's brand, product name and
 * product text.
 */
package co.pridetix.tribeinfluencer.ui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import co.pridetix.tribeinfluencer.R;
import co.pridetix.tribeinfluencer.models.BriefModel;

import java.util.List;

public class BriefSearchView extends LinearLayout {



    @BindView(R.id.lstResult)
    ListView lstSearchResult;

    @BindView(R.id.pbSearch)
    ProgressBar pbSearch;

    @BindView(R.id.lblEmpty)
    AppCompatTextView lblEmpty;



    public BriefSearchView(Context context) {
        super(context);
        init(context, null);
    }

    public BriefSearchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public BriefSearchView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        // The layout must be inflated into this view before ButterKnife.bind, which finds the
        // three child views.
        inflate(context, R.layout.fragment_active_search, this);
        ButterKnife.bind(this);

    }
    /**
     * The empty label is shown for no results and hidden otherwise, so it does not stay up after a
     * later non-empty result.
     */
    public void onSearchResult(List<BriefModel> envelopes) {
        // INVISIBLE keeps the progress bar's space in the layout, unlike GONE.
        pbSearch.setVisibility(INVISIBLE);
        // The list must not be null. An empty list still installs an empty adapter below.
        if (envelopes.size() == 0) {
            lblEmpty.setVisibility(VISIBLE);
            lblEmpty.setText(getResources().getString(R.string.no_results));
        } else {
            lblEmpty.setVisibility(GONE);
        }

        // Resource id 0 is passed because getView inflates its own row layout and never uses the
        // adapter's default one.
        ArrayAdapter<BriefModel> adapter = new ArrayAdapter<BriefModel>(getContext(),0, envelopes) {
            @NonNull
            @Override
            public View getView(int position, View convertView, @NonNull ViewGroup parent) {
                // A row is inflated only when no recycled view is offered; a reused row keeps its
                // layout and just gets new text.
                if (convertView == null) {
                    LayoutInflater inflater = LayoutInflater.from(getContext());
                    convertView = inflater.inflate(R.layout.row_active_search, parent,
                            false);
                }
                BriefModel briefModel = getItem(position);
                if (briefModel != null) {
                    TextView txtBrand = convertView.findViewById(R.id.lblTitle);
                    // A null brand name shows as empty, and any other name is uppercased in the
                    // default locale. The brand and product themselves must be non-null.
                    txtBrand.setText((briefModel.getBrand().getName() == null) ? "" : briefModel.getBrand()
                            .getName().toUpperCase());
                    TextView txtTitle = convertView.findViewById(R.id.lblSubTitle);
                    txtTitle.setText(briefModel.getProduct().getName());

                    TextView txtDescription = convertView.findViewById(R.id.lblTitleDescription);
                    txtDescription.setText(briefModel.getProduct().getText());
                }
                return convertView;
            }
        };

        // Each result set gets a new adapter in place of the last one, so earlier results are
        // dropped.
        lstSearchResult.setAdapter(adapter);
        lstSearchResult.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            }
        });
    }

}
