/*
 * Checks brief search from Home: a query with a match lists that brief, and one with no match
 * shows the empty view's prompt. Both tests go through searchFor, which reaches the search screen
 * the way a creator would.
 */
package co.pridetix.tribeinfluencer.brief;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import co.pridetix.tribeinfluencer.AppHost;
import co.pridetix.tribeinfluencer.AppTest;
import co.pridetix.tribeinfluencer.R;

import java.time.Duration;

import org.junit.Test;

public class BriefSearchTest extends AppTest {

    @Test
    public void typingAQueryListsTheBriefsThatMatchIt() throws Exception {
        Activity search = searchFor("denim");
        RecyclerView results = search.findViewById(R.id.lstResult);

        View row = ListRows.row(results, "Show one jacket, three looks");
        assertEquals("Threadline", ((TextView) row.findViewById(R.id.tvBrandName)).getText().toString());
        assertEquals(2, results.getAdapter().getItemCount()); // the one brief and the loading footer
    }

    @Test
    public void aQueryNothingMatchesAsksForAnotherSearch() throws Exception {
        Activity search = searchFor("snowboard");
        ViewFlipper flipper = search.findViewById(R.id.viewFlipperSearchResult);

        // Child 1 of the result flipper is the empty view, shown once the search comes back with
        // nothing.
        AppHost.await(() -> flipper.getDisplayedChild() == 1);
        TextView message = search.findViewById(R.id.inEmptyView).findViewById(R.id.tvEmptyMessage);
        assertEquals(search.getString(R.string.try_another), message.getText().toString());
    }

    /** Opens search from the feed's toolbar and types the query, as a creator does. */
    private static Activity searchFor(String query) throws Exception {
        Activity home = AppHost.signIn();
        // Four parents up from the feed list is the view that holds the feed's toolbar; a layout
        // change that adds or removes a level breaks this lookup.
        View feedScreen = (View) ListRows.feed(home).getParent().getParent().getParent().getParent();
        Toolbar toolbar = feedScreen.findViewById(R.id.toolbarLayout);
        // Triggers the search menu item as a tap would, which starts the search activity that
        // nextStarted picks up below.
        toolbar.getMenu().performIdentifierAction(R.id.action_search, 0);
        Activity search = AppHost.open(AppHost.nextStarted(4_000));
        ((SearchView) search.findViewById(R.id.editTextSearch)).setQuery(query, false);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300)); // the screen waits for typing to pause
        return search;
    }
}
