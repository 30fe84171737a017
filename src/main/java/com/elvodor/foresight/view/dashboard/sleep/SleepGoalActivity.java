/*
 * Edit screen for goal values (daily steps, sleep hours and minutes, weight, systolic and
 * diastolic pressure). The values are stored as strings in the "editgoalpref" shared preferences
 * when the save menu item is chosen. onCreate binds the fields, installs the toolbar as the action
 * bar and styles the views. Up navigation closes the screen without saving.
 */
package com.elvodor.foresight.view.dashboard.sleep;

import android.content.SharedPreferences;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.elvodor.foresight.utils.ForesightUtils;
import com.elvodor.foresight.view.BaseActivity;
import com.elvodor.heartadvisor.R;

/**
 * Goals editing screen. Each of its six fields that is not blank is saved.
 */
public class SleepGoalActivity
		extends BaseActivity {

	/**
	 * This and the other eight annotated views are assigned by ButterKnife.bind in onCreate
	 * through SleepGoalActivity_ViewBinding.
	 */
	@BindView (R.id.edt_goal_dailysteps)
	EditText edtDailySteps;

	@BindView (R.id.edt_goal_sleep_hrs)
	EditText edtSleepHrs;

	@BindView (R.id.edt_goal_sleep_min)
	EditText edtSleepMin;

	@BindView (R.id.edt_goal_weight)
	EditText edtWeight;

	/**
	 * Bound to the systolic pressure field and saved under "editgoalprefsystolic".
	 */
	@BindView (R.id.edt_goal_systolic_pressure)
	EditText edtSleepSystolic;

	@BindView (R.id.edt_goal_diastolic_pressure)
	EditText edtSleepDiastolic;

	@BindView (R.id.tv_weight)
	TextView tvWeight;

	@BindView (R.id.tv_sleep)
	TextView tvSleep;

	@BindView (R.id.tv_bp)
	TextView tvBP;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_sleep_goal);
		ButterKnife.bind(this);
		// The layout's toolbar is the action bar that setupViews sets up.
		setSupportActionBar(findViewById(R.id.toolbar));
		// setupViews uses the bound fields and the action bar, so it has to follow both calls
		// above.
		setupViews();
		readDisplayMetrics();

	}

	/**
	 * Titles the action bar, shows the up arrow, and adds a colon to the three section labels
	 * through ForesightUtils.appendColon. It then tints every edit field's background with
	 * progress_gray using SRC_IN, which keeps the drawable's shape and alpha but replaces its
	 * colour.
	 */
	private void setupViews() {
		getSupportActionBar().setTitle(R.string.goals_title);
		getSupportActionBar().setDisplayShowHomeEnabled(true);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);

		tvWeight.setText(ForesightUtils.appendColon(getString(R.string.def_weight)));
		tvSleep.setText(ForesightUtils.appendColon(getString(R.string.def_sleep)));
		tvBP.setText(ForesightUtils.appendColon(getString(R.string.def_blood_pressure)));

		Drawable mDrawable;
		mDrawable = edtSleepSystolic.getBackground();
		mDrawable.setColorFilter(getResources().getColor(R.color.progress_gray), PorterDuff.Mode.SRC_IN);

		mDrawable = edtSleepDiastolic.getBackground();
		mDrawable.setColorFilter(getResources().getColor(R.color.progress_gray), PorterDuff.Mode.SRC_IN);

		mDrawable = edtDailySteps.getBackground();
		mDrawable.setColorFilter(getResources().getColor(R.color.progress_gray), PorterDuff.Mode.SRC_IN);

		mDrawable = edtSleepMin.getBackground();
		mDrawable.setColorFilter(getResources().getColor(R.color.progress_gray), PorterDuff.Mode.SRC_IN);

		mDrawable = edtSleepHrs.getBackground();
		mDrawable.setColorFilter(getResources().getColor(R.color.progress_gray), PorterDuff.Mode.SRC_IN);

		mDrawable = edtWeight.getBackground();
		mDrawable.setColorFilter(getResources().getColor(R.color.progress_gray), PorterDuff.Mode.SRC_IN);

	}

	/**
	 * Inflates the menu that holds the save item handled in onOptionsItemSelected; returning true
	 * makes it show.
	 */
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {

		MenuInflater inflater = getMenuInflater();
		inflater.inflate(R.menu.activity_edit_goal_menu, menu);

		return true;
	}

	/**
	 * Up finishes without saving, and the save item stores the fields and then finishes. Every
	 * item, handled here or not, is then passed to the superclass, whose result is returned.
	 */
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Handle item selection
		switch (item.getItemId()) {

			case android.R.id.home:
				finish();
				break;
			case R.id.menu_item_save_goal:
				saveGoalsAndFinish();
				break;
		}
		return super.onOptionsItemSelected(item);
	}

	/**
	 * Saves each value that is not blank, trimmed first. An empty field leaves the stored value as
	 * it was.
	 */
	private void saveGoalsAndFinish() {
		// saving the values in shared pref
		SharedPreferences prefEditGoal = getSharedPreferences("editgoalpref", 0);
		// All puts go into this one editor, so the single apply below commits them together.
		// Because of trim, whitespace-only input counts as blank: "  " is skipped, while " 80 " is
		// stored as "80". No numeric check is made.
		SharedPreferences.Editor editEditGoal = prefEditGoal.edit();

		if (edtDailySteps.getText().toString().trim().length() > 0) {
			editEditGoal.putString("editgoalprefsteps", edtDailySteps.getText().toString().trim());
		}
		if (edtSleepHrs.getText().toString().trim().length() > 0) {
			editEditGoal.putString("editgoalprefsleephrs", edtSleepHrs.getText().toString().trim());
		}
		if (edtSleepMin.getText().toString().trim().length() > 0) {
			editEditGoal.putString("editgoalprefsleepmin", edtSleepMin.getText().toString().trim());
		}
		if (edtWeight.getText().toString().trim().length() > 0) {
			editEditGoal.putString("editgoalprefweight", edtWeight.getText().toString().trim());
		}
		if (edtSleepSystolic.getText().toString().trim().length() > 0) {
			editEditGoal.putString("editgoalprefsystolic", edtSleepSystolic.getText().toString().trim());
		}
		if (edtSleepDiastolic.getText().toString().trim().length() > 0) {
			editEditGoal.putString("editgoalprefdiastolic", edtSleepDiastolic.getText().toString().trim());
		}

		// apply updates the in-memory values at once and writes to disk in the background, so
		// finish does not wait for the write.
		editEditGoal.apply();
		finish();
	}
}
