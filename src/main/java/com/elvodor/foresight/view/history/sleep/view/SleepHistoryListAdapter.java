/*
 * Feeds a RecyclerView with one row per SleepData record on the sleep history screen; each row can
 * be swiped and expanded. Rows are inflated through data binding and their views are wired by
 * ButterKnife in ViewHolder. bindViewHolder then fills in the date, start and end times, total
 * sleep, efficiency against maxSleepTime and three motion-level durations. Expansion is tracked
 * per row in expandedStates, which lines up with sleepDataList by index. The start date of the row
 * whose swipe is open is kept in the fragment's view model, where -1 means no row is open. When a
 * swiped row's delete is tapped, a confirm dialog appears with this adapter as its callback, and
 * onOkClick asks the fragment to delete the record with the stored start date.
 */
package com.elvodor.foresight.view.history.sleep.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.daimajia.swipe.SwipeLayout;
import com.daimajia.swipe.adapters.RecyclerSwipeAdapter;
import com.daimajia.swipe.b.b_2;
import com.elvodor.foresight.commons.AppMessageDialogFragment;
import com.elvodor.foresight.commons.AppOkCancelDialogFragment;
import com.elvodor.foresight.commons.DateHelper;
import com.elvodor.foresight.dataSource.DataManager;
import com.elvodor.foresight.dataSource.database.realm.SleepData;
import com.elvodor.foresight.databinding.SleepHistoryItemBinding;
import com.elvodor.foresight.utils.ForesightUtils;
import com.elvodor.foresight.utils.AnalyticsTracker;
import com.elvodor.foresight.view.AppMessagePopUpDialogFragment;
import com.elvodor.foresight.view.HomeActivity;
import com.elvodor.foresight.view.history.vitals.helper.ReminderDataLoader;
import com.elvodor.foresight.view.viewmodel.DrawableResolver;
import com.elvodor.heartadvisor.R;

import java.util.ArrayList;
import java.util.List;

/**
 * This class implements an adapter for the {@link androidx.recyclerview.widget.RecyclerView} for displaying sleep data list
 */
public class SleepHistoryListAdapter extends RecyclerSwipeAdapter<RecyclerView.ViewHolder> implements AppOkCancelDialogFragment.DialogCallback
{
    /**
     * Set from the parent view in inflateViewHolder, not in the constructor. Every formatter and
     * dialog reads it, and several cast it to AppCompatActivity, Activity or HomeActivity, so the
     * list has to live inside such an activity.
     */
    private Context context;
    /**
     * Holds one flag per row, matched to sleepDataList by index; true means the row's detail child
     * view is shown. The whole list is rebuilt with every flag false whenever its size stops
     * matching the data list.
     */
    private List<Boolean> expandedStates;

    private final List<SleepData> sleepDataList;
    private SleepHistoryFragment fragment;

    /**
     * Created together with this adapter. bindViewHolder passes it every row, and onStartOpen
     * passes it each layout that starts to open.
     */
    private b_2 swipeItemManager;
    private AppOkCancelDialogFragment deleteDialog;

    /**
     * The reference duration for efficiency. While it is 0, formatEfficiency shows the empty value
     * for every row.
     */
    private float maxSleepTime = 0;

    /**
     * Construct the SleepHistoryListAdapter
     *
     * @param sleepDataList the list of sleep data to be displayed in the list
     * @param maxSleepTime  the max sleep time used for the sleep efficiency
     * @param fragment      the fragment showing the list
     */
    public SleepHistoryListAdapter(List<SleepData> sleepDataList, float maxSleepTime, SleepHistoryFragment fragment)
    {
        this.sleepDataList = sleepDataList;
        // Every row starts collapsed. The list passed in must not be null, because its size is
        // read here.
        initExpandedStates(this.sleepDataList.size());
        this.maxSleepTime = maxSleepTime;

        this.fragment = fragment;
        this.swipeItemManager = new b_2(this);

        // -1 marks that no swipe is open, so an open row remembered in the view model from an
        // earlier adapter is dropped.
        this.fragment.getViewModel().setSwipedStartDate(-1L);
    }

    // Adapter callbacks delegating to the typed holder methods
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position)
    {
        // The cast holds because onCreateViewHolder only ever returns this adapter's ViewHolder.
        bindViewHolder((ViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        return inflateViewHolder(parent, viewType);
    }

    /**
     * Replaces the list rather than resizing it, so each call collapses every row.
     */
    private void initExpandedStates(int mSize)
    {
        expandedStates = new ArrayList<>();
        for (int i = 0; i < mSize; i++)
        {
            expandedStates.add(false);
        }
    }

    public ViewHolder inflateViewHolder(ViewGroup parent, int viewType)
    {
        // The context is stored here because the constructor does not receive one. Every later
        // bind, click handler and dialog uses this value.
        this.context = parent.getContext();
        //Inflate view and setup viewbinding
        SleepHistoryItemBinding historyItemBinding = DataBindingUtil.inflate(LayoutInflater.from(this.context), R.layout.sleep_history_item, parent, false);
        //init viewModel
        historyItemBinding.setIconViewModel(new DrawableResolver(this.context));

        View itemView = historyItemBinding.getRoot();

        return new ViewHolder(itemView);
    }

    public void bindViewHolder(ViewHolder viewHolder, final int position)
    {
        final SleepData sleepData = this.sleepDataList.get(position);
        viewHolder.tvAsleepTimeText.setText(ForesightUtils.appendColon(this.context.getString(R.string.sleep_states_asleep_text)));
        viewHolder.tvLowMovement.setText(ForesightUtils.appendColon(this.context.getString(R.string.sleep_states_low_movement_text)));
        viewHolder.tvHighMovement.setText(ForesightUtils.appendColon(this.context.getString(R.string.sleep_states_high_movement_text)));
        // The date line is taken from the end date, so the row is labelled with the day the sleep
        // ended.
        viewHolder.tvDate.setText(formatDate(sleepData.getEndDate(), sleepData.getTimeZone()));
        viewHolder.tvTotalSleep.setText(formatTotalSleep(sleepData.getTotalSleepTime()));
        // The formatted time is split at its spaces. A 12-hour "10:30 PM" gives {"10:30", "PM"}
        // and fills both views, while a 24-hour "22:30" gives one part and the meridiem view is
        // hidden. A zero start date gives a single empty-value part.
        String[] startTimes = formatStartEndTime(sleepData.getStartDate(), sleepData.getTimeZone());
        if (startTimes.length > 0)
            viewHolder.tvStartTime.setText(startTimes[0]);
        else
            viewHolder.tvStartTime.setText(this.context.getString(R.string.def_empty_value));

        if (startTimes.length > 1)
        {
            viewHolder.tvStartTimeMeridiem.setVisibility(View.VISIBLE);
            viewHolder.tvStartTimeMeridiem.setText(startTimes[1]);
        }
        else
            viewHolder.tvStartTimeMeridiem.setVisibility(View.GONE);

        String[] endTimes = formatStartEndTime(sleepData.getEndDate(), sleepData.getTimeZone());
        if (endTimes.length > 0)
            viewHolder.tvEndTime.setText(endTimes[0]);
        else
            viewHolder.tvEndTime.setText(this.context.getString(R.string.def_empty_value));

        if (endTimes.length > 1)
        {
            viewHolder.tvEndTimeMeridiem.setVisibility(View.VISIBLE);
            viewHolder.tvEndTimeMeridiem.setText(endTimes[1]);
        }
        else
            viewHolder.tvEndTimeMeridiem.setVisibility(View.GONE);

        // Only records with a start date can be swiped. This matches the zero check in
        // showDeleteConfirmDialog, because deletion is keyed on that start date.
        viewHolder.sleepSwipeLayout.setSwipeEnabled(sleepData.getStartDate() != 0);
        // The lambda captures this row's record, and a recycled holder gets a new listener that
        // replaces the old one on every bind.
        viewHolder.rlDelete.setOnClickListener(v -> {
            onDeleteClicked(sleepData, v);
        });

        //manage swipe item
        this.swipeItemManager.a(viewHolder.itemView, position);
        // Reopens the row that was swiped open before a rebind, for example after
        // notifyDataSetChanged, by matching start dates. The open is posted 50 ms later and
        // happens only if the layout reports itself activated at that moment.
        if (fragment.getViewModel().getSwipedStartDate() == sleepData.getStartDate())
        {
            viewHolder.sleepSwipeLayout.postDelayed(new Runnable() {
                @Override
                public void run()
                {
                    if (viewHolder.sleepSwipeLayout.isActivated())
                    {
                        viewHolder.sleepSwipeLayout.open(true);
                    }

                }
            }, 50);
        }
        viewHolder.sleepSwipeLayout.addSwipeListener(new SwipeLayout.SwipeListener()
        {
            @Override
            public void onHandRelease(SwipeLayout layout, float leftOffset, float topOffset)
            {

            }

            @Override
            public void onOpen(SwipeLayout layout)
            {
                // Records which record is open. onOkClick later deletes by this value, so the
                // delete button acts on the row that is open.
                SleepHistoryListAdapter.this.fragment.getViewModel().setSwipedStartDate(sleepData.getStartDate());
            }

            @Override
            public void onUpdate(SwipeLayout layout, int clickToClose, int clickToOpen)
            {

            }

            @Override
            public void onStartClose(SwipeLayout layout)
            {

            }

            @Override
            public void onClose(SwipeLayout layout)
            {
                // Resetting to -1 means no row is reopened on the next rebind, and onOkClick would
                // then pass -1.
                SleepHistoryListAdapter.this.fragment.getViewModel().setSwipedStartDate(-1L);
            }

            @Override
            public void onStartOpen(SwipeLayout layout)
            {
                SleepHistoryListAdapter.this.swipeItemManager.a(layout);
            }
        });

        // Efficiency depends on maxSleepTime, which is why setMaxSleepTime rebinds every row.
        viewHolder.tvEfficiency.setText(formatEfficiency(sleepData.getTotalSleepTime()));

        // get motion levels
        Long[] motionLevels = ForesightUtils.sumBodyMotionValues(sleepData.getBodyMotionLevel());
        // Indexes 0, 1 and 2 of the summed motion values fill the asleep, low movement and high
        // movement rows, in that order.
        viewHolder.tvSleepAsleepTime.setText(formatDuration(motionLevels[0]));
        viewHolder.tvSleepLowMovement.setText(formatDuration(motionLevels[1]));
        viewHolder.tvSleepHighMovement.setText(formatDuration(motionLevels[2]));

        // The position is stored in the tag so that onArrowClicked and onAnalysisClicked can read
        // it back from the clicked view.
        viewHolder.arrow.setTag(position);
        viewHolder.arrow.setOnClickListener(v -> {
            onArrowClicked(viewHolder, position, v);
        });
        viewHolder.btnSlpAnalysis.setTag(position);
        viewHolder.btnSlpAnalysis.setOnClickListener(v -> {
            onAnalysisClicked(v);
        });

        // Calling getExpandedStates may rebuild the flags if the data size has changed, which
        // collapses every row before this one's flag is read.
        if (getExpandedStates() != null && getExpandedStates().get(position))
        {
            viewHolder.childView.setVisibility(View.VISIBLE);
        } else
        {
            viewHolder.childView.setVisibility(View.GONE);
        }
        viewHolder.arrow.setImageResource(this.getExpandedStates().get(position) ? R.drawable.ic_up_arrow : R.drawable.ic_down_arrow);
    }

    /**
     * Asks for confirmation before deleting the swiped item
     * @param sleepData SleepData object
     * @param view View of the item
     */
    private void onDeleteClicked(SleepData sleepData, View view)
    {
        // Invoke delete dialog
        showDeleteConfirmDialog(sleepData.getStartDate());
    }

    /**
     * Handler for arrow button clicks
     *
     * @param viewHolder ViewHolder object for integrating click handling for the arrow button
     * @param position   Adapter position for the clicked arrow
     * @param view       Click view for the arrow
     */
    private void onArrowClicked(ViewHolder viewHolder, int position, View view)
    {
        // The tag and the captured position both hold this bind's position. The tag chooses which
        // flag and visibility to change, and the captured position chooses the animation.
        int positionReference = (Integer) view.getTag();
        Animation rotateDown = AnimationUtils.loadAnimation(this.context, R.anim.drop_down_rotate_down);
        Animation rotateUp = AnimationUtils.loadAnimation(this.context, R.anim.drop_down_rotate_up);

        // The animation is chosen from the state before it flips: a collapsed row plays the up
        // rotation as it opens, and an expanded row plays the down rotation as it closes.
        viewHolder.arrow.startAnimation(!getExpandedStates().get(position) ? rotateUp : rotateDown);

        viewHolder.childView.setVisibility(!getExpandedStates().get(positionReference) ? View.VISIBLE : View.GONE);

        // The flag is flipped last so that both reads above still see the old state.
        getExpandedStates().set(positionReference, !getExpandedStates().get(positionReference));
    }

    /**
     * Start sleep analysis activity on button click
     *
     * @param view Click view of the button
     */
    private void onAnalysisClicked(View view)
    {
        final int position = (Integer) view.getTag();
        // A record without motion data does nothing on tap: no analytics event is sent and no
        // screen opens.
        if (sleepDataList.get(position).getBodyMotionLevel() == null)
            return;

        // Track the sleep analysis click action
        AnalyticsTracker.getInstance().trackScreenEvent(true, "HISTORY_SLEEP", "HISTORY_SLEEP_ANALYSIS_ACTION");

        // The analysis screen receives the record's local start time under the key "DATE_LONG".
        Intent analysisIntent = new Intent(this.context, SleepAnalysisActivity.class);
        analysisIntent.putExtra("DATE_LONG", this.sleepDataList.get(position).getLocalStartTime());
        this.context.startActivity(analysisIntent);
    }

    /**
     * Confirm dialog for delete operation
     *
     * @param startTime data for which the data to be deleted
     */
    private void showDeleteConfirmDialog(long startTime)
    {
        // A zero start time cannot identify a record to delete, so the user sees the
        // unable-to-operate message instead.
        if (startTime != 0)
        {
            // Track the delete action
            AnalyticsTracker.getInstance().trackScreenEvent(true, "HISTORY_SLEEP", "HISTORY_SLEEP_DELETE_ACTION");
            deleteDialog = AppOkCancelDialogFragment.newInstanceWithCaller(this.context.getString(R.string.def_delete_reading_confirm_message), this.context.getString(R.string.def_yes), this.context.getString(R.string.def_no), "");
            deleteDialog.show(((AppCompatActivity) this.context).getSupportFragmentManager(), "AppOkCancelDialogFragment");
            // The callback is set right after show. The dialog's yes and no buttons then reach
            // onOkClick and onCancelClick on this adapter.
            deleteDialog.setCallback(this);
            // On phones the screen is locked to portrait and the flag is saved.
            // SleepDatePickerFragment.onStop reads that same flag to give orientation control back
            // to the user.
            if (!this.context.getResources().getBoolean(R.bool.is_tablet))
            {
                // If we are on phones, we will force orientation only on portrait orientation
                DataManager.getInstance(this.context).getPersistenceServices().setBool("IS_FORCED_POTRAIT_ORIENTATION", true);
                ((Activity) this.context).setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            }
        } else
        {
            showUnableToOperateDialog();
        }
    }

    /**
     * Shows Unable to do this Operation now Alert
     */
    private void showUnableToOperateDialog()
    {
        // Casts the context to HomeActivity, which is stricter than the AppCompatActivity cast
        // used for the delete dialog.
        AppMessagePopUpDialogFragment.newInstance(this.context.getResources().getString(R.string.unable_to_do_this_operation_now_alert)).show(((HomeActivity) this.context).getSupportFragmentManager(), "");
    }

    @Override
    public int getSwipeLayoutResourceId(int position)
    {
        // Returns the same id for every position. It must match the SwipeLayout id in
        // sleep_history_item.
        return R.id.sleep_swipe_item;
    }

    @Override
    public int getItemCount()
    {
        return this.sleepDataList.size();
    }

    /**
     * Rebuilds the flags only when needed. If they are missing, they are created from the data
     * list. If the data size differs, they are recreated: for example, 5 flags and 6 records give
     * 6 false flags, so any expansion is lost. If both lists are null, the host activity is
     * finished and null is returned.
     */
    private List<Boolean> getExpandedStates()
    {
        if (this.expandedStates == null)
        {
            if (sleepDataList != null)
            {
                initExpandedStates(this.sleepDataList.size());
            } else
            {
                ((Activity) this.context).finish();
            }
        } else if (sleepDataList != null && sleepDataList.size() != this.expandedStates.size())
        {
            initExpandedStates(this.sleepDataList.size());
        }
        return this.expandedStates;
    }

    /**
     * Setter for the MaxSleepTime value
     *
     * @param maxSleepTime the max sleep time used for the sleep efficiency
     */
    public void setMaxSleepTime(float maxSleepTime)
    {
        this.maxSleepTime = maxSleepTime;
        // Rebinds every row so the efficiency text uses the new reference value.
        notifyDataSetChanged();
    }

    /**
     * Get sleep efficiency in %
     *
     * @param totalSleep   The total sleep time
     * @return String sleep efficiency in % as String
     */
    private String formatEfficiency(final long totalSleep)
    {
        // A zero reference and zero sleep both show the empty value. Checking the reference first
        // also keeps the division below from dividing by zero.
        if (this.maxSleepTime == 0)
            return this.context.getString(R.string.def_empty_value);

        if (totalSleep == 0)
            return this.context.getString(R.string.def_empty_value);
        else
        {
            // Uses float division and then rounds down. For example, 420 / 480 = 0.875, times 100
            // is 87.5, which floors to 87 and shows as "87 %". 600 / 480 gives 125, which is
            // capped to 100.
            int efficiency = (int) Math.floor((totalSleep / this.maxSleepTime) * 100);
            efficiency = efficiency > 100 ? 100 : efficiency;
            return new StringBuilder().append(efficiency).append(" ").append("%").toString();
        }

    }

    @Override
    public void onOkClick(String s)
    {
        // Deletes by the start date stored when the row swiped open, not by the value passed to
        // showDeleteConfirmDialog. The dialog's string argument is ignored.
        this.fragment.deleteSleepRecord(this.fragment.getViewModel().getSwipedStartDate());
    }

    @Override
    public void onCancelClick(String s)
    {

    }

    /**
     * Shows an info popup for the hint icons, with the same phone-only portrait lock and saved
     * flag as the delete dialog.
     */
    public void showMessageDialog(String title, String message)
    {
        // Show pop up dialog fragment
        AppMessageDialogFragment.newInstance(title, message, 0).show(((AppCompatActivity) this.context).getSupportFragmentManager(), "");

        if (!this.context.getResources().getBoolean(R.bool.is_tablet))
        {
            // If we are on phones, we will force orientation only on portrait orientation
            DataManager.getInstance(this.context).getPersistenceServices().setBool("IS_FORCED_POTRAIT_ORIENTATION", true);
            ((Activity) this.context).setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }

    }

    @Override
    public void onCloseClick()
    {
        // This method not being used
    }

    /**
     * ViewHolder for each item in recyclerview
     */
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener
    {
        // TextViews
        @BindView(R.id.tv_total_sleep_time)
        TextView tvTotalSleep;
        /**
         * These fields are package-private so the binding class in this package can assign them.
         * Each id must exist in the row layout, or binding fails when a row is created.
         */
        @BindView(R.id.tv_start_time_value)
        TextView tvStartTime;
        @BindView(R.id.tv_start_time_meridiem)
        TextView tvStartTimeMeridiem;
        @BindView(R.id.tv_end_time_value)
        TextView tvEndTime;
        @BindView(R.id.tv_end_time_meridiem)
        TextView tvEndTimeMeridiem;
        @BindView(R.id.low_movement_txt)
        TextView tvLowMovement;
        @BindView(R.id.high_movement_txt)
        TextView tvHighMovement;
        @BindView(R.id.asleep_time_txt)
        TextView tvAsleepTimeText;
        @BindView(R.id.tv_efficiency_value)
        TextView tvEfficiency;
        @BindView(R.id.sleep_asleep_time)
        TextView tvSleepAsleepTime;
        @BindView(R.id.sleep_low_movement)
        TextView tvSleepLowMovement;
        @BindView(R.id.sleep_high_movement)
        TextView tvSleepHighMovement;
        @BindView(R.id.tv_date)
        TextView tvDate;
        @BindView(R.id.btn_slp_analysis)
        TextView btnSlpAnalysis;

        // Misc
        @BindView(R.id.child_view)
        LinearLayout childView;
        @BindView(R.id.arrow)
        ImageView arrow;
        @BindView(R.id.hint_low_movement)
        ImageView hintLowMovement;
        @BindView(R.id.hint_high_movement)
        ImageView hintHighMovement;
        @BindView(R.id.hint_asleep_time)
        ImageView hintAsleepTime;

        @BindView(R.id.sleep_swipe_item)
        SwipeLayout sleepSwipeLayout;
        @BindView(R.id.rl_delete)
        public RelativeLayout rlDelete;

        /**
         * Construct the ViewHolder
         *
         * @param itemView the view to bind the holder with
         */
        public ViewHolder(View itemView)
        {
            super(itemView);
            // Binding must come before the listener calls below, because the hint fields stay null
            // until it runs.
            ButterKnife.bind(this, itemView);
            this.hintAsleepTime.setOnClickListener(this);
            this.hintLowMovement.setOnClickListener(this);
            this.hintHighMovement.setOnClickListener(this);
        }

        /**
         * Each hint icon sends its own analytics event and opens a popup with the matching title
         * and hint text. context here is the adapter's field, which is set before any holder is
         * built.
         */
        @Override
        public void onClick(View v)
        {
            switch (v.getId())
            {
                case R.id.hint_asleep_time:
                    // Track the asleep time info action
                    AnalyticsTracker.getInstance().trackScreenEvent(true, "HISTORY_SLEEP", "HISTORY_SLEEP_ASLEEP_TIME_ACTION");
                    showMessageDialog(context.getString(R.string.sleep_states_asleep_text), context.getString(R.string.sleep_asleep_time_hint_message));
                    break;
                case R.id.hint_low_movement:
                    // Track the low movement info action
                    AnalyticsTracker.getInstance().trackScreenEvent(true, "HISTORY_SLEEP", "HISTORY_SLEEP_LOW_MOVEMENT_ACTION");
                    showMessageDialog(context.getString(R.string.sleep_states_low_movement_text), context.getString(R.string.sleep_low_movement_hint_message));
                    break;
                case R.id.hint_high_movement:
                    // Track the high movement info action
                    AnalyticsTracker.getInstance().trackScreenEvent(true, "HISTORY_SLEEP", "HISTORY_SLEEP_HIGH_MOVEMENT_ACTION");
                    showMessageDialog(context.getString(R.string.sleep_states_high_movement_text), context.getString(R.string.sleep_high_movement_hint_message));
                    break;
            }
        }
    }

    /**
     * Format date in format eg:- Apr 10, 2018
     *
     * @param millis Date in milliseconds
     * @param timeZone time zone of the record
     * @return String date in format
     */
    private String formatDate(final long millis, final long timeZone)
    {
        // A zero timestamp shows the empty value instead of a formatted date.
        if (millis != 0)
        {
            return DateHelper.getInstance().formatDateWithZone("MMM dd, yyyy", millis, timeZone);
        } else
        {
            return this.context.getString(R.string.def_empty_value);
        }
    }

    /**
     * Format time in the format of hh hr mm min
     *
     * @param minutes The Time in minutes
     * @return String Formatted Duration
     */
    private String formatDuration(final long minutes)
    {
        // Index 0 is read as hours and index 1 as minutes, so {1, 35} prints " 1 hr 35 min". Under
        // one hour the raw minutes argument is printed instead, so 45 gives " 45 min". Both forms
        // start with a space.
        int[] timeStats = ReminderDataLoader.getInstance().toHourMinute(minutes);
        if (timeStats[0] >= 1)
        {
            return String.format(" %s %s %s %s", timeStats[0], this.context.getString(R.string.def_hr), timeStats[1], this.context.getString(R.string.def_min));
        } else
        {
            return String.format(" %s %s", minutes, this.context.getString(R.string.def_min));
        }
    }

    /**
     * Format time in hh:mm in 24hr /hh:mm a in 12hr
     *
     * @param timeInMillis    millisecond time to be formatted
     * @param zoneOffsetValue time zone of the record
     * @return formatted time split at spaces
     */
    private String[] formatStartEndTime(final long timeInMillis, final long zoneOffsetValue)
    {
        // Returned without splitting, so the caller sees one part and hides the meridiem view.
        if (timeInMillis == 0)
            return new String[]{this.context.getString(R.string.def_empty_value)};
        // Check if 24 hour format
        String is24Hrs = DateHelper.getInstance().is24HourClock() ? "HH:mm" : "hh:mm a";
        // The device's 12- or 24-hour setting chooses the pattern, and so decides whether the
        // split gives one part or two.
        String formattedTime = ReminderDataLoader.getInstance().formatTime(timeInMillis, is24Hrs, zoneOffsetValue);

        return formattedTime.split(" ");
    }

    /**
     * Formats the total sleep time as hours and minutes
     *
     * @param totalSleepTime total sleep time
     * @return the labelled total sleep text
     */
    private String formatTotalSleep(final long totalSleepTime)
    {
        String totalSleepTimeTxt = this.context.getString(R.string.overview_total_sleep_time);
        String totalSleepText;
        // With zero sleep the label is followed by the empty value instead of a duration.
        if (totalSleepTime == 0)
        {
            totalSleepText = totalSleepTimeTxt + ": " + this.context.getString(R.string.def_empty_value);
        } else
        {
            // Minutes are padded to two digits, so {7, 5} gives the label followed by ": 7 hrs 05
            // min".
            int[] timeStats = ReminderDataLoader.getInstance().toHourMinute(totalSleepTime);
            totalSleepText = totalSleepTimeTxt + ": " + timeStats[0] + " " + this.context.getString(R.string.def_hrs) +
                    " " + String.format("%02d", timeStats[1]) + " " + this.context.getString(R.string.def_min);
        }

        return totalSleepText;
    }

}
