/*
 * Fills the rows of a swipeable weight history list from a list of WeightData and runs the
 * swipe-to-delete confirmation for them. onCreateViewHolder inflates each row and captures the
 * Context that binding, dialogs and alerts use later. onBindViewHolder writes the weight and date,
 * then writes BMI, body composition, or BMI with resting metabolism into the same cells, chosen by
 * displayMode, showBodyComposition and the BCM setting. A row is identified by its start date:
 * opening a row's swipe stores that date as the selected id on the WeightHistoryDataFragment, and
 * closing it, cancelling the dialog or confirming it resets the id to -1. Tapping delete shows a
 * confirmation dialog, and OK passes the selected id to the WeightDeleteListener.
 */
package com.elvodor.foresight.view.history.weight.view;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.daimajia.swipe.SwipeLayout;
import com.daimajia.swipe.adapters.RecyclerSwipeAdapter;
import com.daimajia.swipe.b.b_2;
import com.elvodor.foresight.config.RegionManager;
import com.elvodor.foresight.commons.AppOkCancelDialogFragment;
import com.elvodor.foresight.commons.DateHelper;
import com.elvodor.foresight.dataSource.DataManager;
import com.elvodor.foresight.dataSource.database.entity.WeightData;
import com.elvodor.foresight.databinding.WeightHistoryItemBinding;
import com.elvodor.foresight.utils.AnalyticsTracker;
import com.elvodor.foresight.utils.CommonUtils;
import com.elvodor.foresight.utils.ForesightUtils;
import com.elvodor.foresight.utils.UnitConverter;
import com.elvodor.foresight.view.AppMessagePopUpDialogFragment;
import com.elvodor.foresight.view.HomeActivity;
import com.elvodor.foresight.view.viewmodel.DrawableResolver;
import com.elvodor.heartadvisor.R;

import java.util.List;

/**
 * Represents an adapter class for weight history data
 */
public class WeightHistoryListAdapter extends RecyclerSwipeAdapter<WeightHistoryListAdapter.ViewHolder> implements AppOkCancelDialogFragment.DialogCallback {

    /**
     * Unit label for the rows. "lbs" in any letter case makes rows convert kilograms to pounds,
     * and an empty value shows "kg".
     */
    private String weightUnit;
    /**
     * Used only as a zero check that decides whether the BMI cells are filled. The BMI itself
     * comes from each WeightData.
     */
    private float height;
    /**
     * Read by position on every bind. The adapter never changes this list, so any change to it
     * shows only after the list is rebound.
     */
    private final List<WeightData> items;
    /**
     * Set in onCreateViewHolder, so it is null until the first row is created. Binding, the dialog
     * and the alert all read it, and those paths cast it to Activity or HomeActivity.
     */
    private Context context;

    public interface WeightDeleteListener {
        /**
         * Receives the start date of the reading whose deletion the user confirmed.
         */
        void onDeleteConfirmed(long weightId);
    }
    private b_2 swipeManager;

    private WeightDeleteListener deleteListener;

    private boolean showBodyComposition;
    /**
     * A value of 1 selects the BMI layout. Any other value selects body composition or BMI with
     * resting metabolism, depending on showBodyComposition.
     */
    private int displayMode;
    WeightHistoryDataFragment dataFragment;
    /**
     * Last confirmation dialog shown or found. It is kept only so this adapter can be set as its
     * callback.
     */
    AppOkCancelDialogFragment confirmDialog;

    public WeightHistoryListAdapter(List<WeightData> items, float height, String weightUnit,
                                    WeightDeleteListener deleteListener,
                                    boolean showBodyComposition, int displayMode, WeightHistoryDataFragment dataFragment) {
        this.displayMode = displayMode;
        this.items = items;
        this.height = height;
        this.showBodyComposition = showBodyComposition;
        this.weightUnit = weightUnit;
        this.swipeManager = new b_2(this);
        this.deleteListener = deleteListener;
        this.dataFragment = dataFragment;

        // The fragment must be attached to an activity at construction, because getActivity() is
        // dereferenced directly.
        FragmentManager fm = this.dataFragment.getActivity().getSupportFragmentManager();

        if (fm != null) {
            // A dialog already present under this tag gets this adapter as its callback again, so
            // its buttons still reach onOkClick and the other handlers after a new adapter is
            // built.
            confirmDialog = (AppOkCancelDialogFragment) fm.findFragmentByTag("AppOkCancelDialogFragment");
            if (confirmDialog != null)
                confirmDialog.setCallback(WeightHistoryListAdapter.this);
        }
    }

    /**
     * Holds one row's views. ButterKnife.bind fills the annotated fields by their ids.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_weight_value)
        TextView tvWeightValue;

        @BindView(R.id.tv_manual)
        TextView tvManual;

        @BindView(R.id.tv_weight_unit)
        TextView tvWeightUnit;

        @BindView(R.id.tv_bmi_value)
        TextView tvBmiValue;

        @BindView(R.id.tv_bmi_title)
        TextView tvBmiTitle;

        @BindView(R.id.tv_bmi_category)
        TextView tvBmiCategoryTitle;

        @BindView(R.id.tv_bmi_category_value)
        TextView tvBmiCategory;

        @BindView(R.id.tv_date)
        TextView tvDate;

        @BindView(R.id.swipe_item)
        public SwipeLayout sLSwipe;

        @BindView(R.id.rl_delete)
        public RelativeLayout rlDelete;

        @BindView(R.id.tv_viseral_title)
        TextView tvViseralTitle;

        @BindView(R.id.tv_viseral_fat_val)
        TextView tvViseralValue;

        @BindView(R.id.lin_visceral_fat)
        LinearLayout linVisceralFat;

        @BindView(R.id.view_separator)
        View viewSeparator;

        @BindView(R.id.oc_indicate)
        ImageView ocIcon;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Every row uses the same SwipeLayout id, whatever its position.
     */
    @Override
    public int getSwipeLayoutResourceId(int position) {
        return R.id.swipe_item;
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Stored because onBindViewHolder and the dialog methods have no parent to ask. It is the
        // parent's context and is later cast to an activity.
        context = parent.getContext();

        WeightHistoryItemBinding itemBinding = DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.weight_history_item, parent, false);
        // The layout's data binding gets a DrawableResolver for its icon variable. The rest of the
        // row is filled through the ButterKnife fields.
        itemBinding.setIconViewModel(new DrawableResolver());

        View view = itemBinding.getRoot();
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        // Cells are reset or rewritten below because a recycled holder still shows its previous
        // row.
        final WeightData data = items.get(position);

        {
            // Hidden up front so that a recycled row with no measurement does not keep the manual
            // marker.
            holder.tvManual.setVisibility(View.GONE);
            // A zero measurement means no reading. In that case the value shows the empty
            // placeholder and the unit is hidden.
            if (data.getMeasurement() != 0.0) {
                // For pounds, the kilogram value is converted and rounded to 2 decimals. Otherwise
                // the stored value is shown as it is.
                if ("lbs".equalsIgnoreCase(weightUnit))
                    holder.tvWeightValue.setText(CommonUtils.formatNumber(CommonUtils.formatFloatWithDecimals(UnitConverter.convertKgToLb(data.getMeasurement()), 2)));
                else
                    holder.tvWeightValue.setText("" + CommonUtils.formatNumber(String.valueOf(data.getMeasurement())));

                if(data.isManual()){
                    holder.tvManual.setVisibility(View.VISIBLE);
                }else {
                    holder.tvManual.setVisibility(View.GONE);
                }


                    // The OC icon appears only outside the US region, and only for readings whose
                    // app is exactly "OC". A null app hides it.
                    if (!RegionManager.getInstance().isUsRegion()) {
                        if (data.getApp() != null && data.getApp().equals("OC")) {
                            holder.ocIcon.setVisibility(View.VISIBLE);
                        } else {
                            holder.ocIcon.setVisibility(View.GONE);
                        }
                    }else{
                        holder.ocIcon.setVisibility(View.GONE);
                    }



                if (!TextUtils.isEmpty(weightUnit))
                    holder.tvWeightUnit.setText(weightUnit);
                else
                    holder.tvWeightUnit.setText("kg");

                holder.tvWeightUnit.setVisibility(View.VISIBLE);
            } else {
                holder.tvWeightValue.setText(context.getString(R.string.def_empty_value));
                holder.tvWeightUnit.setVisibility(View.GONE);
            }

            // A start date of 0 shows the placeholder. Otherwise the date and time are formatted
            // in the reading's own time zone and joined with ", ".
            if(data.getStartDate() != 0) {


                holder.tvDate.setText(DateHelper.getInstance().formatLocalDate(data.getStartDate(), data.getTimeZone(), false) + ", "
                        + DateHelper.getInstance().formatTimeWithZone(data.getStartDate(), data.getTimeZone(), false));
            }else{
                holder.tvDate.setText(context.getString(R.string.def_empty_value));
            }


            // BMI layout: the BMI value and BMI category are shown, and the visceral fat row is
            // hidden.
            if (displayMode == 1) {

                // BMI needs both a height and a weight; if either is 0 the BMI cells show the empty
                // placeholder.
                if (height != 0.0 && data.getMeasurement() != 0.0) {
                    // Example: height is set and the measurement is non-zero, but getBMI returns
                    // 0. The value cell then shows the placeholder, the category is still looked
                    // up for 0, and swipe stays enabled.
                    float bmi = data.getBMI();
                    if (bmi > 0) {
                        holder.tvBmiValue.setText(CommonUtils.formatNumber(CommonUtils.formatDoubleTrimZero(bmi)));
                    } else {
                        holder.tvBmiValue.setText(context.getString(R.string.def_empty_value));
                    }

                    holder.tvBmiCategory.setText(UnitConverter.getBmiCategory(bmi, context));

                    holder.sLSwipe.setSwipeEnabled(true);
                } else {
                    holder.tvBmiValue.setText(context.getString(R.string.def_empty_value));
                    holder.tvBmiCategory.setText(context.getString(R.string.def_empty_value));
                    // Without a height, a reading with a weight can still be swiped to delete. A
                    // row with neither cannot be swiped.
                    holder.sLSwipe.setSwipeEnabled(data.getMeasurement() != 0.0);
                }

                holder.viewSeparator.setVisibility(View.GONE);
                holder.linVisceralFat.setVisibility(View.GONE);
                holder.tvViseralTitle.setVisibility(View.GONE);
                holder.tvViseralValue.setVisibility(View.GONE);

            } else {

                // The body composition layout reuses the BMI cells. The BMI title shows body fat,
                // the category title shows skeletal muscle, and the visceral row shows the
                // visceral fat level. A value of 0 or below shows the placeholder.
                if (showBodyComposition) {

                    holder.tvBmiTitle.setText(context.getResources().getString(R.string.muscle_fat_dashboard_body_fat_label));
                    holder.tvBmiCategoryTitle.setText(context.getResources().getString(R.string.muscle_fat_dashboard_skeletal_muscle_label));
                    holder.tvViseralTitle.setText(context.getResources().getString(R.string.weight_history_visceral_fat_level_label));

                    if (data.getBodyFatPercentage() > 0)
                        holder.tvBmiValue.setText(CommonUtils.formatNumber(CommonUtils.formatDoubleTrimZero(data.getBodyFatPercentage())) + "%");
                    else
                        holder.tvBmiValue.setText(context.getString(R.string.def_empty_value));

                    if (data.getSkeletalMusclePercentage() > 0)
                        holder.tvBmiCategory.setText(CommonUtils.formatNumber(CommonUtils.formatDoubleTrimZero(data.getSkeletalMusclePercentage())) + "%");
                    else
                        holder.tvBmiCategory.setText(context.getString(R.string.def_empty_value));

                    // Rounded to a whole level, so 7.6 shows "8".
                    if (data.getVisceralFatLevel() > 0)
                        holder.tvViseralValue.setText("" + Math.round(data.getVisceralFatLevel()));
                    else
                        holder.tvViseralValue.setText(context.getString(R.string.def_empty_value));

                }else{

                    // Cells that no value fills below show the empty placeholder, not the text
                    // the recycled view held.
                    holder.tvBmiValue.setText(context.getString(R.string.def_empty_value));
                    holder.tvBmiCategory.setText(context.getString(R.string.def_empty_value));
                    holder.tvViseralValue.setText(context.getString(R.string.def_empty_value));
                    // BMI, metabolism and category are filled only when height and weight are both
                    // non-zero. A non-positive value keeps the placeholder set just above.
                    if (height != 0.0 && data.getMeasurement() != 0.0) {
                        float bmi = data.getBMI();
                        if (bmi > 0) {
                            holder.tvBmiValue.setText(CommonUtils.formatNumber(CommonUtils.formatDoubleTrimZero(bmi)));
                        }
                        if (data.getRestingMetabolism() > 0) {
                            holder.tvBmiCategory.setText("" + CommonUtils.formatNumber(CommonUtils.formatDoubleTrimZero(data.getRestingMetabolism())));
                        }
                        holder.sLSwipe.setSwipeEnabled(true);

                        // With BCM on, tvBmiCategory keeps the resting metabolism and the visceral
                        // row shows the BMI category. With BCM off, the visceral row is hidden
                        // below, so tvBmiCategory is overwritten with the category instead.
                        if (bmi > 0) {
                            holder.tvViseralValue.setText(UnitConverter.getBmiCategory(bmi, context));
                            if (!ForesightUtils.isBcmEnabled()) {
                                holder.tvBmiCategory.setText(UnitConverter.getBmiCategory(bmi, context));
                            }
                        }

                    } else if (data.getMeasurement() != 0.0) {
                        holder.sLSwipe.setSwipeEnabled(true);
                        holder.tvBmiCategory.setText(context.getString(R.string.def_empty_value));
                    } else {
                        // With no weight at all, the date is blanked too, overriding the value
                        // written earlier, and the row cannot be swiped.
                        holder.tvDate.setText(context.getString(R.string.def_empty_value));
                        holder.sLSwipe.setSwipeEnabled(false);
                        holder.tvBmiCategory.setText(context.getString(R.string.def_empty_value));
                    }

                    // The titles are set after the values so the labels match the cells chosen by
                    // the BCM setting.
                    holder.tvViseralTitle.setText(context.getResources().getString(R.string.weight_history_bmi_category_label));
                    if (ForesightUtils.isBcmEnabled()) {
                        holder.tvBmiCategoryTitle.setText(context.getResources().getString(R.string.understand_resting_metabolism_title));
                        holder.viewSeparator.setVisibility(View.VISIBLE);
                        holder.linVisceralFat.setVisibility(View.VISIBLE);
                        holder.tvViseralTitle.setVisibility(View.VISIBLE);
                        holder.tvViseralValue.setVisibility(View.VISIBLE);

                    } else {
                        holder.tvBmiCategoryTitle.setText(context.getResources().getString(R.string.weight_history_bmi_category_label));
                        holder.viewSeparator.setVisibility(View.GONE);
                        holder.linVisceralFat.setVisibility(View.GONE);
                        holder.tvViseralTitle.setVisibility(View.GONE);
                        holder.tvViseralValue.setVisibility(View.GONE);
                    }
                }
            }

            // The listener captures this bind's data, so a tap acts on the reading the row shows
            // now.
            holder.rlDelete.setOnClickListener((v)->{
                onDeleteRequested(data, v);
            });

            // The selected id is a start date, so the row that was open before a rebind is opened
            // again. The open is posted 50 ms later, so it runs after this bind returns.
            if(dataFragment.getSelectedId() == data.getStartDate()) {

                holder.sLSwipe.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        holder.sLSwipe.open(true);
                    }
                },50);
            }
        }

        // Hands the row and its position to swipeManager, then attaches a listener that tracks
        // opening and closing for this row's start date.
        swipeManager.a(holder.itemView, position);
        setSwipeListener(holder, data.getStartDate());
    }

    /**
     * The tapped view is not used; only the start date is passed on.
     */
    private void onDeleteRequested(WeightData weightData, View view) {
        showDeleteConfirmation(weightData.getStartDate());
    }


    private void showDeleteConfirmation(long weightId) {
        // A start date of 0 cannot identify a reading, so an alert is shown instead of the dialog.
        if(weightId != 0) {
            // Stored before the dialog opens, because onOkClick reads the id back from the
            // fragment rather than from this call.
            dataFragment.setSelectedId(weightId);
            AnalyticsTracker.getInstance().trackScreenEvent(true, "HISTORY_WEIGHT", "HISTORY_WEIGHT_DELETE_TAP_ACTION");
            confirmDialog = AppOkCancelDialogFragment.newInstanceWithCaller(
                    context.getString(R.string.def_delete_reading_confirm_message), context.getString(R.string.def_yes) ,context.getString(R.string.def_no), "");
            confirmDialog.show(dataFragment.getActivity().getSupportFragmentManager(), "AppOkCancelDialogFragment");
            // The callback routes OK and Cancel back here. The tag matches the lookup in the
            // constructor.
            confirmDialog.setCallback(WeightHistoryListAdapter.this);

            // On phones, the activity is locked to portrait and the flag is saved under
            // IS_FORCED_POTRAIT_ORIENTATION in persistent storage.
            if(!context.getResources().getBoolean(R.bool.is_tablet)) {
                DataManager.getInstance(context).getPersistenceServices().setBool("IS_FORCED_POTRAIT_ORIENTATION",true);
                ((Activity)context).setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            }
        }else{
            showUnavailableAlert();
        }

    }

    /**
     * Shows a message popup through HomeActivity's fragment manager, so the context must be a
     * HomeActivity. It then applies the same phone portrait lock as the dialog.
     */
    private void showUnavailableAlert(){
        AppMessagePopUpDialogFragment.newInstance(context.getResources().getString(R.string.unable_to_do_this_operation_now_alert))
                .show(((HomeActivity)context).getSupportFragmentManager(),"");

        if(!context.getResources().getBoolean(R.bool.is_tablet)) {
            DataManager.getInstance(context).getPersistenceServices().setBool("IS_FORCED_POTRAIT_ORIENTATION",true);
            ((Activity)context).setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    }



    /**
     * Deletes whatever id the fragment holds at the time of the click, then clears the selection
     * to -1.
     */
    @Override
    public void onOkClick(String type) {
        deleteListener.onDeleteConfirmed(dataFragment.getSelectedId());
        dataFragment.setSelectedId(-1L);
    }

    /**
     * Cancel and close only clear the selection; nothing is deleted.
     */
    @Override
    public void onCancelClick(String type) {
        dataFragment.setSelectedId(-1L);
    }

    @Override
    public void onCloseClick() {
        dataFragment.setSelectedId(-1L);
    }


    /**
     * Only onStartOpen, onOpen and onClose act. The id is the row's start date at bind time.
     */
    private void setSwipeListener(ViewHolder holder, long id) {
        holder.sLSwipe.addSwipeListener(new SwipeLayout.SwipeListener() {
            @Override
            public void onStartOpen(SwipeLayout swipeLayout) {
                // The opening layout is passed to swipeManager before the open completes.
                swipeManager.a(swipeLayout);
            }

            @Override
            public void onHandRelease(SwipeLayout swipeLayout, float leftOffset, float topOffset) {

            }

            @Override
            public void onUpdate(SwipeLayout swipeLayout, int state, int dragState) {


            }

            // A fully opened row becomes the selection. onBindViewHolder uses it to reopen the
            // row, and onOkClick uses it to delete the reading.
            @Override
            public void onOpen(SwipeLayout swipeLayout) {
                dataFragment.setSelectedId(id);
            }

            @Override
            public void onStartClose(SwipeLayout swipeLayout) {

            }

            // Any close resets the selection to -1, whichever row it belonged to.
            @Override
            public void onClose(SwipeLayout swipeLayout) {
                dataFragment.setSelectedId(-1L);
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Takes effect only on rows bound afterwards; nothing here rebinds the list.
     */
    public void setHeight(float height) {
        this.height = height;
    }

    /**
     * Like setHeight, this applies only from the next bind.
     */
    public void setWeightUnit(String weightUnit) {
        this.weightUnit = weightUnit;
    }
}
