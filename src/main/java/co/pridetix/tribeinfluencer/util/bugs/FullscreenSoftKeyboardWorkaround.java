/*
 * Keeps an activity's content view sized to the part of the window left visible when the soft
 * keyboard opens. The static entry point builds an instance that listens for global layout passes
 * on the first child of the activity's content frame. On each pass it measures the visible display
 * frame, and only when that height has changed does it set the child's layout height and request a
 * new layout. The last measured height is kept between passes so that repeated passes at the same
 * height do nothing.
 */
package co.pridetix.tribeinfluencer.util.bugs;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import co.pridetix.tribeinfluencer.util.Dimensions;

/**
 * Allows resizing with Keyboard being shown
 * */
public class FullscreenSoftKeyboardWorkaround {

    public static void assistActivity (Activity activity) {
        // The instance is not stored here; the layout listener holds the only reference to it.
        new FullscreenSoftKeyboardWorkaround(activity);
    }

    private View mChildOfContent;
    private int usableHeightPrevious;
    private FrameLayout.LayoutParams frameLayoutParams;

    private FullscreenSoftKeyboardWorkaround(Activity activity) {
        FrameLayout content = (FrameLayout) activity.findViewById(android.R.id.content);
        mChildOfContent = content.getChildAt(0);

        mChildOfContent.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            public void onGlobalLayout() {
                possiblyResizeChildOfContent();
            }
        });
        frameLayoutParams = (FrameLayout.LayoutParams) mChildOfContent.getLayoutParams();
    }

    private void possiblyResizeChildOfContent() {
        int usableHeightNow = computeUsableHeight();
        if (usableHeightNow != usableHeightPrevious) {
            int usableHeightSansKeyboard = mChildOfContent.getRootView().getHeight();
            int heightDifference = usableHeightSansKeyboard - usableHeightNow;
            // A shrink of more than a quarter of the root height is treated as the keyboard being
            // open. With a 2000 px root and 1200 px visible, the difference of 800 is above 500,
            // so the height becomes 1200 plus the status bar. With 1900 px visible, the difference
            // of 100 restores the full 2000.
            if (heightDifference > (usableHeightSansKeyboard/4)) {
                frameLayoutParams.height = usableHeightSansKeyboard - heightDifference + Dimensions.getStatusBarHeight(mChildOfContent.getContext());
            } else {
                frameLayoutParams.height = usableHeightSansKeyboard;
            }
            mChildOfContent.requestLayout();
            // The height is recorded only after a change. Without this, every layout pass would
            // set the height and request another layout.
            usableHeightPrevious = usableHeightNow;
        }
    }

    private int computeUsableHeight() {
        Rect r = new Rect();
        mChildOfContent.getWindowVisibleDisplayFrame(r);
        return (r.bottom - r.top);
    }
}
