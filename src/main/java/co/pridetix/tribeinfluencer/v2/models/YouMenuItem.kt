package co.pridetix.tribeinfluencer.v2.models

/**
 * Headers are built without an image, so imageRes stays null for them.
 */
data class YouMenuItem(
    var itemName: String?,
    var itemType: ItemType,
    var imageRes: Int? = null
) {
    enum class ItemType {
        HEADER, MENU_ITEM
    }
}
