package co.pridetix.tribeinfluencer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import androidx.test.core.app.ApplicationProvider;

import backend.BackendStandIn;
import co.pridetix.tribeinfluencer.global.App;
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
    public void theAppStartsAndLaunchActivityChecksForPlayServices() throws Exception {
        assertTrue(ApplicationProvider.getApplicationContext() instanceof App);
        // This host has no Google-signed Play services, so the launch stops at the app's message about them.
        Activity landed = AppHost.follow(new Intent(ApplicationProvider.getApplicationContext(), LaunchActivity.class));
        assertEquals(LaunchActivity.class, landed.getClass());
    }
}
