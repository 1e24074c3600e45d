/*
 * A row view that inflates a layout holding a text label, an indicator image and an arrow image,
 * then binds those children with ButterKnife. The label can come from the itemText XML attribute.
 * Callers then change the label's text and colour and toggle the two images.
 */
package co.pridetix.tribeinfluencer.ui.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import co.pridetix.tribeinfluencer.R;

public class ListItemWithIndicator extends LinearLayout {
    private final String TAG = ListItemWithIndicator.class.getSimpleName();

    @BindView(R.id.ivNotificationIndicator)
    ImageView ivNotificationIndicator;
    @BindView(R.id.tvText)
    TextView tvText;
    @BindView(R.id.ivArrow)
    ImageView ivArrow;

    public ListItemWithIndicator(Context context) {
        super(context);
        init(context, null);
    }

    public ListItemWithIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public ListItemWithIndicator(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs);
    }

    /**
     * Inflate must come before binding so the bound views exist.
     */
    private void init(Context ctx, AttributeSet attrs) {
        inflate(ctx, R.layout.list_item_notification, this);
        ButterKnife.bind(this);

        // An empty or missing itemText leaves the label as the inflated layout defines it.
        TypedArray a = ctx.obtainStyledAttributes(attrs, R.styleable.ListItemWithIndicator);
        String text = a.getString(R.styleable.ListItemWithIndicator_itemText);

        if (!TextUtils.isEmpty(text)) {
            setItemText(text);
        }
        // The TypedArray is returned to the pool once the one value has been read.
        a.recycle();
    }

    public void setItemTextColor(int color) {
        tvText.setTextColor(color);
    }

    public void setItemText(String text) {
        tvText.setText(text);
    }

    /**
     * Only whether count is positive matters, and the number itself is not displayed. INVISIBLE
     * rather than GONE keeps the indicator's space, so the label doesn't shift when it toggles.
     */
    public void setNotificationCount(int count) {
        ivNotificationIndicator.setVisibility(count > 0 ? VISIBLE : INVISIBLE);
    }

    /**
     * INVISIBLE keeps the arrow's space reserved, so hiding it doesn't change the row's layout.
     */
    public void setArrowIndicatorVisibility(boolean isVisible) {
        ivArrow.setVisibility(isVisible ? VISIBLE : INVISIBLE);
    }
}
