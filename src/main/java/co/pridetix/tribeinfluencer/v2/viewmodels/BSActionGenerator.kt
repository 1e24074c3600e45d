/*
 * Builds ordered lists of ActionItem entries for action menus, one builder per situation:
 * submission actions, a failed upload, discarding changes, and standard or failed portfolio items.
 * Each builder makes a fresh mutable list, puts a HEADER item first where the menu has a title,
 * then appends ACTION items in display order. The destructive choice comes first among the actions
 * and is tinted with error_color, and a cancel entry is always last. Labels are resolved from
 * string resources through the given Context, and one callback is shared by every item in a list.
 */
package co.pridetix.tribeinfluencer.v2.viewmodels

import android.content.Context
import androidx.lifecycle.ViewModel
import co.pridetix.tribeinfluencer.R
import co.pridetix.tribeinfluencer.v2.uihelper.ActionItem

/**
 * Holds no state, and all five builders live in the companion object, so callers use
 * BSActionGenerator.getGenericActions(...) and the rest without creating the ViewModel.
 */
class BSActionGenerator: ViewModel() {

    companion object {
        /**
         * Returns three ACTION items and no header: withdraw (error_color), update, cancel. With a
         * null context, context?.getString gives null, so every label is null while the list still
         * holds its three entries.
         */
        fun getGenericActions(context: Context?, onGenericActionClicked: (String) -> Unit): MutableList<ActionItem> {

            val actionList = mutableListOf<ActionItem>()

            // Only the destructive item passes the fourth, colour argument; the other items in
            // each list omit it.
            actionList.add(
                ActionItem(
                    ActionItem.ActionType.ACTION,
                    context?.getString(R.string.lbl_withdraw_submission),
                    onGenericActionClicked,
                    R.color.error_color
                )
            )

            actionList.add(
                ActionItem(
                    ActionItem.ActionType.ACTION,
                    context?.getString(R.string.lbl_update_submission),
                    onGenericActionClicked
                )
            )

            actionList.add(
                ActionItem(
                    ActionItem.ActionType.ACTION,
                    context?.getString(R.string.lbl_cancel),
                    onGenericActionClicked
                )
            )

            return actionList
        }

        /**
         * Returns four items: a HEADER built from the failed-upload title string, then discard
         * (error_color), try uploading again, and cancel. Because the header sits at index 0, the
         * three ACTION entries occupy positions 1 to 3.
         */
        fun getUploadProgressOptions(context: Context?, onGenericActionClicked: (String) -> Unit): MutableList<ActionItem> {

            val actionList = mutableListOf<ActionItem>()

            actionList.add(
                ActionItem(
                    ActionItem.ActionType.HEADER,
                    context?.getString(R.string.bs_upload_progress_failed_title),
                    onGenericActionClicked
                )
            )

            actionList.add(
                ActionItem(
                    ActionItem.ActionType.ACTION,
                    context?.getString(R.string.discard_submissions),
                    onGenericActionClicked,
                    R.color.error_color
                )
            )

            actionList.add(
                ActionItem(
                    ActionItem.ActionType.ACTION,
                    context?.getString(R.string.try_uploading_again),
                    onGenericActionClicked
                )
            )

            actionList.add(
                ActionItem(
                    ActionItem.ActionType.ACTION,
                    context?.getString(R.string.cancel),
                    onGenericActionClicked
                )
            )

            return actionList
        }

        /**
         * Returns three items: the generic header, discard changes in error_color, and cancel.
         * This builder and getUploadProgressOptions take the cancel label from R.string.cancel,
         * while the other three builders use R.string.lbl_cancel.
         */
        fun getDiscardActions(context: Context?, onGenericActionClicked: (String) -> Unit): MutableList<ActionItem> {

            val actionList = mutableListOf<ActionItem>()

            actionList.add(
                ActionItem(
                    ActionItem.ActionType.HEADER,
                    context?.getString(R.string.bs_header_generic),
                    onGenericActionClicked
                )
            )

            actionList.add(
                ActionItem(
                    ActionItem.ActionType.ACTION,
                    context?.getString(R.string.discard_changes),
                    onGenericActionClicked,
                    R.color.error_color
                )
            )

            actionList.add(
                ActionItem(
                    ActionItem.ActionType.ACTION,
                    context?.getString(R.string.cancel),
                    onGenericActionClicked
                )
            )

            return actionList
        }


        /**
         * Returns five ACTION items and no header: remove (error_color), replace, view, reorder,
         * cancel. Each call builds a new list, so a caller may add or drop entries without
         * affecting later calls.
         */
        fun getPortfolioStandardActions(context: Context?, onGenericActionClicked: (String) -> Unit): MutableList<ActionItem> {

            val actionList = mutableListOf<ActionItem>()

            actionList.add(
                ActionItem(
                    ActionItem.ActionType.ACTION,
                    context?.getString(R.string.lbl_remove),
                    onGenericActionClicked,
                    R.color.error_color
                )
            )

            actionList.add(
                ActionItem(
                    ActionItem.ActionType.ACTION,
                    context?.getString(R.string.lbl_replace),
                    onGenericActionClicked
                )
            )

            actionList.add(
                ActionItem(
                    ActionItem.ActionType.ACTION,
                    context?.getString(R.string.lbl_view),
                    onGenericActionClicked
                )
            )

            actionList.add(
                ActionItem(
                    ActionItem.ActionType.ACTION,
                    context?.getString(R.string.lbl_reorder),
                    onGenericActionClicked
                )
            )

            actionList.add(
                ActionItem(
                    ActionItem.ActionType.ACTION,
                    context?.getString(R.string.lbl_cancel),
                    onGenericActionClicked
                )
            )

            return actionList
        }

        /**
         * Returns five items: a HEADER from the portfolio-failed heading, then remove
         * (error_color), replace, try again, and cancel. Compared with
         * getPortfolioStandardActions, it adds the header and puts try again where view and
         * reorder were, keeping remove and replace in the same order.
         */
        fun getPortfolioFailedActions(context: Context?, onGenericActionClicked: (String) -> Unit): MutableList<ActionItem> {

            val actionList = mutableListOf<ActionItem>()

            // The header also receives the shared callback, like every ACTION item in these lists.
            actionList.add(
                ActionItem(
                    ActionItem.ActionType.HEADER,
                    context?.getString(R.string.portfolio_failed_bs_heading),
                    onGenericActionClicked
                )
            )

            actionList.add(
                ActionItem(
                    ActionItem.ActionType.ACTION,
                    context?.getString(R.string.lbl_remove),
                    onGenericActionClicked,
                    R.color.error_color
                )
            )

            actionList.add(
                ActionItem(
                    ActionItem.ActionType.ACTION,
                    context?.getString(R.string.lbl_replace),
                    onGenericActionClicked
                )
            )

            actionList.add(
                ActionItem(
                    ActionItem.ActionType.ACTION,
                    context?.getString(R.string.lbl_try_again),
                    onGenericActionClicked
                )
            )

            actionList.add(
                ActionItem(
                    ActionItem.ActionType.ACTION,
                    context?.getString(R.string.lbl_cancel),
                    onGenericActionClicked
                )
            )

            return actionList
        }
    }
}
