/*
 * Drives the portfolio screens end to end under Robolectric, with the app signed in against the
 * local BackendStandIn server. Robolectric launches no activity or service on its own, so each
 * step takes the Intent the app asked to start, builds that component by hand, and passes results
 * back with receiveResult as the system would. build fills an empty builder with picked pictures
 * and runs the upload service. items() reads the session's primary portfolio in order, and the
 * assertions check that list. The sorting test adds a drag made of touch events, then checks that
 * the new order holds after the creator is refreshed.
 */
package co.pridetix.tribeinfluencer.you;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import co.pridetix.tribeinfluencer.AppHost;
import co.pridetix.tribeinfluencer.AppTest;
import co.pridetix.tribeinfluencer.R;
import co.pridetix.tribeinfluencer.dashboard.HomeActivity;
import co.pridetix.tribeinfluencer.manager.Session;
import co.pridetix.tribeinfluencer.v2.business.PortfolioUploadService;
import co.pridetix.tribeinfluencer.v2.models.PortfolioItem;
import co.pridetix.tribeinfluencer.v2.ui.you.PortfolioBuilderActivity;
import co.pridetix.tribeinfluencer.v2.ui.you.PortfolioSortActivity;
import com.dranorex.mediapicker.Media;
import com.dranorex.mediapicker.MediaFile;
import com.dranorex.mediapicker.MediaPickerResult;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;

/** J26: the portfolio builder (create, upload through PortfolioUploadService) and sorting (PortfolioSortActivity). */
public class PortfolioTest extends AppTest {

    @Test
    public void picturesPickedForThePortfolioAreUploadedAndShownOnTheYouTab() throws Exception {
        HomeActivity home = (HomeActivity) AppHost.signIn();
        YouScreens.giveBio("Sunny days");
        View you = YouScreens.openYouTab(home);
        // The chevron asks to start the builder, and the activity is built from that exact Intent
        // so it gets whatever extras the You tab put in it.
        you.findViewById(R.id.ivPortfolioChevron).performClick();
        Intent open = AppHost.nextStarted(2_000);
        PortfolioBuilderActivity builder = Robolectric.buildActivity(PortfolioBuilderActivity.class, open).setup().get();
        // build always returns p0.png, the first picture, whose bytes are compared with the
        // server's copy below.
        File first = build(builder, 2);

        // Back alone sends nothing to Home under Robolectric, so Home is handed RESULT_CANCELED
        // for the builder's Intent, as the system would deliver it after back.
        builder.onBackPressed();
        shadowOf(home).receiveResult(open, Activity.RESULT_CANCELED, null);
        // The URL is read only once the first item (lowest order) reports "ready", so the byte
        // check runs on an item the session already sees as finished.
        AppHost.await(() -> items().size() == 2 && "ready".equals(items().get(0).getStatus()));
        int[] status = new int[1];
        // The original is fetched with no bearer token; a non-200 status makes get return null,
        // which fails the comparison.
        assertArrayEquals(Files.readAllBytes(first.toPath()), YouScreens.get(items().get(0).getOriginalUrl(), null, status));
        // This is the You tab's grid, not the builder's, and its second cell must reach the same
        // "done" tag that build waits for in the builder.
        RecyclerView grid = you.findViewById(R.id.rvPortfolioImages);
        AppHost.await(() -> "done".equals(grid.getChildAt(1).getTag()));
    }

    @Test
    public void aDraggedOrderIsSavedToThePortfolio() throws Exception {
        AppHost.signIn();
        // No Intent is given, so the builder starts with Robolectric's default Intent; build only
        // needs its nine-cell grid.
        PortfolioBuilderActivity builder = Robolectric.buildActivity(PortfolioBuilderActivity.class).setup().get();
        build(builder, 2);
        // The ids are taken before the drag, so firstId is the item with the lower order.
        long firstId = items().get(0).getId(), secondId = items().get(1).getId();

        ((RecyclerView) builder.findViewById(R.id.rvPortfolioImages)).getChildAt(0).performClick();
        // A tap on the first item, then on the reorder label in the inActionsBS sheet, must lead
        // to a started Intent, which is used as the sorter's.
        YouScreens.tap(builder.findViewById(R.id.inActionsBS), builder.getString(R.string.lbl_reorder));
        Intent sort = AppHost.nextStarted(2_000);
        PortfolioSortActivity sorter = Robolectric.buildActivity(PortfolioSortActivity.class, sort).setup().get();
        // Row 0 goes below row 1, so the sorter's list becomes second, first.
        dragFirstBelowSecond(sorter.findViewById(R.id.rvPortfolioItems));
        sorter.findViewById(R.id.action_save).performClick();
        // The sorter's own result code and data are copied to the builder against the same request
        // Intent.
        shadowOf(builder).receiveResult(sort, shadowOf(sorter).getResultCode(), shadowOf(sorter).getResultIntent());

        AppHost.await(() -> items().get(0).getId() == secondId);
        // After refreshCreator, the moved item must still be at index 1 and carry order 2, so the
        // new order is checked on the refreshed creator and not only on the change just saved.
        Session.getInstance().refreshCreator(null);
        AppHost.await(() -> items().get(1).getId() == firstId && items().get(1).getOrder() == 2);
    }

    /** Picks n pictures in the builder's empty grid and runs the upload service the app starts. */
    private static File build(PortfolioBuilderActivity builder, int n) throws Exception {
        RecyclerView grid = builder.findViewById(R.id.rvPortfolioImages);
        // All nine cells must be laid out before cell 0 is tapped.
        AppHost.await(() -> grid.getChildCount() == 9);
        grid.getChildAt(0).performClick();
        // The tap on cell 0 asks to start the media picker, and this Intent is the request that
        // the result below answers.
        Intent picker = AppHost.nextStarted(2_000);
        ArrayList<Media> picked = new ArrayList<>();
        File file = null;
        for (int i = 0; i < n; i++) {
            // Widths of 4 + i make each PNG different (4x4, then 5x4 for n = 2), so the later byte
            // check can tell p0 from p1.
            file = new File(builder.getCacheDir(), "p" + i + ".png");
            try (FileOutputStream out = new FileOutputStream(file)) {
                Bitmap.createBitmap(4 + i, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            // Each file is described by its path, which serves as both the Uri and the path, with
            // type image/png and the file's real length.
            picked.add(new Media(new MediaFile(0, Uri.parse(file.getPath()), file.getPath(), 0, "image/png", file.length(), "1", "Camera", file.getName())));
        }
        shadowOf(builder).receiveResult(picker, Activity.RESULT_OK, new Intent().putExtra("media_list", new MediaPickerResult(picked)));
        // The upload service the picked result makes the app start is created by hand and given
        // one start command (flags 0, start id 1).
        Intent svc = nextService(PortfolioUploadService.class);
        Robolectric.buildService(PortfolioUploadService.class, svc).create().startCommand(0, 1);
        // The last picked cell, index n - 1 (cell 1 for n = 2), must reach "done" before the
        // helper returns.
        AppHost.await(() -> "done".equals(grid.getChildAt(n - 1).getTag()));
        return new File(builder.getCacheDir(), "p0.png");
    }

    /** The next start of this service the app asks for (Robolectric runs no service by itself). */
    private static Intent nextService(Class<?> service) {
        Application app = ApplicationProvider.getApplicationContext();
        // A one-element array lets the lambda keep the match.
        Intent[] found = new Intent[1];
        AppHost.await(() -> {
            // getNextStartedService removes each Intent from Robolectric's queue, so starts of
            // other services read here are dropped, and the loop ends at the first match.
            for (Intent next = shadowOf(app).getNextStartedService(); next != null && found[0] == null; next = shadowOf(app).getNextStartedService()) {
                // Intents with no component are skipped; a match is made on the class name only.
                if (next.getComponent() != null && service.getName().equals(next.getComponent().getClassName())) found[0] = next;
            }
            // false sends AppHost.await back for another try.
            return found[0] != null;
        });
        return found[0];
    }

    private static List<PortfolioItem> items() {
        // A copy, so sorting never reorders the session's own list.
        List<PortfolioItem> items = new ArrayList<>(Session.getInstance().getInfluencer().getPrimaryPortfolio().getPortfolioItems());
        // Ascending by getOrder, so index 0 holds the lowest order.
        items.sort(Comparator.comparing(PortfolioItem::getOrder));
        return items;
    }

    /** A drag with ItemTouchHelper, as a finger does: down on the first row, then move by one row. */
    private static void dragFirstBelowSecond(RecyclerView list) {
        // An attached ItemTouchHelper adds itself as an item decoration, and that is how it is
        // found here; if there are several, the last one wins. startDrag below needs one.
        ItemTouchHelper helper = null;
        for (int i = 0; i < list.getItemDecorationCount(); i++) {
            if (list.getItemDecorationAt(i) instanceof ItemTouchHelper) helper = (ItemTouchHelper) list.getItemDecorationAt(i);
        }
        AppHost.await(() -> list.getChildCount() == 2);
        View row = list.getChildAt(0);
        // The centre of row 0, in the list's coordinates, which is where the events are
        // dispatched.
        float x = row.getWidth() / 2f, y = row.getTop() + row.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        // DOWN comes before startDrag so the helper has the starting point of the drag.
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        helper.startDrag(list.getChildViewHolder(row));
        // Four moves of a third of a row each: with a 90 px row the finger goes from y = 45 to 75,
        // 105, 135 and 165, which ends past the centre of row 1 (135).
        for (int step = 1; step <= 4; step++) {
            list.dispatchTouchEvent(MotionEvent.obtain(t, t + 50 * step, MotionEvent.ACTION_MOVE, x, y + row.getHeight() * step / 3f, 0));
            // Idling the main looper between moves lets the work the helper posts run before the
            // next event.
            shadowOf(Looper.getMainLooper()).idle();
        }
        // UP at the last point, 300 ms after DOWN, ends the drag there.
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 300, MotionEvent.ACTION_UP, x, y + row.getHeight() * 4 / 3f, 0));
    }
}
