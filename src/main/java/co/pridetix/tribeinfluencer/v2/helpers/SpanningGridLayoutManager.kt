/*
 * Grid layout manager that turns scrolling off and sizes items so every line of the grid shares
 * the padded space evenly. Each time RecyclerView asks for layout params, the parent's result is
 * resized from the current item count, span count and padded size. Item sizes therefore reflect
 * those values at the moment the params are created.
 */
package co.pridetix.tribeinfluencer.v2.helpers

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.ceil
import kotlin.math.roundToInt

class SpanningGridLayoutManager : GridLayoutManager {
    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(
        context, attrs, defStyleAttr, defStyleRes
    )

    constructor(context: Context?, spanCount: Int) : super(context, spanCount)
    constructor(context: Context?, spanCount: Int, orientation: Int, reverseLayout: Boolean) : super(
        context,
        spanCount,
        orientation,
        reverseLayout
    )

    /**
     * With items sized to fit the padded area, scrolling is turned off in both directions.
     */
    override fun canScrollHorizontally(): Boolean = false
    override fun canScrollVertically(): Boolean = false


    /**
     * All three layout-param factories route through spanLayoutSize, so default, XML-inflated and
     * converted params are sized alike.
     */
    override fun generateDefaultLayoutParams(): RecyclerView.LayoutParams {
        val params = super.generateDefaultLayoutParams()
        return spanLayoutSize(params)
    }

    override fun generateLayoutParams(c: Context, attrs: AttributeSet): RecyclerView.LayoutParams {
        val params = super.generateLayoutParams(c, attrs)
        return spanLayoutSize(params)
    }

    override fun generateLayoutParams(lp: ViewGroup.LayoutParams): RecyclerView.LayoutParams {
        val params = super.generateLayoutParams(lp)
        return spanLayoutSize(params)
    }

    override fun checkLayoutParams(lp: RecyclerView.LayoutParams): Boolean {
        return super.checkLayoutParams(lp)
    }

    // Sizes each item so that all rows (or columns) fit into the available space
    private fun spanLayoutSize(layoutParams: RecyclerView.LayoutParams): RecyclerView.LayoutParams {
        // The number of lines is ceil(itemCount / spanCount), and the padded size along the main
        // axis is split among them. For example, vertical with 7 items, 3 spans and 900px height
        // gives ceil(7/3)=3 rows, each 300px tall. Horizontal sets width instead; the cross-axis
        // size is left as the parent produced it.
        when (orientation) {
            HORIZONTAL -> {
                layoutParams.width = (horizontalSpace / (ceil(
                    itemCount.toDouble() / spanCount) )).roundToInt()
            }
            VERTICAL -> {
                layoutParams.height = (verticalSpace / (ceil(
                    itemCount.toDouble() / spanCount) )).roundToInt()
            }
        }
        return layoutParams
    }

    /**
     * Content size along each axis: width or height minus the matching padding.
     */
    private val horizontalSpace: Int
        get() = width - paddingRight - paddingLeft
    private val verticalSpace: Int
        get() = height - paddingBottom - paddingTop
}
