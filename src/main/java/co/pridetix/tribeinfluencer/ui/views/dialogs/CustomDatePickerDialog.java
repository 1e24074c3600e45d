/*
 * An alert dialog around a date picker, with a Done button that reports the chosen date to a
 * listener as a month/day/year string. The constructor inflates the layout, sets the picker's
 * start date, sizes the window to the picker once shown, and calls show itself, so creating the
 * dialog also displays it.
 */
package co.pridetix.tribeinfluencer.ui.views.dialogs;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.DatePicker;

import co.pridetix.tribeinfluencer.R;

import java.util.Calendar;

public class CustomDatePickerDialog extends AlertDialog implements DatePickerDialog.OnDateSetListener, View.OnClickListener {

    DatePicker datePicker;
    String date;
    OnDateChangeListener listener;

    public CustomDatePickerDialog(Context context, OnDateChangeListener dateChangeListener) {
        super(context);
        listener = dateChangeListener;
        LayoutInflater inflater = LayoutInflater.from(context);
        // Inflated with no parent because setView attaches it.
        View layout = inflater.inflate(R.layout.dialog_datepicker, null);
        datePicker = layout.findViewById(R.id.date_picker);
        final Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.YEAR, 1990);
        calendar.set(Calendar.MONTH, Calendar.JANUARY);
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        datePicker.updateDate(1990, 1, 1);
        layout.findViewById(R.id.btnDone).setOnClickListener(this);
        setView(layout);
        // The window is resized only after showing, when the picker has been measured and getWidth
        // returns its laid-out width.
        setOnShowListener(new OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog) {

                final WindowManager.LayoutParams params = new WindowManager.LayoutParams();
                final Window window = getWindow();
                params.copyFrom(window.getAttributes());
                params.width = datePicker.getWidth();
                window.setAttributes(params);
            }
        });
        show();
    }

    @Override
    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        // Month is zero-based, hence the +1; for example, 1990, 0, 5 gives "1990/1/5".
        date = year + "/" + (month + 1) + "/" + dayOfMonth;
    }

    @Override
    public void onClick(View v) {
        // Built as month/day/year with a one-based month; for example, a picker at year 2001,
        // month 2, day 9 gives "3/9/2001".
        date = (datePicker.getMonth() + 1) + "/";
        date += datePicker.getDayOfMonth() + "/";
        date += datePicker.getYear();
        // The dialog is dismissed before the listener runs.
        dismiss();
        listener.onDateChange(date);
    }


    /**
     * Receives the date string built when Done is tapped.
     */
    public interface OnDateChangeListener {
        void onDateChange(String date);
    }
}
