/*
 * Drives the connected-account screens through Robolectric. Each test signs in through AppHost,
 * connects an Instagram or TikTok identity, and builds the identity's detail or metrics activity
 * from an intent carrying its id. It then clicks views as a user would. AppHost.await polls until
 * asynchronous results show on screen or in the account list, so assertions only read state after
 * the app's requests return. Other test classes reuse the static helpers connect,
 * sendTikTokMetrics and openDetail. connect returns the first listed identity, so every caller
 * must have connected just one account.
 */
package co.pridetix.tribeinfluencer.social;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import androidx.test.core.app.ApplicationProvider;

import co.pridetix.tribeinfluencer.AppHost;
import co.pridetix.tribeinfluencer.AppTest;
import co.pridetix.tribeinfluencer.R;
import co.pridetix.tribeinfluencer.v2.models.IdentityV5;
import co.pridetix.tribeinfluencer.v2.ui.TikTokMetricsActivity;
import co.pridetix.tribeinfluencer.v2.ui.you.IdentityDetailActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

public class ManageIdentityTest extends AppTest {

    @Test
    public void removingAnAccountFromItsScreenDeactivatesIt() throws Exception {
        IdentityV5 instagram = signInWithInstagram();
        Activity detail = openDetail(instagram);
        // The remove and update options only appear once the edit menu item is chosen, so every
        // edit test clicks action_edit first.
        shadowOf(detail).clickMenuItem(R.id.action_edit);
        detail.findViewById(R.id.tvRemoveAccount).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300)); // the request waits for the dialog to close
        // The activity finishes only after the removal completes. The empty identity list then
        // shows the account itself is gone, since it was the only one connected.
        AppHost.await(detail::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(detail).getResultCode());
        assertTrue(ConnectAccountsTest.identities().isEmpty());
    }

    @Test
    public void updatingAnInstagramHandleIsRequestedForThatAccount() throws Exception {
        IdentityV5 instagram = signInWithInstagram();
        Activity detail = openDetail(instagram);
        shadowOf(detail).clickMenuItem(R.id.action_edit);
        detail.findViewById(R.id.tvUpdateHandle).performClick();
        // The snackbar appears asynchronously, so the test waits for it rather than reading it
        // right after the click.
        AppHost.await(() -> AppHost.snackbar(detail) != null);
        // The expected text is update_requested_msg formatted with the Instagram username, which
        // shows the request named this account.
        assertEquals(detail.getString(R.string.update_requested_msg, instagram.getUsername()),
                AppHost.snackbar(detail));
    }

    @Test
    public void onlyInstagramHandlesAreOfferedAnUpdate() throws Exception {
        AppHost.signIn();
        // TikTok connects with a null uid and an auth code, unlike the Instagram helper, which
        // passes a uid and a page token.
        Activity detail = openDetail(connect("tiktok", null, "tt-auth-code"));
        shadowOf(detail).clickMenuItem(R.id.action_edit);
        // Both views are read after the edit menu opens. GONE here means the update option is
        // hidden for TikTok while removal is still offered.
        assertEquals(View.GONE, detail.findViewById(R.id.tvUpdateHandle).getVisibility());
        assertEquals(View.VISIBLE, detail.findViewById(R.id.tvRemoveAccount).getVisibility());
    }

    @Test
    public void tikTokMetricsAndThemesCompleteTheAccount() throws Exception {
        AppHost.signIn();
        sendTikTokMetrics(connect("tiktok", null, "tt-auth-code"));
        // Once screenshots and a theme are sent, the single identity's status becomes
        // under_verification. get(0) relies on it being the only account.
        assertEquals("under_verification", ConnectAccountsTest.identities().get(0).getVerificationStatus());
    }

    /** Sends a TikTok account's three screenshots and a theme from its metrics screen, as the creator does. */
    public static void sendTikTokMetrics(IdentityV5 tikTok) throws IOException {
        // Granting all three covers both the older storage permissions and READ_MEDIA_IMAGES,
        // whichever one the app checks at the emulated SDK level.
        shadowOf((Application) ApplicationProvider.getApplicationContext()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_MEDIA_IMAGES);
        // The metrics screen reads the identity id from EXTRA_SELECTED_IDENTITY. setup() drives it
        // through create, start and resume before any view is clicked.
        Activity metrics = Robolectric.buildActivity(TikTokMetricsActivity.class, new Intent(
                ApplicationProvider.getApplicationContext(), TikTokMetricsActivity.class)
                .putExtra(TikTokMetricsActivity.EXTRA_SELECTED_IDENTITY, tikTok.getId())).setup().get();
        // All three screenshot slots must be filled before submit. Each add button starts a
        // picker, and the test answers each one in turn.
        for (int button : new int[] {R.id.imgAddBioScreenshot, R.id.imgAddFollowersScreenshot, R.id.imgAddGenderScreenshot}) {
            metrics.findViewById(button).performClick(); // the gallery answers with a screenshot
            // nextStarted waits up to 4000 ms for the picker intent. receiveResult then returns it
            // with RESULT_OK and the new PNG's file URI as if the picker had answered.
            shadowOf(metrics).receiveResult(AppHost.nextStarted(4_000), Activity.RESULT_OK,
                    new Intent().setData(Uri.fromFile(screenshot())));
        }
        // Submit moves the pager to the theme page instead of finishing, so the test waits for
        // THEME_INDEX before touching the theme list.
        metrics.findViewById(R.id.btnSubmit).performClick();
        ViewPager pages = metrics.findViewById(R.id.vpTikTokMetricsTheme);
        AppHost.await(() -> pages.getCurrentItem() == TikTokMetricsActivity.THEME_INDEX);
        RecyclerView themes = metrics.findViewById(R.id.rvTikTokThemes);
        // Themes load asynchronously, so the first row's checkbox is clicked only once the
        // RecyclerView has children.
        AppHost.await(() -> themes.getChildCount() > 0);
        themes.getChildAt(0).findViewById(R.id.cbTikTokTheme).performClick();
        metrics.findViewById(R.id.btnDone).performClick();
        AppHost.await(metrics::isFinishing);
        // RESULT_OK is only set after Done, which proves both the screenshots and the theme step
        // were accepted.
        assertEquals(Activity.RESULT_OK, shadowOf(metrics).getResultCode());
    }

    /**
     * Writes a 4x4 ARGB bitmap as a PNG to a new temp file, so each picker result points at a
     * real, decodable image. The quality of 100 has no effect on lossless PNG.
     */
    private static File screenshot() throws IOException {
        File file = File.createTempFile("tiktok", ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    /** Signs in and connects an Instagram account as the app does once Facebook found it; returns it. */
    static IdentityV5 signInWithInstagram() throws Exception {
        AppHost.signIn();
        return connect("instagram", "17841400000000001", "page-token-1");
    }

    /** Connects an account through the app's session (AppHost.connectAccount); returns it. */
    public static IdentityV5 connect(String provider, String uid, String token) {
        // Returns the first identity in the list, so it is the account just connected only while
        // no other account exists.
        AppHost.connectAccount(provider, uid, token);
        return ConnectAccountsTest.identities().get(0);
    }

    /**
     * Builds the detail screen for the identity's id and returns only once tvInfluencerName shows
     * its username. That confirms the screen has loaded the identity, so callers can open its menu
     * straight away.
     */
    static Activity openDetail(IdentityV5 identity) {
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), IdentityDetailActivity.class)
                .putExtra(IdentityDetailActivity.EXTRA_SELECTED_IDENTITY, identity.getId());
        Activity detail = Robolectric.buildActivity(IdentityDetailActivity.class, intent).setup().get();
        TextView name = detail.findViewById(R.id.tvInfluencerName);
        AppHost.await(() -> identity.getUsername().contentEquals(name.getText()));
        return detail;
    }
}
