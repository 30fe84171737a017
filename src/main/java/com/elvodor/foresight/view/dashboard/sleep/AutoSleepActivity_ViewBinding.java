/*
 * Connects AutoSleepActivity's annotated fields and click handler to the views under a given root,
 * for ButterKnife.bind. The constructor looks up each view by id, stores it in the activity's
 * field, and gives the four drop-downs a debouncing click listener that calls onUpdateSleepTime.
 * It keeps its own references to those four views so that unbind can remove their listeners.
 * unbind clears every field and may run only once.
 */
package com.elvodor.foresight.view.dashboard.sleep;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elvodor.foresight.utils.AutoCompleteDropDown;
import com.elvodor.heartadvisor.R;

public class AutoSleepActivity_ViewBinding
		implements Unbinder {

	/**
	 * Set by the constructor and cleared by unbind; a null value is how unbind detects a second
	 * call.
	 */
	private AutoSleepActivity target;

	/**
	 * This and the next three fields keep the drop-downs that got click listeners. They are
	 * separate from the activity's fields because unbind nulls those first and still has to reach
	 * the views.
	 */
	private View startTimeHourView;

	private View startTimeMeridianView;

	private View endTimeHourView;

	private View endTimeMeridianView;

	public AutoSleepActivity_ViewBinding(final AutoSleepActivity target, View source) {
		this.target = target;

		View view;
		// findRequiredViewAsType throws if the id is missing from the layout or the view has
		// another type; the quoted text names the field in the error message.
		target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
		target.switchAutoSleep = Utils.findRequiredViewAsType(source, R.id.tb_auto_sleep, "field 'switchAutoSleep'",
				SwitchCompat.class);
		// Each drop-down is found and then cast in two steps because the same view also gets a
		// click listener; the description names both the field and the method for the error
		// message.
		view = Utils.findRequiredView(source, R.id.hour_start_time_drop_down, "field 'startTimeHourDropDown' and method 'onUpdateSleepTime'");
		target.startTimeHourDropDown = Utils.castView(view, R.id.hour_start_time_drop_down, "field 'startTimeHourDropDown'",
				AutoCompleteDropDown.class);
		startTimeHourView = view;
		// DebouncingOnClickListener ignores clicks that arrive before its reset has run on the
		// main thread, so rapid taps call onUpdateSleepTime once.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View clicked) {
				target.onUpdateSleepTime(clicked);
			}
		});
		view = Utils.findRequiredView(source, R.id.meridian_start_time_drop, "field 'startTimeMeridianDropDown' and method 'onUpdateSleepTime'");
		target.startTimeMeridianDropDown = Utils.castView(view, R.id.meridian_start_time_drop, "field 'startTimeMeridianDropDown'",
				AutoCompleteDropDown.class);
		startTimeMeridianView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View clicked) {
				target.onUpdateSleepTime(clicked);
			}
		});
		view = Utils.findRequiredView(source, R.id.hour_end_time_drop_down, "field 'endTimeHourDropDown' and method 'onUpdateSleepTime'");
		target.endTimeHourDropDown = Utils.castView(view, R.id.hour_end_time_drop_down, "field 'endTimeHourDropDown'",
				AutoCompleteDropDown.class);
		endTimeHourView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View clicked) {
				target.onUpdateSleepTime(clicked);
			}
		});
		view = Utils.findRequiredView(source, R.id.meridian_end_time_drop, "field 'endTimeMeridianDropDown' and method 'onUpdateSleepTime'");
		target.endTimeMeridianDropDown = Utils.castView(view, R.id.meridian_end_time_drop, "field 'endTimeMeridianDropDown'",
				AutoCompleteDropDown.class);
		endTimeMeridianView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View clicked) {
				target.onUpdateSleepTime(clicked);
			}
		});
		target.tvStartTime = Utils.findRequiredViewAsType(source, R.id.tv_start_time_title, "field 'tvStartTime'",
				TextView.class);
		target.tvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_end_time_title, "field 'tvEndTime'",
				TextView.class);
		target.tvAutoSleep = Utils.findRequiredViewAsType(source, R.id.tv_auto_sleep, "field 'tvAutoSleep'",
				TextView.class);
	}

	/**
	 * A second call throws. The target is detached first, then its fields are nulled, then the
	 * listeners are removed from the saved views so they no longer reference the activity.
	 */
	@Override
	public void unbind() {
		AutoSleepActivity target = this.target;
		if (target == null) {
			throw new IllegalStateException("Bindings already cleared.");
		}
		this.target = null;

		target.toolbar = null;
		target.switchAutoSleep = null;
		target.startTimeHourDropDown = null;
		target.startTimeMeridianDropDown = null;
		target.endTimeHourDropDown = null;
		target.endTimeMeridianDropDown = null;
		target.tvStartTime = null;
		target.tvEndTime = null;
		target.tvAutoSleep = null;

		startTimeHourView.setOnClickListener(null);
		startTimeHourView = null;
		startTimeMeridianView.setOnClickListener(null);
		startTimeMeridianView = null;
		endTimeHourView.setOnClickListener(null);
		endTimeHourView = null;
		endTimeMeridianView.setOnClickListener(null);
		endTimeMeridianView = null;
	}
}
