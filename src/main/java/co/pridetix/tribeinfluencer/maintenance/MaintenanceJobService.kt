/*
 * Runs as a recurring background job that fetches the maintenance status from the API and keeps
 * its Android part in shared preferences as JSON. When that status is no longer active, the job
 * clears the cache and cancels its own polling. Every fetched status is then posted on EventBus,
 * so any registered screen reacts to it. MaintenanceManager reads the cache through the companion
 * property.
 */
package co.pridetix.tribeinfluencer.maintenance

import co.pridetix.tribeinfluencer.global.SharedPrefManager
import co.pridetix.tribeinfluencer.models.MaintenanceData
import co.pridetix.tribeinfluencer.models.MaintenanceResponse
import co.pridetix.tribeinfluencer.network.call.ObservableApiCall
import com.firebase.jobdispatcher.JobParameters
import com.firebase.jobdispatcher.JobService
import com.google.gson.Gson
import org.greenrobot.eventbus.EventBus
import rx.schedulers.Schedulers

class MaintenanceJobService : JobService() {

    companion object {
        // Used both as the job tag and as the shared preferences key for the cached state
        @JvmField
        val TAG = javaClass.simpleName
        /**
         * The getter builds a fresh Gson and parses the stored JSON on every read, and returns
         * null when the key is absent. Assigning null removes the key rather than storing a null
         * value.
         */
        var cacheMaintenance: MaintenanceData?
            get() {
                val serialized = SharedPrefManager.getInstance().getString(TAG, null)
                return when{
                    serialized != null -> Gson().fromJson(serialized, MaintenanceData::class.java)
                    else -> null
                }
            }
            set(value) {
                when (value) {
                    null -> SharedPrefManager.getInstance().remove(TAG)
                    else -> {
                        val serialized = Gson().toJson(value)
                        SharedPrefManager.getInstance().putString(TAG, serialized)
                    }
                }
            }
    }

    override fun onStartJob(job: JobParameters): Boolean {
        ObservableApiCall.getInstance().maintenanceData
                .subscribeOn(Schedulers.io())
                .subscribe({ response ->
                    response?.let {
                        // The cache is written first and cleared just below when inactive. As a
                        // result, a cached value is never left marking an ended maintenance.
                        cacheMaintenance = it.android
                        if(!it.android.active){
                            cacheMaintenance = null
                            // Cancels this same recurring job by its tag, so polling ends together
                            // with the maintenance.
                            MaintenanceManager.stopPolling()
                        }
                        // Posted even when inactive, so an open MaintenanceMessageActivity can
                        // close itself.
                        EventBus.getDefault().post(it.android)
                    }
                }, { throwable ->
                    throwable.printStackTrace()
                })
        // Returning false reports the job as done at once, while the subscription keeps running on
        // the io scheduler.
        return false
    }

    override fun onStopJob(job: JobParameters): Boolean {
        return false
    }
}
