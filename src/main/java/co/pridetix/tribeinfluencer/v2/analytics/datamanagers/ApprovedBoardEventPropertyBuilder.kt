/*
 * Builds brief event properties for approved board views, returning the shared brief map as its
 * base and adding a submission index for each submission view event.
 */
package co.pridetix.tribeinfluencer.v2.analytics.datamanagers

import co.pridetix.tribeinfluencer.models.BriefModel

import com.segment.analytics.Properties

/**
 * Remarks: This builder is used for all ApprovedBoard Based Views in the application
 */
class ApprovedBoardEventPropertyBuilder(briefModel: BriefModel?, parentView: String?, parentViewIndex:Int?, briefUID : String?) : BaseBriefEventPropertyBuilder(briefModel, parentView, parentViewIndex, briefUID) {

    /**
     * Returns the live shared map itself, so callers must copy it before adding event keys.
     */
    override fun getBaseProperties(): Properties {
        return properties
    }

    /**
     * Works on a copy, so Index never ends up in the shared brief map.
     */
    fun getPropertiesForSubmissionView(index: Int): Properties{
        val properties =  getNewPropertiesObjectWithBaseData()
        properties["Index"] = index
        return properties
    }
}
