/*
 * Makes a text view whose whole text is copied on a long press. Every constructor runs initialise,
 * which installs the long-click listener and fills copyConfirmText from the copy_confirm_text
 * attribute or the default string. The listener then passes both the text and that message to
 * TextViewUtils.copyToClipboard.
 */
package co.pridetix.tribeinfluencer.v2.ui.customviews

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import co.pridetix.tribeinfluencer.R
import co.pridetix.tribeinfluencer.v2.business.TextViewUtils

class CopiableTextView : AppCompatTextView {
    /**
     * Every constructor sets this through initialise, so it is ready before any long click reads
     * it.
     */
    lateinit var copyConfirmText: String

    /**
     * Without attributes only the long-click copy is set up, and the default confirmation text is used.
     */
    constructor(context: Context) : super(context) {
        initialise(null)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initialise(attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle) {
        initialise(attrs)
    }

    private fun initialise(attrs: AttributeSet?) {
        setOnLongClickListener {
            copyToClipBoard()
            // Returning true marks the long click as consumed.
            true
        }
        if (attrs == null) {
            copyConfirmText = resources.getText(R.string.text_copied).toString()
            return
        }

        val typeArray = context.obtainStyledAttributes(attrs, R.styleable.CopiableTextView, 0, 0)
        copyConfirmText = resources.getText(typeArray.getResourceId(R.styleable.CopiableTextView_copy_confirm_text, R.string.text_copied)).toString()
        typeArray.recycle()
    }

    private fun copyToClipBoard() {
        TextViewUtils.copyToClipboard(context, text.toString(), copyConfirmText)
    }
}
