/*
 * Sends analytics events from the screen where a creator builds or edits a post for a brief. Each
 * send method picks an event name, asks the PostBuilderEventPropertyBuilder made in init for a
 * property set, and hands both to EventRouter.sendEvent. Many methods choose the "Brief.EditPost."
 * prefix when isResubmission is true and "Brief.CreatePost." otherwise. Others use one fixed name
 * whatever the mode. setIdentityAndChannel passes channel and identity to the same builder that
 * every send method draws its properties from. Submit-for-approval is also logged to Firebase, and
 * practice submission also goes to Branch.
 */
package co.pridetix.tribeinfluencer.v2.analytics.eventhandler

import co.pridetix.tribeinfluencer.models.BriefModel
import co.pridetix.tribeinfluencer.v2.analytics.AnalyticEventContract
import co.pridetix.tribeinfluencer.v2.analytics.AnalyticsInstance
import co.pridetix.tribeinfluencer.v2.analytics.EventRouter
import co.pridetix.tribeinfluencer.v2.analytics.FirebaseAnalyticsHelper
import co.pridetix.tribeinfluencer.v2.analytics.datamanagers.BaseBriefEventPropertyBuilder
import co.pridetix.tribeinfluencer.v2.analytics.datamanagers.PostBuilderEventPropertyBuilder
import co.pridetix.tribeinfluencer.v2.models.Creator
import co.pridetix.tribeinfluencer.v2.models.IdentityV5

import com.dranorex.mediapicker.Media

import java.io.File


/**
 * brief, parent, briefUID and type are only forwarded to the property builder, in the order brief,
 * parent, type, briefUID. isResubmission is the only constructor value kept as a property.
 */
class PostBuilderEventsHandler(brief: BriefModel?, parent: String?, briefUID: String? = null, type:String?,val isResubmission: Boolean) :BaseBriefEventHandler() {

    /**
     * This is assigned only in init, yet it stays nullable. Each send method reads it with ?., so
     * a null builder would give EventRouter null properties rather than throw.
     */
    private var briefEventDataManager: PostBuilderEventPropertyBuilder? = null
    init {
        // The analytics instance is set up on every construction, before the builder exists and
        // before any event can be sent.
        AnalyticsInstance.initAnalyticsInstance()
        briefEventDataManager = PostBuilderEventPropertyBuilder(brief,parent,type,briefUID)
    }

    fun setIdentityAndChannel(channel:String?, identity: IdentityV5?){

        briefEventDataManager?.setIdentityAndChannelProperties(channel,identity)
    }

    /**
     * Exposes the post-builder property builder to BaseBriefEventHandler as its base type.
     */
    override val eventDataManager: BaseBriefEventPropertyBuilder? get() {
        return briefEventDataManager
    }

    fun sendViewEvent(){

        // Example: with isResubmission true the name is "Brief.EditPost.View"; with false it is
        // "Brief.CreatePost.View".
        val eventName = if (isResubmission){
            "Brief.EditPost.View"
        }else{
            "Brief.CreatePost.View"
        }
        EventRouter.sendEvent(eventName,briefEventDataManager?.getBaseProperties())

    }

    fun sendSetCaptionEvent(caption:String?){
        val eventName = if (isResubmission){
            "Brief.EditPost.SetCaption"
        }else{
            "Brief.CreatePost.SetCaption"
        }
        EventRouter.sendEvent(eventName,briefEventDataManager?.getPropertiesForCaption(caption))
    }

    fun sendSetPriceEvent(price:String?){

        val eventName = if (isResubmission){
            "Brief.EditPost.SetPrice"
        }else{
            "Brief.CreatePost.SetPrice"
        }
        EventRouter.sendEvent(eventName,briefEventDataManager?.getPropertiesForPrice(price))
    }

    fun sendAddTagsEvent(tags: List<String>?){

        // A null list sends no event at all, while an empty list still sends AddTags.
        if (tags!=null){
            val eventName = if (isResubmission){
                "Brief.EditPost.AddTags"
            }else{
                "Brief.CreatePost.AddTags"
            }
            EventRouter.sendEvent(eventName,briefEventDataManager?.getPropertiesForTags(tags))

        }
    }
    /**
     * The name is fixed to CreatePost even for a resubmission. error defaults to an empty string
     * when the caller gives none.
     */
    fun sendFirstSubmissionEvent(user: Creator?,error:String = "", success: Boolean){

        EventRouter.sendEvent("Brief.CreatePost.FirstSubmission",briefEventDataManager?.getPropertiesForFirstSubmission(user,error,success))

    }
    /**
     * Only mediaSource and success must be passed. The file type and file default to null, and
     * numberOfMedia defaults to 0.
     */
    fun sendAttachMediaEvent(mediaFileType: String? = null, mediaFile: File? = null, mediaSource: String?, numberOfMedia: Int? = 0, success: Boolean) {
         val eventName = if (isResubmission){
            "Brief.EditPost.AttachMedia"
        }else{
            "Brief.CreatePost.AttachMedia"
        }
        EventRouter.sendEvent(eventName,briefEventDataManager?.getPropertiesForAttachMedia(mediaFileType, mediaFile, mediaSource, numberOfMedia, success))

    }

    fun sendSubmitForApprovalEvent(success: Boolean,retryCount: Int,context:String?) {
        val eventName = if (isResubmission){
            "Brief.EditPost.SubmitForApproval"
        }else{
            "Brief.CreatePost.SubmitForApproval"
        }

        // The properties are built once, so EventRouter and Firebase get the same object under the
        // same event name.
        val props = briefEventDataManager?.getPropertiesForSubmitForApproval(success, retryCount, context)
        EventRouter.sendEvent(eventName,props)
        FirebaseAnalyticsHelper.logSubmitForApprovalEvent(eventName,props)

    }

    fun sendPracticeSubmissionEvent(success: Boolean){

        // The Branch tutorial-complete event follows the router event on every call, whatever the
        // value of success.
        EventRouter.sendEvent("Brief.CreatePost.PracticeSubmission",briefEventDataManager?.getPracticeSubmissionProperties(success))

        //Send tutorial-complete event to Branch
        BranchEventHandler.sendTutorialCompleteEvent()
    }
    /**
     * Account selection, add, connect, switch and choose events keep CreatePost names regardless
     * of isResubmission.
     */
    fun sendSelectAccountEvent(identity: IdentityV5?, autoSelect: Boolean, warningType: AnalyticEventContract.WarningType) {

        EventRouter.sendEvent("Brief.CreatePost.SelectAccount",briefEventDataManager?.getSelectAccountProperties(identity, autoSelect,warningType))

    }

    fun sendAddAccountEvent(){

        EventRouter.sendEvent("Brief.CreatePost.AddAccount",briefEventDataManager?.getBaseProperties())

    }

    fun sendAddNotesEvent() {
        val eventName = if (isResubmission){
            "Brief.EditPost.AddNotes"
        }else{
            "Brief.CreatePost.AddNotes"
        }
        EventRouter.sendEvent(eventName,briefEventDataManager?.getBaseProperties())

    }
    /**
     * This gallery event lies outside the Brief namespace and has no edit or create variant.
     */
    fun sendMediaPickEvent(isError:Boolean,error:String?,item: Media?) {

        EventRouter.sendEvent("CustomGallery.MediaSelection",briefEventDataManager?.getMediaPickEventProperties(isError, error, item))

    }

    fun sendRateCardEvent(){
        val eventName = if (isResubmission){
            "Brief.EditPost.RateCard"
        }else{
            "Brief.CreatePost.RateCard"
        }
        EventRouter.sendEvent(eventName,briefEventDataManager?.getBaseProperties())

    }

    fun sendPreviewBriefEvent(){
        val eventName = if (isResubmission){
            "Brief.EditPost.PreviewBrief"
        }else{
            "Brief.CreatePost.PreviewBrief"
        }
        EventRouter.sendEvent(eventName,briefEventDataManager?.getBaseProperties())
    }

    fun sendRemoveMediaEvent() {
        val eventName = if (isResubmission){
            "Brief.EditPost.RemoveMedia"
        }else{
            "Brief.CreatePost.RemoveMedia"
        }

        EventRouter.sendEvent(eventName,briefEventDataManager?.getBaseProperties())
    }

    fun sendReorderMediaEvent() {
        val eventName = if (isResubmission){
            "Brief.EditPost.ReorderMedia"
        }else{
            "Brief.CreatePost.ReorderMedia"
        }

        EventRouter.sendEvent(eventName,briefEventDataManager?.getBaseProperties())
    }

    fun sendContentPreviewEvent() {

        val eventName = if (isResubmission){
            "Brief.EditPost.ContentPreview"
        }else{
            "Brief.CreatePost.ContentPreview"
        }

        EventRouter.sendEvent(eventName,briefEventDataManager?.getBaseProperties())
    }


    fun sendConnectAccountEvent() {

        EventRouter.sendEvent("Brief.CreatePost.ConnectAccount",briefEventDataManager?.getBaseProperties())

    }
    fun sendSwitchAccountEvent() {

        EventRouter.sendEvent("Brief.CreatePost.SwitchAccount",briefEventDataManager?.getBaseProperties())

    }

    fun sendChooseAccountEvent(warningType: AnalyticEventContract.WarningType) {

        EventRouter.sendEvent("Brief.CreatePost.ChooseAccount",briefEventDataManager?.getChooseAccountProperties(warningType))
    }


    /**
     * launchedFrom goes into the properties, so one event name covers every entry point to the
     * pitch video.
     */
    fun sendPitchVideoEvent(launchedFrom: String) {

        EventRouter.sendEvent("HowtoPitch.View",briefEventDataManager?.getPitchViewProperties(launchedFrom))

    }

    /**
     * The exit event carries the duration the caller measured. This handler does no timing itself.
     */
    fun sendPitchVideoDurationEvent(duration: Long) {
        EventRouter.sendEvent("HowtoPitch.View.Exit",briefEventDataManager?.getPitchInfoExitProperties(duration))

    }


}
