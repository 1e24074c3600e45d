/*
 * Dialog base that resizes its window to full width and wrapped height each time show() runs,
 * after super.show() has shown it.
 */
package co.pridetix.tribeinfluencer.v2.ui.customviews

import android.app.Dialog
import android.content.Context
import android.view.ViewGroup

open class CustomDialog(context: Context) : Dialog(context) {
    val dialogContext: Context = context

    private fun makeFullWidth() {
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun show() {
        super.show()
        makeFullWidth()
    }
}
