/*
 * Drives the blood pressure dashboard. It binds the layout, gets a BpRecordViewModel scoped to
 * this fragment and observes its LiveData. Each emitted reading fills the value, timestamp and
 * flag views, and each emitted list for the selected day draws the pressure or pulse chart or an
 * empty-state message. The fields selectedDate and readings are shared state: date navigation
 * moves selectedDate, mirrors it into the view model and reloads records between that day's start
 * and end millis. Tablets toggle the expanded graph in place through the view model's edit mode,
 * while phones request landscape and take edit mode from the orientation when the view is created.
 * On phones, tapping a message or notes icon forces portrait and sets a persisted flag, which
 * onResume clears three seconds later by returning orientation to the user.
 */
package com.elvodor.foresight.view.dashboard;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;
import butterknife.Optional;

import com.github.mikephil.charting.charts.LineChart;
import com.elvodor.foresight.commons.AppMessageDialogFragment;
import com.elvodor.foresight.commons.BloodPressureColors;
import com.elvodor.foresight.commons.DateHelper;
import com.elvodor.foresight.config.RegionManager;
import com.elvodor.foresight.dataSource.DataManager;
import com.elvodor.foresight.dataSource.database.realm.BPData;
import com.elvodor.foresight.databinding.FragmentBloodPressureBinding;
import com.elvodor.foresight.utils.AnalyticsTracker;
import com.elvodor.foresight.utils.ForesightUtils;
import com.elvodor.foresight.utils.IconNames;
import com.elvodor.foresight.view.HomeActivity;
import com.elvodor.foresight.view.UnderstandingBpReadingActivity;
import com.elvodor.foresight.view.ViewVideosActivity;
import com.elvodor.foresight.view.history.vitals.chart.BloodPressureChart;
import com.elvodor.foresight.view.history.vitals.view.AddReadingFragment;
import com.elvodor.foresight.view.insights.view.InsightsActivity;
import com.elvodor.foresight.view.sceneselection.AddSceneFragment;
import com.elvodor.foresight.view.sceneselection.model.MeasurementScene;
import com.elvodor.foresight.view.tabletActivities.ViewVideosActivityTablet;
import com.elvodor.foresight.view.viewmodel.BpRecordViewModel;
import com.elvodor.foresight.view.viewmodel.DrawableResolver;
import com.elvodor.heartadvisor.R;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Objects;

/**
 * Serves as the listener for both the notes dialog and the scene editor, and forwards their
 * results to the view model against the record that displayReading last marked as editing.
 */
public class BloodPressureFragment extends Fragment implements AddNotesFragment.OnNoteAddListener, AddSceneFragment.OnSceneSavedListener {

    /**
     * Obtained in onCreateView through initViewModel, before any other method that reads it, so
     * none of them may run before the view is created.
     */
    private BpRecordViewModel viewModel;
    /**
     * Set in onAttach by casting the context, so this fragment only works inside a HomeActivity.
     * It supplies the toolbar, status bar, navigation and fragment-display calls.
     */
    private HomeActivity activity;
    /**
     * Last non-null list from the view model's record list. Null or empty makes hasNoReadings true
     * and switches the screen to the empty state.
     */
    private List<BPData> readings;

    /**
     * Day whose readings are shown. Every change is written back through
     * viewModel.setSelectedDate, so initSelectedDate can restore it when the view is created
     * again.
     */
    private Date selectedDate;
    /**
     * Replaced each time a graph is drawn and null until the first non-empty list arrives, which
     * is why the scroll, expand and collapse paths check it first.
     */
    private BloodPressureChart graphHelper;
    /**
     * Read from RegionManager.isJapanRegion on each view creation. When true, the scene row
     * replaces the notes icon, and the region-specific reading link replaces the standard one.
     */
    private boolean sceneEnabled;

    /**
     * Timestamp of the newest reading from observeRecord. onLatestReadingChanged compares the
     * other record stream against it to decide whether the last-reading label is shown.
     */
    private long lastReadingDate;

    /**
     * Made visible by displayReading only for readings whose app value is "OC" outside the US
     * region.
     */
    @BindView(R.id.oc_indicate)
    ImageView ocIcon;
    @BindView(R.id.iv_input_scene_reading)
    ImageView ivInputScene;
    @BindView(R.id.iv_note)
    ImageView ivNote;
    @BindView(R.id.iv_error)
    ImageView ivError;
    @BindView(R.id.iv_heart_error)
    ImageView ivHeartZoneError;
    @BindView(R.id.iv_irregular_heart_beat)
    ImageView ivIrregularHeartBeat;
    @BindView(R.id.ll_graph_section_container)
    LinearLayout llGraphSectionContainer;
    @BindView(R.id.rl_about_your_day)
    RelativeLayout rlYourDay;
    @BindView(R.id.iv_collapse)
    ImageView ivCollapse;
    @BindView(R.id.iv_expand)
    ImageView ivExpand;
    @BindView(R.id.rl_extra_links)
    RelativeLayout rlExtraLinks;
    @BindView(R.id.chart)
    LineChart chart;
    @BindView(R.id.tv_pulse_value)
    TextView tvPulseValue;
    @BindView(R.id.tv_diastolic_value)
    TextView tvDiastolicValue;
    @BindView(R.id.tv_systolic_value)
    TextView tvSystolicValue;
    @BindView(R.id.tv_last_reading_value)
    TextView tvLastReading;
    @BindView(R.id.tv_last_reading_label)
    TextView tvLastReadingLabel;
    @BindView(R.id.tv_center_text)
    TextView tvDateText;
    @BindView(R.id.tv_empty_view)
    TextView tvEmptyView;
    @BindView(R.id.tv_empty_view_header)
    TextView tvEmptyViewHeader;
    @BindView(R.id.rl_empty_graph_view)
    RelativeLayout rlEmptyTextContainer;
    @BindView(R.id.rl_graph_container)
    RelativeLayout rlGraphContainer;
    @BindView(R.id.tv_add_reading)
    TextView tvAddReading;
    @BindView(R.id.tv_video)
    TextView tvVideo;
    @BindView(R.id.tv_manual)
    TextView tvManual;
    @BindView(R.id.tv_input_scene_reading)
    TextView tvInputScene;
    @BindView(R.id.bp_scroll_view)
    ScrollView bpScrollView;
    @BindView(R.id.rl_understanding_reading)
    RelativeLayout rlUnderstandReading;
    @BindView(R.id.rl_understanding_reading_jp)
    RelativeLayout rlUnderstandReadingJp;
    @BindView(R.id.rl_last_reading)
    RelativeLayout rlLastReading;

    @BindView(R.id.ll_vital_values)
    LinearLayout llVitalValues;
    @BindView(R.id.rl_input_scene)
    RelativeLayout rlInputScene;
    @BindView(R.id.rb_pressue)
    RadioButton rbPressure;
    @BindView(R.id.rb_pulse)
    RadioButton rbPulse;

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The flag is set when a message dialog, the notes dialog or the phone collapse button
        // forced portrait. The orientation is handed back only after a delay.
        if(DataManager.getInstance(getActivity()).getPersistenceServices().getBool("IS_FORCED_POTRAIT_ORIENTATION")) {
            // The Handler is created on the main thread here, so restoreOrientation runs there
            // after 3000 ms. It checks getActivity because the fragment may have detached in the
            // meantime.
            new Handler().postDelayed(this::restoreOrientation, 3000);
        }
    }

    private void restoreOrientation() {
        if (getActivity() != null) {
            // Returns orientation control to the user's setting and clears the persisted flag, so
            // the next resume does not schedule this again.
            getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_USER);
            DataManager.getInstance(getActivity()).getPersistenceServices().setBool("IS_FORCED_POTRAIT_ORIENTATION", false);
        }
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        // The binding inflates the layout, and ButterKnife then binds the annotated fields against
        // this same root view.
        FragmentBloodPressureBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_blood_pressure, container, false);
        View view = binding.getRoot();

        // activity is already set here because onAttach runs before onCreateView.
        binding.setIconViewModel(new DrawableResolver(activity));

        ButterKnife.bind(this, view);
        sceneEnabled = RegionManager.isJapanRegion();
        // The view model must exist before syncOrientationState writes edit mode into it.
        // setupClickListeners needs the fields bound two lines above.
        initViewModel();
        syncOrientationState();
        setupClickListeners();

        // re-attach the listener to an already shown notes dialog
        if (activity != null) {
            // The tag matches the one noteIconClick uses, so a notes dialog that outlives this
            // view reports its result to the current fragment instance.
            AddNotesFragment addNotesFragment = (AddNotesFragment) activity
                    .getSupportFragmentManager().findFragmentByTag("AddNotesFragment");
            if (addNotesFragment != null) {
                addNotesFragment.setOnAddListener(this);
            }
        }
        return view;
    }

    /**
     * On non-tablets, edit mode simply mirrors orientation: landscape means the expanded graph and
     * portrait means the normal layout. Tablets keep whatever edit mode the view model already
     * holds, which only the expand and collapse buttons change.
     */
    private void syncOrientationState() {
        if (!activity.isTablet) {
            int orientation = getResources().getConfiguration().orientation;
            if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
                viewModel.setEditMode(true);
            } else {
                viewModel.setEditMode(false);
            }
        }
    }
    /**
     * A phone in landscape hides the toolbar, status bar, refresh button and dashboard container.
     * A phone in portrait leaves them untouched, and any non-phone device gets them all shown.
     */
    private void updateFullscreenState() {
        if (activity.isPhone()) {
            boolean landscape = isLandscape();
            if (landscape) {
                setFullscreen(true);
            }
        } else {
            setFullscreen(false);
        }
    }

    /**
     * Performs the same chrome changes as setExtraSectionsExpanded, but leaves the sections around
     * the graph as they are.
     */
    private void setFullscreen(boolean fullscreen) {
        if (fullscreen) {
            //hide toolbar
            setToolbarVisibility(View.GONE);
            setStatusBarHidden(true);
            //hide refresh button
            activity.setRefreshVisible(false);
            //hide dashboard container
            setDashboardVisible(false);
        } else {
            //show toolbar
            setToolbarVisibility(View.VISIBLE);
            setStatusBarHidden(false);
            //show refresh button
            activity.setRefreshVisible(true);
            //show dashboard container
            setDashboardVisible(true);
        }
    }

    private void setStatusBarHidden(boolean hidden) {
        if (hidden) {
            activity.hideStatusBar();
        } else {
            activity.showStatusBar();
        }
    }

    private void setDashboardVisible(boolean visible) {
        // Does nothing when this fragment is not nested. Otherwise the parent is cast to
        // DashboardFragment, which throws ClassCastException for any other parent type.
        Fragment fragment = getParentFragment();
        if (fragment != null) {
            if (visible) {
                ((DashboardFragment) getParentFragment()).setContainerVisibility(View.VISIBLE);
            } else {
                ((DashboardFragment) getParentFragment()).setContainerVisibility(View.GONE);
            }
        }
    }

    private void setToolbarVisibility(int visibility) {
        View toolBar = activity.getToolbar();
        toolBar.setVisibility(visibility);
    }

    /**
     * Reads the configuration at call time, so it gives the current orientation rather than the
     * one in effect when the view was created.
     */
    private boolean isLandscape() {
        return getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Observers are registered before the first refreshGraph, so the records it loads reach
        // onReadingsLoaded and the last-reading views.
        observeAppState();
        // Must run before refreshGraph, which computes the day bounds from selectedDate; otherwise
        // getStartMillis would receive null.
        initSelectedDate();
        // Clears any records the view model kept from an earlier view before the observers and the
        // new load are set up.
        viewModel.clearRecords();
        observeLastReading();
        observeReadingList();
        observeViewModelFlags();
        refreshGraph();
        underlineLinks();
        updateDateLabel();
        updateSceneViews();
        if (activity.isPhone()) {
            // updateFullscreenState checks for a phone again, so here it changes the chrome only
            // when the phone is in landscape.
            updateFullscreenState();
        }
        // Tablets rebuild the expanded layout when edit mode survived in the view model. Phones
        // get their expanded state from landscape through updateFullscreenState instead.
        if (activity.isTablet() && viewModel.getEditMode()) {
            setExpandIconVisibility(View.GONE);
            setCollapseIconVisibility(View.VISIBLE);
            setExpandedGraph(true);
        }
        if (tvVideo != null) {
            tvVideo.setText(ForesightUtils.convertCase(getString(R.string.view_videos_title), "UPPER_CASE_FIRST"));
        }
        if (tvLastReadingLabel != null) {
            // The label is the localized text passed through appendColon, followed by a single
            // space.
            tvLastReadingLabel.setText(String.format("%s ", ForesightUtils.appendColon(getString(R.string.def_last_reading))));
        }

        AnalyticsTracker.getInstance().trackEvent(true, "BP_DASHBOARD_SCREEN");
        // Region flags decide whether the videos and add-reading links are offered. Each view is
        // null-checked because a layout variant may lack it.
        if (!RegionManager.isVideosHidden()) {
            if (tvVideo != null) {
                tvVideo.setVisibility(View.VISIBLE);
            }
        } else {
            if (tvVideo != null) {
                tvVideo.setVisibility(View.GONE);
            }
        }
        if (RegionManager.isAddReadingEnabled()) {
            if (tvAddReading != null) {
                tvAddReading.setVisibility(View.VISIBLE);
            }
        } else {
            if (tvAddReading != null) {
                tvAddReading.setVisibility(View.GONE);
            }
        }
        // Runs last, so any screen opened from the deeplink sits on top of a fully set-up
        // dashboard.
        handleDeeplink();
    }

    /**
     * The arguments carry a deeplink string and a queue of class names. The first entry is dropped
     * as the current screen, so at least two entries are needed. Example: a queue of [dashboard,
     * InsightsActivity] with index 2 loses its first entry, matches InsightsActivity, and asks the
     * parent DashboardFragment to open insights at 2.
     */
    private void handleDeeplink() {
        if(getArguments() != null && getArguments().getString("deeplink") != null) {
            ArrayList deeplinkQueue = getArguments().getStringArrayList("deeplink_screens");
            if(deeplinkQueue != null && deeplinkQueue.size() > 1) {
                deeplinkQueue.remove(0);
                if (((String) deeplinkQueue.get(0)).contains(UnderstandingBpReadingActivity.class.getName())) {
                    activity.openBpUnderstanding();
                } else if (((String) deeplinkQueue.get(0)).contains(InsightsActivity.class.getName())) {
                    // The index defaults to 0 when absent. requireNonNull throws if this fragment
                    // has no parent.
                    int index = getArguments().getInt("index", 0);
                    ((DashboardFragment)Objects.requireNonNull(getParentFragment())).openInsightsActivity(index);
                } else {
                    try {
                        // Any other entry is instantiated by class name with its no-argument
                        // constructor. Only a TellUsAboutYourDayFragment is shown, and lookup or
                        // construction failures are printed and skipped.
                        Fragment fragment = (Fragment) Class.forName((String) deeplinkQueue.get(0)).newInstance();
                        if (fragment instanceof TellUsAboutYourDayFragment) {
                            activity.showFragment(fragment, "Tell us about your day");
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }

    private void observeReadingList() {
        // Observing with the view lifecycle owner ends delivery when the view is destroyed, so the
        // bound views are never touched after that.
        viewModel.getRecordList().observe(getViewLifecycleOwner(), this::onReadingsLoaded);
    }

    private void onReadingsLoaded(List<BPData> list) {
        // A null emission is ignored, so the previous list and chart stay on screen.
        if (list != null) {
            this.readings = list;
            updateReadingsView();
        }
    }

    /**
     * A change in either the count or the total triggers a clear-and-reload of the selected day.
     * The reload depends only on selectedDate, not on the emitted number.
     */
    private void observeViewModelFlags() {
        viewModel.getCountLiveData().observe(getViewLifecycleOwner(), new Observer<Integer>() {
            @Override
            public void onChanged(final Integer count) {
                viewModel.clearRecords();
                refreshGraph();
            }
        });
        viewModel.getTotalLiveData().observe(getViewLifecycleOwner(), new Observer<Integer>() {
            @Override
            public void onChanged(final Integer pos) {
                viewModel.clearRecords();
                refreshGraph();
            }
        });
    }

    /**
     * Each icon listener is attached only when that icon exists in the inflated layout. The scroll
     * listener passes the scroll view's vertical offset to the chart helper on every scroll
     * change.
     */
    private void setupClickListeners() {
        if (ivIrregularHeartBeat != null) {
            ivIrregularHeartBeat.setOnClickListener(this::onIrregularHeartbeatClick);
        }
        if (ivError != null) {
            ivError.setOnClickListener(this::onMovementErrorClick);
        }
        if (ivHeartZoneError != null) {
            ivHeartZoneError.setOnClickListener(this::onHeartZoneErrorClick);
        }
        bpScrollView.getViewTreeObserver().addOnScrollChangedListener(() -> updateGraphScroll());
    }

    /**
     * Shows the irregular-heartbeat explanation. On phones, where the is_tablet resource is false,
     * it sets the persisted flag before forcing portrait, so onResume can return orientation
     * control later.
     */
    private void onIrregularHeartbeatClick(View view) {
        AnalyticsTracker.getInstance().trackScreenEvent(true, "DASHBOARD_BP", "DASHBOARD_BP_HEART_ACTION");
        AppMessageDialogFragment fragment = AppMessageDialogFragment.newInstance(getString(R.string.bp_irregular_heartbeat_message_title),
                getString(R.string.bp_irregular_heartbeat_message), R.drawable.irregular_heartbeat_big);
        fragment.show(getFragmentManager(), "");
        if(!getResources().getBoolean(R.bool.is_tablet)) {
            DataManager.getInstance(getActivity()).getPersistenceServices().setBool("IS_FORCED_POTRAIT_ORIENTATION", true);
            getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    }

    /**
     * Follows the same sequence as the irregular-heartbeat handler, but with the movement-error
     * title, message and image.
     */
    private void onMovementErrorClick(View view) {
        AnalyticsTracker.getInstance().trackScreenEvent(true, "DASHBOARD_BP", "DASHBOARD_BP_MOVEMENT_ERROR_ACTION");
        AppMessageDialogFragment fragment = AppMessageDialogFragment.newInstance(getString(R.string.bp_movement_error_message_title),
                getString(R.string.bp_movement_error_message), R.drawable.movement);
        fragment.show(getFragmentManager(), "");
        if(!getResources().getBoolean(R.bool.is_tablet)) {
            DataManager.getInstance(getActivity()).getPersistenceServices().setBool("IS_FORCED_POTRAIT_ORIENTATION", true);
            getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    }

    /**
     * Follows the same sequence again, this time for the heart-zone positioning message.
     */
    private void onHeartZoneErrorClick(View view) {
        AnalyticsTracker.getInstance().trackScreenEvent(true, "DASHBOARD_BP", "DASHBOARD_BP_HEART_ZONE_ERROR_ACTION");
        AppMessageDialogFragment fragment = AppMessageDialogFragment.newInstance(getString(R.string.bp_heart_zone_error_message_title),
                getString(R.string.bp_heart_zone_error_message), R.drawable.ic_heart_zone_error);
        fragment.show(getFragmentManager(), "");
        if(!getResources().getBoolean(R.bool.is_tablet)) {
            DataManager.getInstance(getActivity()).getPersistenceServices().setBool("IS_FORCED_POTRAIT_ORIENTATION", true);
            getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    }

    private void updateGraphScroll() {
        if(graphHelper != null) {
            graphHelper.setPopupOffset(bpScrollView.getScrollY());
        }
    }

    /**
     * Only a true emission clears the records and reloads the selected day. A false emission
     * leaves the screen unchanged.
     */
    private void observeAppState() {
        activity.getRefreshLiveData().observe(getViewLifecycleOwner(), new Observer<Boolean>() {
            @Override
            public void onChanged(final Boolean isConnected) {
                if(isConnected) {
                    viewModel.clearRecords();
                    refreshGraph();
                }
            }
        });
    }

    /**
     * The day summary row appears only when today is selected and the graph is not in edit mode.
     */
    private void updateYourDayVisibility() {
        if (rlYourDay != null) {
            if (viewModel.isToday(selectedDate) && !viewModel.getEditMode()) {
                rlYourDay.setVisibility(View.VISIBLE);
            } else {
                rlYourDay.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Requests the records between the selected day's start and end millis. The results come back
     * through the record list observer, not through a return value.
     */
    private void refreshGraph() {
        long startInterval = viewModel.getStartMillis(selectedDate);
        long endInterval = viewModel.getEndMillis(selectedDate);
        viewModel.loadRecords(startInterval, endInterval);
    }

    /**
     * On first creation the date defaults to now and is stored in the view model. Later view
     * creations reuse the stored date, so the chosen day is kept.
     */
    private void initSelectedDate() {
        if(null == viewModel.getSelectedDate()) {
            selectedDate = new Date();
            viewModel.setSelectedDate(selectedDate);
        } else {
            selectedDate = viewModel.getSelectedDate();
        }
        Log.e("Current date", selectedDate.toString());
    }

    /**
     * Changes views only in scene mode; otherwise the layout's default visibilities stand.
     */
    private void updateSceneViews() {
        if (sceneEnabled) {
            if (rlInputScene != null) {
                rlInputScene.setVisibility(View.VISIBLE);
            }
            if (ivNote != null) {
                ivNote.setVisibility(View.GONE);
            }
            if (rlUnderstandReadingJp != null) {
                rlUnderstandReadingJp.setVisibility(View.VISIBLE);
            }
            if (rlUnderstandReading != null) {
                rlUnderstandReading.setVisibility(View.GONE);
            }
        }
    }

    private void initViewModel() {
        // Scoped to this fragment, so the same instance, with its selected date and edit mode, is
        // returned across configuration changes.
        viewModel = ViewModelProviders.of(this).get(BpRecordViewModel.class);
    }

    private void underlineLinks() {
        // The underline flag is ORed into each view's existing paint flags. Neither link is
        // underlined unless both views exist.
        if (tvAddReading != null & tvVideo != null) {
            tvAddReading.setPaintFlags(tvAddReading.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
            tvVideo.setPaintFlags(tvVideo.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        }
    }

    /**
     * Two streams feed the same display. observeRecord supplies the newest reading and records its
     * timestamp, while getRecordLiveData supplies another reading that is checked against that
     * timestamp.
     */
    private void observeLastReading() {
        viewModel.observeRecord().observe(getViewLifecycleOwner(), this::onLastReadingChanged);
        viewModel.getRecordLiveData().observe(getViewLifecycleOwner(), this::onLatestReadingChanged);
    }

    private void onLastReadingChanged(BPData bpData) {
        // A null reading leaves lastReadingDate and the label as they were, but still clears the
        // value views through displayReading.
        if(bpData != null) {
            lastReadingDate = bpData.getDate();
            if (tvLastReadingLabel != null) {
                tvLastReadingLabel.setVisibility(View.VISIBLE);
            }
        }
        displayReading(bpData);
    }

    private void onLatestReadingChanged(BPData bpData) {
        if (tvLastReadingLabel != null) {
            // Example: if the newest reading has date 5000, a reading here dated 5000 keeps the
            // label visible, while one dated 4000, or a null reading, hides it.
            if (bpData != null && lastReadingDate == bpData.getDate()) {
                tvLastReadingLabel.setVisibility(View.VISIBLE);
            } else {
                tvLastReadingLabel.setVisibility(View.GONE);
            }
        }
        displayReading(bpData);
    }

    /**
     * The shown reading becomes both the selected and the editing record, so notes and scene saves
     * apply to whatever is currently displayed.
     */
    private void displayReading(BPData bpData) {
        viewModel.setSelectedRecord(bpData);
        viewModel.setEditingRecord(bpData);
        updateLastReadingText(bpData);
        updateValueViews(bpData);
        updateIrregularIcon(bpData);
        if(bpData != null) {
            setManualVisible(bpData.isManual());
            // The OC icon is made visible only when the region is not US and the app value is
            // non-null and equal to "OC"; in every other case its visibility is left unchanged.
            if (RegionManager.getInstance().isUsRegion() || bpData.getApp() == null || !bpData.getApp().equals("OC")) {
            } else {
                if (ocIcon != null) {
                    ocIcon.setVisibility(View.VISIBLE);
                }
            }
        } else {
            setManualVisible(false);
        }
        updateErrorIcon(bpData);
        updateHeartZoneIcon(bpData);
        // Scene mode shows the scene text and icon, and every other region shows the notes icon
        // instead.
        if (sceneEnabled) {
            updateSceneText(bpData);
        } else {
            updateNotesIcon(bpData);
        }
    }

    private void setManualVisible(boolean flag) {
        if (tvManual != null) {
            if (flag) {
                tvManual.setVisibility(View.VISIBLE);
            } else {
                tvManual.setVisibility(View.GONE);
            }
        }
    }

    private void updateNotesIcon(final BPData bpData) {
        if (ivNote != null) {
            if (bpData != null) {
                // The note icon appears only for non-null, non-empty notes, using the localized
                // drawable that DrawableResolver returns for the note icon name.
                if (bpData.getNotes() != null && !bpData.getNotes().isEmpty()) {
                    ivNote.setImageDrawable(new DrawableResolver().getLocalizedDrawable(IconNames.NOTE_ICON));
                    ivNote.setVisibility(View.VISIBLE);
                } else {
                    ivNote.setVisibility(View.GONE);
                }
            } else {
                ivNote.setVisibility(View.GONE);
            }
        }
    }

    private void updateSceneText(BPData bpData) {
        if (tvInputScene != null && ivInputScene != null) {
            if (bpData != null) {
                // The view model builds the label from the reading, with the measurement title
                // string as the default text.
                tvInputScene.setText(viewModel.formatSceneLabel(activity, bpData,
                        getString(R.string.tell_us_about_the_measurement_title)));
                // The scene string is parsed as an integer; an empty scene or a value of 0 hides
                // the scene icon.
                if (TextUtils.isEmpty(bpData.getScene()) || Integer.parseInt(bpData.getScene()) == 0) {
                    ivInputScene.setVisibility(View.GONE);
                } else {
                    ivInputScene.setVisibility(View.VISIBLE);
                }
            } else {
                tvInputScene.setText(getString(R.string.tell_us_about_the_measurement_title));
                ivInputScene.setVisibility(View.GONE);
            }
        }
    }

    private void updateErrorIcon(final BPData bpData) {
        if (ivError != null) {
            if (bpData != null) {
                long movementFlag = bpData.getMovementFlag();
                // Only a movement flag of exactly 1 shows the error icon; 0, 2 or any other value
                // hides it.
                if (movementFlag == 1) {
                    ivError.setVisibility(View.VISIBLE);
                } else {
                    ivError.setVisibility(View.GONE);
                }
            } else {
                ivError.setVisibility(View.GONE);
            }
        }
    }

    private void updateHeartZoneIcon(final BPData bpData) {
        if (ivHeartZoneError != null) {
            if (bpData != null) {
                long heartZoneFlag = bpData.getPositioningIndicator();
                // This threshold is greater than 1: values 0 and 1 hide the icon, and 2 or more
                // show it.
                if (heartZoneFlag > 1) {
                    ivHeartZoneError.setVisibility(View.VISIBLE);
                } else {
                    ivHeartZoneError.setVisibility(View.GONE);
                }
            } else {
                ivHeartZoneError.setVisibility(View.GONE);
            }
        }
    }

    private void updateIrregularIcon(final BPData bpData) {
        if (ivIrregularHeartBeat != null) {
            if (bpData != null) {
                long irregularFlag = bpData.getIrregularFlag();
                // Only an irregular flag of exactly 1 shows the irregular-heartbeat icon.
                if (irregularFlag == 1) {
                    ivIrregularHeartBeat.setVisibility(View.VISIBLE);
                } else {
                    ivIrregularHeartBeat.setVisibility(View.GONE);
                }
            } else {
                ivIrregularHeartBeat.setVisibility(View.GONE);
            }
        }
    }

    private void updateReadingsView() {
        if (hasNoReadings()) {
            // With no readings, the empty state waits for the last sync time. This observer uses
            // the fragment itself as its lifecycle owner, not the view.
            viewModel.getLastSyncTime().observe(this, this::onReadingCountChanged);
        } else {
            setEmptyContainerVisibility(View.GONE);
            setGraphContainerVisibility(View.VISIBLE);
            // With readings present, the radio buttons choose the series. Pressure is drawn when
            // the pulse button is absent or unchecked.
            if (rbPulse != null && rbPulse.isChecked()) {
                showPulseGraph();
            } else {
                showPressureGraph();
            }
        }
        updateYourDayVisibility();
    }

    /**
     * Receives the last sync time. Example: 0 calls updateEmptyState(true) for the start-readings
     * message, and any other value calls it with false. A null value leaves the containers as they
     * are.
     */
    private void onReadingCountChanged(final Long count) {
        if (count != null) {
            setEmptyContainerVisibility(View.VISIBLE);
            setGraphContainerVisibility(View.GONE);
            updateEmptyState(count == 0L);
        }
    }

    private void updateValueViews(final BPData bpData) {
        if (tvSystolicValue != null && tvDiastolicValue != null && tvPulseValue != null) {
            if (bpData != null) {
                tvSystolicValue.setText(String.valueOf(bpData.getSystolic()));
                tvDiastolicValue.setText(String.valueOf(bpData.getDiastolic()));
                tvPulseValue.setText(String.valueOf(bpData.getPulse()));
                // Systolic and diastolic are cast to int before the color lookup, and pulse keeps
                // the default color set by the layout or an earlier empty state.
                updateValueColors((int) bpData.getSystolic(), (int) bpData.getDiastolic());
                setInputSceneVisibility(View.VISIBLE);
            } else {
                if (tvSystolicValue != null && tvDiastolicValue != null && tvPulseValue != null) {
                    // With no reading, every value shows the empty placeholder in the day/night
                    // text color, and the scene row is hidden.
                    tvSystolicValue.setText(getResources().getString(R.string.def_empty_value));
                    tvSystolicValue.setTextColor(ContextCompat.getColor(activity, R.color.daynight_text_color));
                    tvDiastolicValue.setText(getResources().getString(R.string.def_empty_value));
                    tvDiastolicValue.setTextColor(ContextCompat.getColor(activity, R.color.daynight_text_color));
                    tvPulseValue.setText(getResources().getString(R.string.def_empty_value));
                    tvPulseValue.setTextColor(ContextCompat.getColor(activity, R.color.daynight_text_color));
                    setInputSceneVisibility(View.GONE);
                }
            }
        }
    }

    private void updateValueColors(final int systolic, final int diastolic) {
        // BloodPressureColors returns a color resource id, which is resolved against the activity
        // and applied to both pressure values.
        int bpColor = BloodPressureColors.getBloodPressureColor(systolic, diastolic);
        if (tvSystolicValue != null && tvDiastolicValue != null) {
            tvSystolicValue.setTextColor(ContextCompat.getColor(activity, bpColor));
            tvDiastolicValue.setTextColor(ContextCompat.getColor(activity, bpColor));
        }
    }

    private void updateLastReadingText(final BPData bpData) {
        if (tvLastReading != null) {
            if (bpData != null) {
                // Date and time are both formatted in the reading's own time zone and joined with
                // a comma and a space.
                tvLastReading.setText(DateHelper.getInstance().formatLocalDate(bpData.getDate(), bpData.getTimeZone(), true) + ", "
                        + DateHelper.getInstance().formatTimeWithZone(bpData.getDate(), bpData.getTimeZone(), true));
            } else {
                tvLastReading.setText(getResources().getString(R.string.def_empty_value));
            }
        }
    }

    /**
     * There are three outcomes. If nothing was ever synced, the screen shows a header, the start
     * message and a background. If the day is today, it shows the take-reading message; otherwise
     * the no-reading message. In the last two cases the expand and collapse icons are hidden only
     * when getLastSavedTime is 0, and otherwise keep their visibility.
     */
    private void updateEmptyState(final boolean hasNoReadings) {
        if (rlEmptyTextContainer != null) {
            if (hasNoReadings) {
                setEmptyHeaderVisibility(View.VISIBLE);
                setEmptyText(getResources().getString(R.string.bp_start_readings_message));
                rlEmptyTextContainer.setBackgroundResource(R.drawable.emptyview_background);
                setEmptyTextColor(false);
                setExpandIconVisibility(View.GONE);
                setCollapseIconVisibility(View.GONE);
            } else if (!hasNoReadings && viewModel.isToday(selectedDate)) {
                setEmptyHeaderVisibility(View.GONE);
                setEmptyText(getResources().getString(R.string.bp_take_reading_message));
                rlEmptyTextContainer.setBackgroundResource(0);
                setEmptyTextColor(true);
                if (viewModel.getLastSavedTime() == 0) {
                    setExpandIconVisibility(View.GONE);
                    setCollapseIconVisibility(View.GONE);
                }
            } else {
                setEmptyHeaderVisibility(View.GONE);
                setEmptyText(getResources().getString(R.string.def_no_reading_message));
                rlEmptyTextContainer.setBackgroundResource(0);
                setEmptyTextColor(true);
                if (viewModel.getLastSavedTime() == 0) {
                    setExpandIconVisibility(View.GONE);
                    setCollapseIconVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * true selects the landscape dark text color, and false selects the fixed color resource used
     * on the empty-view background.
     */
    private void setEmptyTextColor(boolean landscapeColorRequired) {
        if(tvEmptyView != null) {
            int color = landscapeColorRequired ? getResources().getColor(R.color.landscape_dark_text_color) : getResources().getColor(R.color.color_FF0A1F44);
            tvEmptyView.setTextColor(color);
        }
    }

    private void setEmptyText(String text) {
        if (tvEmptyView != null) {
            tvEmptyView.setText(text);
        }
    }

    private void setEmptyHeaderVisibility(int visibility) {
        if (tvEmptyViewHeader != null) {
            tvEmptyViewHeader.setVisibility(visibility);
        }
    }

    private void setGraphContainerVisibility(int visibility) {
        if (rlGraphContainer != null) {
            rlGraphContainer.setVisibility(visibility);
        }
    }

    private void setEmptyContainerVisibility(int visibility) {
        if (rlEmptyTextContainer != null) {
            rlEmptyTextContainer.setVisibility(visibility);
        }
    }
    /**
     * Has an effect only in scene mode, so other regions keep the scene row as the layout or
     * updateSceneViews left it.
     */
    private void setInputSceneVisibility(int visibility) {
        if(rlInputScene != null && sceneEnabled) {
            rlInputScene.setVisibility(visibility);
        }
    }

    private boolean hasNoReadings() {
        return readings == null || readings.size() == 0;
    }

    @Override
    public void onAttach(final Context context) {
        super.onAttach(context);
        // A ClassCastException is thrown here if the host is not a HomeActivity.
        activity = (HomeActivity) context;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Builds a new chart helper for the selected day and renders with 1, where showPressureGraph
     * uses 0. In edit mode the helper's gesture listener is removed, as expandButtonClick does.
     */
    private void showPulseGraph() {
        if (!hasNoReadings()) {
            graphHelper = new BloodPressureChart(activity, chart, viewModel, viewModel.getStartMillis(selectedDate), viewModel.getEndMillis(selectedDate), true, "BLOOD PRESSURE");
            graphHelper.renderGraph(1);
            if(viewModel.getEditMode()) {
                graphHelper.removeGestureListener();
            }
        }
    }

    /**
     * Identical to showPulseGraph apart from the render argument. Each radio change or list update
     * builds a fresh helper.
     */
    private void showPressureGraph() {
        if (!hasNoReadings()) {
            graphHelper = new BloodPressureChart(activity, chart, viewModel, viewModel.getStartMillis(selectedDate), viewModel.getEndMillis(selectedDate), true, "BLOOD PRESSURE");
            graphHelper.renderGraph(0);
            if(viewModel.getEditMode()) {
                graphHelper.removeGestureListener();
            }
        }
    }

    @Optional
    @OnClick(R.id.next_layout)
    void onNextDateClick() {
        AnalyticsTracker.getInstance().trackScreenEvent(true, "DASHBOARD_BP", "DASHBOARD_NEXT_READING_ACTION");
        // Ignored while today is selected, so the date never moves past today. Otherwise
        // selectedDate becomes viewModel.endOfDay of the current date.
        if (!viewModel.isToday(selectedDate)) {
            selectedDate = viewModel.endOfDay(selectedDate);
            viewModel.setSelectedDate(selectedDate);
            // In this handler, clearRecords runs after the load request, whereas the observers
            // clear before reloading.
            updateDateLabel();
            refreshGraph();
            viewModel.clearRecords();
        }
    }

    private void updateDateLabel() {
        if (tvDateText != null) {
            // Today shows the localized today label; any other day is formatted with the pattern
            // MMM dd, yyyy.
            if (viewModel.isToday(selectedDate)) {
                tvDateText.setText(getResources().getString(R.string.activity_your_day_today_label));
            } else {
                tvDateText.setText(DateHelper.getInstance().formatDate("MMM dd, yyyy", selectedDate.getTime()));
            }
        }
    }

    @Optional
    @OnClick(R.id.date_layout)
    void onPreviousDateClick() {
        AnalyticsTracker.getInstance().trackScreenEvent(true, "DASHBOARD_BP", "DASHBOARD_PREVIOUS_READING_ACTION");
        // There is no lower bound here: each tap replaces selectedDate with viewModel.startOfDay
        // of it and always writes the formatted date, never the today label.
        selectedDate = viewModel.startOfDay(selectedDate);
        viewModel.setSelectedDate(selectedDate);
        if (tvDateText != null) {
            tvDateText.setText(DateHelper.getInstance().formatDate("MMM dd, yyyy", selectedDate.getTime()));
        }
        refreshGraph();
        viewModel.clearRecords();
    }

    @Optional
    @OnClick(R.id.iv_expand)
    void expandButtonClick() {
        AnalyticsTracker.getInstance().trackScreenEvent(true, "DASHBOARD_BP", "DASHBOARD_EXPAND_GRAPH_ACTION");
        // Tablets expand in place, turning off chart gestures and setting edit mode. Phones only
        // request landscape; when the view is then created in landscape, syncOrientationState sets
        // edit mode and updateFullscreenState hides the chrome.
        if(activity.isTablet()) {
            if (graphHelper != null) {
                graphHelper.removeGestureListener();
            }
            viewModel.setEditMode(true);
            setExpandIconVisibility(View.GONE);
            setCollapseIconVisibility(View.VISIBLE);
            setExpandedGraph(true);
        } else {
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }
    }

    private void setCollapseIconVisibility(int visibility) {
        if(ivCollapse != null) {
            ivCollapse.setVisibility(visibility);
        }
    }

    private void setExpandIconVisibility(int visibility) {
        if(ivExpand != null) {
            ivExpand.setVisibility(visibility);
        }
    }

    /**
     * Expanding hides the chrome and the sections around the graph, then enlarges the graph.
     * Collapsing reverses both steps.
     */
    private void setExpandedGraph(boolean expand) {
        if (expand) {
            setExtraSectionsExpanded(true);
            setExtraSectionsVisibility(View.GONE);
            setGraphHeight(true);
        } else {
            //restore ui from expanded state
            setExtraSectionsExpanded(false);
            setExtraSectionsVisibility(View.VISIBLE);
            setGraphHeight(false);
        }
    }

    /**
     * The expanded graph container fills its parent, while the collapsed one uses the dimen_340
     * height. In landscape the section container's weight sum switches between 2.5 and 4.0. The
     * expand icon's image swaps to match.
     */
    private void setGraphHeight(boolean expand) {
        if (expand) {
            if (rlGraphContainer != null) {
                rlGraphContainer.getLayoutParams().height = ViewGroup.LayoutParams.MATCH_PARENT;
                rlGraphContainer.requestLayout();
            }
            if(isLandscape()) {
                if(llGraphSectionContainer != null) {
                    llGraphSectionContainer.setWeightSum(2.5f);
                }
            }
            if(ivExpand !=null) {
                ivExpand.setImageResource(R.drawable.collapse);
            }
        } else {
            if (rlGraphContainer != null) {
                rlGraphContainer.getLayoutParams().height = (int) activity.getResources().getDimension(R.dimen.dimen_340);
                rlGraphContainer.requestLayout();
            }
            if(isLandscape()) {
                if(llGraphSectionContainer != null) {
                    llGraphSectionContainer.setWeightSum(4.0f);
                }
            }
            if(ivExpand !=null) {
                ivExpand.setImageResource(R.drawable.expand);
            }
        }
    }

    /**
     * Combines the fullscreen chrome changes with hiding or showing the sections around the graph.
     */
    private void setExtraSectionsExpanded(boolean expand) {
        if (expand) {
            setToolbarVisibility(View.GONE);
            //hide refresh button
            activity.setRefreshVisible(false);
            setStatusBarHidden(true);
            //hide dashboard container
            setDashboardVisible(false);
            setExtraSectionsVisibility(View.GONE);
        } else {
            //show toolbar
            setToolbarVisibility(View.VISIBLE);
            //show refresh button
            activity.setRefreshVisible(true);
            setStatusBarHidden(false);
            //show dashboard items
            setDashboardVisible(true);
            setExtraSectionsVisibility(View.VISIBLE);
        }
    }

    /**
     * Hides or shows the links, vital values, day summary and last-reading row together. Each is
     * null-checked because a layout variant may lack it.
     */
    private void setExtraSectionsVisibility(int visibility) {
        if (rlExtraLinks != null) {
            rlExtraLinks.setVisibility(visibility);
        }
        if (llVitalValues != null) {
            llVitalValues.setVisibility(visibility);
        }
        if (rlYourDay != null) {
            rlYourDay.setVisibility(visibility);
        }
        if (rlLastReading != null) {
            rlLastReading.setVisibility(visibility);
        }
    }
    @Optional
    @OnClick(R.id.iv_collapse)
    void collapseButtonClick() {
        AnalyticsTracker.getInstance().trackScreenEvent(true, "DASHBOARD_BP", "DASHBOARD_COLLAPSE_GRAPH_ACTION");
        // Phones collapse by forcing portrait and setting the persisted flag, so edit mode is
        // recomputed by syncOrientationState when the view is created again. Tablets restore
        // gestures and the normal layout in place.
        if(activity.isPhone()) {
            DataManager.getInstance(getActivity()).getPersistenceServices().setBool("IS_FORCED_POTRAIT_ORIENTATION", true);
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        } else if(activity.isTablet()) {
            if (graphHelper != null) {
                graphHelper.addGestureListener();
            }
            //hide graph expanded state
            viewModel.setEditMode(false);
            setExpandIconVisibility(View.VISIBLE);
            setCollapseIconVisibility(View.GONE);
            setExpandedGraph(false);
        }
    }

    @Optional
    @OnClick(R.id.tv_video)
    void viewVideos() {
        AnalyticsTracker.getInstance().trackScreenEvent(true, "DASHBOARD_BP", "DASHBOARD_VIEW_VIDEOS_ACTION");
        // Phones and other devices open different video activities.
        if(activity.isPhone()) {
            ViewVideosActivity.launch(activity);
        } else {
            ViewVideosActivityTablet.launch(activity);
        }
    }

    @Optional
    @OnClick({R.id.rl_understanding_reading, R.id.rl_understanding_reading_jp})
    void understandReadingClick() {
        AnalyticsTracker.getInstance().trackScreenEvent(true, "DASHBOARD_BP", "DASHBOARD_UNDERSTANDING_YOUR_READINGS_ACTION");
        activity.openBpUnderstanding();
    }

    @Optional
    @OnClick(R.id.rl_about_your_day)
    void onTellUsAboutYourDayClick() {
        AnalyticsTracker.getInstance().trackScreenEvent(true, "DASHBOARD_BP", "DASHBOARD_TELL_US_ABOUT_YOUR_DAY_ACTION");
        activity.showFragment(TellUsAboutYourDayFragment.newInstance(), "Tell us about your day");
    }

    @Optional
    @OnClick(R.id.tv_add_reading)
    void addReadingClick() {
        AnalyticsTracker.getInstance().trackScreenEvent(true, "DASHBOARD_BP",
                "DASHBOARD_ADD_READINGS_ACTION");
        // Passes the selected day's millis, so a manually added reading starts on the day being
        // viewed.
        activity.showFragment(AddReadingFragment.newInstance(viewModel.getSelectedDate().getTime()), "Add reading");
        if (activity != null) {
            activity.hideBottomNavigation();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle bundle) {
        super.onSaveInstanceState(bundle);
    }

    @Optional
    @OnClick(R.id.iv_note)
    void noteIconClick() {
        AddNotesFragment addNotesFragment = new AddNotesFragment();
        Bundle addNoteArgs = new Bundle();
        // The dialog is prefilled with the selected record's notes. With no selected record, its
        // arguments stay empty.
        if (viewModel.getSelectedRecord() != null) {
            addNoteArgs.putString("notes", viewModel.getSelectedRecord().getNotes());
        }
        addNotesFragment.setArguments(addNoteArgs);
        addNotesFragment.setOnAddListener(this);
        // The tag must stay in step with the findFragmentByTag lookup in onCreateView.
        addNotesFragment.show(activity.getSupportFragmentManager(), "AddNotesFragment");
        if(!getResources().getBoolean(R.bool.is_tablet)) {
            DataManager.getInstance(getActivity()).getPersistenceServices().setBool("IS_FORCED_POTRAIT_ORIENTATION", true);
            getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    }

    @Optional
    @OnClick(R.id.rl_input_scene)
    void inputSceneReadingClick() {
        AnalyticsTracker.getInstance().trackScreenEvent(true, "DASHBOARD_BP",
                "DASHBOARD_BP_ADD_SCENE_ACTION");
        // The scene editor is prefilled with the notes, scene and stress of the selected record,
        // which must be non-null when this is tapped.
        AddSceneFragment addNotesFragment =
                AddSceneFragment.newInstance(viewModel.getSelectedRecord().getNotes(), viewModel.getSelectedRecord().getScene(),
                        viewModel.getSelectedRecord().getStress());
        addNotesFragment.setSavedListener(this);
        activity.showFragment(addNotesFragment, "Input Scene");
        if (activity != null) {
            activity.hideBottomNavigation();
        }
    }

    @Optional
    @OnCheckedChanged(R.id.rb_pressue)
    void pressureButtonCheckChanged(CompoundButton buttonView, boolean isChecked) {
        // Unchecking also fires this callback, but only the checked event for this button redraws
        // the graph.
        if (buttonView.getId() == R.id.rb_pressue && isChecked) {
            AnalyticsTracker.getInstance().trackScreenEvent(true, "DASHBOARD_BP",
                    "DASHBOARD_BP_SEGMENT_ACTION");
            showPressureGraph();
        }
    }

    @Optional
    @OnCheckedChanged(R.id.rb_pulse)
    void pulseButtonCheckChanged(CompoundButton buttonView, boolean isChecked) {
        if (buttonView.getId() == R.id.rb_pulse && isChecked) {
            AnalyticsTracker.getInstance().trackScreenEvent(true, "DASHBOARD_BP",
                    "DASHBOARD_PULSE_SEGMENT_ACTION");
            showPulseGraph();
        }
    }

    public void handleBackPress() {
        // In edit mode, back collapses the graph instead of leaving; on phones this forces
        // portrait through collapseButtonClick.
        if(viewModel.getEditMode()) {
            collapseButtonClick();
        } else {
            if(activity != null) {
                activity.handleBackFallback();
            }
        }
    }

    @Override
    public void onAdd(final String note) {
        // Saves against the editing record, which displayReading set to the reading on screen when
        // the dialog was opened.
        viewModel.saveNote(viewModel.getEditingRecord(), note);
    }

    @Override
    public void onSceneSaved(MeasurementScene scene, String note) {
        AnalyticsTracker.getInstance().trackScreenEvent(true, "DASHBOARD_BP",
                "BP_SCENE_SELECTION_SAVE_ACTION");
        // Writes the chosen scene and note to the record being edited through the view model.
        viewModel.saveScene(viewModel.getEditingRecord(), scene, note);
    }
}
