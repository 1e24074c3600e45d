/*
 * Declares notification calls for Retrofit, all as Observables that start when subscribed.
 * getNotifications is wrapped in Response so the caller can read headers() alongside the body. A
 * screen loads page after page, then marks one notification or all of them as read, or clears the
 * list. Preferences are read as a whole and changed one group and delivery type at a time.
 */
package co.pridetix.tribeinfluencer.network.Icall;

import co.pridetix.tribeinfluencer.models.Notification;
import co.pridetix.tribeinfluencer.models.NotificationPreferences;
import co.pridetix.tribeinfluencer.models.NotificationRegistrationRequest;
import co.pridetix.tribeinfluencer.models.NotificationsCollection;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

import rx.Observable;

/**
 * In-app notifications, notification preferences and push registration. The notification list
 * also carries its paging in the x-pagination response header.
 */
public interface NotificationCall {

    /**
     * page is a primitive, so it is sent on every call.
     */
    @GET("/influencerapi/v5/notifications")
    Observable<Response<NotificationsCollection>> getNotifications(@Query("page") int page);

    /**
     * A DELETE on the list path itself clears every notification; only the status is reported.
     */
    @DELETE("/influencerapi/v5/notifications")
    Observable<Response<Void>> clearAll();

    @PUT("/influencerapi/v5/notifications/mark_all_as_read")
    Observable<Response<Void>> markAllAsRead();

    /**
     * Not wrapped in Response, so a non-2xx status reaches onError.
     */
    @PUT("/influencerapi/v5/notifications/{id}/mark_as_read")
    Observable<Notification> markNotificationAsRead(@Path("id") int id);

    @GET("/influencerapi/v5/notification_preferences")
    Observable<NotificationPreferences> getNotificationPreferences();

    /**
     * The status segment is "on" or "off".
     */
    @PUT("/influencerapi/v5/notification_preferences/{groupId}/{deliveryType}/{status}")
    Observable<Response<Void>> toggleNotificationGroupPreference(@Path("groupId") String groupId,
                                                                 @Path("deliveryType") String deliveryType,
                                                                 @Path("status") String status);

    /**
     * Registers the device for push with the converted request body;
     * InfluencerCall.deregisterDevice deletes under the same devices path by id.
     */
    @POST("/influencerapi/v5/devices")
    Observable<Response<Void>> sendRegistration(@Body NotificationRegistrationRequest request);
}
