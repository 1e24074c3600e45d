/*
 * Shows a borderless, transparent, undimmed dialog built from the Instagram-connected layout,
 * which closes itself three seconds after construction and plays a custom window animation once
 * started.
 */
package co.pridetix.tribeinfluencer.ui.views.dialogs;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.view.Window;

import co.pridetix.tribeinfluencer.R;

public class InstaConnectedDialog extends Dialog {

    public InstaConnectedDialog(Activity context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);  //Remove title bar
        setContentView(R.layout.dialog_instagram_connected);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getWindow().setDimAmount(0.f);
        // The timer starts in the constructor, not on show(), and this Handler binds to the
        // constructing thread's looper.
        new Handler().postDelayed(new Runnable() {
            public void run() {
                InstaConnectedDialog.this.dismiss();
            }
        }, 3000L);
    }

    @Override
    protected void onStart() {
        super.onStart();
        getWindow().setWindowAnimations(R.style.DialogAnimationTheme);
    }
}
