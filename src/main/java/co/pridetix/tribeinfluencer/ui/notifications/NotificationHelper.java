/*
 * Cancels this app's notifications through the system NotificationManager, either one by id or all
 * at once.
 */
package co.pridetix.tribeinfluencer.ui.notifications;

import android.app.NotificationManager;
import android.content.Context;

public class NotificationHelper {

    public static void dismissNotification(Context context, int notificationId) {
        NotificationManager mNotificationManager =
                (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // An id with no matching notification showing is ignored.
        mNotificationManager.cancel(notificationId);
    }

    public static void dismissAllNotifications(Context context) {
        NotificationManager mNotificationManager =
                (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        mNotificationManager.cancelAll();
    }
}
