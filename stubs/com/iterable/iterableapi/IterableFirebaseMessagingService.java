// Stands in for the Iterable SDK's com.iterable.iterableapi.IterableFirebaseMessagingService: the hooks the app's own
// FirebaseMessagingService hands push messages and new tokens to. Iterable's pushes come from Iterable's servers, which
// this stand-in has none of, so a message is never Iterable's and a new token has no registration to renew.
package com.iterable.iterableapi;

import android.content.Context;

import com.google.firebase.messaging.RemoteMessage;

/**
 * A plain class here; the library's extends FirebaseMessagingService.
 */
public class IterableFirebaseMessagingService {
    public static boolean handleMessageReceived(Context context, RemoteMessage remoteMessage) {
        return false;
    }

    public static void handleTokenRefresh() {
    }
}
