/*
 * Assigns SleepGoalActivity's nine annotated fields from a root view for ButterKnife.bind, and
 * clears them again in unbind. Each lookup uses findRequiredViewAsType, which throws if the id is
 * missing or the view has another type, naming the field in the message. No listeners are set, so
 * unbind only nulls fields. The target reference also acts as the flag that makes a second unbind
 * throw.
 */
package com.elvodor.foresight.view.dashboard.sleep;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elvodor.heartadvisor.R;

public class SleepGoalActivity_ViewBinding
		implements Unbinder {

	private SleepGoalActivity target;

	public SleepGoalActivity_ViewBinding(SleepGoalActivity target, View source) {
		this.target = target;

		target.edtDailySteps = Utils.findRequiredViewAsType(source, R.id.edt_goal_dailysteps, "field 'edtDailySteps'",
				EditText.class);
		target.edtSleepHrs = Utils.findRequiredViewAsType(source, R.id.edt_goal_sleep_hrs, "field 'edtSleepHrs'",
				EditText.class);
		target.edtSleepMin = Utils.findRequiredViewAsType(source, R.id.edt_goal_sleep_min, "field 'edtSleepMin'",
				EditText.class);
		target.edtWeight = Utils.findRequiredViewAsType(source, R.id.edt_goal_weight, "field 'edtWeight'",
				EditText.class);
		target.edtSleepSystolic = Utils.findRequiredViewAsType(source, R.id.edt_goal_systolic_pressure, "field 'edtSleepSystolic'",
				EditText.class);
		target.edtSleepDiastolic = Utils.findRequiredViewAsType(source, R.id.edt_goal_diastolic_pressure, "field 'edtSleepDiastolic'",
				EditText.class);
		target.tvWeight = Utils.findRequiredViewAsType(source, R.id.tv_weight, "field 'tvWeight'",
				TextView.class);
		target.tvSleep = Utils.findRequiredViewAsType(source, R.id.tv_sleep, "field 'tvSleep'",
				TextView.class);
		target.tvBP = Utils.findRequiredViewAsType(source, R.id.tv_bp, "field 'tvBP'",
				TextView.class);
	}

	@Override
	public void unbind() {
		SleepGoalActivity target = this.target;
		if (target == null) {
			throw new IllegalStateException("Bindings already cleared.");
		}
		// Cleared before the fields, so the check above fails on any later call.
		this.target = null;

		target.edtDailySteps = null;
		target.edtSleepHrs = null;
		target.edtSleepMin = null;
		target.edtWeight = null;
		target.edtSleepSystolic = null;
		target.edtSleepDiastolic = null;
		target.tvWeight = null;
		target.tvSleep = null;
		target.tvBP = null;
	}
}
