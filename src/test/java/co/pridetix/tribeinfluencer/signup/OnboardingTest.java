/*
 * Tests for new-creator onboarding in OnboardingActivityV2 after a Facebook sign-in with a new
 * token. The tests fill the contact details, pick country and state from a bottom picker and
 * create the account. They then pick a category on the personalisation page and finish. The saved
 * creator is read back from Session as the backend answered, and refusals, such as an email in use
 * or an overflowing age, must keep the pager on its page. One test recreates the activity to check
 * that the sheets' picks reach the restored pages.
 */
package co.pridetix.tribeinfluencer.signup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.textfield.TextInputLayout;

import co.pridetix.tribeinfluencer.AppHost;
import co.pridetix.tribeinfluencer.AppTest;
import co.pridetix.tribeinfluencer.R;
import co.pridetix.tribeinfluencer.brief.ListRows;
import co.pridetix.tribeinfluencer.dashboard.HomeActivity;
import co.pridetix.tribeinfluencer.manager.Session;
import co.pridetix.tribeinfluencer.ui.activities.LaunchActivity;
import co.pridetix.tribeinfluencer.v2.models.Influencer;
import co.pridetix.tribeinfluencer.v2.ui.OnboardingActivityV2;

import java.time.Duration;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

public class OnboardingTest extends AppTest {

    @Test
    public void aNewCreatorCreatesAnAccountPersonalisesTheFeedAndLandsOnHome() throws Exception {
        Activity onboarding = signInAsNewCreator();
        // The consent text is captured as shown before submitting, to compare with what the
        // backend stored.
        String consent = ((TextView) onboarding.findViewById(R.id.tvTerms)).getText().toString();
        createAccountAndPickFitness(onboarding);
        onboarding.findViewById(R.id.btnDone).performClick();
        // Idling 50 ms of clock runs the work the Done tap posted to the main looper.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));

        Intent next = AppHost.nextStarted(6_000); // after the welcome dialog
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        Influencer saved = Session.getInstance().getInfluencer(); // as the backend answered
        assertEquals("Alex", saved.getFirstName());
        assertEquals("AUS", saved.getPayoutCountryAlpha());
        assertEquals(List.of(104), saved.getCategoriesList());
        // Without this, an empty shown text and an empty stored text would pass the equality check
        // below.
        assertNotEquals("", consent);
        assertEquals(consent, saved.getConsentedToTermsText()); // the terms as shown, as the backend stored them
    }

    @Test
    public void anEmailAnotherCreatorUsesIsRefusedAndTheFormStays() throws Exception {
        Activity onboarding = signInAsNewCreator();
        // The backend refuses this email with a 422, and the form must not move on.
        createAccount(onboarding, "robin@example.test"); // the seed's returning creator

        AppHost.await(() -> AppHost.snackbar(onboarding) != null);
        String shown = AppHost.snackbar(onboarding);
        assertTrue(shown, shown.startsWith("This email is already in use by another")); // the app's words for the 422
        // The pager must stay on the contact details page after the refusal.
        assertEquals(OnboardingActivityV2.INDEX_CONTACT_DETAILS, ((ViewPager) onboarding.findViewById(R.id.viewpager)).getCurrentItem());
    }

    @Test
    public void anAgeTooLongForANumberIsRefusedAndThePersonalisationStays() throws Exception {
        Activity onboarding = signInAsNewCreator();
        ViewPager pager = createAccountAndPickFitness(onboarding);
        ((TextView) onboarding.findViewById(R.id.etAge)).setText("99999999999"); // more than an int holds
        onboarding.findViewById(R.id.btnDone).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));

        // A value too large for an int is refused with the same message as an age under 18.
        assertEquals("You must be at least 18 years old.", String.valueOf(((TextInputLayout) onboarding.findViewById(R.id.tilAge)).getError()));
        assertEquals(OnboardingActivityV2.INDEX_PERSONALISATION, pager.getCurrentItem());
    }

    /** After a rotation, the sheets' picks reach the restored pages on screen. */
    @Test
    public void aCreatorWhoRotatesTheScreenStillPicksACountryAndACategory() throws Exception {
        Activity first = signInAsNewCreator();
        // The controller is built from the first screen's intent and recreated, as on a rotation,
        // so the picks land on restored fragments.
        ActivityController<OnboardingActivityV2> controller = Robolectric.buildActivity(OnboardingActivityV2.class, first.getIntent()).setup();
        Activity onboarding = controller.recreate().get();

        createAccountAndPickFitness(onboarding); // Australia and Victoria, then the category, from the sheets

        assertEquals("fitness", ((TextView) onboarding.findViewById(R.id.etCategories)).getText().toString());
    }

    private static Activity signInAsNewCreator() throws Exception {
        Intent launch = new Intent(ApplicationProvider.getApplicationContext(), LaunchActivity.class);
        // The launch is followed to the login screen, and Facebook sign-in with a new token must
        // land on onboarding.
        Activity onboarding = AppHost.signInWithFacebook(AppHost.follow(launch), "new-token");
        assertEquals(OnboardingActivityV2.class, onboarding.getClass());
        return onboarding;
    }

    /** Creates the account, waits for the personalisation page and picks "fitness" from the category sheet. */
    private static ViewPager createAccountAndPickFitness(Activity onboarding) {
        createAccount(onboarding, "alex@example.test");
        ViewPager pager = onboarding.findViewById(R.id.viewpager);
        // Creating the account is answered asynchronously; the pager turns to personalisation only
        // after that answer.
        AppHost.await(() -> pager.getCurrentItem() == OnboardingActivityV2.INDEX_PERSONALISATION);
        onboarding.findViewById(R.id.etCategories).performClick();
        ListRows.row(onboarding.findViewById(R.id.rvCategories), "fitness").performClick();
        onboarding.findViewById(R.id.okSelect).performClick();
        return pager;
    }

    /** Fills the contact details (country and state from their pickers) and taps "create account". */
    private static void createAccount(Activity onboarding, String email) {
        ((TextView) onboarding.findViewById(R.id.etFirstName)).setText("Alex");
        ((TextView) onboarding.findViewById(R.id.etLastName)).setText("Rivers");
        ((TextView) onboarding.findViewById(R.id.etEmail)).setText(email);
        RecyclerView picker = onboarding.findViewById(R.id.recyclerViewCountryBottom);
        onboarding.findViewById(R.id.etCountry).performClick();
        ListRows.row(picker, "Australia").performClick();
        // The state list loads for the chosen country; until then the state field opens nothing.
        AppHost.await(() -> ListRows.texts(picker).contains("[Victoria]") || !onboarding.findViewById(R.id.etState).performClick());
        ListRows.row(picker, "Victoria").performClick();
        onboarding.findViewById(R.id.btnCreateAccount).performClick();
        // The 50 ms idle runs the create-account call's posted work before the caller continues.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
    }
}
