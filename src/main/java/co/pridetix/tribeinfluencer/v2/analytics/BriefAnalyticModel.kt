package co.pridetix.tribeinfluencer.v2.analytics

import org.json.JSONObject

/*
    ID: Brief ID
    lbl: Label for any of this data, eg. "Shoes", "Pants"
    p: Position in a list
 */
data class BriefAnalyticModel (val briefId: Int?, val label: String = "", val position: Int) {

    fun getValidJson(): JSONObject {
        return JSONObject().apply {
            put("id", briefId) // Always present
            // An empty label is left out of the JSON rather than sent as "".
            if (label.isNotEmpty()) {
                put("lbl", label)
            }
            // Position is 0-based in code, so index 0 is sent as p = 1.
            put("p", position + 1) //Converting 0 based position to 1 based position
        }
    }
}
