/*
 * Hosts the dashboard: a four-tab bottom bar whose selection puts the matching top-level fragment
 * into one container, with the campaign tab kept as the back stack root. initializeUserInterface
 * registers for notification summaries, clears old fragments, builds the tabs and posts the start
 * tab. The payout-country and terms checks follow, deferred behind the loading animation when it
 * is showing. bottomTabClicked either re-notifies the visible tab or replaces it, and
 * replaceFragment pops back to the campaign entry before adding. Back goes to the You tab's bottom
 * sheet first, then to the campaign tab, then minimizes the app.
 */
package co.pridetix.tribeinfluencer.dashboard;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import co.pridetix.tribeinfluencer.R;
import co.pridetix.tribeinfluencer.brief.BriefFeedParentFragment;
import co.pridetix.tribeinfluencer.global.App;
import co.pridetix.tribeinfluencer.inbox.InboxParentFragment;
import co.pridetix.tribeinfluencer.manager.Session;
import co.pridetix.tribeinfluencer.manager.TribeNotificationManager;
import co.pridetix.tribeinfluencer.models.NotificationsSummary;
import co.pridetix.tribeinfluencer.models.Tab;
import co.pridetix.tribeinfluencer.signup.CountryCaptureActivity;
import co.pridetix.tribeinfluencer.social.facebook.FacebookApi;
import co.pridetix.tribeinfluencer.ui.activities.BaseActivity;
import co.pridetix.tribeinfluencer.ui.activities.WebContentPreviewActivity;
import co.pridetix.tribeinfluencer.ui.notifications.NotificationHelper;
import co.pridetix.tribeinfluencer.ui.views.BottomNavigationView;
import co.pridetix.tribeinfluencer.util.DisplayUtils;
import co.pridetix.tribeinfluencer.util.FragmentUtils;
import co.pridetix.tribeinfluencer.util.IntentUtils;
import co.pridetix.tribeinfluencer.v2.models.Creator;
import co.pridetix.tribeinfluencer.v2.models.InfluencerRequest;
import co.pridetix.tribeinfluencer.v2.ui.you.CreatorPortfolioFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HomeActivity extends BaseActivity implements View.OnClickListener,
        SearchView.OnCloseListener, BottomNavigationView.BottomNavigationCallback {

    /**
     * Filled in by HomeActivity_ViewBinding, which assigns these fields directly, so they cannot
     * be private.
     */
    @BindView(R.id.bnTabs) BottomNavigationView bnTabs;
    @BindView(R.id.vgFragmentContainer)
    FrameLayout vgFragmentContainer;
    @BindView(R.id.vNavigationDropShadow) View vNavigationDropShadow;

    private final String TAG = HomeActivity.class.getSimpleName();
    public static final String EXTRA_SHOW_LOAD = "should_show_load";
    /**
     * Tab shown first. getValuesFromIntent overwrites it from the intent's start-tab extra and
     * falls back to the campaign tab.
     */
    private int mStartTabIndex = CAMPAIGN_TAB_INDEX;
    /**
     * Id of the last clicked view, set by onClick and carried across recreation through
     * onSaveInstanceState and onCreate.
     */
    private int mFragmentId;
    /**
     * Tab last passed to bottomTabClicked; hideBottomNav and onBackPressed decide on it.
     */
    private int currentTabIndex;

    /**
     * These positions must match the order in which setBottomTabs builds the tabs (campaign,
     * posts, inbox, you) and the cases in getFragmentTag.
     */
    public static final int FEEDBACK_TAB_INDEX = 2;
    public static final int SUBMITTED_TAB_INDEX = 1;
    public static final int CAMPAIGN_TAB_INDEX = 0;
    public static final int YOU_TAB_INDEX = 3;
    /**
     * Most recent You-tab fragment, kept so back presses and activity results can be forwarded to
     * it. It is not cleared when another tab replaces it.
     */
    private CreatorPortfolioFragment youFragment;

    public Menu menu;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Restores the view id saved by onSaveInstanceState; on a fresh start it stays 0.
        if (savedInstanceState != null)
            mFragmentId = savedInstanceState.getInt(getResources().getString(R.string.arg_fragment_state));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        return super.onOptionsItemSelected(item);
    }

    /**
     * Opens country capture when the session's influencer has no payout country. With no
     * influencer in the session there is nothing to check.
     */
    private void checkCountrySet() {
        if (Session.getInstance().getInfluencer() == null) {
            return;
        }
        if (Session.getInstance().getInfluencer().getPayoutCountry() == null) {
            startActivity(new Intent(this, CountryCaptureActivity.class));
        }
    }

    @Override
    protected String getScreenTitle() {
        return null;
    }

    @Override
    public int getContentViewLayout() {
        // Lets the window paint the system bar backgrounds itself so the status bar colour can be
        // set. The flag exists from Lollipop on.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        }
        return R.layout.activity_brief;
    }

    @Override
    protected boolean useToolBarAsActionBar() {
        return false;
    }

    @Override
    protected int getToolBarLayout() {
        return R.id.toolbarLayout;
    }

    @Override
    protected void initializeUserInterface() {
        // Paired with unregister in onDestroy. After this, posted NotificationsSummary events
        // reach onNotificationSummaryReceived.
        EventBus.getDefault().register(this);
        // Empties the fragment manager before the start tab is added, so a restored fragment is
        // not left under the new one.
        FragmentUtils.clearAllFragments(getSupportFragmentManager());
        setScreenTitle("");
        setBottomTabs();
        // Posted to the tab view's message queue, so the start fragment is added after the current
        // layout pass rather than during setup.
        bnTabs.post(this::initStartFragment);
        // While the app loading dialog is up, the user checks wait: the dialog is fetched on a
        // background thread, and checkUserData is handed to it as the callback for after its
        // animation.
        if (App.getInstance().isApplicationLoadingVisible()) {
            AsyncTask.execute(() -> App.getInstance().getLoadingDialog(this).postLoadAnimation(this::checkUserData));
            // Returns so the checks do not also run immediately.
            return;
        }
        checkUserData();

    }

    private void checkUserData() {
        checkCountrySet();
        checkTermsAccepted();
    }

    /**
     * When the influencer has not consented, shows a non-cancelable terms dialog. Its positive
     * button records consent and closes it, and its negative button opens the terms. Nothing
     * happens when the session has no influencer.
     */
    private void checkTermsAccepted() {
        if (Session.getInstance().getInfluencer() == null) {
            return;
        }
        if (!Session.getInstance().getInfluencer().getConsentedToTerms()) {
            AlertDialog dialog = DisplayUtils.showAlertDialog(this, true,
                    getString(R.string.lbl_dialog_title_terms),
                    getString(R.string.lbl_dialog_terms_update),
                    getString(R.string.lbl_got_it),
                    getString(R.string.lbl_view_terms),
                    (dialogInterface, which) -> {
                        // The patch records the exact dialog text the user agreed to, together
                        // with consent and the influencer's id.
                        InfluencerRequest influencerRequest = new InfluencerRequest();
                        influencerRequest.setConsentedToTermsText(getString(R.string.lbl_dialog_terms_update));
                        influencerRequest.setConsentedToTerms(true);
                        influencerRequest.setId(Session.getInstance().getInfluencer().getId());
                        Session.getInstance().patchInfluencer(influencerRequest, null);
                        dialogInterface.dismiss();
                    },
                    (dialogInterface, which) -> {
                    } );
            // Non-cancelable, so back or outside taps cannot skip past consent.
            dialog.setCancelable(false);
            // Must come before getButton below, because the dialog's buttons exist only once it
            // has been shown.
            dialog.show();
            // The negative button opens the terms without dismissing the dialog
            dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setOnClickListener(v -> openTermsAndConditions());
        }
    }

    /**
     * Builds the four tabs in index order. position is incremented on each setText, so slot 0 is
     * campaign, 1 posts, 2 inbox and 3 you, matching the *_TAB_INDEX constants. It then applies
     * the cached notification summary so the inbox badge is set before any event arrives.
     */
    private void setBottomTabs(){
        bnTabs.setBottomNavigationCallback(this);
        Tab[] tabs = {new Tab(), new Tab(), new Tab(), new Tab() };
        int position = 0;
        tabs[position].setIcon(R.drawable.icon_home);
        tabs[position++].setText(getString(R.string.tab_fragment_campaign).toUpperCase());
        tabs[position].setIcon(R.drawable.icon_posts);
        tabs[position++].setText(getString(R.string.tab_fragment_posts).toUpperCase());
        tabs[position].setIcon(R.drawable.icon_inbox);
        tabs[position++].setText(getString(R.string.tab_fragment_feedback).toUpperCase());
        tabs[position].setIcon(R.drawable.icon_you);
        // No increment on the last tab; position stays at 3, YOU_TAB_INDEX.
        tabs[position].setText(getString(R.string.tab_fragment_you).toUpperCase());
        bnTabs.setTabs(tabs);
        onNotificationSummaryReceived(TribeNotificationManager.getNotificationSummary());
    }

    /**
     * Passes an optional nested bundle from the launching intent to the start tab; without extras
     * the tab gets null.
     */
    private void initStartFragment(){
        Bundle bundle = null;
        Bundle extraBundle = getIntent().getExtras();
        if (extraBundle != null) {
            bundle = extraBundle.getBundle(getString(R.string.arg_bundle_extra));
        }
        bottomTabClicked(mStartTabIndex, bundle);
    }

    /**
     * The tab label string resources double as fragment tags and back stack names. An index
     * outside 0 to 3 returns an empty string.
     */
    public String getFragmentTag(int position){
        String tag = "";
        switch (position){
            case CAMPAIGN_TAB_INDEX:
                tag = getString(R.string.tab_fragment_campaign);
                break;
            case SUBMITTED_TAB_INDEX:
                tag = getString(R.string.tab_fragment_posts);
                break;
            case FEEDBACK_TAB_INDEX:
                tag = getString(R.string.tab_fragment_feedback);
                break;
            case YOU_TAB_INDEX:
                tag = getString(R.string.tab_fragment_you);
                break;
        }
        return tag;
    }

    @Override
    public void onAttachFragment(Fragment fragment) {
        // Gives the campaign parent fragment this activity as its bottom navigation callback.
        if(fragment instanceof BriefFeedParentFragment) {
            ((BriefFeedParentFragment) fragment).setBottomNavigationCallback(this);
        }
        super.onAttachFragment(fragment);
    }

    @Override
    public void bottomTabClicked(int pos, Bundle bundle) {
        currentTabIndex = pos;
        boolean replace = true;
        String tag = getFragmentTag(pos);
        BaseTabFragment previousFragment = null;
        if (pos == CAMPAIGN_TAB_INDEX) {
            if (!FragmentUtils.isFragmentRootAndVisible(getSupportFragmentManager(), tag)) {
                // The current container fragment is cast to BaseTabFragment, so any fragment
                // placed in the container must extend it.
                previousFragment = (BaseTabFragment) FragmentUtils.getCurrentFragment(getSupportFragmentManager(), vgFragmentContainer.getId());
                replaceFragment(new BriefFeedParentFragment(), tag);
            } else {
                replace = false;
                ((BaseTabFragment) FragmentUtils.getFagment(getSupportFragmentManager(), tag)).tabClicked();
            }
        } else {
            if (!FragmentUtils.isFragmentVisible(getSupportFragmentManager(), tag)) {
                previousFragment = (BaseTabFragment) FragmentUtils.getCurrentFragment(getSupportFragmentManager(), vgFragmentContainer.getId());
                switch (pos) {
                    case SUBMITTED_TAB_INDEX:
                        PostParentFragment postsFragment = new PostParentFragment();
                        postsFragment.setArguments(bundle);
                        replaceFragment(postsFragment, tag);
                        break;
                    case FEEDBACK_TAB_INDEX:
                        // The inbox always receives a bundle, carrying the show-message-tab flag
                        // copied from the launching intent (false when absent).
                        if (bundle == null) bundle = new Bundle();
                        bundle.putBoolean(InboxParentFragment.Companion.getSHOW_MESSAGE_TAB(), getIntent().getBooleanExtra(InboxParentFragment.Companion.getSHOW_MESSAGE_TAB(), false));
                        InboxParentFragment inboxParentFragment = new InboxParentFragment();
                        inboxParentFragment.setArguments(bundle);
                        replaceFragment(inboxParentFragment, tag);
                        break;
                    case YOU_TAB_INDEX:
                        youFragment = new CreatorPortfolioFragment();
                        youFragment.setArguments(bundle);
                        replaceFragment(youFragment, tag);
                        break;
                }
            } else {
                replace = false;
                ((BaseTabFragment) FragmentUtils.getFagment(getSupportFragmentManager(), tag)).tabClicked();
            }
        }
        // Only notifies when a replacement took place and a fragment was showing; previousFragment
        // stays null on the re-select path.
        if (previousFragment != null && replace) {
            previousFragment.navigatedFrom();
        }

        // Tabs other than You reset the status bar to white; for the You tab it is left unchanged
        // here.
        if (pos != YOU_TAB_INDEX) {
            setStatusBarColor(getResources().getColor(R.color.white));
        }
        bnTabs.animateTabs(pos, 1f);
    }

    @Override
    public void hideBottomNav() {
        // Hiding takes effect only on the campaign tab; showBottomNav works on any tab.
        if (currentTabIndex != CAMPAIGN_TAB_INDEX) return;
        bnTabs.setVisibility(View.GONE);
        vNavigationDropShadow.setVisibility(View.GONE);
    }

    @Override
    public void showBottomNav() {
        bnTabs.setVisibility(View.VISIBLE);
        vNavigationDropShadow.setVisibility(View.VISIBLE);
    }

    @Override
    public void getValuesFromIntent(Intent intent) {
        // A non-zero id extra dismisses that notification; the long is narrowed to int for the
        // helper.
        long notificationId = intent.getLongExtra(getString(R.string.arg_notification_id), 0);
        if (notificationId != 0) {
            NotificationHelper.dismissNotification(HomeActivity.this, Long.valueOf(notificationId).intValue());
        }
        IntentUtils.logIntent(intent);
        // Read here and used later by initStartFragment, once the posted start runs.
        mStartTabIndex = intent.getIntExtra(getString(R.string.arg_home_start_tab), CAMPAIGN_TAB_INDEX);

        if (intent.getBooleanExtra(EXTRA_SHOW_LOAD, false)) {
            App.getInstance().showApplicationLoadingDialog(this);
        }

    }

    public void replaceFragment(Fragment fragmentTwo, String tag) {
        // Fragment transactions are skipped on a finishing or destroyed activity.
        if (isFinishing() || isDestroyed())
            return;
        // If the campaign entry is on the stack, the pop below returns to it and keeps it, since
        // flags 0 is not inclusive. Otherwise a null name pops just the top entry. Example: with
        // campaign and posts on the stack, choosing inbox pops posts and then adds inbox above
        // campaign.
        boolean canPopTop = FragmentUtils.isFragmentInBackstack(getSupportFragmentManager(), getString(R.string.tab_fragment_campaign));
        FragmentManager manager = getSupportFragmentManager();
        // Marks the fragment state as not saved, so the pop below is not rejected after
        // onSaveInstanceState.
        onStateNotSaved();
        manager.popBackStack(canPopTop ? getString(R.string.tab_fragment_campaign) : null, 0);
        // Popping has already brought the campaign fragment back, so it is only told navigatedTo
        // instead of being added a second time.
        if (canPopTop && tag.equals(getString(R.string.tab_fragment_campaign))) {
            ((BaseTabFragment) FragmentUtils.getFagment(getSupportFragmentManager(), tag)).navigatedTo();
            return;
        }
        addNewFragment(fragmentTwo, tag, manager);
    }

    private void addNewFragment(Fragment fragmentTwo, String tag, FragmentManager manager) {
        if (isFinishing() || isDestroyed())
            return;

        // Adds into the container and records a back stack entry named by the tag, which
        // replaceFragment later pops back to. commitAllowingStateLoss lets this run after state is
        // saved, at the cost of the entry being lost on recreation.
        FragmentTransaction ft = manager.beginTransaction();
        ft.add(vgFragmentContainer.getId(), fragmentTwo, tag);
        ft.addToBackStack(tag);
        ft.commitAllowingStateLoss();
    }

    public boolean isFragmentVisible(String tag){
        // Uses the same root-and-visible test that bottomTabClicked applies to the campaign tab.
        return FragmentUtils.isFragmentRootAndVisible(getSupportFragmentManager(), tag);
    }

    @Override
    public void onBackPressed() {
        // An open bottom sheet on the You tab takes the back press before any tab navigation.
        if (currentTabIndex == YOU_TAB_INDEX && youFragment != null && youFragment.isBottomSheetOpened()){
            youFragment.onBackPressed();
            return;
        }
        // More than one entry means a tab sits above campaign, so back returns to the campaign
        // tab. With one entry left, the app is sent to the home screen rather than finishing.
        if (getSupportFragmentManager().getBackStackEntryCount() > 1) {
            bottomTabClicked(CAMPAIGN_TAB_INDEX, null);
        } else {
            minimizeApp();
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected boolean shouldCustomizeWindowTheme() {
        return false;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Facebook login request code
        if (requestCode == 64206){
            FacebookApi.INSTANCE.getCallbackManager().onActivityResult(requestCode, resultCode, data);
        }

        // Results whose request code belongs to the portfolio screen go to the kept You fragment,
        // if one was ever created.
        if (CreatorPortfolioFragment.Companion.containsRequestCode(requestCode) && youFragment != null) {
            youFragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Flushes queued analytics events before the activity goes; the unregister pairs with the
        // register in initializeUserInterface.
        App.getInstance().mixpanel().flush();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public boolean onClose() {
        // Returning false leaves the search view's default close handling in place.
        return false;
    }

    /**
     * Runs on the main thread for each posted summary, and setBottomTabs also calls it directly.
     * The summary argument itself is not read; the badge comes from the cached unseen flags for
     * messages or notifications. The bnTabs check skips calls that arrive before the views are
     * bound.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNotificationSummaryReceived(NotificationsSummary summary) {
        if (bnTabs != null) {
            boolean hasUnseen = TribeNotificationManager.getNotificationTypeHasUnseen("unseen_messages")
                    || TribeNotificationManager.getNotificationTypeHasUnseen("unseen_notification");
            showInboxBadge(hasUnseen);
        }
    }

    private void showInboxBadge(boolean show) {
        // Count 1 when anything is unseen, 0 to clear the badge.
        bnTabs.setTabNotificationbadge(FEEDBACK_TAB_INDEX, show ? 1 : 0);
    }

    @Override
    public void onResume() {
        // Skipped while the loading dialog is up, because checkUserData runs the terms check after
        // the animation.
        if (!App.getInstance().isApplicationLoadingVisible()) {
            checkTermsAccepted();
        }
        Creator creator = Session.getInstance().getCreator();
        // Uses the creator's summary only when every object along the chain is present.
        if (creator != null && creator.getInfluencer() != null && creator.getInfluencer().getNotificationSummary() != null)
            showInboxBadge(creator.getInfluencer().getNotificationSummary().getUnreadInboxNotifications());
        Session.getInstance().registerIterable();
        super.onResume();
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        IntentUtils.logIntent(intent);
    }

    @Override
    public void onClick(View v) {
        // Saved with the instance state so it survives recreation.
        mFragmentId = v.getId();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt(getResources().getString(R.string.arg_fragment_state), mFragmentId);
    }

    private void openTermsAndConditions() {
        // Opens the terms page in the in-app web preview with sharing turned off.
        Intent intent = new Intent(this, WebContentPreviewActivity.class);
        intent.putExtra("link", "https://www.app.example/toc");
        intent.putExtra("title", getString(R.string.lbl_terms_and_conditions));
        intent.putExtra("enabled_share", false);
        startActivity(intent);
    }

    private void minimizeApp(){
        // Launches the home screen, so the app moves to the background with this activity and its
        // fragments kept rather than finished.
        Intent startMain = new Intent(Intent.ACTION_MAIN);
        startMain.addCategory(Intent.CATEGORY_HOME);
        startMain.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(startMain);
    }
}
