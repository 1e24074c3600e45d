/*
 * View helpers that read a view's position in its window and pin its elevation through a state
 * list animator.
 */
package co.pridetix.tribeinfluencer.util;

import android.animation.ObjectAnimator;
import android.animation.StateListAnimator;
import android.content.Context;
import android.os.Build;
import android.view.View;

public class UIUtils {
    public static int[] getViewLocationInWindow(View view) {
        int[] coordinates = new int[2];
        // Index 0 receives x and index 1 receives y, both in window pixels.
        view.getLocationInWindow(coordinates);
        return coordinates;
    }

    public static void setViewElevationStateList(Context context, View view, float elevatedAmount) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            StateListAnimator stateListAnimator = new StateListAnimator();
            // An empty state set matches every state, so the view animates to elevatedAmount
            // whether it is pressed, enabled or not. Below Lollipop nothing changes.
            stateListAnimator.addState(new int[0], ObjectAnimator.ofFloat(view, "elevation", new float[]{elevatedAmount}));
            view.setStateListAnimator(stateListAnimator);
        }
    }
}
