/*
 * An EditText that gives up focus when Back or Enter arrives before the input method handles the
 * key.
 */
package co.pridetix.tribeinfluencer.ui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;

import androidx.appcompat.widget.AppCompatEditText;

public class ClearFocusEditText extends AppCompatEditText {

    public ClearFocusEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public ClearFocusEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ClearFocusEditText(Context context) {
        super(context);
    }

    @Override
    public boolean onKeyPreIme(int keyCode, KeyEvent event) {
        // Back is read from the event and Enter from the keyCode argument; for a key event both
        // hold the same code.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            this.clearFocus();
        } else if (keyCode == KeyEvent.KEYCODE_ENTER) {
            this.clearFocus();
        }
        // The event is dispatched on as a normal key event rather than through the superclass's
        // pre-IME handling.
        return super.dispatchKeyEvent(event);
    }
}
