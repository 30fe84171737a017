/*
 * Fills a RecyclerView table of reading levels that uses two row shapes. getItemViewType picks a
 * shape from whether an item's title is empty, and onCreateViewHolder inflates the matching layout
 * and holder. onBindViewHolder applies day or night colours through setDayStyle or setNightStyle,
 * then writes the row's texts. Row 0 is written as a header, backgrounds alternate by position
 * parity, and divider visibility depends on where the row sits in the list. Every decision reads
 * the shared items list by position.
 */
package com.elvodor.foresight.view.understandYourReading.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.elvodor.foresight.app.AppPreferences;
import com.elvodor.foresight.utils.CommonUtils;
import com.elvodor.foresight.utils.DividerView;
import com.elvodor.foresight.view.understandYourReading.model.ReadingLevel;
import com.elvodor.heartadvisor.R;

import java.util.List;

/**
 * @description To define adapter to set reading table data into UI.
 */
public class ReadingAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Rows in display order, where the index equals the adapter position and each item's title
     * decides its row shape.
     */
    private List<ReadingLevel> items;
    /**
     * Used for the layout inflater, string resources and colour lookups.
     */
    private Context context;
    private int mode;

    /**
     * To define adapter to set reading table data into UI.
     *
     * @param context Context.
     * @param items   List of data to set in UI.
     * @param mode    stored mode value.
     */
    public ReadingAdapter(Context context, List<ReadingLevel> items, int mode) {
        this.context = context;
        // The list reference is stored as given, so later changes to it appear on the next count
        // or bind.
        this.items = items;
        this.mode = mode;
    }

    /**
     * @param parent   parent view to hold this item view.
     * @param viewType view type i.e two viewtype one view type with age column and second view type without age columns.
     * @return view holder for the view type.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with the parent but attachToRoot false gives the row the RecyclerView's layout
        // params while leaving RecyclerView to add the view itself.
        final LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Type 0, an item with a title, gets the layout without the age column and a MyViewHolder.
        // Any other type gets the age layout and a TextTypeViewHolder, and the casts in
        // onBindViewHolder rely on this pairing.
        if (viewType == 0) {
            View v = layoutInflater.inflate(R.layout.row_reading_with_out_age, parent, false);
            return new MyViewHolder(v);
        } else {
            View v = layoutInflater.inflate(R.layout.row_reading_with_age, parent, false);
            return new TextTypeViewHolder(v);
        }
    }

    /**
     * set data in to view and handle day and night mode case.
     *
     * @param holder   it's view holder.
     * @param position position of item.
     */
    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        ReadingLevel readingLevel = items.get(position);
        // This repeats the type test from onCreateViewHolder to pick which holder class to cast
        // to, so the two methods must stay in step.
        if (getItemViewType(position) == 0) {
            // The night-mode flag is read on every bind, so rows already on screen keep their old
            // colours until they are bound again.
            if (AppPreferences.getInstance().isNightModeEnabled()) {
                setNightStyle(position, holder);
            } else {
                setDayStyle(position, holder);
            }
            // This check must come after the style call, which resets tableListDV on every bind.
            // The reset stops a recycled holder that once showed the last row from hiding the line
            // elsewhere. With 5 items, only position 4 hides it.
            if (position == getItemCount() - 1) {
                ((MyViewHolder) holder).tableListDV.setVisibility(View.GONE);
            }
            // Position 0 is the header row: its title and description go through
            // CommonUtils.makeBold, while other rows set the plain strings.
            if (position == 0) {
                ((MyViewHolder) holder).titleTV.setText(CommonUtils.makeBold(readingLevel.getTitle()));
                ((MyViewHolder) holder).descriptionTV.setText(CommonUtils.makeBold(readingLevel.getDescription()));

                // A type-0 title is never empty here. When it matches the def_bmi string, ignoring
                // case, bmiDescriptionTV is shown with the title text. The BMI layout, the title
                // and that view are also switched to wrap-content width, and requestLayout makes
                // each new size take effect. Otherwise the view is hidden so a recycled holder
                // does not keep it.
                if (readingLevel.getTitle().equalsIgnoreCase(context.getResources().getString(R.string.def_bmi))) {
                    ((MyViewHolder) holder).bmiDescriptionTV.setVisibility(View.VISIBLE);
                    ((MyViewHolder) holder).bmiDescriptionTV.setText(CommonUtils.makeBold(readingLevel.getTitle()));

                    ((MyViewHolder) holder).bmiDescLL.getLayoutParams().width = ViewGroup.LayoutParams.WRAP_CONTENT;
                    ((MyViewHolder) holder).bmiDescLL.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
                    ((MyViewHolder) holder).bmiDescLL.requestLayout();

                    ((MyViewHolder) holder).titleTV.getLayoutParams().width = ViewGroup.LayoutParams.WRAP_CONTENT;
                    ((MyViewHolder) holder).titleTV.requestLayout();

                    ((MyViewHolder) holder).bmiDescriptionTV.getLayoutParams().width = ViewGroup.LayoutParams.WRAP_CONTENT;
                    ((MyViewHolder) holder).bmiDescriptionTV.requestLayout();
                } else {
                    ((MyViewHolder) holder).bmiDescriptionTV.setVisibility(View.GONE);
                }
            } else {
                ((MyViewHolder) holder).bmiDescriptionTV.setVisibility(View.GONE);
                ((MyViewHolder) holder).titleTV.setText(readingLevel.getTitle());
                ((MyViewHolder) holder).descriptionTV.setText(readingLevel.getDescription());
            }
        } else {
            // listDV shows only at the middle index of the whole list, found by integer division:
            // 7 items give position 3, and 6 items also give 3. The else branch hides it again on
            // recycled holders.
            if (position == items.size() / 2) {
                ((TextTypeViewHolder) holder).listDV.setVisibility(View.VISIBLE);
            } else {
                ((TextTypeViewHolder) holder).listDV.setVisibility(View.GONE);
            }
            if (AppPreferences.getInstance().isNightModeEnabled()) {
                setNightStyle(position, holder);
            } else {
                setDayStyle(position, holder);
            }
            // As in the other branch, this must follow the style call that resets tableListDV.
            if (position == getItemCount() - 1) {
                ((TextTypeViewHolder) holder).tableListDV.setVisibility(View.GONE);
            }
            // In the age table's header row, each column title passes through makeBold. All other
            // rows show the column strings as given.
            if (position == 0) {
                ((TextTypeViewHolder) holder).ageTV.setText(CommonUtils.makeBold(readingLevel.getAgeTitle()));
                ((TextTypeViewHolder) holder).lowTV.setText(CommonUtils.makeBold(readingLevel.getLowTitle()));
                ((TextTypeViewHolder) holder).normalTV.setText(CommonUtils.makeBold(readingLevel.getNormalTitle()));
                ((TextTypeViewHolder) holder).highTV.setText(CommonUtils.makeBold(readingLevel.getHighTitle()));
                ((TextTypeViewHolder) holder).veryHighTV.setText(CommonUtils.makeBold(readingLevel.getVeryHighTitle()));
            } else {
                ((TextTypeViewHolder) holder).ageTV.setText(readingLevel.getAgeTitle());
                ((TextTypeViewHolder) holder).lowTV.setText(readingLevel.getLowTitle());
                ((TextTypeViewHolder) holder).normalTV.setText(readingLevel.getNormalTitle());
                ((TextTypeViewHolder) holder).highTV.setText(readingLevel.getHighTitle());
                ((TextTypeViewHolder) holder).veryHighTV.setText(readingLevel.getVeryHighTitle());
            }
        }
    }

    /**
     * @param position position of item.
     * @return view type.
     */
    @Override
    public int getItemViewType(int position) {
        // TextUtils.isEmpty is true for a null or zero-length title, so such an item is type 1
        // (age table), and any titled item is type 0.
        return (TextUtils.isEmpty(items.get(position).getTitle())) ? 1 : 0;
    }

    /**
     * @return list size as items count.
     */
    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * To set day mode UI.
     *
     * @param position position of item
     * @param holder   view holder
     */
    public void setDayStyle(int position, RecyclerView.ViewHolder holder) {
        // Odd positions get the darker day background and even ones white, so positions 0, 1 and 2
        // show white, dark and white.
        if (position % 2 == 1) {
            // Any holder that is not a MyViewHolder is cast to TextTypeViewHolder, so only the two
            // holder classes this adapter creates may be passed in.
            if (holder instanceof MyViewHolder)
                ((MyViewHolder) holder).titleLL.setBackgroundColor(context.getResources().getColor(R.color.background_dark_color_day));
            else
                ((TextTypeViewHolder) holder).titleLL.setBackgroundColor(context.getResources().getColor(R.color.background_dark_color_day));
        } else {
            if (holder instanceof MyViewHolder) ((MyViewHolder) holder).titleLL.setBackgroundColor(context.getResources().getColor(R.color.white));
            else ((TextTypeViewHolder) holder).titleLL.setBackgroundColor(context.getResources().getColor(R.color.white));
        }
        // Day mode makes tableListDV VISIBLE, and onBindViewHolder may then hide it for the last
        // row.
        if (holder instanceof MyViewHolder) {
            ((MyViewHolder) holder).titleTV.setTextColor(ContextCompat.getColor(context, R.color.daynight_text_color));
            ((MyViewHolder) holder).bmiDescriptionTV.setTextColor(ContextCompat.getColor(context, R.color.daynight_text_color));
            ((MyViewHolder) holder).descriptionTV.setTextColor(ContextCompat.getColor(context, R.color.daynight_text_color));
            ((MyViewHolder) holder).tableListDV.setVisibility(View.VISIBLE);
        } else {
            ((TextTypeViewHolder) holder).ageTV.setTextColor(ContextCompat.getColor(context, R.color.daynight_text_color));
            ((TextTypeViewHolder) holder).lowTV.setTextColor(ContextCompat.getColor(context, R.color.daynight_text_color));
            ((TextTypeViewHolder) holder).normalTV.setTextColor(ContextCompat.getColor(context, R.color.daynight_text_color));
            ((TextTypeViewHolder) holder).highTV.setTextColor(ContextCompat.getColor(context, R.color.daynight_text_color));
            ((TextTypeViewHolder) holder).veryHighTV.setTextColor(ContextCompat.getColor(context, R.color.daynight_text_color));
            ((TextTypeViewHolder) holder).tableListDV.setVisibility(View.VISIBLE);
        }
    }

    /**
     * To set night mode UI.
     *
     * @param position position of item
     * @param holder   view holder
     */
    public void setNightStyle(int position, RecyclerView.ViewHolder holder) {
        // This uses the same parity rule as the day style, with night colours: odd positions get
        // the dark shade and even positions the lighter night shade.
        if (position % 2 == 1) {
            if (holder instanceof MyViewHolder) (
                    (MyViewHolder) holder).titleLL.setBackgroundColor(context.getResources().getColor(R.color.background_dark_color_night));
            else((TextTypeViewHolder) holder).titleLL.setBackgroundColor(context.getResources().getColor(R.color.background_dark_color_night));
        } else {
            if (holder instanceof MyViewHolder) ((MyViewHolder) holder).titleLL.setBackgroundColor(context.getResources().getColor(R.color.background_light_color_night));
            else((TextTypeViewHolder) holder).titleLL.setBackgroundColor(context.getResources().getColor(R.color.background_light_color_night));
        }
        // Night mode sets text to white and makes tableListDV INVISIBLE, which keeps the divider's
        // space in the row, unlike GONE. The age row also gets a white listDV background.
        if (holder instanceof MyViewHolder) {
            ((MyViewHolder) holder).titleTV.setTextColor(ContextCompat.getColor(context, R.color.white));
            ((MyViewHolder) holder).bmiDescriptionTV.setTextColor(ContextCompat.getColor(context, R.color.white));
            ((MyViewHolder) holder).descriptionTV.setTextColor(ContextCompat.getColor(context, R.color.white));
            ((MyViewHolder) holder).tableListDV.setVisibility(View.INVISIBLE);
        } else {
            ((TextTypeViewHolder) holder).ageTV.setTextColor(ContextCompat.getColor(context, R.color.white));
            ((TextTypeViewHolder) holder).lowTV.setTextColor(ContextCompat.getColor(context, R.color.white));
            ((TextTypeViewHolder) holder).normalTV.setTextColor(ContextCompat.getColor(context, R.color.white));
            ((TextTypeViewHolder) holder).highTV.setTextColor(ContextCompat.getColor(context, R.color.white));
            ((TextTypeViewHolder) holder).veryHighTV.setTextColor(ContextCompat.getColor(context, R.color.white));
            ((TextTypeViewHolder) holder).tableListDV.setVisibility(View.INVISIBLE);
            ((TextTypeViewHolder) holder).listDV.setBackgroundColor(ContextCompat.getColor(context, R.color.white));
        }
    }

    /**
     * To define UI for table which is without age category data.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        /**
         * These fields must stay non-private because ReadingAdapter$MyViewHolder_ViewBinding
         * assigns them directly.
         */
        @BindView(R.id.title_tv)
        public TextView titleTV;
        @BindView(R.id.bmi_description_tv)
        public TextView bmiDescriptionTV;
        @BindView(R.id.description_tv)
        public TextView descriptionTV;
        @BindView(R.id.title_ll)
        public LinearLayout titleLL;
        @BindView(R.id.bmi_desc_ll)
        public LinearLayout bmiDescLL;
        @BindView(R.id.table_list_dv)
        public DividerView tableListDV;

        /**
         * @param view view at position.
         */
        public MyViewHolder(View view) {
            super(view);
            // ButterKnife.bind fills the annotated fields through the matching _ViewBinding class.
            // The returned Unbinder is not kept, so the views stay referenced as long as the
            // holder lives.
            ButterKnife.bind(this, view);
        }
    }

    /**
     * To define UI for table which is with age category data.
     */
    public class TextTypeViewHolder extends RecyclerView.ViewHolder {
        /**
         * Package-private access is enough because the binding class sits in the same package.
         */
        @BindView(R.id.age_tv)
        AppCompatTextView ageTV;
        @BindView(R.id.low_tv)
        AppCompatTextView lowTV;
        @BindView(R.id.normal_tv)
        AppCompatTextView normalTV;
        @BindView(R.id.high_tv)
        AppCompatTextView highTV;
        @BindView(R.id.very_high_tv)
        AppCompatTextView veryHighTV;
        @BindView(R.id.title_ll)
        public LinearLayout titleLL;
        /**
         * Shown only on the middle row of the list, as decided in onBindViewHolder.
         */
        @BindView(R.id.list_dv)
        public DividerView listDV;
        @BindView(R.id.table_list_dv)
        public DividerView tableListDV;

        /**
         * @param view view at position.
         */
        public TextTypeViewHolder(View view) {
            super(view);
            // A row layout lacking any bound id fails here, when the holder is created, rather
            // than later during binding.
            ButterKnife.bind(this, view);
        }
    }
}
