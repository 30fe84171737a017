/*
 * Connects the sleep dashboard's layout to SleepDashboardFragment. The constructor looks up each
 * required view in source, stores it in the fragment's fields, and attaches debounced click
 * listeners that call the fragment's handler methods. Views that only carry a click handler are
 * also kept in this object's own fields so that unbind can remove their listeners. Between
 * construction and unbind the fragment's view fields are non-null. unbind nulls them all, removes
 * every listener, and throws if it is called a second time.
 */
package com.elvodor.foresight.view.dashboard.sleep.view;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elvodor.heartadvisor.R;

/**
 * Binds the sleep dashboard's views and its click handlers. unbind clears them and may run only
 * once.
 */
public class SleepDashboardFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind sets it to null, and that null is how a
   * repeated unbind is detected.
   */
  private SleepDashboardFragment target;

  /**
   * The click-target views are kept here, not only on the fragment, because three of them (the
   * hint views) have no fragment field at all.
   */
  private View arrowView;

  private View autoSleepEditView;

  private View editGoalView;

  private View hintAsleepTimeView;

  private View hintLowMovementView;

  private View hintHighMovementView;

  public SleepDashboardFragment_ViewBinding(final SleepDashboardFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing from source or the view has another
    // type; the quoted text only names the field in that error message. Field and id names differ,
    // for example tvTotalSleepHourValue is bound to tv_start_hr_value, so look up the id here to
    // find a field in the layout.
    target.tvTotalSleepHourValue = Utils.findRequiredViewAsType(source, R.id.tv_start_hr_value, "field 'tvTotalSleepHourValue'", TextView.class);
    target.tvTotalSleepMinuteValue = Utils.findRequiredViewAsType(source, R.id.tv_start_min_value, "field 'tvTotalSleepMinuteValue'", TextView.class);
    target.switchAutoSleep = Utils.findRequiredViewAsType(source, R.id.tb_auto_sleep, "field 'switchAutoSleep'", SwitchCompat.class);
    target.tvTotalSleepMinuteTitle = Utils.findRequiredViewAsType(source, R.id.tv_start_min_title, "field 'tvTotalSleepMinuteTitle'", TextView.class);
    // When one view is both a field and a click target it is found once, then cast, so the same
    // instance gets the field and the listener.
    view = Utils.findRequiredView(source, R.id.edit_goal, "field 'editGoal' and method 'onEditGoalClick'");
    target.editGoal = Utils.castView(view, R.id.edit_goal, "field 'editGoal'", TextView.class);
    editGoalView = view;
    // DebouncingOnClickListener ignores a second click that arrives before the first has been
    // handled, so a quick double tap calls onEditGoalClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onEditGoalClick(clickedView);
      }
    });
    target.tvGoal = Utils.findRequiredViewAsType(source, R.id.tv_goal_value, "field 'tvGoal'", TextView.class);
    target.tvTotalSleepHourTitle = Utils.findRequiredViewAsType(source, R.id.tv_start_hr_title, "field 'tvTotalSleepHourTitle'", TextView.class);
    target.tvStartTime = Utils.findRequiredViewAsType(source, R.id.tv_sleep_start_value, "field 'tvStartTime'", TextView.class);
    target.tvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_end_time_value, "field 'tvEndTime'", TextView.class);
    target.tvSleepAsleepTime = Utils.findRequiredViewAsType(source, R.id.sleep_asleep_time, "field 'tvSleepAsleepTime'", TextView.class);
    target.tvSleepLowMovement = Utils.findRequiredViewAsType(source, R.id.sleep_low_movement, "field 'tvSleepLowMovement'", TextView.class);
    target.tvSleepHighMovement = Utils.findRequiredViewAsType(source, R.id.sleep_high_movement, "field 'tvSleepHighMovement'", TextView.class);
    target.tvAsleepTimeText = Utils.findRequiredViewAsType(source, R.id.asleep_time_txt, "field 'tvAsleepTimeText'", TextView.class);
    // The field is spelled tvHightMovement on the fragment and must stay spelled that way here.
    target.tvHightMovement = Utils.findRequiredViewAsType(source, R.id.high_movement_txt, "field 'tvHightMovement'", TextView.class);
    target.tvLowMovement = Utils.findRequiredViewAsType(source, R.id.low_movement_txt, "field 'tvLowMovement'", TextView.class);
    target.tvAutoSleepHeader = Utils.findRequiredViewAsType(source, R.id.tv_auto_sleep_header, "field 'tvAutoSleepHeader'", TextView.class);
    target.tvAutoSleepValue = Utils.findRequiredViewAsType(source, R.id.tv_auto_sleep_value, "field 'tvAutoSleepValue'", TextView.class);
    target.detailsView = Utils.findRequiredViewAsType(source, R.id.child_view, "field 'detailsView'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.arrow, "field 'btnShowDetailsArrow' and method 'onDetailsArrowClick'");
    target.btnShowDetailsArrow = Utils.castView(view, R.id.arrow, "field 'btnShowDetailsArrow'", ImageView.class);
    arrowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onDetailsArrowClick(clickedView);
      }
    });
    target.tvAutoSleepDesc = Utils.findRequiredViewAsType(source, R.id.tv_auto_sleep_desc, "field 'tvAutoSleepDesc'", TextView.class);
    view = Utils.findRequiredView(source, R.id.auto_sleep_edit, "field 'autoSleepEdit' and method 'onEditAutoSleepClick'");
    target.autoSleepEdit = Utils.castView(view, R.id.auto_sleep_edit, "field 'autoSleepEdit'", TextView.class);
    autoSleepEditView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onEditAutoSleepClick(clickedView);
      }
    });
    // sleepGraphFragment is a FrameLayout used as a container; no Fragment is bound here.
    target.sleepGraphFragment = Utils.findRequiredViewAsType(source, R.id.sleep_graph_fragment, "field 'sleepGraphFragment'", FrameLayout.class);
    target.rlSleepModeDetails = Utils.findRequiredViewAsType(source, R.id.rl_sleep_mode_details, "field 'rlSleepModeDetails'", RelativeLayout.class);
    // Bound only for its click handler: the fragment gets no field for this view, so only
    // hintAsleepTimeView holds it.
    view = Utils.findRequiredView(source, R.id.hint_asleep_time, "method 'onHintAsleepTimeClick'");
    hintAsleepTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onHintAsleepTimeClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.hint_low_movement, "method 'onHintLowMovementClick'");
    hintLowMovementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onHintLowMovementClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.hint_high_movement, "method 'onHintHighMovementClick'");
    hintHighMovementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onHintHighMovementClick(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    SleepDashboardFragment target = this.target;
    // A second unbind, or an unbind after a failed constructor left target set to null, fails fast
    // instead of clearing views twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's fields lets the discarded views be collected while the fragment
    // itself lives on.
    target.tvTotalSleepHourValue = null;
    target.tvTotalSleepMinuteValue = null;
    target.switchAutoSleep = null;
    target.tvTotalSleepMinuteTitle = null;
    target.editGoal = null;
    target.tvGoal = null;
    target.tvTotalSleepHourTitle = null;
    target.tvStartTime = null;
    target.tvEndTime = null;
    target.tvSleepAsleepTime = null;
    target.tvSleepLowMovement = null;
    target.tvSleepHighMovement = null;
    target.tvAsleepTimeText = null;
    target.tvHightMovement = null;
    target.tvLowMovement = null;
    target.tvAutoSleepHeader = null;
    target.tvAutoSleepValue = null;
    target.detailsView = null;
    target.btnShowDetailsArrow = null;
    target.tvAutoSleepDesc = null;
    target.autoSleepEdit = null;
    target.sleepGraphFragment = null;
    target.rlSleepModeDetails = null;

    // Each anonymous listener captures target, so removing it stops the views from keeping the
    // fragment reachable.
    arrowView.setOnClickListener(null);
    arrowView = null;
    autoSleepEditView.setOnClickListener(null);
    autoSleepEditView = null;
    editGoalView.setOnClickListener(null);
    editGoalView = null;
    hintAsleepTimeView.setOnClickListener(null);
    hintAsleepTimeView = null;
    hintLowMovementView.setOnClickListener(null);
    hintLowMovementView = null;
    hintHighMovementView.setOnClickListener(null);
    hintHighMovementView = null;
  }
}
