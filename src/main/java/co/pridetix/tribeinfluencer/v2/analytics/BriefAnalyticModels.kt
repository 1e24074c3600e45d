/*
 * Flattens arrays of nullable brief models into event payload values, skipping null entries in
 * both outputs.
 */
package co.pridetix.tribeinfluencer.v2.analytics

import org.json.JSONArray

object BriefAnalyticModels {

    fun getAllIdsForEvent(models: Array<BriefAnalyticModel?>) : Array<Int> {
        // Models with a null briefId are dropped too.
        return models.mapNotNull {
            it?.briefId
        }.toTypedArray()
    }

    fun getBriefObjects(models: Array<BriefAnalyticModel?>) : String {
        val briefsArray = JSONArray()
        models.filterNotNull().forEach {
            briefsArray.put(it.getValidJson())
        }
        return briefsArray.toString()
    }
}
