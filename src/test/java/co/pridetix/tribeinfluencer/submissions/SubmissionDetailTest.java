/*
 * Opens posts in the detail screen through the status list, as a row tap does, and checks the
 * actions and text that depend on the post's status. The publish and resubmission tests share
 * openFromList. It returns only once the detail shows the expected text and has loaded its
 * submission object, so callers can use getSubmissionObject at once.
 */
package co.pridetix.tribeinfluencer.submissions;

import static org.junit.Assert.assertEquals;

import androidx.appcompat.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;

import androidx.test.core.app.ApplicationProvider;

import backend.BackendStandIn;
import co.pridetix.tribeinfluencer.AppHost;
import co.pridetix.tribeinfluencer.AppTest;
import co.pridetix.tribeinfluencer.R;
import co.pridetix.tribeinfluencer.models.SubmissionV5;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;

public class SubmissionDetailTest extends AppTest {

    /** Opens the detail of a post from the list of its status, as a tap on its row does. */
    static SubmissionDetailActivity openFromList(String status, SubmissionV5 sent) {
        // The list is built for the requested status. onViewClick then starts the detail, whose
        // intent is built into a real activity.
        Intent pending = new Intent(ApplicationProvider.getApplicationContext(), StatusBasedSubmissionActivity.class)
                .putExtra(StatusBasedSubmissionActivity.EXTRA_STATUS, status);
        StatusBasedSubmissionActivity list = Robolectric.buildActivity(StatusBasedSubmissionActivity.class, pending).setup().get();
        list.onViewClick(sent);
        SubmissionDetailActivity detail = Robolectric.buildActivity(SubmissionDetailActivity.class, AppHost.nextStarted(4_000)).setup().get();
        View screen = detail.getWindow().getDecorView();
        // Callers use getSubmissionObject straight away, so the wait requires it to be non-null as
        // well as the text to be on screen.
        AppHost.await(() -> Submitting.shows(screen, "Peak Motion") && detail.getSubmissionObject() != null);
        return detail;
    }

    @Test
    public void aPendingPostIsShownAndCanBeWithdrawn() throws Exception {
        AppHost.signIn();
        SubmissionV5 sent = Submitting.submittedPost("Trail day #peakmotion");
        SubmissionDetailActivity detail = openFromList("pending", sent);
        assertEquals(sent.getId(), detail.getSubmissionObject().getId());

        // This opens the actions for a pending post. Tapping the withdraw label and confirming the
        // dialog sends the withdrawal.
        detail.submissionActionSelected(detail.getSubmissionObject());
        Submitting.tap(detail.getWindow().getDecorView(), detail.getString(R.string.lbl_withdraw_submission));
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The withdrawal completes asynchronously, so the withdrawn list is polled until it holds
        // exactly one entry.
        AppHost.await(() -> Submitting.socialSubmissions("withdrawn").size() == 1);
        assertEquals(sent.getId(), Submitting.socialSubmissions("withdrawn").get(0).getId());
    }

    @Test
    public void aDeclinedPostShowsTheBrandsReason() throws Exception {
        AppHost.signIn();
        SubmissionV5 sent = Submitting.submittedPost("Trail day #peakmotion");
        // The reason given with the decline is the text the detail screen must display.
        BackendStandIn.reviewSocialSubmission(sent.getId(), "declined", "Please show the logo");
        SubmissionDetailActivity detail = openFromList("declined", sent);
        View screen = detail.getWindow().getDecorView();
        AppHost.await(() -> Submitting.shows(screen, "Please show the logo"));
    }
}
