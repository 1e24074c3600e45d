/*
 * Checks the home screen's Submitted tab. After one post is submitted, the test switches tabs and
 * taps the social pending entry, which starts the status list. The list is built from that intent
 * and polled until its RecyclerView has rows showing the expected text and the posting account's
 * username.
 */
package co.pridetix.tribeinfluencer.submissions;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import co.pridetix.tribeinfluencer.AppHost;
import co.pridetix.tribeinfluencer.AppTest;
import co.pridetix.tribeinfluencer.R;
import co.pridetix.tribeinfluencer.dashboard.HomeActivity;
import co.pridetix.tribeinfluencer.models.SubmissionV5;

import org.junit.Test;
import org.robolectric.Robolectric;

public class SubmittedTabTest extends AppTest {

    @Test
    public void theSubmittedTabListsAPendingPostUnderPending() throws Exception {
        HomeActivity home = (HomeActivity) AppHost.signIn();
        SubmissionV5 sent = Submitting.submittedPost("Trail day #peakmotion");

        home.bottomTabClicked(HomeActivity.SUBMITTED_TAB_INDEX, null);
        // idle runs the main-looper work queued by the tab switch before the pending view is
        // clicked.
        shadowOf(Looper.getMainLooper()).idle();
        home.findViewById(R.id.tvSocialPending).performClick();
        Intent open = AppHost.nextStarted(4_000);
        assertEquals(StatusBasedSubmissionActivity.class.getName(), open.getComponent().getClassName());
        StatusBasedSubmissionActivity list = Robolectric.buildActivity(StatusBasedSubmissionActivity.class, open).setup().get();
        RecyclerView posts = list.findViewById(R.id.rvPosts);
        // The adapter is set and filled asynchronously, so the test waits out both null and empty
        // before checking row text.
        AppHost.await(() -> posts.getAdapter() != null && posts.getAdapter().getItemCount() > 0);
        AppHost.await(() -> Submitting.shows(posts, "Peak Motion") && Submitting.shows(posts, sent.getIdentity().getUsername()));
    }
}
