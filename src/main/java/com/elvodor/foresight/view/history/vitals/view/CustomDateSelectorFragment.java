/*
 * Shows a dialog in which the user picks a start date and an end date, and reports the pair to a
 * listener. When the view is created, both date texts are filled in with defaults and the fields
 * are bound. Tapping either text opens a DatePickerFragment, whose callback writes the chosen text
 * and Date back into this dialog. Set passes startDate and endDate to the DateRangeListener and
 * closes the dialog; the close button only closes it. setDateRangeListener must be called before
 * Set is pressed, or the range goes nowhere.
 */
package com.elvodor.foresight.view.history.vitals.view;

import android.app.Dialog;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.elvodor.foresight.commons.DateHelper;
import com.elvodor.foresight.dataSource.DataManager;
import com.elvodor.foresight.utils.ForesightTextView;
import com.elvodor.foresight.utils.ForesightUtils;
import com.elvodor.heartadvisor.R;

import java.util.Calendar;
import java.util.Date;
import java.util.Objects;

/**
 * The fragment is its own click listener, and onClick chooses what to do by the id of the view
 * that was tapped.
 */
public class CustomDateSelectorFragment extends DialogFragment implements View.OnClickListener{

    private DateRangeListener dateRangeListener;

    @BindView(R.id.tv_start)
    TextView tvStart;

    @BindView(R.id.tv_end_date)
    TextView tvEnd;

    @BindView(R.id.bt_set)
    Button btSet;

    @BindView(R.id.close_button)
    ImageButton btClose;

    @BindView(R.id.error_tv)
    ForesightTextView tvError;

    @BindView(R.id.tv_start_date_label)
    TextView tvStartDateLabel;

    @BindView(R.id.tv_end_date_label)
    TextView tvEndDateLabel;

    @BindView(R.id.ll_custom)
    LinearLayout llContainer;

    /**
     * Both dates start out as the displayed defaults when the view is created and are replaced
     * when the user picks a date.
     */
    private Date startDate,endDate;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // Inflated with attachToRoot false, because the fragment machinery adds the returned view
        // to the container itself.
        View view = inflater.inflate(R.layout.blood_pressure_history_custom_date_selection, container, false);

        // Binds the fields to layout elements
        ButterKnife.bind(this, view);

        // set the dialog title to blank
        getDialog().setTitle("");
        tvStartDateLabel.setText(ForesightUtils.appendColon(getString(R.string.def_start_date)));
        tvEndDateLabel.setText(ForesightUtils.appendColon(getString(R.string.def_end_date)));

        btClose.setVisibility(View.VISIBLE);
        // The end text starts as today and the start text as ten days earlier. For example, on Mar
        // 20, 2024 the start shows Mar 10, 2024. startDate and endDate are set to match.
        tvEnd.setText(DateHelper.getInstance().formatDate("MMM dd, yyyy", Calendar.getInstance().getTimeInMillis()));

        Calendar calStart = Calendar.getInstance();

        // A single Date seeds both the end value and the start calendar, so the default start is
        // exactly ten days before the end, time of day included.
        Date date = new Date() ;
        calStart.setTime(date);
        // Calendar.add crosses month and year boundaries: Mar 5, 2024 minus 10 days gives Feb 24,
        // 2024.
        calStart.add(Calendar.DATE, -10);
        tvStart.setText(DateHelper.getInstance().formatDate("MMM dd, yyyy", calStart.getTimeInMillis()));
        // The default dates keep the current time of day, while dates chosen in the picker are set
        // to midnight, so the reported range can have either kind of time part.
        startDate = calStart.getTime();
        endDate = date;

        // The back key and taps outside the dialog do not dismiss it; only Set or the close button
        // end it.
        setCancelable(false);

        // Listeners are attached only after ButterKnife.bind has run, because the fields are null
        // before that.
        bindClickListeners();
        addEndDateWatcher();
        return (view);
    }

    private void addEndDateWatcher() {
        tvEnd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // s is the new text of tvEnd, so the error message is hidden as soon as the end
                // text becomes non-empty, including when a date is chosen in the picker.
                if (s.toString().length() > 0){
                    if (tvEnd.getText().toString().length() > 0 ) {
                        tvError.setVisibility(View.GONE);
                    }
                }

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

    }

    private void bindClickListeners() {
        tvEnd.setOnClickListener(this);
        tvStart.setOnClickListener(this);
        btClose.setOnClickListener(this);
        btSet.setOnClickListener(this);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // request a window without the title
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null)
        {
            // In onStart the dialog window already exists; its width is stretched to the parent
            // and its height is fitted to the content.
            int width = ViewGroup.LayoutParams.MATCH_PARENT;
            int height = ViewGroup.LayoutParams.WRAP_CONTENT;
            Objects.requireNonNull(dialog.getWindow()).setLayout(width, height);
        }
    }

    @Override
    public void onClick(View view) {
        // dateRangeListener is assigned through setDateRangeListener; the selections are only
        // delivered when it is set.
        switch (view.getId()) {
            case R.id.bt_set:
                // inform the listener of the user selections
                if (dateRangeListener != null) {
                    // If the user never picked a date, the defaults set in onCreateView are what
                    // gets reported.
                    dateRangeListener.onDateRangeSelected(startDate, endDate);
                }

                // dismiss the dialog
                dismiss();
                break;

            case R.id.tv_end_date:
                // The method reference fits DateSetListener's (String, Calendar) signature, so the
                // picker writes straight into the end text and endDate.
                showDatePickerDialog(this::applyEndDate);
                break;

            case R.id.tv_start:
                showDatePickerDialog(this::applyStartDate);
                break;

            case R.id.close_button:
                //dismiss the dialog
                dismiss();
                break;
        }
    }

    /**
     * Uses the no-argument DatePickerFragment constructor, so the picker opens on today and has no
     * minimum date. On phones it also locks the activity to portrait and stores a flag;
     * DatePickerFragment.onStop reads that flag to release the lock. Tablets skip both steps.
     */
    private void showDatePickerDialog(DatePickerFragment.DateSetListener dateSetListener) {
        DatePickerFragment fragment = new DatePickerFragment();
        fragment.setDateSetListener(dateSetListener);
        fragment.show(getActivity().getSupportFragmentManager(), "");
        if(!getResources().getBoolean(R.bool.is_tablet)){
            DataManager.getInstance(getActivity()).getPersistenceServices().setBool("IS_FORCED_POTRAIT_ORIENTATION", true);
            getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    }

    /**
     * Updates the shown text and the value that Set reports together, so the two stay in step.
     */
    private void applyStartDate(String formattedDate, Calendar selectedDate) {
        tvStart.setText(formattedDate);
        // set the starting date
        startDate = selectedDate.getTime();
    }

    private void applyEndDate(String formattedDate, Calendar selectedDate) {
        tvEnd.setText(formattedDate);
        // set the ending date
        endDate = selectedDate.getTime();

    }

    public void setDateRangeListener(DateRangeListener listener) {
        this.dateRangeListener = listener;
    }

    /**
     * Receives the range when Set is pressed; both dates are whatever the fields held at that
     * moment.
     */
    public interface DateRangeListener {

        void onDateRangeSelected(Date beginDate, Date endDate);
    }
}
