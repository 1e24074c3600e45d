/*
 * A row view that inflates a two-label layout into itself and styles both labels from RateView XML
 * attributes. Every constructor ends in initViews, so the labels' text, color and size come only
 * from the attribute set given at inflation. A row built with the one-argument constructor gets
 * empty text, white color and a 15 px size.
 */
package co.pridetix.tribeinfluencer.ui.views;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import co.pridetix.tribeinfluencer.R;

public class RateCardRow extends LinearLayout {

    public RateCardRow(Context context) {
        super(context);
        initViews(context, null);
    }

    public RateCardRow(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews(context, attrs);
    }

    public RateCardRow(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context, attrs);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public RateCardRow(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initViews(context, attrs);
    }

    private void initViews(Context context, AttributeSet attrs) {
        // attachToRoot is true, so the returned root is this row itself and the labels are found
        // among its own children.
        View root = LayoutInflater.from(getContext()).inflate(R.layout.layout_rate_card_row, this, true);
        // With null attrs, as from the one-argument constructor, no RateView value is present and
        // each read below falls back to its default.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.RateView, 0, 0);
        if (typedArray != null) {
            ((TextView) root.findViewById(R.id.lblFollowersCount)).setText(typedArray.getString(R.styleable.RateView_followersText));
            ((TextView) root.findViewById(R.id.lblBallparkRate)).setText(typedArray.getString(R.styleable.RateView_ballparkText));
            ((TextView) root.findViewById(R.id.lblFollowersCount)).setTextColor(typedArray.getColor(R.styleable.RateView_rateTextColor, getResources().getColor(android.R.color.white)));
            ((TextView) root.findViewById(R.id.lblBallparkRate)).setTextColor(typedArray.getColor(R.styleable.RateView_rateTextColor, getResources().getColor(android.R.color.white)));
            ((TextView) root.findViewById(R.id.lblFollowersCount)).setTextSize(TypedValue.COMPLEX_UNIT_PX, typedArray.getDimensionPixelSize(R.styleable.RateView_rateTextSize, 15));
            ((TextView) root.findViewById(R.id.lblBallparkRate)).setTextSize(TypedValue.COMPLEX_UNIT_PX, typedArray.getDimensionPixelSize(R.styleable.RateView_rateTextSize, 15));
        }

    }
}
