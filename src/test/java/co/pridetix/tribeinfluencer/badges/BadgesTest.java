package co.pridetix.tribeinfluencer.badges;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import co.pridetix.tribeinfluencer.AppHost;
import co.pridetix.tribeinfluencer.AppTest;
import co.pridetix.tribeinfluencer.R;
import co.pridetix.tribeinfluencer.badges.notification.BadgesAchievedDialog;
import co.pridetix.tribeinfluencer.fcm.FcmMessagingService;
import co.pridetix.tribeinfluencer.inbox.Creator;
import co.pridetix.tribeinfluencer.inbox.Screens;
import co.pridetix.tribeinfluencer.network.services.NotificationCountService;
import co.pridetix.tribeinfluencer.ui.activities.BadgeDetailsActivity;
import co.pridetix.tribeinfluencer.models.InfluencerBadge;
import co.pridetix.tribeinfluencer.viewmodels.InfluencerBadgesViewModel;

import com.google.firebase.messaging.RemoteMessage;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

public class BadgesTest extends AppTest {

    /** The creator's badges as the app fetches them (E-INF-9), one per kind, sorted. */
    private static List<InfluencerBadge> fetch(InfluencerBadgesViewModel model) {
        AtomicReference<List<InfluencerBadge>> badges = new AtomicReference<>();
        // The observer is never removed; await polls until the first value arrives, and the result
        // is whatever list that first emission held.
        model.getBadges().observeForever(badges::set);
        AppHost.await(() -> badges.get() != null);
        return badges.get();
    }

    /** Runs the count service the app started last (Robolectric runs no IntentService by itself). */
    private static void runStartedCountService() {
        Application app = ApplicationProvider.getApplicationContext();
        // peekNextStartedService leaves the intent queued, so the wait does not consume it before
        // getNextStartedService takes it.
        AppHost.await(() -> shadowOf(app).peekNextStartedService() != null);
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(NotificationCountService.class.getName(), started.getComponent().getClassName());
        // The service is created, but onHandleIntent is called directly on the test thread with
        // the started intent, not through the service's own worker thread.
        Robolectric.buildService(NotificationCountService.class, started).create().get().onHandleIntent(started);
    }

    @Test
    public void aBadgePushWhileHomeIsShownBadgesTheInboxAndShowsTheNewBadgeWhichOpensItsDetails() throws Exception {
        Activity home = AppHost.signIn();
        Creator.connectInstagram(); // the stand-in assigns the "Connected" badge
        // The inbox tab is the third child of the bottom navigation, index 2, and its notification
        // dot must start hidden.
        View inboxBadge = ((ViewGroup) home.findViewById(R.id.bnTabs)).getChildAt(2).findViewById(R.id.ivNotification);
        assertEquals(View.GONE, inboxBadge.getVisibility());
        // Clearing the record of started services makes the next one seen the count service that
        // the push starts, not one left from sign-in.
        shadowOf((Application) ApplicationProvider.getApplicationContext()).clearStartedServices();

        Robolectric.setupService(FcmMessagingService.class).onMessageReceived(new RemoteMessage.Builder("creator@fcm.googleapis.com")
                .addData("message", "You earned the Connected badge").addData("event_type", "badge_assigned").build());
        runStartedCountService();
        AppHost.await(() -> ShadowDialog.getLatestDialog() instanceof BadgesAchievedDialog);
        assertEquals(View.VISIBLE, inboxBadge.getVisibility());
        BadgesAchievedDialog dialog = (BadgesAchievedDialog) ShadowDialog.getLatestDialog();
        AppHost.await(() -> {
            StringBuilder shown = new StringBuilder();
            Screens.texts(dialog.getWindow().getDecorView(), shown);
            return shown.toString().contains("Connected");
        });
        InfluencerBadgesViewModel model = new InfluencerBadgesViewModel();
        // Each pass fetches the badges afresh through a new view model and waits until
        // getUnviewedBadges finds none among them.
        AppHost.await(() -> model.getUnviewedBadges(fetch(new InfluencerBadgesViewModel())).isEmpty());

        dialog.findViewById(R.id.btnDetails).performClick();
        Intent details = AppHost.nextStarted(4_000);
        assertEquals(BadgeDetailsActivity.class.getName(), details.getComponent().getClassName());
        // The details intent is built into its activity directly rather than through follow, so
        // only that screen is checked.
        Activity badge = Robolectric.buildActivity(BadgeDetailsActivity.class, details).setup().get();
        assertEquals("Connected", ((TextView) badge.findViewById(R.id.txt_badge_name)).getText().toString());
        assertEquals("Connect a social account", ((TextView) badge.findViewById(R.id.txt_how_to_badge)).getText().toString());
    }
}
