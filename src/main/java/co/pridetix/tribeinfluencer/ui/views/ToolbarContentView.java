/*
 * Pads a toolbar content frame on one side so that the space its content occupies is centered on
 * the screen. The padding is worked out from the frame's on-screen position each time its size
 * changes.
 */
package co.pridetix.tribeinfluencer.ui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.widget.FrameLayout;

public class ToolbarContentView extends FrameLayout {

    public ToolbarContentView(Context context) {
        super(context);
    }

    public ToolbarContentView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ToolbarContentView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        DisplayMetrics metrics = getContext().getResources().getDisplayMetrics();
        int screenWidth = metrics.widthPixels;

        int toolbarContentWidth = getWidth();
        int[] toolbarContentLocation = new int[2];
        getLocationOnScreen(toolbarContentLocation);
        float toolbarContentX = toolbarContentLocation[0];

        // Example: on a 1080 px screen, a view at x 100 with width 800 gives rightSpace 180. The
        // second branch then adds left padding of 80, so the content spans 180 to 900 with 180 px
        // free on each side.
        float rightSpace = screenWidth - (toolbarContentWidth + toolbarContentX);
        // Example: a view at x 200 with width 800 gives rightSpace 80, so the right padding is 120
        // and the content ends at 880, leaving 200 px on each side.
        if (toolbarContentX > rightSpace) {
            setPadding(0, 0, (int) (toolbarContentX - rightSpace), 0);
            return;
        }

        if (rightSpace > toolbarContentX) {
            setPadding((int) (rightSpace - toolbarContentX), 0, 0, 0);
            return;
        }

        // Equal gaps reach here, and this also clears any padding left from an earlier size.
        setPadding(0, 0, 0, 0);
    }
}
