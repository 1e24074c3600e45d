/*
 * Covers editing the bio: a bio saved from EditBioActivity reaches the session and the You tab,
 * and a bio over the length limit is refused. The edit screen is started from the You tab and
 * built from the caught intent. Its result is handed back to home by hand, and the You tab is
 * checked again after that.
 */
package co.pridetix.tribeinfluencer.you;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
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
import co.pridetix.tribeinfluencer.v2.ui.you.EditBioActivity;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;

/** J27: editing the bio from the You tab (EditBioActivity). */
public class EditBioTest extends AppTest {

    @Test
    public void aNewBioIsSavedAndShownOnTheYouTab() throws Exception {
        HomeActivity home = (HomeActivity) AppHost.signIn();
        // Sets a known starting bio so the edit screen's prefill can be checked.
        YouScreens.giveBio("Sunny days");
        View you = YouScreens.openYouTab(home);
        you.findViewById(R.id.tvPortfolioBio).performClick();
        // Tapping the bio starts EditBioActivity; the intent is caught and built here.
        Intent edit = AppHost.nextStarted(2_000);
        EditBioActivity screen = Robolectric.buildActivity(EditBioActivity.class, edit).setup().get();
        EditText bio = screen.findViewById(R.id.edtBio);
        assertEquals("Sunny days", bio.getText().toString());

        // The trailing space is typed on purpose: the saved bio comes back without it.
        bio.setText("Sunny days and good bread ");
        screen.findViewById(R.id.action_save).performClick();
        AppHost.await(screen::isFinishing);

        assertEquals("Sunny days and good bread", Session.getInstance().getInfluencer().getBio());
        ShadowActivity result = shadowOf(screen);
        // Hands the edit screen's result code and data to home as if the screen returned, which
        // the You tab needs before it shows the new bio.
        shadowOf(home).receiveResult(edit, result.getResultCode(), result.getResultIntent());
        AppHost.await(() -> "Sunny days and good bread".equals(((TextView) you.findViewById(R.id.tvPortfolioBio)).getText().toString()));
    }

    @Test
    public void aBioOverTheLimitIsNotSaved() throws Exception {
        AppHost.signIn();
        YouScreens.giveBio("Sunny days");
        EditBioActivity screen = Robolectric.buildActivity(EditBioActivity.class,
                new Intent().putExtra("extra_bio", "Sunny days")).setup().get();
        ((EditText) screen.findViewById(R.id.edtBio)).setText("x".repeat(151));
        assertEquals("-1", YouScreens.text(screen, R.id.txtCharacterLeftCounter));
        screen.findViewById(R.id.action_save).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // Saving over the limit expands the length warning sheet instead of finishing.
        assertEquals(BottomSheetBehavior.STATE_EXPANDED, BottomSheetBehavior.from(screen.findViewById(R.id.inBioLengthBS)).getState());
        assertFalse(screen.isFinishing());
        // The session keeps the old bio, so nothing was sent.
        assertEquals("Sunny days", Session.getInstance().getInfluencer().getBio());
    }
}
