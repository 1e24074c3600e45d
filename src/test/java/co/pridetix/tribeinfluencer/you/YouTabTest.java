/*
 * Checks the You tab end to end under Robolectric, with the app signed in against the local
 * BackendStandIn server: the creator's name and menu, logout, that a tap on the tab does not reach
 * the feed under it, the headshot upload, and the earnings sheet with and without earnings. Each
 * test gets Home through AppHost and opens the tab through YouScreens. It then checks what the
 * screen shows and, where it matters, what the server now holds, by fetching it with
 * YouScreens.get. The last test creates a completed content licence on the server before the app
 * starts, so the totals it reads are already there.
 */
package co.pridetix.tribeinfluencer.you;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.test.core.app.ApplicationProvider;

import backend.BackendStandIn;
import co.pridetix.tribeinfluencer.AppHost;
import co.pridetix.tribeinfluencer.AppTest;
import co.pridetix.tribeinfluencer.R;
import co.pridetix.tribeinfluencer.brief.ListRows;
import co.pridetix.tribeinfluencer.contentrights.ContentRightsTest;
import co.pridetix.tribeinfluencer.dashboard.HomeActivity;
import co.pridetix.tribeinfluencer.manager.Session;
import co.pridetix.tribeinfluencer.network.call.ContentRightsAPICall;
import co.pridetix.tribeinfluencer.signup.SocialLoginActivity;
import co.pridetix.tribeinfluencer.ui.activities.LaunchActivity;
import co.pridetix.tribeinfluencer.v2.models.Influencer;
import co.pridetix.tribeinfluencer.v2.ui.BriefDetailActivity;
import com.dranorex.mediapicker.Media;
import com.dranorex.mediapicker.MediaFile;
import com.dranorex.mediapicker.MediaPickerActivity;
import com.dranorex.mediapicker.MediaPickerResult;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

/** J25: the You tab (CreatorPortfolioFragment): the creator, the menu, the headshot, earnings and logout. */
public class YouTabTest extends AppTest {

    @Test
    public void youTabShowsTheCreatorAndLogOutSignsOutToSignIn() throws Exception {
        HomeActivity home = (HomeActivity) AppHost.signIn();
        View you = YouScreens.openYouTab(home);
        assertEquals("Robin", ((TextView) you.findViewById(R.id.tvInfluencerNameEmpty)).getText().toString());
        // Token and id are kept before logout, because afterwards the session no longer holds the
        // creator.
        String token = Session.getInstance().getToken().getToken();
        long id = Session.getInstance().getInfluencer().getId();

        // The menu sheet must list Payment Preference before logout is tried.
        you.findViewById(R.id.actionMenu).performClick();
        assertNotNull(YouScreens.withText(you.findViewById(R.id.bsMenu), "Payment Preference"));
        // Logout takes two taps: tvLogout opens bsGenericActions, and its log_out entry confirms.
        you.findViewById(R.id.tvLogout).performClick();
        YouScreens.tap(you.findViewById(R.id.bsGenericActions), home.getString(R.string.log_out));

        // Up to 10 s is allowed for sign-out to finish and start SocialLoginActivity.
        Intent next = AppHost.nextStarted(10_000);
        assertEquals(SocialLoginActivity.class.getName(), next.getComponent().getClassName());
        assertNull(Session.getInstance().getCreator());
        int[] status = new int[1];
        // The old token must now be refused: a GET on the creator's own V5 path returns 401, so
        // sign-out reached the server and not only the device.
        YouScreens.get("http://127.0.0.1:" + BackendStandIn.port() + "/influencerapi/v5/influencers/" + id, token, status);
        assertEquals("the stand-in signed the session out", 401, status[0]);
    }

    @Test
    public void aTapOnTheYouTabDoesNotReachTheFeedUnderIt() throws Exception {
        HomeActivity home = (HomeActivity) AppHost.signIn();
        // The row's position is taken in window coordinates before the tab opens; the touches
        // below go to the decor view, which uses the same coordinates.
        View row = ListRows.row(ListRows.feed(home), "Get moving with us");
        int[] at = new int[2];
        row.getLocationInWindow(at);
        // Offline, the tab stays on its loading spinner: the least it ever draws over the feed.
        BackendStandIn.stop();
        // The tab is clicked directly, not through openYouTab, which waits for a loaded portfolio
        // that cannot come while the backend is stopped.
        home.findViewById(R.id.bnTabs).findViewWithTag(3).performClick();
        String tag = home.getString(R.string.tab_fragment_you);
        // A height above zero means the fragment is laid out over the feed, so the tap lands on
        // it.
        AppHost.await(() -> {
            Fragment you = home.getSupportFragmentManager().findFragmentByTag(tag);
            return you != null && you.getView() != null && you.getView().getHeight() > 0;
        });

        View screen = home.getWindow().getDecorView();
        float x = at[0] + row.getWidth() / 2f, y = at[1] + row.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        // A DOWN and an UP 50 ms apart at the centre of the feed row make one tap.
        screen.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        screen.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        Intent next = AppHost.nextStarted(2_000);
        // The test passes if nothing was started or something other than BriefDetailActivity was;
        // a started brief would mean the tap reached the feed.
        assertTrue(next == null || !BriefDetailActivity.class.getName().equals(next.getComponent().getClassName()));
    }

    @Test
    public void aHeadshotPickedFromTheGalleryIsUploadedAndShown() throws Exception {
        HomeActivity home = (HomeActivity) AppHost.signIn();
        YouScreens.giveBio("Sunny days and good bread");
        View you = YouScreens.openYouTab(home);
        // The avatar opens the headshot options, and btnAddHeadshot must then ask for
        // MediaPickerActivity.
        you.findViewById(R.id.imgInfAvatar).performClick();
        you.findViewById(R.id.btnAddHeadshot).performClick();
        Intent picker = AppHost.nextStarted(2_000);
        assertEquals(MediaPickerActivity.class.getName(), picker.getComponent().getClassName());

        // An 8x8 PNG gives a real file whose bytes can be compared with the server's copy.
        File photo = new File(home.getCacheDir(), "me.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        ArrayList<Media> picked = new ArrayList<>(List.of(new Media(new MediaFile(0, Uri.parse(photo.getPath()),
                photo.getPath(), 0, "image/png", photo.length(), "1", "Camera", "me.png"))));
        // The result goes to Home, the activity that asked for the picker, with the one file under
        // the media_list extra.
        shadowOf(home).receiveResult(picker, Activity.RESULT_OK, new Intent().putExtra("media_list", new MediaPickerResult(picked)));

        AppHost.await(() -> Session.getInstance().getInfluencer().isHeadshotUploaded());
        Influencer saved = Session.getInstance().getInfluencer();
        int[] status = new int[1];
        // The small version is fetched with no bearer and must be byte-identical to the picked
        // file.
        assertArrayEquals(Files.readAllBytes(photo.toPath()), YouScreens.get(saved.getHeadshot().getSmallUrl(), null, status));
        ImageView avatar = you.findViewById(R.id.imgInfAvatar);
        AppHost.await(() -> avatar.getDrawable() != null);
    }

    @Test
    public void withNoEarningsTheBreakdownShowsDashes() throws Exception {
        HomeActivity home = (HomeActivity) AppHost.signIn();
        YouScreens.giveBio("Sunny days and good bread");
        View you = YouScreens.openYouTab(home);
        androidx.recyclerview.widget.RecyclerView earnings = you.findViewById(R.id.rvTotalEarnings);
        // With no earnings, the detail text is referral_info formatted with $100.
        assertEquals(home.getString(R.string.referral_info, "$100"), ((TextView) you.findViewById(R.id.tvDetailText)).getText().toString());
        AppHost.await(() -> earnings.getChildCount() == 1);
        // Clicking the single earnings row opens the breakdown sheet, whose total is a single dash
        // when there are no earnings.
        earnings.getChildAt(0).performClick();
        assertEquals("-", ((TextView) you.findViewById(R.id.tvTotalEarningsBS)).getText().toString());
    }

    @Test
    public void anEarningsRowOpensTheSheetWithTheCreatorsTotals() throws Exception {
        // The brand asks for the rights, the creator accepts through the app's own API call
        // (toBlocking().single() waits for its one answer), and the server then completes the
        // request; (int) narrows the id to what acceptContentRights takes.
        long request = ContentRightsTest.brandRequestsRights(); // $250
        ContentRightsAPICall.getInstance().acceptContentRights((int) request).toBlocking().single();
        BackendStandIn.completeContentRights(request);
        // The app is started from LaunchActivity only after the licence is complete, so Home loads
        // with it in place.
        HomeActivity home = (HomeActivity) AppHost.follow(new Intent(ApplicationProvider.getApplicationContext(), LaunchActivity.class));
        YouScreens.giveBio("Sunny days and good bread");
        View you = YouScreens.openYouTab(home);
        androidx.recyclerview.widget.RecyclerView earnings = you.findViewById(R.id.rvTotalEarnings);
        AppHost.await(() -> earnings.getChildCount() == 1);
        earnings.getChildAt(0).performClick();
        // The sheet shows the whole $250 under an AUD heading.
        assertEquals("$250", ((TextView) you.findViewById(R.id.tvTotalEarningsBS)).getText().toString());
        assertEquals("Total earnings (AUD)", ((TextView) you.findViewById(R.id.tvTotalEarningsHeading)).getText().toString());
    }
}
