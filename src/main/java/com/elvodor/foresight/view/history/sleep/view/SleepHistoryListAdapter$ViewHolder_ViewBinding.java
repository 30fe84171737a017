/*
 * Wires the views of one sleep history row into the fields of a
 * SleepHistoryListAdapter.ViewHolder, and can clear them again. The constructor finds each view by
 * its resource id in the inflated row and stores it in the matching holder field. unbind sets
 * every one of those fields and the stored target to null. ButterKnife.bind, called from the
 * ViewHolder constructor, finds this class by its name. So the class name and the list of fields
 * must stay in step with the holder's @BindView declarations. Binding must happen before unbind,
 * and unbind succeeds only once.
 */
package com.elvodor.foresight.view.history.sleep.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.daimajia.swipe.SwipeLayout;
import com.elvodor.heartadvisor.R;

/**
 * Implements Unbinder so that whoever holds this object can release the row's views with a single
 * unbind call.
 */
public class SleepHistoryListAdapter$ViewHolder_ViewBinding implements Unbinder
{
    /**
     * The holder being filled in. It is null after unbind, and that is how a second unbind call is
     * detected.
     */
    private SleepHistoryListAdapter.ViewHolder target;

    /**
     * Each lookup throws an exception that names the field if its id is missing from source or the
     * view has another type. A layout change must therefore keep every id and type listed here.
     */
    public SleepHistoryListAdapter$ViewHolder_ViewBinding(SleepHistoryListAdapter.ViewHolder target, View source)
    {
        this.target = target;

        target.tvTotalSleep = Utils.findRequiredViewAsType(source, R.id.tv_total_sleep_time, "field 'tvTotalSleep'", TextView.class);
        target.tvStartTime = Utils.findRequiredViewAsType(source, R.id.tv_start_time_value, "field 'tvStartTime'", TextView.class);
        target.tvStartTimeMeridiem = Utils.findRequiredViewAsType(source, R.id.tv_start_time_meridiem, "field 'tvStartTimeMeridiem'", TextView.class);
        target.tvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_end_time_value, "field 'tvEndTime'", TextView.class);
        target.tvEndTimeMeridiem = Utils.findRequiredViewAsType(source, R.id.tv_end_time_meridiem, "field 'tvEndTimeMeridiem'", TextView.class);
        target.tvLowMovement = Utils.findRequiredViewAsType(source, R.id.low_movement_txt, "field 'tvLowMovement'", TextView.class);
        target.tvHighMovement = Utils.findRequiredViewAsType(source, R.id.high_movement_txt, "field 'tvHighMovement'", TextView.class);
        target.tvAsleepTimeText = Utils.findRequiredViewAsType(source, R.id.asleep_time_txt, "field 'tvAsleepTimeText'", TextView.class);
        target.tvEfficiency = Utils.findRequiredViewAsType(source, R.id.tv_efficiency_value, "field 'tvEfficiency'", TextView.class);
        target.tvSleepAsleepTime = Utils.findRequiredViewAsType(source, R.id.sleep_asleep_time, "field 'tvSleepAsleepTime'", TextView.class);
        target.tvSleepLowMovement = Utils.findRequiredViewAsType(source, R.id.sleep_low_movement, "field 'tvSleepLowMovement'", TextView.class);
        target.tvSleepHighMovement = Utils.findRequiredViewAsType(source, R.id.sleep_high_movement, "field 'tvSleepHighMovement'", TextView.class);
        target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
        // From here the fields are not TextViews. The three hint icons get their click listeners
        // in the ViewHolder constructor only after this constructor has filled them.
        target.childView = Utils.findRequiredViewAsType(source, R.id.child_view, "field 'childView'", LinearLayout.class);
        target.arrow = Utils.findRequiredViewAsType(source, R.id.arrow, "field 'arrow'", ImageView.class);
        target.hintLowMovement = Utils.findRequiredViewAsType(source, R.id.hint_low_movement, "field 'hintLowMovement'", ImageView.class);
        target.hintHighMovement = Utils.findRequiredViewAsType(source, R.id.hint_high_movement, "field 'hintHighMovement'", ImageView.class);
        target.hintAsleepTime = Utils.findRequiredViewAsType(source, R.id.hint_asleep_time, "field 'hintAsleepTime'", ImageView.class);
        target.btnSlpAnalysis = Utils.findRequiredViewAsType(source, R.id.btn_slp_analysis, "field 'btnSlpAnalysis'", TextView.class);
        // This id is the same one that getSwipeLayoutResourceId in the adapter returns to the
        // swipe adapter, so both must stay in step.
        target.sleepSwipeLayout = Utils.findRequiredViewAsType(source, R.id.sleep_swipe_item, "field 'sleepSwipeLayout'", SwipeLayout.class);
        target.rlDelete = Utils.findRequiredViewAsType(source, R.id.rl_delete, "field 'rlDelete'", RelativeLayout.class);
    }

    @Override
    public void unbind()
    {
        SleepHistoryListAdapter.ViewHolder target = this.target;
        // A second unbind throws instead of quietly doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared before the fields so that the check above fails on any later call.
        this.target = null;

        // Dropping every view reference lets the row's views be released even while the holder
        // object itself is still referenced.
        target.tvTotalSleep = null;
        target.tvStartTime = null;
        target.tvStartTimeMeridiem = null;
        target.tvEndTime = null;
        target.tvEndTimeMeridiem = null;
        target.tvLowMovement = null;
        target.tvHighMovement = null;
        target.tvAsleepTimeText = null;
        target.tvEfficiency = null;
        target.tvSleepAsleepTime = null;
        target.tvSleepLowMovement = null;
        target.tvSleepHighMovement = null;
        target.tvDate = null;
        target.childView = null;
        target.arrow = null;
        target.hintLowMovement = null;
        target.hintHighMovement = null;
        target.hintAsleepTime = null;
        target.btnSlpAnalysis = null;
        target.sleepSwipeLayout = null;
        target.rlDelete = null;
    }
}
