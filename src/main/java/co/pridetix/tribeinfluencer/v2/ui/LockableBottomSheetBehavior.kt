/*
 * Extends the material bottom sheet behaviour with an isLocked switch checked on every touch and
 * nested scroll callback. When locked, each override returns false or skips the superclass, so
 * user gestures never reach the drag logic.
 */
package co.pridetix.tribeinfluencer.v2.ui

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior

/**
 * Bottom sheet behaviour that, while locked, ignores the user's drags, flings and nested scrolls,
 * so the sheet only moves when the code sets its state. Set it on the sheet in the layout through
 * layout_behavior.
 */
class LockableBottomSheetBehavior<V : View>(context: Context, attrs: AttributeSet?) :
    BottomSheetBehavior<V>(context, attrs) {

    /**
     * Starts false, so the sheet acts as a normal one; since it is read per event, a change takes
     * effect on the next touch.
     */
    var isLocked = false

    /**
     * Returning false while locked keeps the sheet from taking the touch stream, so its child
     * views still receive touches.
     */
    override fun onInterceptTouchEvent(parent: CoordinatorLayout, child: V, event: MotionEvent): Boolean =
        !isLocked && super.onInterceptTouchEvent(parent, child, event)

    override fun onTouchEvent(parent: CoordinatorLayout, child: V, event: MotionEvent): Boolean =
        !isLocked && super.onTouchEvent(parent, child, event)

    /**
     * Refusing to start a nested scroll while locked means the following pre-scroll and fling
     * calls are not routed to this behaviour.
     */
    override fun onStartNestedScroll(
        coordinatorLayout: CoordinatorLayout, child: V, directTargetChild: View, target: View,
        axes: Int, type: Int
    ): Boolean =
        !isLocked && super.onStartNestedScroll(coordinatorLayout, child, directTargetChild, target, axes, type)

    override fun onNestedPreScroll(
        coordinatorLayout: CoordinatorLayout, child: V, target: View, dx: Int, dy: Int,
        consumed: IntArray, type: Int
    ) {
        // consumed is left untouched while locked, so the scrolling child keeps the whole
        // distance.
        if (!isLocked) super.onNestedPreScroll(coordinatorLayout, child, target, dx, dy, consumed, type)
    }

    override fun onStopNestedScroll(coordinatorLayout: CoordinatorLayout, child: V, target: View, type: Int) {
        if (!isLocked) super.onStopNestedScroll(coordinatorLayout, child, target, type)
    }

    override fun onNestedPreFling(
        coordinatorLayout: CoordinatorLayout, child: V, target: View, velocityX: Float, velocityY: Float
    ): Boolean =
        !isLocked && super.onNestedPreFling(coordinatorLayout, child, target, velocityX, velocityY)
}
