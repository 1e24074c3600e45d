/*
 * Runs older screens through a fixed order of abstract hooks in onCreate. The toolbar that
 * onCreate creates or finds is the only target of setScreenTitle, and it becomes the support
 * action bar only when onCreate created it. While the screen is resumed, a receiver on
 * LocalBroadcastManager listens for FcmMessagingService.NOTIFICATION_RECEIVED. Both that broadcast
 * and onResume start NotificationCountService with the get-count type.
 */
package co.pridetix.tribeinfluencer.ui.activities;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import butterknife.ButterKnife;

import co.pridetix.tribeinfluencer.R;
import co.pridetix.tribeinfluencer.databinding.ToolbarLayoutBinding;
import co.pridetix.tribeinfluencer.fcm.FcmMessagingService;
import co.pridetix.tribeinfluencer.manager.Session;
import co.pridetix.tribeinfluencer.network.services.NotificationCountService;

/**
 * Template for the older screens: onCreate sets the layout (under a toolbar when the subclass uses
 * one as its action bar), binds the ButterKnife fields, reads the intent, sets the title and then
 * builds the interface. Each resume refreshes the notification counts of a signed-in user, and so
 * does each push that arrives while the screen is shown.
 */
public abstract class BaseActivity extends AppCompatActivity {

    /**
     * Null when the layout has no Toolbar at getToolBarLayout(); setScreenTitle then does nothing.
     */
    private Toolbar toolbar;

    /**
     * Registered in onResume and unregistered in onPause, so it runs only while the screen is in
     * front.
     */
    private final BroadcastReceiver notificationReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            refreshNotificationCount();
        }
    };

    protected abstract int getContentViewLayout();

    protected abstract String getScreenTitle();

    /**
     * Checked once in onCreate. True makes onCreate build a toolbar above the layout and set it as
     * the support action bar.
     */
    protected abstract boolean useToolBarAsActionBar();

    protected abstract boolean shouldCustomizeWindowTheme();

    protected abstract void initializeUserInterface();

    /**
     * Called after the views are bound and before getScreenTitle and initializeUserInterface.
     */
    public abstract void getValuesFromIntent(Intent intent);

    /**
     * Id of the toolbar (or of the include holding it) that the title and icon belong to.
     */
    protected int getToolBarLayout() {
        return R.id.toolbar;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (shouldCustomizeWindowTheme()) {
            customizeWindowTheme();
        }
        // The older layouts hold no toolbar of their own, so one is put above the content.
        if (useToolBarAsActionBar()) {
            // Vertical root: the toolbar comes first and the subclass layout sits below it.
            LinearLayout root = new LinearLayout(this);
            root.setOrientation(LinearLayout.VERTICAL);
            ToolbarLayoutBinding toolbarBinding = ToolbarLayoutBinding.inflate(getLayoutInflater(), root, true);
            // Inflated with attach set to true, so its layout params are resolved against the
            // LinearLayout.
            getLayoutInflater().inflate(getContentViewLayout(), root, true);
            setContentView(root);
            toolbar = toolbarBinding.toolbar;
            setSupportActionBar(toolbar);
            // The title goes in the toolbar's own centred label.
            getSupportActionBar().setDisplayShowTitleEnabled(false);
            // The up arrow is on for every screen using the built-in toolbar, and
            // onOptionsItemSelected maps it to back.
            setHomeUpVisible(true);
        } else {
            setContentView(getContentViewLayout());
            // Anything other than a Toolbar at that id leaves toolbar null, so titles are not set.
            View toolbarView = findViewById(getToolBarLayout());
            if (toolbarView instanceof Toolbar) {
                toolbar = (Toolbar) toolbarView;
            }
        }
        // Runs after setContentView, so ButterKnife finds the views in either layout.
        ButterKnife.bind(this);
        // Read before the title and interface, which may depend on the extras.
        getValuesFromIntent(getIntent());
        setScreenTitle(getScreenTitle());
        initializeUserInterface();
    }

    @Override
    protected void onResume() {
        super.onResume();
        LocalBroadcastManager.getInstance(this).registerReceiver(notificationReceiver,
                new IntentFilter(FcmMessagingService.NOTIFICATION_RECEIVED));
        // Refreshes at once on each resume as well, which covers pushes that arrived while the
        // screen was paused.
        refreshNotificationCount();
    }

    @Override
    protected void onPause() {
        // Unregistered before super.onPause, so no broadcast reaches a paused screen.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(notificationReceiver);
        super.onPause();
    }

    private void refreshNotificationCount() {
        // With no signed-in influencer, no service is started.
        if (Session.getInstance().getInfluencer() != null) {
            Intent countIntent = new Intent(this, NotificationCountService.class);
            // The service reads the request type under the arg_notification_count_type key.
            countIntent.putExtra(getString(R.string.arg_notification_count_type), NotificationCountService.TYPE_GET_COUNT);
            startService(countIntent);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // The toolbar's up button behaves exactly like the back button.
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    public void setScreenTitle(String title) {
        if (toolbar == null) {
            return;
        }
        // Prefers the toolbar's lbltoolbar_title label; a toolbar without that label falls back to
        // the standard Toolbar title.
        TextView titleView = toolbar.findViewById(R.id.lbltoolbar_title);
        if (titleView != null) {
            titleView.setText(title);
        } else {
            toolbar.setTitle(title);
        }
    }

    public void setHomeUpVisible(boolean visible) {
        // Does nothing unless a support action bar is set, which happens in the built-in toolbar
        // path of onCreate.
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(visible);
            getSupportActionBar().setHomeButtonEnabled(visible);
        }
    }

    public void setStatusBarColor(int color) {
        getWindow().setStatusBarColor(color);
    }

    /**
     * The icon of the toolbar currently in the layout; null when there is none. Looked up on each
     * call because a screen's fragments may bring their own toolbar after onCreate.
     */
    @Nullable
    public View getIcon() {
        View toolbarView = findViewById(getToolBarLayout());
        return toolbarView != null ? toolbarView.findViewById(R.id.img) : null;
    }

    /**
     * Lays the content out under the status bar and colours the bar with the colour the caller
     * passed, e.g. transparent for a full-bleed header.
     */
    private void customizeWindowTheme() {
        String colorKey = getString(R.string.arg_status_bar_color);
        // Without the colour extra the window is left as the theme defines it, even when
        // customisation was requested.
        if (getIntent().hasExtra(colorKey)) {
            // These flags let the content draw behind the status bar while the layout insets stay
            // stable.
            getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            setStatusBarColor(getIntent().getIntExtra(colorKey, 0));
        }
    }
}
