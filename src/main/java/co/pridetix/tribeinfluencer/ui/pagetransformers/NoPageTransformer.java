/*
 * A page transformer for a ViewPager that sets each page's horizontal offset from its scroll
 * position.
 */
package co.pridetix.tribeinfluencer.ui.pagetransformers;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

public class NoPageTransformer implements ViewPager.PageTransformer {

    public void transformPage(View page, float position) {

        // Partly visible pages are shifted against their scroll, so width 1080 at position 0.25
        // gives -270 and holds the page in place; other pages move by width times position.
        if (position <= -1 || position >= 1) {
            page.setTranslationX(page.getWidth() * position);
        } else if (position == 0) {
            page.setTranslationX(page.getWidth() * position);
        } else {
            // position is between -1.0F & 0.0F OR 0.0F & 1.0F
            page.setTranslationX(page.getWidth() * -position);
        }

    }


}
