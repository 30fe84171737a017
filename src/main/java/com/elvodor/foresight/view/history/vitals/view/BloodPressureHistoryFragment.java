/*
 * Runs a blood pressure history screen with a period selector (day, week, month or custom range),
 * a reading list, a landscape or expanded chart, and a pressure/pulse toggle. Each period change
 * or arrow tap works out range start and end millis in VitalsHistoryViewModel and passes them to
 * updateRange through saveDateRange. Observed record LiveData goes to handleReadings, which stores
 * the records and calls refreshGraph. The vitals-result LiveData feeds updateGraphData, which
 * rebuilds the list adapter. The view model holds the shared state: the period, the range, the
 * records, the vitals, the dirty (expanded) flag and the custom-panel flags.
 */
package com.elvodor.foresight.view.history.vitals.view;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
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
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;
import butterknife.Optional;

import com.github.mikephil.charting.charts.LineChart;
import com.elvodor.foresight.commons.DateHelper;
import com.elvodor.foresight.dataSource.DataManager;
import com.elvodor.foresight.dataSource.database.realm.BPData;
import com.elvodor.foresight.databinding.FragmentBloodPressureHistoryBinding;
import com.elvodor.foresight.utils.AnalyticsTracker;
import com.elvodor.foresight.utils.ForesightTextView;
import com.elvodor.foresight.utils.ForesightUtils;
import com.elvodor.foresight.view.HomeActivity;
import com.elvodor.foresight.view.history.ShareReport;
import com.elvodor.foresight.view.history.vitals.chart.BloodPressureChart;
import com.elvodor.foresight.view.history.vitals.helper.model.VitalsRecord;
import com.elvodor.foresight.view.history.vitals.understanding.BloodPressureHistoryAdapter;
import com.elvodor.foresight.view.sceneselection.model.MeasurementScene;
import com.elvodor.foresight.view.viewmodel.DrawableResolver;
import com.elvodor.foresight.view.viewmodel.VitalsHistoryViewModel;
import com.elvodor.heartadvisor.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class BloodPressureHistoryFragment extends Fragment {

    @BindView(R.id.rb_daily)
    RadioButton rbDaily;
    @BindView(R.id.rb_weekly)
    RadioButton rbWeekly;
    @BindView(R.id.rb_monthly)
    RadioButton rbMonthly;
    @BindView(R.id.rb_custom)
    RadioButton rbCustom;
    /**
     * rbPressure is checked when the view model's isWeeklySelected is true, and rbPulse when it is
     * false; restoreTabSelection applies this pairing.
     */
    @BindView(R.id.rb_pressue)
    RadioButton rbPressure;
    @BindView(R.id.rb_pulse)
    RadioButton rbPulse;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.iv_right_arrow)
    ImageView ivRightArrow;
    @BindView(R.id.iv_left_arrow)
    ImageView ivLeftArrow;
    @BindView(R.id.rv_blood_pressure)
    RecyclerView rvBloodPressure;
    @BindView(R.id.graph)
    LineChart chart;
    /**
     * rlGraphContainer and rlEmptyTextContainer are swapped. handleReadings shows the graph when
     * readings exist, and handleRecordCount in landscape shows the empty container instead.
     */
    @BindView(R.id.rl_graph_container)
    RelativeLayout rlGraphContainer;
    @BindView(R.id.rl_empty_graph_view)
    RelativeLayout rlEmptyTextContainer;
    @BindView(R.id.tv_empty_view)
    TextView tvEmptyView;
    /**
     * llCustom is the custom date editor panel. updateCustomDates shows it, and onClickSetButton,
     * cancelCustomRange and onCancelClick hide it, each time swapping it with llContainer.
     */
    @BindView(R.id.ll_custom)
    LinearLayout llCustom;
    @BindView(R.id.tv_start)
    TextView tvStart;
    @BindView(R.id.tv_end_date)
    TextView tvEnd;
    @BindView(R.id.ll_container)
    LinearLayout llContainer;
    /**
     * ivCalendar is shown whenever the view model's showChart flag is set, and cancelCustomRange
     * clears the flag and hides it again.
     */
    @BindView(R.id.iv_calendar)
    ImageView ivCalendar;
    @BindView(R.id.bt_cancel)
    Button btCancel;
    @BindView(R.id.tv_empty_view_header)
    TextView tvEmptyViewHeader;
    @BindView(R.id.understand_reading_ll)
    RelativeLayout rlUnderstandReading;
    @BindView(R.id.iv_expand)
    ImageView ivExpand;
    /**
     * flGraph's height switches between MATCH_PARENT and the dimen_340 resource in
     * applyGraphHeight.
     */
    @BindView(R.id.fl_graph_section_container)
    RelativeLayout flGraph;
    @BindView(R.id.iv_collapse)
    ImageView ivCollapse;
    @BindView(R.id.rg_top_selection)
    RadioGroup rgTopSelection;
    @BindView(R.id.tv_start_date_label)
    TextView tvStartDateLabel;
    @BindView(R.id.tv_end_date_label)
    TextView tvEndDateLabel;
    @BindView(R.id.ll_graph_section_container)
    LinearLayout llGraphSectionContainer;
    @BindView(R.id.error_tv)
    ForesightTextView errorTv;


    /**
     * The view model is scoped to this fragment through ViewModelProviders.of(this), so it
     * outlives view recreation. It is created in onCreateView, and every later callback reads it.
     */
    private VitalsHistoryViewModel viewModel;
    private boolean pendingLoad = false;
    /**
     * Set in onAttach by casting the host context, so the fragment can only be attached to a
     * HomeActivity; the cast throws for any other host.
     */
    private HomeActivity homeActivity;


    public static BloodPressureHistoryFragment newInstance() {
        return new BloodPressureHistoryFragment();
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this call onCreateOptionsMenu is never invoked, and the share item would not
        // appear.
        setHasOptionsMenu(true);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.history_fragment_menu, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the share item gets extra handling. The superclass is still called for every item,
        // including share, and its result is returned.
        if (item.getItemId() == R.id.action_share) {
            AnalyticsTracker.getInstance().trackScreenEvent(true, "HISTORY_BP", "HISTORY_TAB_SHARE_ACTION");
            // The report gets the range from the view model's range start and end millis, which
            // hold the current range for every period, custom included.
            ShareReport shareReport = ShareReport.newInstance(viewModel.getRangeStartMillis(), viewModel.getRangeEndMillis(), 1);
            homeActivity.showFragment(shareReport, "ShareReport");
            AnalyticsTracker.getInstance().trackEvent(true, "SHARE_REPORT");
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onResume() {
        super.onResume();
        // These toolbar and navigation settings run on every resume, so they are put back after
        // another screen has changed them.
        homeActivity.setActionBarTitle(getResources().getString(R.string.blood_pressure_history_title));
        homeActivity.enableToolbarNavigation();
        homeActivity.setSkipButtonVisible(false);
        homeActivity.setRefreshVisible(false);
        if (null != homeActivity) {
            homeActivity.hideBottomNavigation();
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The null check runs before the cast, so a null context gives a RuntimeException rather
        // than a failed cast.
        if (null == context) {
            throw new RuntimeException("Null value for context");
        }
        homeActivity = (HomeActivity) context;
    }

    @Override
    public void onPause() {
        super.onPause();
        // The date label text is saved as the selected tag, and showStoredDateText puts it back
        // when the view is rebuilt, for example after rotation.
        if (tvDate != null) {
            viewModel.setSelectedTag(tvDate.getText().toString().trim());
        }

    }


    @Override
    public void onSaveInstanceState(Bundle savedInstanceState) {
        super.onSaveInstanceState(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // The layout is inflated through data binding, and a DrawableResolver is supplied as the
        // binding's icon view model.
        FragmentBloodPressureHistoryBinding fragmentBloodPressureHistoryBinding = DataBindingUtil.inflate
                (inflater, R.layout.fragment_blood_pressure_history, container, false);

        View view = fragmentBloodPressureHistoryBinding.getRoot();
        fragmentBloodPressureHistoryBinding.setIconViewModel(new DrawableResolver(homeActivity));
        // Binding has to come before the two label setText calls below, because both use bound
        // fields.
        ButterKnife.bind(this, view);
        tvStartDateLabel.setText(ForesightUtils.appendColon((getString(R.string.def_start_date))));
        tvEndDateLabel.setText(ForesightUtils.appendColon((getString(R.string.def_end_date))));

        // The name of the active vital screen is recorded in persistence under
        // CURRENT_HISTORY_VITAL.
        DataManager.getInstance(getActivity()).getPersistenceServices().
                setString("CURRENT_HISTORY_VITAL", "BloodPressureHistory");
        // The view model must exist before restoreCustomDates and applyOrientation, since both
        // write to it.
        initViewModel();
        restoreCustomDates();
        applyOrientation();


        return view;
    }

    /**
     * Loads the custom range stored by onClickSetButton. A stored value of 0 is taken as "not
     * stored", and the view model's bound is then left as it was.
     */
    private void restoreCustomDates() {
        long startTime = DataManager.getInstance(getActivity()).getPersistenceServices().getLong("PREF_BP_CUSTOM_START_DATE");
        if (startTime != 0) {
            viewModel.setRangeStart(new Date(startTime));
        }
        long endTime = DataManager.getInstance(getActivity()).getPersistenceServices().getLong("PREF_BP_CUSTOM_END_DATE");
        if (endTime != 0) {
            viewModel.setRangeEnd(new Date(endTime));
        }
    }

    /**
     * Enlarges the tap area of both navigation arrows.
     */
    private void setupArrows() {
        ForesightUtils.expandTouchArea(ivLeftArrow);
        ForesightUtils.expandTouchArea(ivRightArrow);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The order matters here. The recycler gets its layout manager before any observer can set
        // an adapter. Tab state and stored labels are restored before the label is rebuilt. The
        // current range is pushed last, so the observers registered above see the resulting
        // updates.
        if (homeActivity.isPhone()) {
            updateLayoutForOrientation();
        }
        setupRecyclerView();
        restoreTabSelection(view, savedInstanceState);
        observeGraphData();
        showStoredDateText();
        updateDateLabel();
        restoreCustomRange();
        showCalendarIcon();
        observeRecordCount();
        observeReadings();
        setupArrows();
        saveDateRange(viewModel.getRangeStartMillis(), viewModel.getRangeEndMillis());
        AnalyticsTracker.getInstance().trackEvent(true, "HISTORY_BP");
    }

    /**
     * Rebuilds the date label from the view model for the current period. Daily gives one "MMM dd,
     * yyyy" date, weekly gives "start - end", and monthly gives "MMMM, yyyy". The custom period
     * leaves the label alone, so the text restored by showStoredDateText stays.
     */
    public void updateDateLabel() {
        if (viewModel.getSelectedPeriod() == R.id.rb_daily) {
            long startTime = viewModel.getSelectedDate().getTime();
            tvDate.setText(DateHelper.getInstance().formatDate("MMM dd, yyyy", startTime));
        } else if (viewModel.getSelectedPeriod() == R.id.rb_weekly) {
            long startTime = viewModel.getWeekStart().getTime();
            long endTime = viewModel.getWeekEnd().getTime();
            tvDate.setText(String.format("%s - %s", DateHelper.getInstance().formatDate("MMM dd, yyyy", startTime),
                    DateHelper.getInstance().formatDate("MMM dd, yyyy", endTime)));
        } else if (viewModel.getSelectedPeriod() == R.id.rb_monthly) {
            long startTime = viewModel.getMonthStart().getTime();
            tvDate.setText(DateHelper.getInstance().formatDate("MMMM, yyyy", startTime));
        }
    }


    /**
     * Only non-tablets are affected here: landscape sets dirty (expanded) and portrait clears it,
     * so on phones rotation alone decides the expanded state. On tablets, dirty keeps whatever the
     * expand and collapse buttons last set.
     */
    private void applyOrientation() {
        if (!homeActivity.isTablet) {
            if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
                viewModel.setDirty(true);
            } else {
                viewModel.setDirty(false);
            }
        }
    }

    /**
     * The observer is tied to the view lifecycle, so it is removed when the view is destroyed and
     * is not left holding old views.
     */
    private void observeReadings() {
        viewModel.getBpLiveData().observe(getViewLifecycleOwner(), this::handleReadings);
    }

    /**
     * A null list keeps the previously stored records. With no readings the record-count observer
     * is re-registered; otherwise the graph container replaces the empty view and the graph is
     * refreshed.
     */
    private void handleReadings(List<BPData> dbRecords) {
        if (dbRecords != null) {
            viewModel.setBpRecords(dbRecords);
        }
        if (hasNoReadings()) {
            observeRecordCount();
        } else {
            if (rlEmptyTextContainer != null) {
                rlEmptyTextContainer.setVisibility(View.GONE);
            }
            if (rlGraphContainer != null) {
                rlGraphContainer.setVisibility(View.VISIBLE);
            }
            refreshGraph();
        }

    }
    /**
     * Existing observers are removed before observing again, so repeated calls (from onViewCreated
     * and from each empty readings update) leave exactly one handleRecordCount observer for this
     * owner.
     */
    private void observeRecordCount() {
        viewModel.getLatestTimeLiveData().removeObservers(getViewLifecycleOwner());
        viewModel.getLatestTimeLiveData().observe(getViewLifecycleOwner(), this::handleRecordCount);

    }

    /**
     * A null count is ignored. A count of 0 or less marks the view model as loading. In landscape
     * the empty container is shown over the graph and the message is picked by updateEmptyState;
     * tablets also refresh the graph first. Portrait only refreshes the graph. Example: a count of
     * 0 in landscape sets loading to true and calls updateEmptyState(true).
     */
    private void handleRecordCount(Long count) {
        if (count != null) {
            viewModel.setLoading(count <= 0);
            if (isLandscape()) {
                if(homeActivity.isTablet){
                    refreshGraph();
                }
                if (rlEmptyTextContainer != null) {
                    rlEmptyTextContainer.setVisibility(View.VISIBLE);
                }
                if (rlGraphContainer != null) {
                    rlGraphContainer.setVisibility(View.GONE);
                }
                updateEmptyState(count <= 0);
            } else {
                refreshGraph();
            }
        }

    }

    /**
     * Treats both a null list and an empty list as having no readings.
     */
    private boolean hasNoReadings() {
        return viewModel.getBpRecords() == null || viewModel.getBpRecords().size() == 0;
    }

    /**
     * This only ever shows the calendar icon, and only when the view model's showChart flag
     * survived from before the view was rebuilt.
     */
    private void showCalendarIcon() {
        if (viewModel.isShowChart()) {
            if (ivCalendar != null) {
                ivCalendar.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Reopens the custom date editor with the stored bounds when the view model says it was open
     * (showEmpty) before the view was recreated.
     */
    private void restoreCustomRange() {
        if (viewModel.isShowEmpty()) {
            updateCustomDates(viewModel.getRangeStart(), viewModel.getRangeEnd());
        }
    }

    /**
     * Restores the label saved in onPause; a null tag leaves the layout's text unchanged.
     */
    private void showStoredDateText() {
        final String tag = viewModel.getSelectedTag();
        if (tvDate != null && tag != null) {
            tvDate.setText(tag.trim());
        }
    }

    /**
     * On phones, landscape switches fullscreen on and portrait changes nothing. On other devices
     * fullscreen is switched off.
     */
    private void updateLayoutForOrientation() {
        if (homeActivity.isPhone()) {
            if (isLandscape()) {
                setFullscreen(true);
            }
        } else {
            setFullscreen(false);
        }
    }

    private void setFullscreen(boolean active) {
        if (active) {
            setNavigationVisibility(View.GONE);
            // true means the activity's hideStatusBar is called and the status bar is not shown again.
            // Fullscreen and non-fullscreen are mirror images, including the second refresh
            // control.
            setActionBarVisible(true);
            homeActivity.setAppBarVisible(false);
        } else {
            setNavigationVisibility(View.VISIBLE);
            setActionBarVisible(false);
            homeActivity.setAppBarVisible(true);
        }
    }



    /**
     * Only the status bar is toggled here: true calls hideStatusBar and false calls showStatusBar.
     */
    private void setActionBarVisible(boolean visible) {
        if (visible) {
            homeActivity.hideStatusBar();
        } else {
            homeActivity.showStatusBar();
        }
    }

    /**
     * Applies the given visibility directly to the activity's bottom navigation view.
     */
    private void setNavigationVisibility(int visibility) {
        homeActivity.getBottomNavigationView().setVisibility(visibility);
    }

    /**
     * Reads the current configuration on each call, so the result always matches the present
     * rotation.
     */
    private boolean isLandscape() {
        return getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
    }

    public VitalsHistoryViewModel getViewModel() {
        return viewModel;
    }

    /**
     * Re-checks the radio button whose id is stored as the selected period. With no saved state
     * the tag is cleared, so the checked handler recomputes the range for today. When restoring, a
     * non-null tag is set during setChecked so the handler's getTag() == null test fails and the
     * stored range survives; the tag is then cleared so later user taps work. The arrows are
     * hidden for the custom period.
     */
    private void restoreTabSelection(View view, Bundle savedInstanceState) {
        if (view.findViewById(viewModel.getSelectedPeriod()) != null) {
            if (savedInstanceState == null) {
                ((RadioButton) view.findViewById(viewModel.getSelectedPeriod())).setTag(null);
                ((RadioButton) view.findViewById(viewModel.getSelectedPeriod())).setChecked(true);
            } else {
                ((RadioButton) view.findViewById(viewModel.getSelectedPeriod())).setTag("igonre");
                ((RadioButton) view.findViewById(viewModel.getSelectedPeriod())).setChecked(true);
                ((RadioButton) view.findViewById(viewModel.getSelectedPeriod())).setTag(null);
            }
        }
        if (viewModel.isWeeklySelected()) {
            assert rbPressure != null;
            rbPressure.setChecked(true);
        } else {
            assert rbPulse != null;
            rbPulse.setChecked(true);
        }
        if (viewModel.getSelectedPeriod() == R.id.rb_custom) {
            setArrowVisibility(View.GONE);
        } else {
            setArrowVisibility(View.VISIBLE);
        }
    }

    /**
     * Observes the processed vitals list, again bound to the view lifecycle.
     */
    private void observeGraphData() {
        viewModel.getVitalsResult().observe(getViewLifecycleOwner(),
                this::updateGraphData);
    }

    /**
     * Stores the vitals and then picks a layout. Phone landscape hides the list, because the chart
     * comes from refreshGraph. A dirty tablet in landscape gets the expanded graph with the
     * collapse button, and a dirty tablet in portrait gets the expanded list. Any other case shows
     * and fills the normal list.
     */
    private void updateGraphData(ArrayList<VitalsRecord> vitalsRecords) {
        viewModel.setVitals(vitalsRecords);
        if (homeActivity.isPhone() && isLandscape()) {
            setRecyclerVisibility(View.GONE);
        } else if (homeActivity.isTablet) {
            if (viewModel.isDirty()) {
                if (isLandscape()) {
                    setExpandVisibility(View.GONE);
                    setCollapseVisibility(View.VISIBLE);
                    setExpandedGraph(true);
                } else {
                    setListMode(true);
                }
            } else {
                setRecyclerVisibility(View.VISIBLE);
                populateList(viewModel.getVitals());
            }
        } else {
            // mobile portrait
            setRecyclerVisibility(View.VISIBLE);
            populateList(viewModel.getVitals());
        }
    }

    private void setRecyclerVisibility(int visibility) {
        if (rvBloodPressure != null) {
            rvBloodPressure.setVisibility(visibility);
        }
    }

    /**
     * Both branches build the same adapter, passing false for the expanded argument. The empty
     * branch may first add a placeholder to the view model's vitals.
     */
    private void populateList(ArrayList<VitalsRecord> result) {
        BloodPressureHistoryAdapter bloodPressureHistoryAdapter;
        if (result != null && result.size() > 0) {
            bloodPressureHistoryAdapter = new BloodPressureHistoryAdapter(
                    result, viewModel.getBpRecords(), homeActivity, viewModel.isWeeklySelected(),
                    this, false,
                    viewModel.isLoading(), viewModel.isToday(viewModel.getSelectedDate()));
        } else {
            // Because && binds tighter than ||, the placeholder is added in two cases: when
            // records are null, or when records are empty, vitals exist and hasNoContent is true.
            if (viewModel.getBpRecords() == null || viewModel.getBpRecords().size() <= 0 &&
                    viewModel.getVitals() != null && viewModel.hasNoContent()) {
                // show the placeholder
                if (isLandscape()) {
                    // In landscape the existing vitals are cleared first, so the placeholder is
                    // the only entry.
                    viewModel.getVitals().clear();
                }
                viewModel.addPlaceholder(viewModel.getVitals());
            }
            bloodPressureHistoryAdapter = new BloodPressureHistoryAdapter(
                    result, viewModel.getBpRecords(), homeActivity, viewModel.isWeeklySelected(), this
                    , false, viewModel.isLoading(), viewModel.isToday(viewModel.getSelectedDate()));
        }

        if (rvBloodPressure != null) {
            rvBloodPressure.setAdapter(bloodPressureHistoryAdapter);
        }
    }

    /**
     * Every range change ends here, handing the start and end millis to the view model's
     * updateRange.
     */
    private void saveDateRange(long startDate, long endDate) {
        viewModel.updateRange(startDate, endDate);
    }

    /**
     * Hands the records to publishVitals with the current orientation and applies the same
     * placeholder rule as populateList. The chart is drawn only in landscape with at least one
     * record.
     */
    private void refreshGraph() {

        viewModel.publishVitals(viewModel.getBpRecords(), isLandscape());
        if (viewModel.getBpRecords() == null || viewModel.getBpRecords().size() <= 0 &&
                viewModel.getVitals() != null && viewModel.hasNoContent()) {
            // show the placeholder
            if (isLandscape()) {
                viewModel.getVitals().clear();
            }
            viewModel.addPlaceholder(viewModel.getVitals());
        }
        if (isLandscape() && viewModel.getBpRecords() != null && viewModel.getBpRecords().size() > 0) {
            showChart();
        }
    }

    /**
     * Picks one of three messages. If the count is empty and the selected date is today, the
     * start-readings message is shown with its header, the empty-view background, the dark text
     * colour, and the expand/collapse buttons hidden. If the count is non-empty, the date is today
     * and the period is daily, the take-reading message is shown. Every other case shows the
     * no-reading message. For example, a count of 5 in the weekly period gets the no-reading
     * message. In the last two cases the expand/collapse buttons are hidden only when the view
     * model's latest time is 0.
     */
    private void updateEmptyState(boolean emptyStatus) {
        if (rlEmptyTextContainer != null) {
            if (emptyStatus && viewModel.isToday(viewModel.getSelectedDate())) {
                setEmptyHeaderVisibility(View.VISIBLE);
                setEmptyMessage(getResources().getString(R.string.bp_start_readings_message));
                rlEmptyTextContainer.setBackgroundResource(R.drawable.emptyview_background);
                setExpandVisibility(View.GONE);
                setCollapseVisibility(View.GONE);
                setEmptyTextColor(false);
            } else if (!emptyStatus && viewModel.isToday(viewModel.getSelectedDate()) && viewModel.getSelectedPeriod() == R.id.rb_daily) {
                setEmptyHeaderVisibility(View.GONE);
                setEmptyMessage(getResources().getString(R.string.bp_take_reading_message));
                rlEmptyTextContainer.setBackgroundResource(0);
                setEmptyTextColor(true);
                if (viewModel.getLatestTime() == 0) {
                    setExpandVisibility(View.GONE);
                    setCollapseVisibility(View.GONE);
                }
            } else {
                setEmptyHeaderVisibility(View.GONE);
                setEmptyMessage(getResources().getString(R.string.def_no_reading_message));
                rlEmptyTextContainer.setBackgroundResource(0);
                setEmptyTextColor(true);
                if (viewModel.getLatestTime() == 0) {
                    setExpandVisibility(View.GONE);
                    setCollapseVisibility(View.GONE);
                }
            }
        }

    }


    /**
     * true selects the landscape_dark_text_color colour and false selects the color_FF0A1F44
     * colour.
     */
    private void setEmptyTextColor(boolean active) {
        if (tvEmptyView != null) {
            tvEmptyView.setTextColor(active ? getResources().getColor(R.color.landscape_dark_text_color) :
                    getResources().getColor(R.color.color_FF0A1F44));
        }
    }


    private void setEmptyMessage(String str) {
        if (tvEmptyView != null) {
            tvEmptyView.setText(str);
        }
    }

    private void setEmptyHeaderVisibility(int visibility) {
        if (tvEmptyViewHeader != null) {
            tvEmptyViewHeader.setVisibility(visibility);
        }
    }

    /**
     * A new chart object is built on each call for the current range millis. Chart mode 0 is used
     * for the daily period and 1 for every other period. renderGraph gets 0 when isWeeklySelected
     * is true (the pressure toggle) and 1 when it is false (pulse).
     */
    private void showChart() {
        BloodPressureChart bloodPressureChart = new BloodPressureChart(
                homeActivity, chart, null, viewModel.getRangeStartMillis(),
                viewModel.getRangeEndMillis(), false, "BloodPressureHistory");

        if (viewModel.getSelectedPeriod() == R.id.rb_daily) {
            bloodPressureChart.setChartMode(0);
        } else {
            bloodPressureChart.setChartMode(1);
        }

        bloodPressureChart.renderGraph(!viewModel.isWeeklySelected() ? 1 : 0);
    }


    /**
     * The same view model instance is returned for this fragment across configuration changes.
     */
    private void initViewModel() {
        viewModel = ViewModelProviders.of(this).get(VitalsHistoryViewModel.class);
    }


    /**
     * Reverses the enableToolbarNavigation call made in onResume.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        homeActivity.disableToolbarNavigation();

    }

    /**
     * Uses a vertical linear layout with the default item animations.
     */
    private void setupRecyclerView() {
        if (rvBloodPressure != null) {
            LinearLayoutManager layoutManager = new LinearLayoutManager(homeActivity);
            rvBloodPressure.setLayoutManager(layoutManager);
            rvBloodPressure.setItemAnimator(new DefaultItemAnimator());
        }
    }

    /**
     * The analytics event fires on both check and uncheck, because it runs before the isChecked
     * test. A non-null tag (set during restoreTabSelection) skips the range reset.
     */
    @Optional
    @OnCheckedChanged(R.id.rb_daily)
    void onCheckedDaily(boolean isChecked) {
        AnalyticsTracker.getInstance().trackScreenEvent(true, "HISTORY_BP", "HISTORY_BP_DAILY_TAB_SEGMENT_ACTION");
        if (isChecked) {
            if (rbDaily.getTag() == null) {
                // Refreshes the view model's dates first, and then sets the range to the start and
                // end millis of the current day.
                viewModel.refreshDates();
                viewModel.setSelectedPeriod(R.id.rb_daily);
                viewModel.setRangeStartMillis(viewModel.getStartMillis( new Date()));
                viewModel.setRangeEndMillis(viewModel.getEndMillis(new Date()));
                saveDateRange(viewModel.getRangeStartMillis(), viewModel.getRangeEndMillis());
                if (tvDate != null) {
                    tvDate.setText(DateHelper.getInstance().formatDate("MMM dd, yyyy", new Date().getTime()));
                }
            }
        }

    }

    /**
     * Same flow as the daily handler, but the range is the month given by computeMonthStart and
     * computeMonthEnd, and the label shows only month and year.
     */
    @Optional
    @OnCheckedChanged(R.id.rb_monthly)
    void onCheckedMonthly(boolean isChecked) {
        AnalyticsTracker.getInstance().trackScreenEvent(true, "HISTORY_BP", "HISTORY_BP_MONTHLY_TAB_SEGMENT_ACTION");
        if (isChecked) {
            if (rbMonthly.getTag() == null) {
                viewModel.refreshDates();
                viewModel.setSelectedPeriod(R.id.rb_monthly);
                Date firstDay = viewModel.computeMonthStart();
                Date lastDay = viewModel.computeMonthEnd();
                viewModel.setRangeStartMillis(firstDay.getTime());
                viewModel.setRangeEndMillis(lastDay.getTime());
                saveDateRange(viewModel.getRangeStartMillis(), viewModel.getRangeEndMillis());
                if (tvDate != null) {
                    tvDate.setText(DateHelper.getInstance().formatDate("MMMM, yyyy", firstDay.getTime()));
                }
            }
        }

    }

    /**
     * Same flow as the daily handler, with the range taken from computeWeekStart and
     * computeWeekEnd and the label showing both ends of the week.
     */
    @Optional
    @OnCheckedChanged(R.id.rb_weekly)
    void onCheckedWeekly(boolean isChecked) {
        AnalyticsTracker.getInstance().trackScreenEvent(true, "HISTORY_BP", "HISTORY_BP_WEEKLY_TAB_SEGMENT_ACTION");
        if (isChecked) {
            if (rbWeekly.getTag() == null) {
                viewModel.refreshDates();
                viewModel.setSelectedPeriod(R.id.rb_weekly);
                final Date startDate = viewModel.computeWeekStart();
                final Date endDate = viewModel.computeWeekEnd();
                viewModel.setRangeStartMillis(startDate.getTime());
                viewModel.setRangeEndMillis(endDate.getTime());
                saveDateRange(viewModel.getRangeStartMillis(), viewModel.getRangeEndMillis());
                if (tvDate != null) {
                    tvDate.setText(String.format("%s - %s", DateHelper.getInstance().formatDate("MMM dd, yyyy", startDate.getTime()),
                            DateHelper.getInstance().formatDate("MMM dd, yyyy", endDate.getTime())));
                }
            }
        }
    }

    /**
     * When both custom bounds are known, the calendar icon is shown, the arrows are hidden and the
     * range is applied straight away. Otherwise the editor opens with default dates. Unchecking,
     * which happens when another period is picked, closes the custom state whatever the tag is.
     */
    @Optional
    @OnCheckedChanged(R.id.rb_custom)
    void onCheckedCustom(boolean isChecked) {
        AnalyticsTracker.getInstance().trackScreenEvent(true, "HISTORY_BP", "HISTORY_BP_CUSTOM_TAB_SEGMENT_ACTION");
        if (isChecked) {
            if (rbCustom.getTag() == null) {
                viewModel.setSelectedPeriod(R.id.rb_custom);
                if (viewModel.getRangeStart() != null && viewModel.getRangeEnd() != null) {
                    if (ivCalendar != null) {
                        viewModel.setShowChart(true);
                        ivCalendar.setVisibility(View.VISIBLE);
                    }
                    setArrowVisibility(View.GONE);
                    applyCustomRange();
                } else {
                    viewModel.setShowEmpty(true);
                    updateCustomDates(viewModel.getRangeStart(), viewModel.getRangeEnd());
                }
            }
        } else {
            cancelCustomRange();
        }
    }

    /**
     * Opens the custom editor and fills its labels. Example: with both bounds null, the end label
     * shows today and the start label shows the date ten days earlier. The arrows and llContainer
     * are hidden, and showChart is set so the calendar icon stays after the view is recreated.
     */
    private void updateCustomDates(Date rangeStart, Date rangeEnd) {
        setArrowVisibility(View.GONE);
        if (llCustom != null) {
            llCustom.setVisibility(View.VISIBLE);
        }
        long endTime = (rangeEnd != null) ? rangeEnd.getTime() : Calendar.getInstance().getTimeInMillis();
        if (tvEnd != null) {
            tvEnd.setText(DateHelper.getInstance().formatDate("MMM dd, yyyy", endTime));
        }
        long startTime;
        if (rangeStart != null) {
            startTime = rangeStart.getTime();
        } else {
            // default start is ten days back
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(new Date());
            calendar.add(Calendar.DATE, -10);
            startTime = calendar.getTimeInMillis();
        }
        if (tvStart != null) {
            tvStart.setText(DateHelper.getInstance().formatDate("MMM dd, yyyy", startTime));
        }
        if (llContainer != null) {
            llContainer.setVisibility(View.GONE);
        }
        if (ivCalendar != null) {
            viewModel.setShowChart(true);
            ivCalendar.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Clears both view-model flags, so neither restoreCustomRange nor showCalendarIcon reopens
     * custom UI after recreation, and then restores the arrows and the main container.
     */
    private void cancelCustomRange() {
        viewModel.setShowChart(false);
        viewModel.setShowEmpty(false);
        if (llCustom != null) {
            llCustom.setVisibility(View.GONE);
        }
        if (llContainer != null) {
            llContainer.setVisibility(View.VISIBLE);
        }
        setArrowVisibility(View.VISIBLE);
        if (ivCalendar != null) {
            ivCalendar.setVisibility(View.GONE);
        }
    }

    /**
     * Both custom bounds must be non-null, because getTime is called on each. They are widened to
     * start and end millis through the view model, pushed as the range, and the label is formatted
     * from them.
     */
    private void applyCustomRange() {
        viewModel.setRangeStartMillis(viewModel.getStartMillis( viewModel.getRangeStart()));
        viewModel.setRangeEndMillis(viewModel.getEndMillis( viewModel.getRangeEnd()));
        saveDateRange(viewModel.getRangeStartMillis(), viewModel.getRangeEndMillis());
        if (tvDate != null) {
            tvDate.setText(String.format("%s - %s", DateHelper.getInstance().formatDate("MMM dd, yyyy", viewModel.getRangeStart().getTime()),
                    DateHelper.getInstance().formatDate("MMM dd, yyyy", viewModel.getRangeEnd().getTime())));
        }
    }

    /**
     * Sets the view model to pressure mode. In landscape the chart is redrawn. In portrait a dirty
     * view rebuilds the expanded list, and otherwise the normal list is rebuilt.
     */
    @Optional
    @OnCheckedChanged(R.id.rb_pressue)
    void onCheckedPressure(boolean isChecked) {
        if (isChecked) {
            AnalyticsTracker.getInstance().trackScreenEvent(true, "HISTORY_BP", "HISTORY_BP_BLOOD_PRESSURE_TAB_SEGMENT_ACTION");
            viewModel.setWeeklySelected(true);
            if (isLandscape()) {
                showChart();
            } else {
                viewModel.setWeeklySelected(true);
                if (viewModel.isDirty()) {
                    setListMode(true);
                } else {
                    populateList(viewModel.getVitals());
                }
            }
        }

    }

    /**
     * The mirror of the pressure handler, with isWeeklySelected set to false.
     */
    @Optional
    @OnCheckedChanged(R.id.rb_pulse)
    void onCheckedPulse(boolean isChecked) {
        if (isChecked) {
            AnalyticsTracker.getInstance().trackScreenEvent(true, "HISTORY_BP", "HISTORY_BP_PULSE_TAB_SEGMENT_ACTION");
            viewModel.setWeeklySelected(false);
            if (isLandscape()) {
                showChart();
            } else {
                if (viewModel.isDirty()) {
                    setListMode(true);
                } else {
                    populateList(viewModel.getVitals());
                }
            }
        }
    }

    /**
     * Moves one period back. The range is pushed again afterwards, so it is pushed even when
     * shiftDateRange refused the move.
     */
    @Optional
    @OnClick(R.id.iv_left_arrow)
    void onClickPrevious() {
        AnalyticsTracker.getInstance().trackScreenEvent(true, "HISTORY_BP", "HISTORY_BP_PREVIOUS_GRAPH_ACTION");
        shiftDateRange(true);
        saveDateRange(viewModel.getRangeStartMillis(), viewModel.getRangeEndMillis());
    }

    /**
     * Moves one period forward; shiftDateRange itself saves the range when the move is accepted.
     */
    @Optional
    @OnClick(R.id.iv_right_arrow)
    void onClickNext() {
        AnalyticsTracker.getInstance().trackScreenEvent(true, "HISTORY_BP", "HISTORY_BP_NEXT_GRAPH_ACTION");
        shiftDateRange(false);
    }

    /**
     * The parameter is true for a backward move and false for a forward one. An accepted move
     * updates the period bounds, the range millis and the label, then saves the range; a refused
     * move changes nothing. The custom period has no branch, so the arrows do nothing there.
     */
    private void shiftDateRange(boolean startDate) {
        if (viewModel.getSelectedPeriod() == R.id.rb_daily) {
            Date tempDate = viewModel.getSelectedDate();
            // Moving back is always allowed. Moving forward is allowed only when the next day is
            // not after today according to DateHelper.isAfterToday.
            boolean lessThanToday = startDate || !DateHelper.isAfterToday(viewModel.adjustDate(tempDate, false));
            if (lessThanToday) {
                viewModel.setSelectedDate(viewModel.adjustDate(tempDate, startDate));
                viewModel.setRangeStartMillis(viewModel.getStartMillis( viewModel.getSelectedDate()));
                viewModel.setRangeEndMillis(viewModel.getEndMillis( viewModel.getSelectedDate()));
                if (tvDate != null) {
                    tvDate.setText(DateHelper.getInstance().formatDate("MMM dd, yyyy", viewModel.getSelectedDate().getTime()));
                }
                saveDateRange(viewModel.getRangeStartMillis(), viewModel.getRangeEndMillis());
            }
        } else if (viewModel.getSelectedPeriod() == R.id.rb_weekly) {
            Date startDate1 = viewModel.getWeekStart();
            Date endDate = viewModel.getWeekEnd();
            // This check is used for both directions. A move happens only when the current time is
            // strictly after the date that shiftWeek returns for the current week start.
            final boolean withinRange = Calendar.getInstance().getTime().compareTo(
                    DateHelper.getInstance().shiftWeek(startDate,
                            startDate1)) > 0;
            if (withinRange) {
                viewModel.setWeekStart(viewModel.adjustDateInverse(startDate, startDate1));
                viewModel.setWeekEnd(viewModel.getPeriodStart(startDate,
                        endDate));
                viewModel.setRangeStartMillis(viewModel.getStartMillis( viewModel.getWeekStart()));
                viewModel.setRangeEndMillis(viewModel.getEndMillis( viewModel.getWeekEnd()));
                if (tvDate != null) {
                    tvDate.setText(String.format("%s - %s", DateHelper.getInstance().formatDate("MMM dd, yyyy", viewModel.getWeekStart().getTime()),
                            DateHelper.getInstance().formatDate("MMM dd, yyyy", viewModel.getWeekEnd().getTime())));
                }
                saveDateRange(viewModel.getRangeStartMillis(), viewModel.getRangeEndMillis());
            }
        } else if (viewModel.getSelectedPeriod() == R.id.rb_monthly) {
            Date startDate1 = viewModel.getMonthStart();
            Date endDate = viewModel.getMonthEnd();
            final boolean withinRange;
            // Moving back a month is always allowed. Moving forward is allowed only when the next
            // period end is not after this month.
            if (startDate) {
                withinRange = true;
            } else {
                withinRange = !DateHelper.isAfterThisMonth(viewModel.getPeriodEnd(false, startDate1));
            }
            if (withinRange) {
                viewModel.setMonthStart(viewModel.getPeriodEnd(startDate, startDate1));
                viewModel.setMonthEnd(viewModel.getPeriodDate(startDate, endDate));
                viewModel.setRangeStartMillis(viewModel.getStartMillis( viewModel.getMonthStart()));
                viewModel.setRangeEndMillis(viewModel.getEndMillis(viewModel.getMonthEnd()));
                if (tvDate != null) {
                    tvDate.setText(DateHelper.getInstance().formatDate("MMMM, yyyy", viewModel.getMonthStart().getTime()));
                }
                saveDateRange(viewModel.getRangeStartMillis(), viewModel.getRangeEndMillis());
            }
        }
    }

    /**
     * Hands off to the activity to open the blood pressure understanding screen.
     */
    @Optional
    @OnClick(R.id.understand_reading_ll)
    void showUnderstandReadingView() {
        homeActivity.openBpUnderstanding();
    }

    /**
     * Shows the cancel button and reopens the editor with the stored range. showEmpty is set so
     * that restoreCustomRange reopens the editor if the view is recreated.
     */
    @Optional
    @OnClick(R.id.iv_calendar)
    void onClickCalendar() {

        if (null != btCancel)
            btCancel.setVisibility(View.VISIBLE);
        AnalyticsTracker.getInstance().trackScreenEvent(true, "HISTORY_BP", "HISTORY_BP_CUSTOM_TAB_CALENDER_ACTION");
        viewModel.setShowEmpty(true);
        updateCustomDates(viewModel.getRangeStart(), viewModel.getRangeEnd());
    }

    /**
     * Parses both labels with the fixed "MMM dd, yyyy" pattern and stores the dates in the view
     * model and in persistence under the keys read by restoreCustomDates. It then closes the
     * editor, clears showEmpty, and applies the range. applyCustomRange then replaces the plain
     * "start - end" label with one formatted from the stored dates.
     */
    @Optional
    @OnClick(R.id.bt_set)
    void onClickSetButton() {
        if (tvStart != null) {
            Date startDate = DateHelper.getInstance().parseDate("MMM dd, yyyy", tvStart.getText().toString().trim
                    ());
            viewModel.setRangeStart(startDate);
            DataManager.getInstance(getActivity()).getPersistenceServices().setLong("PREF_BP_CUSTOM_START_DATE", startDate.getTime());
        }
        if (tvEnd != null) {
            Date endDate = DateHelper.getInstance().parseDate("MMM dd, yyyy", tvEnd.getText().toString().trim());
            viewModel.setRangeEnd(endDate);
            DataManager.getInstance(getActivity()).getPersistenceServices().setLong("PREF_BP_CUSTOM_END_DATE", endDate.getTime());
        }

        if (tvDate != null && tvStart != null && tvEnd != null) {
            tvDate.setText(String.format("%s - %s", tvStart.getText(), tvEnd.getText()));
        }
        if (llCustom != null) {
            llCustom.setVisibility(View.GONE);
        }
        if (llContainer != null) {
            llContainer.setVisibility(View.VISIBLE);
        }
        viewModel.setShowEmpty(false);
        AnalyticsTracker.getInstance().trackScreenEvent(true, "HISTORY_BP", "HISTORY_CUSTOM_SET_DATE_ACTION");
        applyCustomRange();
    }

    /**
     * Seeds the date picker with the current start label, parsed with the localized pattern; the
     * picker's second argument is null here. On non-tablets a forced-portrait flag is stored and
     * the activity is locked to portrait.
     */
    @Optional
    @OnClick(R.id.tv_start)
    void onClickStartButton() {
        AnalyticsTracker.getInstance().trackScreenEvent(true, "HISTORY_BP", "HISTORY_CUSTOM_START_DATE_ACTION");
        Date date = DateHelper.getInstance().parseDateFromText(tvStart.getText().toString(), DateHelper.getInstance().localizePattern
                ("MMM dd, yyyy"));
        DatePickerFragment datePickerFragment = new DatePickerFragment(date.getTime(), null);
        datePickerFragment.setDateSetListener((date1, calendar) -> validateStartDate(date1, calendar));

        datePickerFragment.show(homeActivity.getSupportFragmentManager(), "");

        if (!getResources().getBoolean(R.bool.is_tablet)) {
            DataManager.getInstance(getActivity()).getPersistenceServices()
                    .setBool("IS_FORCED_POTRAIT_ORIENTATION", true);
            getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }

    }

    /**
     * Accepts the picked start only if it still comes before the current end label; otherwise a
     * validation toast is shown and the label is left as it was.
     */
    private void validateStartDate(String date, Calendar calendar) {

        if (isValidRange(date, tvEnd.getText().toString(), DateHelper.getInstance().localizePattern
                ("MMM dd, yyyy"))) {
            tvStart.setText(date);
        } else {
            showToast(getString(R.string.def_end_date_validation_message));
        }

    }

    /**
     * Seeds the picker with the current end label and passes the current start label's millis as
     * its second argument.
     */
    @Optional
    @OnClick(R.id.tv_end_date)
    void onClickEndButton() {
        AnalyticsTracker.getInstance().trackScreenEvent(true, "HISTORY_BP", "HISTORY_CUSTOM_END_DATE_ACTION");
        Date date = DateHelper.getInstance().parseDateFromText(tvEnd.getText().toString(), DateHelper.getInstance().localizePattern
                ("MMM dd, yyyy"));
        Date tempDate = DateHelper.getInstance().parseDateFromText(tvStart.getText().toString(), DateHelper.getInstance()
                .localizePattern("MMM dd, yyyy"));

        DatePickerFragment datePickerFragment = new DatePickerFragment(date.getTime(), tempDate.getTime());
        datePickerFragment.setDateSetListener((date1, calendar) -> validateEndDate(date1, calendar));
        datePickerFragment.show(homeActivity.getSupportFragmentManager(), "");

        if (!getResources().getBoolean(R.bool.is_tablet)) {
            DataManager.getInstance(getActivity()).getPersistenceServices()
                    .setBool("IS_FORCED_POTRAIT_ORIENTATION", true);
            getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    }

    /**
     * Accepts the picked end only if it comes after the current start label; otherwise the same
     * validation toast is shown.
     */
    private void validateEndDate(String date, Calendar calendar) {
        if (isValidRange(tvStart.getText().toString(), date, DateHelper.getInstance().localizePattern
                ("MMM dd, yyyy"))) {
            tvEnd.setText(date);
        } else {
            showToast(getString(R.string.def_end_date_validation_message));
        }

    }

    private void showToast(String message) {
        Toast.makeText(getContext(), message,
                Toast.LENGTH_SHORT).show();
    }

    /**
     * Any parse failure returns false. Otherwise the start is widened with getDayStartMillis and
     * the end with getDayEndMillis, and true is returned only when the end instant is strictly
     * later. Example: if both come to the same millis, compareTo gives 0 and the result is false.
     */
    public boolean isValidRange(String startDate, String endDate, String localizePattern) {
        SimpleDateFormat dateFormat;

        // If parsing fails, the range is reported as not valid.
        Date date = new Date();
        Date tempDate = new Date();
        try {
            dateFormat = new SimpleDateFormat(localizePattern);
            date = dateFormat.parse(startDate);
            tempDate = dateFormat.parse(endDate);

        } catch (ParseException e1) {
            e1.printStackTrace();
            return false;
        }
        long startTime = DateHelper.getInstance().getDayStartMillis(date);
        long endTime = DateHelper.getInstance().getDayEndMillis(tempDate);
        Calendar inputStartDate = Calendar.getInstance();
        inputStartDate.setTimeInMillis(startTime);
        Calendar inputEndDate = Calendar.getInstance();
        inputEndDate.setTimeInMillis(endTime);

        return inputEndDate.getTime().compareTo(inputStartDate.getTime()) > 0;


    }


    /**
     * Only swaps the panels back. The range and the view-model flags, including showEmpty, are not
     * changed.
     */
    @Optional
    @OnClick(R.id.bt_cancel)
    void onCancelClick() {
        if (llCustom != null) {
            llCustom.setVisibility(View.GONE);
        }
        if (llContainer != null) {
            llContainer.setVisibility(View.VISIBLE);
        }
    }


    /**
     * Applies the same visibility to both the left and right arrows.
     */
    private void setArrowVisibility(int visibility) {
        if (ivRightArrow != null) {
            ivRightArrow.setVisibility(visibility);
        }
        if (ivLeftArrow != null) {
            ivLeftArrow.setVisibility(visibility);
        }
    }

    /**
     * Observes the LiveData returned by observeCount with the fragment as owner, so the observer
     * outlives the view. Each emission pushes the current range again, and each call adds another
     * observer.
     */
    public void deleteReading(long timeStamp) {
        AnalyticsTracker.getInstance().trackScreenEvent(true, "HISTORY_BP", "HISTORY_BP_DELETE_YES_POPUP_ACTION");
        viewModel.observeCount(timeStamp).observe(this, this::refreshAfterDelete);
    }

    private void refreshAfterDelete(Integer count) {
        saveDateRange(viewModel.getRangeStartMillis(), viewModel.getRangeEndMillis());
    }

    /**
     * Looks up the record by id through findRecord, which can return null when nothing matches;
     * that result is passed on unchanged.
     */
    public void saveReading(long dataID, MeasurementScene scene, String description) {
        AnalyticsTracker.getInstance().trackScreenEvent(true, "HISTORY_BP", "BP_SCENE_SELECTION_SAVE_ACTION");
        viewModel.assignScene(findRecord(dataID), scene, description);
    }

    /**
     * Uses the same pattern as deleteReading: each emission of the tag-count LiveData re-pushes
     * the current range.
     */
    public void editReading(long timeStamp, String tag) {
        AnalyticsTracker.getInstance().trackScreenEvent(true, "HISTORY_BP", "HISTORY_BP_EDIT_ADD_POPUP_ACTION");
        viewModel.observeTagCount(findRecord(timeStamp), tag)
                .observe(this, this::refreshAfterEdit);
    }

    private void refreshAfterEdit(Integer count) {
        saveDateRange(viewModel.getRangeStartMillis(), viewModel.getRangeEndMillis());
    }

    /**
     * A linear search that returns the first record whose date equals the timestamp exactly, or
     * null when none does.
     */
    private BPData findRecord(long timeStamp) {
        BPData targetRecord = null;
        final List<BPData> bpRecords = viewModel.getBpRecords();
        for (BPData bpRecord : bpRecords) {
            if (bpRecord.getDate() == timeStamp) {
                targetRecord = bpRecord;
                break;
            }
        }
        return targetRecord;
    }

    /**
     * On tablets the graph is expanded in place and dirty is set. Phones instead request
     * landscape, where the isLandscape-based paths show the chart.
     */
    @Optional
    @OnClick(R.id.iv_expand)
    void expandButtonClick() {
        AnalyticsTracker.getInstance().trackScreenEvent(true, "HISTORY_BP", "HISTORY_BP_EXPAND_GRAPH_ACTION");
        if (homeActivity.isTablet()) {
            viewModel.setDirty(true);
            setExpandVisibility(View.GONE);
            setRadioGroupVisibility(View.GONE);
            setCollapseVisibility(View.VISIBLE);
            setUnderstandReadingVisibility(View.GONE);
            setExpandedGraph(true);
        } else {
            homeActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }
    }

    private void setUnderstandReadingVisibility(int visibility) {
        if (rlUnderstandReading != null) {
            rlUnderstandReading.setVisibility(visibility);
        }
    }

    /**
     * Public so the adapter or other callers can toggle the collapse button; a null binding is
     * ignored.
     */
    public void setCollapseVisibility(int visibility) {
        if (ivCollapse != null) {
            ivCollapse.setVisibility(visibility);
        }

    }

    public void setExpandVisibility(int visibility) {
        if (ivExpand != null) {
            ivExpand.setVisibility(visibility);
        }

    }

    /**
     * Switches the surrounding chrome and the graph height together, so the two never disagree.
     */
    public void setExpandedGraph(boolean fullscreen) {
        if (fullscreen) {
            applyExpandedLayout(true);
            applyGraphHeight(true);
        } else {
            applyExpandedLayout(false);
            applyGraphHeight(false);
        }
    }

    /**
     * The layout params are changed in place rather than through setLayoutParams, so requestLayout
     * is needed for the new height to apply. In landscape, expanding sets the weight sum to 1.2
     * and collapsing sets it back to 2. The expand button's icon is swapped to match.
     */
    private void applyGraphHeight(boolean fullscreen) {
        if (fullscreen) {
            if (flGraph != null) {
                flGraph.getLayoutParams().height = ViewGroup.LayoutParams.MATCH_PARENT;
                flGraph.requestLayout();
            }
            if (isLandscape()) {
                if (llGraphSectionContainer != null) {
                    llGraphSectionContainer.setWeightSum(1.2f);
                }
            }
            if (ivExpand != null) {
                ivExpand.setImageResource(R.drawable.collapse);
            }
        } else {
            if (flGraph != null) {
                flGraph.getLayoutParams().height = (int) homeActivity.getResources().getDimension(R.dimen.dimen_340);
                flGraph.requestLayout();
            }
            if (isLandscape()) {
                if (llGraphSectionContainer != null) {
                    llGraphSectionContainer.setWeightSum(2);
                }
            }
            if (ivExpand != null) {
                ivExpand.setImageResource(R.drawable.expand);
            }
        }
    }

    /**
     * Expanded mode hides the radio group, the bottom navigation, the app bar, the status bar and
     * the understanding link; collapsed mode shows all of them again.
     */
    private void applyExpandedLayout(boolean fullscreen) {
        if (fullscreen) {
            setRadioGroupVisibility(View.GONE);
            setNavigationVisibility(View.GONE);
            homeActivity.setAppBarVisible(false);
            setActionBarVisible(true);
            setUnderstandReadingVisibility(View.GONE);
        } else {
            setRadioGroupVisibility(View.VISIBLE);
            setNavigationVisibility(View.VISIBLE);
            homeActivity.setAppBarVisible(true);
            setActionBarVisible(false);
            setUnderstandReadingVisibility(View.VISIBLE);
        }
    }

    /**
     * On phones portrait is forced, and after 5000 ms restoreOrientation gives control of
     * orientation back to the user. On tablets the expand steps are reversed and the normal list
     * is rebuilt.
     */
    @Optional
    @OnClick(R.id.iv_collapse)
    void collapseButtonClick() {
        AnalyticsTracker.getInstance().trackScreenEvent(true, "HISTORY_BP", "HISTORY_BP_COLLAPSE_GRAPH_ACTION");
        if (homeActivity.isPhone()) {
            homeActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            // hand the orientation back to the user after the forced portrait switch
            new Handler().postDelayed(this::restoreOrientation, 5000);
        } else if (homeActivity.isTablet()) {
            viewModel.setDirty(false);
            setExpandVisibility(View.VISIBLE);
            setCollapseVisibility(View.GONE);
            setUnderstandReadingVisibility(View.VISIBLE);
            setRadioGroupVisibility(View.VISIBLE);
            setExpandedGraph(false);
            setRecyclerVisibility(View.VISIBLE);
            setRecyclerVisibility(View.VISIBLE);
            populateList(viewModel.getVitals());
        }
    }

    /**
     * SCREEN_ORIENTATION_USER lets the user's rotation setting decide orientation again.
     */
    private void restoreOrientation() {
        homeActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_USER);
    }

    /**
     * Expanded mode sets dirty, hides the chrome, and builds the adapter with true for the
     * expanded argument. Collapsed mode does the reverse and passes false.
     */
    public void setListMode(boolean expanded) {
        final BloodPressureHistoryAdapter bloodPressureHistoryAdapter;
        if (expanded) {
            viewModel.setDirty(true);
            setNavigationVisibility(View.GONE);
            setRadioGroupVisibility(View.GONE);
            homeActivity.setAppBarVisible(false);
            setActionBarVisible(true);
            bloodPressureHistoryAdapter = new BloodPressureHistoryAdapter(
                    viewModel.getVitals(), viewModel.getBpRecords(), homeActivity, viewModel.isWeeklySelected
                    (), this, true,
                    viewModel.isLoading(), viewModel.isToday(viewModel.getSelectedDate()));
        } else {
            viewModel.setDirty(false);
            setNavigationVisibility(View.VISIBLE);
            homeActivity.setAppBarVisible(true);
            setRadioGroupVisibility(View.VISIBLE);
            setActionBarVisible(false);
            bloodPressureHistoryAdapter = new BloodPressureHistoryAdapter(
                    viewModel.getVitals(), viewModel.getBpRecords(), homeActivity, viewModel.isWeeklySelected(), this
                    , false, viewModel.isLoading(), viewModel.isToday(viewModel.getSelectedDate()));
        }
        if (rvBloodPressure != null) {
            rvBloodPressure.setAdapter(bloodPressureHistoryAdapter);
        }
    }

    /**
     * When dirty, a tablet in portrait leaves list mode, and every other case goes through
     * collapseButtonClick. When not dirty, the activity's fallback handles the event.
     */
    public void handleBack() {
        if (viewModel.isDirty()) {
            if (homeActivity.isTablet && getResources().getConfiguration().orientation != Configuration.ORIENTATION_LANDSCAPE) {
                setListMode(false);
            } else {
                collapseButtonClick();
            }
        } else {
            if (null != homeActivity) {
                homeActivity.handleBackFallback();
            }
        }
    }

    /**
     * Shows or hides the period selector; a null binding is ignored.
     */
    private void setRadioGroupVisibility(int visibility) {
        if (rgTopSelection != null) {
            rgTopSelection.setVisibility(visibility);
        }
    }
}
