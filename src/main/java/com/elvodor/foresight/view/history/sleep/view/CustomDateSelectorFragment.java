/*
 * Dialog that lets the user pick a start and an end date and hands them back as display text.
 * onCreateView fills both dates, defaulting to now and ten days earlier when startDateMillis and
 * endDateMillis are still zero. onClick opens a SleepDatePickerFragment for either date, checks a
 * new end date against the shown start with isRangeValid, and on Set passes both strings to the
 * DateRangeListener. The text views use the same "MMM dd, yyyy" pattern as the parsing steps, so
 * the displayed text is what gets validated and delivered.
 */
package com.elvodor.foresight.view.history.sleep.view;

import android.app.Dialog;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.elvodor.foresight.commons.DateHelper;
import com.elvodor.foresight.dataSource.DataManager;
import com.elvodor.foresight.utils.ForesightUtils;
import com.elvodor.heartadvisor.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class CustomDateSelectorFragment extends DialogFragment
    implements View.OnClickListener {

    /**
     * Receives the range on Set; it stays null until setRangeListener is called.
     */
    private DateRangeListener rangeListener;

    @BindView(R.id.tv_start)
    TextView tvStart;
    @BindView(R.id.tv_end_date)
    TextView tvEnd;
    @BindView(R.id.bt_set)
    Button btSet;
    @BindView(R.id.close_button)
    ImageButton btClose;

    @BindView(R.id.tv_start_date_label)
    TextView tvStartDateLabel;
    @BindView(R.id.tv_end_date_label)
    TextView tvEndDateLabel;

    @BindView(R.id.ll_custom)
    LinearLayout llContainer;

    /**
     * Zero means not chosen yet; a caller may set either value before the view is created, and
     * onCreateView replaces only the ones still at zero.
     */
    long startDateMillis = 0;
    long endDateMillis = 0;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        View view = inflater.inflate(R.layout.blood_pressure_history_custom_date_selection, container, false);
        ButterKnife.bind(this, view);

        getDialog().setTitle("");
        tvStartDateLabel.setText(ForesightUtils.appendColon(getString(R.string.def_start_date)));
        tvEndDateLabel.setText(ForesightUtils.appendColon(getString(R.string.def_end_date)));

        btClose.setVisibility(View.VISIBLE);

        // End defaults to the current moment, time of day included, when no value was preset.
        if (endDateMillis == 0) {
            endDateMillis = Calendar.getInstance().getTimeInMillis();
        }

        // default start date is ten days ago
        if (startDateMillis == 0) {
            // Calendar.add crosses month ends, so the 5th minus 10 days lands on the 25th of a
            // 30-day month before it.
            Calendar newEndDate = Calendar.getInstance();
            newEndDate.setTime(new Date());
            newEndDate.add(Calendar.DATE, -10);
            startDateMillis = newEndDate.getTimeInMillis();
        }
        // Both labels use the pattern that isRangeValid and the start listener parse, so text can
        // be turned back into millis and compared.
        tvEnd.setText(DateHelper.getInstance().formatDate("MMM dd, yyyy", endDateMillis));
        tvStart.setText(DateHelper.getInstance().formatDate("MMM dd, yyyy", startDateMillis));

        // Only the close and Set buttons can dismiss the dialog; back and outside taps do not.
        setCancelable(false);

        setupClickListeners();

        return view;
    }

    private void setupClickListeners() {
        tvEnd.setOnClickListener(this);
        tvStart.setOnClickListener(this);
        btClose.setOnClickListener(this);
        btSet.setOnClickListener(this);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // requestFeature has to run before the dialog gets its content, which is why it is done
        // here rather than in onCreateView.
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);

        return dialog;
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            // Widens the window to full width once it exists; height still follows the content.
            dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        }
    }

    @Override
    public void onClick(View v) {
        SleepDatePickerFragment datePicker;
        switch (v.getId()) {
            case R.id.bt_set:
                // Passes the displayed text, not the millis; the range is only delivered when
                // rangeListener is set.
                if (rangeListener != null) {
                    rangeListener.onRangeSet(tvStart.getText().toString(), tvEnd.getText().toString());
                }
                dismiss();
                break;
            case R.id.close_button:
                dismiss();
                break;
            case R.id.tv_end_date:
                datePicker = new SleepDatePickerFragment(endDateMillis);
                datePicker.setOnDateSetListener(new SleepDatePickerFragment.DateSetListener() {
                    @Override
                    public void onDateSet(String date) {
                        // Parses both strings with the same pattern; an end equal to the start
                        // compares as 0 and is refused with the toast, leaving the old end shown.
                        if (isRangeValid(tvStart.getText().toString(), date, "MMM dd, yyyy")) {
                            tvEnd.setText(date);
                        } else {
                            Toast.makeText(getContext(), getString(R.string.def_end_date_validation_message), Toast.LENGTH_SHORT).show();
                        }
                    }
                });
                datePicker.show(getActivity().getSupportFragmentManager(), "");
                // On phones, records IS_FORCED_POTRAIT_ORIENTATION and locks the activity to
                // portrait while the picker is open.
                if(!getActivity().getResources().getBoolean(R.bool.is_tablet)) {
                    DataManager.getInstance(getActivity()).getPersistenceServices().setBool("IS_FORCED_POTRAIT_ORIENTATION", true);
                    getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                }
                break;
            case R.id.tv_start:
                datePicker = new SleepDatePickerFragment(startDateMillis);
                datePicker.setOnDateSetListener(new SleepDatePickerFragment.DateSetListener() {
                    @Override
                    public void onDateSet(String date) {
                        tvStart.setText(date);
                        // Keeps startDateMillis in step with the text so the next start picker
                        // opens on the chosen day.
                        startDateMillis = DateHelper.getInstance().parseTimestamp(date, "MMM dd, yyyy");
                    }
                });
                datePicker.show(getActivity().getSupportFragmentManager(), "");
                if(!getActivity().getResources().getBoolean(R.bool.is_tablet)) {
                    DataManager.getInstance(getActivity()).getPersistenceServices().setBool("IS_FORCED_POTRAIT_ORIENTATION", true);
                    getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                }
                break;
        }
    }

    public void setRangeListener(DateRangeListener listener) {
        this.rangeListener = listener;
    }

    /**
     * Receives start and end exactly as displayed, in "MMM dd, yyyy" form, so receivers must parse
     * them with that pattern.
     */
    public interface DateRangeListener {
        void onRangeSet(String start, String end);
    }

    // true only when the end date is strictly after the start date; false when either does not
    // parse
    public boolean isRangeValid(String start, String end, String pattern) {
        Date sDate = new Date();
        Date eDate = new Date();

        try {
            // A new SimpleDateFormat is built for each string, so no formatter state is shared
            // between calls.
            sDate  = new SimpleDateFormat(pattern).parse(start);
            eDate  = new SimpleDateFormat(pattern).parse(end);

        } catch (ParseException e) {
            e.printStackTrace();
            return false;
        }

        // The pattern has no time fields, so parsed dates fall at midnight: one day apart gives a
        // positive compare and true, the same day gives 0 and false.
        return eDate.compareTo(sDate) > 0;
    }


}
