/*
 * Builds anchored tooltip views that share one setup: a 500 ms show delay, fit-to-screen, an
 * arrow, an overlay and QuoteToolTipStyle. The two builders differ only in builder id (101 or
 * 102), in the medium one capping maxWidth at 800, and in the medium one taking a nullable anchor.
 * The CLOSE_DELAY constants and getFadeClosePolicy are the values callers pass as the close delay
 * and close policy.
 */
package co.pridetix.tribeinfluencer.util

import android.content.Context
import android.view.View
import co.pridetix.tribeinfluencer.R
import it.sephiroth.android.library.tooltip.Tooltip

object TooltipHelper {
    private const val SIZE_WIDTH_MEDIUM = 800
    private const val SHOW_DELAY = 500L
    const val CLOSE_DELAY_NONE: Long = 0
    const val CLOSE_DELAY_SHORT: Long = 6000
    const val CLOSE_DELAY_LONG: Long = 12000

    /**
     * The first flag is true and the second false for both inside and outside touches, unlike the
     * default TOUCH_ANYWHERE_CONSUME.
     */
    fun getFadeClosePolicy(): Tooltip.ClosePolicy {
        return Tooltip.ClosePolicy()
            .insidePolicy(true, false)
            .outsidePolicy(true, false)
    }

    fun getToolTip(context: Context, view: View, message: CharSequence, closePolicy: Tooltip.ClosePolicy = Tooltip.ClosePolicy.TOUCH_ANYWHERE_CONSUME,
                   closeDelay: Long = CLOSE_DELAY_NONE, gravity: Tooltip.Gravity = Tooltip.Gravity.BOTTOM): Tooltip.TooltipView {
        // The defaults are the TOUCH_ANYWHERE_CONSUME policy, a close delay of 0
        // (CLOSE_DELAY_NONE) and bottom gravity.
        return Tooltip.make(context, Tooltip.Builder(101).anchor(view, gravity)
            .closePolicy(closePolicy, closeDelay)
            .showDelay(SHOW_DELAY)
            .text(message)
            .fitToScreen(true)
            .withArrow(true)
            .withOverlay(true)
            .withStyleId(R.style.QuoteToolTipStyle)
            .build())
    }

    fun getMediumToolTip(context: Context, view: View?, message: CharSequence, closePolicy: Tooltip.ClosePolicy = Tooltip.ClosePolicy.TOUCH_ANYWHERE_CONSUME,
                   closeDelay: Long = CLOSE_DELAY_NONE, gravity: Tooltip.Gravity = Tooltip.Gravity.BOTTOM): Tooltip.TooltipView {
        return Tooltip.make(context, Tooltip.Builder(102).anchor(view, gravity)
            .closePolicy(closePolicy, closeDelay)
            .showDelay(SHOW_DELAY)
            .text(message)
            .maxWidth(SIZE_WIDTH_MEDIUM)
            .fitToScreen(true)
            .withArrow(true)
            .withOverlay(true)
            .withStyleId(R.style.QuoteToolTipStyle)
            .build())
    }
}
