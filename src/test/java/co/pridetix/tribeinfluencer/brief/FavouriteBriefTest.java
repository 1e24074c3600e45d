/*
 * Checks favouriting a brief in two ways, from the heart on a feed row and from the detail
 * screen's menu, and checks that a touch the list cancels leaves the brief as it was. Each test
 * signs in through AppHost and finds rows by their visible text through ListRows. The two
 * favouriting tests then open a second BriefDetailActivity, which loads the brief again. The
 * cancelled-touch test instead reads the bound item from the row's view holder. Every wait goes
 * through AppHost.await, and detail screens are moved through their lifecycle by hand, never
 * drawn.
 */
package co.pridetix.tribeinfluencer.brief;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import co.pridetix.tribeinfluencer.AppHost;
import co.pridetix.tribeinfluencer.AppTest;
import co.pridetix.tribeinfluencer.R;
import co.pridetix.tribeinfluencer.global.App;
import co.pridetix.tribeinfluencer.v2.ui.BriefDetailActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

public class FavouriteBriefTest extends AppTest {

    @Test
    public void theHeartOnAFeedRowFavouritesTheBrief() throws Exception {
        Activity home = AppHost.signIn();
        View row = ListRows.row(ListRows.feed(home), "Get moving with us");
        // A down and an up at the same point make one whole gesture, the kind the next test breaks
        // off with a cancel instead.
        tap(row.findViewById(R.id.fvBrief));
        App app = ApplicationProvider.getApplicationContext();
        // The shadow application records each broadcast, so waiting for one with the FAV_INTENT
        // action holds the test until the tap's work has gone out, before the row is opened.
        AppHost.await(() -> shadowOf(app).getBroadcastIntents().stream().anyMatch(i -> "FAV_INTENT".equals(i.getAction())));

        row.performClick(); // the detail loads the brief from the backend
        // nextStarted(4_000) picks up the intent that the row click started; open() runs it
        // undrawn and favourite() waits for the loaded brief.
        assertTrue(favourite(open(AppHost.nextStarted(4_000))));
    }

    @Test
    public void aScrollThatStartsOnTheHeartLeavesTheBriefAsItWas() throws Exception {
        RecyclerView feed = ListRows.feed(AppHost.signIn());
        View row = ListRows.row(feed, "Get moving with us");
        View heart = row.findViewById(R.id.fvBrief);
        long now = SystemClock.uptimeMillis();
        heart.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 5, 5, 0));
        // A down followed by a cancel, with no up, is how a view sees a gesture its parent list
        // intercepts, so the heart must not toggle here.
        heart.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_CANCEL, 5, 5, 0)); // the list takes the gesture
        // With nothing sent anywhere, the row's own bound item is the only place a wrong toggle
        // would show.
        assertFalse(((BriefAdapter.ViewHolderItem) feed.getChildViewHolder(row)).mItem.isFavorited());
    }

    @Test
    public void theDetailMenuFavouritesTheBrief() throws Exception {
        AppHost.signIn();
        BriefDetailActivity detail = open(detailOf(2));
        // Brief 2 must start out unfavourited, or the later true would prove nothing.
        assertEquals(false, favourite(detail));
        shadowOf(detail).clickMenuItem(R.id.action_fav);
        // isBriefFavourite returns a Boolean that is null while the brief loads, so
        // Boolean.TRUE.equals treats null as not yet.
        AppHost.await(() -> Boolean.TRUE.equals(detail.getViewModel().isBriefFavourite()));

        // A fresh detail loads brief 2 again, so this passes only if the menu's favourite outlived
        // the first screen.
        assertTrue(favourite(open(detailOf(2))));
    }

    private static Intent detailOf(int briefId) {
        return new Intent(ApplicationProvider.getApplicationContext(), BriefDetailActivity.class)
                .putExtra(BriefDetailActivity.EXTRA_BRIEF_ID, briefId);
    }

    /**
     * Runs the detail without drawing it: its app bar's offset listener sets the menu icons on each layout pass, which
     * asks for another pass; Robolectric moves its clock on to each next frame while idling, so idling never ends.
     */
    private static BriefDetailActivity open(Intent intent) {
        // Leaving out visible() is what keeps the window from being attached and laid out;
        // postCreate gets no saved state.
        return Robolectric.buildActivity(BriefDetailActivity.class, intent).create().start().postCreate(null).resume().get();
    }

    /** Whether the detail, once its brief has loaded, shows it as a favourite. */
    private static boolean favourite(BriefDetailActivity detail) {
        // The return below unboxes the Boolean and would throw NullPointerException if it were
        // still null, hence this wait.
        AppHost.await(() -> detail.getViewModel().isBriefFavourite() != null);
        return detail.getViewModel().isBriefFavourite();
    }

    private static void tap(View view) {
        long now = SystemClock.uptimeMillis();
        // Down time and event time are both the current uptime; (5, 5) is a point near the view's
        // corner and 0 means no meta keys.
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 5, 5, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 5, 5, 0));
    }
}
