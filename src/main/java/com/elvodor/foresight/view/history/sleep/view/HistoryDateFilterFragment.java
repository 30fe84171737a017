/*
 * Drives the date filter of a history screen: a weekly/monthly/custom period group, a weight
 * versus muscle-fat group, previous/next arrows and a custom start/end picker. User actions write
 * into an activity-scoped SleepDateFilterViewModel. Observers on its LiveData (the tab id from
 * getStartMonth and the label from getDateLabel) update the views and pass ranges to a static
 * HistoryFilterCallback host. newInstance sets that host and the muscle-fat flag, and only it
 * does, so it must run before the views are used. The ignoreCheckChange flag keeps the period
 * listener from reacting to checks that the tab observer makes itself.
 */
package com.elvodor.foresight.view.history.sleep.view;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;
import butterknife.Optional;

import com.elvodor.foresight.commons.DateHelper;
import com.elvodor.foresight.dataSource.DataManager;
import com.elvodor.foresight.databinding.FragmentDateFilterBinding;
import com.elvodor.foresight.utils.AnalyticsTracker;
import com.elvodor.foresight.utils.ForesightUtils;
import com.elvodor.foresight.view.HomeActivity;
import com.elvodor.foresight.view.history.activity.view.ActivityHistoryFragment;
import com.elvodor.foresight.view.history.sleep.viewmodel2.SleepDateFilterViewModel;
import com.elvodor.foresight.view.history.vitals.helper.DateFormatter;
import com.elvodor.foresight.view.history.weight.viewmodel.WeightFilterViewModel;
import com.elvodor.foresight.view.history.weight.view.WeightHistoryFragment;
import com.elvodor.foresight.view.pairing.PairedDevice;
import com.elvodor.foresight.view.viewmodel.DrawableResolver;
import com.elvodor.heartadvisor.R;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class HistoryDateFilterFragment extends Fragment {

	/**
	 * ButterKnife fills these view fields in onCreateView, so they are null before that call.
	 */
	@BindView(R.id.rb_muscle_fat)
	RadioButton rbMuscleFat;
	@BindView(R.id.rb_weight)
	RadioButton rbWeight;
	@BindView(R.id.rg_date_filter)
	RadioGroup radioGroup;
	@BindView(R.id.tv_date)
	TextView tvDate;
	@BindView(R.id.iv_calendar)
	ImageView ivCalendar;
	@BindView(R.id.iv_left_arrow)
	ImageView ivLeftArrow;
	@BindView(R.id.iv_right_arrow)
	ImageView ivRightArrow;
	@BindView(R.id.ll_custom)
	LinearLayout customDateContainer;
	@BindView(R.id.rl_date_nav_container)
	RelativeLayout dateNavContainer;
	@BindView(R.id.custom_start_date)
	TextView startDate;
	@BindView(R.id.custom_end_date)
	TextView endDate;
	@BindView(R.id.cancel_custom_date)
	Button cancelCustomDate;

	/**
	 * This group is shown when sIsMuscleFatEnabled is set. updateMuscleFatVisibility can also show
	 * it when an active paired device matches one of its listed categories.
	 */
	@BindView(R.id.rg_wt_muscle_fat)
	RadioGroup radioGroupWtMuscleDat;

	@BindView(R.id.tv_end_date_label)
	TextView tvEndDate;
	@BindView(R.id.tv_start_date_label)
	TextView tvStartDate;
	/**
	 * Obtained from requireActivity(), so other fragments of the same activity share this instance
	 * and its state. weightViewModel is scoped to this fragment only.
	 */
	private SleepDateFilterViewModel viewModel;
	private WeightFilterViewModel weightViewModel;
	/**
	 * Static fields are shared by every instance, so the latest newInstance call sets them for all
	 * existing fragments too.
	 */
	private static boolean sIsMuscleFatEnabled = false;
	/**
	 * Set just before a programmatic radioGroup.check. onPeriodChecked then clears it and does
	 * nothing for that one callback.
	 */
	private boolean ignoreCheckChange = false;
	private static HistoryFilterCallback historyHost;
	private MuscleFatListener muscleFatListener;
	private List<PairedDevice> sPairingDevices;
	/**
	 * Assigned in onAttach, which runs before onCreateView, so it is set by the time the
	 * DrawableResolver is built.
	 */
	private HomeActivity homeActivity;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		FragmentDateFilterBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_date_filter, container, false);
		View view = binding.getRoot();
		binding.setIconViewModel(new DrawableResolver(homeActivity));
		// Binding must happen before any of the annotated view fields are read below.
		ButterKnife.bind(this, view);
		viewModel = ViewModelProviders.of(requireActivity()).get(SleepDateFilterViewModel.class);
		weightViewModel = ViewModelProviders.of(this).get(WeightFilterViewModel.class);
		// The value of getEndMonth is used as a view id. If this layout has no view with that id,
		// the restore step is skipped.
		if (view.findViewById(viewModel.getEndMonth().getValue()) != null) {
			// On a restore, the button carries a marker tag only for the duration of setChecked,
			// so a listener that reads the tag during that call sees the marker. A fresh view is
			// checked with no tag.
			if (savedInstanceState == null) {
				((RadioButton) view.findViewById(viewModel.getEndMonth().getValue())).setTag(null);
				((RadioButton) view.findViewById(viewModel.getEndMonth().getValue())).setChecked(true);
			} else {
				((RadioButton) view.findViewById(viewModel.getEndMonth().getValue())).setTag("igonre");
				((RadioButton) view.findViewById(viewModel.getEndMonth().getValue())).setChecked(true);
				((RadioButton) view.findViewById(viewModel.getEndMonth().getValue())).setTag(null);
			}
		}
		// setChecked fires the @OnCheckedChanged handlers only when the checked state actually
		// changes. They then run the matching view-model calls and muscleFatListener, which
		// onAttach has already set.
		if (viewModel.getEndMonth().getValue() == R.id.rb_weight) {
			assert rbWeight != null;
			rbWeight.setChecked(true);
		} else {
			assert rbMuscleFat != null;
			rbMuscleFat.setChecked(true);
		}
		tvEndDate.setText(ForesightUtils.appendColon(getString(R.string.def_end_date)));
		tvStartDate.setText(ForesightUtils.appendColon(getString(R.string.def_start_date)));
		// The observers use this fragment as lifecycle owner, so LiveData delivers the stored tab
		// and label once the fragment starts. By then the period listener below is already bound.
		observeDateRange();
		observeTabChanges();
		observeMetricSelection();
		bindRadioGroupListener();
		// This can only make the metric group visible. The sIsMuscleFatEnabled check further down
		// sets its visibility again, so inside onCreateView the flag decides the final state.
		updateMuscleFatVisibility();
		// Only a HomeActivity host hides the period radio group for a stored custom date.
		// Under other hosts it keeps its layout visibility.
		if (getActivity() instanceof HomeActivity) {
			if (viewModel.getHasCustomDate()) {
				radioGroup.setVisibility(View.GONE);
			} else {
				radioGroup.setVisibility(View.VISIBLE);
			}
		}
		if (sIsMuscleFatEnabled) {
			radioGroupWtMuscleDat.setVisibility(View.VISIBLE);
		} else {
			radioGroupWtMuscleDat.setVisibility(View.GONE);
		}
		return view;
	}

	private void updateMuscleFatVisibility() {
		// Reloads the paired devices on each call. A null or empty list leaves the visibility
		// unchanged.
		sPairingDevices = ForesightUtils.loadPairingDevices(getActivity());
		if (sPairingDevices != null && sPairingDevices.size() > 0) {
			for (PairedDevice pairingDevice :
					sPairingDevices) {
				// Matching is exact string equality on the category. Any one active device in a
				// listed category is enough to show the group, and no branch here hides it.
				if (pairingDevice.getDeviceCategory().equals("336") || pairingDevice.getDeviceCategory().equals("592") || pairingDevice.getDeviceCategory().equals("80")) {
					if (pairingDevice.isActive()) {
						if (radioGroupWtMuscleDat != null) {
							radioGroupWtMuscleDat.setVisibility(View.VISIBLE);
						}
					}
				}
			}
		}
	}

	@Optional
	@OnCheckedChanged(R.id.rb_weight)
	void onCheckedWeight(boolean isChecked) {
		// Unchecking a radio button also calls this handler with false, and that call is ignored.
		if (isChecked) {
			if (historyHost instanceof SleepHistoryFragment) {
				AnalyticsTracker.getInstance().trackScreenEvent(true, "HISTORY_SLEEP", "HISTORY_SLEEP_PREVIOUS");
			} else if (historyHost instanceof WeightHistoryFragment) {
				AnalyticsTracker.getInstance().trackScreenEvent(true, "HISTORY_WEIGHT", "HISTORY_WEIGHT_PREVIOUS");
			} else if (historyHost instanceof ActivityHistoryFragment) {
				AnalyticsTracker.getInstance().trackScreenEvent(true, "HISTORY_ACTIVITY", "HISTORY_ACTIVITY_PREVIOUS");
			}
			viewModel.shiftPeriodForward();
			weightViewModel.setEditing(false);
			muscleFatListener.onMuscleFatChanged(false);
		}
	}

	/**
	 * Muscle-fat counterpart: it selects a week, turns editing on, and tells the listener true, as
	 * the else branch of applyMetricSelection does.
	 */
	@Optional
	@OnCheckedChanged(R.id.rb_muscle_fat)
	void onCheckedMuscleFat(boolean isChecked) {
		if (isChecked) {
			if (historyHost instanceof SleepHistoryFragment) {
				AnalyticsTracker.getInstance().trackScreenEvent(true, "HISTORY_SLEEP", "HISTORY_SLEEP_PREVIOUS");
			} else if (historyHost instanceof WeightHistoryFragment) {
				AnalyticsTracker.getInstance().trackScreenEvent(true, "HISTORY_WEIGHT", "HISTORY_WEIGHT_PREVIOUS");
			} else if (historyHost instanceof ActivityHistoryFragment) {
				AnalyticsTracker.getInstance().trackScreenEvent(true, "HISTORY_ACTIVITY", "HISTORY_ACTIVITY_PREVIOUS");
			}
			viewModel.selectWeek();
			weightViewModel.setEditing(true);
			muscleFatListener.onMuscleFatChanged(true);
		}
	}

	/**
	 * The filter is disabled before selectYear. If that leads the tab observer into its custom
	 * branch, the branch sees the filter off and opens the pickers instead of reapplying the
	 * stored range. The metric group is hidden and the weight state is forced.
	 */
	@OnClick(R.id.iv_calendar)
	public void onCustomDateCalendarClick(View iv) {
		if (historyHost instanceof SleepHistoryFragment) {
			AnalyticsTracker.getInstance().trackScreenEvent(true, "HISTORY_SLEEP", "HISTORY_SLEEP_CUSTOM_TAP_CALENDER_ACTION");
		} else if (historyHost instanceof WeightHistoryFragment) {
			AnalyticsTracker.getInstance().trackScreenEvent(true, "HISTORY_WEIGHT", "HISTORY_WEIGHT_CUSTOM_TAP_CALENDER_ACTION");
		} else if (historyHost instanceof ActivityHistoryFragment) {
			AnalyticsTracker.getInstance().trackScreenEvent(true, "HISTORY_ACTIVITY", "HISTORY_ACTIVITY_CUSTOM_TAB_CALENDER_ACTION");
		}
		viewModel.setFilterEnabled(false);
		viewModel.selectYear();
		cancelCustomDate.setVisibility(View.VISIBLE);
		radioGroupWtMuscleDat.setVisibility(View.GONE);
		weightViewModel.setEditing(false);
		muscleFatListener.onMuscleFatChanged(false);
	}

	@OnClick(R.id.custom_start_date)
	public void onCustomStartDateClick(View iv) {
		if (historyHost instanceof SleepHistoryFragment) {
			AnalyticsTracker.getInstance().trackScreenEvent(true, "HISTORY_SLEEP", "HISTORY_CUSTOM_START_DATE_ACTION");
		} else if (historyHost instanceof WeightHistoryFragment) {
			AnalyticsTracker.getInstance().trackScreenEvent(true, "HISTORY_WEIGHT", "HISTORY_CUSTOM_START_DATE_ACTION");
		} else if (historyHost instanceof ActivityHistoryFragment) {
			AnalyticsTracker.getInstance().trackScreenEvent(true, "HISTORY_ACTIVITY", "HISTORY_CUSTOM_START_DATE_ACTION");
		}
		// The current start text must parse with the localized "MMM dd, yyyy" pattern. Its millis
		// seed the picker's initial date.
		Long selectedDateInMillis = DateHelper.getInstance().parseDateFromText(startDate.getText().toString(), DateHelper.getInstance().localizePattern("MMM dd, yyyy")).getTime();
		SleepDatePickerFragment sleepStartDatePicker = new SleepDatePickerFragment(selectedDateInMillis);
		sleepStartDatePicker.setOnDateSetListener(this::onStartDateSelected);
		sleepStartDatePicker.show(getFragmentManager(), "");
		// On phones, this stores false under IS_FORCED_POTRAIT_ORIENTATION and hands the
		// orientation to the user's setting. Tablets skip both steps.
		if (!getActivity().getResources().getBoolean(R.bool.is_tablet)) {
			DataManager.getInstance(getActivity()).getPersistenceServices().setBool("IS_FORCED_POTRAIT_ORIENTATION", false);
			getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_USER);
		}
	}

	/**
	 * Checks the picked start against the current end text with isValidRange. On failure the field
	 * keeps its old value and a toast is shown.
	 */
	private void onStartDateSelected(String selectedDate) {
		if (viewModel.isValidRange(selectedDate, endDate.getText().toString(), DateHelper.getInstance().localizePattern("MMM dd, yyyy"))) {
			startDate.setText(selectedDate);
		} else {
			showToast(getString(R.string.def_end_date_validation_message));
		}
	}

	@OnClick(R.id.custom_end_date)
	public void onCustomEndDateClick(View iv) {
		if (historyHost instanceof SleepHistoryFragment) {
			AnalyticsTracker.getInstance().trackScreenEvent(true, "HISTORY_SLEEP", "HISTORY_CUSTOM_END_DATE_ACTION");
		} else if (historyHost instanceof WeightHistoryFragment) {
			AnalyticsTracker.getInstance().trackScreenEvent(true, "HISTORY_WEIGHT", "HISTORY_CUSTOM_END_DATE_ACTION");
		} else if (historyHost instanceof ActivityHistoryFragment) {
			AnalyticsTracker.getInstance().trackScreenEvent(true, "HISTORY_ACTIVITY", "HISTORY_CUSTOM_END_DATE_ACTION");
		}
		Long selectedDateInMillis = DateHelper.getInstance().parseDateFromText(endDate.getText().toString(), DateHelper.getInstance().localizePattern("MMM dd, yyyy")).getTime();
		SleepDatePickerFragment datePickerFragment = new SleepDatePickerFragment(selectedDateInMillis);
		// Mirrors onStartDateSelected: the candidate end is checked against the current start
		// text, with the same validation message.
		datePickerFragment.setOnDateSetListener(new SleepDatePickerFragment.DateSetListener() {
			@Override
			public void onDateSet(String selectedDate) {
				if (viewModel.isValidRange(startDate.getText().toString(), selectedDate, DateHelper.getInstance().localizePattern("MMM dd, yyyy"))) {
					endDate.setText(selectedDate);
				} else {
					showToast(getString(R.string.def_end_date_validation_message));
				}
			}
		});
		datePickerFragment.show(getFragmentManager(), "");
		if (!getActivity().getResources().getBoolean(R.bool.is_tablet)) {
			DataManager.getInstance(getActivity()).getPersistenceServices().setBool("IS_FORCED_POTRAIT_ORIENTATION", false);
			getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_USER);
		}
	}

	private void showToast(String message) {
		Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
	}

	/**
	 * Commits the custom range. The tab observer also calls it with a null view, so the body must
	 * never use iv.
	 */
	@OnClick(2131362683)
	public void onSetCustomDateClick(View iv) {
		if (historyHost instanceof SleepHistoryFragment) {
			AnalyticsTracker.getInstance().trackScreenEvent(true, "HISTORY_SLEEP", "HISTORY_CUSTOM_SET_DATE_ACTION");
		} else if (historyHost instanceof WeightHistoryFragment) {
			AnalyticsTracker.getInstance().trackScreenEvent(true, "HISTORY_WEIGHT", "HISTORY_CUSTOM_SET_DATE_ACTION");
		} else if (historyHost instanceof ActivityHistoryFragment) {
			AnalyticsTracker.getInstance().trackScreenEvent(true, "HISTORY_ACTIVITY", "HISTORY_CUSTOM_SET_DATE_ACTION");
		}
		dateNavContainer.setVisibility(View.VISIBLE);
		ivCalendar.setVisibility(View.VISIBLE);
		historyHost.setCustomMode(false);
		customDateContainer.setVisibility(View.GONE);
		ivLeftArrow.setVisibility(View.GONE);
		ivRightArrow.setVisibility(View.GONE);
		// setCustomRange receives the trimmed field texts. The label is then rebuilt from the view
		// model's start and end times rather than from the texts.
		viewModel.setCustomRange(startDate.getText().toString().trim(), endDate.getText().toString().trim(), DateHelper.getInstance().localizePattern("MMM dd, yyyy"));
		String sd = DateFormatter.getInstance().formatDate("MMM dd, yyyy", viewModel.getStartTime().getValue());
		String ed = DateFormatter.getInstance().formatDate("MMM dd, yyyy", viewModel.getEndTime().getValue());
		// The label reads "start - end", with each side in MMM dd, yyyy form.
		tvDate.setText(sd + " - " + ed);
		viewModel.setFilterEnabled(true);
		// Reruns the side effects of the selected metric, so the host refreshes with the new
		// range.
		applyMetricSelection();
		if (sIsMuscleFatEnabled) {
			radioGroupWtMuscleDat.setVisibility(View.VISIBLE);
		}
	}

	/**
	 * Leaves the range unchanged and restores the same UI as setting a custom date, without
	 * calling setCustomRange. As on the other tabs, the filter is enabled only once a period exists.
	 */
	@OnClick(R.id.cancel_custom_date)
	public void onCustomDateCancelClick(View iv) {
		dateNavContainer.setVisibility(View.VISIBLE);
		ivCalendar.setVisibility(View.VISIBLE);
		historyHost.setCustomMode(false);
		customDateContainer.setVisibility(View.GONE);
		ivLeftArrow.setVisibility(View.GONE);
		ivRightArrow.setVisibility(View.GONE);
		viewModel.setFilterEnabled(viewModel.getPeriodStart().getValue() != null);
		applyMetricSelection();
		if (sIsMuscleFatEnabled) {
			radioGroupWtMuscleDat.setVisibility(View.VISIBLE);
		}
	}

	@OnClick(R.id.iv_left_arrow)
	public void onLeftArrowNavClick(View iv) {
		if (historyHost instanceof SleepHistoryFragment) {
			AnalyticsTracker.getInstance().trackScreenEvent(true, "HISTORY_SLEEP", "HISTORY_SLEEP_PREVIOUS");
		} else if (historyHost instanceof WeightHistoryFragment) {
			AnalyticsTracker.getInstance().trackScreenEvent(true, "HISTORY_WEIGHT", "HISTORY_WEIGHT_PREVIOUS");
		} else if (historyHost instanceof ActivityHistoryFragment) {
			AnalyticsTracker.getInstance().trackScreenEvent(true, "HISTORY_ACTIVITY", "HISTORY_ACTIVITY_PREVIOUS");
		}
		// Only the weekly and monthly tabs react. On any other tab, a tap only logs the analytics
		// event.
		if (viewModel.getStartMonth().getValue() == R.id.activity_history_tab_weekly) {
			viewModel.applyFilter();
		} else if (viewModel.getStartMonth().getValue() == R.id.activity_history_tab_monthly) {
			viewModel.resetFilter();
		}
	}

	@OnClick(R.id.iv_right_arrow)
	public void onRightArrowNavClick(View iv) {
		if (historyHost instanceof SleepHistoryFragment) {
			AnalyticsTracker.getInstance().trackScreenEvent(true, "HISTORY_SLEEP", "HISTORY_SLEEP_NEXT");
		} else if (historyHost instanceof WeightHistoryFragment) {
			AnalyticsTracker.getInstance().trackScreenEvent(true, "HISTORY_WEIGHT", "HISTORY_WEIGHT_NEXT");
		} else if (historyHost instanceof ActivityHistoryFragment) {
			AnalyticsTracker.getInstance().trackScreenEvent(true, "HISTORY_ACTIVITY", "HISTORY_ACTIVITY_NEXT");
		}
		// Same tab dispatch as the left arrow, but with clearCustomRange for weekly and
		// selectCustomRange for monthly.
		if (viewModel.getStartMonth().getValue() == R.id.activity_history_tab_weekly) {
			viewModel.clearCustomRange();
		} else if (viewModel.getStartMonth().getValue() == R.id.activity_history_tab_monthly) {
			viewModel.selectCustomRange();
		}
	}

	private void observeMetricSelection() {
		// This observer does nothing. The metric id is read on demand in onCreateView and
		// applyMetricSelection instead.
		viewModel.getEndMonth().observe(this, new Observer<Integer>() {
			@Override
			public void onChanged(Integer integer) {
				// Nothing to do on a metric change
			}
		});
	}

	private void observeTabChanges() {
		viewModel.getStartMonth().observe(this, new Observer<Integer>() {
			@Override
			public void onChanged(Integer tabId) {
				if (tabId == R.id.activity_history_tab_custom) {
					// The flag is set only when the check will change the selection.
					// RadioGroup.check on the id that is already checked fires no callback, so a
					// flag set then would swallow the user's next real check.
					if (radioGroup.getCheckedRadioButtonId() != R.id.rb_custom) {
						ignoreCheckChange = true;
						radioGroup.check(R.id.rb_custom);
						radioGroupWtMuscleDat.setVisibility(View.GONE);
					}
					// With the filter off, the screen enters custom editing mode: the host is
					// told, the pickers are shown and the date navigation is hidden.
					if (!viewModel.getFilterEnabled()) {
						historyHost.setCustomMode(true);
						customDateContainer.setVisibility(View.VISIBLE);
						dateNavContainer.setVisibility(View.GONE);
						// With no stored period, the pickers are seeded with the last ten days.
						// Opened at noon on the 20th, start is noon on the 10th and end is now.
						if (viewModel.getPeriodStart().getValue() == null) {
							Calendar calendar = Calendar.getInstance();
							calendar.setTime(new Date());
							calendar.add(Calendar.DATE, -10);
							viewModel.getStartTime().setValue(calendar.getTimeInMillis());
							viewModel.getEndTime().setValue(Calendar.getInstance().getTimeInMillis());
						} else {
							viewModel.getStartTime().setValue(viewModel.getPeriodStart().getValue());
							viewModel.getEndTime().setValue(viewModel.getPeriodEnd().getValue());
						}
						startDate.setText(DateFormatter.getInstance().formatDate("MMM dd, yyyy", viewModel.getStartTime().getValue()));
						endDate.setText(DateFormatter.getInstance().formatDate("MMM dd, yyyy", viewModel.getEndTime().getValue()));
					} else {
						viewModel.getStartTime().setValue(viewModel.getPeriodStart().getValue());
						viewModel.getEndTime().setValue(viewModel.getPeriodEnd().getValue());
						if (viewModel.getStartTime().getValue() != null) {
							startDate.setText(DateFormatter.getInstance().formatDate("MMM dd, yyyy", viewModel.getStartTime().getValue()));
							endDate.setText(DateFormatter.getInstance().formatDate("MMM dd, yyyy", viewModel.getEndTime().getValue()));
						}
						onSetCustomDateClick(null);
					}
					// The custom tab returns here, so the host's onTabChanged and the arrow layout
					// below run only for the other tabs.
					return;
				} else if (tabId == R.id.activity_history_tab_monthly) {
					if (radioGroup.getCheckedRadioButtonId() != R.id.rb_monthly) {
						ignoreCheckChange = true;
						radioGroup.check(R.id.rb_monthly);
					}
				} else if (tabId == R.id.activity_history_tab_weekly) {
					if (radioGroup.getCheckedRadioButtonId() != R.id.rb_weekly) {
						ignoreCheckChange = true;
						radioGroup.check(R.id.rb_weekly);
					}
				}
				if (historyHost != null) {
					historyHost.onTabChanged(tabId);
				}
				// Non-custom layout: the arrows are shown and the calendar icon is hidden. The
				// filter is re-enabled only once a period exists.
				historyHost.setCustomMode(false);
				customDateContainer.setVisibility(View.GONE);
				dateNavContainer.setVisibility(View.VISIBLE);
				ivLeftArrow.setVisibility(View.VISIBLE);
				ivRightArrow.setVisibility(View.VISIBLE);
				ivCalendar.setVisibility(View.GONE);
				if (viewModel.getPeriodStart().getValue() != null) {
					viewModel.setFilterEnabled(true);
				}
			}
		});
	}

	private void observeDateRange() {
		// Every new label refreshes the text and the host's range.
		viewModel.getDateLabel().observe(this, this::updateDateRangeText);
	}

	private void updateDateRangeText(String text) {
		tvDate.setText(text);
		// The host gets the day start of the start time and the end-of-day of the end time, as
		// computed by DateHelper, so whole days are covered.
		historyHost.updateDateRange(DateHelper.getInstance().getDayStartMillisFromEpoch(viewModel.getStartTime().getValue()), DateHelper.getInstance().getEndOfDayMillis(viewModel.getEndTime().getValue()));
	}

	private void bindRadioGroupListener() {
		radioGroup.setOnCheckedChangeListener(this::onPeriodChecked);
	}

	/**
	 * Weekly and monthly each select their period and reapply the metric. Custom selects a year
	 * and keeps the metric group only when the calendar icon is visible, which happens after a
	 * custom range is committed. Otherwise the group is hidden and the weight state is forced.
	 */
	private void onPeriodChecked(RadioGroup group, int checkedId) {
		if (!ignoreCheckChange) {
			if (checkedId == R.id.rb_weekly) {
				viewModel.shiftPeriodBack();
				applyMetricSelection();
				if (sIsMuscleFatEnabled) {
					radioGroupWtMuscleDat.setVisibility(View.VISIBLE);
				}
			} else if (checkedId == R.id.rb_monthly) {
				viewModel.selectMonth();
				applyMetricSelection();
				if (sIsMuscleFatEnabled) {
					radioGroupWtMuscleDat.setVisibility(View.VISIBLE);
				}
			} else if (checkedId == R.id.rb_custom) {
				viewModel.selectYear();
				if (sIsMuscleFatEnabled && ivCalendar.getVisibility() == View.VISIBLE) {
					radioGroupWtMuscleDat.setVisibility(View.VISIBLE);
				} else {
					radioGroupWtMuscleDat.setVisibility(View.GONE);
					weightViewModel.setEditing(false);
					muscleFatListener.onMuscleFatChanged(false);
				}
			}
		} else {
			ignoreCheckChange = false;
		}
	}

	/**
	 * Reapplies the metric stored in getEndMonth: rb_weight gives the weight state (editing off,
	 * listener false), and any other id gives the muscle-fat state.
	 */
	private void applyMetricSelection() {
		if (viewModel.getEndMonth().getValue() == R.id.rb_weight) {
			viewModel.shiftPeriodForward();
			weightViewModel.setEditing(false);
			muscleFatListener.onMuscleFatChanged(false);
		} else {
			viewModel.selectWeek();
			weightViewModel.setEditing(true);
			muscleFatListener.onMuscleFatChanged(true);
		}
	}

	/**
	 * Writes the statics before constructing, so a second call also rebinds the host and the flag
	 * for fragments that already exist.
	 */
	public static HistoryDateFilterFragment newInstance(HistoryFilterCallback hostFragment, boolean isMuscleFatEnabled) {
		historyHost = hostFragment;
		sIsMuscleFatEnabled = isMuscleFatEnabled;
		return new HistoryDateFilterFragment();
	}

	/**
	 * The host receives day-bounded millis in updateDateRange. onTabChanged is called only for
	 * non-custom tabs, and setCustomMode is true while the start/end pickers are shown.
	 */
	public interface HistoryFilterCallback {

		void updateDateRange(Long startingDayMillis, Long endingDayMillis);

		void onTabChanged(int tabId);

		void setCustomMode(Boolean isCustomSelected);
	}

	/**
	 * Must be implemented by the host activity. It receives true for the muscle-fat metric and
	 * false for weight.
	 */
	public interface MuscleFatListener {
		void onMuscleFatChanged(boolean isEnabled);
	}

	/**
	 * Invoked by the superclass in order to get a context object required by this class.
	 */
	@Override
	public void onAttach(Context context) {
		super.onAttach(context);
		if (context == null) {
			throw new RuntimeException("Null value for context");
		}
		// The cast throws ClassCastException unless the context is a HomeActivity. The context
		// must also implement MuscleFatListener, or a ClassCastException follows.
		homeActivity = ((HomeActivity) context);

		if (context instanceof MuscleFatListener) {
			muscleFatListener = (MuscleFatListener) context;
		} else {
			throw new ClassCastException(context.toString()
					+ " must implemenet WeightMuscleFatCommunication.onMuscleFatSelected");
		}
	}

	/**
	 * Stores the flag in the activity-scoped view model, so a later onCreateView under
	 * HomeActivity reapplies the same visibility.
	 */
	public void updateRadioGroupVisibility(boolean isCustom) {
		viewModel.setHasCustomDate(isCustom);
		if (viewModel.getHasCustomDate()) {
			radioGroup.setVisibility(View.GONE);
		} else {
			radioGroup.setVisibility(View.VISIBLE);
		}
	}
}
