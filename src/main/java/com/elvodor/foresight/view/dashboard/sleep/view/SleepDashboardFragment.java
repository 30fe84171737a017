/*
 * Drives the sleep card of the dashboard. It binds the layout's views, hosts a child chart
 * fragment in the graph container, and repaints the sleep totals, start and end times, movement
 * breakdown, goal percentage and auto-sleep summary whenever the SleepDashViewModel's LiveData
 * change. The host must be a HomeActivity, stored in onAttach, because view creation, navigation
 * and the tablet layout handling all read it. Data flows one way: onResume and the home refresh
 * signal ask the view model to reload, and the observers registered in onCreateView push the
 * newest sleep entry, the goals and the profile into the views. The auto-sleep switch shares a tag
 * flag with updateAutoSleepViews so that programmatic check changes are told apart from user taps,
 * which persist a change flag, start a device update and schedule a sync.
 */
package com.elvodor.foresight.view.dashboard.sleep.view;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Paint;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.elvodor.foresight.config.RegionManager;
import com.elvodor.foresight.app.DeviceSettingsBuilder;
import com.elvodor.foresight.app.DeviceTransferManager;
import com.elvodor.foresight.app.ForesightApp;
import com.elvodor.foresight.commons.AppMessageDialogFragment;
import com.elvodor.foresight.commons.DateHelper;
import com.elvodor.foresight.dataSource.DataManager;
import com.elvodor.foresight.dataSource.database.RealmController;
import com.elvodor.foresight.dataSource.database.entity.UserGoals;
import com.elvodor.foresight.dataSource.database.entity.UserProfile;
import com.elvodor.foresight.dataSource.database.realm.SleepData;
import com.elvodor.foresight.databinding.FragmentDashboardSleepBinding;
import com.elvodor.foresight.utils.AnalyticsTracker;
import com.elvodor.foresight.utils.AppConstants;
import com.elvodor.foresight.utils.ForesightUtils;
import com.elvodor.foresight.view.HomeActivity;
import com.elvodor.foresight.view.dashboard.DashboardFragment;
import com.elvodor.foresight.view.dashboard.sleep.AutoSleepActivity;
import com.elvodor.foresight.view.dashboard.sleep.SleepModeDetailsActivity;
import com.elvodor.foresight.view.dashboard.sleep.viewmodel2.SleepDashViewModel;
import com.elvodor.foresight.view.dashboard.sleep.tabletActivities.AutoSleepActivityTablet;
import com.elvodor.foresight.view.dashboard.sleep.tabletActivities.SleepModeDetailsActivityTablet;
import com.elvodor.foresight.view.history.vitals.helper.ReminderDataLoader;
import com.elvodor.foresight.view.insights.view.InsightsActivity;
import com.elvodor.foresight.view.signIn.AccountCreationBActivity;
import com.elvodor.foresight.view.signIn.tabletActivities.AccountCreationBActivityTablet;
import com.elvodor.foresight.view.sync.SyncScheduler;
import com.elvodor.foresight.view.viewmodel.DrawableResolver;
import com.elvodor.heartadvisor.R;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Objects;

// region Class: SleepDashboardFragment
public class SleepDashboardFragment extends Fragment implements SleepDashChartFragment.ChartListener {
    // region Variables
    @BindView(R.id.tv_start_hr_value)
    TextView tvTotalSleepHourValue;
    @BindView(R.id.tv_start_min_value)
    TextView tvTotalSleepMinuteValue;
    @BindView(R.id.tb_auto_sleep)
    SwitchCompat switchAutoSleep;
    @BindView(R.id.tv_start_min_title)
    TextView tvTotalSleepMinuteTitle;
    @BindView(R.id.edit_goal)
    TextView editGoal;
    @BindView(R.id.tv_goal_value)
    TextView tvGoal;
    @BindView(R.id.tv_start_hr_title)
    TextView tvTotalSleepHourTitle;
    @BindView(R.id.tv_sleep_start_value)
    TextView tvStartTime;
    @BindView(R.id.tv_end_time_value)
    TextView tvEndTime;
    @BindView(R.id.sleep_asleep_time)
    TextView tvSleepAsleepTime;
    @BindView(R.id.sleep_low_movement)
    TextView tvSleepLowMovement;
    @BindView(R.id.sleep_high_movement)
    TextView tvSleepHighMovement;
    @BindView(R.id.asleep_time_txt)
    TextView tvAsleepTimeText;
    @BindView(R.id.high_movement_txt)
    TextView tvHightMovement;
    @BindView(R.id.low_movement_txt)
    TextView tvLowMovement;
    @BindView(R.id.tv_auto_sleep_header)
    TextView tvAutoSleepHeader;
    @BindView(R.id.tv_auto_sleep_value)
    TextView tvAutoSleepValue;
    @BindView(R.id.child_view)
    LinearLayout detailsView;
    @BindView(R.id.arrow)
    ImageView btnShowDetailsArrow;
    @BindView(R.id.tv_auto_sleep_desc)
    TextView tvAutoSleepDesc;
    @BindView(R.id.auto_sleep_edit)
    TextView autoSleepEdit;
    @BindView(R.id.sleep_graph_fragment)
    FrameLayout sleepGraphFragment;
    @BindView(R.id.rl_sleep_mode_details)
    RelativeLayout rlSleepModeDetails;
    LinearLayout graphContainer;
    /**
     * Obtained in onCreateView, so every observer and lifecycle callback below assumes
     * onCreateView has already run.
     */
    private SleepDashViewModel sleepViewModel;
    /**
     * Assigned in onAttach, which runs before onCreateView, so it is already set when the drawable
     * resolver and the click handlers use it.
     */
    private HomeActivity homeActivity;
    /**
     * Fixed per view creation from the region check; it only controls whether the sleep mode
     * details row is shown.
     */
    private boolean showSleepModeDetails;
    private View rootView;
    /**
     * Looked up lazily in onExpandChanged and only on tablets; both stay null on phones.
     */
    View sleepDataView;
    View autoSleepContainer;
    // endregion

    // region Initialize methods
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // The data binding root is also the view ButterKnife binds to, so the @BindView fields and
        // the binding refer to the same inflated views.
        FragmentDashboardSleepBinding fragmentDashboardSleepBinding = DataBindingUtil.inflate(
                inflater, R.layout.fragment_dashboard_sleep, container, false);
        rootView = fragmentDashboardSleepBinding.getRoot();
        fragmentDashboardSleepBinding.setIconViewModel(new DrawableResolver(homeActivity));
        // Binding must happen before any bound field is touched; every setText and listener call
        // below depends on it.
        ButterKnife.bind(this, rootView);

        // The sleep mode details row is made visible only for the Japan region and stays GONE
        // everywhere else.
        showSleepModeDetails = RegionManager.isJapanRegion();

        // region Retrieve view model
        this.sleepViewModel = ViewModelProviders.of(this).get(SleepDashViewModel.class);
        // endregion

        // region Initialize view components
        tvAsleepTimeText.setText(ForesightUtils.appendColon(getString(R.string.sleep_states_asleep_text)));
        tvLowMovement.setText(ForesightUtils.appendColon(getString(R.string.sleep_states_low_movement_text)));
        tvHightMovement.setText(ForesightUtils.appendColon(getString(R.string.sleep_states_high_movement_text)));

        // The chart is created once per view and placed in the graph container; later lookups find
        // it by container id rather than by keeping a reference.
        SleepDashChartFragment chartFragment = new SleepDashChartFragment();
        chartFragment.setListener((SleepDashChartFragment.ChartListener) this);
        // The tag passed here is the fragment's manager tag. Lookups elsewhere use the container
        // id, not this tag.
        addChartFragment(chartFragment,"Sleep_ Graph");

        tvAutoSleepHeader.setText(ForesightUtils.appendColon(getString(R.string.auto_sleep_text)));

        // The underline flag is OR-ed into the existing paint flags so that other flags already
        // set on the text are kept.
        editGoal.setPaintFlags(editGoal.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        autoSleepEdit.setPaintFlags(editGoal.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);

        // Observers are registered before the switch listener is attached. Profile-driven updates
        // to the switch therefore go through updateAutoSleepViews, which guards them with the tag.
        observeViewModel();
        observeSleepData();

        switchAutoSleep.setOnCheckedChangeListener((buttonView, isChecked) -> {
            AnalyticsTracker.getInstance().trackScreenEvent(true, "DASHBOARD_SLEEP", "DASHBOARD_SLEEP_AUTO_SWITCH_ACTION");
            // The tag is true only while updateAutoSleepViews sets the checked state itself. A
            // null or false tag means the change came from the user. Only user changes are
            // persisted and pushed; the analytics event above fires either way.
            if(buttonView.getTag() != null ? !(boolean) buttonView.getTag() : true) {
                // This flag is what applyAutoSleepChange reads and clears, so it must be set
                // before that call.
                DataManager.getInstance(getActivity().getApplication()).getPersistenceServices().setBool("AUTOSLEEP_VALUE_CHANGED", true); //indicates auto sleep value changed by user
                sleepViewModel.setAutoSleepEnabled(isChecked);
                // Runs after the view model has been updated, so the sync scheduled there sees the
                // new enabled state.
                applyAutoSleepChange();

            }
        });

        // Uses the region decision made above. The click listener is attached either way, but it
        // can only fire while the row is visible.
        rlSleepModeDetails.setVisibility(showSleepModeDetails ? View.VISIBLE : View.GONE);
        rlSleepModeDetails.setOnClickListener(this::openSleepModeDetails);

        return rootView;
    }

    /*
        Open screen for showing information about the Sleep Modes
     */
    private void openSleepModeDetails(View view) {
        // Phones and tablets each have their own activity for the same information screen.
        if (homeActivity.isPhone()) {
            SleepModeDetailsActivity.launch(homeActivity);
        } else {
            SleepModeDetailsActivityTablet.launch(homeActivity);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast throws ClassCastException if the fragment is attached to any host other than
        // HomeActivity.
        this.homeActivity = (HomeActivity)context;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Subscribes to the host's refresh signal for the lifetime of this view, then records the
        // screen visit and acts on any deep link arguments.
        observeHomeState();
        AnalyticsTracker.getInstance().trackEvent(true,"DASHBOARD_SLEEP");
        handleDeeplink();
    }
    // endregion

    // region DeepLink

    /**
     * Handle deep links passed in the fragment arguments
     */
    private void handleDeeplink(){

        //check for deeplink
        if(getArguments() != null && getArguments().getString("deeplink") != null) {
            // The list is the fragment's own argument list, so removing from it changes what a
            // later read of the arguments sees.
            ArrayList<String> deeplinkScreens = getArguments().getStringArrayList("deeplink_screens");
            // At least two entries are needed: the first names the screen that led here, and the
            // second is the target.
            if(deeplinkScreens!=null && deeplinkScreens.size()>1) {
                deeplinkScreens.remove(0);  //skip the first screen
                String screenIdentifier = deeplinkScreens.get(0); //get the next
                // Matching is a substring test on the fully qualified Insights activity class
                // name, so identifiers carrying extra text still match.
                if(screenIdentifier.contains(InsightsActivity.class.getName())){
                    // The tab index defaults to 0 when the arguments carry no index. Navigation is
                    // delegated to the parent, which must be a DashboardFragment; with no parent,
                    // requireNonNull throws NullPointerException.
                    int selectedTabPosition = getArguments().getInt("index",0);
                    ((DashboardFragment) Objects.requireNonNull(getParentFragment())).openInsightsActivity(selectedTabPosition);
                }
            }
        }
    }
    // endregion

    // region Observe Handlers
    /**
     * Observes the home data changes
     */
    private void observeHomeState(){
        // The observer is tied to the view lifecycle owner, so it stops receiving refresh signals
        // once this fragment's view is destroyed.
        homeActivity.getRefreshLiveData().observe(getViewLifecycleOwner(), new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean shouldUpdate) {
                onHomeStateChanged(shouldUpdate);
            }

            /**
             * Home state observer, Called when home state changed
             * @param shouldUpdate flag to indicate update
             */
            public void onHomeStateChanged(Boolean shouldUpdate) {
                // Only a true signal triggers a reload; false is ignored. The reloaded list then
                // reaches the views through the sleep data observer.
                if(shouldUpdate){
                    sleepViewModel.reloadSleepData();
                }
            }
        });
    }

    /**
     * Apply Auto Sleep change
     */
    private void applyAutoSleepChange() {
        // Acts only when the persisted flag was raised, by a user switch toggle or by opening the
        // auto-sleep editor. The flag is cleared at once, so one raised flag causes one device
        // update.
        if(DataManager.getInstance(getActivity().getApplication()).getPersistenceServices().getBool("AUTOSLEEP_VALUE_CHANGED"))
        {
            com.a.a.a_2.b("Update", "Auto sleep value changed by user");
            DataManager.getInstance(getActivity().getApplication()).getPersistenceServices().setBool("AUTOSLEEP_VALUE_CHANGED",false);
            DeviceTransferManager vitalsDeviceSync = DeviceTransferManager.getInstance();
            // The null second argument is passed as shown; the device update is started for
            // whatever device findMeasureDevice returns.
            vitalsDeviceSync.startDeviceUpdate(DeviceSettingsBuilder.findMeasureDevice(), null);
        }
        // A sync is scheduled on every call, even when the flag was not set and no device update
        // started.
        SyncScheduler syncScheduler = new SyncScheduler(ForesightApp.getInstance());
        syncScheduler.scheduleSync();
    }

    /**
     * Adds chart to the view container
     * @param fragment chart fragment
     * @param tag tag of the fragment
     */
    private void addChartFragment(Fragment fragment, String tag){
        FragmentTransaction ft = getChildFragmentManager().beginTransaction();     //start fragment transaction
        ft.replace(R.id.sleep_graph_fragment, fragment, tag); //put chart into container
        // commit schedules the transaction rather than executing it immediately, so
        // findFragmentById may not return the chart until the manager runs pending transactions.
        ft.commit();             //apply the transaction
    }

    // region Slide up Graph

    private void observeSleepData(){
        // Each new sleep id from the view model is forwarded to the chart as its timestamp.
        sleepViewModel.getSleepId().observe(getViewLifecycleOwner(), sleep -> updateChart(sleep));
    }

    /**
     * Updates the chart
     * @param sleep value observed from the view model
     */
    private void updateChart(Long sleep){
        // The cast assumes the graph container holds a SleepDashChartFragment, which is the
        // fragment placed there by addChartFragment.
        SleepDashChartFragment chartFragment = (SleepDashChartFragment) getChildFragmentManager().findFragmentById(R.id.sleep_graph_fragment);
        chartFragment.setTimestamp(sleep);
    }
    // endregion

    // endregion

    // region Properties
    @Override
    public void onResume() {
        // Reloads run on every resume, so edits made on other screens, such as goals or auto-sleep
        // times, show up when the user returns.
        super.onResume();

        //refresh data
        sleepViewModel.reloadSleepData();
        sleepViewModel.reloadUserData();

        // Reads whatever profile the LiveData holds at this moment. If a reload delivers a newer
        // one, the profile observer and the auto-sleep observer repaint the views again.
        UserProfile profile = sleepViewModel.getUserProfile().getValue();
        updateAutoSleepViews(profile);
    }

    /**
     * Repaints the auto-sleep switch, summary text, edit link and description from the profile. A
     * null profile is treated as auto sleep off.
     */
    private void updateAutoSleepViews(UserProfile profile) {

        String autoSleepValue;

        if(profile != null && profile.isAutoSleepEnabled()){
            // Setting the tag to true around setChecked makes the switch listener skip its
            // persistence and sync branch for this programmatic change. The tag is reset to false
            // afterwards so that later user taps are processed.
            switchAutoSleep.setTag(true);
            switchAutoSleep.setChecked(profile.isAutoSleepEnabled());
            switchAutoSleep.setTag(false);

            Date startTime = profile.getAutoSleepStartTime();
            Date endTime = profile.getAutoSleepEndTime();
            String startTimeValue = "";
            String endTimeValue = "";

            // The 12-hour pattern is the default, and the app's hour format constant replaces it
            // when the device uses a 24-hour clock.
            String dateFormat = "hh a";
            if(DateHelper.getInstance().is24HourClock()){
                dateFormat = AppConstants.hourFormat;
            }

            // A missing start or end time leaves its side empty, so the summary can read with only
            // one time around the dash.
            if(startTime!=null)
                startTimeValue = ReminderDataLoader.getInstance().formatDate(startTime, dateFormat);

            if(endTime!=null)
                endTimeValue = ReminderDataLoader.getInstance().formatDate(endTime,dateFormat);

            // The summary has the form start time, space, dash, space, end time, both in the
            // format chosen above.
            autoSleepValue = startTimeValue + " - " + endTimeValue   ;
        }
        else{
            // When the profile is missing or auto sleep is disabled, the summary shows the "off"
            // string and the switch is forced unchecked under the same tag guard.
            autoSleepValue = getResources().getString(R.string.def_off);
            switchAutoSleep.setTag(true);
            switchAutoSleep.setChecked(false);
            switchAutoSleep.setTag(false);

        }

        // The edit link and the description are driven by the switch's final state and are always
        // opposite: checked shows the link and hides the description, unchecked does the reverse.
        autoSleepEdit.setVisibility(switchAutoSleep.isChecked() ? View.VISIBLE : View.INVISIBLE);
        tvAutoSleepValue.setText(autoSleepValue);
        tvAutoSleepDesc.setVisibility(switchAutoSleep.isChecked() ? View.INVISIBLE : View.VISIBLE);
    }

    /**
     * Updates the sleep goal views
     * @param minutes goal in minutes
     */
    private void updateGoalViews(float minutes) {

        // A goal of exactly 0 minutes, which is also what updateGoals passes for null goals, is
        // treated as no goal. That case takes the else branch and offers the add goal label
        // instead of the edit goal label.
        if(minutes != 0.0f)
        {
            tvGoal.setVisibility(View.VISIBLE);
            tvGoal.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.font_22));
            editGoal.setText(ForesightUtils.convertCase(getString(R.string.def_edit_goal), "ALL_WORDS_CAPS"));

            // With a goal but no sleep entries, the goal field shows the empty placeholder rather
            // than a percentage.
            if(sleepViewModel.getSleepDataList().getValue() == null)
                tvGoal.setText(getString(R.string.def_empty_value));
            else if( sleepViewModel.getSleepDataList().getValue().size() == 0 )
                tvGoal.setText(getString(R.string.def_empty_value));
            else if (sleepViewModel.getSleepDataList().getValue() != null && sleepViewModel.getSleepDataList().getValue().size() > 0)
            {
                if(minutes == 0.0f) {
                    tvGoal.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.font_15));
                    tvGoal.setText(getString(R.string.sleep_no_goal_set_text));
                }else {
                    tvGoal.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.font_22));
                    // The percentage is computed against the newest entry, index 0, the same entry
                    // the sleep views display.
                    tvGoal.setText(formatGoalProgress(minutes, sleepViewModel.getSleepDataList().getValue().get(0).getTotalSleepTime()));
                }

            }
        }
        else
        {
            // With no goal and no sleep data, the "no goal set" text is shown in the smaller font.
            // When sleep data exists, the text is left as showSleepData wrote it.
            if(sleepViewModel.getSleepDataList().getValue() == null ){
                tvGoal.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.font_15));
                tvGoal.setText(getString(R.string.sleep_no_goal_set_text));
            }
            else if( sleepViewModel.getSleepDataList().getValue().size() == 0 ){
                tvGoal.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.font_15));
                tvGoal.setText(getString(R.string.sleep_no_goal_set_text));
            }



            editGoal.setText(ForesightUtils.convertCase(getString(R.string.def_add_goal), "ALL_WORDS_CAPS"));
        }
    }

    private void observeViewModel() {
        // Four observers share the view lifecycle. The goal text can be written by both the sleep
        // list observer and the goals observer, and whichever of them runs last decides what it
        // shows.
        sleepViewModel.getSleepDataList().observe(getViewLifecycleOwner(), sleepData -> updateSleepData(sleepData));
        sleepViewModel.getUserGoals().observe(getViewLifecycleOwner(), goals -> updateGoals(goals));
        // Profile changes first pass through initProfileDefaults, which pushes the enabled flag
        // into its own LiveData. That feeds the observer on the next line, which repaints the
        // auto-sleep views.
        sleepViewModel.getUserProfile().observe(getViewLifecycleOwner(), profile -> initProfileDefaults(profile));
        sleepViewModel.getAutoSleepEnabled().observe(getViewLifecycleOwner(), enabled -> onAutoSleepEnabledChanged(enabled));
    }

    /**
     * Called when sleep data list changed
     * @param sleepDataList list of sleep data
     */
    private void updateSleepData(List<SleepData> sleepDataList){

        // The chart is looked up on each update. The instanceof checks below also cover a null
        // result, for example before the chart transaction has run.
        Fragment fragment = getChildFragmentManager().findFragmentById(R.id.sleep_graph_fragment);

        // Only the first entry of the list is displayed. An empty or null list blanks the text
        // views and passes null to the chart.
        if(sleepDataList != null && sleepDataList.size() > 0) {
            showSleepData(sleepDataList.get(0));

            //update chart
            if(fragment instanceof SleepDashChartFragment){
                SleepDashChartFragment chartFragment = (SleepDashChartFragment) fragment;
                chartFragment.showSleepData(sleepDataList.get(0));
            }
        }
        else{
            clearSleepViews();

            if(fragment instanceof SleepDashChartFragment){
                SleepDashChartFragment chartFragment = (SleepDashChartFragment) fragment;
                chartFragment.showSleepData(null);
            }
        }
    }

    /**
     * Null goals are mapped to 0, the no-goal value that updateGoalViews checks for.
     */
    private void updateGoals(UserGoals goal) {
        updateGoalViews( (goal != null) ? Float.valueOf(goal.getSleepMinutes()) : 0);
    }

    private void initProfileDefaults(UserProfile profile){

        // A null profile changes nothing, including the auto-sleep enabled LiveData.
        if(profile == null)
            return;

        //initialize default values if auto sleep value is blank
        if(profile.getAutoSleepStartTime() == null) {

            // Defaults are written only when the start time is missing. In that case both the
            // start and the end time are overwritten inside one Realm transaction.
            RealmController.getSharedInstance().getRealmInstance().executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    Calendar cal = Calendar.getInstance();

                    //set default sleep time
                    cal.set(Calendar.HOUR_OF_DAY, 21);
                    // Seconds are zeroed but milliseconds are not, so the stored times keep the
                    // milliseconds of the current instant.
                    cal.set(Calendar.MINUTE, 0);
                    cal.set(Calendar.SECOND, 0);
                    // The default start is 21:00 on the current day.
                    profile.setAutoSleepStartTime(cal.getTime());

                    //set default awake time
                    cal = Calendar.getInstance();
                    cal.set(Calendar.HOUR_OF_DAY, 7);
                    cal.set(Calendar.MINUTE, 0);
                    cal.set(Calendar.SECOND, 0);
                    // The default end is 07:00 on the current day, which is earlier on the same
                    // date than the start. Only the hours are formatted for display.
                    profile.setAutoSleepEndTime(cal.getTime());
                }

            });

        }

        // Setting the value triggers onAutoSleepEnabledChanged through the observer, so each
        // profile update ends with the auto-sleep views being repainted.
        sleepViewModel.getAutoSleepEnabled().setValue(profile.isAutoSleepEnabled());
    }

    /**
     * Refreshes the auto sleep views when the auto sleep state changes
     * @param enabled true if auto sleep is enabled
     */
    private void onAutoSleepEnabledChanged(Boolean enabled){
        // The enabled value itself is not used; the views are rebuilt from the current profile,
        // which carries the same flag.
        updateAutoSleepViews(sleepViewModel.getUserProfile().getValue());
    }

    /**
     * Clears the sleep views
     */
    private void clearSleepViews(){
        // The hour value and both unit titles are hidden, while the minute value stays visible
        // showing the empty placeholder, so a single placeholder takes the place of the total.
        tvTotalSleepHourValue.setVisibility(View.INVISIBLE);
        tvTotalSleepMinuteValue.setText(getString(R.string.def_empty_value));
        tvTotalSleepMinuteTitle.setVisibility(View.INVISIBLE);
        tvTotalSleepHourTitle.setVisibility(View.INVISIBLE);

        tvStartTime.setText(getString(R.string.def_empty_value));
        tvEndTime.setText(getString(R.string.def_empty_value));

        tvSleepAsleepTime.setText(getString(R.string.def_empty_value));
        tvSleepLowMovement.setText(getString(R.string.def_empty_value));
        tvSleepHighMovement.setText(getString(R.string.def_empty_value));
    }
    // endregion

    // region Lifecycle methods
    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Updates sleep views using the SleepData entity
     * @param sleepData sleep entity
     */
    private void showSleepData(SleepData sleepData){
        // Expects a non-null entry; updateSleepData only calls this with the first element of a
        // non-empty list.
        String timeFormat;


        // Undoes the hiding done by clearSleepViews, since the same views switch between the
        // placeholder and real values.
        tvTotalSleepHourValue.setVisibility(View.VISIBLE);
        tvTotalSleepMinuteValue.setVisibility(View.VISIBLE);
        tvTotalSleepMinuteTitle.setVisibility(View.VISIBLE);
        tvTotalSleepHourTitle.setVisibility(View.VISIBLE);

        // Index 0 is shown as hours and index 1 as minutes. Minutes are zero-padded to two digits,
        // so a remainder of 5 appears as 05.
        int[] hourMinute = ReminderDataLoader.getInstance().toHourMinute(sleepData.getTotalSleepTime());

        tvTotalSleepHourValue.setText("" + hourMinute[0]);
        tvTotalSleepMinuteValue.setText("" +
                String.format("%02d", hourMinute[1]));

        if(DateHelper.getInstance().is24HourClock())
            timeFormat = "HH:mm";
        else
            timeFormat = "hh:mm a";

        // Start and end times are formatted in the time zone stored with the entry, not in the
        // device's zone.
        tvStartTime.setText(ReminderDataLoader.getInstance().formatTime(sleepData.getStartDate(), timeFormat, sleepData.getTimeZone()));
        tvEndTime.setText(ReminderDataLoader.getInstance().formatTime(sleepData.getEndDate(), timeFormat, sleepData.getTimeZone()));

        // Update Text for No Goals Set, or Show Percentage of the goal achieved if the Goal is valid and not zero
        float goalValue = 0;
        // The goal is read directly from the goals LiveData. It falls back to 0, which means no
        // goal, when no goals have been delivered yet.
        if(sleepViewModel.getUserGoals().getValue() != null)
        {
            goalValue = sleepViewModel.getUserGoals().getValue().getSleepMinutes();
        }

        if(goalValue == 0.0f) {
            tvGoal.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.font_15));
            tvGoal.setText(getString(R.string.sleep_no_goal_set_text));
        } else {
            tvGoal.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.font_22));
            // For example, a 480-minute goal with 360 minutes slept gives 360 / 480 × 100 = 75,
            // shown as "75 %".
            tvGoal.setText(formatGoalProgress(goalValue, sleepData.getTotalSleepTime()));
        }

        // The three sums are used in order as asleep, low movement and high movement time, each
        // shown through formatDuration.
        Long[] bodyMotionSum = ForesightUtils.sumBodyMotionValues(sleepData.getBodyMotionLevel());
        tvSleepAsleepTime.setText(formatDuration(bodyMotionSum[0]));
        tvSleepLowMovement.setText(formatDuration(bodyMotionSum[1]));
        tvSleepHighMovement.setText(formatDuration(bodyMotionSum[2]));
    }

    /**
     * When the split yields at least one hour, hours and minutes are printed with their unit
     * strings. Otherwise the raw minute count is printed with the minute unit. Both forms start
     * with a space.
     */
    private String formatDuration(long minutes){
        int [] hourMinute = ReminderDataLoader.getInstance().toHourMinute(minutes);

        if(hourMinute[0] >= 1)
            return  String.format(" %s %s %s %s", (hourMinute[0]) , getString(R.string.def_hr) ,
                    hourMinute[1], getString(R.string.def_min));
        else
            return String.format(" %s %s",minutes ,getString(R.string.def_min));
    }

    /**
     * Gets the text progress status for goal minutes
     * @param goalMinutes goals set in minutes
     * @param totalSleepMinutes asleep minutes
     * @return percentage of the goal reached, or the empty value
     */
    private String formatGoalProgress(float goalMinutes, long totalSleepMinutes){

        // A zero goal or zero sleep time returns the empty placeholder, which also keeps the
        // division below from running with a zero divisor.
        if(goalMinutes == 0)
        {
            return getString(R.string.def_empty_value);
        }

        if(totalSleepMinutes == 0)
        {
            return getString(R.string.def_empty_value);
        }
        // The percentage is floored and then capped at 100. For example, 600 minutes against a
        // 480-minute goal gives 125, which is shown as "100 %".
        int sleepPercentGoal = (int) Math.floor(((float)totalSleepMinutes / goalMinutes) * 100);
        if(sleepPercentGoal > 100)
            sleepPercentGoal = 100;
        return sleepPercentGoal + " %";
    }

    // endregion

    // region Private Methods

    @OnClick(R.id.arrow)
    public void onDetailsArrowClick(View view) {

        // isShown also requires every ancestor to be visible, so a hidden details panel is
        // expanded and a visible one collapsed.
        detailsView.setVisibility(detailsView.isShown() ? View.GONE : View.VISIBLE);

        Animation rotateDropDown = AnimationUtils.loadAnimation(getActivity(), R.anim.drop_down_rotate_down);
        Animation rotateDropUp = AnimationUtils.loadAnimation(getActivity(), R.anim.drop_down_rotate_up);

        // Visibility has already been toggled at this point, so a panel that is now hidden plays
        // the rotate-up animation and a panel that is now shown plays the rotate-down animation.
        btnShowDetailsArrow.startAnimation(!detailsView.isShown()? rotateDropUp : rotateDropDown);
    }

    @OnClick(R.id.auto_sleep_edit)
    public void onEditAutoSleepClick(View view)
    {
        // Raises the same persisted change flag as the switch listener before opening the editor.
        // It stays set until applyAutoSleepChange clears it.
        AnalyticsTracker.getInstance().trackScreenEvent(true, "DASHBOARD_SLEEP", "DASHBOARD_SLEEP_EDIT_AUTO_SLEEP_ACTION");
        //indicates auto sleep value changed by user
        DataManager.getInstance(getActivity().getApplication()).getPersistenceServices().setBool("AUTOSLEEP_VALUE_CHANGED", true);
        // Phones and tablets each open their own auto-sleep activity.
        Intent intent;
        if (homeActivity.isPhone()) {
            intent = new Intent(getActivity(), AutoSleepActivity.class);
        } else {
            intent = new Intent(getActivity(), AutoSleepActivityTablet.class);
        }
        startActivity(intent);
    }

    @OnClick(R.id.edit_goal)
    public void onEditGoalClick(View view) {
        // Two analytics events are sent before the goal editor opens. The phone and tablet editors
        // receive the same two true flags.
        AnalyticsTracker.getInstance().trackEvent(true, "SET_GOALS");
        AnalyticsTracker.getInstance().trackScreenEvent(true, "DASHBOARD_SLEEP", "DASHBOARD_SLEEP_EDIT_GOAL_ACTION");
        if (homeActivity.isPhone()) {
            AccountCreationBActivity.start(getActivity(), true, true);
        } else {
            AccountCreationBActivityTablet.launch(getActivity(), true, true);
        }
    }

    /**
     * Each hint handler logs its own analytics action and shows the matching title and message
     * through showHintDialog.
     */
    @OnClick(R.id.hint_asleep_time)
    public void onHintAsleepTimeClick(View view) {
        AnalyticsTracker.getInstance().trackScreenEvent(true, "DASHBOARD_SLEEP", "DASHBOARD_SLEEP_TIME_POPUP_ACTION");
        //Asleep time hint
        showHintDialog(getString(R.string.sleep_states_asleep_text)
                ,getString(R.string.sleep_asleep_time_hint_message));

    }

    @OnClick(R.id.hint_low_movement)
    public void onHintLowMovementClick(View view) {
        AnalyticsTracker.getInstance().trackScreenEvent(true, "DASHBOARD_SLEEP", "DASHBOARD_LOW_MOVEMENT_POPUP_ACTION");
        //Low movement hint
        showHintDialog(getString(R.string.sleep_states_low_movement_text)
                ,getString(R.string.sleep_low_movement_hint_message));
    }

    @OnClick(R.id.hint_high_movement)
    public void onHintHighMovementClick(View view) {
        AnalyticsTracker.getInstance().trackScreenEvent(true, "DASHBOARD_SLEEP", "DASHBOARD_HIGH_MOVEMENT_POPUP_ACTION");
        //High movement hint
        showHintDialog( getString(R.string.sleep_states_high_movement_text)
                ,getString(R.string.sleep_high_movement_hint_message));
    }

    // endregion

    // region AppMessageDialog

    /**
     * Show text dialog
     * @param title title to show in dialog
     * @param message message to show
     */
    public void showHintDialog(String title, String message){
        // The dialog is shown through the activity's fragment manager with an empty tag, so it is
        // not tied to this fragment's child manager.
        AppMessageDialogFragment newFragment = AppMessageDialogFragment.newInstance(title,message, 0);
        newFragment.show(getActivity().getSupportFragmentManager(), "");
        // On phone layouts, showing a hint also records a forced-portrait flag in persistent
        // storage and locks the activity to portrait.
        if(!getResources().getBoolean(R.bool.is_tablet)){
            DataManager.getInstance(getActivity()).getPersistenceServices().setBool("IS_FORCED_POTRAIT_ORIENTATION", true);
            getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    }
    // endregion

    @Override
    public void onExpandChanged(boolean fullScreen) {
        // Only tablets react. The listener fires when the chart toggles full screen: the sleep
        // data and auto-sleep containers are hidden while it is full screen and restored
        // afterwards.
        if (((HomeActivity) getActivity()).isTablet) {
            sleepDataView = rootView.findViewById(R.id.sleep_data_container);
            autoSleepContainer = rootView.findViewById(R.id.autosleep_container);

            // The containers are looked up by id on each call and may be absent from some layouts,
            // hence the null checks.
            if (sleepDataView != null) {
                sleepDataView.setVisibility(fullScreen ? View.GONE : View.VISIBLE);
            }
            if (autoSleepContainer != null) {
                autoSleepContainer.setVisibility(fullScreen ? View.GONE : View.VISIBLE);
            }

            // The weight-sum path needs both the activity's landscape flag and a landscape
            // configuration. If the flag is set but the configuration is portrait, nothing is
            // resized.
            if (((HomeActivity) getActivity()).isLandscape) {
                if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
                    graphContainer = rootView.findViewById(R.id.ll_graph_container);
                    if (graphContainer != null) {
                        // The container's total weight switches between 6 in full screen and 10
                        // otherwise, which changes the share each visible child receives.
                        graphContainer.setWeightSum(fullScreen ? 6 : 10);
                    }
                }
            } else {
                if (fullScreen) {
                    // LayoutParams are changed in place, so requestLayout is needed for the new
                    // height to take effect.
                    sleepGraphFragment.getLayoutParams().height = ViewGroup.LayoutParams.MATCH_PARENT;
                    sleepGraphFragment.requestLayout();
                } else {
                    // Leaving full screen restores the fixed graph height taken from the dimension
                    // resource.
                    sleepGraphFragment.getLayoutParams().height = (int) getResources().getDimension(R.dimen.bp_graph_height);
                    sleepGraphFragment.requestLayout();
                }
            }
        }
    }

    @Override
    public void onExpandChanged(Boolean hasData) {

    }

    /**
     * Lets callers forward a back action to the chart. It does nothing if the container does not
     * hold a SleepDashChartFragment.
     */
    public void refreshChart()
    {
        Fragment fragment = getChildFragmentManager().findFragmentById(R.id.sleep_graph_fragment);

        if((fragment != null) && (fragment instanceof SleepDashChartFragment))
        {
            SleepDashChartFragment chartFragment = (SleepDashChartFragment) fragment;
            chartFragment.handleBack();
        }
    }
}
// endregion
