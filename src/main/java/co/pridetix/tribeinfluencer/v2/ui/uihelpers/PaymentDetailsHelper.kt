/*
 * Drives the tax-number part of a payment-details screen. It reads the payout currency of a
 * Creator to pick an Australian, UK or fallback US layout, then fills the number and switches from
 * the session influencer, and reports the switch states and text back to callers. The swABN switch
 * is the hub: its listener shows or hides the options row, and the filling code toggles it in
 * code. Because of that, setupListeners should run before modifyLayoutBasedOnRegion so that filled
 * values reveal the row. The layout step sets the region state (currentRegion, block lengths,
 * error text), which filling, validation and the text watcher read later.
 */
package co.pridetix.tribeinfluencer.v2.ui.uihelpers

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.CompoundButton

import co.pridetix.tribeinfluencer.R
import co.pridetix.tribeinfluencer.databinding.FragmentPaymentDetailsV2Binding
import co.pridetix.tribeinfluencer.manager.Session
import co.pridetix.tribeinfluencer.ui.activities.WebContentPreviewActivity
import co.pridetix.tribeinfluencer.util.DisplayUtils
import co.pridetix.tribeinfluencer.v2.business.FirebaseRemoteConfigHelper
import co.pridetix.tribeinfluencer.v2.business.TextViewUtils
import co.pridetix.tribeinfluencer.v2.models.Creator
import co.pridetix.tribeinfluencer.v2.models.PayoutDetails

import com.google.android.material.textfield.TextInputLayout

class PaymentDetailsHelper(val activity: Activity?, val view: FragmentPaymentDetailsV2Binding) {

    /**
     * Derived from the binding's root view on each access, so it does not depend on activity being
     * non-null.
     */
    val context: Context?
        get() = view.root.context

    /**
     * Payout currency code of the last Creator passed to modifyLayoutBasedOnRegion; it is compared
     * against the aud and gbp strings to choose the filling and GST behaviour.
     */
    private var currentRegion: String? = null
    /**
     * Digits of the last formatted value with spaces removed; the watcher compares its length to
     * stop its own setText from reformatting again.
     */
    private var mUnformattedABN = ""
    /**
     * Sizes of the digit groups; the initial single zero never equals a positive in-block count,
     * so no spaces are inserted until the AU layout sets 2, 3, 3.
     */
    private var abnBlockLength = intArrayOf(0)
    private var abnOrVatError: String? = null

    /**
     * Listeners also fire on changes made in code, so registering them before filling lets fillABN
     * and fillVAT open the options row and format the number.
     */
    fun setupListeners() {
        view.swABN.setOnCheckedChangeListener(onCheckedChangeListener)
        val editText = view.etABNOrVAT
        val textInputLayout = view.tilABNOrVAT
        editText.addTextChangedListener(PaymentTextWatcher(textInputLayout))
    }

    private val onCheckedChangeListener = CompoundButton.OnCheckedChangeListener { button, isChecked ->
        when (button.id) {
            R.id.swABN -> {
                if (isChecked) enableABNOption() else hideABNOption()
            }
        }
    }

    /**
     * Unchecking also clears the GST switch, so isGSTRegistered reports false whenever the main
     * switch is off.
     */
    private fun hideABNOption() {

        view.llABNOrVATOptions.visibility = View.GONE
        view.swGSTRegistered.isChecked = false
        view.root.requestFocus()
    }

    private fun enableABNOption() {
        // setupUKLayout hides the GST row, so for the UK the GST switch is turned on out of sight
        // and isGSTRegistered returns true once VAT is enabled.
        if (currentRegion != null && currentRegion == context?.getString(R.string.gbp)) {
            view.swGSTRegistered.isChecked = true
        }
        view.llABNOrVATOptions.visibility = View.VISIBLE
        view.root.requestFocus()
    }


    fun modifyLayoutBasedOnRegion(context: Context?, user: Creator?) {
        currentRegion = user?.influencer?.payoutCurrencyCode
        // A null or unrecognised currency takes the US layout, which hides the whole tax block.
        when {
            currentRegion == context?.getString(R.string.aud) -> setupAULayout(context)
            currentRegion == context?.getString(R.string.gbp) -> setupUKLayout(context)
            currentRegion == context?.getString(R.string.usd) -> setupUSLayout(context)
            else -> setupUSLayout(context)
        }

        // Runs after the layout step because filling relies on the currentRegion, error text and
        // block lengths that the layout step just set.
        setData(user)
    }


    private fun setData(user: Creator?) {
        view.vfPaymentDetails.displayedChild = 1
        displayHyperWallet(user)

        // With the remote flag on, the values come from the session influencer rather than from
        // saved payout details.
        if (FirebaseRemoteConfigHelper.isHyperWalletEnabled()) {
            fillANBOrVATForHyperWallet()
            return
        } else {
            if (user?.influencer?.isPayoutDetailsSet == false) {
            }
        }
    }


    private fun displayHyperWallet(user: Creator?) {
        if (FirebaseRemoteConfigHelper.isHyperWalletEnabled()) {
            displayCreatorId(user)
        } else {
            view.llCreatorReferenceId.visibility = View.GONE
        }
    }

    private fun displayCreatorId(user: Creator?) {
        view.tvHyperWalletLearnMore.setOnClickListener {
            val learnMoreIntent = Intent(context, WebContentPreviewActivity::class.java)
            learnMoreIntent.putExtra("link", context?.getString(R.string.hyperwallet_learn_more_link))
            learnMoreIntent.putExtra("title", context?.getString(R.string.hyperwallet_learn_more_title))
            context?.startActivity(learnMoreIntent)
        }

        // An empty or missing reference id shows the flipper's second child instead of the id and
        // copy button.
        if (user?.influencer?.creatorReferenceId.isNullOrEmpty()) {
            view.vfCreatorId.displayedChild = 1
        } else {
            view.tvCreatorRefId.text = user?.influencer?.creatorReferenceId
            view.ivCopy.setOnClickListener {
                TextViewUtils.copyToClipboard(activity, user?.influencer?.creatorReferenceId, activity?.getString(R.string.creator_id_copied))
            }
        }
    }


    private fun setupAULayout(context: Context?) {
        view.vHyperwalletDivider.visibility = View.VISIBLE
        // Example: the digits 51824753556 become 51 824 753 556; any digits beyond the eleventh
        // stay in the last group.
        abnBlockLength = intArrayOf(2, 3, 3)
        abnOrVatError = context?.getString(R.string.error_abn_number)
        view.tilABNOrVAT.hint = context?.getString(R.string.australia_business_number)

    }

    private fun setupUKLayout(context: Context?) {
        abnOrVatError = context?.getString(R.string.error_vat_number)
        view.vHyperwalletDivider.visibility = View.VISIBLE
        view.llGSTRegistered.visibility = View.GONE
        view.tvABN.text = context?.getString(R.string.lbl_vat_registered)
        view.tilABNOrVAT.hint = context?.getString(R.string.lbl_vat_reg)
    }


    private fun setupUSLayout(context: Context?) {
        abnOrVatError = context?.getString(R.string.error_abn_number)
        view.vHyperwalletDivider.visibility = View.GONE
        view.llABNOrVAT.visibility = View.GONE
    }

    private fun fillABNOrVAT(bankInfo: PayoutDetails?) {
        if (bankInfo == null) return
        if (currentRegion == view.root.context.getString(R.string.aud)) {
            fillABN(bankInfo)
        } else if (currentRegion == view.root.context.getString(R.string.gbp)) {
            fillVAT(bankInfo)
        }
        // Just to remove focus from any text field
        view.root.requestFocus()
        DisplayUtils.hideKeyboard(view.root.context, view.etABNOrVAT)
    }

    private fun fillANBOrVATForHyperWallet() {
        val bankInfo = PayoutDetails()
        Session.getInstance()?.influencer?.let {
            bankInfo.taxNumber = it.taxNumber
            bankInfo.isTaxRegistered = it.isTaxRegistered
        }

        if (currentRegion == view.root.context.getString(R.string.aud)) {
            fillABN(bankInfo)
        } else if (currentRegion == view.root.context.getString(R.string.gbp)) {
            fillVAT(bankInfo)
        }

        // Just to remove focus from any text field
        view.root.requestFocus()
        DisplayUtils.hideKeyboard(view.root.context, view.etABNOrVAT)
    }

    private fun fillABN(user: PayoutDetails?) {
        // Nothing is changed when there is no tax number, so the switches keep their current
        // state.
        if (user?.taxNumber.isNullOrEmpty()) return
        // setText runs the watcher, which groups the digits with the AU block lengths.
        view.etABNOrVAT.setText(user?.taxNumber)
        view.swABN.isChecked = true
        if (user == null || !user.isTaxRegistered) return
        view.swGSTRegistered.isChecked = (user != null && user.isTaxRegistered)
    }

    private fun fillVAT(user: PayoutDetails?) {
        // For the UK the registered flag decides everything: when it is false, any shown number is
        // cleared even if a tax number exists.
        if (user != null && user.isTaxRegistered) {
            view.swGSTRegistered.isChecked = true
            view.swABN.isChecked = true
            view.etABNOrVAT.setText(user.taxNumber)
        } else {
            view.swABN.isChecked = false
            view.etABNOrVAT.setText("")
            view.swGSTRegistered.isChecked = false
        }
    }

    fun validateAllFields(context: Context?) : Boolean {
        // When the main switch is off, the number is not required and validation passes.
        return if (view.swABN.isChecked)  validateABNOrVAT() else true
    }

    fun validateABNOrVAT() : Boolean{
        var isValid = true
        // Whitespace-only text counts as empty; the error stays until the watcher clears it on the
        // next non-empty edit.
        if (view.etABNOrVAT.text.trim().isEmpty()) {
            view.tilABNOrVAT.error = abnOrVatError
            isValid = false
            view.tilABNOrVAT.setErrorIconDrawable(null)
        }
       return isValid
    }

    fun isABNOrVATRegistered() : Boolean {
       return view.swABN.isChecked
    }

    fun getABNOrVAT(): String {
        // Returns the text as shown, so AU numbers include the grouping spaces.
        return view.etABNOrVAT.text.toString()
    }

    fun isGSTRegistered() : Boolean {
       return view.swGSTRegistered.isChecked
    }

    fun getABNOrVATStatus(): Boolean {
        return view.swABN.isChecked
    }

    inner class PaymentTextWatcher(
            private val textInputLayout: TextInputLayout
    ) : TextWatcher {

        override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {

        }

        override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {

        }

        override fun afterTextChanged(editable: Editable?) {
            // Empty text returns before the error is cleared or mUnformattedABN is updated.
            if (editable.isNullOrEmpty()) return
            textInputLayout.error = null
            if (textInputLayout == view.tilABNOrVAT) {
                formatABN(editable)
            }
        }

        // Groups the digits into blocks separated by spaces, using abnBlockLength as block sizes
        private fun formatABN(editable: Editable) {
            var value = editable.toString().replace(" ", "")
            // The equal-length check covers the re-entrant call caused by setText below, whose
            // digits match; an edit that swaps one digit for another is also left unformatted.
            if (mUnformattedABN.length == value.length) return
            mUnformattedABN = value
            val formatted = StringBuilder()
            var locationInBlock = 0
            var blockLocation = 0
            var i = 0
            val len = mUnformattedABN.length
            while (i < len) {
                // A space goes before a character only when the current group is full and a group
                // size remains; after the last size, the rest is appended without spaces. Trace
                // with 2,3,3 and 12345: after 1 and 2 the count equals 2, so a space is added
                // before 3, giving 12 345.
                if (locationInBlock > 0 && blockLocation < abnBlockLength.size && locationInBlock == abnBlockLength[blockLocation]) {
                    formatted.append(" ")
                    locationInBlock = 0
                    blockLocation++
                }
                formatted.append(mUnformattedABN[i])
                locationInBlock++
                i++
            }
            view.etABNOrVAT.setText(formatted.toString())
            // Moves the cursor to the end, since setText resets the selection.
            view.etABNOrVAT.setSelection(view.etABNOrVAT.text.length)
        }

    }


}
