/*
 * ViewPager whose touch handling depends on one flag. While the flag is false, it neither
 * intercepts nor consumes touches, so swipes cannot change pages.
 */
package co.pridetix.tribeinfluencer.ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent

import androidx.viewpager.widget.ViewPager

/**
 * ViewPager that can block the swipe gesture.
 */
class NonSwipeableViewPager : ViewPager {

    /**
     * Defaults to false, which means swiping is blocked.
     */
    private var swippable: Boolean = false

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
        return if (swippable) {
            super.onInterceptTouchEvent(event)
        } else false

    }

    /**
     * Returning false leaves the touch unconsumed, so it goes back to the parent views.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        return if (swippable) {
            super.onTouchEvent(event)
        } else false
    }

}
