/*
 * Covers the personal details form: a full set of details with address and ethnicity is saved to
 * the session, and a date of birth under thirteen is refused. The form is prefilled from the
 * session, so each test first waits for the first-name field. Choice fields go through a shared
 * picker sheet. Ethnicity comes from EthnicityActivity, whose result is handed back to the form by
 * hand.
 */
package co.pridetix.tribeinfluencer.you;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import co.pridetix.tribeinfluencer.AppHost;
import co.pridetix.tribeinfluencer.AppTest;
import co.pridetix.tribeinfluencer.R;
import co.pridetix.tribeinfluencer.dashboard.HomeActivity;
import co.pridetix.tribeinfluencer.manager.Session;
import co.pridetix.tribeinfluencer.v2.models.Influencer;
import co.pridetix.tribeinfluencer.v2.ui.EthnicityActivity;
import co.pridetix.tribeinfluencer.v2.ui.you.PersonalDetailsActivity;

import com.google.android.material.textfield.TextInputLayout;

import org.junit.Test;
import org.robolectric.Robolectric;

/** J28: personal details from the You menu (PersonalDetailsActivity), with ethnicity (EthnicityActivity). */
public class PersonalDetailsTest extends AppTest {

    @Test
    public void detailsWithAddressAndEthnicityAreSaved() throws Exception {
        HomeActivity home = (HomeActivity) AppHost.signIn();
        View you = YouScreens.openYouTab(home);
        you.findViewById(R.id.actionMenu).performClick();
        YouScreens.tap(you.findViewById(R.id.bsMenu), "Personal Details");
        PersonalDetailsActivity screen = Robolectric.buildActivity(PersonalDetailsActivity.class, AppHost.nextStarted(2_000)).setup().get();
        AppHost.await(() -> "Robin".equals(YouScreens.text(screen, R.id.etFirstName)));
        // The home country is prefilled along with the name.
        assertEquals("Australia", YouScreens.text(screen, R.id.etHomeCountry));

        // The form fills the contact email from the account email, which the stand-in leaves empty.
        type(screen, R.id.etContactEmail, "robin.hale@example.test");
        // Typed with spaces; the saved phone number has them removed, giving 0412345678.
        type(screen, R.id.etContactNumber, "0412 345 678");
        type(screen, R.id.etDOB, "01/05/1995");
        pick(screen, R.id.etGender, "Non-binary");
        type(screen, R.id.etStreet, "1 Beach Road");
        type(screen, R.id.etCity, "Bondi");
        type(screen, R.id.etPostcode, "2026");
        pick(screen, R.id.etCountry, "Australia");
        // State is picked after country.
        pick(screen, R.id.etState, "New South Wales");

        screen.findViewById(R.id.etEthnicity).performClick();
        Intent ethnicity = AppHost.nextStarted(2_000);
        // The ethnicity picker is started by the field's tap, caught, and built by hand.
        EthnicityActivity picker = Robolectric.buildActivity(EthnicityActivity.class, ethnicity).setup().get();
        AppHost.await(() -> YouScreens.withText(picker.findViewById(R.id.rvEthnicityMain), "Maori") != null);
        YouScreens.tap(picker.findViewById(R.id.rvEthnicityMain), "Maori");
        // Done sets the picker's result, which is passed back to the form with receiveResult.
        picker.findViewById(R.id.actionDone).performClick();
        shadowOf(screen).receiveResult(ethnicity, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        assertEquals("Maori", YouScreens.text(screen, R.id.etEthnicity));

        screen.findViewById(R.id.action_save).performClick();
        AppHost.await(screen::isFinishing);
        Influencer saved = Session.getInstance().getInfluencer();
        assertEquals("robin.hale@example.test", saved.getContactEmail());
        assertEquals("0412345678", saved.getPhoneNumber());
        assertEquals("Non-binary", saved.getGender());
        assertEquals("New South Wales", saved.getResidentialAddressState());
        // The label shown as Maori is saved as the code maori.
        assertEquals("maori", saved.getEthnicityCodes().get(0).getCode());
    }

    @Test
    public void aCreatorUnderThirteenIsNotSaved() throws Exception {
        AppHost.signIn();
        PersonalDetailsActivity screen = Robolectric.buildActivity(PersonalDetailsActivity.class,
                new Intent().putExtra("launch_from", "launch_from_you")).setup().get();
        AppHost.await(() -> "Robin".equals(YouScreens.text(screen, R.id.etFirstName)));
        // The birth year is ten years before the current one, so the age stays about ten whenever
        // the test runs.
        type(screen, R.id.etDOB, "01/05/" + (java.time.Year.now().getValue() - 10));
        screen.findViewById(R.id.action_save).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // The age error shows on the date-of-birth field and the screen stays open.
        assertEquals(screen.getString(R.string.error_age), ((TextInputLayout) screen.findViewById(R.id.tilDOB)).getError().toString());
        assertFalse(screen.isFinishing());
    }

    private static void type(PersonalDetailsActivity screen, int field, String text) {
        ((EditText) screen.findViewById(field)).setText(text);
    }

    /** Opens the field's picker sheet and taps the choice. */
    private static void pick(PersonalDetailsActivity screen, int field, String choice) {
        // The field becomes tappable only once its choices have loaded.
        AppHost.await(() -> screen.findViewById(field).hasOnClickListeners()); // states come from the stand-in
        screen.findViewById(field).performClick();
        // Every choice field opens the same bsCountries sheet.
        View sheet = screen.findViewById(R.id.bsCountries);
        AppHost.await(() -> YouScreens.withText(sheet, choice) != null);
        YouScreens.tap(sheet, choice);
        // Waits until the field shows the chosen text, so the next pick starts from a settled
        // form.
        AppHost.await(() -> choice.equals(((TextView) screen.findViewById(field)).getText().toString()));
    }
}
