/*
 * Checks the whole upload path end to end: a post is built and its upload service run, then the
 * upload notification is tapped to open the progress screen. The test waits until that screen's
 * list shows the submitted status, because the status is not there at once.
 */
package co.pridetix.tribeinfluencer.submissions;

import android.content.Context;
import android.view.View;

import androidx.test.core.app.ApplicationProvider;

import co.pridetix.tribeinfluencer.AppHost;
import co.pridetix.tribeinfluencer.AppTest;
import co.pridetix.tribeinfluencer.R;

import org.junit.Test;

public class UploadProgressTest extends AppTest {

    @Test
    public void theUploadNotificationOpensTheProgressOfTheUploadUntilItIsSubmitted() throws Exception {
        Context context = ApplicationProvider.getApplicationContext();
        AppHost.signIn();
        Submitting.connectFacebookPage();
        Submitting.givePersonalDetails();
        Submitting.buildPost(8, R.id.rlPost, "Trail day #peakmotion", "120");
        Submitting.runStartedUpload();

        View list = Submitting.openUploadProgress();
        AppHost.await(() -> Submitting.shows(list, context.getString(R.string.submitted)));
    }
}
