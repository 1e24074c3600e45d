/*
 * Drives the post builder, NewPostActivity, opened from a brief's screen, with Submitting doing
 * the shared steps of connecting an account, giving personal details and filling in the builder.
 * The builder does not upload by itself: it starts SubmissionService, and runStartedUpload runs
 * that service. What the upload sent is then read back from the backend as the creator's pending
 * social submissions. Other tests check that a creator without personal details is sent to the
 * housekeeping screen, that a fee the backend refuses shows as failed on the upload progress
 * screen, and how the media carousel behaves across recreation and while scrolled.
 */
package co.pridetix.tribeinfluencer.submissions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import backend.BackendStandIn;
import co.pridetix.tribeinfluencer.AppHost;
import co.pridetix.tribeinfluencer.AppTest;
import co.pridetix.tribeinfluencer.R;
import co.pridetix.tribeinfluencer.models.SubmissionV5;
import co.pridetix.tribeinfluencer.social.ManageIdentityTest;
import co.pridetix.tribeinfluencer.ui.activities.LaunchActivity;
import co.pridetix.tribeinfluencer.v2.models.IdentityV5;
import co.pridetix.tribeinfluencer.v2.ui.NewPostActivity;
import co.pridetix.tribeinfluencer.v2.ui.housekeeping.SocialHouseKeepingActivity;
import com.dranorex.mediapicker.MediaType;

import java.io.IOException;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

public class NewPostTest extends AppTest {

    @Test
    public void aPostBuiltFromABriefIsUploadedForReview() throws Exception {
        AppHost.signIn();
        Submitting.connectFacebookPage();
        Submitting.givePersonalDetails();
        // Brief 8 through its Post type row, with a rate of "120" typed into edtRate.
        NewPostActivity builder = Submitting.buildPost(8, R.id.rlPost, "Trail day #peakmotion", "120");
        assertTrue(builder.isFinishing());
        // A finished builder with RESULT_OK means the post was accepted locally; nothing has been
        // uploaded yet.
        assertEquals(Activity.RESULT_OK, shadowOf(builder).getResultCode());

        Submitting.runStartedUpload();
        AppHost.await(() -> !Submitting.socialSubmissions("pending").isEmpty());
        SubmissionV5 sent = Submitting.socialSubmissions("pending").get(0);
        assertEquals("Trail day #peakmotion", sent.getCaption());
        assertEquals(1, sent.getMediaRecords().size());
        // The rate typed as "120" comes back as 12000 cents, 120 × 100, on the latest version.
        assertEquals(Long.valueOf(12000), sent.getLatestVersion().getAmountCents());
    }

    @Test
    public void aTikTokAccountThatPassedReviewPostsToATikTokBrief() throws Exception {
        AppHost.signIn();
        IdentityV5 tikTok = ManageIdentityTest.connect("tiktok", null, "tt-auth-code");
        ManageIdentityTest.sendTikTokMetrics(tikTok);
        // BackendStandIn marks the TikTok account's review as passed before the app is entered
        // again below.
        BackendStandIn.reviewTikTokAccount(tikTok.getId(), "passed");
        AppHost.follow(new Intent(ApplicationProvider.getApplicationContext(), LaunchActivity.class)); // back after the review
        Submitting.givePersonalDetails();
        // A typeRow of 0 makes builderStart skip the type-row tap; the picked clip is 64 zero
        // bytes typed as mp4.
        NewPostActivity builder = Submitting.buildPost(11, 0, // a TikTok-only brief opens the builder directly
                Submitting.picked("clip.mp4", MediaType.MEDIA_TYPE_VIDEO, "mp4", new byte[64]), "One bag, one week #ad", "150");
        assertTrue(builder.isFinishing());

        Submitting.runStartedUpload();
        AppHost.await(() -> !Submitting.socialSubmissions("pending").isEmpty());
        SubmissionV5 sent = Submitting.socialSubmissions("pending").get(0);
        assertEquals("One bag, one week #ad", sent.getCaption());
        // getId returns a Long, so the submission's identity id is boxed the same way for
        // assertEquals to compare equal values.
        assertEquals(tikTok.getId(), Long.valueOf(sent.getIdentityId()));
    }

    @Test
    public void aFirstSubmissionAsksForThePersonalDetailsFirst() throws Exception {
        AppHost.signIn();
        Submitting.connectFacebookPage();
        NewPostActivity builder = Submitting.buildPost(8, R.id.rlPost, "Trail day #peakmotion", "120");
        // Without givePersonalDetails the builder stays open instead of finishing.
        assertFalse(builder.isFinishing());
        // Only the shorter 1_000 wait is given for the housekeeping screen, which the submit click
        // itself starts.
        assertEquals(SocialHouseKeepingActivity.class.getName(), AppHost.nextStarted(1_000).getComponent().getClassName());
    }

    @Test
    public void aPostTheBackendRefusesIsShownAsFailed() throws Exception {
        Context context = ApplicationProvider.getApplicationContext();
        AppHost.signIn();
        Submitting.connectFacebookPage();
        Submitting.givePersonalDetails();
        Submitting.buildPost(8, R.id.rlPost, "Trail day #peakmotion", "0"); // the app lets a fee of 0 through, the backend refuses it
        Submitting.runStartedUpload();

        // openUploadProgress opens the progress screen from the first posted notification, as a
        // tap on it would.
        View list = Submitting.openUploadProgress();
        // Waits until the failed label is shown somewhere visible in that list.
        AppHost.await(() -> Submitting.shows(list, context.getString(R.string.submission_failed)));
    }

    @Test
    public void aRemovedPictureStaysRemovedWhenTheScreenTurns() throws Exception {
        AppHost.signIn();
        // The controller is kept, not just the activity, because recreate() is called on it below.
        ActivityController<NewPostActivity> builder =
                Robolectric.buildActivity(NewPostActivity.class, Submitting.builderStart(8, R.id.rlPost)).setup();
        RecyclerView carousel = pickImage(builder.get());
        // The first carousel child is the picked picture, as pickImage waited for its remove
        // button.
        carousel.getChildAt(0).findViewById(R.id.imgMediaRemove).performClick();

        // recreate() destroys the builder and builds a new one from its saved state, so the
        // removal must survive that path.
        builder.recreate();
        assertEquals(1, ((RecyclerView) builder.get().findViewById(R.id.rvCarousel)).getAdapter().getItemCount()); // the add tile alone
    }

    @Test
    public void theAddTileAfterAStorysMediaIsSmallerThanTheMedia() throws Exception {
        AppHost.signIn();
        // The seed's story briefs all take pitches (one media); a brief without pitching starts the builder as "story".
        Intent start = Submitting.builderStart(8, R.id.rlStory).putExtra("submission_type", "story");
        RecyclerView carousel = pickImage(Robolectric.buildActivity(NewPostActivity.class, start).setup().get());

        // Half the carousel's width leaves both the media and the add tile partly on screen, so
        // both view holders exist.
        carousel.scrollBy(carousel.getWidth() / 2, 0); // swiped halfway towards the add tile
        View media = carousel.findViewHolderForAdapterPosition(0).itemView;
        View addTile = carousel.findViewHolderForAdapterPosition(1).itemView;
        // The message puts both heights in the failure report.
        assertTrue(addTile.getHeight() + " vs " + media.getHeight(), addTile.getHeight() < media.getHeight());
    }

    /** Picks a small image in the builder; returns its carousel once the picture shows. */
    private static RecyclerView pickImage(NewPostActivity builder) throws IOException {
        // This click starts the media picker, whose recorded intent receives the picked image as
        // its result.
        builder.onAddPlaceholderClicked();
        shadowOf(builder).receiveResult(AppHost.nextStarted(4_000), Activity.RESULT_OK, Submitting.pickedImage("picked.png"));
        RecyclerView carousel = builder.findViewById(R.id.rvCarousel);
        // The wait needs a first child holding imgMediaRemove, which the bare add tile does not
        // have.
        AppHost.await(() -> carousel.getChildCount() > 0 && carousel.getChildAt(0).findViewById(R.id.imgMediaRemove) != null);
        return carousel;
    }
}
