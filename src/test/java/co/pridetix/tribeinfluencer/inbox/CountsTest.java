/*
 * Checks that NotificationCountService's mark-read clears the creator's unread-inbox flag. After
 * an Instagram account is connected, a get-count run must set the flag. A mark-read run follows,
 * and get-count is repeated inside the wait until the flag reads false.
 */
package co.pridetix.tribeinfluencer.inbox;

import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.test.core.app.ApplicationProvider;

import co.pridetix.tribeinfluencer.AppHost;
import co.pridetix.tribeinfluencer.AppTest;
import co.pridetix.tribeinfluencer.R;
import co.pridetix.tribeinfluencer.manager.Session;
import co.pridetix.tribeinfluencer.network.services.NotificationCountService;

import org.junit.Test;
import org.robolectric.Robolectric;

public class CountsTest extends AppTest {

    private static boolean unreadInbox() {
        // Boolean.TRUE.equals treats a null flag as false, so an absent value never counts as
        // unread.
        return Boolean.TRUE.equals(Session.getInstance().getCreator().getInfluencer().getNotificationSummary().getUnreadInboxNotifications());
    }

    /** Runs the count service with that type; a count waits for the refreshed creator. */
    private static void count(int type) {
        // The object reference is kept so the wait can spot its replacement. The != test is on
        // identity, so even a new object with the same fields ends the wait.
        Object before = Session.getInstance().getInfluencer();
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), NotificationCountService.class)
                .putExtra(ApplicationProvider.getApplicationContext().getString(R.string.arg_notification_count_type), type);
        // onHandleIntent runs directly on the test thread, with the type taken from the intent
        // extra.
        Robolectric.buildService(NotificationCountService.class, intent).create().get().onHandleIntent(intent);
        // Only get-count waits. Mark-read returns without waiting, which is why its effect is
        // polled afterwards.
        if (type == NotificationCountService.TYPE_GET_COUNT) AppHost.await(() -> Session.getInstance().getInfluencer() != before);
    }

    @Test
    public void markReadClearsTheUnreadCount() throws Exception {
        AppHost.signIn();
        Creator.connectInstagram();
        count(NotificationCountService.TYPE_GET_COUNT);
        assertTrue(unreadInbox());

        count(NotificationCountService.TYPE_MARK_READ);
        AppHost.await(() -> {
            // Each poll runs a fresh get-count and waits for its result, so the flag read reflects
            // the backend's latest state.
            count(NotificationCountService.TYPE_GET_COUNT);
            return !unreadInbox();
        });
    }
}
