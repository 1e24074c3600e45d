/*
 * An edit text that reports the back key, pressed while the keyboard is open, to an optional
 * listener before the input method handles it.
 */
package co.pridetix.tribeinfluencer.ui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;

import androidx.appcompat.widget.AppCompatEditText;

public class DismissEditText extends AppCompatEditText {

    private DismissListener mListener;

    public interface DismissListener {
        void keyboardDismissed(DismissEditText editText);
    }

    public DismissEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public DismissEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DismissEditText(Context context) {
        super(context);
    }

    public void setDismissListener(DismissListener listener) {
        this.mListener = listener;
    }

    @Override
    public boolean onKeyPreIme(int keyCode, KeyEvent event) {
        // Only the key code is checked, so the listener runs for each back event this method
        // receives, the press and the release alike.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            this.dispatchKeyEvent(event);
            if (mListener != null) mListener.keyboardDismissed(this);
            // Returning false lets the input method still handle back, so the keyboard closes as
            // usual.
            return false;
        }
        return super.onKeyPreIme(keyCode, event);
    }
}
