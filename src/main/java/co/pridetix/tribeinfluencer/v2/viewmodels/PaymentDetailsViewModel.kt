/*
 * Holds the tax registration baseline (tax number and registered flag) for the payment details
 * screen, saves edits through the session, and detects whether the form differs from that
 * baseline. setUserData must run first, because prevBankInfo and currentABNStatus are the values
 * isPaymentInfoSameAsBefore compares against. updateInfluencer copies the session influencer into
 * a request, overrides only the two tax fields, and reports the result to the listener set by
 * setPaymentMethodListener.
 */
package co.pridetix.tribeinfluencer.v2.viewmodels

import android.annotation.SuppressLint

import co.pridetix.tribeinfluencer.manager.Session
import co.pridetix.tribeinfluencer.v2.analytics.eventhandler.YouEventHandler
import co.pridetix.tribeinfluencer.v2.models.Creator
import co.pridetix.tribeinfluencer.v2.models.CreatorCallback
import co.pridetix.tribeinfluencer.v2.models.InfluencerRequest
import co.pridetix.tribeinfluencer.v2.models.PayoutDetails
import co.pridetix.tribeinfluencer.v2.ui.uihelpers.PaymentDetailsHelper

class PaymentDetailsViewModel() : BaseUserDetailsViewModel() {
    private var paymentMethodListener: PaymentMethodListener? = null
    /**
     * True when the loaded tax number is non-null, even if it is an empty string.
     */
    private var currentABNStatus: Boolean? = false
    private var prevBankInfo: PayoutDetails? = null

    override fun setUserData(user: Creator?) {
        prevBankInfo = PayoutDetails().apply {
            taxNumber = user?.influencer?.taxNumber
            isTaxRegistered = user?.influencer?.isTaxRegistered ?: false
        }
        currentABNStatus = user?.influencer?.taxNumber != null
    }

    fun setPaymentMethodListener(paymentMethodListener: PaymentMethodListener) {
        this.paymentMethodListener = paymentMethodListener
    }

    fun updateInfluencer(
        isTaxRegistered: Boolean?, taxNumber: String?
    ) {
        val request = InfluencerRequest()
        // Copying first keeps every other influencer field as it is in the session, so the patch
        // changes only the tax values.
        request.copyInfluencer(Session.getInstance()?.influencer)
        request.taxRegistered = isTaxRegistered
        request.taxNumber = taxNumber

        Session.getInstance()?.patchInfluencer(request, object : CreatorCallback {
            override fun onSuccess(creator: Creator?) {
                // Only isTaxRegistered is filled in from the response; the other PayoutDetails
                // fields keep their defaults. If no listener is set, results are dropped.
                paymentMethodListener?.onSaved(PayoutDetails(
                    isTaxRegistered = creator?.influencer?.isTaxRegistered ?: false
                ))
            }

            override fun onError(errorMessage: String?) {
                paymentMethodListener?.onError(errorMessage)
            }
        })

    }

    @SuppressLint("CheckResult")
    fun sendPaymentSetEvent(bankInfo: PayoutDetails?, context: String, success: Boolean) {
        val eventHandler = YouEventHandler()
        eventHandler.sendPaymentMethodSetEvent(
            currentUserData,
            bankInfo?.payoutMethod,
            bankInfo?.isTaxRegistered,
            context,
            success
        )
    }

    /**
     * Example: a baseline with a null tax number and status false, compared with a form showing
     * status false and an empty field, returns true. The same baseline with the field set to "123"
     * compares null with "123" and returns false.
     */
    fun isPaymentInfoSameAsBefore(paymentDetailsHelper: PaymentDetailsHelper?): Boolean {
        if (currentABNStatus != paymentDetailsHelper?.getABNOrVATStatus())
            return false
        // A missing stored number counts as unchanged against an empty field; otherwise the exact
        // comparison below decides.
        if (prevBankInfo?.taxNumber == null) {
            if (paymentDetailsHelper?.getABNOrVAT()?.isEmpty() == true)
                return true
        }
        return isABNUnchanged(paymentDetailsHelper)
    }

    /**
     * Both the number and the registered flag must match the baseline.
     */
    private fun isABNUnchanged(paymentDetailsHelper: PaymentDetailsHelper?) =
        prevBankInfo?.taxNumber == paymentDetailsHelper?.getABNOrVAT() && prevBankInfo?.isTaxRegistered == paymentDetailsHelper?.isGSTRegistered()


    interface PaymentMethodListener {
        fun onSaved(payoutDetails: PayoutDetails?)
        fun onError(error: String?)
    }

    enum class PaymentSchedule(val option: String) {
        NO_FEE("forty_eight_hours_no_fee")
    }
}
