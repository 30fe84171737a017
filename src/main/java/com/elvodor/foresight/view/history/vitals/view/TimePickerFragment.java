/*
 * Shows a time picker dialog that starts at a Calendar passed in the fragment arguments, or at the
 * current time when none is given, and reports the picked time to a listener. newInstance stores
 * the arguments, onCreateDialog reads them and builds the dialog, and the dialog's callback runs
 * notifyTimeSet, which formats the time and hands it on. Only a listener set through setListener
 * gets the result; with none set, the pick is dropped.
 */
package com.elvodor.foresight.view.history.vitals.view;

import android.app.Dialog;
import android.app.TimePickerDialog;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

import java.util.Calendar;

import com.elvodor.foresight.commons.DateHelper;

/**
 * TimePickerFragment for selecting time
 */
public class TimePickerFragment extends DialogFragment {


    /**
     * Putting the values in the arguments Bundle lets them be read again if the system recreates
     * the fragment; the Calendar is stored as a Serializable.
     */
    public static TimePickerFragment newInstance(boolean allowFuture, Calendar calendar) {
        TimePickerFragment pickerFragment = new TimePickerFragment();
        Bundle args = new Bundle();
        args.putBoolean(ARG_ALLOW_FUTURE_VALUE, allowFuture);
        args.putSerializable(ARG_CALENDAR, calendar);
        pickerFragment.setArguments(args);
        return pickerFragment;
    }

    private static String ARG_ALLOW_FUTURE_VALUE = "allow_future_value";
    private static String ARG_CALENDAR = "calender_instance";

    private int hour, minute, day, month, year;
    private TimeSetListener listener;
    private TimePickerDialog.OnTimeSetListener timeSetListener = (view, hourOfDay, minute) -> {
        notifyTimeSet(hourOfDay, minute);
    };
    private Calendar calendar;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Without a Calendar argument the field keeps any value it already has and, if that is
        // null, falls back to the current time.
        if (getArguments() != null && getArguments().getSerializable(ARG_CALENDAR) != null) {
            calendar = (Calendar) getArguments().getSerializable(ARG_CALENDAR);
        }
        if (calendar == null)
            calendar = Calendar.getInstance();
        hour = calendar.get(Calendar.HOUR_OF_DAY);
        minute = calendar.get(Calendar.MINUTE);
        day = calendar.get(Calendar.DAY_OF_MONTH);
        month = calendar.get(Calendar.MONTH);
        year = calendar.get(Calendar.YEAR);

        // Create a new instance of TimePickerDialog and return it
        TimePickerDialog dpd = new TimePickerDialog(getActivity(), timeSetListener, hour, minute, DateHelper.getInstance().is24HourClock());

        dpd.setTitle("");
        return dpd;

    }

    private void notifyTimeSet(int hourOfDay, int minute) {

        // Only hour and minute come from the picker; the date, seconds and milliseconds stay as
        // they are now, so picking 7:30 gives today at 07:30 with the present seconds.
        Calendar c = Calendar.getInstance();
        c.set(Calendar.HOUR_OF_DAY, hourOfDay);
        c.set(Calendar.MINUTE, minute);

        String time = DateHelper.getInstance().formatTime(c.getTimeInMillis());
        if (listener != null)
            listener.onTimeSet(time, c);


    }

    public void setListener(TimeSetListener listener) {
        this.listener = listener;
    }

    public interface TimeSetListener {
        void onTimeSet(String time, Calendar calendar);
    }
}
