/*
 * EditText that keeps a prefix at the start of its text. Every text change is logged. setPrefix
 * only stores the prefix, so the prefix first appears on the next text change. At that point the
 * text is rebuilt as the prefix plus the text from the cursor on. The selection is pushed out of
 * the prefix only when the selection start is below the text length and the prefix fits within the
 * text.
 */
package co.pridetix.tribeinfluencer.ui.views

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.util.Log
import android.widget.EditText

class PrefixEditText2 : EditText, TextWatcher {

    private var prefix: String = ""

    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet) : super(
        context,
        attrs
    ) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        init()
    }

    private fun init() {
        addTextChangedListener(this)
    }

    fun setPrefix(prefix: String) {
        // Leaves the current text untouched.
        this.prefix = prefix
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

    }

    override fun afterTextChanged(s: Editable?) {
        Log.d("vm", "s $s")
        if (!text.startsWith(prefix)) {
            val string = text.subSequence(selectionStart, text.length).toString()
            setText(prefix + string)
        }
    }

    override fun onSelectionChanged(selStart: Int, selEnd: Int) {

        val currentPrefix: String? = prefix
        // Example: with text "ab" and prefix "ab", a cursor at index 2 fails selStart <
        // text.length, so no correction is made.
        if (currentPrefix != null && selStart < text.length && selEnd <= text.length && prefix.length <= text.length) {
            if (selStart < prefix.length) {
                if (selStart == selEnd) {
                    setSelection(prefix.length)
                } else {
                    setSelection(prefix.length, selEnd)
                }
            } else if (selEnd < prefix.length) {
                setSelection(selStart, prefix.length)
            }
        }
        // This line is reached on every path, including right after a correction above.
        super.onSelectionChanged(selStart, selEnd)
    }
}
