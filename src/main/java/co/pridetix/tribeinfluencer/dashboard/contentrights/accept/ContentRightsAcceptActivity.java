/*
 * Runs the acceptance of one content rights request as a sequence of pages in a ViewPager: an
 * optional personal details step, the terms for the request, then a confirmation page. The request
 * arrives as a serializable intent extra and is given to the terms page when the adapter is built.
 * Pages move forward by calling navigateNext through PagerNavigationCallback, which the activity
 * wires into fragments as they attach. Stepping past the last page returns the request to the
 * caller with RESULT_OK.
 */
package co.pridetix.tribeinfluencer.dashboard.contentrights.accept;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import co.pridetix.tribeinfluencer.R;
import co.pridetix.tribeinfluencer.brief.detail.contentonly.TermsFragment;
import co.pridetix.tribeinfluencer.manager.Session;
import co.pridetix.tribeinfluencer.models.ContentRightsRequest;
import co.pridetix.tribeinfluencer.ui.listener.PagerNavigationCallback;
import co.pridetix.tribeinfluencer.v2.ui.BaseActivityV2;
import co.pridetix.tribeinfluencer.v2.ui.you.PaymentDetailsFragmentV2;
import co.pridetix.tribeinfluencer.v2.ui.you.PersonalDetailsFragment;

import java.util.ArrayList;
import java.util.List;

public class ContentRightsAcceptActivity extends BaseActivityV2 implements
        PagerNavigationCallback {

    @BindView(R.id.viewpager)
    ViewPager viewPager;

    private ContentRightsAcceptPagerAdapter adapter;
    /**
     * Key used both to read the request from the starting intent and to hand it back in the
     * result.
     */
    public static final String EXTRA_CONTENT_REQUEST =
            "content_licensing_request";
    private ContentRightsRequest contentRightsRequest;
    /**
     * Set in onAttachFragment once the details page attaches; stays null when that page was never
     * added.
     */
    private PersonalDetailsFragment personalDetailsFragment = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getContentViewLayout());
        // Must run before initializeUserInterface, because the adapter constructor builds the
        // terms page from contentRightsRequest; swapping the two would pass null.
        getValuesFromIntent(getIntent());
        ButterKnife.bind(this);
        initializeUserInterface();
    }

    public void getValuesFromIntent(Intent intent) {
        contentRightsRequest =
                (ContentRightsRequest) intent.getSerializableExtra(EXTRA_CONTENT_REQUEST);
    }


    protected void initializeUserInterface() {
        adapter = new ContentRightsAcceptPagerAdapter(getSupportFragmentManager());
        viewPager.setAdapter(adapter);
    }

    @Override
    public void onBackPressed() {
        // On the details page, back is handed to that fragment's own handling instead of closing
        // the activity; on any other page it closes as usual.
        if (adapter.getItem(viewPager.getCurrentItem())
                instanceof PersonalDetailsFragment && personalDetailsFragment !=null) {
            personalDetailsFragment.onBackPressed();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onAttachFragment(Fragment fragment) {
        if (fragment instanceof PersonalDetailsFragment) {
            personalDetailsFragment = (PersonalDetailsFragment) fragment;
            personalDetailsFragment.setPagerNavigationCallback(this);
        } else if (fragment instanceof PaymentDetailsFragmentV2) {
            ((PaymentDetailsFragmentV2) fragment).setPagerNavigationCallback(this);
        }
        super.onAttachFragment(fragment);
    }

    @Override
    public void navigateNext() {
        // Example: with the details page present there are 3 pages, so positions 0 and 1 advance
        // and position 2 finishes; without it, position 1 finishes.
        if (viewPager.getCurrentItem() < adapter.getCount() - 1) {
            viewPager.setCurrentItem(viewPager.getCurrentItem() + 1);
        } else {
            finishProcess();
        }
    }

    private void finishProcess() {
        Intent intent = new Intent();
        // Hands back the request read from the intent at startup.
        intent.putExtra(EXTRA_CONTENT_REQUEST, contentRightsRequest);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    class ContentRightsAcceptPagerAdapter extends FragmentPagerAdapter {

        private final List<Fragment> fragmentList = new ArrayList<>();

        ContentRightsAcceptPagerAdapter(FragmentManager fm) {
            // Only the visible page reaches the resumed state; off-screen pages the adapter keeps
            // stay at started.
            super(fm, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
            // Session is read once here, so the page list is fixed for the life of this adapter.
            if (Session.getInstance().getInfluencer().isRequiredDetailsMissing())
                fragmentList.add(getPersonalDetailsFragment());
            fragmentList.add(
                    TermsFragment.Companion.getContentRequestInstance(contentRightsRequest));
            fragmentList.add(new ContentRightsAcceptedFragment());
        }

        private PersonalDetailsFragment getPersonalDetailsFragment() {
            Bundle bundle = new Bundle();
            bundle.putString("launch_from", "launch_from_content_post");
            return PersonalDetailsFragment.Companion.getInstance(bundle, false);
        }

        @Override
        public Fragment getItem(int position) {
            return fragmentList.get(position);
        }



        @Override
        public int getCount() {
            return fragmentList.size();
        }
    }

    protected int getContentViewLayout() {
        return R.layout.activity_viewpager;
    }

}
