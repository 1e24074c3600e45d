package co.pridetix.tribeinfluencer.inbox;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.Switch;
import android.widget.TextView;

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
        for (NotificationPreference each : NotificationApiCall.getInstance().getNotificationPreferences().toBlocking().first().getItems()) {
            if (each.getIdentifier().equals(id)) return each;
        }
        throw new AssertionError("no group " + id);
    }

    private static boolean enabled(NotificationPreference group, String type) {
        return group.getDeliveryPreferences().stream().filter(d -> d.getType().equals(type)).findFirst().get().getEnabled();
    }

    private static Activity open(NotificationPreference group) {
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), NotificationGroupPreferenceActivity.class)
                .putExtra(NotificationGroupPreferenceActivity.ARG_NOTIFICATION_PREFERENCE_GROUP, group);
        return Robolectric.buildActivity(NotificationGroupPreferenceActivity.class, intent).setup().get();
    }

    private static Switch deliverySwitch(Activity screen, String type) {
        return screen.findViewById(R.id.llDeliveryPreferences).findViewWithTag(type).findViewById(R.id.swtSetting);
    }

    @Test
    public void switchingOnEmailForMessagesIsKeptByTheBackend() throws Exception {
        AppHost.signIn();
        Activity screen = open(group("messages"));
        assertEquals("Messages from brands", ((TextView) screen.findViewById(R.id.tvDescription)).getText().toString());
        Switch email = deliverySwitch(screen, "email");
        assertFalse(email.isChecked());

        email.performClick();
        AppHost.await(() -> enabled(group("messages"), "email"));
        screen.onBackPressed();
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
    }

    @Test
    public void aSwitchTheBackendDidNotTakeTurnsBack() throws Exception {
        AppHost.signIn();
        Activity screen = open(group("messages"));
        Switch push = deliverySwitch(screen, "push");
        BackendStandIn.stop();

        push.performClick();
        assertFalse(push.isChecked());
        AppHost.await(push::isChecked);
    }
}
