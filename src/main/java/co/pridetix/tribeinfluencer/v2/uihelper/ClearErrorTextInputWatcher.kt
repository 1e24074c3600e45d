/*
 * Acts only after a change, setting the wrapped layout's error to null; a null layout makes it do
 * nothing.
 */
package co.pridetix.tribeinfluencer.v2.uihelper

import android.text.Editable
import android.text.TextWatcher

import com.google.android.material.textfield.TextInputLayout

/**
 * Clears the layout's error as soon as its text is edited, so the error stays hidden until the
 * next validation.
 */
class ClearErrorTextInputWatcher(private val textInputLayout: TextInputLayout?) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(s: Editable?) {
        // Fires on every change, including text set from code.
        textInputLayout?.error = null
    }
}
