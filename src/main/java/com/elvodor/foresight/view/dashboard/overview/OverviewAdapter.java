/*
 * Feeds a RecyclerView of dashboard tiles whose order and kinds come from a list of integer view
 * types: 0 BP, 1 activity, 2 sleep, 3 weight, 4 muscle/fat and 5 HG weight. onCreateViewHolder
 * inflates the data-binding layout for a type and wraps it in a holder that binds its views and
 * records the layout's default look. onBindViewHolder then dispatches on the holder's type to a
 * bind method, which draws either a grey disabled state or the latest reading from the shared
 * fields. The data setters and setUnit store a value and redraw every tile, while the disabled
 * setters only store a flag, so refresh or another setter must follow them. Drag reordering swaps
 * entries of the tile list in place, and drag ends and tile clicks are both reported through the
 * optional TileActionListener.
 */
package com.elvodor.foresight.view.dashboard.overview;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.elvodor.foresight.app.AppPreferences;
import com.elvodor.foresight.commons.BloodPressureColors;
import com.elvodor.foresight.commons.DateHelper;
import com.elvodor.foresight.config.RegionManager;
import com.elvodor.foresight.dataSource.database.entity.WeightData;
import com.elvodor.foresight.dataSource.database.realm.BPData;
import com.elvodor.foresight.dataSource.database.realm.SleepData;
import com.elvodor.foresight.dataSource.database.realm.activity.ActivityModel;
import com.elvodor.foresight.databinding.LayoutOverviewActivityBinding;
import com.elvodor.foresight.databinding.LayoutOverviewBpBinding;
import com.elvodor.foresight.databinding.LayoutOverviewMuscleFatTileBinding;
import com.elvodor.foresight.databinding.LayoutOverviewSleepBinding;
import com.elvodor.foresight.databinding.LayoutOverviewWeightBinding;
import com.elvodor.foresight.databinding.LayoutOverviewWeightHgBinding;
import com.elvodor.foresight.utils.CommonUtils;
import com.elvodor.foresight.utils.ForesightUtils;
import com.elvodor.foresight.utils.IconNames;
import com.elvodor.foresight.utils.UnitConverter;
import com.elvodor.foresight.view.history.vitals.helper.ReminderDataLoader;
import com.elvodor.foresight.view.viewmodel.DrawableResolver;
import com.elvodor.heartadvisor.R;

import java.text.DecimalFormat;
import java.util.Collections;
import java.util.List;

public class OverviewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements ItemMoveCallback.MoveListener {

    /**
     * Most recent reading for each tile. A null value leaves the tile's enabled views with
     * whatever text they already held, from the layout or from an earlier bind of a recycled
     * holder.
     */
    private BPData                  bpData;
    private ActivityModel activityData;
    private SleepData         sleepData;
    /**
     * One record drives three tiles: weight (type 3), muscle/fat (type 4) and HG weight (type 5).
     * Its app value also decides the OC icon on all three.
     */
    private WeightData        weightData;
    /**
     * Weight unit string. The exact value "kg" shows kilograms; any other value converts to
     * pounds. A null unit shows kilograms on the large weight tile and pounds on the HG tile.
     */
    private String                  unit;
    /**
     * One disabled flag per tile, with weightDisabled covering both weight tiles. Their setters do
     * not notify the RecyclerView, so a changed flag is drawn only at the next rebind, for example
     * after refresh().
     */
    private boolean                  bpDisabled;
    private boolean                  activityDisabled;
    private boolean                  sleepDisabled;
    private boolean                  weightDisabled;
    private boolean                  muscleDisabled;
    private Context                  context;
    /**
     * Read once in the constructor from RegionManager's US check. When true, every tile that has
     * an OC icon binds it as GONE, whatever app produced the reading.
     */
    private boolean                  ocHidden;
    /**
     * Tile order, where the entry at a position is that row's view type. The constructor keeps the
     * caller's list itself rather than a copy, so drag swaps reorder that same list.
     */
    private List<Integer>            tileTypes;

    /**
     * May be null. Every click and drag callback checks it before calling.
     */
    private TileActionListener          listener;
    private LayoutInflater              inflater;
    /**
     * One resolver shared by every inflated layout and by the bind methods, which use it to turn
     * disabled icon names into drawable ids.
     */
    private final DrawableResolver iconViewModel;

    /**
     * Callbacks to the hosting screen. onTileClick receives the tile's view type (0 to 5), and
     * onReorderFinished fires once a drag has ended, when tileTypes already holds its final order.
     */
    public interface TileActionListener {
        void onTileClick(int tileType);
        void onReorderFinished();
    }

    public OverviewAdapter(Context context, List<Integer> tiles, TileActionListener listener) {
        this.context = context;
        this.tileTypes = tiles;
        this.listener = listener;

        inflater = LayoutInflater.from(context);
        iconViewModel = new DrawableResolver();
        // The region is checked only here, so a region change afterwards has no effect on an
        // existing adapter.
        ocHidden = RegionManager.getInstance().isUsRegion();
    }

    /**
     * Every case follows the same steps. It inflates the layout without attaching it, since
     * RecyclerView adds the row itself, and hands the binding the shared resolver. It then
     * executes pending bindings at once, so values set by the layout's binding expressions are in
     * place before the holder constructor records the default backgrounds and icons. Finally it
     * wraps the root view in the holder class for that type.
     */
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // A view type outside 0 to 5 matches no case, so null is returned.
        RecyclerView.ViewHolder holder = null;

        // view types: 0 BP, 1 activity, 2 sleep, 3 weight, 4 muscle/fat, 5 weight (HG)
        switch (viewType) {

            case 0: {
                LayoutOverviewBpBinding binding = DataBindingUtil.inflate(inflater, R.layout.layout_overview_bp, parent, false);
                binding.setIconViewModel(iconViewModel);
                View row = binding.getRoot();
                binding.executePendingBindings();
                holder = new BPViewHolder(row);
                break;
            }
            case 1: {
                LayoutOverviewActivityBinding binding = DataBindingUtil.inflate(inflater, R.layout.layout_overview_activity, parent, false);
                binding.setIconViewModel(iconViewModel);
                View row = binding.getRoot();
                binding.executePendingBindings();
                holder = new ActivityViewHolder(row);
                break;
            }
            case 2: {
                LayoutOverviewSleepBinding binding = DataBindingUtil.inflate(inflater, R.layout.layout_overview_sleep, parent, false);
                binding.setIconViewModel(iconViewModel);
                View row = binding.getRoot();
                binding.executePendingBindings();
                holder = new SleepViewHolder(row);
                break;
            }
            case 3: {
                LayoutOverviewWeightBinding binding = DataBindingUtil.inflate(inflater, R.layout.layout_overview_weight, parent, false);
                binding.setIconViewModel(iconViewModel);
                View row = binding.getRoot();
                binding.executePendingBindings();
                holder = new WeightViewHolder(row);
                break;
            }
            case 4: {
                LayoutOverviewMuscleFatTileBinding binding = DataBindingUtil.inflate(inflater, R.layout.layout_overview_muscle_fat_tile, parent, false);
                binding.setIconViewModel(iconViewModel);
                View row = binding.getRoot();
                binding.executePendingBindings();
                holder = new MuscleViewHolder(row);
                break;
            }
            case 5: {
                LayoutOverviewWeightHgBinding binding = DataBindingUtil.inflate(inflater, R.layout.layout_overview_weight_hg, parent, false);
                binding.setIconViewModel(iconViewModel);
                View row = binding.getRoot();
                binding.executePendingBindings();
                holder = new WeightHGViewHolder(row);
                break;
            }
        }

        return holder;
    }

    /**
     * The stored integer is the view type, so tileTypes [3, 0, 1] lays out the weight tile, then
     * BP, then activity.
     */
    @Override
    public int getItemViewType(int position) {
        return tileTypes.get(position);
    }

    /**
     * Dispatches on the holder's own view type rather than re-reading tileTypes, so each cast
     * matches the holder created for that type. The position is otherwise unused: every tile type
     * draws from one shared field, so a type listed twice shows the same reading twice.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        switch (holder.getItemViewType()) {
            case 0:
                bindBp((BPViewHolder) holder);
                break;

            case 1:
                bindActivity((ActivityViewHolder) holder);
                break;

            case 2:
                bindSleep((SleepViewHolder) holder);
                break;

            case 3:
                bindWeight((WeightViewHolder) holder);
                break;

            case 4:
                bindMuscle((MuscleViewHolder) holder);
                break;

            case 5:
                bindWeightHg((WeightHGViewHolder) holder);
                break;
        }
    }

    @Override
    public int getItemCount() {
        return tileTypes.size();
    }

    /**
     * Moves one entry through a run of adjacent swaps, which shifts the entries in between by one
     * place, as notifyItemMoved expects. Example: moving from 0 to 2 in [0, 1, 2, 3] swaps indices
     * 0/1 and then 1/2, giving [1, 2, 0, 3]. Equal positions swap nothing but still notify.
     */
    @Override
    public void onItemMoved(int fromPosition, int toPosition) {
        // swap the items in the underlying list
        if (fromPosition < toPosition) {
            for (int i = fromPosition; i < toPosition; i += 1) {
                Collections.swap(tileTypes, i, i + 1);
            }
        } else {
            for (int i = fromPosition; i > toPosition; i -= 1) {
                Collections.swap(tileTypes, i, i - 1);
            }
        }
        // let the adapter know that it needs to animate
        notifyItemMoved(fromPosition, toPosition);
    }

    /**
     * Each intermediate move has already been applied to tileTypes, so the listener is told the
     * drag ended only after the list holds the final order.
     */
    @Override
    public void onDragEnded() {
        // drop ended – report the new order to the listener
        if (listener != null) {
            listener.onReorderFinished();
        }
    }

    /**
     * BP tile. The disabled branch hides the readings and shows a message; the enabled branch
     * restores the readings, background and icons.
     */
    private void bindBp(BPViewHolder holder) {
        // Holders are recycled between disabled and enabled tiles, so each branch sets every view
        // it changes. The disabled branch swaps in grey resources, and the enabled branch puts
        // back the drawables the holder recorded at creation. Without that restore, a holder once
        // bound as disabled would stay grey.
        if (bpDisabled) {
            holder.layoutBpTile.setBackgroundResource(R.drawable.over_view_tiles_disable);
            // Disabled icons are looked up by drawable name through the resolver, which returns
            // the resource id to apply.
            holder.ivIconBp.setBackgroundResource(iconViewModel.getLocalizedDrawableId("ic_bp_over_view_disable"));
            holder.ivIconPulse.setBackgroundResource(iconViewModel.getLocalizedDrawableId(IconNames.PULSE_DISABLE_ICON));
            holder.tvSystolicValue.setVisibility(View.GONE);
            holder.tvDiastolicValue.setVisibility(View.GONE);
            holder.tvPulseValue.setVisibility(View.GONE);
            holder.txtDia.setVisibility(View.GONE);
            holder.txtPulse.setVisibility(View.GONE);
            holder.txtDiaUnit.setVisibility(View.GONE);
            holder.txtSystolicUnit.setVisibility(View.GONE);
            holder.txtPulseUnit.setVisibility(View.GONE);
            holder.txtSys.setVisibility(View.GONE);
            holder.txtBpTitleMsg.setVisibility(View.VISIBLE);
            holder.txtBpTitleMsg.setText(context.getString(R.string.overview_activity_disabled));
            holder.tvBPDate.setVisibility(View.GONE);
        } else {
            holder.layoutBpTile.setBackground(holder.tileBackground);
            holder.ivIconBp.setBackground(holder.bpIconBackground);
            holder.ivIconPulse.setBackground(holder.pulseIconBackground);
            holder.tvSystolicValue.setVisibility(View.VISIBLE);
            holder.tvDiastolicValue.setVisibility(View.VISIBLE);
            holder.tvPulseValue.setVisibility(View.VISIBLE);
            holder.txtDia.setVisibility(View.VISIBLE);
            holder.txtPulse.setVisibility(View.VISIBLE);
            holder.txtDiaUnit.setVisibility(View.VISIBLE);
            holder.txtSystolicUnit.setVisibility(View.VISIBLE);
            holder.txtPulseUnit.setVisibility(View.VISIBLE);
            holder.txtSys.setVisibility(View.VISIBLE);
            holder.txtBpTitleMsg.setVisibility(View.GONE);
            holder.tvBPDate.setVisibility(View.VISIBLE);
            // With no reading, the value texts and the OC icon keep whatever the holder last
            // showed.
            if (bpData != null) {

                // Date and time are both formatted in the reading's own time zone and joined with
                // a space.
                String epochDate = DateHelper.getInstance().formatDateUtc(bpData.getDate(), bpData.getTimeZone()) + " " + DateHelper.getInstance().formatTimeWithZone(bpData.getDate(), bpData.getTimeZone(), true);
                holder.tvBPDate.setText(epochDate);
                applyDateTextSize(holder.tvBPDate, bpData.getDate());

                holder.tvSystolicValue.setText(String.valueOf(bpData.getSystolic()));
                holder.tvDiastolicValue.setText(String.valueOf(bpData.getDiastolic()));
                holder.tvPulseValue.setText(String.valueOf(bpData.getPulse()));

                // Systolic and diastolic are cast to int before a colour is chosen, which drops
                // any fraction (129.8 becomes 129). The result is a colour resource id, resolved
                // for both values, while the pulse value keeps its layout colour.
                int color = BloodPressureColors.getBloodPressureColor((int) bpData.getSystolic(), (int) bpData.getDiastolic());
                holder.tvSystolicValue.setTextColor(ContextCompat.getColor(context, color));
                holder.tvDiastolicValue.setTextColor(ContextCompat.getColor(context, color));
                // The leading space separates each unit from the number beside it.
                holder.txtDiaUnit.setText(String.format(" %s", context.getString(R.string.bp_unit)));
                holder.txtSystolicUnit.setText(String.format(" %s", context.getString(R.string.bp_unit)));
                holder.txtPulseUnit.setText(String.format(" %s",context.getString(R.string.def_pulse_unit)));

                // Handle OC visibility based on app source only when the OC indicator is not hidden
                if (!ocHidden) {
                    // The app value must equal "OC" exactly, including case; a null app hides the
                    // icon.
                    if (bpData.getApp() != null && bpData.getApp().equals("OC")) {
                        holder.ocIcon.setVisibility(View.VISIBLE);
                    } else {
                        holder.ocIcon.setVisibility(View.GONE);
                    }
                } else {
                    holder.ocIcon.setVisibility(View.GONE);
                }

            }
        }
        // The listener is set on every bind and in both states, so a disabled tile still reports
        // clicks.
        holder.layoutBpTile.setOnClickListener(this::onBpTileClick);
    }

    /**
     * Reports view type 0, the BP tile.
     */
    private void onBpTileClick(View view) {

        if (listener != null) {
            listener.onTileClick(0);
        }
    }

    private void bindActivity(ActivityViewHolder holder) {

        // The steps label is rebuilt on every bind, in both states, by passing the string resource
        // through ForesightUtils.convertCase with the "ALL_WORDS_CAPS" option.
        String textStep = ForesightUtils.convertCase(context.getString(R.string.overview_steps_walked), "ALL_WORDS_CAPS");
        holder.txtSteps.setText(textStep);
        // Follows the same restore pattern as the BP tile, except that the steps icon has no
        // recorded default and is set explicitly in both branches.
        if (activityDisabled) {
            holder.tvActivityDate.setVisibility(View.GONE);
            holder.relActivityTile.setBackgroundResource(R.drawable.over_view_tiles_disable);
            holder.txtActivityTileMsg.setVisibility(View.VISIBLE);
            holder.txtActivityTileMsg.setText(context.getString(R.string.overview_activity_disabled));
            holder.ivIconSteps.setBackgroundResource(iconViewModel.getLocalizedDrawableId(IconNames.STEPS_DISABLE_ICON));
            holder.ivIconCalories.setBackgroundResource(iconViewModel.getLocalizedDrawableId("ic_calories_over_view_disable"));
            holder.txtSteps.setVisibility(View.GONE);
            holder.txtCalories.setVisibility(View.GONE);
            holder.tvStepsValue.setVisibility(View.GONE);
            holder.tvCaloriesValue.setVisibility(View.GONE);
        } else {
            holder.tvActivityDate.setVisibility(View.VISIBLE);
            holder.relActivityTile.setBackground(holder.tileBackground);
            holder.txtActivityTileMsg.setVisibility(View.GONE);
            holder.ivIconCalories.setBackground(holder.caloriesIconBackground);
            holder.txtSteps.setVisibility(View.VISIBLE);
            holder.txtCalories.setVisibility(View.VISIBLE);
            holder.tvStepsValue.setVisibility(View.VISIBLE);
            holder.tvCaloriesValue.setVisibility(View.VISIBLE);
            // A selected country of exactly "JP" picks steps_jp. A null or any other country uses
            // the activity tab icon.
            if(AppPreferences.getInstance().getSelectedCountry() != null) {
                holder.ivIconSteps.setBackgroundResource(AppPreferences.getInstance().getSelectedCountry().equals("JP") ? R.drawable.steps_jp : R.drawable.ic_activity_tab_icon);
            }else{
                holder.ivIconSteps.setBackgroundResource(R.drawable.ic_activity_tab_icon);
            }
            // intValue truncates, so 1234.9 steps shows "1234". A missing model or steps entry
            // shows def_empty_value, and calories follow the same rule.
            if (activityData != null && activityData.getSteps() != null) {
                holder.tvStepsValue.setText(activityData.getSteps().getMeasurement().intValue() + "");
            } else {
                holder.tvStepsValue.setText(context.getString(R.string.def_empty_value));
            }
            if (activityData != null && activityData.getCalories() != null) {
                holder.tvCaloriesValue.setText(String.valueOf(activityData.getCalories().getMeasurement().intValue()));
            } else {
                holder.tvCaloriesValue.setText(context.getString(R.string.def_empty_value));
            }
            // A start date of 0 counts as no date and leaves the date text unchanged. Unlike the
            // other tiles, this tile shows only the date, without a time.
            if (activityData != null && activityData.getStartDate() != 0) {
                String epochDate = DateHelper.getInstance().formatDateUtc(activityData.getStartDate(),activityData.getTimeZone());
                holder.tvActivityDate.setText(epochDate);
                applyDateTextSize(holder.tvActivityDate, activityData.getStartDate());

            }
            // Handle OC visibility based on app source only when the OC indicator is not hidden
            if (!ocHidden) {
                // A null activity model also hides the OC icon.
                if (activityData != null && activityData.getApp() != null && activityData.getApp().equals("OC")) {
                    holder.ocIcon.setVisibility(View.VISIBLE);
                } else {
                    holder.ocIcon.setVisibility(View.GONE);
                }
            } else {
                holder.ocIcon.setVisibility(View.GONE);
            }
        }

        holder.relActivityTile.setOnClickListener(this::onActivityTileClick);
    }

    /**
     * Reports view type 1, the activity tile.
     */
    private void onActivityTileClick(View view) {

        if (listener != null) {
            listener.onTileClick(1);
        }
    }

    private void bindSleep(SleepViewHolder holder) {
        // The disabled state hides the date with INVISIBLE, which keeps its space, while the
        // values use GONE. txtSleep carries both the tile label and the disabled message, so the
        // enabled branch puts back the label text the holder recorded.
        if (sleepDisabled) {
            holder.tvSleepDate.setVisibility(View.INVISIBLE);
            holder.layoutSleepTile.setBackgroundResource(R.drawable.over_view_tiles_disable);
            holder.ivIconSleep.setBackgroundResource(iconViewModel.getLocalizedDrawableId("ic_sleep_over_view_disable"));
            holder.tvSleepValueMins.setVisibility(View.GONE);
            holder.tvSleepValueHrs.setVisibility(View.GONE);
            holder.tvHrsUnit.setVisibility(View.GONE);
            holder.tvMinsUnit.setVisibility(View.GONE);
            holder.txtSleep.setText(context.getString(R.string.overview_activity_disabled));
        } else {
            holder.layoutSleepTile.setBackground(holder.tileBackground);
            holder.ivIconSleep.setBackground(holder.sleepIconBackground);
            holder.txtSleep.setText(holder.sleepLabel);
            // With no reading, the value views keep their visibility from the last bind, so a
            // holder previously bound as disabled keeps its values hidden and its date invisible.
            if (sleepData != null) {
                // The date shown is the end of the sleep period, in the reading's time zone.
                String timePart = DateHelper.getInstance().formatDateUtc(sleepData.getEndDate(),sleepData.getTimeZone())
                        + " "
                        + DateHelper.getInstance().formatTimeWithZone(sleepData.getEndDate(), sleepData.getTimeZone(), true);
                holder.tvSleepDate.setText(timePart);
                applyDateTextSize(holder.tvSleepDate, sleepData.getStartDate());
                // Index 0 is shown as hours and index 1 as minutes, with minutes padded to two
                // digits: {7, 5} shows "7" and "05".
                int[] sleepArray = ReminderDataLoader.getInstance().toHourMinute(sleepData.getTotalSleepTime());
                holder.tvHrsUnit.setVisibility(View.VISIBLE);
                holder.tvMinsUnit.setVisibility(View.VISIBLE);
                holder.tvSleepValueHrs.setVisibility(View.VISIBLE);
                holder.tvSleepValueMins.setVisibility(View.VISIBLE);
                holder.tvSleepDate.setVisibility(View.VISIBLE);
                // Two trailing spaces separate the hours unit from the minutes value that follows
                // it.
                holder.tvHrsUnit.setText(String.format(" %s  ", context.getString(R.string.def_hrs)));
                holder.tvMinsUnit.setText(String.format(" %s",context.getString(R.string.def_min)));
                holder.tvSleepValueHrs.setText(sleepArray[0] + "");
                holder.tvSleepValueMins.setText(String.format("%02d", sleepArray[1]) + "");
            }
        }
        holder.layoutSleepTile.setOnClickListener(this::onSleepTileClick);
    }

    private void onSleepTileClick(View view) {

        if (listener != null) {
            listener.onTileClick(2);
        }
    }

    private void bindWeight(WeightViewHolder holder) {

        // The disabled look applies only when weight is disabled and
        // ForesightUtils.getDashboardMode() is not 2. In mode 2 this tile binds as enabled
        // whatever the flag says, while the HG weight tile checks the flag alone.
        if (weightDisabled && ForesightUtils.getDashboardMode() != 2) {
            holder.tvWeightDate.setVisibility(View.GONE);
            holder.linlargeWeightDisable.setVisibility(View.INVISIBLE);
            holder.mTvLargeWeightRestingMetaDisable.setVisibility(View.VISIBLE);
            holder.mBmiDisable.setVisibility(View.VISIBLE);
            holder.linBmiDisable.setVisibility(View.INVISIBLE);
            holder.linLargeWeightTile.setBackgroundResource(R.drawable.over_view_tiles_disable);
            holder.ivIconWeight.setImageResource(iconViewModel.getLocalizedDrawableId(IconNames.WEIGHT_DISABLE_ICON));
            // Background and text are both set to progress_gray, so the BMI and metabolism values
            // appear as plain grey blocks.
            holder.mTvLargeWeightBmiValue.setBackgroundColor(context.getResources().getColor(R.color.progress_gray));
            holder.mTvLargeWeightBmiValue.setTextColor(context.getResources().getColor(R.color.progress_gray));
            holder.mTvLargeWeightRestingMetaValue.setBackgroundColor(context.getResources().getColor(R.color.progress_gray));
            holder.mTvLargeWeightRestingMetaValue.setTextColor(context.getResources().getColor(R.color.progress_gray));
            holder.rvDisable.setVisibility(View.VISIBLE);
            holder.linweight.setVisibility(View.GONE);
        } else {
            holder.tvWeightDate.setVisibility(View.VISIBLE);
            holder.linlargeWeightDisable.setVisibility(View.VISIBLE);
            holder.mTvLargeWeightRestingMetaDisable.setVisibility(View.GONE);
            holder.mBmiDisable.setVisibility(View.GONE);
            holder.linBmiDisable.setVisibility(View.VISIBLE);
            // Restores the background, icon drawable, value backgrounds and text colour lists
            // recorded by the holder, undoing each change of the disabled branch.
            holder.linLargeWeightTile.setBackground(holder.tileBackground);
            holder.ivIconWeight.setImageDrawable(holder.weightIcon);
            holder.mTvLargeWeightBmiValue.setBackground(holder.bmiBackground);
            holder.mTvLargeWeightBmiValue.setTextColor(holder.bmiTextColors);
            holder.mTvLargeWeightRestingMetaValue.setBackground(holder.metaBackground);
            holder.mTvLargeWeightRestingMetaValue.setTextColor(holder.metaTextColors);
            holder.rvDisable.setVisibility(View.GONE);
            holder.linweight.setVisibility(View.VISIBLE);
            if (weightData != null) {
                String timePart = DateHelper.getInstance().formatDateUtc(weightData.getStartDate(),weightData.getTimeZone())
                        + " "
                        + DateHelper.getInstance().formatTimeWithZone(weightData.getStartDate(), weightData.getTimeZone(), true);
                holder.tvWeightDate.setText(timePart);

                applyDateTextSize(holder.tvWeightDate, weightData.getStartDate());

                String formattedWeight;
                if (unit == null || unit.equals("kg")) {
                    // Keeps at most two decimals and drops trailing zeros: 72.456 shows "72.46"
                    // and 72.0 shows "72".
                    formattedWeight = new DecimalFormat("#.##").format(weightData.getMeasurement());
                } else {
                    // The stored measurement is treated as kilograms and converted whenever the
                    // unit is set and is not "kg".
                    double lbValue = UnitConverter.convertKgToLb(weightData.getMeasurement());
                    // Pound values keep at most one decimal, so 158.67 shows "158.7".
                    formattedWeight = new DecimalFormat("#.#").format(lbValue);
                }


                // Handle OC visibility based on app source only when the OC indicator is not hidden
                if (!ocHidden) {
                    if (weightData.getApp() != null && weightData.getApp().equals("OC")) {
                        holder.ocIcon.setVisibility(View.VISIBLE);
                    } else {
                        holder.ocIcon.setVisibility(View.GONE);
                    }
                } else {
                    holder.ocIcon.setVisibility(View.GONE);
                }
                holder.mTvLargeWeightValue.setText(formattedWeight);
                // A null unit is labelled "kg" here, matching the unconverted value above.
                holder.mTvLargeWeightUnitValue.setText(unit != null ? unit : "kg");
                // BMI and resting metabolism are written only when above zero. A zero leaves the
                // previous text in place.
                if (weightData.getBMI() > 0) {
                    holder.mTvLargeWeightBmiValue.setText(CommonUtils.formatNumber(CommonUtils.formatDoubleTrimZero(weightData.getBMI())));
                }
                if (weightData.getRestingMetabolism() > 0) {
                    holder.mTvLargeWeightRestingMetaValue.setText(CommonUtils.formatNumber(CommonUtils.formatDoubleTrimZero(weightData.getRestingMetabolism())));
                }
            } else {
                // No weight data, just show unit
                holder.mTvLargeWeightUnitValue.setText(unit != null ? unit : "kg");
            }
        }
        holder.linLargeWeightTile.setOnClickListener(this::onWeightTileClick);
    }

    /**
     * Reports view type 3, the large weight tile.
     */
    private void onWeightTileClick(View view) {

        if (listener != null) {
            listener.onTileClick(3);
        }

    }

    private void bindMuscle(MuscleViewHolder holder) {
        // The disabled state hides each value row with INVISIBLE, keeping the tile's height, and
        // shows the matching disabled texts instead. The enabled branch reverses each of these and
        // restores the recorded background and icon.
        if (muscleDisabled) {
            holder.tvMuscleDate.setVisibility(View.GONE);
            holder.linMuscleTile.setBackgroundResource(R.drawable.over_view_tiles_disable);
            holder.ivMuscle.setBackgroundResource(iconViewModel.getLocalizedDrawableId("ic_muscle_fat_disabled"));
            holder.linBodyFatDisable.setVisibility(View.INVISIBLE);
            holder.linVisceralFatDisable.setVisibility(View.INVISIBLE);
            holder.linSkeletalDisable.setVisibility(View.INVISIBLE);
            holder.tvBodyFatDisable.setVisibility(View.VISIBLE);
            holder.tvVisceralFatDisable.setVisibility(View.VISIBLE);
            holder.tvSkeletalMuscleDisable.setVisibility(View.VISIBLE);

        } else {
            holder.tvMuscleDate.setVisibility(View.VISIBLE);
            holder.linMuscleTile.setBackground(holder.tileBackground);
            holder.ivMuscle.setBackground(holder.muscleIconBackground);
            holder.linBodyFatDisable.setVisibility(View.VISIBLE);
            holder.linVisceralFatDisable.setVisibility(View.VISIBLE);
            holder.linSkeletalDisable.setVisibility(View.VISIBLE);
            holder.tvBodyFatDisable.setVisibility(View.GONE);
            holder.tvVisceralFatDisable.setVisibility(View.GONE);
            holder.tvSkeletalMuscleDisable.setVisibility(View.GONE);
            // The muscle tile reads the shared weight record. Without one, the values, date and OC
            // icon keep their previous state.
            if (weightData != null) {
                // The date is written only when at least one of body fat, skeletal muscle or
                // visceral fat is above zero.
                if (weightData.getBodyFatPercentage() > 0 || weightData.getSkeletalMusclePercentage() > 0 || weightData.getVisceralFatLevel() > 0) {
                    String timePart = DateHelper.getInstance().formatDateUtc(weightData.getStartDate(),weightData.getTimeZone())
                            + " "
                            + DateHelper.getInstance().formatTimeWithZone(weightData.getStartDate(), weightData.getTimeZone(), true);
                    holder.tvMuscleDate.setText(timePart);

                    applyDateTextSize(holder.tvMuscleDate, weightData.getStartDate());
                }

                // Each value is written only when above zero. The two percentages get a "%" suffix
                // and the visceral fat level gets none.
                if (weightData.getBodyFatPercentage() > 0) {
                    holder.tvBodyFatValueMuscle.setText(CommonUtils.formatNumber(CommonUtils.formatDoubleTrimZero(weightData.getBodyFatPercentage())) + "%");
                    // The size passed here is the font_17 dimension in pixels, truncated to int
                    // and converted through CommonUtils.dpToSp.
                    CommonUtils.setTextSizeIfMultiline(holder.tvBodyFatValueMuscle,CommonUtils.dpToSp(context ,(int) context.getResources().getDimension(R.dimen.font_17)));
                }

                if (weightData.getSkeletalMusclePercentage() > 0) {

                    holder.tvSkeletalValueMuscle.setText(CommonUtils.formatNumber(CommonUtils.formatDoubleTrimZero(weightData.getSkeletalMusclePercentage())) + "%");
                    CommonUtils.setTextSizeIfMultiline(holder.tvSkeletalValueMuscle, 17);
                }
                if (weightData.getVisceralFatLevel() > 0) {
                    holder.tvVisceralFatValueMuscle.setText(CommonUtils.formatNumber(CommonUtils.formatDoubleTrimZero(weightData.getVisceralFatLevel())));
                }
                // Handle OC visibility based on app source only when the OC indicator is not hidden
                if (!ocHidden) {
                    if (weightData.getApp() != null && weightData.getApp().equals("OC")) {
                        holder.ocIcon.setVisibility(View.VISIBLE);
                    } else {
                        holder.ocIcon.setVisibility(View.GONE);
                    }
                } else {
                    holder.ocIcon.setVisibility(View.GONE);
                }
            }
        }
        holder.linMuscleTile.setOnClickListener(this::onMuscleTileClick);

    }

    /**
     * Reports view type 4, the muscle/fat tile.
     */
    private void onMuscleTileClick(View view) {

        if (listener != null) {
            listener.onTileClick(4);
        }
    }

    private void bindWeightHg(WeightHGViewHolder holder) {
        // Only weightDisabled decides here; the dashboard mode check used by the large weight tile
        // does not apply.
        if (weightDisabled) {
            holder.tvWeightHGDate.setVisibility(View.INVISIBLE);
            holder.relWeightTile.setBackgroundResource(R.drawable.over_view_tiles_disable);
            // Sets the image, not the background, matching the icon drawable the holder recorded
            // with getDrawable.
            holder.ivIconWeight.setImageResource(iconViewModel.getLocalizedDrawableId(IconNames.WEIGHT_DISABLE_ICON));
            holder.tvWeightValue.setVisibility(View.GONE);
            holder.txtWeight.setVisibility(View.VISIBLE);
            holder.txtWeight.setText(context.getString(R.string.overview_activity_disabled));
        } else {
            holder.relWeightTile.setBackground(holder.tileBackground);
            holder.ivIconWeight.setImageDrawable(holder.weightIcon);
            if (weightData != null) {
                String timePart = DateHelper.getInstance().formatDateUtc(weightData.getStartDate(),weightData.getTimeZone())
                        + " "
                        + DateHelper.getInstance().formatTimeWithZone(weightData.getStartDate(), weightData.getTimeZone(), true);
                holder.tvWeightHGDate.setText(timePart);
                holder.txtWeight.setVisibility(View.GONE);
                holder.tvWeightHGDate.setVisibility(View.VISIBLE);
                holder.tvWeightValue.setVisibility(View.VISIBLE);
                applyDateTextSize(holder.tvWeightHGDate, weightData.getStartDate());

                String formattedWeight;
                // Uses the same formats as the large tile: at most two decimals for kilograms
                // ("72.46") and one for the converted pound value ("158.7").
                if (unit != null && unit.equals("kg")) {
                    formattedWeight = new DecimalFormat("#.##").format(weightData.getMeasurement());
                } else {
                    double lbValue = UnitConverter.convertKgToLb(weightData.getMeasurement());
                    formattedWeight = new DecimalFormat("#.#").format(lbValue);
                }

                // Handle OC visibility based on app source only when the OC indicator is not hidden
                if (!ocHidden) {
                    if (weightData.getApp() != null && weightData.getApp().equals("OC")) {
                        holder.ocIcon.setVisibility(View.VISIBLE);
                    } else {
                        holder.ocIcon.setVisibility(View.GONE);
                    }
                } else {
                    holder.ocIcon.setVisibility(View.GONE);
                }

                // Value and unit share one text view here, for example "72.46 kg", whereas the
                // large tile has a separate unit view.
                holder.tvWeightValue.setText(formattedWeight + " " + unit);
            }
        }
        holder.relWeightTile.setOnClickListener(this::onWeightHgTileClick);
    }

    /**
     * Reports view type 5, the HG weight tile.
     */
    private void onWeightHgTileClick(View view) {

        if (listener != null) {
            listener.onTileClick(5);
        }
    }

    /**
     * Each data setter replaces one field and calls notifyDataSetChanged, so every visible tile is
     * rebound, not just the one that uses the new value.
     */
    public void setBpData(BPData data) {
        this.bpData = data;
        notifyDataSetChanged();
    }

    public void setActivityData(ActivityModel data) {
        this.activityData = data;
        notifyDataSetChanged();
    }

    public void setSleepData(SleepData data) {
        this.sleepData = data;
        notifyDataSetChanged();
    }

    /**
     * The unit affects the weight (3) and HG weight (5) tiles.
     */
    public void setUnit(String weightUnit) {
        this.unit = weightUnit;
        notifyDataSetChanged();
    }

    public void setWeightData(WeightData data) {
        this.weightData = data;
        notifyDataSetChanged();
    }

    /**
     * The disabled setters only store the flag. Call refresh() or a data setter afterwards to
     * redraw.
     */
    public void setBpDisabled(boolean disable) {
        this.bpDisabled = disable;
    }

    public void setActivityDisabled(boolean disable) {
        this.activityDisabled = disable;
    }

    public void setSleepDisabled(boolean disable) {
        this.sleepDisabled = disable;
    }

    public void setWeightDisabled(boolean disable) {
        this.weightDisabled = disable;
    }

    public void setMuscleDisabled(boolean disable) {
        this.muscleDisabled = disable;
    }

    /**
     * Rebinds every tile from the current fields, which is needed after the disabled setters.
     */
    public void refresh() {
        notifyDataSetChanged();
    }

    public class BPViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.layout_bp_tile)
        RelativeLayout layoutBpTile;

        @BindView(R.id.tv_tileBPDate)
        TextView tvBPDate;

        @BindView(R.id.tv_systolic_value)
        TextView tvSystolicValue;

        @BindView(R.id.tv_diastolic_value)
        TextView tvDiastolicValue;

        @BindView(R.id.tv_pulse_value)
        TextView tvPulseValue;

        @BindView(R.id.tv_sys)
        TextView txtSys;

        @BindView(R.id.tv_Dia)
        TextView txtDia;

        @BindView(R.id.tv_pluse)
        TextView txtPulse;

        @BindView(R.id.tv_systolic_unit)
        TextView txtSystolicUnit;

        @BindView(R.id.tv_diastolic_unit)
        TextView txtDiaUnit;

        @BindView(R.id.tv_pulse_unit)
        TextView txtPulseUnit;

        @BindView(R.id.icon_heart)
        ImageView ivIconBp;

        @BindView(R.id.icon_pulse)
        ImageView ivIconPulse;

        @BindView(R.id.bp_tile_disable)
        TextView txtBpTitleMsg;

        @BindView(R.id.oc_indicate)
        ImageView ocIcon;


        private final Drawable tileBackground;
        private final Drawable bpIconBackground;
        private final Drawable pulseIconBackground;

        public BPViewHolder(View v) {
            super(v);
            // Must run before the reads below, because the bound fields are null until it
            // completes.
            ButterKnife.bind(this, v);
            tileBackground = layoutBpTile.getBackground();
            bpIconBackground = ivIconBp.getBackground();
            pulseIconBackground = ivIconPulse.getBackground();
        }
    }

    /**
     * Records only the tile and calories icon backgrounds, since bindActivity sets the steps icon
     * itself in both states.
     */
    public class ActivityViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.layout_activity_tile)
        RelativeLayout relActivityTile;

        @BindView(R.id.tv_Activity_date)
        TextView tvActivityDate;

        @BindView(R.id.tv_steps_value)
        TextView tvStepsValue;

        @BindView(R.id.tv_calories_values)
        TextView tvCaloriesValue;

        @BindView(R.id.tv_steps)
        TextView txtSteps;

        @BindView(R.id.tv_calories)
        TextView txtCalories;

        @BindView(R.id.icon_steps)
        ImageView ivIconSteps;

        @BindView(R.id.icon_calories)
        ImageView ivIconCalories;

        @BindView(R.id.tv_activity_tile_disable)
        TextView txtActivityTileMsg;

        @BindView(R.id.oc_indicate)
        ImageView ocIcon;


        private final Drawable tileBackground;
        private final Drawable caloriesIconBackground;

        public ActivityViewHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
            tileBackground = relActivityTile.getBackground();
            caloriesIconBackground = ivIconCalories.getBackground();
        }
    }

    /**
     * Besides the backgrounds, records the label text of txtSleep, because a disabled bind
     * overwrites it with a message.
     */
    public class SleepViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.layout_tile_sleep)
        RelativeLayout layoutSleepTile;

        @BindView(R.id.tv_tileSleep_date)
        TextView tvSleepDate;

        @BindView(R.id.tv_sleep_value_hrs)
        TextView tvSleepValueHrs;

        @BindView(R.id.tv_sleep_value_mins)
        TextView tvSleepValueMins;

        @BindView(R.id.tv_sleepTime)
        TextView txtSleep;

        @BindView(R.id.tv_mis)
        TextView tvMinsUnit;

        @BindView(R.id.tv_hrs)
        TextView tvHrsUnit;

        @BindView(R.id.icon_sleep)
        ImageView ivIconSleep;

        private final Drawable tileBackground;
        private final Drawable sleepIconBackground;
        private final CharSequence sleepLabel;

        public SleepViewHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
            tileBackground = layoutSleepTile.getBackground();
            sleepIconBackground = ivIconSleep.getBackground();
            sleepLabel = txtSleep.getText();
        }
    }

    /**
     * The icon is recorded with getDrawable because bindWeight changes its image, not its
     * background. The BMI and metabolism values record both background and text colour list, since
     * the disabled bind greys both.
     */
    public class WeightViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_large_weight_date)
        TextView tvWeightDate;

        @BindView(R.id.tv_large_weight_value)
        TextView mTvLargeWeightValue;

        @BindView(R.id.tv_large_weight_unit)
        TextView mTvLargeWeightUnitValue;

        @BindView(R.id.tv_large_weight_bmi_value)
        TextView mTvLargeWeightBmiValue;

        @BindView(R.id.tv_large_weight_meta_value)
        TextView mTvLargeWeightRestingMetaValue;

        @BindView(R.id.tv_large_weight_meta_disable)
        TextView mTvLargeWeightRestingMetaDisable;

        @BindView(R.id.tc_bmi_disable)
        TextView mBmiDisable;

        @BindView(R.id.rv_disable)
        RelativeLayout rvDisable;

        @BindView(R.id.icon_large_weight)
        ImageView ivIconWeight;

        @BindView(R.id.lin_large_weight_tile)
        LinearLayout linLargeWeightTile;

        @BindView(R.id.oc_indicate)
        ImageView ocIcon;

        @BindView(R.id.lin_bmi)
        LinearLayout linBmiDisable;

        @BindView(R.id.lin_weight)
        LinearLayout linweight;

        @BindView(R.id.lin_large_weight_meta)
        LinearLayout linlargeWeightDisable;

        private final Drawable tileBackground;
        private final Drawable weightIcon;
        private final Drawable bmiBackground;
        private final ColorStateList bmiTextColors;
        private final Drawable metaBackground;
        private final ColorStateList metaTextColors;

        public WeightViewHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
            tileBackground = linLargeWeightTile.getBackground();
            weightIcon = ivIconWeight.getDrawable();
            bmiBackground = mTvLargeWeightBmiValue.getBackground();
            bmiTextColors = mTvLargeWeightBmiValue.getTextColors();
            metaBackground = mTvLargeWeightRestingMetaValue.getBackground();
            metaTextColors = mTvLargeWeightRestingMetaValue.getTextColors();
        }
    }

    /**
     * Records the tile and muscle icon backgrounds for bindMuscle to restore after a disabled
     * bind.
     */
    public class MuscleViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_muscle_date)
        TextView tvMuscleDate;

        @BindView(R.id.icon_muscle)
        ImageView ivMuscle;

        @BindView(R.id.tv_visceral_fat_disable)
        TextView tvVisceralFatDisable;

        @BindView(R.id.tv_body_fat_disable)
        TextView tvBodyFatDisable;

        @BindView(R.id.tv_skeletal_muscle_disable)
        TextView tvSkeletalMuscleDisable;

        @BindView(R.id.lin_body_fat)
        LinearLayout linBodyFatDisable;

        @BindView(R.id.lin_visceral_fat)
        LinearLayout linVisceralFatDisable;

        @BindView(R.id.lin_skeletal_disable)
        LinearLayout linSkeletalDisable;

        @BindView(R.id.tv_body_fat_value_muscle)
        TextView tvBodyFatValueMuscle;

        @BindView(R.id.tv_skeletal_value_muscle)
        TextView tvSkeletalValueMuscle;

        @BindView(R.id.tv_visceral_fat_value_muscle)
        TextView tvVisceralFatValueMuscle;

        @BindView(R.id.lin_muscle_tile)
        LinearLayout linMuscleTile;

        @BindView(R.id.oc_indicate)
        ImageView ocIcon;

        private final Drawable tileBackground;
        private final Drawable muscleIconBackground;

        public MuscleViewHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
            tileBackground = linMuscleTile.getBackground();
            muscleIconBackground = ivMuscle.getBackground();
        }
    }

    /**
     * Records the tile background and the icon image for bindWeightHg to restore after a disabled
     * bind.
     */
    public class WeightHGViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_tile_weight_hg_date)
        TextView tvWeightHGDate;

        @BindView(R.id.iv_weight)
        ImageView ivIconWeight;

        @BindView(R.id.tv_weight)
        TextView txtWeight;

        @BindView(R.id.tv_weight_value)
        TextView tvWeightValue;

        @BindView(R.id.rel_weight_tile)
        RelativeLayout relWeightTile;

        @BindView(R.id.oc_indicate)
        ImageView ocIcon;

        private final Drawable tileBackground;
        private final Drawable weightIcon;

        public WeightHGViewHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
            tileBackground = relWeightTile.getBackground();
            weightIcon = ivIconWeight.getDrawable();
        }
    }

    /**
     * Sets the given date TextView to the small font size. The date is not used.
     *
     * @param textView The TextView to update.
     * @param date The timestamp shown in the TextView.
     */
    private void applyDateTextSize(TextView textView, long date) {
        // getDimension returns the size already converted to pixels, so it is applied with
        // COMPLEX_UNIT_PX to avoid scaling it a second time.
        float newSize = context.getResources().getDimension(R.dimen.font_11);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, newSize);
    }

}
