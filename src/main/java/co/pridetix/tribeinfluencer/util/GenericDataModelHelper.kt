/*
 * Returns a copy of the models sorted by display name; the input list is left unchanged.
 */
package co.pridetix.tribeinfluencer.util

import co.pridetix.tribeinfluencer.network.model.response.GenericDataModel

object GenericDataModelHelper {
    fun sortByName(data: List<GenericDataModel>): List<GenericDataModel> {
        return data.sortedBy { it.displayName }
    }
}
