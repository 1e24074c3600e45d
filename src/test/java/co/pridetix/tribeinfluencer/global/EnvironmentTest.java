package co.pridetix.tribeinfluencer.global;

import static org.junit.Assert.assertEquals;

import androidx.test.core.app.ApplicationProvider;

import co.pridetix.tribeinfluencer.AppHost;
import co.pridetix.tribeinfluencer.AppTest;
import co.pridetix.tribeinfluencer.dashboard.HomeActivity;

import org.junit.Test;

public class EnvironmentTest extends AppTest {

    @Test
    public void aSavedDebugHostIsTheBackendTheAppUsesFromStartUp() throws Exception {
        String savedHost = EnvironmentConfiguration.INSTANCE.getEnv().getHost(); // the stand-in
        App app = ApplicationProvider.getApplicationContext();
        EnvironmentConfiguration.INSTANCE.setHost("http://127.0.0.1:9/"); // the build's own host: nothing answers there
        SharedPrefManager.Companion.getInstance().putString(SharedPrefManager.KEY_SAVED_HOST, savedHost);

        app.initialiseEnvironment(); // what App.onCreate runs at start-up

        assertEquals(savedHost, EnvironmentConfiguration.INSTANCE.getEnv().getHost());
        assertEquals(HomeActivity.class, AppHost.signIn().getClass());
    }
}
