/*
 * Covers three paths: the FAQs entry of the You menu opening WebContentPreviewActivity, the chat
 * entry registering the creator, and a forced update stopping LaunchActivity at its dialog. Menu
 * rows are driven by creating and binding the adapter's view holders directly, not through
 * laid-out children. The Remote Config value is set by writing through reflection into the
 * config's defaults map before the launch screen is built.
 */
package co.pridetix.tribeinfluencer.v2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import co.pridetix.tribeinfluencer.AppHost;
import co.pridetix.tribeinfluencer.AppTest;
import co.pridetix.tribeinfluencer.R;
import co.pridetix.tribeinfluencer.dashboard.HomeActivity;
import co.pridetix.tribeinfluencer.global.App;
import co.pridetix.tribeinfluencer.manager.Session;
import co.pridetix.tribeinfluencer.network.call.ObservableApiCall;
import co.pridetix.tribeinfluencer.ui.activities.LaunchActivity;
import co.pridetix.tribeinfluencer.ui.activities.WebContentPreviewActivity;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import java.lang.reflect.Field;
import java.util.Map;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

public class HelpTest extends AppTest {

    @Test
    public void theYouMenuOpensTheFaqsInTheAppsWebView() throws Exception {
        Activity home = AppHost.signIn();
        // The You tab is found by its tag, which equals YOU_TAB_INDEX.
        home.findViewById(R.id.bnTabs).findViewWithTag(HomeActivity.YOU_TAB_INDEX).performClick();
        // The menu list and its adapter exist only once the You tab has loaded.
        AppHost.await(() -> menu(home) != null && menu(home).getAdapter() != null);
        Toolbar toolbar = home.findViewById(R.id.toolbar);
        // Fires the toolbar's menu action as if it had been picked.
        toolbar.getMenu().performIdentifierAction(R.id.actionMenu, 0);

        clickMenuItem(menu(home), "FAQs");

        // The started intent is caught and checked, then the page is built from it by hand.
        Intent started = AppHost.nextStarted(4_000);
        assertEquals(WebContentPreviewActivity.class.getName(), started.getComponent().getClassName());
        Activity page = Robolectric.buildActivity(WebContentPreviewActivity.class, started).setup().get();
        assertEquals(page.getString(R.string.lbl_menu_faqs), ((TextView) page.findViewById(R.id.lblTitle)).getText().toString());
        assertEquals("https://www.company.example/faq", shadowOf((WebView) page.findViewById(R.id.wvLinkpreview)).getLastLoadedUrl());
        // The share group stays hidden for this page.
        assertEquals(View.GONE, page.findViewById(R.id.vgShare).getVisibility());
    }

    @Test
    public void chatWithUsRegistersTheCreatorForChat() throws Exception {
        Activity home = AppHost.signIn();
        home.findViewById(R.id.bnTabs).findViewWithTag(HomeActivity.YOU_TAB_INDEX).performClick();
        AppHost.await(() -> menu(home) != null && menu(home).getAdapter() != null);

        clickMenuItem(menu(home), "Chat with Us");

        // The app then hands over to Intercom's messenger (its SDK, with the build's placeholder keys, shows nothing here).
        assertTrue(App.getInstance().isLoadingVisible());
        AppHost.await(() -> !App.getInstance().isLoadingVisible());
        long creatorId = Session.getInstance().getInfluencer().getId();
        // Once loading ends, the backend reports the signed-in creator's id as registered.
        assertTrue(ObservableApiCall.getInstance().getRegister(creatorId).toBlocking().first().getRegistered());
    }

    @Test
    public void aVersionBelowRemoteConfigsForcedVersionStopsLaunchAtTheUpdateDialog() throws Exception {
        FirebaseRemoteConfig config = FirebaseRemoteConfig.getInstance();
        // Starting the app first means the override below is written after the app has set its
        // defaults.
        ApplicationProvider.getApplicationContext(); // the app starts and sets its config defaults
        consoleValue(config, "force_update_version", "207"); // the build is 206

        Activity launch = Robolectric.buildActivity(LaunchActivity.class).setup().get();
        // The dialog appears asynchronously, so the test polls for it.
        AppHost.await(() -> ShadowDialog.getLatestDialog() != null);

        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(launch.getString(R.string.update_dialog_title_forced), text(dialog, androidx.appcompat.R.id.alertTitle));
        assertEquals(config.getString("force_update_message"), text(dialog, android.R.id.message));
        // A hidden negative button leaves no way to skip the forced update.
        assertEquals(View.GONE, dialog.getButton(AlertDialog.BUTTON_NEGATIVE).getVisibility());
        // Nothing is started within the wait, so launch stops at the dialog.
        assertNull(AppHost.nextStarted(2_000));
    }

    /** A value set in the Remote Config console: the stand-in holds the in-app defaults only. */
    private static void consoleValue(FirebaseRemoteConfig config, String key, String value) throws ReflectiveOperationException {
        // Reads the private field named defaults; if no such field exists, NoSuchFieldException is
        // thrown and the test fails.
        Field defaults = FirebaseRemoteConfig.class.getDeclaredField("defaults");
        defaults.setAccessible(true);
        ((Map<String, String>) defaults.get(config)).put(key, value);
    }

    private static String text(AlertDialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    private static RecyclerView menu(Activity home) {
        return home.findViewById(R.id.rvYouMenu);
    }

    /** Binds each row as the list does and taps the one showing the label. */
    private static void clickMenuItem(RecyclerView list, String label) {
        // Each row gets a fresh holder of its view type and is bound, so every row can be tapped
        // whether or not the list laid it out.
        RecyclerView.Adapter adapter = list.getAdapter();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            RecyclerView.ViewHolder row = adapter.createViewHolder(list, adapter.getItemViewType(i));
            adapter.bindViewHolder(row, i);
            TextView text = row.itemView.findViewById(R.id.tvText);
            // Rows without tvText are skipped, and only an exact label match counts; the first
            // match is tapped.
            if (text != null && label.contentEquals(text.getText())) {
                row.itemView.performClick();
                return;
            }
        }
        // Reached only when no row shows the label.
        throw new AssertionError("no menu item " + label);
    }
}
