/*
 * Binds a reminder row's views into the fields of a RemindersAdapter.ReminderViewHolder and sends
 * clicks on the switch, the dropdown, the edit link and the seven day layouts to the holder's
 * single onClick. The constructor looks up each view by id in the source view and keeps the
 * clickable ones in its own fields. unbind later uses those fields to detach the listeners and
 * clear the holder's fields. unbind may run only once per binding.
 */
package com.elvodor.foresight.view.dashboard.reminder.adapter;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elvodor.foresight.utils.ForesightTextView;
import com.elvodor.heartadvisor.R;

public class RemindersAdapter$ReminderViewHolder_ViewBinding implements Unbinder {
  /**
   * Set back to null by unbind, and that null is how a second unbind call is detected.
   */
  private RemindersAdapter.ReminderViewHolder target;

  /**
   * The clickable views are kept here only so unbind can remove their listeners. The seven day
   * layouts have no matching field on the holder.
   */
  private View reminderSwitchView;

  private View dropdownView;

  private View editReminderView;

  private View sundayLayoutView;

  private View mondayLayoutView;

  private View tuesdayLayoutView;

  private View wednesdayLayoutView;

  private View thursdayLayoutView;

  private View fridayLayoutView;

  private View saturdayLayoutView;

  public RemindersAdapter$ReminderViewHolder_ViewBinding(RemindersAdapter.ReminderViewHolder target, View source) {
    this.target = target;

    View view;
    // Each findRequired call fails with an exception if the id is not in source or the view has
    // the wrong type, so every id used here must exist in the row layout. The quoted string names
    // the field only for that error message.
    target.dayPickerLayout = Utils.findRequiredViewAsType(source, R.id.day_picker_layout, "field 'dayPickerLayout'", LinearLayout.class);
    target.timeTextView = Utils.findRequiredViewAsType(source, R.id.time_text_view, "field 'timeTextView'", TextView.class);
    // The switch is found once as a plain View and then cast for the field. The same instance both
    // fills reminderSwitch and carries the click listener.
    view = Utils.findRequiredView(source, R.id.reminder_switch, "field 'reminderSwitch' and method 'onClick'");
    target.reminderSwitch = Utils.castView(view, R.id.reminder_switch, "field 'reminderSwitch'", SwitchCompat.class);
    reminderSwitchView = view;
    // DebouncingOnClickListener ignores repeat clicks that arrive in quick succession, so a burst
    // of taps reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every bound view calls the same onClick, which tells the views apart by their id.
        target.onClick(v);
      }
    });
    target.typeTextView = Utils.findRequiredViewAsType(source, R.id.type_text_view, "field 'typeTextView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.drop_down, "field 'dropdown' and method 'onClick'");
    target.dropdown = Utils.castView(view, R.id.drop_down, "field 'dropdown'", ImageButton.class);
    dropdownView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.hiddenLayout = Utils.findRequiredViewAsType(source, R.id.hidden_layout, "field 'hiddenLayout'", RelativeLayout.class);
    target.sundayTextView = Utils.findRequiredViewAsType(source, R.id.sunday, "field 'sundayTextView'", TextView.class);
    target.mondayTextView = Utils.findRequiredViewAsType(source, R.id.monday, "field 'mondayTextView'", TextView.class);
    target.tuesdayTextView = Utils.findRequiredViewAsType(source, R.id.tuesday, "field 'tuesdayTextView'", TextView.class);
    target.wednesdayTextView = Utils.findRequiredViewAsType(source, R.id.wednesday, "field 'wednesdayTextView'", TextView.class);
    target.thursdayTextView = Utils.findRequiredViewAsType(source, R.id.thursday, "field 'thursdayTextView'", TextView.class);
    target.fridayTextView = Utils.findRequiredViewAsType(source, R.id.friday, "field 'fridayTextView'", TextView.class);
    target.saturdayTextView = Utils.findRequiredViewAsType(source, R.id.saturday, "field 'saturdayTextView'", TextView.class);
    // Line views are bound as plain View because the adapter only changes their background colour.
    target.sundayLineView = Utils.findRequiredView(source, R.id.sunday_line_view, "field 'sundayLineView'");
    target.mondayLineView = Utils.findRequiredView(source, R.id.monday_line_view, "field 'mondayLineView'");
    target.tuesdayLineView = Utils.findRequiredView(source, R.id.tuesday_line_view, "field 'tuesdayLineView'");
    target.wednesdayLineView = Utils.findRequiredView(source, R.id.wednesday_line_view, "field 'wednesdayLineView'");
    target.thursdayLineView = Utils.findRequiredView(source, R.id.thursday_line_view, "field 'thursdayLineView'");
    target.fridayLineView = Utils.findRequiredView(source, R.id.friday_line_view, "field 'fridayLineView'");
    target.saturdayLineView = Utils.findRequiredView(source, R.id.saturday_line_view, "field 'saturdayLineView'");
    view = Utils.findRequiredView(source, R.id.edit_reminder, "field 'btnEditReminder' and method 'onClick'");
    target.btnEditReminder = Utils.castView(view, R.id.edit_reminder, "field 'btnEditReminder'", ForesightTextView.class);
    editReminderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Day layouts are looked up only to attach a listener, so the description names a method and
    // no field.
    view = Utils.findRequiredView(source, R.id.sunday_layout, "method 'onClick'");
    sundayLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.monday_layout, "method 'onClick'");
    mondayLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tuesday_layout, "method 'onClick'");
    tuesdayLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.wednesday_layout, "method 'onClick'");
    wednesdayLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.thursday_layout, "method 'onClick'");
    thursdayLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.friday_layout, "method 'onClick'");
    fridayLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.saturday_layout, "method 'onClick'");
    saturdayLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  /**
   * Clears the holder's fields first, then detaches each stored listener and drops the stored
   * view. A second call throws because target is already null.
   */
  @Override
  public void unbind() {
    RemindersAdapter.ReminderViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dayPickerLayout = null;
    target.timeTextView = null;
    target.reminderSwitch = null;
    target.typeTextView = null;
    target.dropdown = null;
    target.hiddenLayout = null;
    target.sundayTextView = null;
    target.mondayTextView = null;
    target.tuesdayTextView = null;
    target.wednesdayTextView = null;
    target.thursdayTextView = null;
    target.fridayTextView = null;
    target.saturdayTextView = null;
    target.sundayLineView = null;
    target.mondayLineView = null;
    target.tuesdayLineView = null;
    target.wednesdayLineView = null;
    target.thursdayLineView = null;
    target.fridayLineView = null;
    target.saturdayLineView = null;
    target.btnEditReminder = null;

    // Removing a listener also releases the anonymous listener object, which holds a reference to
    // the holder through target.
    reminderSwitchView.setOnClickListener(null);
    reminderSwitchView = null;
    dropdownView.setOnClickListener(null);
    dropdownView = null;
    editReminderView.setOnClickListener(null);
    editReminderView = null;
    sundayLayoutView.setOnClickListener(null);
    sundayLayoutView = null;
    mondayLayoutView.setOnClickListener(null);
    mondayLayoutView = null;
    tuesdayLayoutView.setOnClickListener(null);
    tuesdayLayoutView = null;
    wednesdayLayoutView.setOnClickListener(null);
    wednesdayLayoutView = null;
    thursdayLayoutView.setOnClickListener(null);
    thursdayLayoutView = null;
    fridayLayoutView.setOnClickListener(null);
    fridayLayoutView = null;
    saturdayLayoutView.setOnClickListener(null);
    saturdayLayoutView = null;
  }
}
