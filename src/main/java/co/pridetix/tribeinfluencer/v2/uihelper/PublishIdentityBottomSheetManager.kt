/*
 * Reuses the base identity sheet to ask the user to reconnect accounts before publishing. Each
 * overload sets a publish adapter over the given identities, a reconnect heading, a warning text
 * chosen by identity type and a red alert icon. It then expands the sheet directly instead of
 * going through the base show method.
 */
package co.pridetix.tribeinfluencer.v2.uihelper

import android.app.Activity
import android.widget.LinearLayout

import co.pridetix.tribeinfluencer.R
import co.pridetix.tribeinfluencer.v2.adapters.PublishIdentityBottomSheetAdapter
import co.pridetix.tribeinfluencer.v2.models.IdentityV5

import com.google.android.material.bottomsheet.BottomSheetBehavior

class PublishIdentityBottomSheetManager(
    val context: Activity,
    val bottomSheet: LinearLayout?,
    bottomSheetListener: BottomSheetActionListener? = null,
    val listener: BaseIdentityBottomSheetManager.OnAccountClickListener? = null) : BaseIdentityBottomSheetManager(context, bottomSheet, bottomSheetListener, listener) {

    fun showIdentitySheet(identities: List<IdentityV5>) {
        // Only the first identity picks the warning text; an empty list throws here.
        val singleIdentity = identities[0]
        recyclerView?.adapter = onAccountClickListener?.let {
            PublishIdentityBottomSheetAdapter(context, identities, true, it)
        }

        tvHeading?.text = context.getString(R.string.publish_reconnect_account)

        // Only the exact type string "tiktok" gets its own warning; any other type gets the
        // general one.
        val string = if (singleIdentity.identityType == "tiktok") {
            context.getString(R.string.reconnect_warning_tiktok)
        } else {
            context.getString(R.string.reconnect_warning)
        }

        tvInstaAuthAlert?.text = string

        ivInstaAuthAlert?.setImageResource(R.drawable.ic_alert_red_fill)

        bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
    }

    fun showIdentitySheet(identity: IdentityV5) {
        // Wraps the one identity in a list so the same adapter can be used.
        val identities = listOf(identity)
        recyclerView?.adapter = onAccountClickListener?.let {
            PublishIdentityBottomSheetAdapter(context, identities, true, it)
        }

        tvHeading?.text = context.getString(R.string.publish_reconnect_account)

        val string = if (identity.identityType == "tiktok") {
            context.getString(R.string.reconnect_warning_tiktok)
        } else {
            context.getString(R.string.reconnect_warning)
        }

        tvInstaAuthAlert?.text = string
        ivInstaAuthAlert?.setImageResource(R.drawable.ic_alert_red_fill)
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
    }
}
