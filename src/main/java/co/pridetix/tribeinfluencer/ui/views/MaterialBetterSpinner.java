/*
 * Turns an autocomplete text field into a drop-down picker. On focus it hides the keyboard, drops
 * the key listener so the text can't be typed, and runs an empty-string filter so the list has
 * entries even with no text. Quick taps toggle the list only after isEditable(true); otherwise a
 * release just closes it. isPopup records whether a tap opened the list and is reset on focus loss
 * and item selection. An expand icon fills in when no right drawable is given.
 */
package co.pridetix.tribeinfluencer.ui.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.core.content.ContextCompat;

import co.pridetix.tribeinfluencer.R;

import java.util.Calendar;

public class MaterialBetterSpinner extends AppCompatAutoCompleteTextView
        implements AdapterView.OnItemClickListener {

    /**
     * True only between a tap that opened the list and the next tap, item click or focus loss.
     */
    private boolean isPopup;
    private boolean isEditable = false;
    /**
     * Wall-clock milliseconds of the last ACTION_DOWN, read on ACTION_UP to measure how long the
     * press lasted.
     */
    private long startClickTime;
    /**
     * Presses of 200 ms or longer do not count as clicks and leave the drop-down as it is.
     */
    private static final int MAX_CLICK_DURATION = 200;

    public MaterialBetterSpinner(Context context) {
        super(context);
        setOnItemClickListener(this);
        init();
    }

    public MaterialBetterSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnItemClickListener(this);
        init();
    }

    public MaterialBetterSpinner(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setOnItemClickListener(this);
        init();
    }

    @Override
    protected void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect);

        if (focused) {
            performFiltering("", 0); //Show dropdown list even if empty text
            ((InputMethodManager) getContext().getSystemService(
                    Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(this.getWindowToken(), 0);
            // With no key listener, keyboard input can't change the text. The selected value then
            // comes only from the list.
            this.setKeyListener(null);
            // The filter above may open the list; it is closed so that focus alone doesn't show
            // it, and the tap handler opens it instead.
            dismissDropDown(); //Hide for the first time
        } else {
            isPopup = false;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Drawable[] drawables = getCompoundDrawables();
        for (Drawable drawable : drawables) {
            if (drawable != null) {
                // Disabled fields draw their compound drawables fully transparent. This runs on
                // every draw, so toggling enabled takes effect at the next redraw.
                int alpha = isEnabled() ? 255 : 0;
                drawable.setAlpha(alpha);
            }
        }
        super.onDraw(canvas);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                startClickTime = Calendar.getInstance().getTimeInMillis();
                break;
            case MotionEvent.ACTION_UP:
                if(isEditable) {
                    long clickDuration = Calendar.getInstance().getTimeInMillis() - startClickTime;
                    // Example: down at 1000 ms and up at 1150 ms gives 150, under 200, so the list
                    // toggles. A release at 1250 ms would not.
                    if (clickDuration < MAX_CLICK_DURATION) {
                        if (isPopup) {
                            dismissDropDown();
                            isPopup = false;
                        } else {
                            requestFocus();
                            showDropDown();
                            isPopup = true;
                        }
                    }
                } else {
                    // A non-editable picker closes the list on every release.
                    dismissDropDown();
                }
                break;
        }
        // The event always reaches the superclass, so normal focus and click handling still run
        // after the toggling above.
        return super.onTouchEvent(event);
    }

    /**
     * Despite the name, this is a setter; tap-to-open stays off until it is called with true.
     */
    public void isEditable(boolean isEditable) {
        this.isEditable = isEditable;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Picking an item closes the list, so the flag is cleared and the next quick tap opens it
        // again rather than trying to close it.
        isPopup = false;
    }

    @Override
    public void setCompoundDrawablesWithIntrinsicBounds(Drawable left, Drawable top,
                                                        Drawable right, Drawable bottom) {
        // The icon is loaded on every call but is used only when the caller passes no right
        // drawable and the resource resolves.
        Drawable drawableRight = ContextCompat.getDrawable(getContext(), R.drawable.ic_expand_more_white_18dp);
        right = right == null && drawableRight != null ? drawableRight : right;
        super.setCompoundDrawablesWithIntrinsicBounds(left, top, right, bottom);
    }

    private void init() {
        setHint(R.string.lbl_gender);
    }

    @Override
    public boolean enoughToFilter() {
        return true;
    }
}
