/*
 * start and buildIntent pack three values into intent extras, and onCreate reads them back.
 * onCreate labels the screen with yesterday's date, then for blood pressure, steps and sleep
 * either formats the value into its text or hides both its container and its text. The tablet
 * subclass reuses buildIntent with its own class, so the same onCreate runs there.
 */
package com.elvodor.foresight.view.dailyReport.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.elvodor.foresight.commons.DateHelper;
import com.elvodor.foresight.databinding.ActivityDailyReportBinding;
import com.elvodor.foresight.view.BaseActivity;
import com.elvodor.foresight.view.history.vitals.helper.ReminderDataLoader;
import com.elvodor.foresight.view.viewmodel.DrawableResolver;
import com.elvodor.heartadvisor.R;

import java.util.Calendar;

/**
 * Yesterday in one screen: the average blood pressure, the steps and the total sleep, as
 * HomeActivity found them in the database. A value of 0 (nothing measured) hides its row.
 */
public class DailyReportActivity extends BaseActivity {

    /**
     * Extra keys that buildIntent and onCreate must share.
     */
    private static final String KEY_BP_AVERAGE = "bp_average";
    private static final String KEY_SLEEP_MINUTES = "sleep_minutes";
    private static final String KEY_STEPS = "steps";

    /**
     * bpAverage holds systolic and diastolic, sleepMinutes the total sleep time in minutes.
     */
    public static void start(Activity activity, float[] bpAverage, Long sleepMinutes, Long steps) {
        activity.startActivity(buildIntent(new Intent(activity, DailyReportActivity.class), bpAverage, sleepMinutes, steps));
    }

    /**
     * Protected and static so the tablet subclass can build the same extras for its own class. A
     * null sleepMinutes or steps is stored as a null extra, which getLongExtra reads back as the
     * default 0, hiding that row.
     */
    protected static Intent buildIntent(Intent intent, float[] bpAverage, Long sleepMinutes, Long steps) {
        intent.putExtra(KEY_BP_AVERAGE, bpAverage);
        intent.putExtra(KEY_SLEEP_MINUTES, sleepMinutes);
        intent.putExtra(KEY_STEPS, steps);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityDailyReportBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_daily_report);
        binding.setIconViewModel(new DrawableResolver(this));

        float[] bpAverage = getIntent().getFloatArrayExtra(KEY_BP_AVERAGE);
        long sleepMinutes = getIntent().getLongExtra(KEY_SLEEP_MINUTES, 0L);
        long steps = getIntent().getLongExtra(KEY_STEPS, 0L);

        Calendar yesterday = Calendar.getInstance();
        // Goes back one calendar day, across month and year ends; on 1 January it shows 31
        // December of the previous year.
        yesterday.add(Calendar.DAY_OF_YEAR, -1);
        binding.tvDate.setText(DateHelper.getInstance().formatDate("MMM dd, yyyy", yesterday.getTimeInMillis()));

        // The row needs at least two values, and both must be non-zero; {128.4, 0} hides it. Each
        // value is rounded, so 128.4 shows as 128 and 82.5 as 83.
        if (bpAverage != null && bpAverage.length > 1 && bpAverage[0] != 0.0F && bpAverage[1] != 0.0F) {
            binding.tvBpReport.setText(getString(R.string.daily_report_bp_text,
                    Math.round(bpAverage[0]), Math.round(bpAverage[1]), getString(R.string.bp_unit)));
        } else {
            binding.bpContainer.setVisibility(View.GONE);
            binding.tvBpReport.setVisibility(View.GONE);
        }

        // Zero steps, including a missing extra, hides the step row.
        if (steps != 0L) {
            binding.tvStepReport.setText(getString(R.string.daily_report_steps_text, steps));
        } else {
            binding.stepContainer.setVisibility(View.GONE);
            binding.tvStepReport.setVisibility(View.GONE);
        }

        if (sleepMinutes != 0L) {
            // The result is read as hours at index 0 and minutes at index 1, matching the order of
            // the hrs and min labels in the format.
            int[] sleep = ReminderDataLoader.getInstance().toHourMinute(sleepMinutes);
            binding.tvSleepReport.setText(getString(R.string.daily_report_sleep_text,
                    sleep[0], getString(R.string.def_hrs), sleep[1], getString(R.string.def_min)));
        } else {
            binding.sleepContainer.setVisibility(View.GONE);
            binding.tvSleepReport.setVisibility(View.GONE);
        }

        binding.tvDisclaimer.setText(getString(R.string.daily_report_disclaimer));
        binding.btnGotIt.setOnClickListener(view -> finish());
    }
}
