/*
 * Builds the dialog once in the constructor through DisplayUtils, so show can be called again on
 * the same Alert without building it anew.
 */
package co.pridetix.tribeinfluencer.ui.views.dialogs;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

import co.pridetix.tribeinfluencer.util.DisplayUtils;

/**
 * A cancelable message dialog in the app's alert style, without a title, whose one button closes
 * it.
 */
public class Alert {

    private final AlertDialog dialog;

    public Alert(Context context, String message) {
        dialog = DisplayUtils.getAlertDialog(context, true, null, message, (d, which) -> d.dismiss());
    }

    public void show() {
        dialog.show();
    }
}
