/*
 * Maps an IdentityV5 to its presentation: a platform icon, an avatar loaded through Glide, a
 * status message with a matching icon, and a short count string. The message and the icon each
 * test the identity's flags in a fixed order, and the first match wins. Both defer to
 * IdentityMigrateHelper only after the reconnect, connect and verification flags.
 */
package co.pridetix.tribeinfluencer.v2.ui.uihelpers

import android.content.Context
import android.graphics.drawable.Drawable
import android.widget.ImageView

import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat

import co.pridetix.tribeinfluencer.R
import co.pridetix.tribeinfluencer.util.IdentityUtils
import co.pridetix.tribeinfluencer.v2.business.IdentityMigrateHelper
import co.pridetix.tribeinfluencer.v2.models.IdentityV5

import com.bumptech.glide.Glide

import java.text.DecimalFormat

import kotlin.math.ln
import kotlin.math.pow

class IdentityUIHelper {

    /**
     * A null identity or an unlisted type returns null. Both facebook and facebook_page get the
     * same icon.
     */
    fun getAccountDrawable(context: Context, identity: IdentityV5?): Drawable? {
        var drawable: Drawable? = null
        val type = identity?.identityType
        when (type) {
            "instagram" -> drawable =
                ContextCompat.getDrawable(context, R.drawable.ic_social_instagram_micro)
            "tiktok" -> drawable =
                ContextCompat.getDrawable(context, R.drawable.ic_social_tiktok_micro)
            "facebook" -> drawable =
                ContextCompat.getDrawable(context, R.drawable.ic_social_facebook_micro)
            "facebook_page" -> drawable =
                ContextCompat.getDrawable(context, R.drawable.ic_social_facebook_micro)
            "twitter" -> drawable =
                ContextCompat.getDrawable(context, R.drawable.ic_social_twitter_micro)
            else -> {}
        }
        return drawable
    }

    /**
     * A null view or context skips the load. A null avatar shows the fallback placeholder.
     */
    fun loadIdentityAvatar(view: ImageView?, avatar: String?) {
        view?.context?.let {
            Glide.with(it)
                .load(avatar)
                .placeholder(R.drawable.ic_avatar_placeholder)
                .fallback(R.drawable.ic_avatar_placeholder)
                .circleCrop()
                .into(view)
        }
    }

    /**
     * A null context returns null. If no condition matches, the result is an empty string rather
     * than null.
     */
    fun getAlertOrWarningMessage(context: Context?, identity: IdentityV5?): String? {
        return if (identity?.isReconnectRequired == true) {
            context?.getString(R.string.reconnect_required_warning)
        }else if (identity?.isIdentityConnectNotCompleted == true) {
            context?.getString(R.string.identity_connect_not_completed_text_without_line_breaks)
        }else if (identity?.isIdentityVerificationInProgress == true) {
            context?.getString(R.string.identity_under_verification_text_without_line_breaks)
        }else if (identity?.isIdentityVerificationFailed == true) {
            context?.getString(R.string.identity_failed_verification_text)
        }else if (IdentityMigrateHelper.shouldIdentityDisplayAlert(identity)) {
            context?.getString(R.string.insta_auth_alert)
        }else if (IdentityMigrateHelper.shouldIdentityDisplayWarning(identity)) {
            context?.getString(R.string.insta_auth_warning)
        } else {
            ""
        }
    }

    /**
     * Verification in progress has a message but no icon branch here. Such an identity gets an
     * icon only if a migrate check matches; otherwise it gets 0.
     */
    @DrawableRes
    fun getAlertOrWarningIconRes(identity: IdentityV5?): Int {
        return if (identity?.isReconnectRequired == true || identity?.isIdentityConnectNotCompleted == true || identity?.isIdentityVerificationFailed == true) {
            R.drawable.ic_alert_red_outlined
        }else if (IdentityMigrateHelper.shouldIdentityDisplayAlert(identity)) {
            R.drawable.ic_alert_yellow_outlined
        }else if (IdentityMigrateHelper.shouldIdentityDisplayWarning(identity)) {
            R.drawable.ic_alert_red_outlined
        } else {
            0
        }

    }

    private val suffixArray = arrayOf("K", "M", "B", "T", "P", "E")

    /**
     * Uses IdentityUtils.suffixArray, not the field above. The suffix index is the floor of log
     * base 1000. For 12345, ln ratio ≈ 1.36 gives index 1, 12345 / 1000 formats as "12.3", and the
     * first suffix entry is appended. Values below 10000, including negatives, return plain
     * digits.
     */
    fun format(value: Long): String {
        if (value < 10000) return value.toString()
        val suffixIndex = (ln(value.toDouble()) / ln(1000.0)).toInt()
        return String.format(
            "%s%s",
            DecimalFormat("0.#").format(
                value / 1000.0.pow(suffixIndex.toDouble())
            ),
            IdentityUtils.suffixArray[suffixIndex - 1]
        )
    }
}
