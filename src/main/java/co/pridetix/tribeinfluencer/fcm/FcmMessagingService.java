/*
 * Turns incoming Firebase messages into system notifications and passes every message and token
 * refresh on to Iterable. onMessageReceived reads an optional sound flag and a text body, taken
 * from the notification payload first, then from the data keys "mp_message" and "message". When
 * the text is non-empty it builds a PendingIntent that reopens LaunchActivity with the data map as
 * extras, posts the notification under a random id and sends a local NOTIFICATION_RECEIVED
 * broadcast. onNewToken stores the new token in Session as the device id.
 */
package co.pridetix.tribeinfluencer.fcm;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

import androidx.core.app.NotificationCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import co.pridetix.tribeinfluencer.R;
import co.pridetix.tribeinfluencer.manager.Session;
import co.pridetix.tribeinfluencer.ui.activities.LaunchActivity;
import co.pridetix.tribeinfluencer.util.IntentUtils;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.iterable.iterableapi.IterableFirebaseMessagingService;

import java.util.Map;
import java.util.Random;

public class FcmMessagingService extends FirebaseMessagingService {
    private static final String TAG = FcmMessagingService.class.getSimpleName();

    /**
     * Action of the local broadcast sent after each posted notification; listeners must register
     * for it through LocalBroadcastManager to receive it.
     */
    public static final String NOTIFICATION_RECEIVED = "notification_received";
    private final String MIXPANEL_MESSAGE = "mp_message";
    private final String GENERIC_MESSAGE = "message";
    private final String NOTIFICATION_KEY_SOUND = "sound";

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        String soundToPlay;

        // Only whether this value is empty matters later, where a non-empty value adds default
        // sound and vibration; the string itself is never used as a sound name.
        if (remoteMessage.getData().size() > 0 && remoteMessage.getData().containsKey(NOTIFICATION_KEY_SOUND)) {
            soundToPlay = remoteMessage.getData().get(NOTIFICATION_KEY_SOUND);
        } else {
            soundToPlay = "";
        }

        String message = null;
        if (remoteMessage.getNotification() != null) {
            message = remoteMessage.getNotification().getBody();
        }

        // For example, a notification body "Hi" wins over any data text; with no notification and
        // data {"message":"Hey"} the text is "Hey"; with neither key the text stays null and
        // nothing is posted.
        if (message == null && remoteMessage.getData().containsKey(MIXPANEL_MESSAGE)) {
            //Retrieve if message was sent from Mixpanel
            message = remoteMessage.getData().get(MIXPANEL_MESSAGE);
        } else if (message == null) {
            //Retrieve if message was using regular data map
            message = remoteMessage.getData().get(GENERIC_MESSAGE);
        }

        if (!TextUtils.isEmpty(message)) {
            sendNotification("tribe_general_notification_channel", message, soundToPlay, getPendingIntent(remoteMessage.getData()));
            broadcastRefreshNotification();
        }
        // Runs whether or not a notification was shown above, so Iterable receives every message.
        IterableFirebaseMessagingService.handleMessageReceived(this, remoteMessage);
    }

    /**
     * The request code is the data's notification_id (0 by default), so messages with different
     * ids get separate PendingIntents; two messages with id 7 share one, and FLAG_UPDATE_CURRENT
     * makes the later extras replace the earlier.
     */
    private PendingIntent getPendingIntent(Map<String, String> data) {
        Intent launchIntent = new Intent(this, LaunchActivity.class);
        int notificationId = 0;
        launchIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        if (data != null) {
            launchIntent.putExtras(IntentUtils.convertStringMapToBundle(data));
            if (data.containsKey("notification_id"))
                notificationId = Integer.valueOf(data.get("notification_id"));
        }

        // FLAG_IMMUTABLE is only available from API 23, so older devices get the mutable form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            return PendingIntent.getActivity(this, notificationId, launchIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        } else {
            return PendingIntent.getActivity(this, notificationId, launchIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        }
    }

    private void sendNotification(String channel, String message, String strSoundToPlay, final PendingIntent pendingIntent) {

        final Uri alarmSound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        final NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this, channel)
                .setSmallIcon(R.drawable.ic_push_notification)
                .setStyle(new NotificationCompat.BigTextStyle().bigText(message))
                .setContentTitle(getString(R.string.lbl_tribe))
                .setContentText(message)
                .setAutoCancel(true)
                .setSound(alarmSound)
                .setContentIntent(pendingIntent);

        final Notification notification = notificationBuilder.build();

        // These flags are set on the built Notification, so they add to the sound set through the
        // builder rather than replacing it.
        if (!TextUtils.isEmpty(strSoundToPlay)) {
            notification.defaults = notification.defaults | Notification.DEFAULT_SOUND;
            notification.defaults |= Notification.DEFAULT_VIBRATE;
        }

        notificationBuilder.setLights(Color.BLUE, 3000, 3000);

        final NotificationManager notificationManager =
                (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

        if (notificationManager != null)
            notificationManager.notify(getNotificationId() /* ID of notification */, notification);
    }

    private int getNotificationId() {
        return new Random().nextInt();
    }

    private void broadcastRefreshNotification() {
        final Intent broadcastNotification = new Intent(NOTIFICATION_RECEIVED);
        LocalBroadcastManager.getInstance(this.getBaseContext()).sendBroadcast(broadcastNotification);
    }

    @Override
    public void onNewToken(String token) {
        super.onNewToken(token);
        // The device id stored in Session is the FCM registration token itself.
        Session.getInstance().setDeviceId(token);
        IterableFirebaseMessagingService.handleTokenRefresh();
    }
}
