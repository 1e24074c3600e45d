/*
 * Shows when maintenance ends, as a local hour such as "5 PM", starting from the MaintenanceData
 * passed in the intent. It registers on EventBus in onCreate and unregisters in onDestroy, so
 * status updates posted by MaintenanceJobService reach it while it exists. Each update either
 * refreshes the shown time or, once maintenance is inactive, closes this screen and opens
 * LaunchActivity.
 */
package co.pridetix.tribeinfluencer.maintenance

import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import butterknife.BindView
import co.pridetix.tribeinfluencer.R
import co.pridetix.tribeinfluencer.models.MaintenanceData
import co.pridetix.tribeinfluencer.ui.activities.BaseActivity
import co.pridetix.tribeinfluencer.ui.activities.LaunchActivity
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

class MaintenanceMessageActivity : BaseActivity() {

    companion object {
        @JvmField
        val EXTRA_MAINTENCE = "extra_maintenance"
    }

    @BindView(R.id.tvMaintenanceTime)
    lateinit var tvMaintenanceTime: TextView

    /**
     * The 'Z' is matched as literal text, so the zone must be set separately, which
     * initializeUserInterface does before the first parse.
     */
    val incomingDateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'")

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EventBus.getDefault().register(this)
    }

    override fun getScreenTitle(): String = ""

    override fun getContentViewLayout(): Int {
        return R.layout.activity_maintenance_message
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    override fun useToolBarAsActionBar(): Boolean {
        return false
    }

    override fun shouldCustomizeWindowTheme(): Boolean {
        return false
    }

    override fun initializeUserInterface() {
        // Without this line, the timestamps would be read in the device's zone and the shown hour
        // would shift.
        incomingDateFormat.timeZone = TimeZone.getTimeZone("UTC")
        if (intent!!.hasExtra(EXTRA_MAINTENCE)){
            // The extra must hold a MaintenanceData, otherwise this cast throws.
            val maintenance = intent.extras?.get(EXTRA_MAINTENCE) as MaintenanceData
            onMaintenanceUpdate(maintenance)
        }
    }

    override fun getValuesFromIntent(intent: Intent?) {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMaintenanceUpdate(maintenanceUpdate: MaintenanceData){
        if (maintenanceUpdate.active) {
            // For example, an endTime of T15:00:00Z on a device at UTC+2 parses to an instant that
            // formats below as "5 PM".
            val end = incomingDateFormat.parse(maintenanceUpdate.interval.endTime).time
            val format = SimpleDateFormat("h a", Locale.getDefault())
            // The resource string is a format whose single placeholder receives the hour text.
            val formatted = String.format(resources.getString(R.string.sub_title_maintenance), format.format(end))
            tvMaintenanceTime.text = formatted
        } else {
            // Closes this screen and restarts the app flow at LaunchActivity once maintenance is
            // over.
            finish()
            startActivity(Intent(this, LaunchActivity::class.java))
        }
    }
}
