/*
 * A text view that always uses the medium font resource: each call to the two-argument setTypeface
 * swaps the given typeface for that font and keeps only the style.
 */
package co.pridetix.tribeinfluencer.ui.views;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.res.ResourcesCompat;

import co.pridetix.tribeinfluencer.R;

public class CustomTextView extends AppCompatTextView {

    public CustomTextView(Context context) {
        super(context);
    }

    public CustomTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public CustomTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setTypeface(Typeface tf, int style) {
        // The font is loaded from resources on every call.
        Typeface type = ResourcesCompat.getFont(getContext(),R.font.rubik_medium);
        super.setTypeface(type, style);
    }
}
