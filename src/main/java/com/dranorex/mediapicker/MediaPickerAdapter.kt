/*
 * Shows media thumbnails in a RecyclerView and keeps each Media item's selection and error flags
 * in step with a Selector. A tap goes from the ViewHolder's click listener to the adapter's shared
 * selectionListener, which asks the Selector whether to continue and runs the Validator before
 * selecting. It then writes isSelected, showErrorIndicator and selectionOrder onto the Media and
 * notifies the changed rows, and bind draws badges from those fields. The Selector holds the
 * selection order, while selectedItems is the adapter's local copy of the selected items. setItems
 * must run before setSelectedItems, because restoreSelections fills in the indexInList values that
 * setSelectedItems uses as positions.
 */
package com.dranorex.mediapicker

import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import kotlinx.android.synthetic.main.item_media_thumb.view.*
import java.io.File

/**
 * The Selector decides whether a tap may select or deselect and supplies order numbers, and the
 * Validator checks an item before it can be selected.
 */
internal class MediaPickerAdapter(
    private val selector: Selector,
    private val validator: Validator
) : RecyclerView.Adapter<MediaPickerAdapter.ViewHolder>() {

    /**
     * Indexed by adapter position, and restoreSelections sets each item's indexInList to its index
     * here.
     */
    private val mediaList: MutableList<Media> = mutableListOf()

    /**
     * Used to renumber the remaining items after a deselection and to clear the earlier selection
     * in single-select mode; it gains an item only when validation passes.
     */
    private val selectedItems: MutableList<Media> = mutableListOf()

    private var errorCallbacks: ErrorCallbacks? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_media_thumb, parent, false)

        // Each holder reads the multi-select mode once, when it is created.
        return ViewHolder(view, isMultiSelect()).apply {
            // Every holder shares one listener, so all taps reach the adapter's state.
            setSelectionListener(this@MediaPickerAdapter.selectionListener)
        }
    }

    override fun getItemCount() = mediaList.size

    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
        viewHolder.bind(mediaList[position])
    }

    /**
     * The selection copy is reset and then rebuilt from the Selector; for example, if the Selector
     * returns order 2 for the third item's URI, that item becomes selected with order 2 and is
     * added to selectedItems.
     */
    fun setItems(items: List<Media>) {
        selectedItems.clear()
        mediaList.clear()
        mediaList.addAll(items)

        restoreSelections()

        notifyDataSetChanged()
    }

    /**
     * Each shown item whose URI matches an entry takes that entry's order, and the matches are
     * then replayed through onSelect in ascending order as if tapped; for example, matches at
     * positions 5 (order 2) and 0 (order 1) give onSelect(0) and then onSelect(5).
     */
    fun setSelectedItems(selectedItems: ArrayList<Media>) {
        val draftSelectedList = mediaList.filter { item ->
            var isMatched = false
            // There is no break, so if several entries share a URI the last one's order wins; two
            // items with a null file or URI also match, because null equals null in Kotlin.
            selectedItems.forEach { selectedItem ->
                if (selectedItem.file?.uri == item.file?.uri) {
                    isMatched = true
                    item.selectionOrder = selectedItem.selectionOrder
                }
            }

            isMatched
        }.sortedBy {
            it.selectionOrder
        }

        // Uses indexInList rather than the index in the filtered list, so restoreSelections must
        // already have run.
        draftSelectedList
            .map { it.indexInList }
            .forEach { index -> selectionListener.onSelect(index) }
    }

    fun getErrorCallbacks(): ErrorCallbacks? = errorCallbacks

    fun setErrorCallbacks(errorCallbacks: ErrorCallbacks?) {
        this.errorCallbacks = errorCallbacks
    }

    /**
     * Any maximum other than exactly 1, including 0 or a negative value, counts as multi-select.
     */
    private fun isMultiSelect() = selector.getMaxSelections() != 1

    /**
     * Every item gets its indexInList here whether or not it is selected.
     */
    private fun restoreSelections() {
        mediaList.withIndex().forEach {
            val selectionOrder = selector.getSelectionOrder(it.value.file?.uri)
            if (selectionOrder != Selector.NO_SELECTION) {
                selectedItems.add(it.value)
                it.value.isSelected = true
                it.value.selectionOrder = selectionOrder
            }

            it.value.indexInList = it.index
        }
    }

    private val selectionListener = object : ViewHolder.OnGalleryItemSelectedListener {

        override fun onErrorClicked(position: Int) {
            val item = mediaList[position]
            errorCallbacks?.onErrorClicked(item)
        }

        // Toggles the item; the animation flag is set before the Selector is asked, so if the
        // Selector refuses, no row is notified and the flag stays set until the item is next
        // bound.
        override fun onSelect(position: Int) {
            val item = mediaList[position]
            item.shouldAnimateSelection = true

            if (item.isSelected) {
                if (selector.shouldContinueDeselection(item)) {
                    selector.onDeselect(item)
                    performDeselection(position)
                }
            } else {
                // A failed validation still reaches performSelection with isError true, which
                // shows the error badge without marking the item selected, and the Selector hears
                // of it through onItemError rather than onSelect.
                if (selector.shouldContinueSelection(item)) {
                    val result = validator.validate(item)
                    if (result.isValid) {
                        selector.onSelect(item)
                        selectedItems.add(item)
                    } else {
                        selector.onItemError(item, result)
                    }

                    performSelection(position, !result.isValid)
                }
            }
        }
    }

    /**
     * Runs after selector.onDeselect, so the remaining items re-read their order from the
     * Selector; if it renumbers orders 1,2,3 after 1 is removed, the rows show 1,2.
     */
    private fun performDeselection(position: Int) {
        mediaList[position].isSelected = false
        mediaList[position].showErrorIndicator = false
        selectedItems.remove(mediaList[position])
        notifyItemChanged(position)

        selectedItems.forEach {
            it.selectionOrder = selector.getSelectionOrder(it.file?.uri)
            notifyItemChanged(it.indexInList)
        }
    }

    /**
     * Runs after selector.onSelect, so in multi-select mode the order read here already includes
     * this item.
     */
    private fun performSelection(position: Int, isError: Boolean) {
        if (isMultiSelect()) {
            mediaList[position].apply {
                showErrorIndicator = isError
                if (isError.not()) {
                    isSelected = true
                }
                selectionOrder = selector.getSelectionOrder(file?.uri)
                indexInList = position
            }
            notifyItemChanged(position)
        } else {
            // In single-select mode, the earlier items are cleared and redrawn, but they stay in
            // selectedItems.
            if (selectedItems.isNotEmpty()) {
                selectedItems.forEach {
                    it.isSelected = false
                    it.showErrorIndicator = false
                    notifyItemChanged(it.indexInList)
                }
            }

            mediaList[position].apply {
                showErrorIndicator = isError
                if (isError.not()) {
                    isSelected = true
                }
                // In single-select mode the order is always 1, without asking the Selector.
                selectionOrder = 1
                indexInList = position
            }
            notifyItemChanged(position)
        }
    }

    /**
     * Only the shown list is emptied; selectedItems keeps its contents until the next setItems.
     */
    fun clear() {
        mediaList.clear()
        notifyDataSetChanged()
    }

    interface ErrorCallbacks {
        fun onErrorClicked(media: Media)
    }

    class ViewHolder(itemView: View, private val isMultiSelect: Boolean) : RecyclerView.ViewHolder(itemView) {

        private var selectionListener: OnGalleryItemSelectedListener? = null

        init {
            itemView.setOnClickListener {
                // adapterPosition can be NO_POSITION (-1) while the adapter is updating; such taps
                // are ignored.
                if (adapterPosition != RecyclerView.NO_POSITION) {
                    selectionListener?.onSelect(adapterPosition)
                }
            }

            // A tap on the error badge reports the error instead of toggling selection.
            itemView.imgErrorIndicator.setOnClickListener {
                if (adapterPosition != RecyclerView.NO_POSITION) {
                    selectionListener?.onErrorClicked(adapterPosition)
                }
            }
        }

        /**
         * Holders are recycled, so every visual field is set on each bind, whatever the item.
         */
        fun bind(item: Media) {
            // The string form of the URI is used as a file path for the thumbnail.
            Glide
                .with(itemView.context)
                .load(File(item.file?.uri?.toString()))
                .centerCrop()
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(itemView.imgThumb)

            if (item.file?.type == MediaType.MEDIA_TYPE_VIDEO) {
                itemView.imgVideoIndicator.isVisible = true
                itemView.txtVideoDuration.isVisible = true
                itemView.txtVideoDuration.text = millisecondsToSecondsAndMinutes(item.file!!.duration)
            } else {
                itemView.imgVideoIndicator.isVisible = false
                itemView.txtVideoDuration.isVisible = false
            }

            // In single-select mode the numbered badge always goes through deselect, so only
            // multi-select shows it.
            if (item.isSelected && isMultiSelect) {
                select(item)
            } else {
                deselect(item)
            }

            if (isMultiSelect) {
                itemView.txtSelectionIndicator.text = item.selectionOrder.toString()
            }

            itemView.imgErrorIndicator.isVisible = item.showErrorIndicator

            // The badge hides itself after a 4000 ms delay and a 100 ms shrink, and clears the
            // item's flag so a later bind doesn't show it again.
            if (item.showErrorIndicator) {
                hideErrorIndicator {
                    itemView.imgErrorIndicator.isVisible = false
                    item.showErrorIndicator = false
                }
            }
        }

        fun getSelectionListener(): OnGalleryItemSelectedListener? = selectionListener

        fun setSelectionListener(selectionListener: OnGalleryItemSelectedListener?) {
            this.selectionListener = selectionListener
        }

        /**
         * Scale is reset to 1 first, so a recycled view whose earlier shrink left it at 0 starts
         * full size.
         */
        private fun hideErrorIndicator(endAction: () -> Unit) {
            itemView.imgErrorIndicator.apply {
                scaleX = 1f
                scaleY = 1f
                animate()
                    .scaleX(0f)
                    .scaleY(0f)
                    .setStartDelay(4000)
                    .withEndAction(endAction)
                    .setDuration(100)
            }
        }

        /**
         * The shrink animation plays only once, right after a tap; later binds just hide the
         * badge.
         */
        private fun deselect(item: Media) {
            if (item.shouldAnimateSelection) {
                item.shouldAnimateSelection = false
                itemView.txtSelectionIndicator.apply {
                    scaleX = 1f
                    scaleY = 1f
                    animate()
                        .scaleX(0f)
                        .scaleY(0f).duration = 100
                }
            } else {
                itemView.txtSelectionIndicator.isVisible = false
            }
        }

        /**
         * The non-animated path cancels any running animation, such as a shrink started while the
         * view showed another item, and restores full scale.
         */
        private fun select(item: Media) {
            if (item.shouldAnimateSelection) {
                item.shouldAnimateSelection = false
                itemView.txtSelectionIndicator.apply {
                    isVisible = true
                    scaleX = 0f
                    scaleY = 0f
                    animate().scaleX(1f).scaleY(1f).duration = 100
                }
            } else {
                itemView.txtSelectionIndicator.apply {
                    animate().cancel()
                    scaleX = 1f
                    scaleY = 1f
                    isVisible = true
                }
            }
        }

        /**
         * Integer division drops partial seconds and minutes have no upper limit: 125000 ms gives
         * "2:05", 1999 ms gives "0:01" and 3725000 ms gives "62:05".
         */
        private fun millisecondsToSecondsAndMinutes(milliseconds: Long): String {
            val seconds = milliseconds / 1000
            val minutes = seconds / 60
            val remainingSeconds = seconds % 60

            val formattedSeconds = if (remainingSeconds < 10) "0$remainingSeconds" else "$remainingSeconds"

            return "$minutes:$formattedSeconds"
        }

        internal interface OnGalleryItemSelectedListener {
            fun onSelect(position: Int)

            fun onErrorClicked(position: Int)
        }
    }

    /**
     * Implementors establish rules on which items can be selected and how selection and deselection behaves.
     */
    interface Selector {
        companion object {
            /**
             * Value that getSelectionOrder returns for an item that is not selected.
             */
            const val NO_SELECTION = -1
        }

        /**
         * You can customize the selection behavior of the gallery and even allow single-select only or restrict
         * selections over N items, or disable multi-select
         */
        fun getMaxSelections(): Int

        /**
         * Return true if your handler already reached the maximum number of selections to allow for possible
         * deselection even if a [getMaxSelections] was already reached
         */
        fun shouldContinueDeselection(item: Media): Boolean

        /**
         * Return true if your handler allows possible selection based on its validation of file type, dimensions, etc.
         */
        fun shouldContinueSelection(item: Media): Boolean

        /**
         * Called when the user taps to select an item AND it was successfully selected.
         *
         * This is your callback that receives selected gallery items and in here, the Selector can also modify or enhance these items
         */
        fun onSelect(item: Media)

        /**
         * Called when the user taps to deselect an item AND it was successfully deselected.
         *
         * This is your callback that receives de-selected gallery items and in here, the Selector can also modify or enhance these items
         */
        fun onDeselect(item: Media)

        /**
         * Called when the item selection failed due to failed validation (see the Validator interface)
         */
        fun onItemError(item: Media, validationResult: ValidationResult)

        /**
         * Returns the order by file URI or [NO_SELECTION]. The order is the place in the selection sequence.
         * First file, e.g. 1, Second, e.g. 2, etc.
         * You should likely keep a list of items and if not found, return -1, otherwise return their matching index
         */
        fun getSelectionOrder(galleryItem: Uri? = null): Int
    }
}
