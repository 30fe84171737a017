/*
 * Shows reminder rows in a RecyclerView and turns taps on a row into changes on its ReminderData.
 * onBindViewHolder fills the time, the enabled switch, the type label and the weekday picker from
 * the reminder at that position, then chooses the layout state. On a tablet in landscape the day
 * picker is simply shown or hidden; on other devices the row opens and closes with animations. The
 * click handler in ReminderViewHolder changes the reminder and calls notifyItemChanged, which
 * rebinds the row. expandedPosition decides which row is animated on that rebind. The switch and
 * day clicks also notify RemindersChangedListener.
 */
package com.elvodor.foresight.view.dashboard.reminder.adapter;

import android.graphics.Paint;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.elvodor.foresight.dataSource.database.entity.ReminderData;
import com.elvodor.foresight.dataSource.database.entity.ReminderDay;
import com.elvodor.foresight.databinding.ItemReminderListBinding;
import com.elvodor.foresight.utils.AnalyticsTracker;
import com.elvodor.foresight.utils.ForesightTextView;
import com.elvodor.foresight.utils.ForesightUtils;
import com.elvodor.foresight.view.HomeActivity;
import com.elvodor.foresight.view.dashboard.reminder.tabletActivities.EditReminderActivityTablet;
import com.elvodor.foresight.view.dashboard.reminder.view.EditReminderActivity;
import com.elvodor.foresight.view.viewmodel.DrawableResolver;
import com.elvodor.heartadvisor.R;

import java.util.List;

public class RemindersAdapter extends RecyclerView.Adapter<RemindersAdapter.ReminderViewHolder> {

    /**
     * Position of the row whose dropdown or switch was tapped last, or -1 before any such tap. On
     * rebind only this row runs animateHiddenLayout.
     */
    private int expandedPosition = -1;

    private List<ReminderData> reminders;
    private HomeActivity activity;
    private LayoutInflater inflater;
    private RemindersChangedListener listener;
    /**
     * Reassigned from the current adapter position on every click, so it always refers to the row
     * that was tapped last.
     */
    private ReminderData selectedReminder;

    public RemindersAdapter(List<ReminderData> reminders, HomeActivity activity, RemindersChangedListener listener) {
        this.reminders = reminders;
        this.activity = activity;
        this.listener = listener;
        inflater = LayoutInflater.from(activity);
    }

    @Override
    public ReminderViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Each row gets its own DrawableResolver as the icon view model of the data binding. The
        // root view is handed to the holder, which binds its fields by id.
        ItemReminderListBinding binding =  DataBindingUtil.inflate(inflater, R.layout.item_reminder_list, viewGroup, false);
        View view = binding.getRoot();
        binding.setIconViewModel(new DrawableResolver(activity));
        return new ReminderViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ReminderViewHolder reminderViewHolder, final int i) {
        reminderViewHolder.btnEditReminder.setText(ForesightUtils.convertCase(
                activity.getString(R.string.edit_reminder_label),"ALL_WORDS_CAPS"));
        // OR-ing in the underline flag keeps the existing paint flags. Applying it again on each
        // rebind changes nothing.
        reminderViewHolder.btnEditReminder.setPaintFlags(reminderViewHolder.btnEditReminder.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);

        reminderViewHolder.timeTextView.setText(reminders.get(i).getTimeAsString());
        reminderViewHolder.reminderSwitch.setChecked(reminders.get(i).isEnabled());
        // "normal" maps to the general label and "medication" to the medication label, ignoring
        // case. "measure" or a null type maps to the blood pressure label. Any other string leaves
        // the text the recycled view already had.
        if(reminders.get(i).getType() != null && reminders.get(i).getType().equalsIgnoreCase("normal")){
            reminderViewHolder.typeTextView.setText(activity.getString(R.string.reminder_general_label));
        }else if(reminders.get(i).getType() != null && reminders.get(i).getType().equalsIgnoreCase("medication")) {
            reminderViewHolder.typeTextView.setText(activity.getString(R.string.menu_medication));
        }else if(reminders.get(i).getType() != null && reminders.get(i).getType().equalsIgnoreCase("measure")) {
            reminderViewHolder.typeTextView.setText(activity.getString(R.string.reminder_blood_pressure_measurement_label));
        }

        else if(reminders.get(i).getType() == null) {
            reminderViewHolder.typeTextView.setText(activity.getString(R.string.reminder_blood_pressure_measurement_label));
        }

        // updateDayPicker reads every getter of days without a null check, so each reminder bound
        // here must carry a ReminderDay.
        updateDayPicker(reminderViewHolder, reminders.get(i).getDays());

        // In tablet landscape there is no dropdown handling. INVISIBLE rather than GONE keeps the
        // picker's space, so disabled rows keep the same height.
        if (activity.isTablet() && activity.isLandscape()) {
           if(reminders.get(i).isEnabled()){
               reminderViewHolder.dayPickerLayout.setVisibility(View.VISIBLE);
           } else {
               reminderViewHolder.dayPickerLayout.setVisibility(View.INVISIBLE);
           }
        } else {
            // A disabled reminder's dropdown stops taking clicks, so only the switch can open that
            // row.
            reminderViewHolder.dropdown.setClickable(reminders.get(i).isEnabled());

            // Only the row just tapped slides open or closed, following the opened flag that
            // onClick set.
            if (i == expandedPosition) {
                animateHiddenLayout(reminderViewHolder, reminders.get(i).isOpened(), i);
            } else {
                // Every other enabled row is marked opened and shown expanded without the slide
                // animation. A disabled row's visibility is not changed here.
                if (reminders.get(i).isEnabled()) {
                    reminders.get(i).setOpened(true);
                    animateDropdown(reminderViewHolder, reminders.get(i).isOpened(), i);
                }
            }
        }
   }

    /**
     * Sets visibility at once and only rotates the dropdown arrow. Opening plays the rotate-up
     * animation and closing plays rotate-down.
     */
    private void animateDropdown(ReminderViewHolder reminderViewHolder, boolean opened, int position) {
        Animation animOpen = AnimationUtils.loadAnimation(activity, R.anim.drop_down_rotate_down);
        Animation animClose = AnimationUtils.loadAnimation(activity, R.anim.drop_down_rotate_up);

        if (opened) {
            reminderViewHolder.typeTextView.setVisibility(View.VISIBLE);
            reminderViewHolder.hiddenLayout.setVisibility(View.VISIBLE);
            reminderViewHolder.dropdown.startAnimation(animClose);
        } else {
            reminderViewHolder.hiddenLayout.setVisibility(View.GONE);
            reminderViewHolder.typeTextView.setVisibility(View.GONE);
            reminderViewHolder.dropdown.startAnimation(animOpen);
        }
    }

    /**
     * Like animateDropdown, but it also slides the hidden layout open or closed.
     */
    private void animateHiddenLayout(ReminderViewHolder reminderViewHolder, boolean opened, int i) {
        Animation dropDownOpen = AnimationUtils.loadAnimation(activity, R.anim.drop_down_layout_open_animation);
        Animation dropDownClose = AnimationUtils.loadAnimation(activity, R.anim.drop_down_layout_close_animation);
        Animation animOpen = AnimationUtils.loadAnimation(activity, R.anim.drop_down_rotate_down);
        Animation animClose = AnimationUtils.loadAnimation(activity, R.anim.drop_down_rotate_up);

        if (opened) {
            reminderViewHolder.typeTextView.setVisibility(View.VISIBLE);
            reminderViewHolder.hiddenLayout.setVisibility(View.VISIBLE);
            reminderViewHolder.hiddenLayout.startAnimation(dropDownOpen);
            reminderViewHolder.dropdown.startAnimation(animClose);
        } else {
            // On closing, the close animation is started and the layout is set to GONE straight
            // after, within the same call.
            reminderViewHolder.hiddenLayout.startAnimation(dropDownClose);
            reminderViewHolder.dropdown.startAnimation(animOpen);

            reminderViewHolder.hiddenLayout.setVisibility(View.GONE);
            reminderViewHolder.typeTextView.setVisibility(View.GONE);
        }
    }

    /**
     * Styles the seven weekdays from Sunday to Saturday with the value each getter returns.
     */
    private void updateDayPicker(ReminderViewHolder viewHolder, ReminderDay days) {
        styleDay(viewHolder.sundayTextView, viewHolder.sundayLineView, days.getSunday());
        styleDay(viewHolder.mondayTextView, viewHolder.mondayLineView, days.getMonday());
        styleDay(viewHolder.tuesdayTextView, viewHolder.tuesdayLineView, days.getTuesday());
        styleDay(viewHolder.wednesdayTextView, viewHolder.wednesdayLineView, days.getWednesday());
        styleDay(viewHolder.thursdayTextView, viewHolder.thursdayLineView, days.getThursday());
        styleDay(viewHolder.fridayTextView, viewHolder.fridayLineView, days.getFriday());
        styleDay(viewHolder.saturdayTextView, viewHolder.saturdayLineView, days.getSaturday());
    }

    /**
     * Only the value 1 counts as selected and gets the selected colour, bold text and a coloured
     * line. For example, 0 gets the day-off text colour, normal weight and a line in the screen
     * background colour.
     */
    private void styleDay(TextView textView, View line, int value) {
        if(value == 1) {
            textView.setTextColor(ContextCompat.getColor(activity, R.color.selectedDateColor));
            textView.setTypeface(null, Typeface.BOLD);
            line.setBackgroundColor(ContextCompat.getColor(activity, R.color.selectedDateColor));
        } else {
            textView.setTextColor(ContextCompat.getColor(activity, R.color.reminders_day_off_text_color));
            textView.setTypeface(null, Typeface.NORMAL);
            line.setBackgroundColor(ContextCompat.getColor(activity, R.color.daynight_screen_bg));
        }
    }

    // Always shows a fixed number of reminder rows
    @Override
    public int getItemCount() {
        // reminders.get(i) is called for positions 0 to 4, so the list must hold at least five
        // entries.
        return 5;
    }

    /**
     * Fired after the switch or a weekday is toggled. Opening the dropdown or the edit screen does
     * not fire it.
     */
    public interface RemindersChangedListener {
        void onRemindersChanged();
    }

    /**
     * An inner class, so onClick can read reminders and expandedPosition and call
     * notifyItemChanged on the enclosing adapter.
     */
    public class ReminderViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.day_picker_layout)
        LinearLayout dayPickerLayout;

        @BindView(R.id.time_text_view)
        TextView timeTextView;

        @BindView(R.id.reminder_switch)
        @SuppressWarnings("unused")
        SwitchCompat reminderSwitch;

        @BindView(R.id.type_text_view)
        TextView typeTextView;

        @BindView(R.id.edit_reminder)
        ForesightTextView btnEditReminder;

        @BindView(R.id.drop_down)
        @SuppressWarnings("unused")
        ImageButton dropdown;

        @BindView(R.id.hidden_layout)
        RelativeLayout hiddenLayout;

        @BindView(R.id.sunday)
        TextView sundayTextView;

        @BindView(R.id.monday)
        TextView mondayTextView;

        @BindView(R.id.tuesday)
        TextView tuesdayTextView;

        @BindView(R.id.wednesday)
        TextView wednesdayTextView;

        @BindView(R.id.thursday)
        TextView thursdayTextView;

        @BindView(R.id.friday)
        TextView fridayTextView;

        @BindView(R.id.saturday)
        TextView saturdayTextView;

        @BindView(R.id.sunday_line_view)
        View sundayLineView;

        @BindView(R.id.monday_line_view)
        View mondayLineView;

        @BindView(R.id.tuesday_line_view)
        View tuesdayLineView;

        @BindView(R.id.wednesday_line_view)
        View wednesdayLineView;

        @BindView(R.id.thursday_line_view)
        View thursdayLineView;

        @BindView(R.id.friday_line_view)
        View fridayLineView;

        @BindView(R.id.saturday_line_view)
        View saturdayLineView;

        @OnClick ({R.id.reminder_switch,R.id.drop_down,R.id.edit_reminder,
                                R.id.sunday_layout,R.id.monday_layout,
                                R.id.tuesday_layout,R.id.wednesday_layout,
                                R.id.thursday_layout,R.id.friday_layout,
                                R.id.saturday_layout})
         public void onClick(View v) {
            // The position is read at click time and not captured at bind time, so a recycled or
            // moved holder still edits the right reminder.
            selectedReminder = reminders.get(getAdapterPosition());
            switch (v.getId()) {
                case R.id.edit_reminder:
                        AnalyticsTracker.getInstance()
                                .trackScreenEvent(true, "REMINDER", "REMINDER_EDIT_ACTION");

                    // Phones and tablets open different edit screens, and both are given the
                    // reminder and its position.
                    if(activity.isPhone()) {
                        EditReminderActivity.start(activity, selectedReminder, getAdapterPosition());
                    } else {
                        EditReminderActivityTablet.start(activity, selectedReminder, getAdapterPosition());
                    }
                    break;

                // Flips opened and stores this row as expandedPosition. The rebind from
                // notifyItemChanged then plays the slide animation in the new direction.
                case R.id.drop_down:
                    expandedPosition = getAdapterPosition();
                    selectedReminder.setOpened(!selectedReminder.isOpened());
                    RemindersAdapter.this.notifyItemChanged(expandedPosition);
                    break;

                case R.id.reminder_switch:
                        AnalyticsTracker.getInstance().trackScreenEvent(true,
                                "REMINDER", "REMINDER_ON_OFF");

                    selectedReminder.setEnabled(!selectedReminder.isEnabled());
                    // After the toggle, an enabled reminder has its opened flag flipped, and a
                    // disabled one always gets opened = false. For example, a closed, disabled row
                    // that is switched on becomes enabled and opened, so it slides open on rebind;
                    // switching it off again closes it.
                    selectedReminder.setOpened(selectedReminder.isEnabled()? !selectedReminder.isOpened() : selectedReminder.isEnabled());
                    expandedPosition = getAdapterPosition();
                    RemindersAdapter.this.notifyItemChanged(expandedPosition);
                    listener.onRemindersChanged();
                    break;

                case R.id.sunday_layout:
                    AnalyticsTracker.getInstance()
                            .trackScreenEvent(true, "REMINDER", "REMINDER_SUNDAY_ACTION");
                    // The third argument is the weekday index, counting from 0 for Sunday to 6 for
                    // Saturday, as used by ReminderDay.updateValue and getValue.
                    updateDay(sundayTextView, sundayLineView, 0);
                    listener.onRemindersChanged();
                    break;

                case R.id.monday_layout:
                    AnalyticsTracker.getInstance()
                            .trackScreenEvent(true, "REMINDER", "REMINDER_MONDAY_ACTION");
                    updateDay(mondayTextView, mondayLineView, 1);
                    listener.onRemindersChanged();
                    break;

                case R.id.tuesday_layout:
                    AnalyticsTracker.getInstance()
                            .trackScreenEvent(true, "REMINDER", "REMINDER_TUESDAY_ACTION");
                    updateDay(tuesdayTextView, tuesdayLineView, 2);
                    listener.onRemindersChanged();
                    break;

                case R.id.wednesday_layout:
                    AnalyticsTracker.getInstance()
                            .trackScreenEvent(true, "REMINDER", "REMINDER_WEDNESDAY_ACTION");
                    updateDay(wednesdayTextView, wednesdayLineView, 3);
                    listener.onRemindersChanged();
                    break;

                case R.id.thursday_layout:
                    AnalyticsTracker.getInstance()
                            .trackScreenEvent(true, "REMINDER", "REMINDER_THURSDAY_ACTION");
                    updateDay(thursdayTextView, thursdayLineView, 4);
                    listener.onRemindersChanged();
                    break;

                case R.id.friday_layout:
                    AnalyticsTracker.getInstance()
                            .trackScreenEvent(true, "REMINDER", "REMINDER_FRIDAY_ACTION");
                    updateDay(fridayTextView, fridayLineView, 5);
                    listener.onRemindersChanged();
                    break;

                case R.id.saturday_layout:
                    AnalyticsTracker.getInstance()
                            .trackScreenEvent(true, "REMINDER", "REMINDER_SATURDAY_ACTION");
                    updateDay(saturdayTextView, saturdayLineView, 6);
                    listener.onRemindersChanged();
                    break;
            }
        }

        private ReminderViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        /**
         * The style follows whatever value ReminderDay holds after updateValue, read back through
         * getValue, rather than an assumed result. If days is null the tap changes nothing, but
         * the listener is still called.
         */
        private void updateDay(TextView dayTextView, View lineView, int value) {
            selectedReminder = reminders.get(getAdapterPosition());

            if(selectedReminder.getDays()  != null) {
                selectedReminder.getDays().updateValue(value);
                styleDay(dayTextView, lineView, selectedReminder.getDays().getValue(value));
            }
        }
    }
}
