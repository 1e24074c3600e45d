/*
 * Covers refreshing the access token at launch. A token given a short lifetime at sign-in expires,
 * and a relaunch must refresh it and load the feed. When a fresh backend knows none of the
 * creator's tokens, the refused refresh must lead LaunchActivity's flow to
 * ErrorMessageTransparentActivity with the session-expired message. The refresh budget is a static
 * of App, so it is put back after each test.
 */
package co.pridetix.tribeinfluencer.global;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import backend.BackendStandIn;
import co.pridetix.tribeinfluencer.AppHost;
import co.pridetix.tribeinfluencer.AppTest;
import co.pridetix.tribeinfluencer.R;
import co.pridetix.tribeinfluencer.dashboard.HomeActivity;
import co.pridetix.tribeinfluencer.manager.Session;
import co.pridetix.tribeinfluencer.ui.activities.ErrorMessageTransparentActivity;
import co.pridetix.tribeinfluencer.ui.activities.LaunchActivity;

import org.robolectric.Robolectric;

import org.junit.After;
import org.junit.Test;

public class TokenRefreshTest extends AppTest {

    /** The app's process ends with the test: its refresh budget (a static of App) starts afresh in the next one. */
    @After
    public void freshRefreshBudget() {
        App.maxTokenRefreshCount = 2;
    }

    @Test
    public void anExpiredAccessTokenIsRefreshedAndTheAppGoesOn() throws Exception {
        // Only the sign-in's token gets the 3_000 lifetime; the 3_100 sleep below outlasts it by
        // 100.
        BackendStandIn.setAccessTokenLifetime(3_000);
        AppHost.signIn();
        // Tokens issued from here on, including the refreshed one, get the 3_600_000 lifetime, so
        // they stay valid for the rest of the test.
        BackendStandIn.setAccessTokenLifetime(3_600_000);
        Thread.sleep(3_100); // the creator's access token has expired
        // Read after expiry, so the assertNotEquals at the end proves a new token was stored.
        String expired = Session.getInstance().getToken().getToken();

        Activity home = AppHost.follow(new Intent(ApplicationProvider.getApplicationContext(), LaunchActivity.class));

        assertEquals(HomeActivity.class, home.getClass());
        RecyclerView feed = home.findViewById(R.id.list);
        // The adapter can be null before the feed is set up. A non-empty feed shows that calls
        // went through once the token had been refreshed.
        AppHost.await(() -> feed.getAdapter() != null && feed.getAdapter().getItemCount() > 0);
        assertNotEquals(expired, Session.getInstance().getToken().getToken());
    }

    @Test
    public void aRefreshTheBackendRefusesOpensTheSessionExpiredScreen() throws Exception {
        AppHost.signIn();
        BackendStandIn.stop();
        AppHost.startBackend(); // a fresh backend knows neither of the creator's tokens

        Robolectric.buildActivity(LaunchActivity.class).setup();
        // The longer 10_000 limit leaves room for the refused refresh and its retries before the
        // error screen is started.
        Intent next = AppHost.nextStarted(10_000);
        BackendStandIn.stop(); // ends the app's retries of the refused refresh

        assertEquals(ErrorMessageTransparentActivity.class.getName(), next.getComponent().getClassName());
        Activity screen = Robolectric.buildActivity(ErrorMessageTransparentActivity.class, next).setup().get();
        ViewGroup message = screen.findViewById(R.id.vgChildContainer);
        // The message is the first child of the container.
        assertEquals(screen.getString(R.string.error_session_expired), ((TextView) message.getChildAt(0)).getText().toString());
    }
}
