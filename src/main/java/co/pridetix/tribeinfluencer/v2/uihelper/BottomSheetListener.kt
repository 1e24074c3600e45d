/*
 * Contract for opening a selection sheet of GenericDataModel items, closing it, and querying
 * whether it is open.
 */
package co.pridetix.tribeinfluencer.v2.uihelper

import co.pridetix.tribeinfluencer.network.model.response.GenericDataModel

interface BottomSheetListener {
    fun openBottomSheet(
        searchable: Boolean,
        selectedDataType: DataSelectionListener.SelectedDataType,
        data: List<GenericDataModel>?,
        prevSelectedValue: String? = ""
    )

    fun closeBottomSheet()

    fun isBottomSheetOpen(): Boolean
}
