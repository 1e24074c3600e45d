package co.pridetix.tribeinfluencer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import co.pridetix.tribeinfluencer.dashboard.HomeActivity;
import co.pridetix.tribeinfluencer.global.App;
import co.pridetix.tribeinfluencer.signup.SocialLoginActivity;
import co.pridetix.tribeinfluencer.ui.activities.LaunchActivity;
import co.pridetix.tribeinfluencer.util.URL;

import org.junit.Test;

public class LaunchTest extends AppTest {

    @Test
    public void aNewUserLandsOnSignIn() throws Exception {
        assertTrue(ApplicationProvider.getApplicationContext() instanceof App);
        Activity landed = AppHost.follow(new Intent(ApplicationProvider.getApplicationContext(), LaunchActivity.class));
        assertEquals(SocialLoginActivity.class, landed.getClass());
        landed.findViewById(R.id.tvTermsPrivacy).performClick();
        assertEquals(URL.TRIBE_TOC, AppHost.nextStarted(4_000).getStringExtra("link"));
    }

    @Test
    public void aSignedInUserLandsOnHomeWithTheBriefFeed() throws Exception {
        Activity home = AppHost.signIn();
        assertEquals(HomeActivity.class, home.getClass());
        RecyclerView feed = home.findViewById(R.id.list);
        AppHost.await(() -> feed.getAdapter() != null && feed.getAdapter().getItemCount() > 0);
    }
}
