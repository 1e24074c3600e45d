/*
 * Forwards every received broadcast to FcmMessagingService by setting its component, then starts
 * that service while holding a wake lock; an IllegalStateException from starting it is logged and
 * dropped.
 */
package co.pridetix.tribeinfluencer.fcm;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import androidx.legacy.content.WakefulBroadcastReceiver;

import co.pridetix.tribeinfluencer.util.Log;

public class FcmBroadcastReceiver extends WakefulBroadcastReceiver {
    private final String TAG = FcmBroadcastReceiver.class.getSimpleName();

    @Override
    public void onReceive(Context context, Intent intent) {
        try {
            ComponentName comp = new ComponentName("co.pridetix.tribeinfluencer", FcmMessagingService.class.getName());
            startWakefulService(context, (intent.setComponent(comp)));
        } catch (IllegalStateException ex) {
            Log.e(TAG, ex.getMessage(), ex);
        }

    }
}
