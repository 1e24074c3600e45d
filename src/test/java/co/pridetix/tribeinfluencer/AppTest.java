package co.pridetix.tribeinfluencer;

import backend.BackendStandIn;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;

/** Base of the app's tests: a fresh install of the app (created lazily, on first use) against a fresh stand-in. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public abstract class AppTest {

    @Before
    public void installAppAndStartBackend() throws Exception {
        AppHost.install();
        AppHost.startBackend();
    }

    @After
    public void stopBackend() {
        BackendStandIn.stop();
    }
}
