/*
 * Checks that a declined content-only submission carries the brand's reason through to its detail
 * screen. The test submits through the Submitting helpers and reads the backend's content
 * submissions with a blocking call. It then declines the submission with BackendStandIn. Finally
 * it opens the declined list and then the detail, building the detail from the intent the list
 * started.
 */
package co.pridetix.tribeinfluencer.submissions;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;

import androidx.test.core.app.ApplicationProvider;

import backend.BackendStandIn;
import co.pridetix.tribeinfluencer.AppHost;
import co.pridetix.tribeinfluencer.AppTest;
import co.pridetix.tribeinfluencer.R;
import co.pridetix.tribeinfluencer.models.ContentSubmission;
import co.pridetix.tribeinfluencer.network.call.SubmissionsApiCall;
import co.pridetix.tribeinfluencer.submissions.contentonly.ContentOnlyListActivity;
import co.pridetix.tribeinfluencer.submissions.contentonly.ContentSubmissionDetailActivity;

import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;

public class ContentSubmissionTest extends AppTest {

    /**
     * Blocks on the first emission of the submissions call for the given status, and returns only
     * the items of page 1.
     */
    static List<ContentSubmission> contentSubmissions(String status) {
        return SubmissionsApiCall.getInstance().getContentSubmissions(status, 1).toBlocking().first().body().getItems();
    }

    @Test
    public void aDeclinedContentSubmissionShowsTheBrandsReasonInItsDetail() throws Exception {
        AppHost.signIn();
        Submitting.givePersonalDetails();
        Submitting.buildPost(6, 0, "Linen shirt by the window", null);
        Submitting.runStartedUpload();
        // The upload only runs inside runStartedUpload, so the pending list is polled until
        // exactly one entry appears.
        AppHost.await(() -> contentSubmissions("pending").size() == 1);
        ContentSubmission sent = contentSubmissions("pending").get(0);
        assertEquals(15000, sent.getAmountCents());
        // Declining moves the submission to the declined list and stores the reason the detail
        // screen must show.
        BackendStandIn.reviewContentSubmission(sent.getId(), "declined", "Please shoot it in daylight");

        // The list reads its status from an extra whose key is the arg_post_status string resource
        // rather than a constant.
        Intent declined = new Intent(ApplicationProvider.getApplicationContext(), ContentOnlyListActivity.class)
                .putExtra(ApplicationProvider.getApplicationContext().getString(R.string.arg_post_status), "declined");
        ContentOnlyListActivity list = Robolectric.buildActivity(ContentOnlyListActivity.class, declined).setup().get();
        View rows = list.getWindow().getDecorView();
        // Waiting for the row text ensures the list has loaded before an item is selected from it.
        AppHost.await(() -> Submitting.shows(rows, "Threadline"));
        // Selecting the item starts the detail activity. Robolectric does not launch started
        // activities, so its intent is taken with nextStarted and built directly.
        list.submissionActionSelected(contentSubmissions("declined").get(0));
        ContentSubmissionDetailActivity detail =
                Robolectric.buildActivity(ContentSubmissionDetailActivity.class, AppHost.nextStarted(4_000)).setup().get();
        View screen = detail.getWindow().getDecorView();
        AppHost.await(() -> Submitting.shows(screen, "Please shoot it in daylight"));
    }
}
