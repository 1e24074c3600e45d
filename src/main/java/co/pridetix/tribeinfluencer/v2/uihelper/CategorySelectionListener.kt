/*
 * Callbacks fired when the category sheet opens, is dismissed, or has its choice confirmed.
 */
package co.pridetix.tribeinfluencer.v2.uihelper

interface CategorySelectionListener {
    fun onCategoriesView()
    fun onCategoryDismiss()
    fun onCategoriesSelected()
}
