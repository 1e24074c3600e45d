/*
 * Test helpers that read lists and fragments the way the app builds them. Rows are bound fresh
 * through their adapters instead of taken from the laid-out views, so every row is seen, not only
 * those on screen. Each row is flattened into its visible TextView texts, one row per line.
 * Fragments are found at any depth by walking child fragment managers.
 */
package co.pridetix.tribeinfluencer.inbox;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Adapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

/** Test helper: the texts a list shows, row by row as its adapter renders them. */
public final class Screens {

    private Screens() {
    }

    public static String rows(ListView list) {
        StringBuilder out = new StringBuilder();
        Adapter adapter = list.getAdapter();
        // A list with no adapter yields an empty string rather than failing.
        for (int i = 0; adapter != null && i < adapter.getCount(); i++) {
            // Passing null as the recycled view makes the adapter build a fresh view for every
            // position.
            texts(adapter.getView(i, null, list), out);
            out.append('\n');
        }
        return out.toString();
    }

    /** The fragment of that type on the activity, at any depth. */
    public static <T extends Fragment> T fragment(FragmentActivity activity, Class<T> type) {
        T found = find(activity.getSupportFragmentManager(), type);
        // A missing fragment fails the test with the type's name instead of returning null to the
        // caller.
        if (found == null) throw new AssertionError("no " + type.getSimpleName());
        return found;
    }

    private static <T extends Fragment> T find(FragmentManager manager, Class<T> type) {
        for (Fragment each : manager.getFragments()) {
            // The search is depth first, checking each fragment before its children, and returns
            // the first match in manager order.
            if (type.isInstance(each)) return type.cast(each);
            T inner = find(each.getChildFragmentManager(), type);
            if (inner != null) return inner;
        }
        return null;
    }

    /** Row i of a RecyclerView as its adapter binds it. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static View row(RecyclerView list, int i) {
        RecyclerView.Adapter adapter = list.getAdapter();
        // Each call creates and binds a new holder, so the returned view is not the one on screen.
        // Clicks on it run the listeners the adapter set while binding.
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(i));
        adapter.bindViewHolder(holder, i);
        return holder.itemView;
    }

    public static String rows(RecyclerView list) {
        StringBuilder out = new StringBuilder();
        // The adapter is re-read on each pass, and a null adapter ends the loop with an empty
        // result.
        for (int i = 0; list.getAdapter() != null && i < list.getAdapter().getItemCount(); i++) {
            texts(row(list, i), out);
            out.append('\n');
        }
        return out.toString();
    }

    public static void texts(View view, StringBuilder out) {
        // Invisible and gone TextViews are skipped, and views that are neither TextView nor
        // ViewGroup add nothing.
        if (view instanceof TextView && view.getVisibility() == View.VISIBLE) {
            out.append(((TextView) view).getText()).append(" | ");
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) texts(((ViewGroup) view).getChildAt(i), out);
        }
    }
}
