/*
 * Covers the category filter screen and what the home feed does with its choice: picking a
 * category reloads the feed, pinning a category reorders the list the next time it opens, the tick
 * follows the choice, and a failed reload shows the feed's error child. Activities started by the
 * app are only recorded, not launched, so each test builds FeedFilterActivity from the recorded
 * intent and hands its result back to home with receiveResult. Rows are found by their text, and
 * the texts and ticked helpers read only the rows currently laid out, top to bottom.
 */
package co.pridetix.tribeinfluencer.brief;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.recyclerview.widget.RecyclerView;

import backend.BackendStandIn;
import co.pridetix.tribeinfluencer.AppHost;
import co.pridetix.tribeinfluencer.AppTest;
import co.pridetix.tribeinfluencer.R;
import co.pridetix.tribeinfluencer.categories.FeedFilterActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;

public class FeedFilterTest extends AppTest {

    @Test
    public void choosingACategoryReloadsTheFeedWithOnlyItsBriefs() throws Exception {
        Activity home = AppHost.signIn();
        RecyclerView feed = ListRows.feed(home);
        // The categories button is the icon inside the tinCategories view, not the container
        // itself.
        home.findViewById(R.id.tinCategories).findViewById(R.id.ivIcon).performClick();
        Intent pick = AppHost.nextStarted(4_000);
        // setup() takes the screen through create, start, resume and visible in one call.
        Activity filters = Robolectric.buildActivity(FeedFilterActivity.class, pick).setup().get();

        ListRows.row(filters.findViewById(R.id.lstCategories), "Fitness").performClick();
        // A category pick finishes the filter screen at once, so its result code and intent are
        // ready to copy.
        assertTrue(filters.isFinishing());
        shadowOf(home).receiveResult(pick, shadowOf(filters).getResultCode(), shadowOf(filters).getResultIntent());

        // Two waits: a count of two alone could match the feed before it reloaded, and the old
        // brand's absence alone could match a half-filled list.
        AppHost.await(() -> !texts(feed, R.id.tvBrandName).contains("Sunny Skin"));
        AppHost.await(() -> texts(feed, R.id.tvBrandName).size() == 2);
        assertEquals(List.of("Peak Motion", "Peak Motion"), texts(feed, R.id.tvBrandName));
    }

    @Test
    public void aPinnedCategoryIsListedFirstTheNextTime() throws Exception {
        AppHost.signIn();
        FeedFilterActivity filters = Robolectric.buildActivity(FeedFilterActivity.class).setup().get();
        RecyclerView list = filters.findViewById(R.id.lstCategories);
        // The ivFav icon on a row pins its category, without choosing it.
        ListRows.row(list, "Food & Drink").findViewById(R.id.ivFav).performClick();
        // The pinned category is expected at index 5 of the rows on screen; this also waits for
        // the list to redraw after the pin.
        AppHost.await(() -> texts(list, R.id.tvCategory).indexOf("Food & Drink") == 5);

        // A second, freshly built screen shows whether the pin was kept beyond the first one.
        RecyclerView again = Robolectric.buildActivity(FeedFilterActivity.class).setup().get().findViewById(R.id.lstCategories);
        // The Beauty row is located first, with the result unused, before index 5 is read.
        ListRows.row(again, "Beauty");
        assertEquals("Food & Drink", texts(again, R.id.tvCategory).get(5));
    }

    @Test
    public void choosingACategoryMovesTheTickToIt() throws Exception {
        AppHost.signIn();
        RecyclerView list = Robolectric.buildActivity(FeedFilterActivity.class).setup().get().findViewById(R.id.lstCategories);
        ListRows.row(list, "Fitness").performClick();
        // Idling runs the main-looper work the click posted, so the rows are rebound before the
        // ticks are read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("Fitness"), ticked(list));
    }

    @Test
    public void choosingBrandFansWhileOfflineShowsTheFeedErrorInsteadOfCrashing() throws Exception {
        Activity home = AppHost.signIn();
        // The feed is fetched before the backend stops, with the result unused, so the home screen
        // has loaded once.
        ListRows.feed(home);
        home.findViewById(R.id.tinCategories).findViewById(R.id.ivIcon).performClick();
        Intent pick = AppHost.nextStarted(4_000);
        Activity filters = Robolectric.buildActivity(FeedFilterActivity.class, pick).setup().get();
        View brandFans = ListRows.row(filters.findViewById(R.id.lstCategories), "Brand fans");

        BackendStandIn.stop(); // the network goes down: marking the filter read fails, as the reload does
        brandFans.performClick();
        assertTrue(filters.isFinishing());
        shadowOf(home).receiveResult(pick, shadowOf(filters).getResultCode(), shadowOf(filters).getResultIntent());

        ViewFlipper flipper = home.findViewById(R.id.viewFlipperBriefFeed);
        // The flipper's child 1 is taken here as the error view that replaces the feed when the
        // reload fails.
        AppHost.await(() -> flipper.getDisplayedChild() == 1);
    }

    /** The labels of the rows on screen that show the selection tick, in order. */
    private static List<String> ticked(RecyclerView list) {
        // Each getDrawable call builds a new Drawable, so rows are matched on the tick's
        // ConstantState rather than by identity.
        Drawable.ConstantState tick = list.getContext().getDrawable(R.drawable.ic_tick).getConstantState();
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            // Rows with no ivChevron are skipped, so only category rows can count as ticked.
            ImageView icon = list.getChildAt(i).findViewById(R.id.ivChevron);
            if (icon != null && tick.equals(icon.getDrawable().getConstantState())) {
                out.add(((TextView) list.getChildAt(i).findViewById(R.id.tvCategory)).getText().toString());
            }
        }
        return out;
    }

    /** The text of one view of each row on screen, in order. */
    private static List<String> texts(RecyclerView list, int viewId) {
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView text = list.getChildAt(i).findViewById(viewId);
            // Rows lacking the asked-for view are skipped rather than failing the read.
            if (text != null) out.add(text.getText().toString());
        }
        return out;
    }
}
