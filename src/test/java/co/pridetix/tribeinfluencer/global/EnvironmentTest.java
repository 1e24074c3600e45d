/*
 * Checks the backend host picker on sign-in. The spinner's first entry moves
 * EnvironmentConfiguration off the current host. The last, custom entry opens a dialog, and the
 * host typed there becomes current, with sign-in through it reaching HomeActivity. The host is
 * then overwritten and initialiseEnvironment run again, and the custom host must come back. That
 * shows the pick was kept beyond the in-memory setting.
 */
package co.pridetix.tribeinfluencer.global;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.Spinner;

import androidx.appcompat.app.AlertDialog;
import androidx.test.core.app.ApplicationProvider;

import co.pridetix.tribeinfluencer.AppHost;
import co.pridetix.tribeinfluencer.AppTest;
import co.pridetix.tribeinfluencer.R;
import co.pridetix.tribeinfluencer.dashboard.HomeActivity;
import co.pridetix.tribeinfluencer.ui.activities.LaunchActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class EnvironmentTest extends AppTest {

    @Test
    public void aCustomHostPickedOnSignInIsTheBackendTheAppUsesFromThenOn() throws Exception {
        // The host in use at the start is typed back in later as the custom entry.
        String standIn = EnvironmentConfiguration.INSTANCE.getEnv().getHost();
        Activity signIn = AppHost.follow(new Intent(ApplicationProvider.getApplicationContext(), LaunchActivity.class));
        Spinner hosts = signIn.findViewById(R.id.spnHost);
        assertNull(ShadowDialog.getLatestDialog()); // showing the host in use (the custom entry) asks nothing
        hosts.setSelection(0); // the build's staging host: nothing answers there
        // The selection's effect on the host is awaited rather than read at once.
        AppHost.await(() -> !standIn.equals(EnvironmentConfiguration.INSTANCE.getEnv().getHost()));

        hosts.setSelection(hosts.getCount() - 1); // the custom entry
        AppHost.await(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // appcompat's custom frame holds the dialog's own view, whose first child is the text
        // field for the host.
        FrameLayout custom = dialog.findViewById(androidx.appcompat.R.id.custom);
        ((EditText) custom.getChildAt(0)).setText(standIn);
        // Confirming with the positive button applies the typed host.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertEquals(HomeActivity.class, AppHost.signInWithFacebook(signIn, "returning-creator").getClass());

        EnvironmentConfiguration.INSTANCE.setHost("http://127.0.0.1:9/"); // the build's own host again
        ((App) ApplicationProvider.getApplicationContext()).initialiseEnvironment(); // what App.onCreate runs at start-up
        // The custom host wins over the one set just before, so initialiseEnvironment restored it
        // from stored state.
        assertEquals(standIn, EnvironmentConfiguration.INSTANCE.getEnv().getHost());
    }
}
