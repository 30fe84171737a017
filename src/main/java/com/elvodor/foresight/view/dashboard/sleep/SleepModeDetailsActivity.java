/*
 * Shows sleep mode details. An expand control asks for landscape orientation and a collapse
 * control asks for portrait, and each click is tracked as an analytics event. onCreate reads the
 * current orientation into the landscape field, then hides the status bar in landscape or shows it
 * otherwise. A back press while that field is true requests portrait instead of leaving the
 * screen.
 */
package com.elvodor.foresight.view.dashboard.sleep;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.WindowManager;

import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Optional;

import com.elvodor.foresight.utils.AnalyticsTracker;
import com.elvodor.foresight.view.BaseActivity;
import com.elvodor.heartadvisor.R;

public class SleepModeDetailsActivity
		extends BaseActivity {

	/**
	 * Set only by readOrientation in onCreate, so it holds the orientation at creation and misses
	 * any later change that does not recreate the activity.
	 */
	private boolean landscape;

	public static void launch(Activity caller) {
		Intent intent = new Intent(caller, SleepModeDetailsActivity.class);
		caller.startActivity(intent);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_sleep_mode_details);

		ButterKnife.bind(this);
		setupToolbar();
		readOrientation();
		if (isLandscape()) {
			hideStatusBar();
		} else {
			showStatusBar();
		}
	}

	private void setupToolbar() {
		initToolbar(false);
		setTitleText(getString(R.string.sleep_mode_details_title));
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {

		//Check if Back arrow was clicked
		if (item.getItemId() == android.R.id.home) {
			onBackPressed();
		}
		return super.onOptionsItemSelected(item);
	}

	@OnClick (R.id.iv_expand_sleep_details)
	@Optional
	void expandButtonClick() {

		AnalyticsTracker.getInstance()
				.trackScreenEvent(true, "SLEEP_MODE_DETAILS_SCREEN",
						"SLEEP_MODE_DETAILS_EXPAND_ACTION");

		// Locks the screen to landscape regardless of the sensor until another orientation request
		// replaces it.
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
	}

	@OnClick (R.id.iv_collapse_sleep_details)
	@Optional
	void collapseButtonClick() {

		AnalyticsTracker.getInstance()
				.trackScreenEvent(true, "SLEEP_MODE_DETAILS_SCREEN",
						"SLEEP_MODE_DETAILS_COLLAPSE_ACTION");

		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
	}

	/**
	 * Going through collapseButtonClick means a back press in landscape is also tracked as a
	 * collapse event.
	 */
	@Override
	public void onBackPressed() {
		if (isInLandscape()) {
			collapseButtonClick();
		} else {
			super.onBackPressed();
		}
	}

	/**
	 * Any orientation other than landscape, including portrait and undefined, is stored as false.
	 */
	private void readOrientation() {
		int orientation = getResources().getConfiguration().orientation;
		if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
			setLandscape(true);
		} else {
			setLandscape(false);
		}
	}

	private void setLandscape(boolean landscape) {
		this.landscape = landscape;
	}

	private boolean isInLandscape() {
		return landscape;
	}

	/**
	 * FLAG_FULLSCREEN hides the status bar for this window; showStatusBar clears the same flag.
	 */
	private void hideStatusBar() {
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
	}

	private void showStatusBar() {
		getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
	}
}
