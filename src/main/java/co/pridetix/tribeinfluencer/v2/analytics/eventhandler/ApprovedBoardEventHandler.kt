/*
 * Sends analytics events for the approved board screen of a brief and can be passed between
 * Android components as a Parcelable. The constructor arguments seed an
 * ApprovedBoardEventPropertyBuilder, which the base class also reaches through eventDataManager.
 * Base-class updates therefore change the properties these send methods use.
 */
package co.pridetix.tribeinfluencer.v2.analytics.eventhandler

import android.os.Parcel
import android.os.Parcelable

import co.pridetix.tribeinfluencer.models.BriefModel
import co.pridetix.tribeinfluencer.v2.analytics.AnalyticsInstance
import co.pridetix.tribeinfluencer.v2.analytics.EventRouter
import co.pridetix.tribeinfluencer.v2.analytics.datamanagers.ApprovedBoardEventPropertyBuilder

class ApprovedBoardEventHandler(val briefModel: BriefModel?, val parentView: String?,
                                val parentViewIndex: Int?,
                                val briefUID: String?): BaseBriefEventHandler(), Parcelable {

    /**
     * Always set in init, so the null checks on it in the send methods never skip in practice.
     */
    var approvedBoardEventPropertyBuilder: ApprovedBoardEventPropertyBuilder? = null

    init{
        AnalyticsInstance.initAnalyticsInstance()
        approvedBoardEventPropertyBuilder = ApprovedBoardEventPropertyBuilder(briefModel, parentView, parentViewIndex, briefUID)
    }

    /**
     * Reads fields in the same order writeToParcel writes them: brief, parent view, index, UID.
     */
    constructor(parcel: Parcel) : this(
        parcel.readSerializable() as BriefModel,
        parcel.readString(),
        parcel.readInt(),
        parcel.readString()) {
    }

    override val eventDataManager: ApprovedBoardEventPropertyBuilder?
        get() = approvedBoardEventPropertyBuilder

    fun sendApprovedBoardLaunchedEvent() {
        EventRouter.sendEvent("Brief.View.ApprovedBoard.Launched", approvedBoardEventPropertyBuilder?.getBaseProperties())
    }

    fun sendApprovedBoardDismissedEvent() {
        EventRouter.sendEvent("Brief.View.ApprovedBoard.Dismissed", approvedBoardEventPropertyBuilder?.getBaseProperties())
    }

    fun sendApprovedBoardSubmissionViewEvent(submissionIndex: Int) {
        EventRouter.sendEvent("Brief.View.ApprovedBoard.Submission.View", approvedBoardEventPropertyBuilder?.getPropertiesForSubmissionView(submissionIndex))
    }

    /**
     * Writes the constructor values, not later changes made through updateEventData or
     * updateParentView, which live only in the builder.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeSerializable(briefModel)
        parcel.writeString(parentView)
        parcel.writeInt(parentViewIndex!!)
        parcel.writeString(briefUID)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ApprovedBoardEventHandler> {
        override fun createFromParcel(parcel: Parcel): ApprovedBoardEventHandler {
            return ApprovedBoardEventHandler(parcel)
        }

        override fun newArray(size: Int): Array<ApprovedBoardEventHandler?> {
            return arrayOfNulls(size)
        }
    }

}
