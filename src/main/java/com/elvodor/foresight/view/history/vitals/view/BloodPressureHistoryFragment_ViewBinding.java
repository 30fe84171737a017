/*
 * Connects a BloodPressureHistoryFragment to the views under a root view, and later disconnects
 * it. The constructor looks up each id and stores the view in the matching field on the target.
 * For each button, arrow and date text it also attaches a listener that calls a target method, and
 * keeps that view in a private field. unbind() nulls the target's view fields, removes every
 * listener that was kept, and drops those references. It can run only once for each binding, and
 * it must run before the views are discarded if the fragment is to stop referring to them.
 */
package com.elvodor.foresight.view.history.vitals.view;

import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.LineChart;
import com.elvodor.foresight.utils.ForesightTextView;
import com.elvodor.heartadvisor.R;

public class BloodPressureHistoryFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value here means unbind has already run.
   */
  private BloodPressureHistoryFragment target;

  /**
   * Each of these View fields holds a view that received a listener, so unbind can detach it
   * later. A field stays null when its id was not found, and unbind then skips it.
   */
  private View rbDailyView;

  private View rbWeeklyView;

  private View rbCustomView;

  private View rbMonthlyView;

  private View rbPressureView;

  private View rbPulseView;

  private View ivRightArrowView;

  private View ivLeftArrowView;

  private View tvStartView;

  private View tvEndView;

  private View btCancelView;

  private View ivCalendarView;

  private View ivExpandView;

  private View ivCollapseView;

  private View rlUnderstandReadingView;

  private View btSetView;

  /**
   * Declared final so the anonymous listeners below can capture target; each listener therefore
   * keeps the fragment reachable for as long as it stays attached to its view.
   */
  public BloodPressureHistoryFragment_ViewBinding(final BloodPressureHistoryFragment target,
      View source) {
    this.target = target;

    View view;
    // findViewById returns null when the layout lacks this id; the null check below then skips the
    // listener, so a layout can omit this button without breaking the binding.
    view = source.findViewById(R.id.rb_daily);
    target.rbDaily = Utils.castView(view, R.id.rb_daily, "field 'rbDaily'", RadioButton.class);
    if (view != null) {
      rbDailyView = view;
      ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton p0, boolean p1) {
          // p1 is the new checked state, so the target is called both when this button becomes
          // checked and when it loses its check; onCheckedDaily must look at the flag rather than
          // treat every call as a selection.
          target.onCheckedDaily(p1);
        }
      });
    }
    view = source.findViewById(R.id.rb_weekly);
    target.rbWeekly = Utils.castView(view, R.id.rb_weekly, "field 'rbWeekly'", RadioButton.class);
    if (view != null) {
      rbWeeklyView = view;
      ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton p0, boolean p1) {
          target.onCheckedWeekly(p1);
        }
      });
    }
    view = source.findViewById(R.id.rb_custom);
    target.rbCustom = Utils.castView(view, R.id.rb_custom, "field 'rbCustom'", RadioButton.class);
    if (view != null) {
      rbCustomView = view;
      ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton p0, boolean p1) {
          target.onCheckedCustom(p1);
        }
      });
    }
    // An optional lookup: if the layout has no such id, the field is left null instead of an error
    // being raised, so the fragment must null-check it before use.
    target.rgTopSelection = Utils.findOptionalViewAsType(source, R.id.rg_top_selection, "field 'rgTopSelection'", RadioGroup.class);
    view = source.findViewById(R.id.rb_monthly);
    target.rbMonthly = Utils.castView(view, R.id.rb_monthly, "field 'rbMonthly'", RadioButton.class);
    if (view != null) {
      rbMonthlyView = view;
      ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton p0, boolean p1) {
          target.onCheckedMonthly(p1);
        }
      });
    }
    // The layout id rb_pressue and the field rbPressure are separate names; renaming the id in the
    // layout requires changing it here as well.
    view = source.findViewById(R.id.rb_pressue);
    target.rbPressure = Utils.castView(view, R.id.rb_pressue, "field 'rbPressure'", RadioButton.class);
    if (view != null) {
      rbPressureView = view;
      ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton p0, boolean p1) {
          target.onCheckedPressure(p1);
        }
      });
    }
    view = source.findViewById(R.id.rb_pulse);
    target.rbPulse = Utils.castView(view, R.id.rb_pulse, "field 'rbPulse'", RadioButton.class);
    if (view != null) {
      rbPulseView = view;
      ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton p0, boolean p1) {
          target.onCheckedPulse(p1);
        }
      });
    }
    // The list view is optional too, so code that sets its adapter has to allow for a null field.
    target.rvBloodPressure = Utils.findOptionalViewAsType(source, R.id.rv_blood_pressure, "field 'rvBloodPressure'", RecyclerView.class);
    view = source.findViewById(R.id.iv_right_arrow);
    target.ivRightArrow = Utils.castView(view, R.id.iv_right_arrow, "field 'ivRightArrow'", ImageView.class);
    if (view != null) {
      ivRightArrowView = view;
      // DebouncingOnClickListener filters out rapid repeat clicks before calling doClick, so a
      // quick double tap on the arrow moves forward only once.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClickNext();
        }
      });
    }
    view = source.findViewById(R.id.iv_left_arrow);
    target.ivLeftArrow = Utils.castView(view, R.id.iv_left_arrow, "field 'ivLeftArrow'", ImageView.class);
    if (view != null) {
      ivLeftArrowView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          // The left arrow mirrors the right one and steps to the previous period.
          target.onClickPrevious();
        }
      });
    }
    target.tvDate = Utils.findOptionalViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.llContainer = Utils.findOptionalViewAsType(source, R.id.ll_container, "field 'llContainer'", LinearLayout.class);
    target.llCustom = Utils.findOptionalViewAsType(source, R.id.ll_custom, "field 'llCustom'", LinearLayout.class);
    view = source.findViewById(R.id.tv_start);
    target.tvStart = Utils.castView(view, R.id.tv_start, "field 'tvStart'", TextView.class);
    if (view != null) {
      tvStartView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClickStartButton();
        }
      });
    }
    // The id tv_end_date fills the field tvEnd; the same id is also used by
    // CustomDateSelectorFragment's layout.
    view = source.findViewById(R.id.tv_end_date);
    target.tvEnd = Utils.castView(view, R.id.tv_end_date, "field 'tvEnd'", TextView.class);
    if (view != null) {
      tvEndView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClickEndButton();
        }
      });
    }
    target.errorTv = Utils.findOptionalViewAsType(source, R.id.error_tv, "field 'errorTv'", ForesightTextView.class);
    view = source.findViewById(R.id.bt_cancel);
    target.btCancel = Utils.castView(view, R.id.bt_cancel, "field 'btCancel'", Button.class);
    if (view != null) {
      btCancelView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onCancelClick();
        }
      });
    }
    view = source.findViewById(R.id.iv_calendar);
    target.ivCalendar = Utils.castView(view, R.id.iv_calendar, "field 'ivCalendar'", ImageView.class);
    if (view != null) {
      ivCalendarView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClickCalendar();
        }
      });
    }
    // The chart is looked up under the id graph; a layout without it leaves chart null.
    target.chart = Utils.findOptionalViewAsType(source, R.id.graph, "field 'chart'", LineChart.class);
    target.tvEmptyView = Utils.findOptionalViewAsType(source, R.id.tv_empty_view, "field 'tvEmptyView'", TextView.class);
    target.tvEmptyViewHeader = Utils.findOptionalViewAsType(source, R.id.tv_empty_view_header, "field 'tvEmptyViewHeader'", TextView.class);
    // flGraph is typed as RelativeLayout, so the view with this id must be a RelativeLayout or a
    // subclass of it, or the cast fails.
    target.flGraph = Utils.findOptionalViewAsType(source, R.id.fl_graph_section_container, "field 'flGraph'", RelativeLayout.class);
    view = source.findViewById(R.id.iv_expand);
    target.ivExpand = Utils.castView(view, R.id.iv_expand, "field 'ivExpand'", ImageView.class);
    if (view != null) {
      ivExpandView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.expandButtonClick();
        }
      });
    }
    view = source.findViewById(R.id.iv_collapse);
    target.ivCollapse = Utils.castView(view, R.id.iv_collapse, "field 'ivCollapse'", ImageView.class);
    if (view != null) {
      ivCollapseView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.collapseButtonClick();
        }
      });
    }
    target.rlGraphContainer = Utils.findOptionalViewAsType(source, R.id.rl_graph_container, "field 'rlGraphContainer'", RelativeLayout.class);
    // Clicking the understand-reading row opens the reading explanation.
    view = source.findViewById(R.id.understand_reading_ll);
    // castView checks the view's class against RelativeLayout, so changing this row to another
    // layout type in the XML also requires changing the field type.
    target.rlUnderstandReading = Utils.castView(view, R.id.understand_reading_ll, "field 'rlUnderstandReading'", RelativeLayout.class);
    if (view != null) {
      rlUnderstandReadingView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.showUnderstandReadingView();
        }
      });
    }
    target.llGraphSectionContainer = Utils.findOptionalViewAsType(source, R.id.ll_graph_section_container, "field 'llGraphSectionContainer'", LinearLayout.class);
    target.rlEmptyTextContainer = Utils.findOptionalViewAsType(source, R.id.rl_empty_graph_view, "field 'rlEmptyTextContainer'", RelativeLayout.class);
    // These two labels are the only required lookups in this binding, and findRequiredViewAsType
    // throws when the id is missing, so every layout bound here must contain both of them.
    target.tvStartDateLabel = Utils.findRequiredViewAsType(source, R.id.tv_start_date_label, "field 'tvStartDateLabel'", TextView.class);
    target.tvEndDateLabel = Utils.findRequiredViewAsType(source, R.id.tv_end_date_label, "field 'tvEndDateLabel'", TextView.class);
    // bt_set gets a click handler but fills no target field, so its view type is never checked and
    // unbind has no field to clear for it.
    view = source.findViewById(R.id.bt_set);
    if (view != null) {
      btSetView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          // Forwards Set taps to the fragment; like every other handler here, it runs only if the
          // button exists in the layout.
          target.onClickSetButton();
        }
      });
    }
  }

  @Override
  public void unbind() {
    BloodPressureHistoryFragment target = this.target;
    // A second call throws, which exposes a double unbind instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binding's reference is cleared first, so later calls fail the check above even though
    // the fields below are still being reset.
    this.target = null;

    // Nulling the view fields stops the fragment from holding on to the view hierarchy once that
    // hierarchy is gone.
    target.rbDaily = null;
    target.rbWeekly = null;
    target.rbCustom = null;
    target.rgTopSelection = null;
    target.rbMonthly = null;
    target.rbPressure = null;
    target.rbPulse = null;
    target.rvBloodPressure = null;
    target.ivRightArrow = null;
    target.ivLeftArrow = null;
    target.tvDate = null;
    target.llContainer = null;
    target.llCustom = null;
    target.tvStart = null;
    target.tvEnd = null;
    target.errorTv = null;
    target.btCancel = null;
    target.ivCalendar = null;
    target.chart = null;
    target.tvEmptyView = null;
    target.tvEmptyViewHeader = null;
    target.flGraph = null;
    target.ivExpand = null;
    target.ivCollapse = null;
    target.rlGraphContainer = null;
    target.rlUnderstandReading = null;
    target.llGraphSectionContainer = null;
    target.rlEmptyTextContainer = null;
    target.tvStartDateLabel = null;
    target.tvEndDateLabel = null;

    // Removing each listener breaks the link from the view to the fragment that the anonymous
    // listener created; the check skips views that were never found.
    if (rbDailyView != null) {
      ((CompoundButton) rbDailyView).setOnCheckedChangeListener(null);
      rbDailyView = null;
    }
    if (rbWeeklyView != null) {
      ((CompoundButton) rbWeeklyView).setOnCheckedChangeListener(null);
      rbWeeklyView = null;
    }
    if (rbCustomView != null) {
      ((CompoundButton) rbCustomView).setOnCheckedChangeListener(null);
      rbCustomView = null;
    }
    if (rbMonthlyView != null) {
      ((CompoundButton) rbMonthlyView).setOnCheckedChangeListener(null);
      rbMonthlyView = null;
    }
    if (rbPressureView != null) {
      ((CompoundButton) rbPressureView).setOnCheckedChangeListener(null);
      rbPressureView = null;
    }
    if (rbPulseView != null) {
      ((CompoundButton) rbPulseView).setOnCheckedChangeListener(null);
      rbPulseView = null;
    }
    // Click listeners are removed in the same way, and each stored view is dropped afterwards.
    if (ivRightArrowView != null) {
      ivRightArrowView.setOnClickListener(null);
      ivRightArrowView = null;
    }
    if (ivLeftArrowView != null) {
      ivLeftArrowView.setOnClickListener(null);
      ivLeftArrowView = null;
    }
    if (tvStartView != null) {
      tvStartView.setOnClickListener(null);
      tvStartView = null;
    }
    if (tvEndView != null) {
      tvEndView.setOnClickListener(null);
      tvEndView = null;
    }
    if (btCancelView != null) {
      btCancelView.setOnClickListener(null);
      btCancelView = null;
    }
    if (ivCalendarView != null) {
      ivCalendarView.setOnClickListener(null);
      ivCalendarView = null;
    }
    if (ivExpandView != null) {
      ivExpandView.setOnClickListener(null);
      ivExpandView = null;
    }
    if (ivCollapseView != null) {
      ivCollapseView.setOnClickListener(null);
      ivCollapseView = null;
    }
    if (rlUnderstandReadingView != null) {
      rlUnderstandReadingView.setOnClickListener(null);
      rlUnderstandReadingView = null;
    }
    // The Set button's listener is removed here even though no target field was bound for it.
    if (btSetView != null) {
      btSetView.setOnClickListener(null);
      btSetView = null;
    }
  }
}
