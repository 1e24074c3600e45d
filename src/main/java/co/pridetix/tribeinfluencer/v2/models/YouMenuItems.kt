/*
 * Builds the ordered rows of the You menu: an account settings header with its items, then a
 * support header with its items. Item titles are public constants, so other code can match a
 * tapped row by itemName. The header titles are private. Each item row carries a drawable resource
 * id, and header rows carry none.
 */
package co.pridetix.tribeinfluencer.v2.models

import co.pridetix.tribeinfluencer.R

object YouMenuItems {
    private const val HEADER_ACCOUNT_SETTINGS = "Account Settings"
    const val MENU_ITEM_PERSONAL_DETAILS = "Personal Details"
    const val MENU_ITEM_PAYMENTS = "Payment Setup"
    const val MENU_ITEM_PAYMENT_PREFERENCE = "Payment Preference"

    private const val HEADER_SUPPORT = "Support"
    const val MENU_ITEM_CHAT_WITH_US = "Chat with Us"
    const val MENU_ITEM_SHARE_FEEDBACK = "Suggest a Feature"

    const val MENU_ITEM_CREATOR_COMMUNITY = "Creator Community"
    const val MENU_ITEM_TRIBE_BLOG = "TRIBE Blog"
    const val MENU_ITEM_FAQ = "FAQs"
    const val MENU_ITEM_HELP_CENTER = "Help Center"
    const val MENU_ITEM_TERMS_CONDITION = "Terms & Conditions"

    /**
     * Builds a new list on each call; the order of the add calls is the display order.
     */
    fun getYouMenuListItems(showPaymentPreference: Boolean?): List<YouMenuItem> {
        val youMenuList = mutableListOf<YouMenuItem>()
        // Headers leave imageRes at its null default, so a renderer must not expect an icon for
        // HEADER rows.
        youMenuList.add(YouMenuItem(HEADER_ACCOUNT_SETTINGS, YouMenuItem.ItemType.HEADER))
        youMenuList.add(
            YouMenuItem(
                MENU_ITEM_PERSONAL_DETAILS,
                YouMenuItem.ItemType.MENU_ITEM,
                R.drawable.ic_profile
            )
        )
        youMenuList.add(
            YouMenuItem(
                MENU_ITEM_PAYMENTS,
                YouMenuItem.ItemType.MENU_ITEM,
                R.drawable.ic_payments
            )
        )
        // Only an explicit true adds this row; null and false both leave it out, giving 11 rows
        // instead of 12.
        if (showPaymentPreference == true) {
            youMenuList.add(
                YouMenuItem(
                    MENU_ITEM_PAYMENT_PREFERENCE,
                    YouMenuItem.ItemType.MENU_ITEM,
                    R.drawable.ic_settings
                )
            )
        }

        // Everything after this header, down to terms and conditions, belongs to the support
        // section.
        youMenuList.add(YouMenuItem(HEADER_SUPPORT, YouMenuItem.ItemType.HEADER))
        youMenuList.add(
            YouMenuItem(
                MENU_ITEM_CHAT_WITH_US,
                YouMenuItem.ItemType.MENU_ITEM,
                R.drawable.ic_feedback
            )
        )
        youMenuList.add(
            YouMenuItem(
                MENU_ITEM_SHARE_FEEDBACK,
                YouMenuItem.ItemType.MENU_ITEM,
                R.drawable.ic_tip
            )
        )
        // Community and blog share the ic_tribe icon, just as FAQ and help center share ic_help.
        youMenuList.add(
            YouMenuItem(
                MENU_ITEM_CREATOR_COMMUNITY,
                YouMenuItem.ItemType.MENU_ITEM,
                R.drawable.ic_tribe
            )
        )
        youMenuList.add(
            YouMenuItem(
                MENU_ITEM_TRIBE_BLOG,
                YouMenuItem.ItemType.MENU_ITEM,
                R.drawable.ic_tribe
            )
        )
        youMenuList.add(
            YouMenuItem(
                MENU_ITEM_FAQ,
                YouMenuItem.ItemType.MENU_ITEM,
                R.drawable.ic_help
            )
        )
        youMenuList.add(
            YouMenuItem(
                MENU_ITEM_HELP_CENTER,
                YouMenuItem.ItemType.MENU_ITEM,
                R.drawable.ic_help
            )
        )
        youMenuList.add(
            YouMenuItem(
                MENU_ITEM_TERMS_CONDITION,
                YouMenuItem.ItemType.MENU_ITEM,
                R.drawable.ic_information
            )
        )
        // The mutable list is returned typed as read-only List.
        return youMenuList
    }
}
