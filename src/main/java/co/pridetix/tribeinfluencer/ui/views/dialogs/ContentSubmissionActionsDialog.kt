/*
 * Shows a bottom-sheet dialog of actions for one content submission: update, withdraw or cancel.
 * init inflates the layout, binds the three buttons and pads the container by the navigation bar
 * height. Update passes the submission to the callback and dismisses. Withdraw dismisses first,
 * then shows a confirmation alert where only the positive button calls withdrawSubmission. Because
 * callback is nullable, with a null callback every button only closes dialogs; with a callback,
 * submission must be non-null or the !! throws.
 */
package co.pridetix.tribeinfluencer.ui.views.dialogs

import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout

import butterknife.OnClick

import co.pridetix.tribeinfluencer.R
import co.pridetix.tribeinfluencer.models.ContentSubmission
import co.pridetix.tribeinfluencer.submissions.ContentSubmissionActionCallback
import co.pridetix.tribeinfluencer.util.Dimensions
import co.pridetix.tribeinfluencer.util.DisplayUtils

import com.google.android.material.bottomsheet.BottomSheetDialog

/**
 * context!! throws at construction if no context is given.
 */
class ContentSubmissionActionsDialog(context: Context?, private val submission: ContentSubmission?, private val callback: ContentSubmissionActionCallback?) : BottomSheetDialog(context!!) {

    var vgRoot: LinearLayout? = null

    var update: View? = null

    init {

        // Must come before the findViewById calls, whose !! would throw on a missing view.
        setContentView(R.layout.dialog_withdraw_post)

        vgRoot = findViewById<View>(R.id.vgRoot) as LinearLayout?
        update = findViewById<View>(R.id.btnUpdatePost)

        findViewById<View>(R.id.btnWithdraw)!!.setOnClickListener { v: View? -> withdrawClicked() }
        findViewById<View>(R.id.btnCancel)!!.setOnClickListener { v: View? -> cancelClicked() }
        findViewById<View>(R.id.btnUpdatePost)!!.setOnClickListener { updateSubmission() }

        // Use the app's bar navigation height.
        // This will ensure that we adjust the height of the container.
        vgRoot!!.setPadding(0, 0, 0, Dimensions.getNavigationBarHeight(context));

        // Dismiss the dialog when a touch is detected outside of it.
        setCanceledOnTouchOutside(true)
    }


    /**
     * Routes straight to the delegate, skipping BottomSheetDialog's own setContentView(int).
     */
    override fun setContentView(contentView: Int) {
        delegate.setContentView(contentView)
    }

    protected override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Make the dialog window background transparent.
        window!!.decorView.setBackgroundColor(Color.TRANSPARENT)
        window!!.setBackgroundDrawableResource(android.R.color.transparent)
    }


    @OnClick(R.id.btnUpdatePost)
    fun updateSubmission(){
        // submission!! is only evaluated when callback is non-null, because of the safe call.
        callback?.updateSubmission(submission!!);
        dismiss();
    }

    private fun withdrawClicked() {
        // The sheet closes before the alert is built, so the confirmation replaces it rather than
        // stacking on top.
        dismiss()
        DisplayUtils.showAlertDialog(
                context,
                true,
                context.getString(R.string.withdraw_dialog_title),
                context.getString(R.string.withdraw_dialog_desc),
                context.getString(R.string.lbl_post_withdraw),
                context.getString(R.string.cancel),
                DialogInterface.OnClickListener { dialog: DialogInterface?, which: Int -> callback?.withdrawSubmission(submission!!) },
                DialogInterface.OnClickListener { di: DialogInterface, which: Int -> di.dismiss() }
        ).show()
    }

    private fun cancelClicked() {
        dismiss()
    }

}
