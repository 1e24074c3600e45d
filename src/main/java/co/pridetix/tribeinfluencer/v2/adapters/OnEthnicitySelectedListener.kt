/*
 * Callbacks an ethnicity picker uses to report a selection, a deselection, or that the selection
 * limit has been reached.
 */
package co.pridetix.tribeinfluencer.v2.adapters

import co.pridetix.tribeinfluencer.v2.models.EthnicityListItem

interface OnEthnicitySelectedListener {
    fun onEthnicitySelected(item: EthnicityListItem)
    fun onEthnicityDeselected(item: EthnicityListItem)
    fun onEthnicitySelectionLimitReached()
}
