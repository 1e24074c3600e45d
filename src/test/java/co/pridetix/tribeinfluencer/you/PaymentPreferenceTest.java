/*
 * Covers the payout schedule screen: a schedule chosen on its row switch is saved and shown again,
 * and saving with no choice shows an error and stays open. Rows are found by their label text, and
 * the switch is taken from the row that holds the label. Reopening from the same intent checks
 * that only the saved row is checked.
 */
package co.pridetix.tribeinfluencer.you;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import co.pridetix.tribeinfluencer.AppHost;
import co.pridetix.tribeinfluencer.AppTest;
import co.pridetix.tribeinfluencer.R;
import co.pridetix.tribeinfluencer.dashboard.HomeActivity;
import co.pridetix.tribeinfluencer.manager.Session;
import co.pridetix.tribeinfluencer.v2.ui.you.PaymentPreferenceActivity;

import com.google.android.material.snackbar.Snackbar;

import org.junit.Test;
import org.robolectric.Robolectric;

/** J30: choosing the payout schedule from the You menu (PaymentPreferenceActivity). */
public class PaymentPreferenceTest extends AppTest {

    @Test
    public void theChosenPayoutScheduleIsSavedAndShownNextTime() throws Exception {
        HomeActivity home = (HomeActivity) AppHost.signIn();
        View you = YouScreens.openYouTab(home);
        you.findViewById(R.id.actionMenu).performClick();
        YouScreens.tap(you.findViewById(R.id.bsMenu), "Payment Preference");
        Intent open = AppHost.nextStarted(2_000);
        PaymentPreferenceActivity screen = Robolectric.buildActivity(PaymentPreferenceActivity.class, open).setup().get();

        // Turns on the switch on the Monthly row.
        switchOf(screen.findViewById(R.id.rvPaymentPreference), "Monthly").performClick();
        screen.findViewById(R.id.action_save).performClick();
        AppHost.await(screen::isFinishing);

        // The session stores the schedule in lower case.
        assertEquals("monthly", Session.getInstance().getInfluencer().getPayoutSchedule());
        PaymentPreferenceActivity again = Robolectric.buildActivity(PaymentPreferenceActivity.class, open).setup().get();
        assertTrue(switchOf(again.findViewById(R.id.rvPaymentPreference), "Monthly").isChecked());
        // Only the saved schedule's switch is on after reopening.
        assertFalse(switchOf(again.findViewById(R.id.rvPaymentPreference), "Weekly").isChecked());
    }

    @Test
    public void savingWithoutAChoiceAsksForOne() throws Exception {
        AppHost.signIn();
        // Built with no intent and no prior choice.
        PaymentPreferenceActivity screen = Robolectric.buildActivity(PaymentPreferenceActivity.class).setup().get();
        screen.findViewById(R.id.action_save).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(screen.isFinishing());
        // The error text is searched for anywhere in the window's views.
        assertTrue(YouScreens.withText(screen.getWindow().getDecorView(), screen.getString(R.string.error_payment_option)) != null);
    }

    /** The switch on the row that shows this schedule. */
    private static CompoundButton switchOf(View list, String schedule) {
        // The label's direct parent is the row; every row reuses the same switch id, so the lookup
        // is limited to that row.
        ViewGroup row = (ViewGroup) YouScreens.withText(list, schedule).getParent();
        return row.findViewById(R.id.swFortyEightHours);
    }
}
