package co.pridetix.tribeinfluencer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import androidx.test.core.app.ApplicationProvider;

import backend.BackendStandIn;
import androidx.recyclerview.widget.RecyclerView;

import co.pridetix.tribeinfluencer.dashboard.HomeActivity;
import co.pridetix.tribeinfluencer.global.App;
import co.pridetix.tribeinfluencer.signup.SocialLoginActivity;
import co.pridetix.tribeinfluencer.ui.activities.LaunchActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;

@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class LaunchTest {

    @Before
    public void setUp() throws Exception {
        AppHost.install();
        AppHost.startBackend();
    }

    @After
    public void tearDown() {
        BackendStandIn.stop();
    }

    @Test
    public void aNewUserLandsOnSignIn() throws Exception {
        assertTrue(ApplicationProvider.getApplicationContext() instanceof App);
        Activity landed = AppHost.follow(new Intent(ApplicationProvider.getApplicationContext(), LaunchActivity.class));
        assertEquals(SocialLoginActivity.class, landed.getClass());
    }

    @Test
    public void aSignedInUserLandsOnHomeWithTheBriefFeed() throws Exception {
        Intent launch = new Intent(ApplicationProvider.getApplicationContext(), LaunchActivity.class);
        // The seed's returning creator, whose sign-up is complete.
        Activity home = AppHost.signInWithFacebook(AppHost.follow(launch), "returning-creator");
        assertEquals(HomeActivity.class, home.getClass());
        RecyclerView feed = home.findViewById(R.id.list);
        AppHost.await(() -> feed.getAdapter() != null && feed.getAdapter().getItemCount() > 0);
    }
}
