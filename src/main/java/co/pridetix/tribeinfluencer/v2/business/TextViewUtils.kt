/*
 * Groups stateless helpers for removing link underlines, copying text to the clipboard and
 * capitalising a first letter.
 */
package co.pridetix.tribeinfluencer.v2.business

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.text.Spannable
import android.text.TextPaint
import android.text.style.URLSpan
import android.widget.TextView
import android.widget.Toast
import co.pridetix.tribeinfluencer.R
import java.util.Locale

object TextViewUtils{
    /**
     * The view's text must already be a Spannable; a null view or plain text makes the cast throw.
     * Each URLSpan is swapped in place for one with the same URL and range that draws without an
     * underline, and the text is set back on the view.
     */
    fun stripUnderlines(textView: TextView?) {
        val s: Spannable = textView?.text as Spannable
        val spans = s.getSpans(0, s.length, URLSpan::class.java)
        for (span in spans) {
            val start = s.getSpanStart(span)
            val end = s.getSpanEnd(span)
            s.removeSpan(span)
            val url = span.url
            s.setSpan(URLSpanNoUnderline(url), start, end, 0)
        }
        textView.text = s
    }

    private class URLSpanNoUnderline(url: String) : URLSpan(url) {
        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            ds.isUnderlineText = false
        }
    }

    /**
     * Null or empty text returns before the clipboard is touched, so no toast appears. Otherwise
     * context must be non-null for the ClipboardManager cast, and the toast shows message, which
     * defaults to the text_copied resource.
     */
    fun copyToClipboard(
        context: Context?,
        text: String?,
        message: String? = context?.getString(R.string.text_copied)
    ) {
        if (text.isNullOrEmpty()) return

        val clipboard = context?.getSystemService(
            Context.CLIPBOARD_SERVICE
        ) as ClipboardManager
        val clip = ClipData.newPlainText("text", text)
        clipboard.setPrimaryClip(clip)
        Toast.makeText(context, message, Toast.LENGTH_SHORT)
            .show()
    }

    /**
     * Only a lowercase first character is changed, using English title case, so "apple" becomes
     * "Apple", while "Apple", "1st" and "" come back as given, and null stays null.
     */
    fun capitalize(string: String?): String? {
        if (string == null) {
            return null
        } else if (string.isNotEmpty()) {
            val firstChar = string[0]
            val firstCharString =
                if (Character.isLowerCase(firstChar)) firstChar.titlecase(Locale.ENGLISH) else firstChar.toString()
            return firstCharString + string.substring(1)
        }
        return string
    }
}
