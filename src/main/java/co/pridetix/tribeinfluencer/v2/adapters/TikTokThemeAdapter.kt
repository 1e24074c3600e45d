/*
 * Shows one checkbox row per TikTok theme from the session bootstrap and records which themes the
 * user has ticked. Taps go from the listener set in bindView to checkAndAddTheme or removeTheme.
 * These update two parallel lists that other code reads: selectedThemes and
 * selectedThemePositions. Each row's tick is rebuilt from selectedThemes on every bind, so after
 * the selection is cleared, notifyDataSetChanged redraws the rows that are no longer ticked.
 */
package co.pridetix.tribeinfluencer.v2.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.CheckBox

import androidx.recyclerview.widget.RecyclerView

import co.pridetix.tribeinfluencer.databinding.RowTiktokThemeBinding
import co.pridetix.tribeinfluencer.manager.Session
import co.pridetix.tribeinfluencer.network.model.response.TikTokTheme

class TikTokThemeAdapter: RecyclerView.Adapter<TikTokThemeAdapter.TikTokThemeViewHolder>() {

    /**
     * Read once when the adapter is built; a null bootstrap or theme list gives zero rows through
     * getItemCount.
     */
    var tikTokThemes: List<TikTokTheme>? = Session.instance?.getBootstrap()?.tiktokThemes
    /**
     * Index i here pairs with index i in selectedThemePositions.
     */
    val selectedThemes = ArrayList<TikTokTheme>()
    val selectedThemePositions = ArrayList<Int>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) : TikTokThemeViewHolder {
        val view = RowTiktokThemeBinding.inflate(LayoutInflater.from(parent.context))
        return TikTokThemeViewHolder(view)
    }

    override fun getItemCount() = tikTokThemes?.size ?: 0

    override fun onBindViewHolder(holder: TikTokThemeViewHolder, position: Int) {
        holder.bindView(position)
    }

    inner class TikTokThemeViewHolder(val view: RowTiktokThemeBinding) : RecyclerView.ViewHolder(view.root) {
        fun bindView(position: Int) {
            view.tvTikTokTheme.text = tikTokThemes?.get(position)?.displayName
            val theme = tikTokThemes?.get(position)
            // Recycled rows take their tick from the current selection, not from the state the
            // view last showed.
            view.cbTikTokTheme.isChecked = selectedThemes.contains(theme)
            view.cbTikTokTheme.setOnClickListener {
                // The click listener runs after the checkbox toggles, so checked means the user
                // has just ticked it.
                if ((it as CheckBox).isChecked){
                    checkAndAddTheme(theme, position)
                }else{
                    removeTheme(theme)
                }
            }
        }

        // A "none of the above" theme cannot be selected together with any other theme
        private fun checkAndAddTheme(theme: TikTokTheme?, position: Int) {
            // Example: with A and B selected, ticking "none above" leaves only "none above".
            // Ticking C after that clears it and leaves only C.
            if (theme != null && theme.isNoneAbove()) {
                clearAndAddTheme(theme, position)
            }else{
                if (doesSelectedThemeContainsNoneAbove()) {
                    clearAndAddTheme(theme, position)
                }else {
                    addTheme(theme, position)
                    notifyDataSetChanged()
                }
            }
        }

        private fun addTheme(theme: TikTokTheme?, position: Int) {
            // Null and duplicate themes are skipped, and a position is added only with its theme.
            if (!selectedThemes.contains(theme) && theme != null) {
                selectedThemes.add(theme)
                selectedThemePositions.add(position)
            }
        }

        /**
         * The theme and its position are removed together, and clearing empties both lists, so
         * selectedThemePositions stays in step with selectedThemes.
         */
        private fun removeTheme(theme: TikTokTheme?) {
            if (selectedThemes.contains(theme)) {
                // The index must be read before the theme is removed, because indexOf would return
                // -1 afterwards.
                selectedThemePositions.removeAt(selectedThemes.indexOf(theme))
                selectedThemes.remove(theme)
            }
        }

        /**
         * True when any selected theme is a "none above" theme.
         */
        private fun doesSelectedThemeContainsNoneAbove() = selectedThemes.map { it.isNoneAbove() }.contains(true)

        private fun clearAndAddTheme(theme: TikTokTheme?, position: Int) {
            selectedThemes.clear()
            selectedThemePositions.clear()
            addTheme(theme, position)
            // Redraws every row so rows dropped by the clear show unticked.
            notifyDataSetChanged()
        }

    }
}
