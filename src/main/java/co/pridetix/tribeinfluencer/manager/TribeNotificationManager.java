/*
 * Keeps unseen-notification flags in shared preferences, stores the latest notification summary as
 * JSON, marks all notifications read through the API and creates the app's two notification
 * channels. Its one instance method turns a tapped push payload into a TaskStackBuilder: it sends
 * a click analytics event, then picks a helper by notification type. Each helper returns intents
 * with HomeActivity first and, for many types, a detail screen after it, so Back from the detail
 * lands on home. Payload values are read with keys taken from the calling activity's string
 * resources.
 */
package co.pridetix.tribeinfluencer.manager;

import android.app.Activity;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.core.app.TaskStackBuilder;

import co.pridetix.tribeinfluencer.R;
import co.pridetix.tribeinfluencer.dashboard.HomeActivity;
import co.pridetix.tribeinfluencer.global.SharedPrefManager;
import co.pridetix.tribeinfluencer.inbox.InboxParentFragment;
import co.pridetix.tribeinfluencer.inbox.MarkAsReadCallback;
import co.pridetix.tribeinfluencer.models.NotificationsSummary;
import co.pridetix.tribeinfluencer.network.call.NotificationApiCall;
import co.pridetix.tribeinfluencer.submissions.SubmissionDetailActivity;
import co.pridetix.tribeinfluencer.submissions.contentonly.ContentSubmissionDetailActivity;
import co.pridetix.tribeinfluencer.ui.activities.ContentRightsDetailActivity;
import co.pridetix.tribeinfluencer.v2.analytics.eventhandler.NotificationEventHandler;
import co.pridetix.tribeinfluencer.v2.referral.ReferralActivity;
import co.pridetix.tribeinfluencer.v2.ui.BriefDetailActivity;
import co.pridetix.tribeinfluencer.v2.ui.you.IdentityDetailActivity;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class TribeNotificationManager {
    /**
     * Preference keys for the two unseen flags; setNotificationSummary raises them and
     * getNotificationTypeHasUnseen reads them.
     */
    public static final String PREF_UNSEEN_NOTIFICATIONS = "unseen_notification";
    public static final String PREF_UNSEEN_MESSAGES = "unseen_messages";

    public static final String EXTRA_NOTIFICATION_ID = "notification_id";
    /**
     * Channel ids passed to NotificationChannel below; a notification posted on Android O or later
     * uses the settings of the channel whose id it names.
     */
    public static final String GENERAL_NOTIFICATIONS_CHANNEL = "tribe_general_notification_channel";
    public static final String BACKGROUND_SERVICE_NOTIFICATIONS_CHANNEL = "tribe_background_notification_channel";
    /**
     * Extra set to true on the HomeActivity intent built for badge_assigned.
     */
    public static final String SHOW_BADGE_DIALOG = "show_badge_dialog";

    private static final String TAG = "TribeNotificationManager";

    /**
     * Builds a new NotificationsSummary on each call rather than reading the JSON stored by
     * setNotificationSummary.
     */
    public static NotificationsSummary getNotificationSummary() {
        return new NotificationsSummary();
    }

    /**
     * Any key works here; a key never written reads as false.
     */
    public static boolean getNotificationTypeHasUnseen(String notificationType){
        SharedPrefManager sharedPref = SharedPrefManager.Companion.getInstance();
        return sharedPref.getBoolean(notificationType, false);
    }

    public static void setNotificationTypeHasUnseen(String notificationType, boolean unseen){
        SharedPrefManager sharedPref = SharedPrefManager.Companion.getInstance();
        sharedPref.putBoolean(notificationType, unseen);
    }

    /**
     * The API call runs on an IO thread and the callback runs on the main thread. An unsuccessful
     * response and a thrown error both reach onFailed with an empty message, so callers cannot
     * tell them apart by the message.
     */
    public static void markEventTypesRead(MarkAsReadCallback callback) {
        NotificationApiCall.getInstance().markAllAsRead()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {

                if (response.isSuccessful()) {
                    callback.onSuccess();
                } else {
                    callback.onFailed("");
                }
            }, e -> callback.onFailed(""));
    }

    /**
     * Raises the unseen flags when the new summary has more notifications than the summary from
     * getNotificationSummary, then stores the new summary as JSON. Flags are only set true here,
     * never cleared.
     */
    public static void setNotificationSummary(NotificationsSummary summary) {
        SharedPrefManager sharedPref = SharedPrefManager.Companion.getInstance();

        NotificationsSummary oldSummary = getNotificationSummary();

        // Example: an old total of 3 and a new total of 5 sets the notifications flag; equal or
        // lower counts leave the flag as it was.
        if(oldSummary.getTotalNotificationCount() < summary.getTotalNotificationCount()){
            setNotificationTypeHasUnseen(PREF_UNSEEN_NOTIFICATIONS, true);
        }

        if(oldSummary.getTabFeedbackNotificationCount() < summary.getTabFeedbackNotificationCount()){
            setNotificationTypeHasUnseen(PREF_UNSEEN_MESSAGES, true);
        }

        Gson gSon = new Gson();
        // The summary is saved after the comparisons, under the key arg_parent_view.
        sharedPref.putString("arg_parent_view", gSon.toJson(summary));
    }

    /**
     * Target id, target type and type may each be null if the payload lacks them; all three are
     * passed on as read, with the source fixed to PushNotification.
     */
    private static void sendPushNotificationClickEvent(Activity activity, Bundle payload) {
        String targetId = payload.getString(activity.getString(R.string.arg_notification_target_id));
        String targetType = payload.getString(activity.getString(R.string.arg_notification_target_type));
        String type = payload.getString(activity.getString(R.string.arg_notification_type));
        NotificationEventHandler eventHandler = new NotificationEventHandler();

        eventHandler.sendNotificationClickEvent("PushNotification",
                type,targetType,targetId);
    }

    /**
     * Returns null when the payload has no notification type or an empty one. An unrecognised type
     * still returns a builder, but one with no intents. Helpers that parse the target id throw if
     * it is missing or not numeric.
     */
    public TaskStackBuilder getNotificationTaskStack(Activity activity, Bundle notification){

        String notificationType = notification.getString(activity.getString(R.string.arg_notification_type));

        if(!TextUtils.isEmpty(notificationType)) {

            // The click event is sent before any intents are built, so a helper that later throws
            // still leaves the event recorded.
            sendPushNotificationClickEvent(activity,notification);

            // Create the TaskStackBuilder
            TaskStackBuilder stackBuilder = TaskStackBuilder.create(activity);
            // Starts empty so the default case leaves nothing to add to the stack.
            List<Intent> intents = new ArrayList<>();

            // Reads the same key as notificationType; it is known non-empty here, so the switch
            // cannot receive null.
            switch (notification.getString(activity.getString(R.string.arg_notification_type))) {

                case "brief_recommended":
                case "invite_only_brief_activated":
                case "submission_requested":
                case "brief_paused":
                case "brief_resumed":
                    // Home on the campaign tab, then the brief detail screen.
                    intents = getBriefIntents(activity, notification);
                    break;

                case "submission_approved":
                case "submission_approved_and_scheduled":
                case "social_submission_preapproved":
                case "submission_rescheduled":
                case "submission_publish_missed":
                case "submission_publish_in_24_hours":
                case "submission_publish_in_48_hours":
                case "submission_declined":
                case "submission_shortlisted":
                    // The type is passed on so the helper can add the approved-only extra.
                    intents = getStatusBasedSubmissionIntents(activity,notification,notificationType);
                    break;

                case "content_licensing_requested":
                    // Home, then the content rights detail screen for the target id.
                    intents = getContentLicencingIntents(activity,notification,activity.getString(R.string.lbl_content_rights_requested));
                    break;

                case "content_submission_declined":
                case "content_submission_licensed":
                    // Home, then the content submission detail screen.
                    intents = getContentSubmissionIntent(activity, notification);
                    break;

                case "instagram_insights_failed_review":
                case "instagram_insights_passed_review":
                    // The You tab is put on the identity detail intent as the home start tab; the
                    // HomeActivity intent below it gets no start tab.
                    intents = getSocialIdentityDetailsIntents(activity, notification, HomeActivity.YOU_TAB_INDEX);
                    break;

                case "feedback_created":
                case "submission_feedback":
                    intents = getHomeScreenTabIntents(activity,notification, HomeActivity.FEEDBACK_TAB_INDEX);
                    // Index 0 is the only intent getHomeScreenTabIntents returns, the HomeActivity
                    // one, so the message-tab flag rides on home itself.
                    intents.get(0).putExtra(InboxParentFragment.Companion.getSHOW_MESSAGE_TAB(), true);
                    break;

                case "badge_assigned":
                    intents = getHomeScreenTabIntents(activity, notification, HomeActivity.YOU_TAB_INDEX);
                    // Home opens on the You tab with the badge dialog flag set.
                    intents.get(0).putExtra(SHOW_BADGE_DIALOG, true);
                    break;

                case "payout_paid":
                    intents = getHomeScreenTabIntents(activity, notification, HomeActivity.FEEDBACK_TAB_INDEX);
                    break;

                case "creator_referral":
                    // The You tab is the start tab on the HomeActivity intent, with the referral
                    // screen after it.
                    intents = getCreatorReferralIntents(activity, HomeActivity.YOU_TAB_INDEX);
                    break;

                // Unknown types add no intents, so the returned builder has nothing to start.
                default:
                    break;
            }

            // Order matters: the first intent added is the bottom of the back stack and the last
            // is the screen shown.
            for(Intent intent:intents){
                stackBuilder.addNextIntent(intent);
            }

            return stackBuilder;
        }

        // Only reached when the payload carries no notification type.
        return null;
    }

    /**
     * The target id is passed as the raw string under the extra "id", without parsing; a missing
     * id gives a null extra rather than an exception.
     */
    private List<Intent> getContentLicencingIntents(Activity activity, Bundle bundle, String contentLicensing) {

        List<Intent> intents = new ArrayList<>();
        Intent firstIntent = new Intent(activity, HomeActivity.class);
        Intent secondIntent = new Intent(activity, ContentRightsDetailActivity.class);
        secondIntent.putExtra("id", bundle.getString(activity.getString(R.string.arg_target_id)));

        intents.add(firstIntent);
        intents.add(secondIntent);

        return intents;
    }

    /**
     * Returns a single HomeActivity intent carrying the start tab position; the bundle is not
     * read.
     */
    private List<Intent> getHomeScreenTabIntents(Activity activity, Bundle bundle, int position){

        List<Intent> intents = new ArrayList<>();
        Intent firstIntent = new Intent(activity, HomeActivity.class);
        firstIntent.putExtra(activity.getString(R.string.arg_home_start_tab), position);

        intents.add(firstIntent);

        return intents;
    }

    /**
     * Only HomeActivity gets the start tab; ReferralActivity is started with no extras.
     */
    private List<Intent> getCreatorReferralIntents(Activity activity, int startTab) {
        List<Intent> intents = new ArrayList<>();

        Intent firstIntent = new Intent(activity, HomeActivity.class);
        firstIntent.putExtra(activity.getString(R.string.arg_home_start_tab), startTab);

        Intent secondIntent = new Intent(activity, ReferralActivity.class);

        intents.add(firstIntent);
        intents.add(secondIntent);

        return intents;
    }

    private List<Intent> getContentSubmissionIntent(Activity activity, Bundle bundle){
        List<Intent> intents = new ArrayList<>();
        Intent firstIntent = new Intent(activity,HomeActivity.class);
        Intent secondIntent = new Intent(activity,ContentSubmissionDetailActivity.class);
        // Integer.parseInt throws NumberFormatException on a missing or non-numeric target id,
        // which aborts building the stack.
        secondIntent.putExtra("SUBMISSION_ID", Integer.parseInt(bundle.getString(activity.getString(R.string.arg_target_id))));

        intents.add(firstIntent);
        intents.add(secondIntent);

        return intents;
    }

    private List<Intent> getStatusBasedSubmissionIntents(Activity activity, Bundle bundle, String notificationType){
        List<Intent> intents = new ArrayList<>();
        Intent firstIntent = new Intent(activity,HomeActivity.class);
        Intent secondIntent = new Intent(activity,SubmissionDetailActivity.class);
        String targetId = bundle.getString(activity.getString(R.string.arg_target_id));

        // Fails early with a NullPointerException when the payload has no target id; a non-numeric
        // id still throws in Integer.valueOf below.
        Objects.requireNonNull(targetId);
        secondIntent.putExtra("id", Integer.valueOf(targetId));

        // Only the two approved types get show_send_bm_message; the other status types open the
        // same detail screen without it.
        if (notificationType.equals("submission_approved") || notificationType.equals("submission_approved_and_scheduled")) {
            secondIntent.putExtra("show_send_bm_message", true);
        }

        intents.add(firstIntent);
        intents.add(secondIntent);

        return intents;
    }

    private List<Intent> getSocialIdentityDetailsIntents(Activity activity, Bundle bundle, int startTab){
        List<Intent> intents = new ArrayList<>();

        Intent firstIntent = new Intent(activity, HomeActivity.class);
        Intent secondIntent = new Intent(activity, IdentityDetailActivity.class);
        // The target id is parsed as a Long for the identity id, and the target type is passed as
        // the channel unparsed.
        secondIntent.putExtra(activity.getString(R.string.arg_identity_id), Long.valueOf(bundle.getString(activity.getString(R.string.arg_target_id))));
        secondIntent.putExtra(activity.getString(R.string.arg_channel), bundle.getString(activity.getString(R.string.arg_target_type)));
        secondIntent.putExtra(activity.getString(R.string.arg_home_start_tab), startTab);

        intents.add(firstIntent);
        intents.add(secondIntent);

        return intents;
    }

    private List<Intent> getBriefIntents(Activity activity, Bundle bundle){
        List<Intent> intents = new ArrayList<>();
        Intent firstIntent = new Intent(activity,HomeActivity.class);
        // Brief notifications always open home on the campaign tab beneath the brief detail screen.
        int startTabPosition = HomeActivity.CAMPAIGN_TAB_INDEX;
        firstIntent.putExtra(activity.getString(R.string.arg_home_start_tab), startTabPosition);
        Intent secondIntent = new Intent(activity,BriefDetailActivity.class);
        String targetId = bundle.getString(activity.getString(R.string.arg_target_id));
        // Integer.valueOf throws NumberFormatException when the target id is missing or not
        // numeric.
        secondIntent.putExtra("brief_id", Integer.valueOf(targetId));
        // Tags the brief screen as opened from a notification through the parent view extra.
        secondIntent.putExtra(activity.getString(R.string.arg_brief_parentview), activity.getString(R.string.parent_view_notification));

        intents.add(firstIntent);
        intents.add(secondIntent);

        return intents;
    }

    public static void createNotificationChannels(Context context) {
        // Notification channels exist only on Android O (Oreo) and above
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            createGeneralNotificationChannel(context);
            createBackgroundNotificationChannel(context);
        }
    }

    /**
     * Default importance with lights and vibration on, for notifications the user should notice.
     */
    private static void createGeneralNotificationChannel(Context context) {
        NotificationManager notificationManager =
                (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

        int importance = NotificationManager.IMPORTANCE_DEFAULT;
        NotificationChannel notificationChannel = new NotificationChannel(GENERAL_NOTIFICATIONS_CHANNEL,
                context.getResources().getString(R.string.tribe_notification_channel_name),
                importance);

        notificationChannel.setDescription(context.getString(R.string.tribe_notification_channel_description));
        notificationChannel.enableLights(true);
        notificationChannel.setLightColor(Color.BLUE);
        notificationChannel.enableVibration(true);

        // getSystemService can return null; the channel is then skipped without an error.
        if (notificationManager != null) {
            notificationManager.createNotificationChannel(notificationChannel);
        }
    }

    /**
     * Same importance as the general channel, but with lights, sound and vibration off, so its
     * notifications appear quietly.
     */
    private static void createBackgroundNotificationChannel(Context context) {
        NotificationManager notificationManager =
                (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

        int importance = NotificationManager.IMPORTANCE_DEFAULT;
        NotificationChannel notificationChannel = new NotificationChannel(BACKGROUND_SERVICE_NOTIFICATIONS_CHANNEL,
                context.getResources().getString(R.string.tribe_background_notification_channel_name),
                importance);

        notificationChannel.setDescription(context.getString(R.string.tribe_background_notification_channel_description));
        notificationChannel.enableLights(false);
        notificationChannel.setLightColor(Color.BLUE);
        // Passing null for the sound and its attributes gives the channel no sound.
        notificationChannel.setSound(null, null);
        notificationChannel.enableVibration(false);

        if (notificationManager != null) {
            notificationManager.createNotificationChannel(notificationChannel);
        }
    }
}
