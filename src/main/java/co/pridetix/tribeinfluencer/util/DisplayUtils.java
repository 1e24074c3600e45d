/*
 * Static UI helpers for hiding the soft keyboard, building styled AlertDialogs and showing
 * Snackbars. Every dialog goes through buildAlertDialog. It applies the app dialog theme, an
 * optional HTML title view, and an HTML message view with tappable links. The public methods then
 * add buttons and, except for the three-argument showAlertDialog, return the dialog without
 * showing it. The input dialog prefills a stored preference and reports the typed text through
 * InputAlertDialogCallback.
 */
package co.pridetix.tribeinfluencer.util;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.text.Html;
import android.text.InputType;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.util.TypedValue;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.StringRes;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

import co.pridetix.tribeinfluencer.R;
import co.pridetix.tribeinfluencer.global.SharedPrefManager;

import com.google.android.material.snackbar.Snackbar;

public class DisplayUtils {

    public static final long DELAY_300 = 300;
    private static final int K = 1000;
    private static final int M = K * K;

    /**
     * Receives the EditText contents when the positive button of showInputAlertDialog is pressed.
     * It is not called on negative or cancel.
     */
    public interface InputAlertDialogCallback {
        void onTextSet(String text);
    }

    /**
     * Hides the keyboard using the focused view's window token. If that view is an EditText, it
     * also clears its focus. The soft input mode is then set to always hidden, even when nothing
     * had focus, which affects later focus changes in this window.
     */
    public static void hideKeyboard(Activity activity) {
        View view = activity.getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            if(imm != null) {
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
            if (view instanceof EditText) {
                EditText editText = (EditText) view;
                editText.clearFocus();
            }
        }
        activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
    }

    /**
     * Any view attached to the target window works, since only its window token is used. Unlike
     * the Activity overload, focus and soft input mode are left as they are. The null check covers
     * getSystemService returning null.
     */
    public static void hideKeyboard(Context context, View rootView) {
        final InputMethodManager  imm = (InputMethodManager)context.getSystemService(Context.INPUT_METHOD_SERVICE);

        if (imm == null) return;
        imm.hideSoftInputFromWindow(rootView.getWindowToken(),0);

    }

    public static AlertDialog showInputAlertDialog(Context context, boolean cancelable, String title, String msg, String positive, String negative, final InputAlertDialogCallback inputAlertDialogCallback) {
        AlertDialog.Builder builder = buildAlertDialog(context, cancelable, title, msg);
        final EditText input = new EditText(context);
        input.setInputType(InputType.TYPE_CLASS_TEXT);
        // Prefills the text field from the "pref_custom_host" preference, or leaves it empty when
        // nothing is stored.
        input.setText(SharedPrefManager.Companion.getInstance().getString("pref_custom_host", ""));
        builder.setView(input);
        builder.setPositiveButton(positive, (dialog, which) -> inputAlertDialogCallback.onTextSet(input.getText().toString()));
        builder.setNegativeButton(negative, (dialog, which) -> dialog.dismiss());

        return builder.create();
    }

    public static AlertDialog getAlertDialog(Context context, boolean cancelable, String title, String msg, DialogInterface.OnClickListener listener) {
        // The default positive label is the literal "OKAY", not a string resource.
        return getAlertDialog(context, cancelable, title, msg, "OKAY", listener);
    }

    public static AlertDialog getAlertDialog(Context context, boolean cancelable, String title, String msg, String positive, DialogInterface.OnClickListener listener) {
        AlertDialog.Builder builder = buildAlertDialog(context, cancelable, title, msg);
        builder.setPositiveButton(positive, listener);
        return builder.create();
    }

    /**
     * Base for every dialog. It sets cancelable and adds the title view only when the title is
     * non-empty, treating null as empty. The message is always set as the builder's custom view
     * rather than through setMessage, so a later setView call on the same builder replaces it.
     */
    private static AlertDialog.Builder buildAlertDialog(Context context, boolean cancelable, String title, String msg) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.AlertDialogTheme);
        builder.setCancelable(cancelable);
        if (!TextUtils.isEmpty(title)) { // Don't show empty title when no title needed
            builder.setCustomTitle(getCustomTitle(context, title));
        }
        builder.setView(getLinkifiedTextView(context, msg));
        return builder;
    }

    /**
     * The title is parsed as HTML, so tags such as <b> render and a literal "<" must be escaped.
     * Padding is 22dp on the sides and top and 10dp on the bottom, taken from dimension resources.
     */
    private static TextView getCustomTitle(Context context, String title) {
        TextView titleView = new TextView(context);
        int padding = (int) context.getResources().getDimension(R.dimen.margin_22dp);
        int smallPadding = (int) context.getResources().getDimension(R.dimen.margin_22dp);

        titleView.setPadding(padding, smallPadding, padding, (int) context.getResources().getDimension(R.dimen.margin_10dp));
        //noinspection deprecation
        titleView.setText(Html.fromHtml(title));
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(R.dimen.text_xlarge));
        titleView.setTextColor(context.getResources().getColor(R.color.charcoal_grey));
        titleView.setTypeface(ResourcesCompat.getFont(context, R.font.rubik_regular));
        return titleView;
    }

    private static TextView getLinkifiedTextView(Context context, String msg) {
        TextView textView = new TextView(context);
        int padding = (int) context.getResources().getDimension(R.dimen.margin_22dp);
        int smallPadding = (int) context.getResources().getDimension(R.dimen.margin_10dp);

        textView.setPadding(padding, smallPadding, padding, smallPadding);
        //noinspection deprecation
        textView.setText(Html.fromHtml(msg));
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(R.dimen.text_medium_large));
        textView.setTextColor(ContextCompat.getColor(context, R.color.sub_text_color));
        // LinkMovementMethod makes anchors in the HTML message tappable. Without it, links would
        // render but not respond to taps.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        textView.setTypeface(ResourcesCompat.getFont(context, R.font.rubik_regular));
        return textView;
    }

    /**
     * The only helper that shows its dialog itself. It is cancelable and has no buttons, so it
     * closes only by being cancelled.
     */
    public static void showAlertDialog(Context context, String title, String msg) {
        AlertDialog.Builder builder = buildAlertDialog(context, true, title, msg);
        AlertDialog alertDialog = builder.create();
        alertDialog.show();
    }

    public static AlertDialog showAlertDialog(Context context, boolean cancelable, String title, String msg, String positive, String negative, DialogInterface.OnClickListener positiveListener, DialogInterface.OnClickListener negativeListener) {
        AlertDialog.Builder builder = buildAlertDialog(context, cancelable, title, msg);
        builder.setPositiveButton(positive, positiveListener);
        builder.setNegativeButton(negative, negativeListener);

        return builder.create();
    }

    static AlertDialog showNeutralAlertDialog(Activity activity, boolean cancelable, String title, String msg, String positive, String negative, String neutral, DialogInterface.OnClickListener positiveListener, DialogInterface.OnClickListener negativeListener, DialogInterface.OnClickListener neutralListener) {
        AlertDialog.Builder builder = buildAlertDialog(activity, cancelable, title, msg);
        builder.setPositiveButton(positive, positiveListener);
        builder.setNegativeButton(negative, negativeListener);
        // This call comes after buildAlertDialog, so the dialog is never cancelable whatever
        // argument is passed. The user has to pick one of the three buttons.
        builder.setCancelable(false);
        builder.setNeutralButton(neutral, neutralListener);
        return builder.create();
    }

    public static void showSnackbar(View view, String message) {
        // setDuration replaces LENGTH_INDEFINITE, so the bar hides after 4000 ms. Raising max
        // lines to 3 lets longer messages show without being cut off at the default limit.
        Snackbar snackbar = Snackbar.make(view, message, Snackbar.LENGTH_INDEFINITE).setDuration(4000);
        TextView textview = snackbar.getView().findViewById(R.id.snackbar_text);
        textview.setMaxLines(3);
        snackbar.show();
    }

    /**
     * The action label always comes from R.string.lbl_view. The action is added only when a
     * listener is given; with null, this behaves like the two-argument overload.
     */
    public static void showSnackbar(View view, String message,@StringRes int text, View.OnClickListener onClickListener) {
        Snackbar snackbar = Snackbar.make(view, message, Snackbar.LENGTH_INDEFINITE).setDuration(4000);
        TextView textview = snackbar.getView().findViewById(R.id.snackbar_text);
        textview.setMaxLines(3);
        if (onClickListener != null) {
            snackbar.setAction(R.string.lbl_view, onClickListener);
        }
        snackbar.show();
    }

    public static String tiktokCaps(Context context) {
        // Resolved from resources, so the label follows the device language.
        return context.getString(R.string.label_tiktok);
    }
}
