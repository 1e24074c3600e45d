package co.pridetix.tribeinfluencer.ui.views.itemdecorations

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.TypedArray
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.os.Build
import android.view.View
import android.widget.LinearLayout

import androidx.recyclerview.widget.RecyclerView

/**
 * Draws a divider after every child except the one whose index equals skipIndex, using the theme's
 * listDivider drawable unless replaced through setDrawable.
 */
class SkipDividerItemDecorator @SuppressLint("ResourceType") constructor(
    context: Context, orientation: Int, skipIndex: Int
) : RecyclerView.ItemDecoration() {
    private val skipIndex: Int
    private var mDivider: Drawable? = null
    private var mOrientation = 0

    private fun setOrientation(orientation: Int) {
        require(!(orientation != HORIZONTAL && orientation != VERTICAL)) { "Invalid orientation. It should be either HORIZONTAL or VERTICAL" }
        mOrientation = orientation
    }

    /**
     * Sets the [Drawable] for this divider.
     * @param drawable Drawable that should be used as a divider.
     */
    fun setDrawable(drawable: Drawable?) {
        requireNotNull(drawable) { "Drawable cannot be null." }
        mDivider = drawable
    }

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        // With no layout manager the decorated bounds below cannot be read, and with no drawable
        // there is nothing to draw.
        if (parent.layoutManager == null || mDivider == null) return
        if (mOrientation == VERTICAL) {
            drawVertical(canvas, parent)
        } else {
            drawHorizontal(canvas, parent)
        }
    }

    private fun drawVertical(canvas: Canvas, parent: RecyclerView) {
        canvas.save()
        val left: Int
        val right: Int

        // When the list clips to its padding, dividers are clipped and inset to the padded area so
        // they never draw under the padding.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && parent.clipToPadding) {
            left = parent.paddingLeft
            right = parent.width - parent.paddingRight
            canvas.clipRect(left, parent.paddingTop, right,
                    parent.height - parent.paddingBottom)
        } else {
            left = 0
            right = parent.width
        }
        for (i in 0 until parent.childCount) {
            // This compares the child's index among the views on screen, whereas getItemOffsets
            // compares adapter positions, so the two agree only while the list is not scrolled.
            if (i == skipIndex) {
                continue
            }
            val child = parent.getChildAt(i)
            // The divider is drawn inside the bottom offset reserved in getItemOffsets
            val bottom: Int = parent.layoutManager!!.getDecoratedBottom(child) +
                    Math.round(child.translationY)
            val top: Int = bottom - mDivider!!.intrinsicHeight
            mDivider!!.setBounds(left, top, right, bottom)
            mDivider!!.draw(canvas)
        }
        canvas.restore()
    }

    private fun drawHorizontal(canvas: Canvas, parent: RecyclerView) {
        canvas.save()
        val top: Int
        val bottom: Int

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && parent.clipToPadding) {
            top = parent.paddingTop
            bottom = parent.height - parent.paddingBottom
            canvas.clipRect(parent.paddingLeft, top,
                    parent.width - parent.paddingRight, bottom)
        } else {
            top = 0
            bottom = parent.height
        }
        for (i in 0 until parent.childCount) {
            if (i == skipIndex) {
                continue
            }
            val child = parent.getChildAt(i)
            // The divider is drawn inside the right offset reserved in getItemOffsets
            val right: Int = parent.layoutManager!!.getDecoratedRight(child) +
                    Math.round(child.translationX)
            val left: Int = right - mDivider!!.intrinsicWidth
            mDivider!!.setBounds(left, top, right, bottom)
            mDivider!!.draw(canvas)
        }
        canvas.restore()
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        if (mDivider == null) {
            outRect[0, 0, 0] = 0
            return
        }
        // The adapter position is NO_POSITION (-1) for a view being removed, so such a view keeps
        // its divider space unless skipIndex is -1.
        val itemPosition: Int = (view.layoutParams as RecyclerView.LayoutParams).viewAdapterPosition
        if (mOrientation == VERTICAL) {
            if (itemPosition == skipIndex) {
                outRect[0, 0, 0] = 0
            } else {
                // Reserves the divider height below the item, for example 2px for a 2px drawable,
                // while the other three edges stay 0.
                outRect[0, 0, 0] = mDivider!!.intrinsicHeight
            }
        } else {
            if (itemPosition == skipIndex) {
                outRect[0, 0, 0] = 0
            } else {
                // Reserves the divider width on the right edge only, because the indexed set
                // writes left, top and right and then assigns bottom as 0.
                outRect[0, 0, mDivider!!.intrinsicWidth] = 0
            }
        }
    }

    companion object {
        const val HORIZONTAL = LinearLayout.HORIZONTAL
        const val VERTICAL = LinearLayout.VERTICAL
        private val ATTRS = intArrayOf(android.R.attr.listDivider)
    }
    /**
     * Creates a divider [RecyclerView.ItemDecoration] that can be used with a
     * [RecyclerView].
     *
     * @param context Current context, it will be used to access resources.
     * @param orientation Divider orientation. Should be [.HORIZONTAL] or [.VERTICAL].
     * @param skipIndex the index of the item to not have a divider
     */
    init {
        // The attributes are read from the context theme, and the TypedArray must be recycled once
        // the drawable has been taken from it.
        val typedArray: TypedArray = context.obtainStyledAttributes(ATTRS)
        mDivider = typedArray.getDrawable(0)
        typedArray.recycle()
        // setOrientation throws IllegalArgumentException for any value other than HORIZONTAL or
        // VERTICAL.
        setOrientation(orientation)
        this.skipIndex = skipIndex
    }
}
