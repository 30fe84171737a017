/*
 * Wraps the platform DatePickerDialog and reports the chosen day both as "MMM dd, yyyy" text and
 * as a Calendar set to midnight. The dialog opens on initialMillis, or on today when that value is
 * 0. It allows dates from minMillis, when one is given, up to the present moment. When it stops,
 * it releases a forced portrait orientation if the persisted flag says one was set.
 */
package com.elvodor.foresight.view.history.vitals.view;

import android.annotation.SuppressLint;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.widget.DatePicker;

import androidx.fragment.app.DialogFragment;

import com.elvodor.foresight.commons.DateHelper;
import com.elvodor.foresight.dataSource.DataManager;
import com.elvodor.heartadvisor.R;

import java.util.Calendar;
import java.util.Date;

public class DatePickerFragment extends DialogFragment {

    // Initial date in milliseconds, 0 means today
    private Long initialMillis = 0L;

    // Listener will be used to set the selected date to any registered view
    private DateSetListener listener;

    /**
     * A null value means the picker has no lower date limit.
     */
    private Long minMillis = null;

    // Default constructor
    public DatePickerFragment() {
    }

    /**
     * Android recreates fragments through the no-argument constructor, so after a recreation these
     * two values are lost and the picker falls back to today with no minimum.
     */
    @SuppressLint("ValidFragment")
    public DatePickerFragment(Long initialCalendar, Long minCalendar) {

        this.initialMillis = initialCalendar;
        this.minMillis = minCalendar;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Calendar date = Calendar.getInstance();
        // The comparison unboxes initialMillis, so passing null as initialCalendar makes this line
        // throw.
        if (initialMillis != 0) {
            date.setTimeInMillis(initialMillis);
        }

        int year = date.get(Calendar.YEAR);
        // Calendar months are zero-based, which is also what DatePickerDialog expects, so no
        // adjustment is needed.
        int month = date.get(Calendar.MONTH);
        int day = date.get(Calendar.DAY_OF_MONTH);

        // Create a new DatePickerDialog and return it
        DatePickerDialog dialog = new DatePickerDialog(getActivity(), R.style.DatePickerTheme, dateSetListener,
                year, month, day);

        if(minMillis != null) {
            dialog.getDatePicker().setMinDate(minMillis);
        }

        // The maximum is the current moment, so future days cannot be chosen.
        dialog.getDatePicker().setMaxDate(new Date().getTime());
        dialog.setTitle("");

        return dialog;
    }

    @Override
    public void onStop() {
        super.onStop();
        // This undoes the portrait lock that CustomDateSelectorFragment sets on phones, handing
        // orientation back to the user's setting.
        if(DataManager.getInstance(getActivity()).getPersistenceServices().getBool("IS_FORCED_POTRAIT_ORIENTATION")) {
            getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_USER);
        }
    }

    // Define an OnDateSetListener for setting the value when a date is selected
    private DatePickerDialog.OnDateSetListener dateSetListener =
            new DatePickerDialog.OnDateSetListener() {
                @Override
                public void onDateSet(DatePicker view, int year, int month,
                                      int day) {

                    // Notify the registered listener
                    Calendar clndr = Calendar.getInstance();
                    // The picker's month is zero-based, the same as Calendar.MONTH. The time
                    // fields are then reset, so picking Mar 20, 2024 gives Mar 20, 2024
                    // 00:00:00.000 local time.
                    clndr.set(Calendar.YEAR, year);
                    clndr.set(Calendar.MONTH, month);
                    clndr.set(Calendar.DAY_OF_MONTH, day);
                    clndr.set(Calendar.HOUR_OF_DAY, 0);
                    clndr.clear(Calendar.MINUTE);
                    clndr.clear(Calendar.SECOND);
                    clndr.clear(Calendar.MILLISECOND);

                    if (listener != null) {
                        // With the "dd" pattern, day 5 of March 2024 formats as "Mar 05, 2024".
                        // When no listener is set, the chosen date is dropped.
                        listener.onDateSet(DateHelper.getInstance().formatDate("MMM dd, yyyy", clndr.getTimeInMillis()), clndr);
                    }
                }

            };

    /**
     * Must be called before the user picks a date; only the most recently set listener is
     * notified.
     */
    public void setDateSetListener(DateSetListener listener) {
        this.listener = listener;
    }

    // Interface to implement that will set the date
    public interface DateSetListener {

        void onDateSet(String dateString, Calendar date);
    }
}
