/*
 * Base for validators of the personal-details form binding. It holds the shared shipping-address
 * check and a minimum-age test, and leaves an abstract hook that each subclass fills for the
 * personal fields. Each check writes its error text straight onto the matching til* layout and
 * clears its error icon, so one call both reports validity and marks the form. With a null Context
 * the Boolean result is unchanged, but the error text set is null.
 */
package co.pridetix.tribeinfluencer.v2.helpers

import android.content.Context
import co.pridetix.tribeinfluencer.R
import co.pridetix.tribeinfluencer.databinding.FragmentPersonalDetailsBinding
import co.pridetix.tribeinfluencer.util.DateTimeUtils
import co.pridetix.tribeinfluencer.v2.ui.uihelpers.PersonalDetailsHelper
import java.util.concurrent.TimeUnit

abstract class PersonalDetailsValidator {

    fun isShippingAddressValid(
        context: Context?,
        view: FragmentPersonalDetailsBinding,
        shouldValidateState: Boolean
    ): Boolean {
        // Every field is checked rather than stopping at the first failure, so all empty fields
        // show their errors in one pass.
        var isValid = true
        if (view.etStreet.text.trim().isEmpty()) {
            isValid = false
            view.tilStreet.error = context?.getString(R.string.err_street_add)
            view.tilStreet.errorIconDrawable = null
        }
        if (view.etCity.text.trim().isEmpty()) {
            isValid = false
            view.tilCity.error = context?.getString(R.string.err_suburb_add)
            view.tilCity.errorIconDrawable = null
        }
        // State is required only when the caller asks for it; otherwise an empty state field is
        // accepted and its layout is left untouched.
        if (shouldValidateState) {
            if (view.etState.text.trim().isEmpty()) {
                isValid = false
                view.tilState.error = context?.getString(R.string.err_state_add)
                view.tilState.errorIconDrawable = null
            }
        }
        if (view.etPostcode.text.trim().isEmpty()) {
            isValid = false
            view.tilPostcode.error = context?.getString(R.string.err_post_code_add)
            view.tilPostcode.errorIconDrawable = null
        }
        if (view.etCountry.text.trim().isEmpty()) {
            isValid = false
            view.tilCountry.error = context?.getString(R.string.lbl_error_country)
            view.tilCountry.errorIconDrawable = null
        }
        return isValid
    }

    protected fun validateMinimumAge(view: FragmentPersonalDetailsBinding): Boolean {
        // If the entered text cannot be turned into a date (the helper returns null), the age
        // check fails.
        val userDOB = DateTimeUtils.getFormattedUserDOB(view.etDOB.text.toString()) ?: return false
        val diff: Long = System.currentTimeMillis() - userDOB.time
        val days: Long = TimeUnit.DAYS.convert(diff, TimeUnit.MILLISECONDS)
        // Age is approximated as whole days divided by 365, ignoring leap days. For example, 4745
        // days gives 13 and passes, while 4744 gives 12 and fails, so the check can pass a few
        // days before the actual 13th birthday.
        val ageYears: Long = days / 365
        return ageYears >= 13
    }

    /**
     * Implemented per screen to check the personal fields and mark each failing one on the
     * binding; the subclass shown here does not read prevPersonDetails.
     */
    abstract fun isPersonalDetailsValid(
        context: Context?,
        view: FragmentPersonalDetailsBinding,
        prevPersonDetails: PersonalDetailsHelper.PersonalDetails
    ): Boolean
}
