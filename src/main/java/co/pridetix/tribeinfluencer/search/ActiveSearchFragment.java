/*
 * Shows live search results for a query that arrives through the event bus, waiting briefly after
 * typing before calling the search API. A "querychange" SearchEvent drops any pending delayed
 * request and shows the spinner if the list is empty. It then either schedules a search or, for an
 * empty query, cancels the running call and clears the list. Results and errors arrive as separate
 * bus events on the main thread; results rebuild the adapter and forward item clicks to the parent
 * fragment's callback. The fragment registers with the bus in onCreate, unregisters in onDestroy,
 * and requires a parent fragment implementing the callback.
 */
package co.pridetix.tribeinfluencer.search;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import co.pridetix.tribeinfluencer.R;
import co.pridetix.tribeinfluencer.brief.BriefFeedFragmentParentCallback;
import co.pridetix.tribeinfluencer.models.BriefModel;
import co.pridetix.tribeinfluencer.models.SearchResponseModel;
import co.pridetix.tribeinfluencer.models.error.ApiError;
import co.pridetix.tribeinfluencer.network.call.SearchApiCall;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;

public class ActiveSearchFragment extends Fragment {

    //region Private Properties
    private BriefFeedFragmentParentCallback mListener;
    /**
     * Replaced on each queued request; onSearchEvent has already cleared the previous handler's
     * pending search before the replacement.
     */
    private Handler mRequestHandler;
    /**
     * Last call started by the delayed runnable, kept so that an emptied query can cancel it.
     */
    private Call<SearchResponseModel> mSearchCall;

    /**
     * Delay in milliseconds. An event arriving within 300 ms of the previous one removes the
     * earlier pending search, so a burst of keystrokes sends only the last query.
     */
    private final int REQUEST_DELAY = 300;

    /**
     * When true, a newly created view or a query change pops the back stack, and a query change
     * also clears the flag.
     */
    private boolean fullSearchMode = false;
    //endregion

    //region Public Properties
    @BindView(R.id.lstResult)
    ListView lstSearchResult;
    @BindView(R.id.pbSearch)
    ProgressBar pbSearch;
    @BindView(R.id.lblEmpty)
    AppCompatTextView lblEmpty;
    //endregion

    public ActiveSearchFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_active_search, null);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setHasOptionsMenu(false);

        // EventBus throws if the same subscriber registers twice, so this pairs one-to-one with
        // the unregister in onDestroy.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Fills the @BindView fields through the generated binding, which the event handlers below
        // rely on.
        ButterKnife.bind(this, view);

        if (fullSearchMode) {
            getActivity().getSupportFragmentManager().popBackStack();
        }
    }

    /**
     * POSTING runs this on the poster's thread, so the Handler created in queueSearchRequest is
     * tied to that thread's Looper.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onSearchEvent(SearchEvent searchEvent) {
        if (mRequestHandler != null) {
            // Drops a search still waiting out its delay, so fast typing issues a single request.
            mRequestHandler.removeCallbacksAndMessages(null);
        }

        // Events with any other name are ignored apart from the pending request removed above.
        if (searchEvent.getName().equals("querychange")) {
            lblEmpty.setVisibility(View.INVISIBLE);
            // Spinner only when nothing is listed yet; existing results stay visible while the new
            // query loads.
            if (lstSearchResult.getAdapter() == null || lstSearchResult.getAdapter().getCount() == 0) {
                pbSearch.setVisibility(View.VISIBLE);
            }

            if (fullSearchMode) {
                fullSearchMode = false;
                getActivity().getSupportFragmentManager().popBackStack();
            }

            // Length is checked before trimming, so a query of only spaces is still sent, as an
            // empty trimmed string.
            if (searchEvent.getValue().length() > 0) {
                queueSearchRequest(searchEvent.getValue());
            } else {
                // Empty query: cancel the running search and clear the results
                if (mSearchCall != null && mSearchCall.isExecuted()) {
                    // Only a call that has already been executed or enqueued is cancelled.
                    mSearchCall.cancel();
                }

                lblEmpty.setVisibility(View.INVISIBLE);
                pbSearch.setVisibility(View.INVISIBLE);

                // Null adapter makes getCurrentResultCount return 0 and lets the next query show
                // the spinner.
                lstSearchResult.setAdapter(null);
            }
        }
    }

    public int getCurrentResultCount() {
        return lstSearchResult.getAdapter() != null ? lstSearchResult.getAdapter().getCount() : 0;
    }

    private void queueSearchRequest(final String query) {

        mRequestHandler = new Handler();
        mRequestHandler.postDelayed(() -> {
            // Always asks for page 1 of the trimmed query.
            mSearchCall = SearchApiCall.getInstance().searchCampaign(query.trim(), 1);
        }, REQUEST_DELAY);

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSearchError(ApiError apiError) {
        // Ignores events that arrive while the fragment is not added, when its resources and
        // callback may be unavailable.
        if (!this.isAdded()) return;

        pbSearch.setVisibility(View.INVISIBLE);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSearchResult(List<BriefModel> briefModels) {
        if (!this.isAdded()) return;

        lblEmpty.setVisibility(View.INVISIBLE);
        pbSearch.setVisibility(View.INVISIBLE);

        // The empty list is still set as the adapter below, so old results disappear and only the
        // label shows.
        if (briefModels.size() == 0) {
            lblEmpty.setVisibility(View.VISIBLE);
            lblEmpty.setText(getResources().getString(R.string.no_results));
        }

        // Update result list..
        lstSearchResult.setAdapter(new ArrayAdapter<BriefModel>(getActivity(), 0, briefModels) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                // Reuses a recycled row when the list supplies one and inflates only otherwise.
                if (convertView == null) {
                    convertView = LayoutInflater.from(getActivity()).inflate(R.layout.row_active_search, parent, false);
                }

                ((TextView) convertView.findViewById(R.id.lblTitle)).setText(getItem(position).getBrand().getName() == null ? "" : getItem(position).getBrand().getName().toUpperCase());
                // String concatenation turns a null brand name into the text "null" here, while
                // the title above falls back to an empty string.
                convertView.findViewById(R.id.lblTitle).setContentDescription("" + getItem(position).getBrand().getName());
                ((TextView) convertView.findViewById(R.id.lblSubTitle)).setText("" + getItem(position).getProduct().getName());
                ((TextView) convertView.findViewById(R.id.lblTitleDescription)).setText("" + getItem(position).getProduct().getText());

                return convertView;
            }
        });

        // The click handler reads from the same list given to the adapter, so a position maps to
        // the row that was shown.
        lstSearchResult.setOnItemClickListener((parent, view, position, id) -> {
            // Forwards the clicked brief, its position and the live-search tag string to the
            // parent, with null as the last argument.
            mListener.onListFragmentInteraction(briefModels.get(position), position, getString(R.string.tag_live_search), null);
        });
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Only a parent fragment can supply the callback; attaching under anything else throws.
        if (getParentFragment() != null && getParentFragment() instanceof BriefFeedFragmentParentCallback) {
            mListener = (BriefFeedFragmentParentCallback) getParentFragment();
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement CampaignParentFragmentCallback");
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Balances the register call in onCreate.
        EventBus.getDefault().unregister(this);
    }
}
