/*
 * Runs a step-by-step pager that a caller starts for a result, passing a brief. The adapter picks
 * its pages once, from the session's influencer and the brief, and the terms page is always last.
 * Pages move forward through navigateNext, which this activity supplies as the
 * PagerNavigationCallback. The last step finishes with RESULT_OK. Personal and payment detail
 * fragments receive this activity as their callback when they attach. Back on the first page is
 * handed to the personal details fragment when one is present.
 */
package co.pridetix.tribeinfluencer.brief.detail.contentonly;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import co.pridetix.tribeinfluencer.R;
import co.pridetix.tribeinfluencer.brief.detail.BriefRulesFragment;
import co.pridetix.tribeinfluencer.manager.Session;
import co.pridetix.tribeinfluencer.models.BriefModel;
import co.pridetix.tribeinfluencer.ui.listener.PagerNavigationCallback;
import co.pridetix.tribeinfluencer.v2.models.Influencer;
import co.pridetix.tribeinfluencer.v2.ui.BaseActivityV2;
import co.pridetix.tribeinfluencer.v2.ui.you.PaymentDetailsFragmentV2;
import co.pridetix.tribeinfluencer.v2.ui.you.PersonalDetailsFragment;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Content-only housekeeping pager: personal details, brief rules and terms.
 */
public class ContentHousekeepingActivity extends BaseActivityV2 implements PagerNavigationCallback {

    public static final String ARG_BRIEF_EXTRA = "brief_extra";
    private BriefModel briefModel;
    @BindView(R.id.viewpager)
    ViewPager viewPager;
    private ContentOnlySubmissionPagerAdapter adapter;
    private PersonalDetailsFragment personalDetailsFragment = null;


    /**
     * The caller gets the outcome in its onActivityResult under requestCode: RESULT_OK after the
     * last page, or RESULT_CANCELED from the rules page's cancel button.
     */
    public static void launch(Activity activity, BriefModel briefModel, int requestCode) {
        Intent intent = new Intent(activity, ContentHousekeepingActivity.class);
        intent.putExtra(ARG_BRIEF_EXTRA, briefModel);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_viewpager);
        // Binding must come before initializeUserInterface, which uses the bound viewPager field.
        ButterKnife.bind(this);
        getValuesFromIntent(getIntent());
        initializeUserInterface();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    public void getValuesFromIntent(Intent intent) {
        // This is null if the extra is missing; the adapter then leaves out the rules page.
        briefModel = (BriefModel) intent.getSerializableExtra(ARG_BRIEF_EXTRA);
    }

    protected void initializeUserInterface() {
        adapter = new ContentOnlySubmissionPagerAdapter(getSupportFragmentManager(), briefModel);
        viewPager.setAdapter(adapter);
    }

    @Override
    public void navigateNext() {
        // Example: with three pages (count 3), items 0 and 1 advance by one, and item 2 finishes
        // with RESULT_OK. With only the terms page, the first call finishes at once.
        if (viewPager.getCurrentItem() < adapter.getCount() - 1) {
            viewPager.setCurrentItem(viewPager.getCurrentItem() + 1);
        } else {
            setResult(Activity.RESULT_OK);
            finish();
        }
    }

    @Override
    public void onAttachFragment(Fragment fragment) {
        // The personal details fragment is also kept so that onBackPressed can hand back presses
        // to it.
        if (fragment instanceof PersonalDetailsFragment) {
            personalDetailsFragment = (PersonalDetailsFragment) fragment;
            personalDetailsFragment.setPagerNavigationCallback(this);
        } else if (fragment instanceof PaymentDetailsFragmentV2) {
            ((PaymentDetailsFragmentV2) fragment).setPagerNavigationCallback(this);
        }
        super.onAttachFragment(fragment);
    }

    @Override
    public void onBackPressed() {
        // Back is intercepted only on page 0 and only if a personal details fragment has attached;
        // otherwise the default back handling runs.
        if (viewPager.getCurrentItem() == 0) {
            if (personalDetailsFragment != null) {
                personalDetailsFragment.onBackPressed();
                return;
            }
        }
        super.onBackPressed();
    }

    static class ContentOnlySubmissionPagerAdapter extends FragmentPagerAdapter {

        private final List<Fragment> fragmentList = new ArrayList<>();

        ContentOnlySubmissionPagerAdapter(FragmentManager fragmentManager, BriefModel briefModel) {
            // Only the page on screen is moved to the resumed state; the pages beside it stay
            // started.
            super(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);

            // This throws NullPointerException if there is no session or the session has no
            // influencer.
            Influencer influencer = Objects.requireNonNull(Objects.requireNonNull(Session.getInstance()).getInfluencer());
            if (influencer.isRequiredDetailsMissing())
                fragmentList.add(getPersonalDetailsFragment());
            if (briefModel != null && briefModel.containsRules())
                fragmentList.add(BriefRulesFragment.newInstance(briefModel));

            // The terms page is always added, so the count ranges from 1 to 3 and the pager is
            // never empty.
            fragmentList.add(TermsFragment.Companion.getInstance(true,
                    "https://static.example/assets/content_only_terms.html"));
        }

        private PersonalDetailsFragment getPersonalDetailsFragment() {
            Bundle args = new Bundle();
            // Tells the personal details page which flow opened it.
            args.putString("launch_from", "launch_from_content_post");
            return PersonalDetailsFragment.Companion.getInstance(args, false);
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            return fragmentList.get(position);
        }

        @Override
        public int getCount() {
            return fragmentList.size();

        }
    }

}
