/*
 * Checks that tapping the first mood-board page on a brief's screen opens
 * MultimediaPreviewActivity with a single item. It then waits until the full-screen image view
 * holds a drawable loaded from what the backend serves.
 */
package co.pridetix.tribeinfluencer.v2;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.widget.ImageView;

import androidx.test.core.app.ApplicationProvider;
import androidx.viewpager.widget.ViewPager;

import co.pridetix.tribeinfluencer.AppHost;
import co.pridetix.tribeinfluencer.AppTest;
import co.pridetix.tribeinfluencer.R;
import co.pridetix.tribeinfluencer.v2.ui.BriefDetailActivity;
import co.pridetix.tribeinfluencer.v2.ui.MultimediaPreviewActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

public class MediaPreviewTest extends AppTest {

    @Test
    public void aMoodBoardImageOpensFullScreenWithTheImageTheBackendServes() throws Exception {
        AppHost.signIn();
        Intent detail = new Intent(ApplicationProvider.getApplicationContext(), BriefDetailActivity.class)
                .putExtra(BriefDetailActivity.EXTRA_BRIEF_ID, 10); // the seed's brief with a mood board
        Activity brief = Robolectric.buildActivity(BriefDetailActivity.class, detail).setup().get();
        ViewPager board = brief.findViewById(R.id.viewPagerMoodBoard);
        // The pager fills only after the brief loads, so the test waits for an adapter and at
        // least one page.
        AppHost.await(() -> board.getAdapter() != null && board.getChildCount() > 0);

        // Taps the first page; the preview intent it starts is then caught.
        board.getChildAt(0).performClick();

        Intent preview = AppHost.nextStarted(4_000);
        assertEquals(MultimediaPreviewActivity.class.getName(), preview.getComponent().getClassName());
        Activity screen = Robolectric.buildActivity(MultimediaPreviewActivity.class, preview).setup().get();
        // One page, as only one image was tapped.
        assertEquals(1, ((ViewPager) screen.findViewById(R.id.pagerMultimedia)).getAdapter().getCount());
        // The image view and its drawable both appear after loading, so both are polled.
        AppHost.await(() -> screen.findViewById(R.id.imageView) != null
                && ((ImageView) screen.findViewById(R.id.imageView)).getDrawable() != null);
    }
}
