package co.pridetix.tribeinfluencer.submissions;

import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.test.core.app.ApplicationProvider;

import co.pridetix.tribeinfluencer.AppHost;
import co.pridetix.tribeinfluencer.AppTest;
import co.pridetix.tribeinfluencer.R;
import co.pridetix.tribeinfluencer.v2.ui.UploadProgressActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

public class UploadProgressTest extends AppTest {

    @Test
    public void theUploadNotificationOpensTheProgressOfTheUploadUntilItIsSubmitted() throws Exception {
        Context context = ApplicationProvider.getApplicationContext();
        AppHost.signIn();
        Submitting.connectFacebookPage();
        Submitting.givePersonalDetails();
        Submitting.buildPost(8, R.id.rlPost, "Trail day #peakmotion", "120");
        Submitting.runStartedUpload();

        NotificationManager notifications = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification upload = shadowOf(notifications).getAllNotifications().get(0);
        Intent tap = shadowOf(upload.contentIntent).getSavedIntent();
        UploadProgressActivity progress = Robolectric.buildActivity(UploadProgressActivity.class, tap).setup().get();
        View list = progress.findViewById(R.id.rvUploadProgress);
        AppHost.await(() -> Submitting.shows(list, context.getString(R.string.submitted)));
    }
}
