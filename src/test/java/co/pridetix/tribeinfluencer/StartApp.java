/*
 * Runs as a JUnit test so Robolectric can host the app, and reports through standard output and a
 * PNG file rather than through assertions. NATIVE graphics mode makes drawing produce real pixels
 * for savePng.
 */
package co.pridetix.tribeinfluencer;

import android.app.Activity;
import android.content.Intent;

import androidx.test.core.app.ApplicationProvider;

import co.pridetix.tribeinfluencer.ui.activities.LaunchActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.experimental.LazyApplication;

/**
 * The start (tools/start.sh), not a test: the backend stand-in, then App from the manifest and LaunchActivity,
 * followed to the screen it lands on; prints that activity and saves a PNG of it. With -Dstart.signedIn=true a
 * creator signs in with Facebook first.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class StartApp {

    @Test
    public void start() throws Exception {
        AppHost.install();
        int port = AppHost.startBackend();
        System.out.println("Backend stand-in on http://127.0.0.1:" + port + "/");
        Intent launch = new Intent(ApplicationProvider.getApplicationContext(), LaunchActivity.class);
        // Boolean.getBoolean is true only when the system property is the string true, ignoring
        // case. Signing in first changes where the second launch below lands.
        if (Boolean.getBoolean("start.signedIn")) {
            AppHost.signInWithFacebook(AppHost.follow(launch), "returning-creator");
        }
        Activity landed = AppHost.follow(launch);
        // The start.png property sets the output path, which defaults to target/start.png.
        String png = System.getProperty("start.png", "target/start.png");
        AppHost.savePng(landed, png);
        System.out.println("Landed on " + landed.getClass().getName() + "; screen saved to " + png);
    }
}
