/*
 * Fills a swipeable list of recorded activities, one row each, showing start date, steps, percent
 * of the step goal, distance in km or miles, calories and aerobic steps, with a collapsible detail
 * section and a delete button shown by swiping. Expanded flags live in a list that runs parallel
 * to the activities by position, all false at first. The start date of the row whose swipe is open
 * is kept in the fragment's view model, with -1 meaning none, so a rebind can reopen that row.
 * Deleting runs from the row's delete button to a confirm dialog, which remembers the timestamp,
 * and then from OK to onOkClick, which asks the fragment to delete it. A start date of 0 marks a
 * row that can be neither swiped nor deleted.
 */
package com.elvodor.foresight.view.history.activity.view;

import android.app.Activity;
import android.content.Context;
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
import com.elvodor.foresight.config.RegionManager;
import com.elvodor.foresight.dataSource.DataManager;
import com.elvodor.foresight.dataSource.database.entity.UserProfile;
import com.elvodor.foresight.dataSource.database.realm.activity.ActivityDistance;
import com.elvodor.foresight.dataSource.database.realm.activity.ActivityModel;
import com.elvodor.foresight.databinding.ActivityHistoryItemBinding;
import com.elvodor.foresight.utils.AnalyticsTracker;
import com.elvodor.foresight.utils.CommonUtils;
import com.elvodor.foresight.utils.ForesightUtils;
import com.elvodor.foresight.utils.IconNames;
import com.elvodor.foresight.utils.UnitConverter;
import com.elvodor.foresight.view.AppMessagePopUpDialogFragment;
import com.elvodor.foresight.view.HomeActivity;
import com.elvodor.foresight.view.viewmodel.DrawableResolver;
import com.elvodor.heartadvisor.R;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class ActivityHistoryListAdapter extends RecyclerSwipeAdapter<ActivityHistoryListAdapter.ViewHolder> implements AppOkCancelDialogFragment.DialogCallback {

    /**
     * A goal of 0 makes formatEfficiency show the empty value for every row.
     */
    private float stepGoal = 0f;
    private final List<ActivityModel> activities;
    private UserProfile userProfile;
    /**
     * Set only in onCreateViewHolder from the parent, so every method that formats text or shows a
     * dialog needs a holder to have been created first; the dialog code casts it to an activity.
     */
    private Context context;
    private AppOkCancelDialogFragment deleteDialog;
    /**
     * Indexed by adapter position and sized once in the constructor, so positions past its end
     * read as collapsed and cannot be toggled.
     */
    private List<Boolean> expandedStates;
    private b_2 swipeItemManager;
    private ActivityHistoryFragment historyFragment;
    /**
     * Overwritten by each delete click; onOkClick deletes whichever timestamp was stored last.
     */
    private long pendingDeleteTimeStamp;

    /**
     * Clears any remembered swiped row, so a new adapter starts with every row closed.
     */
    public ActivityHistoryListAdapter(final List<ActivityModel> activities, float stepGoal, UserProfile userProfile, ActivityHistoryFragment historyFragment) {
        this.activities = activities;
        initExpandedStates(this.activities.size());
        this.stepGoal = stepGoal;
        this.userProfile = userProfile;
        this.historyFragment = historyFragment;
        swipeItemManager = new b_2(this);
        this.historyFragment.getViewModel().setSwipedItemDate(-1L);
    }

    private void initExpandedStates(int size){
        expandedStates = new ArrayList<>();
        for(int i=0;i<size;i++){
            expandedStates.add(false);
        }
    }

    /**
     * Inflates the row through data binding and gives it a DrawableResolver; the root view then
     * goes to ViewHolder, whose Butter Knife binding fills the view fields.
     */
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        context = parent.getContext();
        final ActivityHistoryItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.activity_history_item, parent, false);
        binding.setIconViewModel(new DrawableResolver(context));

        final View view = binding.getRoot();

        return new ViewHolder(view);
    }

    /**
     * Each value falls back to the def_empty_value string when its source is missing, so a
     * recycled row never keeps text from its previous activity in those fields.
     */
    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        holder.tvAerobicSteps.setText(ForesightUtils.appendColon(context.getString(R.string.activity_aerobic_steps_label)));
        final ActivityModel model = activities.get(position);
        holder.tvDistanceCovered.setText(ForesightUtils.appendColon(context.getString(R.string.activity_distance_covered_label)));

        //Setting start date of the activity
        if (model.getStartDate() != 0) {
            holder.tvDate.setText(formatDate(model.getStartDate()));
        } else {
            holder.tvDate.setText(context.getString(R.string.def_empty_value));
        }

        //Setting total steps
        if (model.getSteps() != null) {
            holder.tvTotalSteps.setText(CommonUtils.formatFloat(model.getSteps().getMeasurement()));
        } else {
            holder.tvTotalSteps.setText(context.getString(R.string.def_empty_value));
        }

        //Setting the activity related efficiency
        if (model.getSteps() != null) {
            holder.tvEfficiency.setText(formatEfficiency(model.getSteps().getMeasurement()));
        } else {
            holder.tvEfficiency.setText(context.getString(R.string.def_empty_value));
        }

        ActivityDistance activityDistance = model.getDistance();
        if (activityDistance != null) {
            // The watch's km setting picks the unit; without a profile or watch settings neither
            // branch sets the distance text.
            if (userProfile != null && userProfile.getWatchSettings() != null) {
                if (userProfile.getWatchSettings().isKmEnabled()) {
                    holder.txtvwDistance.setText(String.format("%s%s",
                            CommonUtils.formatNumber(String.valueOf(model.getDistance().getMeasurement())), context.getString(R.string.def_km)));
                } else {
                    // A zero distance is formatted by a default DecimalFormat, which gives "0",
                    // while any other value goes through CommonUtils.formatNumber before the mile
                    // suffix is added.
                    float distance = UnitConverter.convertKmToMile(model.getDistance().getMeasurement());
                    holder.txtvwDistance.setText(((distance == 0.0f) ? new DecimalFormat().format(distance) : CommonUtils.formatNumber(String.valueOf(distance))) + context.getString(R.string.def_mi));
                }
            }
        } else {
            holder.txtvwDistance.setText(context.getString(R.string.def_empty_value));
        }
        // The OC badge is never shown in the US region; elsewhere it shows only when the
        // activity's app field equals "OC".
        if (RegionManager.getInstance().isUsRegion()){
            holder.ocIcon.setVisibility(View.GONE);
        } else {
            if (model.getApp() != null && model.getApp().equals("OC")){
                holder.ocIcon.setVisibility(View.VISIBLE);
            } else {
                holder.ocIcon.setVisibility(View.GONE);
            }
        }

        //Setting calories
        if (model.getCalories() != null) {
            // Calories are truncated to an int, so 152.9 shows as "152".
            holder.tvCalories.setText(String.valueOf(model.getCalories().getMeasurement().intValue()));
        } else {
            holder.tvCalories.setText(context.getString(R.string.def_empty_value));
        }

        //Setting aerobic steps
        if (model.getAerobicSteps() != null) {
            holder.txtvwAerobic.setText(model.getAerobicSteps().getMeasurement().intValue() + "");
        } else {
            holder.txtvwAerobic.setText(context.getString(R.string.def_empty_value));
        }

        holder.hintAerobic.setImageDrawable(new DrawableResolver(context).getLocalizedDrawable(IconNames.HINT_ICON));

        // Rows without a start date cannot be swiped, which hides their delete button, since
        // deletion is keyed by that date.
        holder.activitySwipeLayout.setSwipeEnabled(!(model.getStartDate() == 0));
        holder.rlDelete.setOnClickListener(view -> onDeleteClick(model, view));


        // The swipe manager receives every bound row's view together with its position.
        swipeItemManager.a(holder.itemView, position);

        // restores the swipe state of the item that was swiped before the list was refreshed
        if (historyFragment.getViewModel().getSwipedItemDate() == model.getStartDate()) {
            holder.activitySwipeLayout.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (holder.activitySwipeLayout.isActivated()) {
                        holder.activitySwipeLayout.open(true);
                    }
                }
            }, 50);
        }

        // The listener below is added once per holder and reads boundModel, so refreshing this
        // field on every bind makes it record the date of the activity shown now rather than the
        // one bound when the listener was created.
        holder.boundModel = model;
        if (holder.swipeListener == null) holder.activitySwipeLayout.addSwipeListener(holder.swipeListener = new SwipeLayout.SwipeListener() {
            @Override
            public void onStartOpen(SwipeLayout layout) {
                // Tells the swipe manager which layout is starting to open.
                swipeItemManager.a(layout);
            }

            @Override
            public void onHandRelease(SwipeLayout layout, float leftOffset, float topOffset) {

            }

            @Override
            public void onOpen(SwipeLayout layout) {
                // Opening a row records its start date so its swipe state can be restored after a
                // refresh.
                historyFragment.getViewModel().setSwipedItemDate(holder.boundModel.getStartDate());
            }

            @Override
            public void onStartClose(SwipeLayout layout) {

            }

            @Override
            public void onClose(SwipeLayout layout) {
                // Closing any row forgets the remembered row, so the next refresh reopens nothing.
                historyFragment.getViewModel().setSwipedItemDate(-1L);

            }

            @Override
            public void onUpdate(SwipeLayout layout, int x, int y) {

            }
        });


        // The position is stored on the arrow so toggleExpanded reads the row's current position
        // at click time.
        holder.arrow.setTag(position);
        holder.arrow.setOnClickListener(view -> toggleExpanded(holder, view));

        // The size check guards positions beyond the flags list, which then show collapsed with a
        // down arrow.
        if (expandedStates.size() > position && expandedStates.get(position)) {
            holder.childView.setVisibility(View.VISIBLE);
        } else {
            holder.childView.setVisibility(View.GONE);
        }
        holder.arrow.setImageResource((expandedStates.size() > position && expandedStates.get(position)) ? R.drawable.ic_up_arrow : R.drawable.ic_down_arrow);

    }

    private void onDeleteClick(ActivityModel model, View view) {
        showDeleteConfirm(model.getStartDate());
    }

    /**
     * Reads the position from the arrow's tag and ignores positions outside the flags list. Both
     * the arrow animation and the new visibility are chosen from the old flag before it is
     * flipped, so one tap on a collapsed row shows the detail section and stores true.
     */
    private void toggleExpanded(ViewHolder holder, View view) {
        int position = (int) view.getTag();
        if (expandedStates.size() <= position) {
            return;
        }
        Animation up =  AnimationUtils.loadAnimation(context, R.anim.drop_down_rotate_down);
        Animation down = AnimationUtils.loadAnimation(context, R.anim.drop_down_rotate_up);

        holder.arrow.startAnimation(!expandedStates.get(position) ? down : up);

        holder.childView.setVisibility(!expandedStates.get(position) ? View.VISIBLE : View.GONE);
        expandedStates.set(position, !expandedStates.get(position));

    }

    /**
     * A start date of 0 cannot be deleted and shows the unavailable alert instead. The dialog is
     * shown through the activity's fragment manager, so context must be an AppCompatActivity.
     */
    private void showDeleteConfirm(final long timeStamp) {
        if (timeStamp != 0) {

            AnalyticsTracker.getInstance().trackScreenEvent(true, "HISTORY_ACTIVITY", "HISTORY_ACTIVITY_DELETE_ACTION");
            pendingDeleteTimeStamp = timeStamp;

            deleteDialog = AppOkCancelDialogFragment.newInstanceWithCaller(context.getString(R.string.def_delete_reading_confirm_message),
                    context.getString(R.string.def_yes), context.getString(R.string.def_no), "");
            deleteDialog.show(((AppCompatActivity) context).getSupportFragmentManager(), "AppOkCancelDialogFragment");
            // The callback is set after the dialog is shown; OK routes to onOkClick on this
            // adapter.
            deleteDialog.setCallback(this);
            // On phones only, a forced-portrait flag is stored and the activity is locked to
            // portrait while the dialog is up.
            if (!context.getResources().getBoolean(R.bool.is_tablet)) {
                DataManager.getInstance(context).getPersistenceServices().setBool("IS_FORCED_POTRAIT_ORIENTATION", true);
                ((Activity) context).setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            }
        } else {
            showUnavailableAlert();
        }
    }

    private void showUnavailableAlert() {
        // Here context is cast to HomeActivity, so the adapter must be used inside that activity
        // for this alert.
        final AppMessagePopUpDialogFragment dialog = AppMessagePopUpDialogFragment.newInstance(context.getResources().getString(R.string.unable_to_do_this_operation_now_alert));
        dialog.show(((HomeActivity) context).getSupportFragmentManager(), "");
    }


    /**
     * Gives the share of the step goal reached, capped at 100. With a goal of 8000, 6000 steps
     * gives (6000 / 8000) * 100 = 75, shown as "75 %", and 9000 steps gives "100 %". A goal of 0
     * or a step count of 0 gives the empty value, which also keeps the division from running with
     * a zero goal.
     */
    private String formatEfficiency(Float numSteps) {
        if (stepGoal == 0f) {
            return context.getString(R.string.def_empty_value);
        }
        if(numSteps == 0f) {
            return context.getString(R.string.def_empty_value);
        }

        final int efficiencyPercent;

        if (numSteps >= stepGoal) {
            efficiencyPercent = 100;
        } else {
            efficiencyPercent = (int)((numSteps / stepGoal) * 100);
        }

        return efficiencyPercent + " %";
    }

    @Override
    public int getItemCount() {
        return activities.size();
    }

    /**
     * The dialog tag is not used; the deleted entry is always the timestamp stored by the last
     * delete click.
     */
    @Override
    public void onOkClick(String tag) {
        // Deletes the entry whose delete button opened the confirmation.
        historyFragment.deleteActivity(pendingDeleteTimeStamp);
    }

    @Override
    public void onCancelClick(String tag) { }

    @Override
    public int getSwipeLayoutResourceId(int position) {
        return R.id.activity_swipe_item;
    }

    @Override
    public void onCloseClick() {

    }

    /**
     * Holds one row's views, which Butter Knife fills through the binding class, plus the model
     * and the single swipe listener for the row currently shown. The four hint icons send their
     * clicks to this holder's onClick.
     */
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        @BindView(R.id.hint_normal)
        ImageView hintNormal;
        @BindView(R.id.hint_aerobic)
        ImageView hintAerobic;
        @BindView(R.id.hint_brisk)
        ImageView hintBrisk;
        @BindView(R.id.hint_jogging)
        ImageView hintJogging;
        @BindView(R.id.arrow)
        ImageView arrow;
        @BindView(R.id.tv_steps_value)
        TextView tvTotalSteps;
        @BindView(R.id.tv_calories_value)
        TextView tvCalories;
        @BindView(R.id.oc_indicate)
        ImageView ocIcon;
        @BindView(R.id.aerobic_txt)
        TextView tvAerobicSteps;
        @BindView(R.id.tv_efficiency_value)
        TextView tvEfficiency;
        @BindView(R.id.activity_distance_covered)
        TextView txtvwDistance;
        @BindView(R.id.distance_txt)
        TextView tvDistanceCovered;
        @BindView(R.id.activity_aerobic_steps)
        TextView txtvwAerobic;
        @BindView(R.id.tv_date)
        TextView tvDate;
        @BindView(R.id.child_view)
        LinearLayout childView;
        @BindView(R.id.activity_swipe_item)
        public SwipeLayout activitySwipeLayout;
        @BindView(R.id.rl_delete)
        public RelativeLayout rlDelete;
        /**
         * Updated on each bind and read by swipeListener when a row opens.
         */
        ActivityModel boundModel;
        /**
         * Null until the first bind; it prevents a second listener from being added when the
         * holder is reused.
         */
        SwipeLayout.SwipeListener swipeListener;

        public ViewHolder(View item) {
            super(item);
            ButterKnife.bind(this, item);
            hintNormal.setOnClickListener(this);
            hintAerobic.setOnClickListener(this);
            hintBrisk.setOnClickListener(this);
            hintJogging.setOnClickListener(this);
        }

        /**
         * Each hint icon opens a dialog with its own label and message; only the aerobic hint also
         * logs an analytics event.
         */
        @Override
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.hint_normal:
                    showMessageDialog(context.getResources().getString(R.string.activity_normal_steps_label), context.getResources().getString(R.string.activity_normal_steps_hint_message));
                    break;
                case R.id.hint_aerobic:
                    AnalyticsTracker.getInstance().trackScreenEvent(true, "HISTORY_ACTIVITY", "HISTORY_ACTIVITY_AEROBIC_STEP_POP_UP_ACTION");
                    showMessageDialog(context.getResources().getString(R.string.activity_aerobic_steps_label), context.getResources().getString(R.string.activity_hint_aerobic_message));
                    break;
                case R.id.hint_brisk:
                    showMessageDialog(context.getResources().getString(R.string.activity_brisk_steps_label), context.getResources().getString(R.string.activity_brisks_steps_hint_message));
                    break;
                case R.id.hint_jogging:
                    showMessageDialog(context.getResources().getString(R.string.activity_jogging_steps_label), context.getResources().getString(R.string.activity_jogging_steps_hint_message));
                    break;
                default:
            }
        }
    }

    /**
     * Rebinds every row so the efficiency values are worked out again against the new goal.
     */
    public void setStepGoal(float stepGoal) {
        this.stepGoal = stepGoal;
        notifyDataSetChanged();
    }

    /**
     * Uses the same phone-only portrait lock as the delete confirmation; the 0 passed to the
     * dialog is given as it stands.
     */
    public void showMessageDialog(String mTitle, String message) {
        AppMessageDialogFragment.newInstance(mTitle, message, 0).show(((AppCompatActivity) context).getSupportFragmentManager(), "");
        if (!context.getResources().getBoolean(R.bool.is_tablet)) {
            DataManager.getInstance(context).getPersistenceServices().setBool("IS_FORCED_POTRAIT_ORIENTATION", true);
            ((Activity) context).setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    }

    /**
     * Formats the date as an abbreviated month, a two-digit day and a four-digit year, and gives
     * the empty value for 0.
     */
    private String formatDate(long milliSeconds) {
        if (milliSeconds != 0) {
            return DateHelper.getInstance().formatDate("MMM dd, yyyy", milliSeconds);
        } else {
            return context.getString(R.string.def_empty_value);
        }
    }
}
