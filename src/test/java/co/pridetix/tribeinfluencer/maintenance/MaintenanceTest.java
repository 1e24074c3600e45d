/*
 * Tests for the maintenance window. BackendStandIn sets a start and end, the launched app shows
 * MaintenanceMessageActivity with the end hour, and MaintenanceManager's polling or
 * return-to-foreground check moves the app on. MaintenanceManager.INSTANCE is shared by every test
 * in the JVM, so its polling is stopped after each one; otherwise a poll from one test could start
 * activities in the next.
 */
package co.pridetix.tribeinfluencer.maintenance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import backend.BackendStandIn;
import co.pridetix.tribeinfluencer.AppHost;
import co.pridetix.tribeinfluencer.AppTest;
import co.pridetix.tribeinfluencer.R;
import co.pridetix.tribeinfluencer.dashboard.HomeActivity;
import co.pridetix.tribeinfluencer.ui.activities.LaunchActivity;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.time.Instant;
import java.time.temporal.ChronoUnit;
import java.util.Date;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

public class MaintenanceTest extends AppTest {

    /** The app's process ends with the test: its polling (a JVM-wide singleton here) ends with it. */
    @After
    public void endPolling() {
        MaintenanceManager.INSTANCE.stopPolling();
    }

    @Test
    public void launchDuringMaintenanceShowsTheEndUntilPollingSeesItOver() throws Exception {
        // The window started ten minutes ago and ends two hours ahead, so launch falls inside it.
        Instant end = Instant.now().plus(2, ChronoUnit.HOURS).truncatedTo(ChronoUnit.SECONDS);
        BackendStandIn.setMaintenance(Instant.now().minus(10, ChronoUnit.MINUTES), end);

        Activity screen = AppHost.follow(new Intent(ApplicationProvider.getApplicationContext(), LaunchActivity.class));

        assertEquals(MaintenanceMessageActivity.class, screen.getClass());
        // The expected hour uses the same "h a" pattern in the default time zone, e.g. an end at
        // 15:00 reads "3 PM".
        String endHour = new SimpleDateFormat("h a").format(Date.from(end));
        assertEquals(screen.getString(R.string.sub_title_maintenance, endHour),
                ((TextView) screen.findViewById(R.id.tvMaintenanceTime)).getText().toString());

        // Maintenance ends; the poll a minute later closes the message and starts the app again.
        BackendStandIn.setMaintenance(null, null);
        // Moving the main looper's clock on 61 seconds lets one one-minute poll run, which sees no
        // maintenance.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        Intent next = AppHost.nextStarted(10_000);
        assertEquals(LaunchActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void maintenanceThatBeginsWhileTheAppIsAwayShowsWhenItComesBack() throws Exception {
        AppHost.signIn();
        ActivityController<HomeActivity> home = Robolectric.buildActivity(HomeActivity.class).setup();
        // The intent Home starts on launch is taken off the queue here, so the later nextStarted
        // sees only the one started on resume.
        AppHost.nextStarted(1_000);
        home.pause().stop();
        // The window is set while Home is stopped, so only the check on coming back can find it.
        BackendStandIn.setMaintenance(Instant.now().minus(1, ChronoUnit.MINUTES), Instant.now().plus(1, ChronoUnit.HOURS));

        home.restart().resume();

        Intent next = AppHost.nextStarted(10_000);
        assertEquals(MaintenanceMessageActivity.class.getName(), next.getComponent().getClassName());
    }
}
