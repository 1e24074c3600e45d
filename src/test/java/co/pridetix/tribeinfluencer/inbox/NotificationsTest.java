/*
 * Robolectric tests for the inbox's notifications list. Each test signs in through AppHost and
 * makes the backend produce events, through BackendStandIn or the app's own API calls, before the
 * list loads or is refreshed. It then opens the inbox tab and reads rows bound through Screens,
 * checking their colour, timestamp, tap target and paging. openNotifications is also used by
 * PreferencesTest to reach the inbox. Because rows are bound on demand, checks wait with
 * AppHost.await until the expected text appears rather than reading the list once.
 */
package co.pridetix.tribeinfluencer.inbox;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import backend.BackendStandIn;
import co.pridetix.tribeinfluencer.AppHost;
import co.pridetix.tribeinfluencer.AppTest;
import co.pridetix.tribeinfluencer.R;
import co.pridetix.tribeinfluencer.contentrights.ContentRightsTest;
import co.pridetix.tribeinfluencer.network.call.SubmissionsApiCall;
import co.pridetix.tribeinfluencer.ui.activities.BadgeDetailsActivity;
import co.pridetix.tribeinfluencer.ui.activities.ContentRightsDetailActivity;
import co.pridetix.tribeinfluencer.ui.activities.LaunchActivity;
import co.pridetix.tribeinfluencer.util.DateTimeUtils;

import java.time.Instant;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.junit.Test;
import org.robolectric.Robolectric;

public class NotificationsTest extends AppTest {

    /** Home, tab 2 (inbox): it opens on the notifications page. */
    static RecyclerView openNotifications(Activity home) {
        ((ViewGroup) home.findViewById(R.id.bnTabs)).getChildAt(2).performClick();
        // The tab click only starts the switch to the inbox, so the refreshable list may not exist
        // yet; the wait keeps findViewById from returning null to the caller.
        AppHost.await(() -> home.findViewById(R.id.rvRefreshable) != null);
        return home.findViewById(R.id.rvRefreshable);
    }

    /**
     * The row's background must be a plain ColorDrawable; any other drawable makes the cast throw
     * ClassCastException, so this only suits rows coloured by a single colour.
     */
    private static int background(View row) {
        return ((ColorDrawable) row.getBackground()).getColor();
    }

    @Test
    public void aBadgeNotificationIsListedUnreadAndItsTapOpensTheBadge() throws Exception {
        // Connecting Instagram earns the Connected badge, which the backend reports as the
        // notification checked below.
        Activity home = AppHost.signIn();
        Creator.connectInstagram();

        RecyclerView list = openNotifications(home);
        AppHost.await(() -> Screens.rows(list).contains("You earned the Connected badge"));
        View row = Screens.row(list, 0);
        assertEquals(ContextCompat.getColor(home, R.color.color_notification_unread_bg), background(row));
        // The expected time text is built from the item's own createdAt with the same
        // DateTimeUtils call the row uses, so the check holds whatever the current clock is;
        // createdAt must be an ISO-8601 instant or Instant.parse throws.
        long sentAt = Instant.parse(((NotificationsAdapter) list.getAdapter()).getItems().get(0).getCreatedAt()).toEpochMilli();
        assertEquals(DateTimeUtils.convertMessageTimeToString(sentAt), ((TextView) row.findViewById(R.id.tvTimestamp)).getText().toString());

        row.performClick();
        // Robolectric records started activities without running them; nextStarted waits up to
        // 4000 ms for the next one, and the badge screen is then built from that intent by hand.
        Intent opened = AppHost.nextStarted(4_000);
        assertEquals(BadgeDetailsActivity.class.getName(), opened.getComponent().getClassName());
        Activity badge = Robolectric.buildActivity(BadgeDetailsActivity.class, opened).setup().get();
        AppHost.await(() -> "Connected".contentEquals(((TextView) badge.findViewById(R.id.txt_badge_name)).getText()));

        // The stand-in stored the read: a pull to refresh lists the notification as read.
        NotificationsAdapter rows = (NotificationsAdapter) list.getAdapter();
        // Only the object reference is kept: after the refresh the adapter holds new item objects,
        // so a change of identity shows the reload happened even if the text is the same.
        Object tapped = rows.getItems().get(0);
        Screens.fragment((FragmentActivity) home, NotificationFragment.class).onRefresh();
        // Both conditions are needed: the list may be cleared while reloading, and get(0) on an
        // empty list would throw inside the wait.
        AppHost.await(() -> !rows.getItems().isEmpty() && rows.getItems().get(0) != tapped);
        // A white background is the read state, against the unread colour checked before the tap.
        assertEquals(ContextCompat.getColor(home, R.color.white), background(Screens.row(list, 0)));
    }

    @Test
    public void aContentLicensingNotificationOpensTheRequest() throws Exception {
        // The brand's licence request is created before the app launches, so the first load of the
        // list already holds it.
        long request = ContentRightsTest.brandRequestsRights();
        Activity home = AppHost.follow(new Intent(ApplicationProvider.getApplicationContext(), LaunchActivity.class));
        RecyclerView list = openNotifications(home);
        AppHost.await(() -> Screens.rows(list).contains("Threadline wants to license your content"));

        Screens.row(list, 0).performClick();
        Intent opened = AppHost.nextStarted(4_000);
        // The null guard lets a missing start fail as an assertion with a readable value instead
        // of a NullPointerException.
        assertEquals(ContentRightsDetailActivity.class.getName(), opened == null ? null : opened.getComponent().getClassName());
        // The request id travels as a string extra named "id", so the long is converted to match.
        assertEquals(String.valueOf(request), opened.getStringExtra("id"));
        Activity detail = AppHost.open(opened);
        AppHost.await(() -> "Threadline".contentEquals(((TextView) detail.findViewById(R.id.tvBrandName)).getText()));
    }

    @Test
    public void brandMessagesStayOutOfTheNotificationsList() throws Exception {
        Activity home = AppHost.signIn();
        BackendStandIn.sendBrandMessage(Creator.startConversation(), "Please show the label");
        RecyclerView list = openNotifications(home);
        // Waiting for the badge row first proves the list has loaded; otherwise the negative check
        // below would pass on an empty list.
        AppHost.await(() -> Screens.rows(list).contains("You earned the Connected badge"));
        assertFalse(Screens.rows(list), Screens.rows(list).contains("Please show the label"));
    }

    @Test
    public void aLaterPageOfOnlyBrandMessagesKeepsTheListShown() throws Exception {
        Activity home = AppHost.signIn();
        int conversation = Creator.startConversation(); // also the Connected badge: the oldest notification
        // Thirty-nine brand messages after the badge fill the pages between the newest
        // notification and the oldest one.
        for (int i = 1; i <= 39; i++) BackendStandIn.sendBrandMessage(conversation, "Note " + i);
        // Newest, and no brand message: a licence request. Page 1 lists only it, page 2 holds only brand messages.
        MultipartBody.Part photo = MultipartBody.Part.createFormData("media_object[file]", "shirt.png",
                RequestBody.create(new byte[] {(byte) 0x89, 'P', 'N', 'G'}, MediaType.parse("image/png")));
        // The submission is posted synchronously with execute(), and its id from the response body
        // ties the licence request to it.
        BackendStandIn.requestContentRights(SubmissionsApiCall.getInstance()
                .postContentSubmission(6, "Linen in the window", photo, null, null, null).execute().body().getId(), 25000, 7);

        RecyclerView list = openNotifications(home);
        View page = Screens.fragment((FragmentActivity) home, NotificationFragment.class).requireView();
        ViewFlipper shown = page.findViewById(R.id.viewFlipperRefreshableList);
        // The wait ends either when the oldest notification is listed or as soon as the flipper
        // leaves child 0, so a hidden list fails at once instead of timing out.
        AppHost.await(() -> Screens.rows(list).contains("You earned the Connected badge") || shown.getDisplayedChild() != 0);
        // Child 0 of the flipper is the list; any other index means the empty or error page
        // replaced it after loading page 2.
        assertEquals("the list stays after page 2", 0, shown.getDisplayedChild());
        // Rows are newest first, so the licence request must head the text.
        assertTrue(Screens.rows(list), Screens.rows(list).startsWith("Threadline wants to license your content"));
    }
}
