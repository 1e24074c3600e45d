/*
 * Background IntentService that either refreshes the creator to pull a notification summary or
 * marks all notifications as read on the server, depending on an int extra in the start intent.
 * For a count request, the summary is stored in TribeNotificationManager and posted on the
 * EventBus. When badges were assigned, a badge view model is fetched and a dialog of unviewed
 * badges is shown on the current activity, but only while the app is in the foreground.
 * IntentService handles intents one at a time on its worker thread.
 */
package co.pridetix.tribeinfluencer.network.services;

import android.app.Activity;
import android.app.IntentService;
import android.content.Intent;

import co.pridetix.tribeinfluencer.R;
import co.pridetix.tribeinfluencer.badges.notification.BadgesAchievedDialog;
import co.pridetix.tribeinfluencer.global.App;
import co.pridetix.tribeinfluencer.manager.Session;
import co.pridetix.tribeinfluencer.manager.TribeNotificationManager;
import co.pridetix.tribeinfluencer.models.NotificationsSummary;
import co.pridetix.tribeinfluencer.network.call.NotificationApiCall;
import co.pridetix.tribeinfluencer.v2.models.Creator;
import co.pridetix.tribeinfluencer.v2.models.CreatorCallback;
import co.pridetix.tribeinfluencer.viewmodels.InfluencerBadgesViewModel;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class NotificationCountService extends IntentService {

    private String TAG = NotificationCountService.class.getSimpleName();
    /**
     * Values of the request-type extra: 0 refreshes the counts and 1 marks everything read.
     */
    public static int TYPE_GET_COUNT = 0;
    public static int TYPE_MARK_READ = 1;

    public NotificationCountService() {
        super("NotificationCountService");
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // If the process dies before onHandleIntent returns, the system restarts the service and
        // redelivers the last intent.
        this.setIntentRedelivery(true);
    }

    @Override
    public void onHandleIntent(Intent intent) {

        if (intent == null) return;
        // A missing extra defaults to TYPE_GET_COUNT, so a bare start intent refreshes the counts.
        // Any value other than 0 or 1 matches neither branch and does nothing.
        int notificationCountType =
                intent.getIntExtra(getString(R.string.arg_notification_count_type), TYPE_GET_COUNT);


        if (notificationCountType == TYPE_GET_COUNT) {
            // The refreshed creator's summary raises the unseen flags, reaches the screens shown
            // (the inbox badge) and opens the dialog of new badges.
            Session.getInstance().refreshCreator(new CreatorCallback() {
                @Override
                public void onSuccess(Creator creator) {
                    NotificationsSummary summary = creator.getInfluencer().getNotificationSummary();
                    // A creator without a summary stops here, so the stored counts stay unchanged
                    // and no event is posted.
                    if (summary == null) return;
                    TribeNotificationManager.setNotificationSummary(summary);
                    EventBus.getDefault().post(summary);
                    handleInAppNotification(summary);
                }

                @Override
                public void onError(String errorMessage) {
                }
            });

        } else if (notificationCountType == TYPE_MARK_READ) {

            markAsRead();
        }


    }

    private void handleInAppNotification(NotificationsSummary notificationsSummary) {

        int badgeCount = notificationsSummary.getBadgeAssigned();

        // Only a positive badge-assigned count starts the fetch. Zero or a negative count skips
        // it.
        if (badgeCount > 0) {
            // show the badge dialog

            fetchBadges();

        }
    }

    private void fetchBadges() {

        InfluencerBadgesViewModel viewModel = new InfluencerBadgesViewModel();
        // observeForever is never removed here; each fetch makes a new view model and LiveData, so
        // this observer only gets this request's badges.
        viewModel.getBadges().observeForever(badges -> {

            if (badges == null || badges.size() <= 0) {
                return;
            }

            // get just the new badges
            List newBadges = viewModel.getUnviewedBadges(badges);

            Activity currentActivity = App.getInstance().getCurrentActivity();

            // The dialog needs a live activity window, so nothing is shown while the app is
            // backgrounded or when no current activity is tracked. In that case the new badges are
            // simply dropped.
            if (!App.getInstance().isApplicationBackgrounded() && currentActivity != null) {

                if (newBadges.size() > 0) {

                    // The observer callback is not tied to the main thread here, so the dialog is
                    // built and shown on the activity's UI thread.
                    currentActivity.runOnUiThread(() -> {
                        BadgesAchievedDialog dialog = new BadgesAchievedDialog(currentActivity, newBadges);
                        dialog.show();
                    });
                }
            }
        });
    }

    private void markAsRead() {

        // Fire-and-forget call: the request runs on the io scheduler and both the success and
        // error handlers are empty. A failure therefore leaves notifications unread with no retry,
        // and onHandleIntent returns without waiting for the result.
        NotificationApiCall.getInstance().markAllAsRead().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(messageResponse -> {
                }, error -> {
                });
    }
}
