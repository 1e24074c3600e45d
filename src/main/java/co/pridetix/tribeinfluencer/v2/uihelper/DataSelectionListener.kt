/*
 * Callback that reports which kind of data the user picked and the chosen item, which may be null.
 */
package co.pridetix.tribeinfluencer.v2.uihelper

import co.pridetix.tribeinfluencer.network.model.response.GenericDataModel

interface DataSelectionListener {
    fun onDataSelected(selectedDataType: SelectedDataType, selected: GenericDataModel?)

    enum class SelectedDataType {
        GENDER, COUNTRY, STATE, PAYOUT_COUNTRY, ETHNICITY
    }
}
