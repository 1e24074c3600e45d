/*
 * Checks that signing in identifies the creator in Segment and Mixpanel and queues exactly one
 * login event for Segment. Segment's on-disk queue file is read as text and its login events are
 * counted. A count taken before sign-in is the baseline, so events left by earlier tests don't
 * change the result.
 */
package co.pridetix.tribeinfluencer.v2;

import static org.junit.Assert.assertEquals;

import androidx.test.core.app.ApplicationProvider;

import co.pridetix.tribeinfluencer.AppHost;
import co.pridetix.tribeinfluencer.AppTest;
import co.pridetix.tribeinfluencer.R;
import co.pridetix.tribeinfluencer.global.App;
import co.pridetix.tribeinfluencer.global.EnvironmentConfiguration;
import co.pridetix.tribeinfluencer.manager.Session;
import com.mixpanel.android.mpmetrics.MixpanelAPI;
import com.segment.analytics.Analytics;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.Test;

public class AnalyticsTest extends AppTest {

    @Test
    public void signingInIdentifiesTheCreatorAndRoutesTheLoginEventToSegment() throws Exception {
        App app = ApplicationProvider.getApplicationContext();
        // Segment's uploads wait in its disk queue (its server is out of reach). The queue lies in the data folder
        // of the app that built the Segment client, which is process-wide (earlier tests' events may be there).
        File queue = new File(Analytics.with(app).getApplication().getDir("segment-disk-queue", 0), app.getString(R.string.segment_token));
        // Baseline taken before the resets and the sign-in.
        int loginsBefore = logins(queue);
        MixpanelAPI mixpanel = MixpanelAPI.getInstance(app, EnvironmentConfiguration.INSTANCE.getEnv().getMixpanelProjectKey());
        // Resetting both clients clears any identity, so the asserts below show that sign-in
        // itself set the id.
        Analytics.with(app).reset(); // no one identified yet, as on a fresh install
        mixpanel.reset();

        AppHost.signIn();

        String creatorId = String.valueOf(Session.getInstance().getInfluencer().getId());
        assertEquals(creatorId, Analytics.with(app).getAnalyticsContext().traits().userId());
        assertEquals(creatorId, mixpanel.getDistinctId());
        // The queue file is polled until it holds exactly one more login than before.
        AppHost.await(() -> logins(queue) == loginsBefore + 1);
    }

    private static int logins(File queue) {
        // Splitting with limit -1 keeps trailing empty pieces, so n matches always give n + 1
        // pieces; e.g. text that ends with two login events gives 3 pieces, and so 2.
        return read(queue).split("\"event\":\"App.Login\"", -1).length - 1;
    }

    private static String read(File file) {
        try {
            // A missing file reads as empty and counts 0; ISO_8859_1 maps each byte to one char,
            // so any bytes decode.
            return file.exists() ? new String(Files.readAllBytes(file.toPath()), StandardCharsets.ISO_8859_1) : "";
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }
}
