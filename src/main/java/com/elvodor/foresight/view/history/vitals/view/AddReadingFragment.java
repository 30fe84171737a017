/*
 * Lets the user enter a manual blood pressure reading (systolic, diastolic, pulse) with a date and
 * time, and stores it through BpRecordViewModel. The caller passes a date through newInstance.
 * onCreateView reads that date, keeps its day and sets the time of day to now, and the date and
 * time pickers later overwrite parts of the shared calendar field. Text watchers enable the host
 * HomeActivity's skip button, relabelled "add", once all three fields have text. Clicking it
 * validates the values and the time, builds a BPData with the saved location, inserts it and
 * navigates back. homeActivity is set in onAttach, which must run before onCreateView because the
 * toolbar setup uses it.
 */
package com.elvodor.foresight.view.history.vitals.view;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.elvodor.foresight.commons.DateHelper;
import com.elvodor.foresight.dataSource.DataManager;
import com.elvodor.foresight.dataSource.database.realm.BPData;
import com.elvodor.foresight.dataSource.sharedpref.IPreferenceService;
import com.elvodor.foresight.utils.AnalyticsTracker;
import com.elvodor.foresight.utils.CommonUtils;
import com.elvodor.foresight.utils.ForesightUtils;
import com.elvodor.foresight.view.HomeActivity;
import com.elvodor.foresight.view.viewmodel.BpRecordViewModel;
import com.elvodor.heartadvisor.R;

import java.util.Calendar;
import java.util.Date;

public class AddReadingFragment extends Fragment implements View.OnClickListener {

    private BpRecordViewModel viewModel;
    /**
     * The instant the reading is stored at: the pickers write into it, and validateInputs and
     * buildReading read it.
     */
    private Calendar calendar;

    @BindView(R.id.tv_date)
    TextView tvDate;

    @BindView(R.id.tv_diastolic_error_view)
    TextView tvDiastolicError;

    @BindView(R.id.tv_systolic_error_view)
    TextView tvSystolicError;

    @BindView(R.id.tv_pulse_error_view)
    TextView tvPulseError;

    @BindView(R.id.tv_time)
    TextView tvTime;

    @BindView(R.id.tv_time_add_reading)
    TextView tvTimeLabel;

    @BindView(R.id.et_systolic)
    EditText etSystolic;

    @BindView(R.id.et_diastolic)
    EditText etDiastolic;

    @BindView(R.id.et_pulse)
    EditText etPulse;

    @BindView(R.id.tv_pulse)
    TextView tvPulse;

    @BindView(R.id.tv_date_add_reading)
    TextView tvDateLabel;

    @BindView(R.id.tv_systolic)
    TextView tvSystolic;

    @BindView(R.id.tv_diastolic)
    TextView tvDiastolic;

    @BindView(R.id.bt_add)
    Button btAdd;

    @BindView(R.id.tv_time_error)
    TextView tvTimeError;

    /**
     * Cast from the context in onAttach, so the host must be a HomeActivity or attaching throws
     * ClassCastException.
     */
    private HomeActivity homeActivity;
    /**
     * Only the calendar day of this value survives, because setTimeToNow replaces the time of day.
     */
    private long dateMillis;

    public AddReadingFragment() {
        // Placeholder only; onCreateView overwrites it with the argument date.
        calendar = Calendar.getInstance();
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater,container,savedInstanceState);
        View view = inflater.inflate(R.layout.fragment_add_reading, container, false);
        ButterKnife.bind(this, view);

        // Order matters: loadDateArgument must run before populateLabels, which formats
        // dateMillis, and setupToolbar disables the save button before the watchers start toggling
        // it.
        initViewModel();
        configureViews();
        loadDateArgument();
        populateLabels();
        showKeyboard();
        setupToolbar();
        addTextWatchers();

        // For example, an argument of 10 March 00:00 opened at 14:25 gives 10 March 14:25, which
        // matches the time label populateLabels shows.
        calendar.setTimeInMillis(dateMillis);
        setTimeToNow(calendar);

        AnalyticsTracker.getInstance().trackEvent(
                true, "BP_ADD_MANUAL_READINGS");


        return view;
    }

    // Keeps the date of the given calendar but takes the current time of day.
    private void setTimeToNow(Calendar calendarToSet){
        Calendar now = Calendar.getInstance();
        calendarToSet.set(Calendar.HOUR_OF_DAY,now.get(Calendar.HOUR_OF_DAY));
        calendarToSet.set(Calendar.MINUTE,now.get(Calendar.MINUTE));
        calendarToSet.set(Calendar.SECOND,now.get(Calendar.SECOND));
        calendarToSet.set(Calendar.MILLISECOND,now.get(Calendar.MILLISECOND));

    }

    private void loadDateArgument() {
        // Expects creation through newInstance; if the "date" key is absent, getLong yields 0.
        dateMillis = getArguments().getLong("date");
    }

    public static AddReadingFragment newInstance(long millis) {

        Bundle args = new Bundle();
        args.putLong("date", millis);

        AddReadingFragment fragment = new AddReadingFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private void showKeyboard() {

        // Systolic gets focus first so the forced soft keyboard types into the first field.
        etSystolic.requestFocus();

        if (getActivity() != null) {
            InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
            }
        }
    }

    private void populateLabels() {

        tvPulse.setText(ForesightUtils.appendColon(getString(R.string.def_pulse)));
        tvDateLabel.setText(ForesightUtils.appendColon(getString(R.string.def_date)));
        tvTimeLabel.setText(ForesightUtils.appendColon(getString(R.string.def_time)));
        tvSystolic.setText(ForesightUtils.appendColon(getString(R.string.def_systolic)));
        tvDiastolic.setText(ForesightUtils.appendColon(getString(R.string.def_diastolic)));

        tvDate.setText(DateHelper.getInstance().formatDate("MMM dd, yyyy", dateMillis));
        // Shows the current time, consistent with setTimeToNow on the calendar.
        tvTime.setText(DateHelper.getInstance().formatTime(new Date().getTime()));
    }

    private void configureViews() {

        // The layout's own button is hidden; saving goes through the activity's skip button wired
        // in setupSaveButton, and only the date and time labels get this click listener.
        btAdd.setVisibility(View.GONE);
        tvDate.setOnClickListener(this);
        tvTime.setOnClickListener(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Undoes enableToolbarNavigation from onResume when the form goes away.
        homeActivity.disableToolbarNavigation();
    }

    private void initViewModel() {
        viewModel = ViewModelProviders.of(this).get(BpRecordViewModel.class);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reapplied on every resume so the title is right again after returning from another
        // screen.
        homeActivity.setActionBarTitle(ForesightUtils.convertCase(getResources().getString(
                R.string.bp_add_blood_pressure_reading_label),
                "UPPER_CASE_FIRST"));

        homeActivity.enableToolbarNavigation();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        homeActivity = (HomeActivity) context;
    }

    @Override
    public void onPause() {
        super.onPause();

        InputMethodManager inputMethodManager = (InputMethodManager)homeActivity.
                getSystemService(Context.INPUT_METHOD_SERVICE);

        // A focused view is needed to obtain the window token; without one, there is nothing to
        // hide from.
        if(homeActivity.getCurrentFocus()!=null){
            inputMethodManager.hideSoftInputFromWindow
                    (homeActivity.getCurrentFocus().getApplicationWindowToken(), 0);
        }
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {

            case R.id.tv_date:
                AnalyticsTracker.getInstance().trackScreenEvent(true,
                        "BP_ADD_MANUAL_READINGS",
                        "SELECT_DATE_ACTION");

                // The future-time error is cleared because a new date or time may fix it;
                // validateInputs checks again on save.
                tvTimeError.setVisibility(View.GONE);
                CommonUtils.hideKeyboard(etSystolic, getActivity());
                DatePickerFragment datePickerFragment = new DatePickerFragment();
                datePickerFragment.setDateSetListener((date, value) -> onDateSet(date, value));
                datePickerFragment.show(homeActivity.getSupportFragmentManager(), "");
                break;

            case R.id.tv_time:

                AnalyticsTracker.getInstance().trackScreenEvent(true,
                        "BP_ADD_MANUAL_READINGS",
                        "SELECT_TIME_ACTION");

                tvTimeError.setVisibility(View.GONE);
                CommonUtils.hideKeyboard(etSystolic, getActivity());
                // The picker is seeded with the current calendar so it opens at the time already
                // chosen.
                TimePickerFragment timePickerFragment = TimePickerFragment.newInstance(false, calendar);
                timePickerFragment.setListener((time, value) -> onTimeSet(time, value));
                timePickerFragment.show(homeActivity.getSupportFragmentManager(), "");
                break;

            case R.id.bt_add:
                break;
        }
    }

    /**
     * The parameter shadows the field, so this.calendar is the stored instant. If the picked day
     * is today, the field is reset to now and the time label refreshed; otherwise the previously
     * chosen time is kept. For example, a stored 5 May 18:00 with today picked at 09:30 becomes
     * today 09:30 before the year, month and day are copied.
     */
    private void onDateSet(String date, Calendar calendar) {
        tvDate.setText(date);
        if (calendar.get(Calendar.DAY_OF_MONTH) == Calendar.getInstance().get(Calendar.DAY_OF_MONTH) &&
                calendar.get(Calendar.MONTH) == Calendar.getInstance().get(Calendar.MONTH) &&
                calendar.get(Calendar.YEAR) == Calendar.getInstance().get(Calendar.YEAR)) {
            tvTime.setText(DateHelper.getInstance().formatTime(new Date().getTime()));
            this.calendar = Calendar.getInstance();
        }

        this.calendar.set(Calendar.YEAR, calendar.get(Calendar.YEAR));
        this.calendar.set(Calendar.MONTH, calendar.get(Calendar.MONTH));
        this.calendar.set(Calendar.DAY_OF_MONTH, calendar.get(Calendar.DAY_OF_MONTH));
    }

    private void onTimeSet(String time, Calendar calendar) {
        tvTime.setText(time);
        // Only the hour and minute are copied; the seconds and milliseconds keep what setTimeToNow
        // or the reset to now left.
        this.calendar.set(Calendar.HOUR_OF_DAY, calendar.get(Calendar.HOUR_OF_DAY));
        this.calendar.set(Calendar.MINUTE, calendar.get(Calendar.MINUTE));
    }


    // Shows an error for each missing or out-of-range value; a reading in the future is rejected.
    private boolean validateInputs(String systolic, String diastolic, String pulse) {

        // isValid takes the value result only when the time is not in the future, so either
        // failure alone returns false.
        boolean isValid = false;

        int systolicInt = 0, diastolicInt = 0, pulseInt = 0;

        // Only the systolic branch sets this true; every later check can only clear it.
        boolean isValidInputs = false;

        // The three-character cap keeps the parsed number in int range.
        if (systolic != null && !systolic.isEmpty() && systolic.length() <= 3) {

            systolicInt = Integer.parseInt(systolic);
            isValidInputs = true;
        } else {
            tvSystolicError.setVisibility(View.VISIBLE);
        }

        if (diastolic != null && !diastolic.isEmpty() && diastolic.length() <= 3) {

            diastolicInt = Integer.parseInt(diastolic);
        } else {
            isValidInputs = false;
            tvDiastolicError.setVisibility(View.VISIBLE);
        }

        if (pulse != null && !pulse.isEmpty() && pulse.length() <= 3) {

            pulseInt = Integer.parseInt(pulse);
        } else {
            isValidInputs = false;
            tvPulseError.setVisibility(View.VISIBLE);
        }

        // Inclusive ranges are systolic 60–230, diastolic 40–160 and pulse 40–180. A blank field
        // leaves its value at 0, which fails its range, so its error stays visible. For example,
        // 120/80/72 passes, while a systolic of 250 shows the systolic error.
        if (systolicInt >= 60 && systolicInt <= 230) {
            tvSystolicError.setVisibility(View.GONE);
        } else {
            tvSystolicError.setVisibility(View.VISIBLE);
            isValidInputs = false;
        }

        if (diastolicInt >= 40 && diastolicInt <= 160) {
            tvDiastolicError.setVisibility(View.GONE);
        } else {
            tvDiastolicError.setVisibility(View.VISIBLE);
            // Only the diastolic error gets its text replaced from resources here; the other error
            // views keep their layout text.
            tvDiastolicError.setText(getResources().getString(R.string.bp_error_message_diastolic));
            isValidInputs = false;
        }

        if (pulseInt >= 40 && pulseInt <= 180) {
            tvPulseError.setVisibility(View.GONE);
        } else {
            tvPulseError.setVisibility(View.VISIBLE);
            isValidInputs = false;
        }

        // For example, picking today with a time one hour ahead shows the time error and returns
        // false even when all three values are in range.
        if (calendar.getTime().getTime() > new Date().getTime()) {
            tvTimeError.setVisibility(View.VISIBLE);
        } else {

            tvTimeError.setVisibility(View.GONE);
            isValid = isValidInputs;
        }

        return isValid;
    }

    private void saveReading(BPData bpData) {
        viewModel.insertRecord(bpData);
    }

    private BPData buildReading() {
        // The fields are parsed again here, so this must only run after validateInputs has passed.
        // The date is stored both as epoch millis and as a yyyy-MM-dd string from the same
        // calendar.
        BPData data = new BPData();
        data.setManual(true);
        data.setSystolic((Long.valueOf(etSystolic.getText().toString().trim())));
        data.setDiastolic((Long.valueOf(etDiastolic.getText().toString().trim())));
        data.setPulse(Long.valueOf(etPulse.getText().toString().trim()));
        data.setDate(calendar.getTime().getTime());
        data.setDateString(DateHelper.getInstance().formatDate(
                "yyyy-MM-dd", calendar.getTime().getTime()));

        // Zip code and coordinates are copied from saved preferences rather than from this form.
        IPreferenceService persistenceServices = DataManager.getInstance(getActivity().getApplication()).getPersistenceServices();
        data.setZipCode(persistenceServices.getString("SAVED_ZIP_CODE"));
        data.setLatitude(persistenceServices.getDouble("SAVED_LATITTUDE"));
        data.setLongtitude(persistenceServices.getDouble("SAVED_LONGTITUDE"));

        return data;
    }


    private void setupToolbar() {
        // The skip button is repurposed as the save action. It is relabelled "add" and starts
        // disabled until updateSaveButtonState sees all three fields filled.
        homeActivity.setRefreshVisible(false);
        homeActivity.setSkipButtonVisible(true);
        homeActivity.setSkipButtonText(getString(R.string.def_add));
        homeActivity.setSkipButtonEnabled(false);
        setupSaveButton();
    }


    private void setupSaveButton() {
        homeActivity.getSkipButton().setOnClickListener(
                view -> onSaveClicked(view)
        );
    }

    private void onSaveClicked(View view) {

        saveManualReading();
    }



    private void saveManualReading(){
        AnalyticsTracker.getInstance().trackScreenEvent(true,
                "BP_ADD_MANUAL_READINGS","SAVE_ACTION");

        // The keyboard is hidden first so any error views shown by validation are not covered.
        CommonUtils.hideKeyboard(etPulse, getActivity());



        // On failure the form stays open with its error views shown; on success the reading is
        // inserted and onBackPressed leaves the screen.
        if (validateInputs(etSystolic.getText().toString().trim(),
                etDiastolic.getText().toString().trim(), etPulse.getText().toString().trim())) {
            saveReading(buildReading());
            homeActivity.onBackPressed();
        }
    }

    private void addTextWatchers() {
        // All three watchers react to any edit and re-evaluate all three fields together, not only
        // the edited one.
        etPulse.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                updateSaveButtonState();
            }
        });
        etDiastolic.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                updateSaveButtonState();
            }
        });
        etSystolic.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                updateSaveButtonState();
            }
        });

    }

    private void updateSaveButtonState() {
        // Trimming means a field of only spaces counts as blank. Ranges are not checked here; the
        // button may be enabled for out-of-range values, which validateInputs then rejects on
        // save.
        boolean isSystolicBlank = etSystolic.getText().toString().trim().isEmpty();
        boolean isDiastolicBlank = etDiastolic.getText().toString().trim().isEmpty();
        boolean isPulseBlank = etPulse.getText().toString().trim().isEmpty();

        if (!isSystolicBlank && !isDiastolicBlank && !isPulseBlank) {
            homeActivity.setSkipButtonEnabled(true);
        } else {
            homeActivity.setSkipButtonEnabled(false);
        }
    }
}
