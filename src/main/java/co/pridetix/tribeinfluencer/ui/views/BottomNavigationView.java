/*
 * A horizontal bar of up to five bottom navigation tabs built from Tab items. setTabs sets the
 * weight sum, creates one tab view per item, wires each click to the callback with that tab's
 * index, and applies the tint. animateTabs colours the chosen tab by its animation state and
 * resets the others. Badges and tint can be changed once the tabs are built. Styled attributes
 * supply the starting tint and two float values.
 */
package co.pridetix.tribeinfluencer.ui.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.ColorInt;

import co.pridetix.tribeinfluencer.R;
import co.pridetix.tribeinfluencer.models.Tab;

public class BottomNavigationView extends LinearLayout {

    private final String TAG = BottomNavigationView.class.getSimpleName();

    private final int MAX_TABS = 5;
    /**
     * Null until setTabs runs; the badge and tint methods do nothing while it is null.
     */
    private BottomNavigationTab[] mTabViews;

    private float mTabFadeAlphaValue;
    private float mTabIconScaleValue;
    /**
     * -1 means no tint. Since -1 is the ARGB value 0xFFFFFFFF, opaque white cannot be applied as a
     * tint.
     */
    private int mTabIconTintColor;

    private BottomNavigationCallback mBottomNavigationCallback;

    public BottomNavigationView(Context context) {
        super(context);
        init(context, null, 0);
    }

    public BottomNavigationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs, 0);
    }

    public BottomNavigationView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs, defStyleAttr);
    }

    private void init(Context context, AttributeSet attrs, int defStyle) {
        //<SETUP HORIZONTAL ORIENTATION>//
        setOrientation(HORIZONTAL);

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.BottomNavigationView);

        // The tint defaults to -1 and the two floats default to 0 when the attribute is absent.
        mTabIconTintColor = typedArray.getColor(R.styleable.BottomNavigationView_bottomTabIconTint, -1);
        mTabFadeAlphaValue = typedArray.getFloat(R.styleable.BottomNavigationView_bottomTabFadeAlpha, 0F);
        mTabIconScaleValue = typedArray.getFloat(R.styleable.BottomNavigationView_bottomTabIconScale, 0F);

    }



    /**
     * Set tab notification count / badge on a tab
     * @param tabNumber 0 index based tab value
     * @param numberOfNotifications (0 hides badge)
     */
    public void setTabNotificationbadge(int tabNumber, int numberOfNotifications) {
        // Indices past the last tab are ignored. A negative index is not checked, so callers must
        // pass zero or more.
        if (mTabViews != null && tabNumber <= mTabViews.length - 1) {
            mTabViews[tabNumber].setNotificationCount(numberOfNotifications);
        }
    }

    public void setBottomNavigationCallback(BottomNavigationCallback bottomNavigationCallback) {
        mBottomNavigationCallback = bottomNavigationCallback;
    }

    public void setTabIconTint(@ColorInt int color) {
        mTabIconTintColor = color;
        applyTabIconTint();
    }

    public void applyTabIconTint() {
        if (mTabViews != null && mTabIconTintColor != -1) {
            for(BottomNavigationTab tabView : mTabViews) {
                tabView.setTabColorFilter(mTabIconTintColor);
            }
        }
    }

    public void setTabs(Tab[] tabItems) {
        // Each tab gets weight 1, so with four tabs each one takes a quarter of the width.
        setWeightSum(tabItems.length);
        initializeTabs(tabItems);
        applyTabIconTint();
    }

    private void initializeTab(int index, Tab tab) {
        mTabViews[index] = new BottomNavigationTab(getContext());
        mTabViews[index].setTabIcon(tab.getIcon());
        mTabViews[index].setTabText(tab.getText());
        LayoutParams tabViewLayoutParams = new LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT);
        tabViewLayoutParams.weight = 1;
        // The view is added to the bar on a later pass of the message queue. It is stored in
        // mTabViews at once, so tint and clicks can be set before it is attached.
        mTabViews[index].setLayoutParams(tabViewLayoutParams);
        //Post each tab to add in view
        post(() -> addView(mTabViews[index]));
    }

    private void initializeTabs(Tab[] tabItems) {
        int numberOfTabs = Math.min(MAX_TABS, tabItems.length);
        mTabViews = new BottomNavigationTab[numberOfTabs];

        for (int i = 0; i < numberOfTabs; i++) {
            initializeTab(i, tabItems[i]);
            // The tag holds the index, so the shared listener form can report which tab was
            // tapped; the params passed are always null.
            mTabViews[i].setTag(i);
            mTabViews[i].setOnClickListener(view -> {
                if (mBottomNavigationCallback != null) {
                    mBottomNavigationCallback.bottomTabClicked((Integer) view.getTag(), null);
                }
            });
        }

        applyTabIconTint();
    }

    /**
     * Provides selected tab
     * @param tabIndex Position of the tab
     * @param animationState Value between [0, 1] representing power of animation on tab icon
     */
    public void animateTabs(int tabIndex, float animationState) {
       // Call only after setTabs, because mTabViews is read here without a null check. Every tab
       // except the chosen one gets 0, which shows it grey.
       for (int i = 0; i < mTabViews.length; i++) {
           if (tabIndex == i) {
               mTabViews[i].setTabAnimationValue(animationState);
           } else {
               mTabViews[i].setTabAnimationValue(0f);
           }
       }
    }

    public interface BottomNavigationCallback {
        void bottomTabClicked(int tabIndex, Bundle params);
        void hideBottomNav();
        void showBottomNav();
    }
}
