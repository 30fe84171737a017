package com.elvodor.foresight.view.history.sleep.view;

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

/**
 * This class shows the date picker for sleep history screen.
 */

public class SleepDatePickerFragment extends DialogFragment
{
    /**
     * Defines the method which needs to be implemented to know the date has been selected
     */
    public interface DateSetListener
    {
        /**
         * Invoked when the user chooses a date
         *
         * @param dateString String containing the selected date
         */
        void onDateSet(String dateString);
    }

    /**
     * Zero means no preset date, so the picker opens on today.
     */
    private long timeMillis;
    private DateSetListener listener;

    /**
     * Default public constructor
     */
    public SleepDatePickerFragment()
    {

    }

    /**
     * The preset date is kept only in a field, not in arguments, so it is lost if the fragment is
     * recreated and the picker then opens on today.
     */
    @SuppressLint("ValidFragment")
    public SleepDatePickerFragment(final Long timeMillis)
    {
        this.timeMillis = timeMillis;
    }

    private DatePickerDialog.OnDateSetListener dateSetListener = new DatePickerDialog.OnDateSetListener()
    {
        @Override
        public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth)
        {
            // Hour, minute and second stay at the current time; only the date is formatted, so
            // they do not affect the result.
            Calendar c = Calendar.getInstance();
            c.set(Calendar.YEAR, year);
            c.set(Calendar.MONTH, monthOfYear);
            c.set(Calendar.DAY_OF_MONTH, dayOfMonth);
            if(listener != null){
                listener.onDateSet(DateHelper.getInstance().formatDate("MMM dd, yyyy", c.getTimeInMillis()));
            }
        }
    };

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState)
    {
        // Use the current date as the default date in the picker
        final Calendar c = Calendar.getInstance();
        if (timeMillis != 0)
            c.setTimeInMillis(timeMillis);
        int year = c.get(Calendar.YEAR);
        int month = c.get(Calendar.MONTH);
        int day = c.get(Calendar.DAY_OF_MONTH);

        // Create a new instance of DatePickerDialog and return it
        DatePickerDialog datePickerDialog = new DatePickerDialog(getActivity(), R.style.DatePickerTheme, dateSetListener, year, month, day);

        // Disable future dates
        Calendar today = Calendar.getInstance();
        // The upper bound is the moment the dialog is built, so dates after today cannot be
        // picked.
        datePickerDialog.getDatePicker().setMaxDate(today.getTimeInMillis());

        return datePickerDialog;
    }

    /**
     * Set the callback to be invoked when the a date is picked by the user
     *
     * @param listener callback listener for date selection
     */
    public void setOnDateSetListener(DateSetListener listener){
        this.listener = listener;
    }

    @Override
    public void onStop()
    {
        // Restores user orientation when the shared persisted flag says portrait was forced, as
        // the adapter sets it on phones; the flag itself is not cleared here.
        super.onStop();
        // Give orientation back to the user if portrait was forced
        if(DataManager.getInstance(getActivity()).getPersistenceServices().getBool("IS_FORCED_POTRAIT_ORIENTATION"))
            getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_USER);
    }
}
