/*
 * Describes one bottom-sheet row: a header or action, its text, click callback and colour
 * resource.
 */
package co.pridetix.tribeinfluencer.v2.uihelper

import co.pridetix.tribeinfluencer.R

class ActionItem(
    val type: ActionType,
    val text: String?,
    val action: ((actionName:String) -> Unit),
    val colorRes: Int = R.color.charcoal_grey
) {
    enum class ActionType {
        HEADER, ACTION
    }
}
