/*
 * Collects a weight, a date and a time and stores them as one WeightData row. The toolbar button
 * stays disabled until the weight field has non-blank text. The date and time pickers each write
 * only their own fields into the shared calendar, which starts at the moment the screen was
 * created. On save, readWeightKg parses and range-checks the input in the chosen unit and converts
 * pounds to kilograms, and the calendar is checked against the clock. Only when both pass is the
 * reading inserted, a sync scheduled and the screen closed. The protected start lets a subclass
 * open itself with the same extra.
 */
package com.elvodor.foresight.view.dashboard.weight.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.elvodor.foresight.commons.DateHelper;
import com.elvodor.foresight.dataSource.DataManager;
import com.elvodor.foresight.dataSource.database.entity.WeightData;
import com.elvodor.foresight.utils.CommonUtils;
import com.elvodor.foresight.utils.UnitConverter;
import com.elvodor.foresight.view.BaseActivity;
import com.elvodor.foresight.view.history.vitals.view.DatePickerFragment;
import com.elvodor.foresight.view.history.vitals.view.TimePickerFragment;
import com.elvodor.foresight.view.sync.SyncScheduler;
import com.elvodor.heartadvisor.R;

import java.util.Calendar;

/**
 * Manual weight entry from the weight dashboards: a weight in the unit the dashboard shows, with
 * the date and time it was taken (now by default, never in the future). The reading is stored in
 * kg as a manual, unsynced reading and a sync is scheduled.
 */
public class AddWeightReadingActivity extends BaseActivity implements View.OnClickListener {

    private static final String EXTRA_WEIGHT_UNIT = "weight_unit";

    private EditText etWeight;
    private TextView tvDate;
    private TextView tvTime;
    private TextView tvWeightError;
    private TextView tvTimeError;
    /**
     * Any unit other than "lbs" (ignoring case), including a missing extra, means kilograms.
     */
    private boolean isWeightInKg;
    /**
     * Created with the screen and never reset. Seconds and milliseconds are never touched by the
     * pickers, so the saved start date keeps those of the moment the screen opened.
     */
    private Calendar calendar = Calendar.getInstance();

    /**
     * unit is the unit the dashboard shows ("kg" or "lbs").
     */
    public static void start(Activity activity, String unit) {
        start(activity, unit, AddWeightReadingActivity.class);
    }

    /**
     * A subclass passes its own class so the intent targets it while carrying the same unit extra.
     */
    protected static void start(Activity activity, String unit, Class<? extends AddWeightReadingActivity> screen) {
        Intent intent = new Intent(activity, screen);
        intent.putExtra(EXTRA_WEIGHT_UNIT, unit);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_weight_reading);
        initToolbar(true);
        setTitleText(getString(R.string.add_weight_reading_title));
        setRefreshVisible(false);
        setSkipButtonVisible(true);
        setSkipButtonText(getString(R.string.def_add));
        // Starts disabled: the field is empty until the watcher below sees text.
        setSkipButtonEnabled(false);
        getSkipButton().setOnClickListener(view -> saveReading());

        isWeightInKg = !"lbs".equalsIgnoreCase(getIntent().getStringExtra(EXTRA_WEIGHT_UNIT));
        etWeight = findViewById(R.id.et_weight);
        tvDate = findViewById(R.id.tv_date);
        tvTime = findViewById(R.id.tv_time);
        tvWeightError = findViewById(R.id.tv_weight_error_view);
        tvTimeError = findViewById(R.id.tv_time_error);
        ((TextView) findViewById(R.id.tv_weight_unit)).setText(getString(isWeightInKg ? R.string.def_kg : R.string.def_lbs));

        tvDate.setText(DateHelper.getInstance().formatDate("MMM dd, yyyy", calendar.getTimeInMillis()));
        tvTime.setText(DateHelper.getInstance().formatTime(calendar.getTimeInMillis()));
        tvDate.setOnClickListener(this);
        tvTime.setOnClickListener(this);
        etWeight.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Whitespace-only input keeps the button disabled. Whether the number is valid is
                // checked only when Save is pressed.
                setSkipButtonEnabled(!s.toString().trim().isEmpty());
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Opening either picker hides the future-time error; saveReading shows it again if the
        // chosen time is still ahead of the clock.
        tvTimeError.setVisibility(View.GONE);
        CommonUtils.hideKeyboard(etWeight, this);
        if (v.getId() == R.id.tv_date) {
            DatePickerFragment datePickerFragment = new DatePickerFragment();
            datePickerFragment.setDateSetListener(this::onDateSet);
            datePickerFragment.show(getSupportFragmentManager(), "");
        } else if (v.getId() == R.id.tv_time) {
            // The time picker starts from the current calendar, so it opens at the time already
            // chosen.
            TimePickerFragment timePickerFragment = TimePickerFragment.newInstance(false, calendar);
            timePickerFragment.setListener(this::onTimeSet);
            timePickerFragment.show(getSupportFragmentManager(), "");
        }
    }

    private void onDateSet(String date, Calendar picked) {
        tvDate.setText(date);
        // Copies only year, month and day; the chosen time of day is kept.
        calendar.set(Calendar.YEAR, picked.get(Calendar.YEAR));
        calendar.set(Calendar.MONTH, picked.get(Calendar.MONTH));
        calendar.set(Calendar.DAY_OF_MONTH, picked.get(Calendar.DAY_OF_MONTH));
    }

    private void onTimeSet(String time, Calendar picked) {
        tvTime.setText(time);
        // Copies only hour and minute; seconds and milliseconds stay as they were at creation.
        calendar.set(Calendar.HOUR_OF_DAY, picked.get(Calendar.HOUR_OF_DAY));
        calendar.set(Calendar.MINUTE, picked.get(Calendar.MINUTE));
    }

    /**
     * The weight must lie in the range the profile accepts: 9.98 to 136.08 kg, 22 to 300 lbs.
     */
    private Float readWeightKg() {
        String input = CommonUtils.toStandardDecimal(etWeight.getText().toString().trim());
        // Accepts digits with an optional fraction: "72" and "72.5" pass, while "72.", ".5" and
        // "-3" fail and fall through to the error.
        if (input.matches("\\d+(?:\\.\\d+)?")) {
            float weight = Float.parseFloat(input);
            // Bounds are inclusive. 9.98 kg passes; 150 kg fails; 150 lbs passes in pound mode and
            // is returned converted to kilograms.
            if (isWeightInKg && weight >= 9.98f && weight <= 136.08f) {
                return weight;
            }
            if (!isWeightInKg && weight >= 22.0f && weight <= 300.0f) {
                return UnitConverter.convertLbToKg(weight);
            }
        }
        // Every failure, whether bad text or out of range, shows the error for the current unit
        // with its bounds and returns null.
        tvWeightError.setVisibility(View.VISIBLE);
        if (isWeightInKg)
            tvWeightError.setText(getString(R.string.def_weight_kg_error_message, Float.toString(9.98f), Float.toString(136.08f)));
        else
            tvWeightError.setText(getString(R.string.def_weight_lbs_error_message, "22", "300"));
        return null;
    }

    private void saveReading() {
        CommonUtils.hideKeyboard(etWeight, this);
        tvWeightError.setVisibility(View.GONE);
        Float weightKg = readWeightKg();
        // Compares against the clock at save time, so a time in the future at the moment it was
        // picked becomes valid once that moment has passed.
        boolean inFuture = calendar.getTimeInMillis() > System.currentTimeMillis();
        tvTimeError.setVisibility(inFuture ? View.VISIBLE : View.GONE);
        // Both checks run before returning, so an invalid weight and a future time are reported
        // together.
        if (weightKg == null || inFuture) {
            return;
        }

        WeightData weightData = new WeightData();
        weightData.setManual(true);
        // Always kilograms, whatever unit was typed.
        weightData.setMeasurement(weightKg);
        weightData.setStartDate(calendar.getTimeInMillis());
        // The date string uses WeightData's own pattern on the same instant as the start date, so
        // the two fields always agree.
        weightData.setPrimaryDateString(DateHelper.getInstance().formatDate(WeightData.PRIMARY_DATE_FORMAT, calendar.getTimeInMillis()));
        DataManager.getInstance(this).getDatabaseServices().insertWeight(weightData);
        new SyncScheduler(this).scheduleSync();
        finish();
    }
}
