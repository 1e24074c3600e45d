/*
 * Shared brief analytics for handlers that supply their own property builder. Subclasses provide
 * eventDataManager. Update calls forward to it, and gallery events read properties from it. A null
 * builder makes updates do nothing and sends gallery events with null properties.
 */
package co.pridetix.tribeinfluencer.v2.analytics.eventhandler

import co.pridetix.tribeinfluencer.models.BriefModel
import co.pridetix.tribeinfluencer.v2.analytics.EventRouter
import co.pridetix.tribeinfluencer.v2.analytics.datamanagers.BaseBriefEventPropertyBuilder

abstract class BaseBriefEventHandler {

    abstract val eventDataManager: BaseBriefEventPropertyBuilder?

    fun updateEventData(briefModel: BriefModel?, parentViewIndex: Int?) {
        eventDataManager?.updateBriefEventData(briefModel, parentViewIndex)
    }

    fun updateParentView(parentView: String?) {
        eventDataManager?.updateParentView(parentView)
    }

    fun sendGalleryLaunchedEvent(isResubmission: Boolean) {
        // isResubmission picks EditPost names over CreatePost, and both gallery events share one
        // property set.
        val event =
            if (isResubmission) "Brief.EditPost.GalleryLaunched" else "Brief.CreatePost.GalleryLaunched"
        EventRouter.sendEvent(event, eventDataManager?.propertiesForGalleryEvent)
    }

    fun sendGalleryCancelledEvent(isResubmission: Boolean) {
        val event =
            if (isResubmission) "Brief.EditPost.GalleryCancelled" else "Brief.CreatePost.GalleryCancelled"
        EventRouter.sendEvent(event, eventDataManager?.propertiesForGalleryEvent)
    }

}
