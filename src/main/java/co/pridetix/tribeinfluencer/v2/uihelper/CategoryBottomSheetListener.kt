/*
 * Lets a caller open a category bottom sheet with filters, or close it.
 */
package co.pridetix.tribeinfluencer.v2.uihelper

import co.pridetix.tribeinfluencer.models.BriefFilter

interface CategoryBottomSheetListener {
    fun openCategoryBottomSheet(categoryList: MutableList<BriefFilter>)
    fun closeCategoryBottomSheet()
}
