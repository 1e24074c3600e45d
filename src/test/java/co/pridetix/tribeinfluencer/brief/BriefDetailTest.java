package co.pridetix.tribeinfluencer.brief;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.Button;
import android.widget.TextView;
import android.widget.ViewFlipper;

import co.pridetix.tribeinfluencer.AppHost;
import co.pridetix.tribeinfluencer.AppTest;
import co.pridetix.tribeinfluencer.R;
import co.pridetix.tribeinfluencer.v2.ui.BriefDetailActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

public class BriefDetailTest extends AppTest {

    @Test
    public void tappingABriefInTheFeedOpensItsDetail() throws Exception {
        Activity home = AppHost.signIn();
        // ListRows must find the feed row showing this call-to-action text; clicking it starts the
        // detail activity, which follow then opens.
        ListRows.row(ListRows.feed(home), "Get moving with us").performClick();
        Activity detail = AppHost.follow(AppHost.nextStarted(4_000));

        assertEquals(BriefDetailActivity.class, detail.getClass());
        TextView product = detail.findViewById(R.id.textViewProductName);
        AppHost.await(() -> product.getText().length() > 0);
        assertEquals("Motion Tights", product.getText().toString());
        assertEquals("Peak Motion", ((TextView) detail.findViewById(R.id.textViewBrandName)).getText().toString());
        assertEquals("Get moving with us", ((TextView) detail.findViewById(R.id.textViewCallToAction)).getText().toString());
        // An active brief leaves the create button enabled, in contrast to the paused brief below.
        assertTrue(detail.findViewById(R.id.buttonCreatePost).isEnabled());
    }

    @Test
    public void aPausedBriefShownFromItsLinkSettlesWithItsStatusOnTheCreateButton() throws Exception {
        Activity home = AppHost.signIn();
        // Made visible, as a link opens it: the app bar tells its offset on every layout.
        Activity detail = AppHost.open(new Intent(home, BriefDetailActivity.class).putExtra(BriefDetailActivity.EXTRA_BRIEF_ID, 10));

        TextView product = detail.findViewById(R.id.textViewProductName);
        AppHost.await(() -> product.getText().length() > 0);
        assertEquals("Brunch box", product.getText().toString());
        assertEquals("Good Crumb Bakery", ((TextView) detail.findViewById(R.id.textViewBrandName)).getText().toString());
        Button create = detail.findViewById(R.id.buttonCreatePost);
        assertFalse(create.isEnabled());
        assertEquals("PAUSED", create.getText().toString());
    }

    @Test
    public void aBriefTheBackendNoLongerHasShowsTheUnavailableMessage() throws Exception {
        Activity home = AppHost.signIn();
        Intent link = new Intent(home, BriefDetailActivity.class).putExtra(BriefDetailActivity.EXTRA_BRIEF_ID, 999);
        Activity detail = Robolectric.buildActivity(BriefDetailActivity.class, link).setup().get();

        ViewFlipper flipper = detail.findViewById(R.id.viewFlipper);
        // Child 2 of the flipper is the error view; waiting for it covers the time the failed
        // request takes.
        AppHost.await(() -> flipper.getDisplayedChild() == 2);
        TextView error = detail.findViewById(R.id.inErrorView).findViewById(R.id.textViewErrorText);
        assertEquals(detail.getString(R.string.msg_deeplink_alert), error.getText().toString());
    }
}
