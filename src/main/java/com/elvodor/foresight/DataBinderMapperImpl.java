/*
 * Resolves an inflated layout's root view to the binding class for that layout and for the
 * resource folder it came from, and answers the reverse lookups the binding library asks for.
 * getDataBinder turns an R.layout id into a small internal id through INTERNAL_LAYOUT_ID_LOOKUP.
 * It then hands off to one of two switch methods chosen by blocks of 50 ids, where the root view's
 * string tag picks the variant class. getLayoutId maps those tags back to layout ids, and
 * convertBrIdToString names property ids, each through a holder table built on first use. All
 * tables are static and filled once, so instances carry no state of their own.
 */
package com.elvodor.foresight;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

import com.elvodor.foresight.databinding.ActivityAccountCreationB02BindingImpl;
import com.elvodor.foresight.databinding.ActivityAccountCreationB02WeightScaleBindingImpl;
import com.elvodor.foresight.databinding.ActivityAccountSettingsBindingImpl;
import com.elvodor.foresight.databinding.ActivityAppMessagesAndWatchSettingsBindingImpl;
import com.elvodor.foresight.databinding.ActivityDailyReportBindingImpl;
import com.elvodor.foresight.databinding.ActivityDashDataBindingImpl;
import com.elvodor.foresight.databinding.ActivityGoalReachedBindingImpl;
import com.elvodor.foresight.databinding.ActivityHistoryExplvChildViewBindingImpl;
import com.elvodor.foresight.databinding.ActivityHistoryItemBindingImpl;
import com.elvodor.foresight.databinding.ActivityHistoryItemBindingSw600dpLandImpl;
import com.elvodor.foresight.databinding.ActivityInsightsBindingImpl;
import com.elvodor.foresight.databinding.ActivitySignInBindingImpl;
import com.elvodor.foresight.databinding.ActivitySignInBindingSw600dpLandImpl;
import com.elvodor.foresight.databinding.ActivitySplashBindingImpl;
import com.elvodor.foresight.databinding.ActivityStepsViewBindingImpl;
import com.elvodor.foresight.databinding.ActivityWatchSettingsBindingImpl;
import com.elvodor.foresight.databinding.BloodPressureHistoryRecyclerviewItemBindingImpl;
import com.elvodor.foresight.databinding.FragmentActivityBindingImpl;
import com.elvodor.foresight.databinding.FragmentActivityBindingLandImpl;
import com.elvodor.foresight.databinding.FragmentActivityBindingSw600dpImpl;
import com.elvodor.foresight.databinding.FragmentActivityBindingSw600dpLandImpl;
import com.elvodor.foresight.databinding.FragmentAddSceneBindingImpl;
import com.elvodor.foresight.databinding.FragmentAddSceneBindingSw600dpImpl;
import com.elvodor.foresight.databinding.FragmentBloodPressureBindingImpl;
import com.elvodor.foresight.databinding.FragmentBloodPressureBindingLandImpl;
import com.elvodor.foresight.databinding.FragmentBloodPressureBindingSw600dpImpl;
import com.elvodor.foresight.databinding.FragmentBloodPressureBindingSw600dpLandImpl;
import com.elvodor.foresight.databinding.FragmentBloodPressureHistoryBindingImpl;
import com.elvodor.foresight.databinding.FragmentBloodPressureHistoryBindingLandImpl;
import com.elvodor.foresight.databinding.FragmentBloodPressureHistoryBindingSw600dpLandImpl;
import com.elvodor.foresight.databinding.FragmentContactUsBindingImpl;
import com.elvodor.foresight.databinding.FragmentContactUsBindingSw600dpImpl;
import com.elvodor.foresight.databinding.FragmentDashboardSleepBindingImpl;
import com.elvodor.foresight.databinding.FragmentDashboardSleepBindingLandImpl;
import com.elvodor.foresight.databinding.FragmentDashboardSleepBindingSw600dpLandImpl;
import com.elvodor.foresight.databinding.FragmentDashboardWeightBindingImpl;
import com.elvodor.foresight.databinding.FragmentDashboardWeightBindingLandImpl;
import com.elvodor.foresight.databinding.FragmentDashboardWeightBindingSw600dpImpl;
import com.elvodor.foresight.databinding.FragmentDashboardWeightBindingSw600dpLandImpl;
import com.elvodor.foresight.databinding.FragmentDateFilterBindingImpl;
import com.elvodor.foresight.databinding.FragmentDateFilterBindingLandImpl;
import com.elvodor.foresight.databinding.FragmentDateFilterBindingSw600dpLandImpl;
import com.elvodor.foresight.databinding.FragmentHelpBindingImpl;
import com.elvodor.foresight.databinding.FragmentHelpBindingSw600dpLandImpl;
import com.elvodor.foresight.databinding.FragmentHelpBindingSw600dpPortImpl;
import com.elvodor.foresight.databinding.FragmentHistoryBarChartBindingImpl;
import com.elvodor.foresight.databinding.FragmentHistoryBarChartBindingLandImpl;
import com.elvodor.foresight.databinding.FragmentHistoryBarChartBindingSw600dpLandImpl;
import com.elvodor.foresight.databinding.FragmentHistoryBindingImpl;
import com.elvodor.foresight.databinding.FragmentHistoryBindingSw600dpImpl;
import com.elvodor.foresight.databinding.FragmentHistoryBindingSw600dpLandImpl;
import com.elvodor.foresight.databinding.FragmentMuscleFatBindingImpl;
import com.elvodor.foresight.databinding.FragmentMuscleFatBindingLandImpl;
import com.elvodor.foresight.databinding.FragmentMuscleFatBindingSw600dpImpl;
import com.elvodor.foresight.databinding.FragmentMuscleFatBindingSw600dpLandImpl;
import com.elvodor.foresight.databinding.FragmentProfileBindingImpl;
import com.elvodor.foresight.databinding.FragmentProfileBindingSw600dpImpl;
import com.elvodor.foresight.databinding.FragmentProfileBindingSw600dpLandImpl;
import com.elvodor.foresight.databinding.FragmentShareReportBindingImpl;
import com.elvodor.foresight.databinding.GraphPopupBindingImpl;
import com.elvodor.foresight.databinding.ItemConnectedDeviceBindingImpl;
import com.elvodor.foresight.databinding.ItemDeviceListBindingImpl;
import com.elvodor.foresight.databinding.ItemEventsNotesBindingImpl;
import com.elvodor.foresight.databinding.ItemMedicalConditionBindingImpl;
import com.elvodor.foresight.databinding.ItemReminderListBindingImpl;
import com.elvodor.foresight.databinding.ItemReminderListBindingSw600dpLandImpl;
import com.elvodor.foresight.databinding.ItemShareDataBindingImpl;
import com.elvodor.foresight.databinding.LayoutAccountCreationB02BindingImpl;
import com.elvodor.foresight.databinding.LayoutAccountCreationB02BindingSw600dpLandImpl;
import com.elvodor.foresight.databinding.LayoutAccountCreationB02WeightScaleBindingImpl;
import com.elvodor.foresight.databinding.LayoutAccountCreationB02WeightScaleBindingSw600dpLandImpl;
import com.elvodor.foresight.databinding.LayoutAccountSettingsBindingImpl;
import com.elvodor.foresight.databinding.LayoutAccountSettingsBindingSw600dpLandImpl;
import com.elvodor.foresight.databinding.LayoutAppMessagesSettingsBindingImpl;
import com.elvodor.foresight.databinding.LayoutAppMessagesSettingsBindingSw600dpLandImpl;
import com.elvodor.foresight.databinding.LayoutDashboardAutoSleepBindingImpl;
import com.elvodor.foresight.databinding.LayoutDashboardSleepDataBindingImpl;
import com.elvodor.foresight.databinding.LayoutDashboardWeightBcmBindingImpl;
import com.elvodor.foresight.databinding.LayoutDashboardWeightBcmBindingSw600dpImpl;
import com.elvodor.foresight.databinding.LayoutDashboardWeightBcmBindingSw600dpLandImpl;
import com.elvodor.foresight.databinding.LayoutDashboardWeightDataBindingImpl;
import com.elvodor.foresight.databinding.LayoutDashboardWeightDataBindingSw600dpImpl;
import com.elvodor.foresight.databinding.LayoutDashboardWeightDataBindingSw600dpLandImpl;
import com.elvodor.foresight.databinding.LayoutOverviewActivityBindingImpl;
import com.elvodor.foresight.databinding.LayoutOverviewActivityBindingSw600dpLandImpl;
import com.elvodor.foresight.databinding.LayoutOverviewBpBindingImpl;
import com.elvodor.foresight.databinding.LayoutOverviewBpBindingSw600dpLandImpl;
import com.elvodor.foresight.databinding.LayoutOverviewMuscleFatTileBindingImpl;
import com.elvodor.foresight.databinding.LayoutOverviewMuscleFatTileBindingSw600dpLandImpl;
import com.elvodor.foresight.databinding.LayoutOverviewSleepBindingImpl;
import com.elvodor.foresight.databinding.LayoutOverviewSleepBindingSw600dpLandImpl;
import com.elvodor.foresight.databinding.LayoutOverviewWeightBindingImpl;
import com.elvodor.foresight.databinding.LayoutOverviewWeightBindingSw600dpLandImpl;
import com.elvodor.foresight.databinding.LayoutOverviewWeightHgBindingImpl;
import com.elvodor.foresight.databinding.LayoutOverviewWeightHgBindingSw600dpLandImpl;
import com.elvodor.foresight.databinding.LayoutSignInBindingImpl;
import com.elvodor.foresight.databinding.LayoutSignInBindingSw600dpLandImpl;
import com.elvodor.foresight.databinding.LayoutWatchSettingsBindingImpl;
import com.elvodor.foresight.databinding.SleepHistoryItemBindingImpl;
import com.elvodor.foresight.databinding.SleepHistoryItemBindingSw600dpLandImpl;
import com.elvodor.foresight.databinding.TabActivityBindingImpl;
import com.elvodor.foresight.databinding.TabActivityBindingSw600dpImpl;
import com.elvodor.foresight.databinding.TabBpBindingImpl;
import com.elvodor.foresight.databinding.TabBpBindingSw600dpImpl;
import com.elvodor.foresight.databinding.TabMuscleFatBindingImpl;
import com.elvodor.foresight.databinding.TabMuscleFatBindingSw600dpImpl;
import com.elvodor.foresight.databinding.TabOverViewBindingImpl;
import com.elvodor.foresight.databinding.TabOverViewBindingSw600dpImpl;
import com.elvodor.foresight.databinding.TabSleepBindingImpl;
import com.elvodor.foresight.databinding.TabSleepBindingSw600dpImpl;
import com.elvodor.foresight.databinding.TabWeightBindingImpl;
import com.elvodor.foresight.databinding.TabWeightBindingSw600dpImpl;
import com.elvodor.foresight.databinding.WeightHistoryGraphSectionBindingImpl;
import com.elvodor.foresight.databinding.WeightHistoryGraphSectionBindingLandImpl;
import com.elvodor.foresight.databinding.WeightHistoryGraphSectionBindingSw600dpImpl;
import com.elvodor.foresight.databinding.WeightHistoryItemBindingImpl;
import com.elvodor.heartadvisor.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Four structures here must stay in step for every layout: a LAYOUT_ constant, a put in the static
 * block, a case in the right switch method with one equals check per tag, and one
 * InnerLayoutIdLookup entry per tag. Leaving out the put makes getDataBinder return null for that
 * layout. Leaving out the case also gives null, because the switch falls through. Leaving out a
 * tag check throws IllegalArgumentException for views carrying that tag, and leaving out a map
 * entry makes getLayoutId report 0.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal ids run without gaps from 1 to 61, in alphabetical order of layout name. They start
   * at 1 rather than 0 because SparseIntArray.get yields 0 for an absent key, and getDataBinder
   * reads 0 as a layout this mapper does not know. A new constant must be unique and positive, or
   * it would collide with an existing case or be treated as unknown.
   */
  private static final int LAYOUT_ACTIVITYACCOUNTCREATIONB02 = 1;

  private static final int LAYOUT_ACTIVITYACCOUNTCREATIONB02WEIGHTSCALE = 2;

  private static final int LAYOUT_ACTIVITYACCOUNTSETTINGS = 3;

  private static final int LAYOUT_ACTIVITYAPPMESSAGESANDWATCHSETTINGS = 4;

  private static final int LAYOUT_ACTIVITYDAILYREPORT = 5;

  private static final int LAYOUT_ACTIVITYDASHDATA = 6;

  private static final int LAYOUT_ACTIVITYGOALREACHED = 7;

  private static final int LAYOUT_ACTIVITYHISTORYEXPLVCHILDVIEW = 8;

  private static final int LAYOUT_ACTIVITYHISTORYITEM = 9;

  private static final int LAYOUT_ACTIVITYINSIGHTS = 10;

  private static final int LAYOUT_ACTIVITYSIGNIN = 11;

  private static final int LAYOUT_ACTIVITYSPLASH = 12;

  private static final int LAYOUT_ACTIVITYSTEPSVIEW = 13;

  private static final int LAYOUT_ACTIVITYWATCHSETTINGS = 14;

  private static final int LAYOUT_BLOODPRESSUREHISTORYRECYCLERVIEWITEM = 15;

  private static final int LAYOUT_FRAGMENTACTIVITY = 16;

  private static final int LAYOUT_FRAGMENTADDSCENE = 17;

  private static final int LAYOUT_FRAGMENTBLOODPRESSURE = 18;

  private static final int LAYOUT_FRAGMENTBLOODPRESSUREHISTORY = 19;

  private static final int LAYOUT_FRAGMENTCONTACTUS = 20;

  private static final int LAYOUT_FRAGMENTDASHBOARDSLEEP = 21;

  private static final int LAYOUT_FRAGMENTDASHBOARDWEIGHT = 22;

  private static final int LAYOUT_FRAGMENTDATEFILTER = 23;

  private static final int LAYOUT_FRAGMENTHELP = 24;

  /**
   * Ids in the middle of the first block, such as this 25, all route to
   * internalGetViewDataBinding0: (25 - 1) / 50 = 0.
   */
  private static final int LAYOUT_FRAGMENTHISTORY = 25;

  private static final int LAYOUT_FRAGMENTHISTORYBARCHART = 26;

  private static final int LAYOUT_FRAGMENTMUSCLEFAT = 27;

  private static final int LAYOUT_FRAGMENTPROFILE = 28;

  private static final int LAYOUT_FRAGMENTSHAREREPORT = 29;

  private static final int LAYOUT_GRAPHPOPUP = 30;

  private static final int LAYOUT_ITEMCONNECTEDDEVICE = 31;

  private static final int LAYOUT_ITEMDEVICELIST = 32;

  private static final int LAYOUT_ITEMEVENTSNOTES = 33;

  private static final int LAYOUT_ITEMMEDICALCONDITION = 34;

  private static final int LAYOUT_ITEMREMINDERLIST = 35;

  private static final int LAYOUT_ITEMSHAREDATA = 36;

  private static final int LAYOUT_LAYOUTACCOUNTCREATIONB02 = 37;

  private static final int LAYOUT_LAYOUTACCOUNTCREATIONB02WEIGHTSCALE = 38;

  private static final int LAYOUT_LAYOUTACCOUNTSETTINGS = 39;

  private static final int LAYOUT_LAYOUTAPPMESSAGESSETTINGS = 40;

  private static final int LAYOUT_LAYOUTDASHBOARDAUTOSLEEP = 41;

  private static final int LAYOUT_LAYOUTDASHBOARDSLEEPDATA = 42;

  private static final int LAYOUT_LAYOUTDASHBOARDWEIGHTBCM = 43;

  private static final int LAYOUT_LAYOUTDASHBOARDWEIGHTDATA = 44;

  private static final int LAYOUT_LAYOUTOVERVIEWACTIVITY = 45;

  private static final int LAYOUT_LAYOUTOVERVIEWBP = 46;

  private static final int LAYOUT_LAYOUTOVERVIEWMUSCLEFATTILE = 47;

  private static final int LAYOUT_LAYOUTOVERVIEWSLEEP = 48;

  private static final int LAYOUT_LAYOUTOVERVIEWWEIGHT = 49;

  /**
   * 50 is the last id of the first block: (50 - 1) / 50 = 0, so this layout and every id below it
   * are resolved by internalGetViewDataBinding0.
   */
  private static final int LAYOUT_LAYOUTOVERVIEWWEIGHTHG = 50;

  /**
   * 51 opens the second block: (51 - 1) / 50 = 1 routes it to internalGetViewDataBinding1. Ids up
   * to 100 would land there as well. Id 101 would give block 2, for which getDataBinder has no
   * case, so such a layout would silently resolve to null until a third method and case were
   * added.
   */
  private static final int LAYOUT_LAYOUTSIGNIN = 51;

  private static final int LAYOUT_LAYOUTWATCHSETTINGS = 52;

  private static final int LAYOUT_SLEEPHISTORYITEM = 53;

  private static final int LAYOUT_TABACTIVITY = 54;

  private static final int LAYOUT_TABBP = 55;

  private static final int LAYOUT_TABMUSCLEFAT = 56;

  private static final int LAYOUT_TABOVERVIEW = 57;

  private static final int LAYOUT_TABSLEEP = 58;

  private static final int LAYOUT_TABWEIGHT = 59;

  private static final int LAYOUT_WEIGHTHISTORYGRAPHSECTION = 60;

  /**
   * 61 is the highest id. It equals both the capacity given to INTERNAL_LAYOUT_ID_LOOKUP and the
   * number of puts in the static block.
   */
  private static final int LAYOUT_WEIGHTHISTORYITEM = 61;

  /**
   * Maps an R.layout resource id to its LAYOUT_ constant. Resource ids are large, scattered
   * integers, so a sparse array holds them as sorted keys searched by binary search instead of an
   * array indexed by the id value. An id that was never put reads back as 0.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(61);

  static {
    // Runs once during class initialization, which the JVM completes before any method of the
    // class runs, so getDataBinder never sees a partly filled table. Each layout is put exactly
    // once however many folder variants it has. Every variant of a layout shares one R.layout id,
    // so the variant can only be told apart later by the view's tag.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_account_creation_b02, LAYOUT_ACTIVITYACCOUNTCREATIONB02);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_account_creation_b02_weight_scale, LAYOUT_ACTIVITYACCOUNTCREATIONB02WEIGHTSCALE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_account_settings, LAYOUT_ACTIVITYACCOUNTSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_app_messages_and_watch_settings, LAYOUT_ACTIVITYAPPMESSAGESANDWATCHSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_daily_report, LAYOUT_ACTIVITYDAILYREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_dash_data, LAYOUT_ACTIVITYDASHDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_goal_reached, LAYOUT_ACTIVITYGOALREACHED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_history_explv_child_view, LAYOUT_ACTIVITYHISTORYEXPLVCHILDVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_history_item, LAYOUT_ACTIVITYHISTORYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_insights, LAYOUT_ACTIVITYINSIGHTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sign_in, LAYOUT_ACTIVITYSIGNIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_steps_view, LAYOUT_ACTIVITYSTEPSVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_watch_settings, LAYOUT_ACTIVITYWATCHSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.blood_pressure_history_recyclerview_item, LAYOUT_BLOODPRESSUREHISTORYRECYCLERVIEWITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_activity, LAYOUT_FRAGMENTACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_add_scene, LAYOUT_FRAGMENTADDSCENE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_blood_pressure, LAYOUT_FRAGMENTBLOODPRESSURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_blood_pressure_history, LAYOUT_FRAGMENTBLOODPRESSUREHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_contact_us, LAYOUT_FRAGMENTCONTACTUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dashboard_sleep, LAYOUT_FRAGMENTDASHBOARDSLEEP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dashboard_weight, LAYOUT_FRAGMENTDASHBOARDWEIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_date_filter, LAYOUT_FRAGMENTDATEFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_help, LAYOUT_FRAGMENTHELP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_history, LAYOUT_FRAGMENTHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_history_bar_chart, LAYOUT_FRAGMENTHISTORYBARCHART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_muscle_fat, LAYOUT_FRAGMENTMUSCLEFAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_profile, LAYOUT_FRAGMENTPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_share_report, LAYOUT_FRAGMENTSHAREREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.graph_popup, LAYOUT_GRAPHPOPUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_connected_device, LAYOUT_ITEMCONNECTEDDEVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_device_list, LAYOUT_ITEMDEVICELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_events_notes, LAYOUT_ITEMEVENTSNOTES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_medical_condition, LAYOUT_ITEMMEDICALCONDITION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_reminder_list, LAYOUT_ITEMREMINDERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_share_data, LAYOUT_ITEMSHAREDATA);
    // The layout_ group of keys begins here. Put order has no effect on lookups, because
    // SparseIntArray keeps its keys sorted by value itself.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_account_creation_b02, LAYOUT_LAYOUTACCOUNTCREATIONB02);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_account_creation_b02_weight_scale, LAYOUT_LAYOUTACCOUNTCREATIONB02WEIGHTSCALE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_account_settings, LAYOUT_LAYOUTACCOUNTSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_app_messages_settings, LAYOUT_LAYOUTAPPMESSAGESSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_dashboard_auto_sleep, LAYOUT_LAYOUTDASHBOARDAUTOSLEEP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_dashboard_sleep_data, LAYOUT_LAYOUTDASHBOARDSLEEPDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_dashboard_weight_bcm, LAYOUT_LAYOUTDASHBOARDWEIGHTBCM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_dashboard_weight_data, LAYOUT_LAYOUTDASHBOARDWEIGHTDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_overview_activity, LAYOUT_LAYOUTOVERVIEWACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_overview_bp, LAYOUT_LAYOUTOVERVIEWBP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_overview_muscle_fat_tile, LAYOUT_LAYOUTOVERVIEWMUSCLEFATTILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_overview_sleep, LAYOUT_LAYOUTOVERVIEWSLEEP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_overview_weight, LAYOUT_LAYOUTOVERVIEWWEIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_overview_weight_hg, LAYOUT_LAYOUTOVERVIEWWEIGHTHG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_sign_in, LAYOUT_LAYOUTSIGNIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_watch_settings, LAYOUT_LAYOUTWATCHSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sleep_history_item, LAYOUT_SLEEPHISTORYITEM);
    // The tab_ layouts follow. Each maps to an id from 54 to 59 and so is served by the second
    // switch method.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tab_activity, LAYOUT_TABACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tab_bp, LAYOUT_TABBP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tab_muscle_fat, LAYOUT_TABMUSCLEFAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tab_over_view, LAYOUT_TABOVERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tab_sleep, LAYOUT_TABSLEEP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tab_weight, LAYOUT_TABWEIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.weight_history_graph_section, LAYOUT_WEIGHTHISTORYGRAPHSECTION);
    // Last of 61 puts, equal to the capacity passed to the SparseIntArray constructor, so the
    // arrays never grow while the table is filled.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.weight_history_item, LAYOUT_WEIGHTHISTORYITEM);
  }

  /**
   * Handles internal ids 1 to 50. For a known id it compares the root view's tag with each tag
   * that layout can carry and builds the matching binding class around the given component and
   * view. A tag that matches none of them is an error rather than a null result, because the
   * layout is known but the view carries none of its tags. The exception message names the layout
   * and echoes the tag received.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
      case  LAYOUT_ACTIVITYACCOUNTCREATIONB02: {
        // A layout with only a default-folder variant accepts exactly one tag. The string literal
        // sits on the left of equals, so a tag of any type can be compared without a cast. A tag
        // that is not a String fails every check and reaches the throw.
        if ("layout/activity_account_creation_b02_0".equals(tag)) {
          return new ActivityAccountCreationB02BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_account_creation_b02 is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYACCOUNTCREATIONB02WEIGHTSCALE: {
        if ("layout/activity_account_creation_b02_weight_scale_0".equals(tag)) {
          return new ActivityAccountCreationB02WeightScaleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_account_creation_b02_weight_scale is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYACCOUNTSETTINGS: {
        if ("layout/activity_account_settings_0".equals(tag)) {
          return new ActivityAccountSettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_account_settings is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYAPPMESSAGESANDWATCHSETTINGS: {
        if ("layout/activity_app_messages_and_watch_settings_0".equals(tag)) {
          return new ActivityAppMessagesAndWatchSettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_app_messages_and_watch_settings is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDAILYREPORT: {
        if ("layout/activity_daily_report_0".equals(tag)) {
          return new ActivityDailyReportBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_daily_report is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDASHDATA: {
        if ("layout/activity_dash_data_0".equals(tag)) {
          return new ActivityDashDataBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_dash_data is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGOALREACHED: {
        if ("layout/activity_goal_reached_0".equals(tag)) {
          return new ActivityGoalReachedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_goal_reached is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYHISTORYEXPLVCHILDVIEW: {
        if ("layout/activity_history_explv_child_view_0".equals(tag)) {
          return new ActivityHistoryExplvChildViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_history_explv_child_view is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYHISTORYITEM: {
        // Two variants: one from layout-sw600dp-land (smallest width of at least 600dp, landscape)
        // and the default. Example: a root tagged "layout-sw600dp-land/activity_history_item_0"
        // yields ActivityHistoryItemBindingSw600dpLandImpl, and the plain "layout/..." tag yields
        // ActivityHistoryItemBindingImpl. The order of the two checks has no effect, because each
        // is an exact string match and no tag equals two literals.
        if ("layout-sw600dp-land/activity_history_item_0".equals(tag)) {
          return new ActivityHistoryItemBindingSw600dpLandImpl(component, view);
        }
        if ("layout/activity_history_item_0".equals(tag)) {
          return new ActivityHistoryItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_history_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYINSIGHTS: {
        if ("layout/activity_insights_0".equals(tag)) {
          return new ActivityInsightsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_insights is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSIGNIN: {
        // Same two-way split as activity_history_item. The class returned depends only on the tag,
        // so a caller on a large landscape screen receives the Sw600dpLand class, not the default
        // Impl.
        if ("layout-sw600dp-land/activity_sign_in_0".equals(tag)) {
          return new ActivitySignInBindingSw600dpLandImpl(component, view);
        }
        if ("layout/activity_sign_in_0".equals(tag)) {
          return new ActivitySignInBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_sign_in is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSPLASH: {
        if ("layout/activity_splash_0".equals(tag)) {
          return new ActivitySplashBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSTEPSVIEW: {
        if ("layout/activity_steps_view_0".equals(tag)) {
          return new ActivityStepsViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_steps_view is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWATCHSETTINGS: {
        if ("layout/activity_watch_settings_0".equals(tag)) {
          return new ActivityWatchSettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_watch_settings is invalid. Received: " + tag);
      }
      case  LAYOUT_BLOODPRESSUREHISTORYRECYCLERVIEWITEM: {
        if ("layout/blood_pressure_history_recyclerview_item_0".equals(tag)) {
          return new BloodPressureHistoryRecyclerviewItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for blood_pressure_history_recyclerview_item is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTACTIVITY: {
        // Four variants: sw600dp, sw600dp-land, default and land. Example: the tag
        // "layout-land/fragment_activity_0" fails the first three equals calls and returns
        // FragmentActivityBindingLandImpl. Reordering the checks would not change which class is
        // chosen for any tag.
        if ("layout-sw600dp/fragment_activity_0".equals(tag)) {
          return new FragmentActivityBindingSw600dpImpl(component, view);
        }
        if ("layout-sw600dp-land/fragment_activity_0".equals(tag)) {
          return new FragmentActivityBindingSw600dpLandImpl(component, view);
        }
        if ("layout/fragment_activity_0".equals(tag)) {
          return new FragmentActivityBindingImpl(component, view);
        }
        if ("layout-land/fragment_activity_0".equals(tag)) {
          return new FragmentActivityBindingLandImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTADDSCENE: {
        // Only default and sw600dp variants are accepted here. A tag naming a land or sw600dp-land
        // folder for this layout matches neither check and throws.
        if ("layout/fragment_add_scene_0".equals(tag)) {
          return new FragmentAddSceneBindingImpl(component, view);
        }
        if ("layout-sw600dp/fragment_add_scene_0".equals(tag)) {
          return new FragmentAddSceneBindingSw600dpImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_add_scene is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBLOODPRESSURE: {
        // The same four folders as fragment_activity, checked in a different order. The result for
        // a given tag is the same either way.
        if ("layout-land/fragment_blood_pressure_0".equals(tag)) {
          return new FragmentBloodPressureBindingLandImpl(component, view);
        }
        if ("layout-sw600dp-land/fragment_blood_pressure_0".equals(tag)) {
          return new FragmentBloodPressureBindingSw600dpLandImpl(component, view);
        }
        if ("layout/fragment_blood_pressure_0".equals(tag)) {
          return new FragmentBloodPressureBindingImpl(component, view);
        }
        if ("layout-sw600dp/fragment_blood_pressure_0".equals(tag)) {
          return new FragmentBloodPressureBindingSw600dpImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_blood_pressure is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBLOODPRESSUREHISTORY: {
        // Three variants: sw600dp-land, default and land. No plain sw600dp check exists, so
        // "layout-sw600dp/fragment_blood_pressure_history_0" would reach the throw.
        if ("layout-sw600dp-land/fragment_blood_pressure_history_0".equals(tag)) {
          return new FragmentBloodPressureHistoryBindingSw600dpLandImpl(component, view);
        }
        if ("layout/fragment_blood_pressure_history_0".equals(tag)) {
          return new FragmentBloodPressureHistoryBindingImpl(component, view);
        }
        if ("layout-land/fragment_blood_pressure_history_0".equals(tag)) {
          return new FragmentBloodPressureHistoryBindingLandImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_blood_pressure_history is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCONTACTUS: {
        // Default and sw600dp variants only, like fragment_add_scene.
        if ("layout/fragment_contact_us_0".equals(tag)) {
          return new FragmentContactUsBindingImpl(component, view);
        }
        if ("layout-sw600dp/fragment_contact_us_0".equals(tag)) {
          return new FragmentContactUsBindingSw600dpImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_contact_us is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDASHBOARDSLEEP: {
        // Default, sw600dp-land and land. A plain sw600dp tag is not among them and would throw.
        if ("layout/fragment_dashboard_sleep_0".equals(tag)) {
          return new FragmentDashboardSleepBindingImpl(component, view);
        }
        if ("layout-sw600dp-land/fragment_dashboard_sleep_0".equals(tag)) {
          return new FragmentDashboardSleepBindingSw600dpLandImpl(component, view);
        }
        if ("layout-land/fragment_dashboard_sleep_0".equals(tag)) {
          return new FragmentDashboardSleepBindingLandImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dashboard_sleep is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDASHBOARDWEIGHT: {
        // All four folders, like fragment_activity. The land tag is tested first here, which
        // matters only for speed, not for the outcome.
        if ("layout-land/fragment_dashboard_weight_0".equals(tag)) {
          return new FragmentDashboardWeightBindingLandImpl(component, view);
        }
        if ("layout/fragment_dashboard_weight_0".equals(tag)) {
          return new FragmentDashboardWeightBindingImpl(component, view);
        }
        if ("layout-sw600dp-land/fragment_dashboard_weight_0".equals(tag)) {
          return new FragmentDashboardWeightBindingSw600dpLandImpl(component, view);
        }
        if ("layout-sw600dp/fragment_dashboard_weight_0".equals(tag)) {
          return new FragmentDashboardWeightBindingSw600dpImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dashboard_weight is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDATEFILTER: {
        // Three variants, the same set as fragment_blood_pressure_history: sw600dp-land, default
        // and land.
        if ("layout-sw600dp-land/fragment_date_filter_0".equals(tag)) {
          return new FragmentDateFilterBindingSw600dpLandImpl(component, view);
        }
        if ("layout/fragment_date_filter_0".equals(tag)) {
          return new FragmentDateFilterBindingImpl(component, view);
        }
        if ("layout-land/fragment_date_filter_0".equals(tag)) {
          return new FragmentDateFilterBindingLandImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_date_filter is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHELP: {
        // Unlike the other layouts, the tablet portrait variant comes from layout-sw600dp-port, so
        // its tag carries "-port". A plain "layout-sw600dp/fragment_help_0" tag is not accepted
        // and would throw IllegalArgumentException.
        if ("layout-sw600dp-port/fragment_help_0".equals(tag)) {
          return new FragmentHelpBindingSw600dpPortImpl(component, view);
        }
        if ("layout/fragment_help_0".equals(tag)) {
          return new FragmentHelpBindingImpl(component, view);
        }
        if ("layout-sw600dp-land/fragment_help_0".equals(tag)) {
          return new FragmentHelpBindingSw600dpLandImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_help is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHISTORY: {
        // sw600dp, sw600dp-land and default, with no phone-landscape variant. A
        // "layout-land/fragment_history_0" tag would throw.
        if ("layout-sw600dp/fragment_history_0".equals(tag)) {
          return new FragmentHistoryBindingSw600dpImpl(component, view);
        }
        if ("layout-sw600dp-land/fragment_history_0".equals(tag)) {
          return new FragmentHistoryBindingSw600dpLandImpl(component, view);
        }
        if ("layout/fragment_history_0".equals(tag)) {
          return new FragmentHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_history is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHISTORYBARCHART: {
        // Default, sw600dp-land and land, the same set as fragment_dashboard_sleep.
        if ("layout/fragment_history_bar_chart_0".equals(tag)) {
          return new FragmentHistoryBarChartBindingImpl(component, view);
        }
        if ("layout-sw600dp-land/fragment_history_bar_chart_0".equals(tag)) {
          return new FragmentHistoryBarChartBindingSw600dpLandImpl(component, view);
        }
        if ("layout-land/fragment_history_bar_chart_0".equals(tag)) {
          return new FragmentHistoryBarChartBindingLandImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_history_bar_chart is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMUSCLEFAT: {
        // All four folders. The default tag is checked last but is still matched exactly.
        if ("layout-sw600dp-land/fragment_muscle_fat_0".equals(tag)) {
          return new FragmentMuscleFatBindingSw600dpLandImpl(component, view);
        }
        if ("layout-sw600dp/fragment_muscle_fat_0".equals(tag)) {
          return new FragmentMuscleFatBindingSw600dpImpl(component, view);
        }
        if ("layout-land/fragment_muscle_fat_0".equals(tag)) {
          return new FragmentMuscleFatBindingLandImpl(component, view);
        }
        if ("layout/fragment_muscle_fat_0".equals(tag)) {
          return new FragmentMuscleFatBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_muscle_fat is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPROFILE: {
        // sw600dp, sw600dp-land and default, the same set as fragment_history.
        if ("layout-sw600dp/fragment_profile_0".equals(tag)) {
          return new FragmentProfileBindingSw600dpImpl(component, view);
        }
        if ("layout-sw600dp-land/fragment_profile_0".equals(tag)) {
          return new FragmentProfileBindingSw600dpLandImpl(component, view);
        }
        if ("layout/fragment_profile_0".equals(tag)) {
          return new FragmentProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_profile is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSHAREREPORT: {
        // A single default variant. The item_ and graph_popup cases below follow the same one-tag
        // pattern, except item_reminder_list.
        if ("layout/fragment_share_report_0".equals(tag)) {
          return new FragmentShareReportBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_share_report is invalid. Received: " + tag);
      }
      case  LAYOUT_GRAPHPOPUP: {
        // One tag only. Any other tag, including a folder-qualified one, throws.
        if ("layout/graph_popup_0".equals(tag)) {
          return new GraphPopupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for graph_popup is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCONNECTEDDEVICE: {
        if ("layout/item_connected_device_0".equals(tag)) {
          return new ItemConnectedDeviceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_connected_device is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDEVICELIST: {
        if ("layout/item_device_list_0".equals(tag)) {
          return new ItemDeviceListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_device_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMEVENTSNOTES: {
        if ("layout/item_events_notes_0".equals(tag)) {
          return new ItemEventsNotesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_events_notes is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMEDICALCONDITION: {
        if ("layout/item_medical_condition_0".equals(tag)) {
          return new ItemMedicalConditionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_medical_condition is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMREMINDERLIST: {
        // Default plus a sw600dp-land variant. This is the only item_ layout with a second folder.
        if ("layout/item_reminder_list_0".equals(tag)) {
          return new ItemReminderListBindingImpl(component, view);
        }
        if ("layout-sw600dp-land/item_reminder_list_0".equals(tag)) {
          return new ItemReminderListBindingSw600dpLandImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_reminder_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSHAREDATA: {
        if ("layout/item_share_data_0".equals(tag)) {
          return new ItemShareDataBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_share_data is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTACCOUNTCREATIONB02: {
        // Account-creation layouts have a default and a sw600dp-land variant, with the landscape
        // tablet tag checked first.
        if ("layout-sw600dp-land/layout_account_creation_b02_0".equals(tag)) {
          return new LayoutAccountCreationB02BindingSw600dpLandImpl(component, view);
        }
        if ("layout/layout_account_creation_b02_0".equals(tag)) {
          return new LayoutAccountCreationB02BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_account_creation_b02 is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTACCOUNTCREATIONB02WEIGHTSCALE: {
        if ("layout-sw600dp-land/layout_account_creation_b02_weight_scale_0".equals(tag)) {
          return new LayoutAccountCreationB02WeightScaleBindingSw600dpLandImpl(component, view);
        }
        if ("layout/layout_account_creation_b02_weight_scale_0".equals(tag)) {
          return new LayoutAccountCreationB02WeightScaleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_account_creation_b02_weight_scale is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTACCOUNTSETTINGS: {
        // Same pair of folders as layout_account_creation_b02, checked with the default first.
        if ("layout/layout_account_settings_0".equals(tag)) {
          return new LayoutAccountSettingsBindingImpl(component, view);
        }
        if ("layout-sw600dp-land/layout_account_settings_0".equals(tag)) {
          return new LayoutAccountSettingsBindingSw600dpLandImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_account_settings is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTAPPMESSAGESSETTINGS: {
        // Default and sw600dp-land variants again. The result for a tag does not depend on which
        // check comes first.
        if ("layout-sw600dp-land/layout_app_messages_settings_0".equals(tag)) {
          return new LayoutAppMessagesSettingsBindingSw600dpLandImpl(component, view);
        }
        if ("layout/layout_app_messages_settings_0".equals(tag)) {
          return new LayoutAppMessagesSettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_app_messages_settings is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTDASHBOARDAUTOSLEEP: {
        // The two dashboard sleep layouts below each have only a default-folder variant.
        if ("layout/layout_dashboard_auto_sleep_0".equals(tag)) {
          return new LayoutDashboardAutoSleepBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_dashboard_auto_sleep is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTDASHBOARDSLEEPDATA: {
        if ("layout/layout_dashboard_sleep_data_0".equals(tag)) {
          return new LayoutDashboardSleepDataBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_dashboard_sleep_data is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTDASHBOARDWEIGHTBCM: {
        // Three variants: default, sw600dp-land and sw600dp. Example:
        // "layout-sw600dp/layout_dashboard_weight_bcm_0" fails the first two checks and returns
        // LayoutDashboardWeightBcmBindingSw600dpImpl.
        if ("layout/layout_dashboard_weight_bcm_0".equals(tag)) {
          return new LayoutDashboardWeightBcmBindingImpl(component, view);
        }
        if ("layout-sw600dp-land/layout_dashboard_weight_bcm_0".equals(tag)) {
          return new LayoutDashboardWeightBcmBindingSw600dpLandImpl(component, view);
        }
        if ("layout-sw600dp/layout_dashboard_weight_bcm_0".equals(tag)) {
          return new LayoutDashboardWeightBcmBindingSw600dpImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_dashboard_weight_bcm is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTDASHBOARDWEIGHTDATA: {
        // The same three folders as layout_dashboard_weight_bcm, checked in the reverse order.
        if ("layout-sw600dp-land/layout_dashboard_weight_data_0".equals(tag)) {
          return new LayoutDashboardWeightDataBindingSw600dpLandImpl(component, view);
        }
        if ("layout-sw600dp/layout_dashboard_weight_data_0".equals(tag)) {
          return new LayoutDashboardWeightDataBindingSw600dpImpl(component, view);
        }
        if ("layout/layout_dashboard_weight_data_0".equals(tag)) {
          return new LayoutDashboardWeightDataBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_dashboard_weight_data is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTOVERVIEWACTIVITY: {
        // The layout_overview_ layouts from here to the end of this method each accept a default
        // and a sw600dp-land tag.
        if ("layout/layout_overview_activity_0".equals(tag)) {
          return new LayoutOverviewActivityBindingImpl(component, view);
        }
        if ("layout-sw600dp-land/layout_overview_activity_0".equals(tag)) {
          return new LayoutOverviewActivityBindingSw600dpLandImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_overview_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTOVERVIEWBP: {
        if ("layout/layout_overview_bp_0".equals(tag)) {
          return new LayoutOverviewBpBindingImpl(component, view);
        }
        if ("layout-sw600dp-land/layout_overview_bp_0".equals(tag)) {
          return new LayoutOverviewBpBindingSw600dpLandImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_overview_bp is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTOVERVIEWMUSCLEFATTILE: {
        if ("layout-sw600dp-land/layout_overview_muscle_fat_tile_0".equals(tag)) {
          return new LayoutOverviewMuscleFatTileBindingSw600dpLandImpl(component, view);
        }
        if ("layout/layout_overview_muscle_fat_tile_0".equals(tag)) {
          return new LayoutOverviewMuscleFatTileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_overview_muscle_fat_tile is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTOVERVIEWSLEEP: {
        if ("layout/layout_overview_sleep_0".equals(tag)) {
          return new LayoutOverviewSleepBindingImpl(component, view);
        }
        if ("layout-sw600dp-land/layout_overview_sleep_0".equals(tag)) {
          return new LayoutOverviewSleepBindingSw600dpLandImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_overview_sleep is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTOVERVIEWWEIGHT: {
        // sw600dp-land is checked before the default, the opposite order to layout_overview_sleep.
        // Either order gives the same result.
        if ("layout-sw600dp-land/layout_overview_weight_0".equals(tag)) {
          return new LayoutOverviewWeightBindingSw600dpLandImpl(component, view);
        }
        if ("layout/layout_overview_weight_0".equals(tag)) {
          return new LayoutOverviewWeightBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_overview_weight is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTOVERVIEWWEIGHTHG: {
        // The last case of the first block, id 50.
        if ("layout-sw600dp-land/layout_overview_weight_hg_0".equals(tag)) {
          return new LayoutOverviewWeightHgBindingSw600dpLandImpl(component, view);
        }
        if ("layout/layout_overview_weight_hg_0".equals(tag)) {
          return new LayoutOverviewWeightHgBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_overview_weight_hg is invalid. Received: " + tag);
      }
    }
    // Reached only when internalId has no case in this switch. getDataBinder never passes such an
    // id, since it routes only 1 to 50 here and each of those has a case. A direct caller with any
    // other id gets null.
    return null;
  }

  /**
   * Handles internal ids 51 to 61 under the same contract as internalGetViewDataBinding0: build
   * the variant matched by tag, throw for an unmatched tag, and return null for an id without a
   * case.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
      case  LAYOUT_LAYOUTSIGNIN: {
        // Here the default is checked before sw600dp-land, while activity_sign_in checks them the
        // other way round. Both are exact matches, so order carries no meaning.
        if ("layout/layout_sign_in_0".equals(tag)) {
          return new LayoutSignInBindingImpl(component, view);
        }
        if ("layout-sw600dp-land/layout_sign_in_0".equals(tag)) {
          return new LayoutSignInBindingSw600dpLandImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_sign_in is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTWATCHSETTINGS: {
        if ("layout/layout_watch_settings_0".equals(tag)) {
          return new LayoutWatchSettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_watch_settings is invalid. Received: " + tag);
      }
      case  LAYOUT_SLEEPHISTORYITEM: {
        if ("layout-sw600dp-land/sleep_history_item_0".equals(tag)) {
          return new SleepHistoryItemBindingSw600dpLandImpl(component, view);
        }
        if ("layout/sleep_history_item_0".equals(tag)) {
          return new SleepHistoryItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sleep_history_item is invalid. Received: " + tag);
      }
      case  LAYOUT_TABACTIVITY: {
        // Every tab_ layout accepts only a default and a sw600dp variant. A land or sw600dp-land
        // tag throws, because no such check exists in these cases.
        if ("layout-sw600dp/tab_activity_0".equals(tag)) {
          return new TabActivityBindingSw600dpImpl(component, view);
        }
        if ("layout/tab_activity_0".equals(tag)) {
          return new TabActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tab_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_TABBP: {
        if ("layout-sw600dp/tab_bp_0".equals(tag)) {
          return new TabBpBindingSw600dpImpl(component, view);
        }
        if ("layout/tab_bp_0".equals(tag)) {
          return new TabBpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tab_bp is invalid. Received: " + tag);
      }
      case  LAYOUT_TABMUSCLEFAT: {
        if ("layout-sw600dp/tab_muscle_fat_0".equals(tag)) {
          return new TabMuscleFatBindingSw600dpImpl(component, view);
        }
        if ("layout/tab_muscle_fat_0".equals(tag)) {
          return new TabMuscleFatBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tab_muscle_fat is invalid. Received: " + tag);
      }
      case  LAYOUT_TABOVERVIEW: {
        if ("layout-sw600dp/tab_over_view_0".equals(tag)) {
          return new TabOverViewBindingSw600dpImpl(component, view);
        }
        if ("layout/tab_over_view_0".equals(tag)) {
          return new TabOverViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tab_over_view is invalid. Received: " + tag);
      }
      case  LAYOUT_TABSLEEP: {
        if ("layout-sw600dp/tab_sleep_0".equals(tag)) {
          return new TabSleepBindingSw600dpImpl(component, view);
        }
        if ("layout/tab_sleep_0".equals(tag)) {
          return new TabSleepBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tab_sleep is invalid. Received: " + tag);
      }
      case  LAYOUT_TABWEIGHT: {
        // tab_weight tests the default first. The outcome for a tag is unchanged by that order.
        if ("layout/tab_weight_0".equals(tag)) {
          return new TabWeightBindingImpl(component, view);
        }
        if ("layout-sw600dp/tab_weight_0".equals(tag)) {
          return new TabWeightBindingSw600dpImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tab_weight is invalid. Received: " + tag);
      }
      case  LAYOUT_WEIGHTHISTORYGRAPHSECTION: {
        // Land, default and sw600dp, but no sw600dp-land. A tag from that folder would reach the
        // throw.
        if ("layout-land/weight_history_graph_section_0".equals(tag)) {
          return new WeightHistoryGraphSectionBindingLandImpl(component, view);
        }
        if ("layout/weight_history_graph_section_0".equals(tag)) {
          return new WeightHistoryGraphSectionBindingImpl(component, view);
        }
        if ("layout-sw600dp/weight_history_graph_section_0".equals(tag)) {
          return new WeightHistoryGraphSectionBindingSw600dpImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for weight_history_graph_section is invalid. Received: " + tag);
      }
      case  LAYOUT_WEIGHTHISTORYITEM: {
        // Id 61, the highest internal id. It has a single default variant.
        if ("layout/weight_history_item_0".equals(tag)) {
          return new WeightHistoryItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for weight_history_item is invalid. Received: " + tag);
      }
    }
    // Same fall-through as the first method. It is never reached from getDataBinder, which routes
    // only 51 to 61 here, and each of those has a case.
    return null;
  }

  /**
   * Entry point for a layout inflated as a single root view. A null result means this mapper does
   * not know layoutId. A known layout always yields a binding instance or an exception, never
   * null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown layout id reads back as 0, and the > 0 test turns that into a null result without
    // touching the view or its tag.
    int internalId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if (internalId > 0) {
      // Only the tag of the view passed in is read, so it must be set before this call. A missing
      // tag throws instead of returning null, because a known layout without a tag cannot be
      // matched to any variant.
      Object tag = view.getTag();
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // internal ids are split into blocks of 50 per lookup method
      switch ((internalId - 1) / 50) {
        // Worked routing: id 27 gives (27 - 1) / 50 = 0 and goes to the first method, and id 55
        // gives 54 / 50 = 1 and goes to the second. Integer division truncates, so block 0 spans
        // ids 1 to 50 exactly.
        case 0: {
          return internalGetViewDataBinding0(component, view, internalId, tag);
        }
        case 1: {
          // Block 1 covers ids 51 to 100. Only 51 to 61 are in use.
          return internalGetViewDataBinding1(component, view, internalId, tag);
        }
      }
    }
    // Reached for unknown layouts. It would also be reached for a block number without a case,
    // which ids 1 to 61 never produce.
    return null;
  }

  /**
   * Overload for layouts whose inflation yields several root views. A null or empty array returns
   * null before any lookup.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // For a known layout, only the first view's tag is checked, and only for presence. An untagged
    // first view throws the same RuntimeException as the single-view overload.
    int internalId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if (internalId > 0) {
      Object tag = views[0].getTag();
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path that gets this far returns null, including a known layout whose first view has a
    // tag. No binding is built from a view array by this mapper.
    return null;
  }

  /**
   * Returns a one-element list holding the mapper from the library's baseAdapters package, so the
   * binding library consults that mapper alongside this one. A new list and a new mapper instance
   * are created on every call.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * The reverse of the tag matching in the switch methods: turns a root tag back into its R.layout
   * id. Several tags map to one id; for example, all four fragment_activity tags return
   * R.layout.fragment_activity. A null or unknown tag gives 0, the same "not known" value the
   * internal id table uses.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup initializes that class and fills its map, so the
    // 116-entry table is built on first use rather than when this mapper loads. The null check
    // below guards the unboxing to int: returning the Integer directly for an unknown tag would
    // throw NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Reading InnerBrLookup.sKeys initializes its holder class on the first call. SparseArray.get
    // returns null for a missing key, so any id outside 0 to 4 yields null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Holder class, so the five property names are filled in only when convertBrIdToString first
   * runs. The initial capacity matches the five entries.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(5);

    static {
      // Id 0 is "_all", the name the binding library uses for a change notification that covers
      // every property. The other ids name individual properties.
      sKeys.put(0, "_all");
      sKeys.put(1, "secondaryIconNames");
      sKeys.put(2, "iconViewModel");
      sKeys.put(3, "secondaryIconViewModel");
      sKeys.put(4, "iconNames");
    }
  }

  /**
   * Holder for the tag-to-layout-id map read by getLayoutId, keyed by the same root tag strings
   * the switch methods compare against. The capacity passed is 116, the number of puts below.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(116);

    static {
      // Keys are whole tag strings, including the folder prefix and the _0 suffix. A tag that
      // differs in any character, such as naming another folder, is absent and gives 0.
      sKeys.put("layout/activity_account_creation_b02_0", R.layout.activity_account_creation_b02);
      sKeys.put("layout/activity_account_creation_b02_weight_scale_0", R.layout.activity_account_creation_b02_weight_scale);
      sKeys.put("layout/activity_account_settings_0", R.layout.activity_account_settings);
      sKeys.put("layout/activity_app_messages_and_watch_settings_0", R.layout.activity_app_messages_and_watch_settings);
      sKeys.put("layout/activity_daily_report_0", R.layout.activity_daily_report);
      sKeys.put("layout/activity_dash_data_0", R.layout.activity_dash_data);
      sKeys.put("layout/activity_goal_reached_0", R.layout.activity_goal_reached);
      sKeys.put("layout/activity_history_explv_child_view_0", R.layout.activity_history_explv_child_view);
      // Two keys share one value: the sw600dp-land and default tags of activity_history_item both
      // return R.layout.activity_history_item. The layout id alone therefore never tells the
      // variants apart; only the tag does.
      sKeys.put("layout-sw600dp-land/activity_history_item_0", R.layout.activity_history_item);
      sKeys.put("layout/activity_history_item_0", R.layout.activity_history_item);
      sKeys.put("layout/activity_insights_0", R.layout.activity_insights);
      sKeys.put("layout-sw600dp-land/activity_sign_in_0", R.layout.activity_sign_in);
      sKeys.put("layout/activity_sign_in_0", R.layout.activity_sign_in);
      sKeys.put("layout/activity_splash_0", R.layout.activity_splash);
      sKeys.put("layout/activity_steps_view_0", R.layout.activity_steps_view);
      sKeys.put("layout/activity_watch_settings_0", R.layout.activity_watch_settings);
      sKeys.put("layout/blood_pressure_history_recyclerview_item_0", R.layout.blood_pressure_history_recyclerview_item);
      // Four keys for fragment_activity, one per folder. A new folder variant needs a key here as
      // well as a check in the switch, or getLayoutId returns 0 for its tag.
      sKeys.put("layout-sw600dp/fragment_activity_0", R.layout.fragment_activity);
      sKeys.put("layout-sw600dp-land/fragment_activity_0", R.layout.fragment_activity);
      sKeys.put("layout/fragment_activity_0", R.layout.fragment_activity);
      sKeys.put("layout-land/fragment_activity_0", R.layout.fragment_activity);
      sKeys.put("layout/fragment_add_scene_0", R.layout.fragment_add_scene);
      sKeys.put("layout-sw600dp/fragment_add_scene_0", R.layout.fragment_add_scene);
      sKeys.put("layout-land/fragment_blood_pressure_0", R.layout.fragment_blood_pressure);
      sKeys.put("layout-sw600dp-land/fragment_blood_pressure_0", R.layout.fragment_blood_pressure);
      sKeys.put("layout/fragment_blood_pressure_0", R.layout.fragment_blood_pressure);
      sKeys.put("layout-sw600dp/fragment_blood_pressure_0", R.layout.fragment_blood_pressure);
      sKeys.put("layout-sw600dp-land/fragment_blood_pressure_history_0", R.layout.fragment_blood_pressure_history);
      sKeys.put("layout/fragment_blood_pressure_history_0", R.layout.fragment_blood_pressure_history);
      sKeys.put("layout-land/fragment_blood_pressure_history_0", R.layout.fragment_blood_pressure_history);
      sKeys.put("layout/fragment_contact_us_0", R.layout.fragment_contact_us);
      sKeys.put("layout-sw600dp/fragment_contact_us_0", R.layout.fragment_contact_us);
      sKeys.put("layout/fragment_dashboard_sleep_0", R.layout.fragment_dashboard_sleep);
      sKeys.put("layout-sw600dp-land/fragment_dashboard_sleep_0", R.layout.fragment_dashboard_sleep);
      sKeys.put("layout-land/fragment_dashboard_sleep_0", R.layout.fragment_dashboard_sleep);
      sKeys.put("layout-land/fragment_dashboard_weight_0", R.layout.fragment_dashboard_weight);
      sKeys.put("layout/fragment_dashboard_weight_0", R.layout.fragment_dashboard_weight);
      sKeys.put("layout-sw600dp-land/fragment_dashboard_weight_0", R.layout.fragment_dashboard_weight);
      sKeys.put("layout-sw600dp/fragment_dashboard_weight_0", R.layout.fragment_dashboard_weight);
      sKeys.put("layout-sw600dp-land/fragment_date_filter_0", R.layout.fragment_date_filter);
      sKeys.put("layout/fragment_date_filter_0", R.layout.fragment_date_filter);
      sKeys.put("layout-land/fragment_date_filter_0", R.layout.fragment_date_filter);
      // The only key under layout-sw600dp-port. The tablet portrait tag of fragment_help must
      // carry exactly this folder name to map back.
      sKeys.put("layout-sw600dp-port/fragment_help_0", R.layout.fragment_help);
      sKeys.put("layout/fragment_help_0", R.layout.fragment_help);
      sKeys.put("layout-sw600dp-land/fragment_help_0", R.layout.fragment_help);
      sKeys.put("layout-sw600dp/fragment_history_0", R.layout.fragment_history);
      sKeys.put("layout-sw600dp-land/fragment_history_0", R.layout.fragment_history);
      sKeys.put("layout/fragment_history_0", R.layout.fragment_history);
      sKeys.put("layout/fragment_history_bar_chart_0", R.layout.fragment_history_bar_chart);
      sKeys.put("layout-sw600dp-land/fragment_history_bar_chart_0", R.layout.fragment_history_bar_chart);
      sKeys.put("layout-land/fragment_history_bar_chart_0", R.layout.fragment_history_bar_chart);
      sKeys.put("layout-sw600dp-land/fragment_muscle_fat_0", R.layout.fragment_muscle_fat);
      sKeys.put("layout-sw600dp/fragment_muscle_fat_0", R.layout.fragment_muscle_fat);
      sKeys.put("layout-land/fragment_muscle_fat_0", R.layout.fragment_muscle_fat);
      sKeys.put("layout/fragment_muscle_fat_0", R.layout.fragment_muscle_fat);
      sKeys.put("layout-sw600dp/fragment_profile_0", R.layout.fragment_profile);
      sKeys.put("layout-sw600dp-land/fragment_profile_0", R.layout.fragment_profile);
      sKeys.put("layout/fragment_profile_0", R.layout.fragment_profile);
      sKeys.put("layout/fragment_share_report_0", R.layout.fragment_share_report);
      sKeys.put("layout/graph_popup_0", R.layout.graph_popup);
      sKeys.put("layout/item_connected_device_0", R.layout.item_connected_device);
      sKeys.put("layout/item_device_list_0", R.layout.item_device_list);
      sKeys.put("layout/item_events_notes_0", R.layout.item_events_notes);
      sKeys.put("layout/item_medical_condition_0", R.layout.item_medical_condition);
      // Two keys for item_reminder_list, matching its two checks in internalGetViewDataBinding0.
      sKeys.put("layout/item_reminder_list_0", R.layout.item_reminder_list);
      sKeys.put("layout-sw600dp-land/item_reminder_list_0", R.layout.item_reminder_list);
      sKeys.put("layout/item_share_data_0", R.layout.item_share_data);
      sKeys.put("layout-sw600dp-land/layout_account_creation_b02_0", R.layout.layout_account_creation_b02);
      sKeys.put("layout/layout_account_creation_b02_0", R.layout.layout_account_creation_b02);
      sKeys.put("layout-sw600dp-land/layout_account_creation_b02_weight_scale_0", R.layout.layout_account_creation_b02_weight_scale);
      sKeys.put("layout/layout_account_creation_b02_weight_scale_0", R.layout.layout_account_creation_b02_weight_scale);
      sKeys.put("layout/layout_account_settings_0", R.layout.layout_account_settings);
      sKeys.put("layout-sw600dp-land/layout_account_settings_0", R.layout.layout_account_settings);
      sKeys.put("layout-sw600dp-land/layout_app_messages_settings_0", R.layout.layout_app_messages_settings);
      sKeys.put("layout/layout_app_messages_settings_0", R.layout.layout_app_messages_settings);
      sKeys.put("layout/layout_dashboard_auto_sleep_0", R.layout.layout_dashboard_auto_sleep);
      sKeys.put("layout/layout_dashboard_sleep_data_0", R.layout.layout_dashboard_sleep_data);
      sKeys.put("layout/layout_dashboard_weight_bcm_0", R.layout.layout_dashboard_weight_bcm);
      sKeys.put("layout-sw600dp-land/layout_dashboard_weight_bcm_0", R.layout.layout_dashboard_weight_bcm);
      sKeys.put("layout-sw600dp/layout_dashboard_weight_bcm_0", R.layout.layout_dashboard_weight_bcm);
      // Three keys for layout_dashboard_weight_data, one per accepted folder. All three return the
      // same layout id.
      sKeys.put("layout-sw600dp-land/layout_dashboard_weight_data_0", R.layout.layout_dashboard_weight_data);
      sKeys.put("layout-sw600dp/layout_dashboard_weight_data_0", R.layout.layout_dashboard_weight_data);
      sKeys.put("layout/layout_dashboard_weight_data_0", R.layout.layout_dashboard_weight_data);
      sKeys.put("layout/layout_overview_activity_0", R.layout.layout_overview_activity);
      sKeys.put("layout-sw600dp-land/layout_overview_activity_0", R.layout.layout_overview_activity);
      sKeys.put("layout/layout_overview_bp_0", R.layout.layout_overview_bp);
      sKeys.put("layout-sw600dp-land/layout_overview_bp_0", R.layout.layout_overview_bp);
      sKeys.put("layout-sw600dp-land/layout_overview_muscle_fat_tile_0", R.layout.layout_overview_muscle_fat_tile);
      sKeys.put("layout/layout_overview_muscle_fat_tile_0", R.layout.layout_overview_muscle_fat_tile);
      sKeys.put("layout/layout_overview_sleep_0", R.layout.layout_overview_sleep);
      sKeys.put("layout-sw600dp-land/layout_overview_sleep_0", R.layout.layout_overview_sleep);
      sKeys.put("layout-sw600dp-land/layout_overview_weight_0", R.layout.layout_overview_weight);
      sKeys.put("layout/layout_overview_weight_0", R.layout.layout_overview_weight);
      sKeys.put("layout-sw600dp-land/layout_overview_weight_hg_0", R.layout.layout_overview_weight_hg);
      sKeys.put("layout/layout_overview_weight_hg_0", R.layout.layout_overview_weight_hg);
      sKeys.put("layout/layout_sign_in_0", R.layout.layout_sign_in);
      sKeys.put("layout-sw600dp-land/layout_sign_in_0", R.layout.layout_sign_in);
      sKeys.put("layout/layout_watch_settings_0", R.layout.layout_watch_settings);
      sKeys.put("layout-sw600dp-land/sleep_history_item_0", R.layout.sleep_history_item);
      sKeys.put("layout/sleep_history_item_0", R.layout.sleep_history_item);
      // The tab_ keys come in pairs of sw600dp and default, mirroring the two-way checks in
      // internalGetViewDataBinding1.
      sKeys.put("layout-sw600dp/tab_activity_0", R.layout.tab_activity);
      sKeys.put("layout/tab_activity_0", R.layout.tab_activity);
      sKeys.put("layout-sw600dp/tab_bp_0", R.layout.tab_bp);
      sKeys.put("layout/tab_bp_0", R.layout.tab_bp);
      sKeys.put("layout-sw600dp/tab_muscle_fat_0", R.layout.tab_muscle_fat);
      sKeys.put("layout/tab_muscle_fat_0", R.layout.tab_muscle_fat);
      sKeys.put("layout-sw600dp/tab_over_view_0", R.layout.tab_over_view);
      sKeys.put("layout/tab_over_view_0", R.layout.tab_over_view);
      sKeys.put("layout-sw600dp/tab_sleep_0", R.layout.tab_sleep);
      sKeys.put("layout/tab_sleep_0", R.layout.tab_sleep);
      sKeys.put("layout/tab_weight_0", R.layout.tab_weight);
      sKeys.put("layout-sw600dp/tab_weight_0", R.layout.tab_weight);
      // Three weight_history_graph_section keys: land, default and sw600dp, with no sw600dp-land
      // key, matching its switch case.
      sKeys.put("layout-land/weight_history_graph_section_0", R.layout.weight_history_graph_section);
      sKeys.put("layout/weight_history_graph_section_0", R.layout.weight_history_graph_section);
      sKeys.put("layout-sw600dp/weight_history_graph_section_0", R.layout.weight_history_graph_section);
      // weight_history_item has only its default-folder key, matching the single check in
      // internalGetViewDataBinding1, and closes the 116 entries.
      sKeys.put("layout/weight_history_item_0", R.layout.weight_history_item);
    }
  }
}
