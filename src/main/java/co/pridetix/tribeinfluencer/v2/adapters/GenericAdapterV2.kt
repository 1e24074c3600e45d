/*
 * Shows a list of GenericDataModel entries in a bottom sheet. Tapping a row passes that entry and
 * the fixed dataType to the DataSelectionListener, then runs closeBottomSheet. When displayIcons
 * is set, each row can show a circular flag loaded with Glide from flagUrl. A row shows a
 * checkmark when its displayName equals prevSelectedValue, and filterList swaps in new entries and
 * redraws.
 */
package co.pridetix.tribeinfluencer.v2.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import co.pridetix.tribeinfluencer.databinding.ListItemGenericDataBinding
import co.pridetix.tribeinfluencer.network.model.response.GenericDataModel
import co.pridetix.tribeinfluencer.v2.uihelper.DataSelectionListener

import com.bumptech.glide.Glide

class GenericAdapterV2(
    var values: List<GenericDataModel>?, val dataSelectionListener: DataSelectionListener,
    val dataType: DataSelectionListener.SelectedDataType,
    val displayIcons: Boolean = false,
    val iconMap: HashMap<String?, Int>? = null,
    val prevSelectedValue: String? = "",
    val closeBottomSheet: () -> Unit
) : RecyclerView.Adapter<GenericAdapterV2.GenericViewHolder>() {

    inner class GenericViewHolder(val view: ListItemGenericDataBinding) : RecyclerView.ViewHolder(view.root) {
        fun bindView(position: Int) {
            val displayName = values?.get(position)?.displayName
            view.textViewCountryBottomSheet.text = displayName
            // The handler reads the entry at the position given at bind time and reports it before
            // the sheet is closed.
            view.root.setOnClickListener {
                dataSelectionListener.onDataSelected(dataType, values?.get(position))
                closeBottomSheet()
            }
            if (displayIcons) {
                view.imageViewFlag.visibility = View.VISIBLE
                loadFlagFromUrl(view, values?.get(position)?.flagUrl)
            } else
                view.imageViewFlag.visibility = View.GONE

            // A null or empty prevSelectedValue marks no row. Otherwise every row whose
            // displayName equals it shows the check, so duplicate names each get one.
            if (!prevSelectedValue.isNullOrEmpty() && prevSelectedValue == displayName) {
                view.imageViewCheck.visibility = View.VISIBLE
            } else {
                view.imageViewCheck.visibility = View.GONE
            }

        }
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, position: Int): GenericViewHolder {
        val binding = ListItemGenericDataBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false)
        return GenericViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return values!!.size
    }


    override fun onBindViewHolder(viewHolder: GenericViewHolder, position: Int) {
        viewHolder.bindView(position)
    }

    /**
     * Replaces the whole list rather than filtering in place, so the caller passes the already
     * filtered entries. Every row is then rebound.
     */
    fun filterList(newData: List<GenericDataModel>) {
        values = newData
        notifyDataSetChanged()
    }

    /**
     * A null url hides the entire row root, not just the flag. Otherwise Glide loads the image
     * with the row's context, fits and crops it to a circle, and puts it into imageViewFlag.
     */
    private fun loadFlagFromUrl(view: ListItemGenericDataBinding, url: String?) {
        if (url == null) {
            view.root.visibility = View.GONE
        } else {
            view.root.visibility = View.VISIBLE
            Glide
                .with(view.root.context)
                .load(url)
                .fitCenter()
                .circleCrop()
                .into(view.imageViewFlag)
        }
    }

}
