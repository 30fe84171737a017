/*
 * Wires a date-filter fragment's views and click handlers to an inflated layout and undoes that
 * wiring in unbind. The constructor stores each view on the target and, for the clickable ones,
 * also keeps the view in a field of its own and attaches a listener that calls the matching target
 * method. The weight and muscle-fat radio buttons and their group may be absent, so they are
 * looked up without failing and get listeners only when found. unbind clears the target's fields
 * first, then detaches listeners through the kept views, and may run only once.
 */
package com.elvodor.foresight.view.history.sleep.view;

import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elvodor.heartadvisor.R;

public class HistoryDateFilterFragment_ViewBinding implements Unbinder {
  private HistoryDateFilterFragment target;

  /**
   * Kept so unbind can detach listeners after the target's fields are cleared; setDateView has no
   * target field at all.
   */
  private View startDateView;
  private View endDateView;
  private View leftArrowView;
  private View rightArrowView;
  private View calendarView;
  private View cancelView;
  private View weightView;
  private View muscleFatView;
  private View setDateView;

  public HistoryDateFilterFragment_ViewBinding(final HistoryDateFilterFragment target, View source) {
    this.target = target;

    // Required lookups throw if the id is missing or the view is of the wrong type.
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.rg_date_filter, "field 'radioGroup'", RadioGroup.class);
    target.customDateContainer = Utils.findRequiredViewAsType(source, R.id.ll_custom, "field 'customDateContainer'", LinearLayout.class);
    target.dateNavContainer = Utils.findRequiredViewAsType(source, R.id.rl_date_nav_container, "field 'dateNavContainer'", RelativeLayout.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    // Reused for each clickable view: found once, cast into the target field, kept, then given its
    // listener.
    View view;
    view = Utils.findRequiredView(source, R.id.custom_start_date, "field 'startDate' and method 'onCustomStartDateClick'");
    target.startDate = Utils.castView(view, R.id.custom_start_date, "field 'startDate'", TextView.class);
    startDateView = view;
    // DebouncingOnClickListener ignores further clicks, on this or any other debounced view, until
    // the main thread runs its posted re-enable, so a fast double tap calls onCustomStartDateClick
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCustomStartDateClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.custom_end_date, "field 'endDate' and method 'onCustomEndDateClick'");
    target.endDate = Utils.castView(view, R.id.custom_end_date, "field 'endDate'", TextView.class);
    endDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCustomEndDateClick(p0);
      }
    });
    target.tvStartDate = Utils.findRequiredViewAsType(source, R.id.tv_start_date_label, "field 'tvStartDate'", TextView.class);
    target.tvEndDate = Utils.findRequiredViewAsType(source, R.id.tv_end_date_label, "field 'tvEndDate'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_left_arrow, "field 'ivLeftArrow' and method 'onLeftArrowNavClick'");
    target.ivLeftArrow = Utils.castView(view, R.id.iv_left_arrow, "field 'ivLeftArrow'", ImageView.class);
    leftArrowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLeftArrowNavClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_right_arrow, "field 'ivRightArrow' and method 'onRightArrowNavClick'");
    target.ivRightArrow = Utils.castView(view, R.id.iv_right_arrow, "field 'ivRightArrow'", ImageView.class);
    rightArrowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRightArrowNavClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_calendar, "field 'ivCalendar' and method 'onCustomDateCalendarClick'");
    target.ivCalendar = Utils.castView(view, R.id.iv_calendar, "field 'ivCalendar'", ImageView.class);
    calendarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCustomDateCalendarClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cancel_custom_date, "field 'cancelCustomDate' and method 'onCustomDateCancelClick'");
    target.cancelCustomDate = Utils.castView(view, R.id.cancel_custom_date, "field 'cancelCustomDate'", Button.class);
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCustomDateCancelClick(p0);
      }
    });
    // Optional lookup: a layout without rg_wt_muscle_fat leaves the field null instead of
    // throwing.
    target.radioGroupWtMuscleDat = Utils.findOptionalViewAsType(source, R.id.rg_wt_muscle_fat, "field 'radioGroupWtMuscleDat'", RadioGroup.class);
    // Plain findViewById, so a layout without rb_weight leaves view null and no listener is
    // attached.
    view = source.findViewById(R.id.rb_weight);
    target.rbWeight = Utils.castView(view, R.id.rb_weight, "field 'rbWeight'", RadioButton.class);
    if (view != null) {
      weightView = view;
      ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton p0, boolean p1) {
          // Passes only the new checked state; the button argument is dropped.
          target.onCheckedWeight(p1);
        }
      });
    }
    // Same optional pattern as rb_weight; a check change calls onCheckedMuscleFat with the new
    // state.
    view = source.findViewById(R.id.rb_muscle_fat);
    target.rbMuscleFat = Utils.castView(view, R.id.rb_muscle_fat, "field 'rbMuscleFat'", RadioButton.class);
    if (view != null) {
      muscleFatView = view;
      ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton p0, boolean p1) {
          target.onCheckedMuscleFat(p1);
        }
      });
    }
    // Bound only for its click; the target has no field for this view.
    view = Utils.findRequiredView(source, R.id.set_custom_date, "method 'onSetCustomDateClick'");
    setDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSetCustomDateClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    HistoryDateFilterFragment target = this.target;
    // Throws on a second call because target is cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.radioGroup = null;
    target.customDateContainer = null;
    target.dateNavContainer = null;
    target.tvDate = null;
    target.startDate = null;
    target.endDate = null;
    target.tvStartDate = null;
    target.tvEndDate = null;
    target.ivLeftArrow = null;
    target.ivRightArrow = null;
    target.ivCalendar = null;
    target.cancelCustomDate = null;
    target.radioGroupWtMuscleDat = null;
    target.rbWeight = null;
    target.rbMuscleFat = null;

    // Listeners come off through the kept views, since the target's own fields were nulled above.
    startDateView.setOnClickListener(null);
    startDateView = null;
    endDateView.setOnClickListener(null);
    endDateView = null;
    leftArrowView.setOnClickListener(null);
    leftArrowView = null;
    rightArrowView.setOnClickListener(null);
    rightArrowView = null;
    calendarView.setOnClickListener(null);
    calendarView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
    // These null checks match the optional lookups: these two views may never have been found.
    if (weightView != null) {
      ((CompoundButton) weightView).setOnCheckedChangeListener(null);
      weightView = null;
    }
    if (muscleFatView != null) {
      ((CompoundButton) muscleFatView).setOnCheckedChangeListener(null);
      muscleFatView = null;
    }
    // This view was a required lookup, so on a first unbind it is non-null here, unlike the two
    // optional buttons.
    setDateView.setOnClickListener(null);
    setDateView = null;
  }
}
