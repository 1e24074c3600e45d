package co.pridetix.tribeinfluencer.inbox;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.test.core.app.ApplicationProvider;

import co.pridetix.tribeinfluencer.AppHost;
import co.pridetix.tribeinfluencer.AppTest;
import co.pridetix.tribeinfluencer.R;
import co.pridetix.tribeinfluencer.dashboard.HomeActivity;
import co.pridetix.tribeinfluencer.manager.Session;
import co.pridetix.tribeinfluencer.network.services.NotificationCountService;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

public class CountsTest extends AppTest {

    /** Runs the count service as the app last started it (HomeActivity starts it on resume). */
    private static void runStartedCountService() {
        Intent started = shadowOf((Application) ApplicationProvider.getApplicationContext()).getNextStartedService();
        assertEquals(NotificationCountService.class.getName(), started.getComponent().getClassName());
        Robolectric.buildService(NotificationCountService.class, started).create().get().onHandleIntent(started);
    }

    private static boolean unreadInbox() {
        return Boolean.TRUE.equals(Session.getInstance().getCreator().getInfluencer().getNotificationSummary().getUnreadInboxNotifications());
    }

    private static int inboxBadge(HomeActivity home) {
        return ((ViewGroup) home.findViewById(R.id.bnTabs)).getChildAt(2).findViewById(R.id.ivNotification).getVisibility();
    }

    @Test
    public void aNewNotificationShowsTheInboxBadgeOnceTheCountServiceRefreshesTheCreator() throws Exception {
        AppHost.signIn();
        Creator.connectInstagram();
        shadowOf((Application) ApplicationProvider.getApplicationContext()).clearStartedServices();
        ActivityController<HomeActivity> home = Robolectric.buildActivity(HomeActivity.class).setup();
        AppHost.await(() -> ((ViewGroup) home.get().findViewById(R.id.bnTabs)).getChildCount() == 4);
        assertEquals(View.GONE, inboxBadge(home.get()));

        runStartedCountService();
        AppHost.await(CountsTest::unreadInbox);
        home.pause().resume();
        assertEquals(View.VISIBLE, inboxBadge(home.get()));
    }

    /** Runs the count service with that type; a count waits for the refreshed creator. */
    private static void count(int type) {
        Object before = Session.getInstance().getInfluencer();
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), NotificationCountService.class)
                .putExtra(ApplicationProvider.getApplicationContext().getString(R.string.arg_notification_count_type), type);
        Robolectric.buildService(NotificationCountService.class, intent).create().get().onHandleIntent(intent);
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
            count(NotificationCountService.TYPE_GET_COUNT);
            return !unreadInbox();
        });
    }
}
