/*
 * Receives expand and collapse notices from identity bottom-sheet managers.
 */
package co.pridetix.tribeinfluencer.v2.uihelper

interface BottomSheetActionListener {
    fun onCloseBottomSheet()
    fun onOpenBottomSheet()
}
