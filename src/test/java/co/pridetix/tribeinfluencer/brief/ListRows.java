/*
 * Finds rows in a RecyclerView by the text they show. texts flattens a view tree depth-first into
 * bracketed strings. row polls the list through AppHost.await until some child's flattened text
 * holds the target in brackets. feed waits for home's list to show more than one child.
 */
package co.pridetix.tribeinfluencer.brief;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import co.pridetix.tribeinfluencer.AppHost;
import co.pridetix.tribeinfluencer.R;

/** Test helper: the rows a list shows, found by their text as a user finds them. */
public final class ListRows {

    private ListRows() {
    }

    /** Every text a view shows, each in brackets: "[Peak Motion][Get moving with us]". */
    public static String texts(View view) {
        // A TextView returns at once, so any children of a TextView subclass are never walked. A
        // view that is neither a TextView nor a ViewGroup yields an empty string.
        if (view instanceof TextView) return "[" + ((TextView) view).getText() + "]";
        StringBuilder out = new StringBuilder();
        if (view instanceof ViewGroup) {
            // Children are visited in index order, so the brackets follow the layout order.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) out.append(texts(((ViewGroup) view).getChildAt(i)));
        }
        return out.toString();
    }

    /** The first row on screen showing this text, once the list has laid it out. */
    public static View row(RecyclerView list, String text) {
        // A one-slot array lets the lambda record the match, and the found row is kept across
        // polls once it has been set.
        View[] found = new View[1];
        AppHost.await(() -> {
            for (int i = 0; i < list.getChildCount() && found[0] == null; i++) {
                // The brackets make the match cover a whole text: "Fit" does not find a row
                // showing "Fitness", because "[Fit]" is not in "[Fitness]".
                if (texts(list.getChildAt(i)).contains("[" + text + "]")) found[0] = list.getChildAt(i);
            }
            return found[0] != null;
        });
        return found[0];
    }

    /** Home's brief feed, once its first page is on screen. */
    public static RecyclerView feed(Activity home) {
        RecyclerView feed = home.findViewById(R.id.list);
        AppHost.await(() -> feed.getChildCount() > 1);
        return feed;
    }
}
