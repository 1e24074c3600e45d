/*
 * Tests for notification preference groups. One goes from the inbox action sheet to the settings
 * list, flips a delivery switch in a group screen and checks both the backend and the list. The
 * other stops the backend and expects the switch to go back. The backend state is read through the
 * app's own NotificationApiCall, and switches are found by their delivery type tag. The settings
 * list is read through Screens.texts, whose " | " separators the expected strings match.
 */
package co.pridetix.tribeinfluencer.inbox;

import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.Switch;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import backend.BackendStandIn;
import co.pridetix.tribeinfluencer.AppHost;
import co.pridetix.tribeinfluencer.AppTest;
import co.pridetix.tribeinfluencer.R;
import co.pridetix.tribeinfluencer.models.NotificationPreference;
import co.pridetix.tribeinfluencer.network.call.NotificationApiCall;

import org.junit.Test;
import org.robolectric.Robolectric;

public class PreferencesTest extends AppTest {

    /** The group as the app's own preferences call (E-NOT-5) reads it from the stand-in. */
    private static NotificationPreference group(String id) {
        // Each call fetches the groups again and blocks for the first emission, so it sees the
        // backend's current state; an unknown id fails with an AssertionError naming it.
        for (NotificationPreference each : NotificationApiCall.getInstance().getNotificationPreferences().toBlocking().first().getItems()) {
            if (each.getIdentifier().equals(id)) return each;
        }
        throw new AssertionError("no group " + id);
    }

    private static boolean enabled(NotificationPreference group, String type) {
        // findFirst().get() throws NoSuchElementException if the group has no delivery of that
        // type.
        return group.getDeliveryPreferences().stream().filter(d -> d.getType().equals(type)).findFirst().get().getEnabled();
    }

    private static Activity open(NotificationPreference group) {
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), NotificationGroupPreferenceActivity.class)
                .putExtra(NotificationGroupPreferenceActivity.ARG_NOTIFICATION_PREFERENCE_GROUP, group);
        return Robolectric.buildActivity(NotificationGroupPreferenceActivity.class, intent).setup().get();
    }

    private static Switch deliverySwitch(Activity screen, String type) {
        // Each delivery row carries its type string as a view tag, and its switch is looked up
        // inside that row only.
        return screen.findViewById(R.id.llDeliveryPreferences).findViewWithTag(type).findViewById(R.id.swtSetting);
    }

    /** What the settings list shows, row by row as laid out (a row rebinds only when the list changes). */
    private static String shown(RecyclerView list) {
        StringBuilder out = new StringBuilder();
        // Screens.texts adds " | " after every visible TextView, so a row reads like "Messages |
        // On | ".
        Screens.texts(list, out);
        return out.toString();
    }

    @Test
    public void aGroupSwitchedOffFromTheInboxSheetIsListedOffAndKeptByTheBackend() throws Exception {
        Activity home = AppHost.signIn();
        NotificationsTest.openNotifications(home);
        View inbox = Screens.fragment((FragmentActivity) home, InboxParentFragment.class).getView();
        AppHost.await(() -> inbox.findViewById(R.id.actionMenu) != null);
        inbox.findViewById(R.id.actionMenu).performClick();
        // Row 0 of the action sheet is bound through its adapter and clicked, which runs the row's
        // own click listener.
        Screens.row(inbox.findViewById(R.id.rvActions), 0).performClick(); // Notification settings
        Activity settings = AppHost.open(AppHost.nextStarted(4_000));
        RecyclerView groups = settings.findViewById(R.id.rvNotificationPreferences);
        // Waiting for "Messages | On" proves the groups have loaded before a row is tapped.
        AppHost.await(() -> shown(groups).contains("Messages | On"));

        Screens.row(groups, 1).performClick(); // Messages: push on, email off
        Intent opened = AppHost.nextStarted(4_000);
        Activity group = AppHost.open(opened);
        deliverySwitch(group, "push").performClick();
        // The check reads the backend rather than the switch, so it passes only once the change
        // was sent and stored.
        AppHost.await(() -> !enabled(group("messages"), "push"));
        group.onBackPressed();
        // Robolectric does not hand a finished activity's result back by itself. The group
        // screen's result code is passed to the settings screen by hand, which makes the list
        // reload and show Off.
        shadowOf(settings).receiveResult(opened, shadowOf(group).getResultCode(), null);
        AppHost.await(() -> shown(groups).contains("Messages | Off"));
    }

    @Test
    public void aSwitchTheBackendDidNotTakeTurnsBack() throws Exception {
        AppHost.signIn();
        Activity screen = open(group("messages"));
        Switch push = deliverySwitch(screen, "push");
        // With the backend stopped, the update the switch sends cannot succeed.
        BackendStandIn.stop();

        push.performClick();
        // The tap flips the switch at once, before any answer; the wait then expects the failed
        // call to turn it back on.
        assertFalse(push.isChecked());
        AppHost.await(push::isChecked);
    }
}
