/*
 * Reports brief submit, publish and view, tutorial completion and signup completion to Branch.
 * Each method starts from a Branch standard event, adds content or custom data, and sets an alias
 * equal to the app's own event name. It then logs the event with the application context from
 * App.getInstance.
 */
package co.pridetix.tribeinfluencer.v2.analytics.eventhandler

import android.content.Context

import co.pridetix.tribeinfluencer.global.App
import co.pridetix.tribeinfluencer.models.BaseSubmission
import co.pridetix.tribeinfluencer.v2.analytics.datamanagers.BranchEventDataBuilder

import com.segment.analytics.Properties

import io.branch.indexing.BranchUniversalObject
import io.branch.referral.Branch
import io.branch.referral.util.BRANCH_STANDARD_EVENT
import io.branch.referral.util.BranchEvent

object BranchEventHandler {

    fun sendBriefSubmitEvent(
        universalObject: BranchUniversalObject?,
        data: BaseSubmission?
    ) {
        val branchEvent = BranchEvent(BRANCH_STANDARD_EVENT.INITIATE_PURCHASE)
        // A null universal object sends the event without content items.
        if (universalObject != null) {
            branchEvent.addContentItems(universalObject)
        }
        BranchEventDataBuilder.addPropertiesForSubmitEvent(branchEvent, data)
        branchEvent.setCustomerEventAlias("Brief.CreatePost.Submit")
        branchEvent.logEvent(App.getInstance() as Context)
    }

    fun sendBriefPublishEvent(data: BaseSubmission?) {
        val branchEvent = BranchEvent(BRANCH_STANDARD_EVENT.PURCHASE)
        BranchEventDataBuilder.addPropertiesForPublishEvent(branchEvent, data)
        branchEvent.setCustomerEventAlias("Posts.Approved.Publish")
        branchEvent.logEvent(App.getInstance() as Context)
    }

    fun sendBriefViewEvent(universalObject: BranchUniversalObject?, data: Properties?) {
        val branchEvent = BranchEvent(BRANCH_STANDARD_EVENT.VIEW_ITEM)
        if (universalObject != null) {
            branchEvent.addContentItems(universalObject)
        }
        BranchEventDataBuilder.addPropertiesForBriefViewEvent(branchEvent, data)
        branchEvent.setCustomerEventAlias("Brief.View")
        branchEvent.logEvent(App.getInstance() as Context)
    }

    fun sendTutorialCompleteEvent() {
        val branchEvent = BranchEvent(BRANCH_STANDARD_EVENT.COMPLETE_TUTORIAL)
        branchEvent.setCustomerEventAlias("Brief.CreatePost.PracticeSubmission")
        branchEvent.logEvent(App.getInstance() as Context)
    }

    fun sendSignupCreateAccountDoneEvent(id: Long?, success: Boolean) {
        // Sets the Branch identity and a user_id property only for a non-null id, for example 42
        // becomes "42". Success is always stored as the string "true" or "false".
        val branchEvent = BranchEvent(BRANCH_STANDARD_EVENT.COMPLETE_REGISTRATION)
        if (id != null) {
            Branch.getInstance().setIdentity(id.toString())
            branchEvent.addCustomDataProperty("user_id", id.toString())
        }
        branchEvent.setCustomerEventAlias("Signup.CreateAccount.Done")
        branchEvent.addCustomDataProperty("success", success.toString())
        branchEvent.logEvent(App.getInstance() as Context)
    }
}
