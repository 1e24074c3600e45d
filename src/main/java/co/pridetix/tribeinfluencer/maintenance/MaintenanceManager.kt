/*
 * Decides, from an activity, whether the maintenance message must be shown. It answers from the
 * status cached by MaintenanceJobService when present, or otherwise from a fresh API call, and
 * always delivers the result on the main thread. An active status shows the message and starts a
 * recurring job that refreshes that cache. An inactive one cancels the job. Either outcome, or an
 * error text, is reported to the optional listener.
 */
package co.pridetix.tribeinfluencer.maintenance

import android.app.Activity
import co.pridetix.tribeinfluencer.R
import co.pridetix.tribeinfluencer.extensions.showMaintenanceMessage
import co.pridetix.tribeinfluencer.global.App
import co.pridetix.tribeinfluencer.models.MaintenanceResponse
import co.pridetix.tribeinfluencer.network.call.ObservableApiCall
import com.firebase.jobdispatcher.FirebaseJobDispatcher
import com.firebase.jobdispatcher.GooglePlayDriver
import com.firebase.jobdispatcher.Job
import com.firebase.jobdispatcher.Lifetime
import com.firebase.jobdispatcher.Trigger
import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

object MaintenanceManager {

    interface MaintenanceListener {
        fun onMaintenanceError(error: String)
        fun onMaintenanceUpdate(active: Boolean)
    }

    /**
     * Created lazily on first use, bound to the application context rather than any activity.
     */
    private val pollingJobDispatcher: FirebaseJobDispatcher by lazy {
        FirebaseJobDispatcher(GooglePlayDriver(App.getInstance()))
    }

    fun stopPolling() {
        pollingJobDispatcher.cancel(MaintenanceJobService.TAG)
    }

    private fun startPolling() {
        // An execution window of 60 to 60 seconds makes the job run about once a minute, recurring
        // until reboot. Its tag matches the one stopPolling cancels.
        val job = pollingJobDispatcher.newJobBuilder()
                .setTrigger(Trigger.executionWindow(60, 60))
                .setRecurring(true)
                .setLifetime(Lifetime.UNTIL_NEXT_BOOT)
                .setService(MaintenanceJobService::class.java)
                .setTag(MaintenanceJobService.TAG)
                .build()
        // mustSchedule throws if the driver cannot schedule the job, instead of returning a result
        // code.
        pollingJobDispatcher.mustSchedule(job)
    }

    /**
     * The listener may be null. The message and the scheduling still happen without it.
     */
    fun checkShouldDisplayMaintenanceMessage(activity: Activity, listener: MaintenanceListener?) {
        observeMaintenance().subscribe({ response ->
            if(response.android.active){
                activity.showMaintenanceMessage(response.android)
                startPolling()
            } else {
                stopPolling()
            }
            listener?.onMaintenanceUpdate(response.android.active)
        }, { throwable ->
            val error = throwable.localizedMessage
            // A null or empty throwable message falls back to the generic server error string.
            when{
                error.isNullOrEmpty() -> listener?.onMaintenanceError(activity.getString(R.string.lbl_error_server))
                else -> listener?.onMaintenanceError(error)
            }
        })
    }

    /**
     * A non-null cache means the last poll saw an active maintenance, because the job clears
     * inactive ones. That cached value is replayed without a network call. Otherwise the API call
     * runs on a new thread.
     */
    private fun observeMaintenance(): Observable<MaintenanceResponse> {
        val cache = MaintenanceJobService.cacheMaintenance
        return when{
            cache != null -> {
                Observable.just(MaintenanceResponse(cache))
                        .observeOn(AndroidSchedulers.mainThread())
            }
            else -> {
                ObservableApiCall.getInstance().maintenanceData
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeOn(Schedulers.newThread())
            }
        }
    }
}
