/*
 * Fills a RecyclerView with one row per UnderstandingReading. Each row shows a title, a
 * description, an optional calculation, a heading, a nested list of ReadingLevel entries and a
 * hint. onCreateViewHolder inflates the row layout, and MyViewHolder binds its view fields through
 * ButterKnife. onBindViewHolder then writes the texts, picks day or night colours from
 * AppPreferences and toggles blocks by list position, and setupReadingList attaches a fresh nested
 * ReadingAdapter. Which blocks appear depends on the row's index, so the order of items decides
 * each row's layout.
 */
package com.elvodor.foresight.view.understandYourReading.adapter;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.elvodor.foresight.app.AppPreferences;
import com.elvodor.foresight.utils.CommonUtils;
import com.elvodor.foresight.utils.ForesightUtils;
import com.elvodor.foresight.utils.RecyclerItemTouchListener;
import com.elvodor.foresight.view.understandYourReading.model.ReadingLevel;
import com.elvodor.foresight.view.understandYourReading.model.UnderstandingReading;
import com.elvodor.heartadvisor.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter for list of understanding reading
 */
public class UnderstandingReadingAdapter extends RecyclerView.Adapter<UnderstandingReadingAdapter.MyViewHolder> {

    /**
     * Rows to display, held by the reference passed in. getItemCount and onBindViewHolder read it
     * directly, so the caller must notify the adapter when the list changes.
     */
    private List<UnderstandingReading> items;
    /**
     * Used for inflation, string, colour and drawable lookups, and for the nested list's layout
     * manager.
     */
    private Context context;

    public UnderstandingReadingAdapter(List<UnderstandingReading> items, Context context) {
        this.items = items;
        this.context = context;
    }

    /**
     * <br/> function="This method is called when item view needs to be created."
     */
    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with attachToRoot false because RecyclerView attaches the row itself. Passing
        // parent still lets the layout's root params apply.
        View itemView = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                .inflate(R.layout.understand_weight_list_row, parent, false);
        return new MyViewHolder(itemView);
    }

    /**
     * <br/> function="This method is called to assign value"
     */
    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        UnderstandingReading understandingReading = items.get(position);

        String title = understandingReading.getTitle();
        // Only the two percentage titles are passed through ForesightUtils.convertCase with the
        // ALL_WORDS_CAPS mode; any other title is shown as given. The comparison is
        // case-insensitive against the localised strings, so it follows the current language.
        if (title.equalsIgnoreCase(context.getString(R.string.understand_weight_skeletal_muscle_percentage_title)) ||
                title.equalsIgnoreCase(context.getString(R.string.understand_weight_body_fat_percentage_title))) {
            title = ForesightUtils.convertCase(title, "ALL_WORDS_CAPS");
        }
        holder.bmiTitleTV.setText(title);
        holder.bmiDescriptionTV.setText(understandingReading.getDescription());
        // The theme is applied on every bind. Both branches set the same backgrounds and text
        // colours, so a recycled holder keeps none of the other theme's colours.
        if(AppPreferences.getInstance().isNightModeEnabled()){
            applyNightTheme(position, holder);
        }else{
            applyDayTheme(position, holder);
        }

        // An empty calculation hides the whole calculation block. Otherwise the block is shown and
        // the text is passed to CommonUtils.highlightSubstring with the bold label string.
        // Visibility is set in both branches because holders are recycled between rows.
        if (understandingReading.getCalculation().equalsIgnoreCase("")) {
            holder.calculation_ll.setVisibility(View.GONE);
        } else {
            holder.calculation_ll.setVisibility(View.VISIBLE);
            String weight_step1_calculation = understandingReading.getCalculation();
            String boldLabel = context.getResources().getString(R.string.weight_understand_readings_calculation_bold_label);
            holder.bmiCalculationTV.setText(CommonUtils.highlightSubstring(weight_step1_calculation, boldLabel));
        }
        holder.underStandBMITilteTV.setText(CommonUtils.makeBold(understandingReading.getUnderstandingTitle()));
        // These three views are reset to visible on every bind because position 4 hides them, and
        // a holder last used for position 4 may be reused for another row.
        holder.underStandBMITilteTV.setVisibility(View.VISIBLE);
        holder.mainLinearLayout.setVisibility(View.VISIBLE);
        holder.rvReading.setVisibility(View.VISIBLE);
        // Positions 0, 2 and 3 centre the hint. Positions 1 and 3 show the gender block, while 0
        // and 2 hide it.
        switch (position) {
            case 0:
                holder.hintTV.setGravity(Gravity.CENTER);
                holder.genderLL.setVisibility(View.GONE);
                break;
            case 1:
                holder.genderLL.setVisibility(View.VISIBLE);
                break;
            case 2:
                holder.hintTV.setGravity(Gravity.CENTER);
                holder.genderLL.setVisibility(View.GONE);
                break;
            case 3:
                holder.hintTV.setGravity(Gravity.CENTER);
                holder.genderLL.setVisibility(View.VISIBLE);
                break;
            case 4:
                // Row 4 hides every block except the title, description and hint; these views are
                // made visible again before the switch for other positions.
                holder.calculation_ll.setVisibility(View.GONE);
                holder.underStandBMITilteTV.setVisibility(View.GONE);
                holder.mainLinearLayout.setVisibility(View.GONE);
                holder.genderLL.setVisibility(View.GONE);

                holder.rvReading.setVisibility(View.GONE);
                break;
        }
        // The nested list is rebuilt on each bind, including for row 4, where it is hidden.
        setupReadingList(holder, understandingReading.getReadings(), position);
        holder.hintTV.setText(understandingReading.getHint());
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Calls setLevel with the row position on every ReadingLevel, changing the caller's objects,
     * then gives a new list of them and that position to a new ReadingAdapter. For example,
     * binding row 2 sets level 2 on each of that item's readings. A vertical LinearLayoutManager
     * and a DefaultItemAnimator are installed on each call.
     */
    private void setupReadingList(MyViewHolder holder, List<ReadingLevel> items, int position) {
        List<ReadingLevel> list = new ArrayList<>();

        for (ReadingLevel obj : items) {
            obj.setLevel(position);
            list.add(obj);
        }
        ReadingAdapter readingListAdapter = new ReadingAdapter(context, list, position);
        // Tells the nested RecyclerView that changes to its adapter's content do not change its
        // own size, so it can skip requesting a relayout.
        holder.rvReading.setHasFixedSize(true);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        holder.rvReading.setLayoutManager(mLayoutManager);
        holder.rvReading.setItemAnimator(new DefaultItemAnimator());
        holder.rvReading.setAdapter(readingListAdapter);
        holder.rvReading.addOnItemTouchListener(new RecyclerItemTouchListener(context, holder.rvReading, new RecyclerItemTouchListener.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {

            }

            @Override
            public void onItemLongClick(View view, int position) {

            }
        }));
    }

    /**
     * Day palette. Odd positions get the darker day background and even positions white, so rows
     * alternate: position 3 gives 3 % 2 == 1 and the dark colour. The gender, calculation and
     * nested list blocks get the day shape drawables, and every text view gets a day text colour.
     */
    public void applyDayTheme(int position, MyViewHolder holder){
        if (position % 2 == 1) {
            holder.itemView.setBackgroundColor(context.getResources().getColor(R.color.background_dark_color_day));
        } else {
            holder.itemView.setBackgroundColor(context.getResources().getColor(R.color.white));
        }
        holder.genderLL.setBackground(ContextCompat.getDrawable(context, R.drawable.understand_gender));
        holder.calculation_ll.setBackground(ContextCompat.getDrawable(context, R.drawable.understand_shape));
        holder.rvReading.setBackground(ContextCompat.getDrawable(context, R.drawable.understand_shape));
        holder.bmiTitleTV.setTextColor(ContextCompat.getColor(context,R.color.color_FF0168B5));
        holder.bmiDescriptionTV.setTextColor(ContextCompat.getColor(context, R.color.daynight_text_color));
        holder.bmiCalculationTV.setTextColor(ContextCompat.getColor(context, R.color.daynight_text_color));
        holder.underStandBMITilteTV.setTextColor(ContextCompat.getColor(context, R.color.daynight_text_color));
        holder.hintTV.setTextColor(ContextCompat.getColor(context, R.color.daynight_text_color));
        holder.femaleTV.setTextColor(ContextCompat.getColor(context, R.color.daynight_text_color));
        holder.maleTV.setTextColor(ContextCompat.getColor(context, R.color.daynight_text_color));
    }

    /**
     * Night counterpart of applyDayTheme with the same odd/even striping. It sets night
     * backgrounds and drawables and white body text, and it touches the same views as the day
     * method so a recycled row switches fully.
     */
    public void applyNightTheme(int position, MyViewHolder holder){
        if (position % 2 == 1) {
            holder.itemView.setBackgroundColor(context.getResources().getColor(R.color.background_dark_color_night));
        } else {
            holder.itemView.setBackgroundColor(context.getResources().getColor(R.color.background_light_color_night));
        }
        holder.genderLL.setBackground(ContextCompat.getDrawable(context, R.drawable.understand_gender_night));
        holder.calculation_ll.setBackground(ContextCompat.getDrawable(context, R.drawable.understand_shape_night));
        holder.rvReading.setBackground(ContextCompat.getDrawable(context, R.drawable.understand_shape_night));
        holder.bmiTitleTV.setTextColor(ContextCompat.getColor(context,R.color.textview_background_light_night));
        holder.bmiDescriptionTV.setTextColor(ContextCompat.getColor(context, R.color.white));
        holder.bmiCalculationTV.setTextColor(ContextCompat.getColor(context, R.color.white));
        holder.underStandBMITilteTV.setTextColor(ContextCompat.getColor(context, R.color.white));
        holder.hintTV.setTextColor(ContextCompat.getColor(context, R.color.white));
        holder.femaleTV.setTextColor(ContextCompat.getColor(context, R.color.white));
        holder.maleTV.setTextColor(ContextCompat.getColor(context, R.color.white));
    }

    /**
     * Holds one row's views, filled by ButterKnife.bind in the constructor. Every field is
     * non-null once construction succeeds, because a missing view makes the binding throw.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.bmi_title_tv)
        public TextView bmiTitleTV;
        @BindView(R.id.bmi_description_tv)
        public TextView bmiDescriptionTV;
        @BindView(R.id.bmi_calculation_tv)
        public TextView bmiCalculationTV;
        @BindView(R.id.under_stand_bmi_tilte_tv)
        public TextView underStandBMITilteTV;
        @BindView(R.id.hint_tv)
        public TextView hintTV;
        @BindView(R.id.rv_readings)
        public RecyclerView rvReading;
        @BindView(R.id.calculation_ll)
        public LinearLayout calculation_ll;
        @BindView(R.id.gender_ll)
        public LinearLayout genderLL;
        @BindView(R.id.main_lv)
        public LinearLayout mainLinearLayout;
        @BindView(R.id.gender_female_tv)
        public TextView femaleTV;
        @BindView(R.id.gender_male_tv)
        public TextView maleTV;

        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
