/*
 * Wraps the notification endpoints in a single shared instance. Each fetch method gets a
 * NotificationCall implementation from the inherited service and returns its Observable without
 * subscribing, so no request is sent until the caller subscribes and picks threads.
 * sendRegistrationToken is the exception: it subscribes itself and sends the device id held by
 * Session in the background.
 */
package co.pridetix.tribeinfluencer.network.call;

import android.text.TextUtils;
import android.util.Log;

import co.pridetix.tribeinfluencer.manager.Session;
import co.pridetix.tribeinfluencer.models.Notification;
import co.pridetix.tribeinfluencer.models.NotificationPreference;
import co.pridetix.tribeinfluencer.models.NotificationPreferences;
import co.pridetix.tribeinfluencer.models.NotificationRegistrationRequest;
import co.pridetix.tribeinfluencer.models.NotificationsCollection;
import co.pridetix.tribeinfluencer.network.Icall.NotificationCall;
import co.pridetix.tribeinfluencer.v2.models.Creator;

import retrofit2.Response;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class NotificationApiCall extends BaseApiCall {

    private NotificationApiCall(){}

    /**
     * The JVM initializes the holder class on the first call to this method, so every caller gets
     * the same instance without explicit locking.
     */
    public static NotificationApiCall getInstance() {
        return InstanceHolder.manager;
    }

    /**
     * page number of items required
     * */
    public Observable<Response<NotificationsCollection>> getNotifications(int page){
        return service.getTribeApiCall(NotificationCall.class).getNotifications(page);
    }

    public Observable<Response<Void>> clearAll(){
        return service.getTribeApiCall(NotificationCall.class).clearAll();
    }

    public Observable<Response<Void>> markAllAsRead(){
        return service.getTribeApiCall(NotificationCall.class).markAllAsRead();
    }

    /**
     * Unlike the methods around it, this emits the updated Notification body directly rather than
     * a Response, so subscribers do not see the HTTP status.
     */
    public Observable<Notification> markNotificationAsRead(int notificationId){
        return service.getTribeApiCall(NotificationCall.class).markNotificationAsRead(notificationId);
    }

    public Observable<NotificationPreferences> getNotificationPreferences(){
        return service.getTribeApiCall(NotificationCall.class).getNotificationPreferences();
    }

    public Observable<Response<Void>> toggleNotificatioGroupPreference(String groupId, NotificationPreference.DeliveryPreference deliveryPreference, boolean status) {
        // A null deliveryPreference throws NullPointerException here, before any request is built;
        // status true is sent as "on" and false as "off".
        return service.getTribeApiCall(NotificationCall.class).toggleNotificationGroupPreference(groupId,deliveryPreference.getType(),status?"on":"off");
    }

    public void sendRegistrationToken(Creator creator){
        // TextUtils.isEmpty covers both null and "", so registration is skipped until Session
        // holds a device id.
        String token = Session.getInstance().getDeviceId();
        if(!TextUtils.isEmpty(token)) {
            NotificationRegistrationRequest req = new NotificationRegistrationRequest();
            req.setPlatform("android");
            req.setDeviceId(token);
            // The request runs on the io scheduler and its reply is handled on the main thread.
            // Errors go to the empty handler, and the method returns nothing, so callers get no
            // signal of success or failure.
            service.getTribeApiCall(NotificationCall.class).sendRegistration(req).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(response -> {
                Log.e("RESPONSE",String.valueOf(response.body()) + " ");
            }, throwable -> {
            });
        }
    }

    private static class InstanceHolder {
        private static final NotificationApiCall manager = new NotificationApiCall();
    }
}
