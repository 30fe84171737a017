/*
 * Screen for turning automatic sleep detection on or off and choosing its start and end hour,
 * shown either as a 24-hour hour list or as a 12-hour list with AM/PM, depending on DateHelper's
 * clock setting. Values come from AutoSleepViewModel through the observers registered in
 * observeViewModel, which write them into the switch and the four drop-downs. Edits go back only
 * when the screen is left by back or up: saveShownSleepTimes reads the shown text and hands it to
 * the view model. A user change to the switch or a drop-down item sets the persisted flag
 * "AUTOSLEEP_VALUE_CHANGED", and saveSleepTimes starts a device update only while that flag is
 * set. The switch's tag is state shared by updateSwitch and onAutoSleepToggled, telling a
 * code-driven change apart from a user tap.
 */
package com.elvodor.foresight.view.dashboard.sleep;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.a.a.a_2;
import com.elvodor.foresight.app.DeviceSettingsBuilder;
import com.elvodor.foresight.app.DeviceTransferManager;
import com.elvodor.foresight.app.ForesightApp;
import com.elvodor.foresight.commons.DateHelper;
import com.elvodor.foresight.dataSource.DataManager;
import com.elvodor.foresight.utils.AnalyticsTracker;
import com.elvodor.foresight.utils.AutoCompleteDropDown;
import com.elvodor.foresight.utils.ForesightUtils;
import com.elvodor.foresight.view.BaseActivity;
import com.elvodor.foresight.view.dashboard.sleep.viewmodel2.AutoSleepViewModel;
import com.elvodor.foresight.view.sync.SyncScheduler;
import com.elvodor.heartadvisor.R;

import java.util.Calendar;

public class AutoSleepActivity
		extends BaseActivity {

	/**
	 * This and the other annotated view fields are assigned by ButterKnife.bind in onCreate
	 * through AutoSleepActivity_ViewBinding, and are null before that call and after unbind.
	 */
	@BindView (R.id.tb_auto_sleep)
	SwitchCompat switchAutoSleep;

	@BindView (R.id.hour_start_time_drop_down)
	AutoCompleteDropDown startTimeHourDropDown;

	@BindView (R.id.meridian_start_time_drop)
	AutoCompleteDropDown startTimeMeridianDropDown;

	@BindView (R.id.hour_end_time_drop_down)
	AutoCompleteDropDown endTimeHourDropDown;

	@BindView (R.id.meridian_end_time_drop)
	AutoCompleteDropDown endTimeMeridianDropDown;

	@BindView (R.id.tv_start_time_title)
	TextView tvStartTime;

	@BindView (R.id.tv_end_time_title)
	TextView tvEndTime;

	@BindView (R.id.tv_auto_sleep)
	TextView tvAutoSleep;

	@BindView(R.id.toolbar)
	Toolbar toolbar;

	/**
	 * Created at the end of onCreate with the application object; saveSleepTimes calls
	 * scheduleSync on it on every save, whether or not the change flag was set.
	 */
	private SyncScheduler sleepDataSaver;

	/**
	 * Starts this screen from the given activity with an intent that carries no extras.
	 */
	public static void launch(Activity caller) {
		Intent intent = new Intent(caller, AutoSleepActivity.class);
		caller.startActivity(intent);
	}

	/**
	 * Obtained through ViewModelProviders in onCreate, so it is scoped to this activity and
	 * survives configuration changes such as rotation.
	 */
	private AutoSleepViewModel viewModel3;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_auto_sleep);

		// The view model has to exist before observeViewModel, because that method registers
		// observers on it right away.
		viewModel3 = ViewModelProviders.of(this).get(AutoSleepViewModel.class);
		// Binding must come before any use of the view fields below, and the observers write into
		// those same fields once their values are delivered.
		ButterKnife.bind(this);
		observeViewModel();

		setSupportActionBar(toolbar);
		getSupportActionBar().setDisplayShowHomeEnabled(true);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		tvAutoSleep.setText(ForesightUtils.convertCase(getString(R.string.auto_sleep_text),
				"ALL_WORDS_CAPS"));
		tvEndTime.setText(ForesightUtils.convertCase(getString(R.string.auto_sleep_end_time_label),
				"ALL_WORDS_CAPS"));

		tvStartTime.setText(ForesightUtils.convertCase(getString(R.string.auto_sleep_start_time_label),
				"ALL_WORDS_CAPS"));

		// Every check change passes through onAutoSleepToggled, whether it comes from a tap or
		// from updateSwitch.
		switchAutoSleep.setOnCheckedChangeListener((buttonView, isChecked) -> onAutoSleepToggled(buttonView, isChecked));
		// The clock format picks the hour list. 24-hour mode hides both meridian drop-downs, and
		// 12-hour mode fills them with the AM/PM array. updateStartTime, updateEndTime and
		// saveShownSleepTimes read the same setting, so they must agree with this choice.
		if (DateHelper.getInstance().is24HourClock()) {

			setupDropDown(startTimeHourDropDown, R.array.hour_24h_drop_down);
			startTimeMeridianDropDown.setVisibility(View.GONE);
			setupDropDown(endTimeHourDropDown, R.array.hour_24h_drop_down);
			endTimeMeridianDropDown.setVisibility(View.GONE);

		} else {

			setupDropDown(startTimeHourDropDown, R.array.hour_12h_drop_down);
			setupDropDown(startTimeMeridianDropDown, R.array.meridian_drop_down);
			startTimeMeridianDropDown.setVisibility(View.VISIBLE);

			setupDropDown(endTimeHourDropDown, R.array.hour_12h_drop_down);
			setupDropDown(endTimeMeridianDropDown, R.array.meridian_drop_down);
			endTimeMeridianDropDown.setVisibility(View.VISIBLE);

		}
		sleepDataSaver = new SyncScheduler(ForesightApp.getInstance());

	}

	/**
	 * Runs on every check change. For a user tap (tag not true) it inverts the view model's
	 * current value and marks the settings as changed, so the next save pushes them to the device.
	 */
	private void onAutoSleepToggled(CompoundButton buttonView, boolean isChecked) {
		AnalyticsTracker.getInstance()
				.trackScreenEvent(true, "AUTO_SLEEP",
						"PROFILE_AUTO_SLEEP_ON_OFF_ACTION");

		// a true tag marks a change made by the code, not by the user
		boolean isTagged = buttonView.getTag() != null ? (boolean) buttonView.getTag() : false;
		if (!isTagged) {
			viewModel3.setAutoSleepEnabled(!viewModel3.getAutoSleepEnabled().getValue());
			DataManager.getInstance(getApplication()).getPersistenceServices().setBool("AUTOSLEEP_VALUE_CHANGED", true);
		}

		// The drop-downs follow isChecked for both kinds of change, so they are also enabled or
		// disabled when updateSwitch applies the view model's state.
		startTimeHourDropDown.setDisabled(!isChecked);
		endTimeHourDropDown.setDisabled(!isChecked);
		startTimeMeridianDropDown.setDisabled(!isChecked);
		endTimeMeridianDropDown.setDisabled(!isChecked);
	}

	/**
	 * Bound to clicks on all four drop-downs through AutoSleepActivity_ViewBinding. Only the two
	 * hour drop-downs report an analytics event; meridian clicks match no case and do nothing.
	 */
	@OnClick ({ R.id.hour_start_time_drop_down, R.id.meridian_start_time_drop, R.id.hour_end_time_drop_down,
			R.id.meridian_end_time_drop })
	void onUpdateSleepTime(View v) {
		switch (v.getId()) {
			case R.id.hour_start_time_drop_down:
				AnalyticsTracker.getInstance()
						.trackScreenEvent(true, "AUTO_SLEEP",
								"PROFILE_AUTO_SLEEP_START_TIME_ACTION");
				break;
			case R.id.hour_end_time_drop_down:
				AnalyticsTracker.getInstance()
						.trackScreenEvent(true, "AUTO_SLEEP",
								"PROFILE_AUTO_SLEEP_STOP_TIME_ACTION");
				break;
		}

	}

	/**
	 * Fills a drop-down from a string-array resource using the dropdown_text item layout. Picking
	 * an item only marks the settings as changed; the chosen text stays in the view and is read
	 * back when the screen is left.
	 */
	private void setupDropDown(AutoCompleteDropDown dropDown, int arrayRes) {
		String[] result = getResources().getStringArray(arrayRes);
		ArrayAdapter<String> adapter = new ArrayAdapter<>(this, R.layout.dropdown_text, result);
		dropDown.setAdapter(adapter);
		dropDown.setOnItemClickListener((parent, view1, position, id1) -> onDropDownItemSelected(parent, view1, position, id1));
	}

	private void onDropDownItemSelected(AdapterView parent, View view, int position, long id) {
		DataManager.getInstance(getApplication()).getPersistenceServices().setBool("AUTOSLEEP_VALUE_CHANGED", true);
	}

	/**
	 * The observers use this activity as lifecycle owner, so values arrive only while it is
	 * started and the observers are removed when it is destroyed.
	 */
	private void observeViewModel() {

		viewModel3.getStartTime().observe(this, startTime -> updateStartTime(startTime));
		viewModel3.getEndTime().observe(this, endTime -> updateEndTime(endTime));
		viewModel3.getAutoSleepEnabled().observe(this, on -> updateSwitch(on));

	}

	/**
	 * Only the hour is used; minutes are ignored. In 24-hour mode the hour is shown as is, and the
	 * AM label goes to a hidden drop-down. In 12-hour mode hour 0 shows as 12 AM, 1 to 11 as AM,
	 * 12 as 12 PM, and 13 to 23 lose 12 and get PM, so 22 becomes 10 PM.
	 */
	private void updateStartTime(Calendar startTime) {
		// hour + meridian label
		final int hour = startTime.get(Calendar.HOUR_OF_DAY);
		int hrInt = hour;
		String meridianLabel = getString(R.string.def_am);

		if (!DateHelper.getInstance().is24HourClock()) {

			if (hour > 12) {
				hrInt = hour - 12;
				meridianLabel = getString(R.string.def_pm);
			} else if (hour == 12) {
				hrInt = hour;
				meridianLabel = getString(R.string.def_pm);

			} else if (hour == 0) {
				hrInt = 12;
			}
		}

		// Pads the hour to two digits, so hour 7 shows as "07". This exact text is what
		// saveShownSleepTimes later passes to the view model.
		startTimeHourDropDown.setText(String.format("%02d", hrInt));
		startTimeMeridianDropDown.setText(meridianLabel);
		// Closes the start-hour list after its text has been set by code.
		startTimeHourDropDown.dismissDropDown();

	}

	/**
	 * Applies the same conversion as updateStartTime to the end hour; in 12-hour mode hour 0
	 * becomes "12" AM and hour 12 becomes "12" PM.
	 */
	private void updateEndTime(Calendar endTime) {

		// hour + meridian label
		final int hour = endTime.get(Calendar.HOUR_OF_DAY);
		int hrInt = hour;
		String meridianLabel = getString(R.string.def_am);

		if (!DateHelper.getInstance().is24HourClock()) {
			if (hour > 12) {
				hrInt = hour - 12;
				meridianLabel = getString(R.string.def_pm);
			} else if (hour == 12) {
				hrInt = hour;
				meridianLabel = getString(R.string.def_pm);

			} else if (hour == 0) {
				hrInt = 12;
			}
		}

		endTimeHourDropDown.setText(String.format("%02d", hrInt));
		endTimeMeridianDropDown.setText(meridianLabel);

	}

	/**
	 * The tag is true only around setChecked, so the listener call it triggers does not write back
	 * to the view model or set the change flag. Resetting the tag to false lets later taps count
	 * as user changes.
	 */
	private void updateSwitch(Boolean on) {
		switchAutoSleep.setTag(true);
		switchAutoSleep.setChecked(on);
		switchAutoSleep.setTag(false);
	}

	/**
	 * Up is tracked as a cancel and then handled like back, which still saves the shown times;
	 * true is returned for every item.
	 */
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {

		if (item.getItemId() == android.R.id.home) {

			AnalyticsTracker.getInstance()
					.trackScreenEvent(true, "AUTO_SLEEP",
							"AUTO_SLEEP_CANCEL_ACTION");

			onBackPressed();

		}

		return true;
	}

	/**
	 * The save runs after the superclass has handled back, so every exit by back or up stores what
	 * is on screen.
	 */
	@Override
	public void onBackPressed() {

		super.onBackPressed();
		saveShownSleepTimes();
	}

	/**
	 * Reads the drop-down texts exactly as shown. In 24-hour mode empty meridian strings are
	 * passed because those drop-downs are hidden, so start "22" and end "06" go out as ("22", "",
	 * "06", "").
	 */
	private void saveShownSleepTimes() {
		boolean use24hrLabel = DateHelper.getInstance().is24HourClock();

		if (use24hrLabel) {
			saveSleepTimes(startTimeHourDropDown.getText().toString(), "", endTimeHourDropDown.getText().toString(), "");
		} else {
			saveSleepTimes(startTimeHourDropDown.getText().toString(), startTimeMeridianDropDown.getText().toString(),
					endTimeHourDropDown.getText().toString(), endTimeMeridianDropDown.getText().toString());
		}

	}

	/**
	 * The times always go to the view model first. The device update runs only while the persisted
	 * flag is set, and the flag is cleared right after, so leaving again without edits does not
	 * resend.
	 */
	private void saveSleepTimes(String startHour, String startMeridian, String endHour, String endMeridian) {
		viewModel3.updateSleepTimes(startHour, startMeridian, endHour, endMeridian);

		if (DataManager.getInstance(getApplication()).getPersistenceServices().getBool("AUTOSLEEP_VALUE_CHANGED")) {
			a_2.b("Update", "Auto sleep value changed by user");
			DataManager.getInstance(getApplication()).getPersistenceServices().setBool("AUTOSLEEP_VALUE_CHANGED", false);
			DeviceTransferManager.getInstance().startDeviceUpdate(DeviceSettingsBuilder.findMeasureDevice(), null);
		}
		sleepDataSaver.scheduleSync();


	}
}
