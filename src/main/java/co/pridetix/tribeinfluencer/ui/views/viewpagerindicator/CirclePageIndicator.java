/*
 * Listens to one ViewPager for page and adapter changes, keeps the page and offset it last heard,
 * and draws from them. onMeasure sizes the view to fit every circle along the chosen orientation,
 * and onDraw lays the circles along that axis and then paints the filled circle at a point that
 * can fall between pages. The page count comes from the pager's adapter each time it is needed, so
 * requestLayout follows every place where that count may change. With LoopViewPager it sees only
 * real positions and the real adapter, so it shows one circle per real page.
 */
package co.pridetix.tribeinfluencer.ui.views.viewpagerindicator;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import co.pridetix.tribeinfluencer.R;

/**
 * Draws one circle per page of a ViewPager and fills the circle of the current page. The fill
 * follows the swipe unless snap is set, in which case it jumps once a page is selected. Centres
 * are three radii apart, so the gap between two circles is one radius.
 */
public class CirclePageIndicator extends View implements ViewPager.OnPageChangeListener,
        ViewPager.OnAdapterChangeListener {

    private final Paint pagePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float radius;
    private final boolean centered;
    private final boolean snap;
    private final int orientation;

    /**
     * Null until setViewPager; while null the page count is 0 and nothing is drawn.
     */
    private ViewPager viewPager;
    private int currentPage;
    /**
     * The last selected page, used for the fill when snap is set.
     */
    private int snapPage;
    private float pageOffset;
    /**
     * onPageSelected reads this to tell a settling swipe from an idle pager.
     */
    private int scrollState = ViewPager.SCROLL_STATE_IDLE;

    public CirclePageIndicator(Context context) {
        this(context, null);
    }

    public CirclePageIndicator(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CirclePageIndicator(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Turns the dp defaults below into pixels.
        float density = getResources().getDisplayMetrics().density;
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CirclePageIndicator, defStyleAttr, 0);
        // Without attributes: white filled dot, unfilled pages with a light grey 1dp ring, 3dp
        // radius, centred and following the swipe.
        centered = a.getBoolean(R.styleable.CirclePageIndicator_centered, true);
        snap = a.getBoolean(R.styleable.CirclePageIndicator_snap, false);
        orientation = a.getInt(R.styleable.CirclePageIndicator_android_orientation, LinearLayout.HORIZONTAL);
        radius = a.getDimension(R.styleable.CirclePageIndicator_radius, 3 * density);
        pagePaint.setStyle(Paint.Style.FILL);
        // Transparent by default, so no fill is drawn under the ring unless pageColor is set.
        pagePaint.setColor(a.getColor(R.styleable.CirclePageIndicator_pageColor, Color.TRANSPARENT));
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setColor(a.getColor(R.styleable.CirclePageIndicator_strokeColor, 0xFFDDDDDD));
        strokePaint.setStrokeWidth(a.getDimension(R.styleable.CirclePageIndicator_strokeWidth, density));
        fillPaint.setStyle(Paint.Style.FILL);
        fillPaint.setColor(a.getColor(R.styleable.CirclePageIndicator_fillColor, Color.WHITE));
        a.recycle();
    }

    /**
     * Follows this pager from now on; the previous pager, if any, is no longer followed. A pager
     * without an adapter yet draws no circles until it gets one.
     */
    public void setViewPager(@Nullable ViewPager view) {
        // Passing the pager already followed skips registering again, so listeners are never added
        // twice, and only redraws.
        if (viewPager != view) {
            if (viewPager != null) {
                viewPager.removeOnPageChangeListener(this);
                viewPager.removeOnAdapterChangeListener(this);
            }
            viewPager = view;
            if (view != null) {
                view.addOnPageChangeListener(this);
                view.addOnAdapterChangeListener(this);
                currentPage = view.getCurrentItem();
                snapPage = currentPage;
                pageOffset = 0;
            }
        }
        requestLayout();
        invalidate();
    }

    /**
     * As setViewPager(view), then moves the pager to initialPosition without animation.
     */
    public void setViewPager(@Nullable ViewPager view, int initialPosition) {
        setViewPager(view);
        if (view != null) {
            // Goes through setCurrentItem and then reads the item back, so the indicator shows
            // whatever position the pager actually ended on.
            view.setCurrentItem(initialPosition, false);
            currentPage = view.getCurrentItem();
            snapPage = currentPage;
            pageOffset = 0;
            invalidate();
        }
    }

    private int getPageCount() {
        PagerAdapter adapter = viewPager == null ? null : viewPager.getAdapter();
        return adapter == null ? 0 : adapter.getCount();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int count = getPageCount();
        // With no pages, not even the filled circle is drawn.
        if (count == 0) {
            return;
        }
        boolean horizontal = orientation == LinearLayout.HORIZONTAL;
        int longSize = horizontal ? getWidth() : getHeight();
        int longPaddingBefore = horizontal ? getPaddingLeft() : getPaddingTop();
        int longPaddingAfter = horizontal ? getPaddingRight() : getPaddingBottom();
        int shortPaddingBefore = horizontal ? getPaddingTop() : getPaddingLeft();

        float spacing = radius * 3;
        // The short axis is not centred: circles sit one radius in from the start padding.
        float shortCentre = shortPaddingBefore + radius;
        float firstCentre = longPaddingBefore + radius;
        if (centered) {
            float available = longSize - longPaddingBefore - longPaddingAfter;
            float content = (count - 1) * spacing + 2 * radius;
            // E.g. radius 6, 4 pages and 200px between the paddings: spacing 18, content 3 * 18 +
            // 12 = 66, so the first centre moves along by 67.
            firstCentre += (available - content) / 2f;
        }

        // The ring is drawn inside the circle's outline, so a thick stroke does not make the
        // circle larger.
        float strokeWidth = strokePaint.getStrokeWidth();
        // E.g. radius 6 and stroke 2 give a ring of radius 5 spanning 4 to 6, so its outer edge
        // meets the full radius.
        float pageRadius = strokeWidth > 0 ? radius - strokeWidth / 2f : radius;
        for (int i = 0; i < count; i++) {
            float longCentre = firstCentre + i * spacing;
            float x = horizontal ? longCentre : shortCentre;
            float y = horizontal ? shortCentre : longCentre;
            if (Color.alpha(pagePaint.getColor()) > 0) {
                canvas.drawCircle(x, y, pageRadius, pagePaint);
            }
            if (strokeWidth > 0) {
                canvas.drawCircle(x, y, pageRadius, strokePaint);
            }
        }

        // E.g. page 1 with offset 0.25 puts the fill 1.25 spacings from the first centre; with
        // snap it stays on the selected page. The fill uses the full radius and is drawn last,
        // over the ring.
        float current = snap ? snapPage : currentPage + pageOffset;
        float longCentre = firstCentre + current * spacing;
        float x = horizontal ? longCentre : shortCentre;
        float y = horizontal ? shortCentre : longCentre;
        canvas.drawCircle(x, y, radius, fillPaint);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        boolean horizontal = orientation == LinearLayout.HORIZONTAL;
        int count = getPageCount();
        int longPadding = horizontal ? getPaddingLeft() + getPaddingRight() : getPaddingTop() + getPaddingBottom();
        int shortPadding = horizontal ? getPaddingTop() + getPaddingBottom() : getPaddingLeft() + getPaddingRight();
        // Asks for exactly the span the circles need plus padding, e.g. 4 pages of radius 6 need
        // 66px; resolveSize then lets an exact or at-most spec override it.
        int longWanted = (int) Math.ceil(longPadding + (count == 0 ? 0 : (count - 1) * radius * 3 + 2 * radius));
        int shortWanted = (int) Math.ceil(shortPadding + 2 * radius);
        int width = resolveSize(horizontal ? longWanted : shortWanted, widthMeasureSpec);
        int height = resolveSize(horizontal ? shortWanted : longWanted, heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // ViewPager reports the first page on screen and the fraction toward the next one, and
        // onDraw adds the two together.
        currentPage = position;
        pageOffset = positionOffset;
        invalidate();
    }

    @Override
    public void onPageSelected(int position) {
        // While a swipe is still settling, onPageScrolled keeps moving the fill; a snapping
        // indicator or an idle pager moves it here.
        if (snap || scrollState == ViewPager.SCROLL_STATE_IDLE) {
            currentPage = position;
            pageOffset = 0;
        }
        snapPage = position;
        invalidate();
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        // Only stored; drawing waits for the next scroll or selection.
        scrollState = state;
    }

    @Override
    public void onAdapterChanged(@NonNull ViewPager pager, @Nullable PagerAdapter oldAdapter,
                                 @Nullable PagerAdapter newAdapter) {
        // A new adapter can change the count, so the state restarts from the pager's current item
        // and the view is measured again.
        currentPage = pager.getCurrentItem();
        snapPage = currentPage;
        pageOffset = 0;
        requestLayout();
        invalidate();
    }
}
