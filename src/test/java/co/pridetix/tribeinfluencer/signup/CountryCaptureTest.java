/*
 * Tests for a creator who finished sign-up before payout countries were asked for. After a
 * Facebook sign-in, Home sends them to CountryCaptureActivity, where a country is picked from a
 * dialog and saved. The same sign-in also shows the updated terms dialog, whose acceptance is
 * stored with its text. Frames are paused during the tests, so awaitFrames moves the clock on by
 * hand, and the @After method resumes them for later tests.
 */
package co.pridetix.tribeinfluencer.signup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import co.pridetix.tribeinfluencer.AppHost;
import co.pridetix.tribeinfluencer.AppTest;
import co.pridetix.tribeinfluencer.R;
import co.pridetix.tribeinfluencer.brief.ListRows;
import co.pridetix.tribeinfluencer.dashboard.HomeActivity;
import co.pridetix.tribeinfluencer.manager.Session;
import co.pridetix.tribeinfluencer.ui.activities.LaunchActivity;
import com.facebook.login.FacebookLoginResults;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;

public class CountryCaptureTest extends AppTest {

    @Test
    public void aCreatorWithoutAPayoutCountryPicksOneOnHome() throws Exception {
        Activity capture = signInWithoutPayoutCountry();
        assertEquals(CountryCaptureActivity.class, capture.getClass());

        capture.findViewById(R.id.tvCountry).performClick();
        // The country picker opens as a dialog, so its list is read from the latest shown dialog,
        // not from the activity.
        RecyclerView countries = ShadowDialog.getLatestDialog().findViewById(R.id.rvCountries);
        awaitFrames(() -> ListRows.texts(countries).contains("[Australia]"));
        ListRows.row(countries, "Australia").performClick();
        capture.findViewById(R.id.btnSave).performClick();

        // Finishing is the sign that the save was answered.
        awaitFrames(capture::isFinishing);
        assertEquals("Australia", Session.getInstance().getInfluencer().getPayoutCountry()); // as the backend answered
    }

    @Test
    public void acceptingTheUpdatedTermsRecordsTheConsent() throws Exception {
        signInWithoutPayoutCountry();
        String gotIt = ApplicationProvider.getApplicationContext().getString(R.string.lbl_got_it);
        // Several dialogs may be showing; the terms one is picked by its positive button label,
        // and get() throws if none matches.
        AlertDialog terms = (AlertDialog) ShadowDialog.getShownDialogs().stream().filter(d -> d instanceof AlertDialog
                && gotIt.contentEquals(((AlertDialog) d).getButton(DialogInterface.BUTTON_POSITIVE).getText())).findFirst().get();
        terms.getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        // Boolean.TRUE.equals keeps a null consent flag from throwing while the answer is still
        // awaited.
        awaitFrames(() -> Boolean.TRUE.equals(Session.getInstance().getInfluencer().getConsentedToTerms()));
        assertEquals(terms.getContext().getString(R.string.lbl_dialog_terms_update),
                Session.getInstance().getInfluencer().getConsentedToTermsText());
    }

    @After
    public void runFramesAgain() {
        // ShadowChoreographer's pause is global, so leaving it on would stop frames in later
        // tests.
        ShadowChoreographer.setPaused(false);
    }

    /** Moves the clock on frame by frame until the condition holds (answers from the backend wait for the next frame). */
    private static void awaitFrames(BooleanSupplier condition) throws InterruptedException {
        // At most 1000 frames of 17 ms, about 17 seconds of clock. The 5 ms real sleep gives
        // background threads time to post their answers, and the final assert reports a condition
        // that never held.
        for (int frame = 0; frame < 1_000 && !condition.getAsBoolean(); frame++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(17));
            Thread.sleep(5);
        }
        assertTrue(condition.getAsBoolean());
    }

    /**
     * Signs in the seed's creator who finished sign-up before payout countries were asked for and returns the screen
     * Home opens. That screen cross-fades its background without end, and Robolectric moves its clock on to each next
     * frame while it idles the main looper; with frames paused they come only as a test moves the clock on.
     */
    private static Activity signInWithoutPayoutCountry() throws Exception {
        Activity login = AppHost.follow(new Intent(ApplicationProvider.getApplicationContext(), LaunchActivity.class));
        login.findViewById(R.id.btnFbLogin).performClick();
        Intent facebook = AppHost.nextStarted(5_000);
        // The Facebook login result is delivered by hand as if the login screen had answered for
        // the seed's creator without a payout country.
        shadowOf(login).receiveResult(facebook, Activity.RESULT_OK,
                FacebookLoginResults.granted("no-country-creator", "fb-no-country-creator"));
        // Home is built from the intent the sign-in started, and it in turn starts the country
        // capture screen taken next.
        Robolectric.buildActivity(HomeActivity.class, AppHost.nextStarted(10_000)).setup();
        Intent capture = AppHost.nextStarted(4_000);
        // Frames are paused just before the capture screen is built, since its endless cross-fade
        // would otherwise let every looper idle move the clock.
        ShadowChoreographer.setPaused(true);
        return Robolectric.buildActivity(CountryCaptureActivity.class, capture).setup().get();
    }
}
