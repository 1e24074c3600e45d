/*
 * A NestedScrollView that, on every scroll change, tells an optional IsBottomOfList callback
 * whether the second-to-last row attached to a given LinearLayoutManager is fully on screen. A row
 * counts as fully shown when its global visible rect spans the row's whole height and its bottom
 * lies above the screen height taken from display metrics at construction. The callback and the
 * layout manager are both set after construction; until the layout manager is set, the callback
 * always gets false.
 */
package co.pridetix.tribeinfluencer.v2.uihelper

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.util.Log
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager

class CustomNestedScrollView : NestedScrollView {
    /**
     * Screen height in pixels, filled by init from every constructor.
     */
    private var SCREEN_HEIGHT = 0
    fun setIsBottomOfList(isBottomOfList: IsBottomOfList?) {
        this.isBottomOfList = isBottomOfList
    }

    private var isBottomOfList: IsBottomOfList? = null
    private var linearLayoutManager: LinearLayoutManager? = null
    private val TAG = "MyNestedScroll"

    fun setLinearLayoutManager(linearLayoutManager: LinearLayoutManager?) {
        this.linearLayoutManager = linearLayoutManager
    }

    interface IsBottomOfList {
        fun isBottomOfList(isBottom: Boolean)
    }

    private fun init() {
        SCREEN_HEIGHT = context.resources.displayMetrics.heightPixels
    }

    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        init()
    }

    override fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int) {
        super.onScrollChanged(l, t, oldl, oldt)

        // This fires on each scroll step, so the callback may receive the same value many times in
        // a row.
        isBottomOfList?.isBottomOfList(isBottomVisible())
    }

    fun isBottomVisible(): Boolean {
        var isVisible = false
        var actualPosition = if (linearLayoutManager != null) {
            // This takes the attached child at childCount - 2; with 8 rows laid out it is index 6,
            // the second-to-last visible row and not the adapter's second-to-last item.
            linearLayoutManager?.getChildAt(linearLayoutManager?.childCount?.minus(2)!!)
        } else null

        if (actualPosition != null && actualPosition.isShown) {
            val bounds = Rect()
            actualPosition.getGlobalVisibleRect(bounds)
            val height1 = actualPosition.height
            val height2 = bounds.bottom - bounds.top
            Log.v(
                TAG,
                "actualPosition.bottom = " + bounds.bottom
                        + "/ HomePage.SCREEN_HEIGHT =" + SCREEN_HEIGHT
                        + " / height1 = " + height1 + "/ height2 = " + height2
            )
            // Example: with a screen height of 1920 and a row 120 tall whose rect runs from 900 to
            // 1020, the heights match and 1020 < 1920, so the row counts as visible; if it is
            // clipped to end at 980, height2 is 80 and the check fails.
            if (bounds.bottom < SCREEN_HEIGHT && height1 == height2) {
                isVisible = true
            }

        }
        return isVisible
    }

    /**
     * This runs the same check as isBottomVisible, but on the last attached child instead of the
     * second-to-last one.
     */
    private fun isVisible(): Boolean {
        var isVisible = false
        val actualPosition = if (linearLayoutManager != null) {
            linearLayoutManager?.getChildAt(linearLayoutManager?.childCount?.minus(1)!!)
        } else null
        if (actualPosition != null && actualPosition.isShown) {
            val bounds = Rect()
            actualPosition.getGlobalVisibleRect(bounds)
            val height1 = actualPosition.height
            val height2 = bounds.bottom - bounds.top
            Log.v(
                TAG,
                "actualPosition.bottom = " + bounds.bottom
                        + "/ HomePage.SCREEN_HEIGHT =" + SCREEN_HEIGHT
                        + " / height1 = " + height1 + "/ height2 = " + height2
            )
            if (bounds.bottom < SCREEN_HEIGHT && height1 == height2) {
                // The view is fully visible.
                isVisible = true
            }
        }
        return isVisible
    }
}
