/*
 * Hosts the brief feed tab by stacking child fragments in a container: the browse feed first, then
 * a search feed for each submitted query. Search runs in a separate activity whose result, the
 * final query, comes back through onActivityResult and adds a search fragment on top. Tapping a
 * brief opens the detail activity for a result; a successful return shows a snackbar that links to
 * upload progress. When the user leaves the tab, the feed logs its finish if it was the visible
 * root, and the child back stack is popped back to the browse entry. Child feeds call back through
 * BriefFeedFragmentParentCallback.
 */
package co.pridetix.tribeinfluencer.brief;

import static android.app.Activity.RESULT_OK;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;

import co.pridetix.tribeinfluencer.R;
import co.pridetix.tribeinfluencer.dashboard.BaseTabFragment;
import co.pridetix.tribeinfluencer.dashboard.HomeActivity;
import co.pridetix.tribeinfluencer.models.BriefModel;
import co.pridetix.tribeinfluencer.search.ActiveSearchFragment;
import co.pridetix.tribeinfluencer.ui.views.BottomNavigationView;
import co.pridetix.tribeinfluencer.ui.views.ToolbarIconNotification;
import co.pridetix.tribeinfluencer.util.DisplayUtils;
import co.pridetix.tribeinfluencer.util.FragmentUtils;
import co.pridetix.tribeinfluencer.v2.analytics.eventhandler.FeedEventHandler;
import co.pridetix.tribeinfluencer.v2.ui.BriefDetailActivity;
import co.pridetix.tribeinfluencer.v2.ui.UploadProgressActivity;
import co.pridetix.tribeinfluencer.v2.uihelper.InfoBottomSheetManager;

import org.greenrobot.eventbus.EventBus;

public class BriefFeedParentFragment extends BaseTabFragment implements BriefFeedFragmentParentCallback {

    private final String TAG = BriefFeedParentFragment.class.getSimpleName();
    /**
     * The two request codes let onActivityResult tell a returning search apart from a returning
     * brief detail.
     */
    private static int SEARCH_REQUEST_CODE = 2828;
    private static int BRIEF_DETAIL_REQUEST_CODE = 2829;
    @BindView(R.id.vgFragmentContainer)
    FrameLayout vgFragmentContainer;
    @BindView(R.id.linearLayoutRoot)
    LinearLayout linearLayoutRoot;
    @BindView(R.id.coordinatorLayout)
    CoordinatorLayout coordinatorLayout;
    @BindView(R.id.bsInfo)
    LinearLayout bsInfo;
    @BindView(R.id.viewBottomSheetOverlay)
    View viewBottomSheetOverlay;
    private ToolbarIconNotification categoriesMenuView;
    private InfoBottomSheetManager infoBottomSheetManager;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Lets this fragment receive onOptionsItemSelected for the search and filter actions.
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_campaign_parent, null);
        ButterKnife.bind(this, view);
        // Skipped when the child manager already holds the browse feed, for example after
        // recreation, so the feed is not added twice.
        if (getChildFragmentManager().findFragmentByTag(BriefFeedFragment.TAG) == null)
            addFragment(BriefFeedFragment.browseInstance(),BriefFeedFragment.TAG);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Must run before onBrandMatchPillClicked, which uses this manager without a null check.
        infoBottomSheetManager = new InfoBottomSheetManager(requireContext(), bsInfo, viewBottomSheetOverlay);
    }

    /**
     * Each added fragment goes on the back stack under its tag, which resetFragmentState relies on
     * to pop back to the browse entry.
     */
    private void addFragment(Fragment f, String tag) {
        FragmentManager fm = getChildFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        ft.add(vgFragmentContainer.getId(), f, tag);
        ft.addToBackStack(tag);
        ft.commit();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        switch (item.getItemId()) {
            case R.id.action_search:
                startActivityForResult(new Intent(getActivity(), ActiveSearchActivity.class), SEARCH_REQUEST_CODE);
                return true;
            // The filter action is consumed here but does nothing else.
            case R.id.action_filter:
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == SEARCH_REQUEST_CODE && resultCode == RESULT_OK) {
            // A query arrives only when the search activity returns OK with the
            // "final_search_query" extra; otherwise nothing is added.
            if (data != null && data.hasExtra("final_search_query")) {
                onQueryTextSubmit(data.getStringExtra("final_search_query"));
            }
        }
        else if(requestCode == BRIEF_DETAIL_REQUEST_CODE && resultCode == RESULT_OK) {
            // The snackbar sits 64dp above the bottom, and its action opens the upload progress
            // screen.
            DisplayUtils.showSnackbar(coordinatorLayout, getString(R.string.upload_progress_msg), getResources().getDimensionPixelOffset(R.dimen.margin_64dp), viewUploadProgress);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }
    /**
     * Built when the fragment is constructed, so it is ready before any activity result arrives.
     */
    private View.OnClickListener viewUploadProgress = view -> UploadProgressActivity.Companion.launch(requireActivity());
    private void navigateCategories() {
        Fragment fragment = getChildFragmentManager().findFragmentByTag(BriefFeedFragment.TAG);
        // Categories are shown only when the browse feed exists and is visible; otherwise the call
        // does nothing.
        if(fragment != null && fragment.isVisible())
            ((BriefFeedFragment) fragment).displayCategories();
    }

    @Override
    public void onListFragmentInteraction(BriefModel item, int position, String parentView, View view) {
        // The detail activity receives the brief id, the parent view name and the list position,
        // under keys taken from string resources for the last two.
        Intent intent = new Intent(getActivity(), BriefDetailActivity.class);
        intent.putExtra("brief_id", item.getId());
        intent.putExtra(getResources().getString(R.string.arg_brief_parentview), parentView);
        intent.putExtra(getResources().getString(R.string.arg_list_index), position);
        startActivityForResult(intent, BRIEF_DETAIL_REQUEST_CODE);
    }

    @Override
    public void onCreateOptionsMenu(final Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
    }
    @Override
    public void setMenuVisibility(final boolean visible) {
        super.setMenuVisibility(visible);
    }

    private void resetFragmentState() {
        // Flag 0 pops every entry above the browse feed's entry but keeps that entry, so search
        // fragments are removed and the browse feed stays.
        getChildFragmentManager().popBackStack(BriefFeedFragment.TAG, 0);
    }


    @Override
    protected void tabClicked() {
    }
    @Override
    public void navigatedFrom() {
        // Campaign viewing is logged as finished only when the browse feed is the root and
        // visible, before the stack is reset.
        if (FragmentUtils.isFragmentRootAndVisible(getChildFragmentManager(), BriefFeedFragment.TAG)) {
            ((BriefFeedFragment)FragmentUtils.getFagment(getChildFragmentManager(), BriefFeedFragment.TAG)).logCampaignsFinish();
        }
        resetFragmentState();
    }

    @Override
    public void navigatedTo() {
    }

    private void onQueryTextSubmit(String query) {
        // An empty query sends no analytics event but still opens a search feed.
        if(query.length() > 0) {
            // The result count comes from the active search fragment if one is found under its
            // tag; otherwise no event is sent.
            ActiveSearchFragment f = (ActiveSearchFragment) FragmentUtils.getFagment(getChildFragmentManager(), getString(R.string.fragment_active_search));
            if(f != null)
                new FeedEventHandler().sendSearchEvent(query, f.getCurrentResultCount());
        }

        DisplayUtils.hideKeyboard(requireActivity());
        addFragment(BriefFeedFragment.searchInstance(query), getString(R.string.fragment_campaign_search));
    }

    @Override
    public void setToolbarContent(boolean isCategories, String tag) {
    }
    @Override
    public boolean isFragmentVisible(String tag) {
        // A child counts as visible only if it is visible in this fragment and the campaign tab is
        // visible in the host, which must be a HomeActivity or the cast fails.
        boolean isFragmentVisible = FragmentUtils.isFragmentVisible(getChildFragmentManager(), tag);
        return ((HomeActivity) requireActivity()).isFragmentVisible(getString(R.string.tab_fragment_campaign)) && isFragmentVisible;
    }
    public void setBottomNavigationCallback(BottomNavigationView.BottomNavigationCallback callback) {
    }
    @Override
    public void onBottomScrollOffset(float offset) {
    }

    @Override
    public void onBrandMatchPillClicked() {
        infoBottomSheetManager.openBottomSheet(getString(R.string.heading_brandmatch_bs), getString(R.string.desc_brandmatch_bs), true, true);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering is guarded because EventBus rejects unregistering a subscriber that was
        // never registered.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }
}
