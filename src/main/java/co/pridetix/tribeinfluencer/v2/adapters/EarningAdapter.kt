/*
 * Works in one of two modes, chosen by whether earnings is null or empty. In that case
 * getItemCount reports 1 and getItemViewType gives EMPTY_VIEW, so a single placeholder row is
 * shown. Otherwise there is one earning row per element. Clicks go to the optional listener:
 * onClick with the row's earning, or onClickEmpty for the placeholder.
 */
package co.pridetix.tribeinfluencer.v2.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import co.pridetix.tribeinfluencer.databinding.RowEarningsEmptyBinding
import co.pridetix.tribeinfluencer.databinding.RowTotalEarningBinding
import co.pridetix.tribeinfluencer.v2.models.Earning

/**
 * Lists the earnings, or a single empty row when there are none.
 */
class EarningAdapter(val earnings: List<Earning?>?, val earningClickListener: OnEarningClickListener?) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        const val EMPTY_VIEW = 0
        const val EARNING_VIEW = 1
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == EMPTY_VIEW) {
            val view = RowEarningsEmptyBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            EmptyViewHolder(view)
        } else {
            val view = RowTotalEarningBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            EarningViewHolder(view)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The holder type chosen by getItemViewType decides which bind runs; a null element
        // reaches bindView, which returns before setting text or a listener.
        if (earnings != null && earnings.isNotEmpty() && holder is EarningViewHolder) {
            holder.bindView(earnings[position])
        } else if (holder is EmptyViewHolder) {
            holder.bindEmptyView()
        }
    }

    override fun getItemViewType(position: Int): Int {
        // This uses the same test as getItemCount, so the two agree: an empty list gives a count
        // of 1 and position 0 maps to EMPTY_VIEW.
        return if (earnings.isNullOrEmpty()) {
            EMPTY_VIEW
        } else {
            EARNING_VIEW
        }
    }

    /**
     * The item count is either the size of the earning found or one to display the empty layout
     * if the list is empty
     */
    override fun getItemCount(): Int {
        return if (earnings != null && earnings.isNotEmpty()) {
            earnings.size
        } else {
            1
        }
    }

    inner class EarningViewHolder(val view: RowTotalEarningBinding) : RecyclerView.ViewHolder(view.root) {

        fun bindView(earning: Earning?) {
            if (earning == null) {
                return
            }

            view.tvCurrency.text = earning.currency
            view.tvEarning.text = earning.total

            // The closure captures this row's earning, so the listener gets the item that was
            // bound.
            view.root.setOnClickListener {
                earningClickListener?.onClick(earning)
            }
        }
    }

    inner class EmptyViewHolder(val view: RowEarningsEmptyBinding) : RecyclerView.ViewHolder(view.root) {
        fun bindEmptyView() {
            // The listener is optional; when it is null, tapping the placeholder does nothing.
            view.root.setOnClickListener {
                earningClickListener?.onClickEmpty()
            }
        }
    }

    interface OnEarningClickListener {
        fun onClick(earning: Earning?)
        fun onClickEmpty()
    }
}
