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
        AppHost.signIn();
        App app = ApplicationProvider.getApplicationContext();
        String creatorId = String.valueOf(Session.getInstance().getInfluencer().getId());

        assertEquals(creatorId, Analytics.with(app).getAnalyticsContext().traits().userId());
        assertEquals(creatorId, MixpanelAPI.getInstance(app, EnvironmentConfiguration.INSTANCE.getEnv().getMixpanelProjectKey()).getDistinctId());
        // Segment's uploads wait in its disk queue (its server is out of reach): the login event is there.
        File queue = new File(app.getDir("segment-disk-queue", 0), app.getString(R.string.segment_token));
        AppHost.await(() -> read(queue).contains("\"event\":\"App.Login\""));
    }

    private static String read(File file) {
        try {
            return file.exists() ? new String(Files.readAllBytes(file.toPath()), StandardCharsets.ISO_8859_1) : "";
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }
}
