/*
 * Tracks which of the app's activities is in front and whether the app as a whole is in the
 * background, using the Application's activity lifecycle callbacks. Static counters of started,
 * stopped, resumed and paused activities decide when to clear the current activity and when to
 * write the in_background flag to shared preferences. A separate reference count marks the start
 * and end of an analytics session. A flag records whether the last stop was a configuration
 * change. When the user returns to the activity that was stopped last, MaintenanceManager is asked
 * whether to show its message.
 */
package co.pridetix.tribeinfluencer.global;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import co.pridetix.tribeinfluencer.maintenance.MaintenanceManager;
import co.pridetix.tribeinfluencer.maintenance.MaintenanceMessageActivity;
import co.pridetix.tribeinfluencer.util.Log;
import co.pridetix.tribeinfluencer.v2.analytics.eventhandler.AppEventHandler;
import co.pridetix.tribeinfluencer.v2.analytics.eventhandler.UserEventsHandler;

public class TribeLifecycleHelper implements Application.ActivityLifecycleCallbacks {
    /**
     * Static, so these counters are shared across instances; the code compares them, as in started
     * == stopped, rather than reading them alone.
     */
    private static int resumed;
    private static int paused;
    private static int started;
    private static int stopped;
    private final String TAG = TribeLifecycleHelper.class.getSimpleName();
    public Activity mActivity;
    private Activity mStopped;
    /**
     * Started minus stopped activities, used only to time analytics sessions.
     */
    private int activityReferences = 0;
    private boolean isActivityChangingConfigurations = false;
    private AppEventHandler appEventHandler = new AppEventHandler();
    private long appSessionStartTime;

    @Override
    public synchronized  void onActivityCreated(Activity activity, Bundle savedInstanceState) {


    }

    @Override
    public synchronized  void onActivityDestroyed(Activity activity) {
        // A destroyed activity was started and stopped before, so both counters drop and their
        // difference, the number of visible activities, stays the same.
        started--;
        stopped--;
    }

    @Override
    public synchronized  void onActivityResumed(Activity activity) {
        ++resumed;
        mActivity = activity;


        if(mStopped != null) {
            // Coming back to the activity that was stopped last marks a return to the foreground;
            // the maintenance screen itself is excluded.
            if( mStopped.equals(activity) && !(activity instanceof MaintenanceMessageActivity)) {
                MaintenanceManager.INSTANCE.checkShouldDisplayMaintenanceMessage(activity, null);
            }
        }

        SharedPrefManager.Companion.getInstance().putBoolean("in_background", false);
    }

    @Override
    public synchronized  void onActivityPaused(Activity activity) {
        ++paused;

        if(paused > resumed)
            mActivity = null;
    }

    @Override
    public synchronized void onActivitySaveInstanceState(Activity activity, Bundle outState) {

    }

    @Override
    public synchronized  void onActivityStarted(Activity activity) {
        // A count rising from 0 to 1 begins a session, unless the previous stop was a
        // configuration change whose recreated activity is starting again.
        if (++activityReferences == 1 && !isActivityChangingConfigurations) {
            appSessionStartTime = System.currentTimeMillis();
            logAppOpenEvent();
        }
        ++started;
        mActivity = activity;
    }

    private void logAppOpenEvent() {
        try {
            // The open event is sent only once a user exists; any failure is logged and swallowed
            // so the lifecycle callback carries on.
            if(SharedPrefManager.Companion.getInstance().getBoolean("user_created", false)){
               UserEventsHandler.Companion.startSession();
               appEventHandler.sendAppOpenEvent();
            }
        } catch (Exception e) {
            Log.e("Analytics Session", "Not sent due to user not found");
        }
    }

    @Override
    public synchronized void onActivityStopped(Activity activity) {
        // Recorded before the decrement, so the stop in a rotation ends no session and the
        // following start opens none.
        isActivityChangingConfigurations = activity.isChangingConfigurations();
        if(--activityReferences == 0 && !isActivityChangingConfigurations){
          new AppEventHandler().sendAppSessionEvent(appSessionStartTime);
        }
        // Only the app's own activities count toward stopped and become mStopped.
        if(activity.getPackageName().equals(App.getInstance().getPackageName())) {
            mStopped = activity;
            ++stopped;
        }

        if(stopped > started)
            mActivity = null;


        // Equal counts mean no started activity is still visible.
        if(started == stopped)
            SharedPrefManager.Companion.getInstance().putBoolean("in_background", true);
    }

    Activity getCurrentActivity() {
        return mActivity;
    }
}
