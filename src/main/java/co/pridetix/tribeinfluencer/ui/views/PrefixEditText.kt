/*
 * EditText that keeps a fixed prefix at the start of its text and keeps the cursor out of it. It
 * watches its own text: if the text stops starting with the prefix, the text is rebuilt as the
 * prefix plus everything from the cursor on. onSelectionChanged moves any selection that starts
 * inside the prefix to the prefix's end. Until setPrefix is called the prefix is empty, so both
 * checks let everything through.
 */
package co.pridetix.tribeinfluencer.ui.views

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.widget.EditText

class PrefixEditText : EditText, TextWatcher {
    private var prefixText: String = ""

    constructor(context: Context) : super(context) {
        attachListener()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        attachListener()
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle) {
        attachListener()
    }

    private fun attachListener() {
        addTextChangedListener(this)
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

    }

    // Restores the prefix if the user edited it away
    override fun afterTextChanged(s: Editable?) {
        if (!text!!.startsWith(prefixText)) {
            // Example with prefix "ab": deleting "b" leaves "a123" with the cursor at 1. The text
            // from index 1 is "123", which becomes "ab123". Characters before the cursor are
            // dropped.
            val string = text!!.subSequence(selectionStart, text!!.length).toString()
            // setText fires afterTextChanged again, and that second call finds the prefix and does
            // nothing.
            setText(prefixText + string)
        }

    }

    fun setPrefix(string: String) {
        prefixText = string
        // Replaces the whole current text with the prefix alone.
        setText(string)
    }

    // Keeps the selection from reaching into the prefix
    override fun onSelectionChanged(selStart: Int, selEnd: Int) {
        val text = text
        text?.let {
            // The super constructor calls this before prefixText is initialised.
            val currentPrefix: String? = prefixText
            if (text.isNotEmpty() && currentPrefix != null && prefixText.isNotEmpty()) {
                // With a prefix of length 3, a tap at index 1 moves the cursor to 3, and a drag
                // from 1 to 5 becomes 3 to 5.
                if (selStart < prefixText.length) {
                    if (selStart == selEnd) {
                        setSelection(prefixText.length)
                    } else {
                        setSelection(prefixText.length, selEnd)
                    }
                    // Skips super, because setSelection calls this method again with the corrected
                    // range.
                    return
                } else if (selEnd < prefixText.length) {
                    setSelection(selStart, prefixText.length)
                    return
                }
            }
        }
        super.onSelectionChanged(selStart, selEnd)
    }
}
