/*
 * Lists payment preferences as rows, each with a name, an optional note and a switch, and reports
 * the code of a toggled row to onCheckedChanged. A row starts switched on when its code equals
 * prevPaymentPref. Each bind adds the row's switch to allSwitches. Every switch's listener walks
 * that shared list to turn the others off.
 */
package co.pridetix.tribeinfluencer.v2.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.SwitchCompat
import androidx.recyclerview.widget.RecyclerView
import co.pridetix.tribeinfluencer.databinding.RowPaymentPrefsBinding
import co.pridetix.tribeinfluencer.network.model.response.PaymentPreference

class PaymentPreferenceAdapter(
        val items: List<PaymentPreference>,
        val onCheckedChanged: ((paymentCode: String) -> Unit),
        val prevPaymentPref: String?
) : RecyclerView.Adapter<PaymentPreferenceAdapter.PaymentPreferenceViewHolder>() {

    /**
     * Shared by every view holder and filled only in bindView, so it holds just the switches that
     * have been bound at least once.
     */
    val allSwitches: MutableList<SwitchCompat> = ArrayList()
    var checkedPaymentPreference: PaymentPreference? = null
        private set

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PaymentPreferenceViewHolder {
        val binding = RowPaymentPrefsBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        return PaymentPreferenceViewHolder(binding)
    }

    override fun onBindViewHolder(holder: PaymentPreferenceViewHolder, position: Int) {
        holder.bindView(items[position])
    }

    override fun getItemCount(): Int {
        return items.size
    }

    inner class PaymentPreferenceViewHolder(val view: RowPaymentPrefsBinding) : RecyclerView.ViewHolder(view.root) {
        fun bindView(paymentPreference: PaymentPreference) {
            view.tvFortyEightHours.text = paymentPreference.displayName

            if (paymentPreference.note != null) {
                view.tvFortyEightHoursInfo.visibility = View.VISIBLE

                view.tvFortyEightHoursInfo.text = paymentPreference.note
            }

            // Detached first so that setting the initial state below does not run a listener left
            // from an earlier bind and report a code.
            view.swFortyEightHours.setOnCheckedChangeListener(null)
            view.swFortyEightHours.isChecked = paymentPreference.code == prevPaymentPref


            allSwitches.add(view.swFortyEightHours)

            // Only one switch may be on at a time: clear all, then restore the toggled one
            view.swFortyEightHours.setOnCheckedChangeListener { buttonView, isChecked ->
                allSwitches.forEach { it.isChecked = false }

                buttonView.isChecked = isChecked

                // Runs for both on and off toggles, so the callback gets this row's code even when
                // its switch was just turned off.
                onCheckedChanged.invoke(paymentPreference.code)
            }
        }
    }
}
