/*
 * Feeds RemoteMessages straight into FcmMessagingService.onMessageReceived and reads the
 * notifications posted through the shadow NotificationManager. A push carrying a message must post
 * one notification on the general channel with that text. Its content intent must go to
 * LaunchActivity, and following it must land on HomeActivity's inbox, on the Messages page, with
 * the brand's message listed. A push with no "message" field must post nothing.
 */
package co.pridetix.tribeinfluencer.fcm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.widget.ListView;

import androidx.test.core.app.ApplicationProvider;
import androidx.viewpager.widget.ViewPager;

import backend.BackendStandIn;
import co.pridetix.tribeinfluencer.AppHost;
import co.pridetix.tribeinfluencer.AppTest;
import co.pridetix.tribeinfluencer.R;
import co.pridetix.tribeinfluencer.dashboard.HomeActivity;
import co.pridetix.tribeinfluencer.inbox.Creator;
import co.pridetix.tribeinfluencer.inbox.InboxPagerAdapter;
import co.pridetix.tribeinfluencer.inbox.Screens;
import co.pridetix.tribeinfluencer.ui.activities.LaunchActivity;

import com.google.firebase.messaging.RemoteMessage;

import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;

public class PushTest extends AppTest {

    private static List<Notification> posted() {
        NotificationManager manager = (NotificationManager) ApplicationProvider.getApplicationContext()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        // An empty list means nothing was posted.
        return shadowOf(manager).getAllNotifications();
    }

    private static void receive(RemoteMessage message) {
        // setupService creates the service, then the handler is called directly on the test
        // thread, with no push delivery involved.
        Robolectric.setupService(FcmMessagingService.class).onMessageReceived(message);
    }

    @Test
    public void aMessagePushIsPostedAndItsTapOpensTheInboxOnMessages() throws Exception {
        AppHost.signIn();
        // The conversation and the brand's message exist before the push, so the inbox the tap
        // opens has something to list.
        int conversation = Creator.startConversation();
        BackendStandIn.sendBrandMessage(conversation, "Please show the label");

        // The "message" value becomes the notification's text, and the event and target fields go
        // along with the push.
        receive(new RemoteMessage.Builder("creator@fcm.googleapis.com").addData("message", "Sunny Skin sent you a message")
                .addData("event_type", "feedback_created").addData("target_type", "SocialSubmission")
                .addData("target_id", "1").build());
        assertEquals(1, posted().size());
        Notification shown = posted().get(0);
        assertEquals("tribe_general_notification_channel", shown.getChannelId());
        assertEquals("Sunny Skin sent you a message", shadowOf(shown).getContentText().toString());

        // getSavedIntent recovers the intent wrapped in the notification's PendingIntent, so the
        // tap can be replayed without a user.
        Intent tap = shadowOf(shown.contentIntent).getSavedIntent();
        assertEquals(LaunchActivity.class.getName(), tap.getComponent().getClassName());
        Activity landed = AppHost.follow(tap);
        assertEquals(HomeActivity.class, landed.getClass());
        // The feedback list exists only once the inbox is showing, so the pager's page is read
        // only after that.
        AppHost.await(() -> landed.findViewById(R.id.lvFeedback) != null);
        assertEquals(InboxPagerAdapter.INDEX_MESSAGES, ((ViewPager) landed.findViewById(R.id.vpgInbox)).getCurrentItem());
        ListView list = landed.findViewById(R.id.lvFeedback);
        AppHost.await(() -> Screens.rows(list).contains("Please show the label"));
    }

    @Test
    public void aPushWithoutAMessagePostsNothing() throws Exception {
        AppHost.signIn();
        // The only field is event_type, with no "message" key.
        receive(new RemoteMessage.Builder("creator@fcm.googleapis.com").addData("event_type", "feedback_created").build());
        assertTrue(posted().isEmpty());
    }
}
