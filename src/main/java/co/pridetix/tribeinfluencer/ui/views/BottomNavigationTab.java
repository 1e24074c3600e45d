/*
 * A single tab of the bottom navigation bar that inflates an icon, a label and a notification dot
 * into itself and binds them. It also builds a spring whose updates recolour the icon. Callers set
 * the icon, text, tint and dot. setTabAnimationValue switches both icon and label between the
 * primary colour and grey.
 */
package co.pridetix.tribeinfluencer.ui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.DrawableRes;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import co.pridetix.tribeinfluencer.R;
import co.pridetix.tribeinfluencer.util.ColorUtils;

import com.facebook.rebound.SimpleSpringListener;
import com.facebook.rebound.Spring;
import com.facebook.rebound.SpringConfig;
import com.facebook.rebound.SpringSystem;

public class BottomNavigationTab extends LinearLayout {

    private final String TAG = BottomNavigationTab.class.getSimpleName();



    @BindView(R.id.ivTabIcon)
    ImageView ivTabIcon;

    @BindView(R.id.tvTabName)
    AppCompatTextView tvTabName;

    @BindView(R.id.ivNotification)
    ImageView ivNotification;

    /**
     * Created in init; setTabAnimationValue acts only once this is non-null.
     */
    private Spring mSpring;

    public BottomNavigationTab(Context context) {
        super(context);
        init(context, null);
    }

    public BottomNavigationTab(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public BottomNavigationTab(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        // The layout must be inflated into this view before ButterKnife.bind, which looks up the
        // child views.
        inflate(context, R.layout.view_bottom_tab, this);
        ButterKnife.bind(this);
        mSpring = getTabSpring();
    }
    public void setNotificationCount(int count) {
        // A count of zero or less hides the dot, and the number itself is never shown.
        ivNotification.setVisibility(count > 0 ? VISIBLE : GONE);
    }
    private Spring getTabSpring() {
        // The spring uses tension 80 and friction 10 with overshoot clamping and starts at 0. Each
        // change of its value recolours the icon and requests a layout.
        return SpringSystem.create().createSpring().setSpringConfig(new SpringConfig(80.d, 10d)).setOvershootClampingEnabled(true).addListener(new SimpleSpringListener() {
            @Override
            public void onSpringUpdate(Spring spring) {
                // spring value is used as the icon colour's alpha
                float currentValue = (float) spring.getCurrentValue();
                int iconResourceColor = getResources().getColor(R.color.colorPrimary);

                int newColor = ColorUtils.adjustAlpha(iconResourceColor, currentValue);
                ivTabIcon.setColorFilter(newColor);
                requestLayout();
            }

            @Override
            public void onSpringAtRest(Spring spring) { }
        }).setCurrentValue(0.d);
    }

    public void setTabColorFilter(int color) {
        ivTabIcon.setColorFilter(color);
    }

    public void setTabIcon(@DrawableRes int drawableRes) {
        ivTabIcon.setImageResource(drawableRes);
    }

    public void setTabText(String text) {
        tvTabName.setText(text);
    }

    public void setTabAnimationValue(float animationPosition) {
        if (mSpring != null) {
            // Only an exact 1f counts as selected and gives the primary colour to icon and label;
            // 0.99f or 0f both give grey.
            ivTabIcon.setColorFilter(getResources().getColor(animationPosition == 1f ? R.color.colorPrimary : R.color.bottom_navigation_grey ));
            tvTabName.setTextColor(getResources().getColor(animationPosition == 1f ? R.color.colorPrimary : R.color.bottom_navigation_grey));
        }
    }

}
