/*
 * Tracks the media items the user has picked, caps them at maxSelection, and reports picks,
 * removals and validation errors to an optional Callback. Items are held in an insertion-ordered
 * set, so an item's 1-based position in the set is its selection order. getSelectionOrder reads
 * that position by file URI, and adjustSelectionOrdersForDisplay writes it back onto the items
 * after a removal. With maxSelection of 1 the picker acts as a single choice: a new selection
 * clears the previous pick, and deselection is refused.
 */
package com.dranorex.mediapicker

import android.net.Uri

class Selector(var maxSelection: Int = 1) : MediaPickerAdapter.Selector {

    interface Callback {
        fun onItemSelected(item: Media)
        fun onItemDeselected(item: Media)
        fun onItemError(item: Media, validationResult: ValidationResult)
    }

    /**
     * mutableSetOf keeps insertion order, and every position-based method here depends on that
     * order.
     */
    private val selectedItems = mutableSetOf<Media>()
    var callback: Callback? = null

    override fun getMaxSelections(): Int {
        return maxSelection
    }

    /**
     * Scans the set in order and compares each item's file URI, so the first pick returns 1 and
     * the second returns 2; it returns -1 when nothing matches.
     */
    override fun getSelectionOrder(galleryItem: Uri?): Int {
        for ((i, item) in selectedItems.withIndex()) {
            if (item.file?.uri == galleryItem) {
                return i + 1
            }
        }
        return -1
    }

    fun getSelectionCount(directoryId: String? = null): Int {
        return if (directoryId == null) selectedItems.size else selectedItems.count {
            it.file?.folderID == directoryId
        }
    }

    fun getSelectedItems(): ArrayList<Media> {
        val selectedItemsArrayList = arrayListOf<Media>()
        selectedItemsArrayList.addAll(selectedItems)
        return selectedItemsArrayList
    }

    override fun onSelect(item: Media) {
        if (maxSelection == 1) {
            selectedItems.forEach {
                onDeselect(it)
            }
        }
        // Stores the item only while it stays within the cap: with maxSelection 3 and three items
        // already held, 3 + 1 <= 3 fails and the item is not added.
        if (selectedItems.size + 1 <= maxSelection) {
            selectedItems.add(item)
        }
        callback?.onItemSelected(item)
    }

    override fun shouldContinueSelection(item: Media): Boolean {
        // in single selection mode a new item replaces the current one
        if (maxSelection == 1) {
            return true
        }
        return (selectedItems.size + 1 <= maxSelection)
    }

    override fun onDeselect(item: Media) {
        selectedItems.remove(item)
        // Renumbering is skipped in single mode, where onSelect never lets more than one item be
        // held.
        if (maxSelection > 1) {
            adjustSelectionOrdersForDisplay()
        }
        callback?.onItemDeselected(item)
    }

    override fun shouldContinueDeselection(item: Media): Boolean {
        if (maxSelection == 1) {
            return false
        }
        return (selectedItems.size - 1 >= 0)
    }

    override fun onItemError(item: Media, validationResult: ValidationResult) {
        callback?.onItemError(item, validationResult)
    }

    /**
     * Rewrites selectionOrder so the remaining picks read 1..n with no gap; removing the 2nd of
     * three items turns the old 3rd into 2.
     */
    private fun adjustSelectionOrdersForDisplay() {
        selectedItems.forEachIndexed { i, it ->
            it.selectionOrder = i + 1
        }
    }
}
