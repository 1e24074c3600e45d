/*
 * Follows an approved post to publishing. Both tests start from Submitting.submittedPost and
 * approve it through BackendStandIn.reviewSocialSubmission before opening its detail from the
 * approved list. The first passes through the PublishHousekeepingActivity terms screen and
 * GenericPublishActivity, relaying each result back to the detail, and ends with the post listed
 * as published. The second builds InstagramPublishActivity straight from the submission and reads
 * its earnings line.
 */
package co.pridetix.tribeinfluencer.submissions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import backend.BackendStandIn;
import co.pridetix.tribeinfluencer.AppHost;
import co.pridetix.tribeinfluencer.AppTest;
import co.pridetix.tribeinfluencer.R;
import co.pridetix.tribeinfluencer.models.SubmissionV5;
import co.pridetix.tribeinfluencer.v2.ui.housekeeping.PublishHousekeepingActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

public class PublishTest extends AppTest {

    @Test
    public void anApprovedPostIsPublishedThroughThePublishScreenAndMarkedPublished() throws Exception {
        AppHost.signIn();
        SubmissionV5 sent = Submitting.submittedPost("Trail day #peakmotion");
        BackendStandIn.reviewSocialSubmission(sent.getId(), "approved", null);
        SubmissionDetailActivity detail = SubmissionDetailTest.openFromList("approved", sent);

        // Publishing starts with the terms screen; the publish screen is only started once those
        // terms come back with RESULT_OK.
        detail.publishSubmissionSelected(detail.getSubmissionObject());
        Intent terms = AppHost.nextStarted(4_000);
        assertEquals(PublishHousekeepingActivity.class.getName(), terms.getComponent().getClassName());
        // An empty intent with RESULT_OK stands for accepting the terms, after which the detail
        // starts the publish screen.
        shadowOf(detail).receiveResult(terms, Activity.RESULT_OK, new Intent());
        Intent publish = AppHost.nextStarted(4_000);
        GenericPublishActivity screen = Robolectric.buildActivity(GenericPublishActivity.class, publish).setup().get();
        screen.findViewById(R.id.btnOpenInstagram).performClick();
        // The publish screen's result is copied back to the detail, which then marks the post
        // published on the backend.
        shadowOf(detail).receiveResult(publish, shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());

        // Waits for exactly one published post, then checks it is the one sent.
        AppHost.await(() -> Submitting.socialSubmissions("published").size() == 1);
        assertEquals(sent.getId(), Submitting.socialSubmissions("published").get(0).getId());
    }

    @Test
    public void theInstagramPublishScreenSaysWhatTheApprovedPostEarns() throws Exception {
        AppHost.signIn();
        SubmissionV5 sent = Submitting.submittedPost("Trail day #peakmotion");
        BackendStandIn.reviewSocialSubmission(sent.getId(), "approved", null);
        SubmissionDetailActivity detail = SubmissionDetailTest.openFromList("approved", sent);

        // The builder turns "instagram" accounts away, so the approved post is handed to the Instagram publish
        // screen as BaseSubmissionDetailActivity.initiateInstagramSubmission does.
        Intent publish = new Intent(detail, InstagramPublishActivity.class)
                .putExtra(InstagramPublishActivity.EXTRA_SUBMISSION_MODEL, detail.getSubmissionObject());
        InstagramPublishActivity screen = Robolectric.buildActivity(InstagramPublishActivity.class, publish).setup().get();
        String earned = ((TextView) screen.findViewById(R.id.lblEarnedMsg)).getText().toString();
        // "$120" follows from the rate of "120" that submittedPost enters; the text is the failure
        // message.
        assertTrue(earned, earned.contains("$120"));
    }
}
