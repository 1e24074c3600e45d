/*
 * Lets the parent measure the width as usual, then copies that width into the height.
 */
package co.pridetix.tribeinfluencer.v2.ui.customviews

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

/**
 * Image view that is always as high as it is wide, so grid cells stay square whatever image they
 * show.
 */
class SquareImageView : AppCompatImageView {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle)

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // The height spec the parent gave is ignored, so a 300-pixel-wide cell is always 300
        // pixels high.
        setMeasuredDimension(measuredWidth, measuredWidth)
    }
}
