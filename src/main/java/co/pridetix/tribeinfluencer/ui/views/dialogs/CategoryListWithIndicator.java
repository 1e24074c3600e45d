/*
 * A category row for a filter list. It inflates row_cat_filter into itself, binds its label,
 * favourite mark and indicator, and exposes setters that change only their text, color and
 * visibility.
 */
package co.pridetix.tribeinfluencer.ui.views.dialogs;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import co.pridetix.tribeinfluencer.R;

public class CategoryListWithIndicator extends LinearLayout {
    private final String TAG = "CategoryListWithIndicator";

    @BindView(R.id.ivNotificationIndicator)
    ImageView ivNotificationIndicator;

    @BindView(R.id.tvCategory)
    TextView tvCategory;

    @BindView(R.id.ivFav)
    ImageView ivFav;

    public CategoryListWithIndicator(Context context) {
        super(context);
        init(context, null);
    }

    public CategoryListWithIndicator(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public CategoryListWithIndicator(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        // The row's children are attached before binding, so the bound fields are non-null once
        // any constructor returns.
        inflate(context, R.layout.row_cat_filter, this);
        ButterKnife.bind(this);
    }

    public void setItemTextColor(int color) {
        tvCategory.setTextColor(color);
    }

    public void setItemText(String text) {
        tvCategory.setText(text);
    }

    public void setFavouriteVisible(boolean favouriteVisible) {
        // GONE removes the favourite mark from the layout entirely, so other views can take its
        // space.
        ivFav.setVisibility(favouriteVisible?VISIBLE:GONE);
    }

    public void setNotificationCount(int notificationCount) {
        // INVISIBLE keeps the indicator's space, so rows line up whether or not they show it. For
        // example, 0 and -1 both give INVISIBLE, while 3 gives VISIBLE.
        ivNotificationIndicator.setVisibility(notificationCount > 0 ? VISIBLE : INVISIBLE);
    }

}
