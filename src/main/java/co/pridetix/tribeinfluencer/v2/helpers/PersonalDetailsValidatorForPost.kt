/*
 * Checks the personal fields of the details form: first and last name, phone, email, gender, date
 * of birth and home country. Each failing field gets its error text set on the binding and its
 * error icon removed. Every field is examined before the combined result is returned. The
 * inherited shipping-address check is not called from here, so a caller that needs both must also
 * call isShippingAddressValid.
 */
package co.pridetix.tribeinfluencer.v2.helpers

import android.content.Context
import co.pridetix.tribeinfluencer.R
import co.pridetix.tribeinfluencer.databinding.FragmentPersonalDetailsBinding
import co.pridetix.tribeinfluencer.util.InputValidation
import co.pridetix.tribeinfluencer.v2.ui.uihelpers.PersonalDetailsHelper

class PersonalDetailsValidatorForPost : PersonalDetailsValidator() {
    override fun isPersonalDetailsValid(
        context: Context?,
        view: FragmentPersonalDetailsBinding,
        prevPersonDetails: PersonalDetailsHelper.PersonalDetails
    ): Boolean {
        var isValid = true
        // Unlike the other fields, first name is read with safe calls on text. A null text
        // therefore makes the comparison with true false, and the field passes.
        if (view.etFirstName.text?.trim()?.isEmpty() == true) {
            isValid = false
            view.tilFirstName.error = context?.getString(R.string.error_empty_field)
            view.tilFirstName.errorIconDrawable = null
        }

        if (view.etLastName.text.trim().isEmpty()) {
            isValid = false
            view.tilLastName.error = context?.getString(R.string.error_empty_field)
            view.tilLastName.errorIconDrawable = null
        }
        // Only spaces are stripped before counting. For example, "12 34 5" becomes 5 characters
        // and fails the 6-character minimum, while dashes or other separators still count toward
        // the length.
        if (view.etContactNumber.text.trim().isEmpty() || view.etContactNumber.text.toString()
                .replace(" ", "").length < 6
        ) {
            isValid = false
            view.tilContactNumber.error = context?.getString(R.string.lbl_error_phone_number_invalid)
            view.tilContactNumber.errorIconDrawable = null
        }
        // Blank input is rejected before InputValidation.isValidEmail runs; the untrimmed text is
        // what that check receives.
        if (view.etContactEmail.text.trim().isEmpty() || !InputValidation.isValidEmail(
                view.etContactEmail.text.toString()
            )
        ) {
            isValid = false
            view.tilContactEmail.error = context?.getString(R.string.lbl_email_err)
            view.tilContactEmail.errorIconDrawable = null
        }
        if (view.etGender.text.trim().isEmpty()) {
            isValid = false
            view.tilGender.error = context?.getString(R.string.lbl_error_gender)
            view.tilGender.errorIconDrawable = null
        }
        if (view.etDOB.text.trim().isEmpty()) {
            isValid = false
            view.tilDOB.error = context?.getString(R.string.lbl_error_dob)
            view.tilDOB.errorIconDrawable = null
        } else if (!validateMinimumAge(view)) {
            isValid = false
            view.tilDOB.error = context?.getString(R.string.error_age)
            view.tilDOB.errorIconDrawable = null
        }
        // Home country reuses the same error string as the shipping country field in the base
        // class.
        if (view.etHomeCountry.text.trim().isEmpty()) {
            isValid = false
            view.tilHomeCountry.error = context?.getString(R.string.lbl_error_country)
            view.tilHomeCountry.errorIconDrawable = null
        }
        return isValid
    }
}
