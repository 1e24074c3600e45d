/*
 * Checks where launching lands: a new user on the social login screen, a signed-in creator on Home
 * with a non-empty feed, and a brief link on that brief's detail screen. Each test starts from
 * AppTest's fresh install and backend.
 */
package co.pridetix.tribeinfluencer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import co.pridetix.tribeinfluencer.dashboard.HomeActivity;
import co.pridetix.tribeinfluencer.global.App;
import co.pridetix.tribeinfluencer.network.call.ObservableApiCall;
import co.pridetix.tribeinfluencer.signup.SocialLoginActivity;
import co.pridetix.tribeinfluencer.ui.activities.LaunchActivity;
import co.pridetix.tribeinfluencer.util.URL;
import co.pridetix.tribeinfluencer.v2.ui.BriefDetailActivity;

import org.junit.Test;

public class LaunchTest extends AppTest {

    @Test
    public void aNewUserLandsOnSignIn() throws Exception {
        // Touching the context here also creates the lazily loaded App, after install has already
        // run.
        assertTrue(ApplicationProvider.getApplicationContext() instanceof App);
        Activity landed = AppHost.follow(new Intent(ApplicationProvider.getApplicationContext(), LaunchActivity.class));
        assertEquals(SocialLoginActivity.class, landed.getClass());
        landed.findViewById(R.id.tvTermsPrivacy).performClick();
        // The next started activity must carry the terms link in its link extra; if nextStarted
        // returns null, the test fails with a NullPointerException.
        assertEquals(URL.TRIBE_TOC, AppHost.nextStarted(4_000).getStringExtra("link"));
    }

    @Test
    public void aSignedInUserLandsOnHomeWithTheBriefFeed() throws Exception {
        Activity home = AppHost.signIn();
        assertEquals(HomeActivity.class, home.getClass());
        RecyclerView feed = home.findViewById(R.id.list);
        // The feed is filled from a network answer, so the test waits until the adapter has at
        // least one item rather than checking at once.
        AppHost.await(() -> feed.getAdapter() != null && feed.getAdapter().getItemCount() > 0);
    }

    @Test
    public void aBriefLinkOpensThatBriefForTheSignedInCreator() throws Exception {
        AppHost.signIn();
        // The link is the brief's own firebaseUrl as the backend reports it, fetched with a
        // blocking call on the test thread.
        String link = ObservableApiCall.getInstance().getBriefById(4).toBlocking().first().body().getFirebaseUrl();
        Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse(link), ApplicationProvider.getApplicationContext(), LaunchActivity.class);
        Activity detail = AppHost.follow(view);
        assertEquals(BriefDetailActivity.class, detail.getClass());
        assertEquals(4, detail.getIntent().getIntExtra(BriefDetailActivity.EXTRA_BRIEF_ID, -1));
        TextView product = detail.findViewById(R.id.textViewProductName);
        AppHost.await(() -> product.getText().length() > 0);
        shadowOf(detail).clickMenuItem(R.id.action_share);
        // The started intent must wrap the share intent in EXTRA_INTENT, as a chooser does, so the
        // text is read from the inner intent.
        Intent share = AppHost.nextStarted(4_000).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(detail.getString(R.string.brief_share_content, "Peak Motion", link), share.getStringExtra(Intent.EXTRA_TEXT));
    }
}
