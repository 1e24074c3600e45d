/*
 * Covers tax details on the payment screen: an ABN with GST registration is saved, and an ABN
 * switched on but left empty is refused. open builds the screen and waits for its ViewFlipper to
 * show the form before any field is touched. Saved values are checked both in the session's
 * influencer and on a second screen opened from the same intent.
 */
package co.pridetix.tribeinfluencer.you;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ViewFlipper;

import co.pridetix.tribeinfluencer.AppHost;
import co.pridetix.tribeinfluencer.AppTest;
import co.pridetix.tribeinfluencer.R;
import co.pridetix.tribeinfluencer.dashboard.HomeActivity;
import co.pridetix.tribeinfluencer.manager.Session;
import co.pridetix.tribeinfluencer.v2.models.Influencer;
import co.pridetix.tribeinfluencer.v2.ui.you.PaymentDetailsActivity;

import com.google.android.material.textfield.TextInputLayout;

import org.junit.Test;
import org.robolectric.Robolectric;

/** J29: tax details from the You menu (PaymentDetailsActivity, PaymentDetailsFragmentV2). */
public class PaymentDetailsTest extends AppTest {

    @Test
    public void anAbnWithGstIsSavedAndShownNextTime() throws Exception {
        HomeActivity home = (HomeActivity) AppHost.signIn();
        View you = YouScreens.openYouTab(home);
        you.findViewById(R.id.actionMenu).performClick();
        // The screen is reached through the You tab's menu sheet, by its label.
        YouScreens.tap(you.findViewById(R.id.bsMenu), "Payment Setup");
        Intent open = AppHost.nextStarted(2_000);
        PaymentDetailsActivity screen = open(open);

        screen.findViewById(R.id.swABN).performClick();
        ((EditText) screen.findViewById(R.id.etABNOrVAT)).setText("12345678901");
        assertEquals("12 345 678 901", YouScreens.text(screen, R.id.etABNOrVAT));
        screen.findViewById(R.id.swGSTRegistered).performClick();
        screen.findViewById(R.id.action_save).performClick();
        AppHost.await(screen::isFinishing);

        Influencer saved = Session.getInstance().getInfluencer();
        // The stored tax number keeps the display spacing.
        assertEquals("12 345 678 901", saved.getTaxNumber());
        assertTrue(saved.isTaxRegistered());
        // Saving an ABN also marks the payout details as set.
        assertTrue(saved.isPayoutDetailsSet());
        // A second screen from the same intent loads the saved values back.
        PaymentDetailsActivity again = open(open);
        assertEquals("12 345 678 901", YouScreens.text(again, R.id.etABNOrVAT));
        assertTrue(((CompoundButton) again.findViewById(R.id.swGSTRegistered)).isChecked());
    }

    @Test
    public void anAbnSwitchedOnMustBeGiven() throws Exception {
        AppHost.signIn();
        // The launch_from extra alone, with no menu navigation.
        PaymentDetailsActivity screen = open(new Intent().putExtra("launch_from", "launch_from_you"));
        screen.findViewById(R.id.swABN).performClick();
        screen.findViewById(R.id.action_save).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // With the ABN switch on and no number, the field shows the ABN error and the screen stays
        // open.
        assertEquals(screen.getString(R.string.error_abn_number), ((TextInputLayout) screen.findViewById(R.id.tilABNOrVAT)).getError().toString());
        assertFalse(screen.isFinishing());
    }

    private static PaymentDetailsActivity open(Intent intent) {
        PaymentDetailsActivity screen = Robolectric.buildActivity(PaymentDetailsActivity.class, intent).setup().get();
        // Waits until the flipper shows its child at index 1, where the form fields are.
        AppHost.await(() -> ((ViewFlipper) screen.findViewById(R.id.vfPaymentDetails)).getDisplayedChild() == 1);
        return screen;
    }
}
