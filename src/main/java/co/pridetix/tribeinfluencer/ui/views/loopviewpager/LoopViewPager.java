/*
 * Wraps whatever adapter it is given in LoopAdapter and translates positions both ways. Calls from
 * outside become wrapped indexes before they reach ViewPager, and outgoing page events pass
 * through a TranslatingListener that maps them back. An internal listener, registered on the
 * superclass in init, waits for the idle state and makes the jump off a copy. The outer class and
 * both inner classes share loopAdapter, and its loops() decides whether any translation happens.
 */
package co.pridetix.tribeinfluencer.ui.views.loopviewpager;

import android.content.Context;
import android.database.DataSetObserver;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.HashMap;
import java.util.Map;

/**
 * ViewPager whose pages go round: swiping past the last page shows the first, and back from the
 * first shows the last. With n pages (n > 1) the adapter given is wrapped in one of n + 2 pages,
 * a copy of the last page in front and of the first behind; when the pager comes to rest on a
 * copy it jumps without animation to the page copied. Outside code sees only real positions:
 * getAdapter, getCurrentItem, setCurrentItem and the page change listeners all use 0..n-1. The
 * adapter must build a new page on every instantiateItem call, since a page and its copy can both
 * be on screen.
 */
public class LoopViewPager extends ViewPager {

    private LoopAdapter loopAdapter;
    /**
     * Maps each caller's listener to its wrapper, so removeOnPageChangeListener can find the
     * wrapper from the object the caller holds.
     */
    private final Map<OnPageChangeListener, OnPageChangeListener> listeners = new HashMap<>();

    public LoopViewPager(Context context) {
        super(context);
        init();
    }

    public LoopViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        // Registered through super, so it sees wrapped positions and is not itself wrapped.
        super.addOnPageChangeListener(new SimpleOnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int state) {
                if (state != SCROLL_STATE_IDLE || loopAdapter == null || !loopAdapter.loops()) {
                    return;
                }
                int wrapped = LoopViewPager.super.getCurrentItem();
                int last = loopAdapter.getCount() - 1;
                // E.g. with 3 pages (5 wrapped): resting on 0, the copy of the last, jumps to
                // toWrapped(2) = 3; resting on 4 jumps to toWrapped(0) = 1.
                if (wrapped == 0 || wrapped == last) {
                    LoopViewPager.super.setCurrentItem(loopAdapter.toWrapped(loopAdapter.toReal(wrapped)), false);
                }
            }
        });
    }

    @Override
    public void setAdapter(@Nullable PagerAdapter adapter) {
        if (loopAdapter != null) {
            // Unregisters the old wrapper's observer, so changes in a replaced adapter no longer
            // notify this pager.
            loopAdapter.release();
        }
        loopAdapter = adapter == null ? null : new LoopAdapter(adapter);
        super.setAdapter(loopAdapter);
        if (loopAdapter != null && loopAdapter.loops()) {
            // Starts on wrapped 1, the real first page, instead of the copy at 0.
            super.setCurrentItem(1, false);
        }
    }

    @Nullable
    @Override
    public PagerAdapter getAdapter() {
        // Callers get the adapter they passed in, so its count is n, not n + 2.
        return loopAdapter == null ? null : loopAdapter.real;
    }

    @Override
    public int getCurrentItem() {
        int wrapped = super.getCurrentItem();
        return loopAdapter == null ? wrapped : loopAdapter.toReal(wrapped);
    }

    @Override
    public void setCurrentItem(int item) {
        setCurrentItem(item, true);
    }

    @Override
    public void setCurrentItem(int item, boolean smoothScroll) {
        // E.g. with 3 pages, real 2 becomes wrapped 3; moving from real 2 to real 0 this way
        // scrolls back across page 1 rather than forward through the copy.
        super.setCurrentItem(loopAdapter == null ? item : loopAdapter.toWrapped(item), smoothScroll);
    }

    @Override
    public void addOnPageChangeListener(@NonNull OnPageChangeListener listener) {
        OnPageChangeListener translating = new TranslatingListener(listener);
        listeners.put(listener, translating);
        super.addOnPageChangeListener(translating);
    }

    @Override
    public void removeOnPageChangeListener(@NonNull OnPageChangeListener listener) {
        // Removing a listener that was never added does nothing.
        OnPageChangeListener translating = listeners.remove(listener);
        if (translating != null) {
            super.removeOnPageChangeListener(translating);
        }
    }

    /**
     * Passes page events on with real positions. Between a copy and the page next to it, the
     * position reported switches at the halfway point, so a listener never sees an offset past
     * the last page.
     */
    private class TranslatingListener implements OnPageChangeListener {
        private final OnPageChangeListener listener;

        TranslatingListener(OnPageChangeListener listener) {
            this.listener = listener;
        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            if (loopAdapter == null || !loopAdapter.loops()) {
                listener.onPageScrolled(position, positionOffset, positionOffsetPixels);
                return;
            }
            int realCount = loopAdapter.realCount();
            if (position == 0 || position == realCount) {
                // From the copy of the last page to the first page, or from the last page to the
                // copy of the first.
                int real = positionOffset < 0.5f ? loopAdapter.toReal(position) : loopAdapter.toReal(position + 1);
                listener.onPageScrolled(real, 0, 0);
            } else {
                // Positions 1 to n - 1 lie between two real pages, so the offset passes through
                // unchanged and the position moves down by one.
                listener.onPageScrolled(loopAdapter.toReal(position), positionOffset, positionOffsetPixels);
            }
        }

        @Override
        public void onPageSelected(int position) {
            // The silent jump off a copy selects a new wrapped page that maps to the same real
            // position, so a listener can be told that position twice in a row.
            listener.onPageSelected(loopAdapter == null ? position : loopAdapter.toReal(position));
        }

        @Override
        public void onPageScrollStateChanged(int state) {
            listener.onPageScrollStateChanged(state);
        }
    }

    /**
     * Presents the real adapter's n pages as n + 2, passing every call on with the real position.
     */
    private static class LoopAdapter extends PagerAdapter {
        final PagerAdapter real;
        private final DataSetObserver observer = new DataSetObserver() {
            @Override
            public void onChanged() {
                // Forwards the real adapter's changes so that ViewPager asks this wrapper again
                // for its count and item positions.
                notifyDataSetChanged();
            }
        };

        LoopAdapter(PagerAdapter real) {
            this.real = real;
            real.registerDataSetObserver(observer);
        }

        void release() {
            real.unregisterDataSetObserver(observer);
        }

        int realCount() {
            return real.getCount();
        }

        boolean loops() {
            // With one page or none there are no copies, and every position maps to itself.
            return realCount() > 1;
        }

        int toReal(int wrapped) {
            if (!loops()) {
                return wrapped;
            }
            int n = realCount();
            // Java's % keeps the sign of the left side, so the extra + n and the second % keep the
            // result in 0..n-1, e.g. wrapped 0 with n = 3 gives (-1 % 3 + 3) % 3 = 2.
            return ((wrapped - 1) % n + n) % n;
        }

        int toWrapped(int realPosition) {
            return loops() ? realPosition + 1 : realPosition;
        }

        @Override
        public int getCount() {
            // E.g. 3 real pages give 5, one gives 1 and none gives 0.
            return loops() ? realCount() + 2 : realCount();
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            return real.instantiateItem(container, toReal(position));
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            real.destroyItem(container, toReal(position), object);
        }

        @Override
        public void setPrimaryItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            real.setPrimaryItem(container, toReal(position), object);
        }

        @Override
        public void startUpdate(@NonNull ViewGroup container) {
            real.startUpdate(container);
        }

        @Override
        public void finishUpdate(@NonNull ViewGroup container) {
            real.finishUpdate(container);
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return real.isViewFromObject(view, object);
        }

        @Override
        public int getItemPosition(@NonNull Object object) {
            int position = real.getItemPosition(object);
            // Negative values such as POSITION_NONE and POSITION_UNCHANGED pass through as they
            // are; a real position p becomes p + 1.
            return position < 0 ? position : toWrapped(position);
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            return real.getPageTitle(toReal(position));
        }

        @Override
        public float getPageWidth(int position) {
            return real.getPageWidth(toReal(position));
        }

        @Nullable
        @Override
        public Parcelable saveState() {
            return real.saveState();
        }

        @Override
        public void restoreState(@Nullable Parcelable state, @Nullable ClassLoader loader) {
            real.restoreState(state, loader);
        }
    }
}
