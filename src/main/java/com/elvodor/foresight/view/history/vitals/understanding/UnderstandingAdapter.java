/*
 * Fills a list with a fixed set of rows that explain blood-pressure categories for the app's
 * current region. Each row shows a systolic range, a connector word and a diastolic range beside a
 * status heading, each with its own colors. RegionManager.getAppSupportRegion() sets both the row
 * count and the content: "ESH" gives seven rows, "JSH" six and any other value five. getView
 * reuses or inflates a row, sets its typefaces and passes the position to applyCategory, which
 * picks the per-region table method. Those methods change the cached views only through the four
 * setters near the end of the class, so every text, size, visibility and color change goes through
 * them.
 */
package com.elvodor.foresight.view.history.vitals.understanding;

import android.content.Context;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elvodor.foresight.commons.BloodPressureColors;
import com.elvodor.foresight.config.RegionManager;
import com.elvodor.foresight.utils.ForesightUtils;
import com.elvodor.heartadvisor.R;

/**
 * Adapter class for understanding reading view.
 */

public class UnderstandingAdapter extends BaseAdapter {
    /**
     * Used to inflate row layouts and for every string, integer, color and drawable lookup, and
     * kept for the adapter's whole life.
     */
    private Context context;

    /**
     * Needs a Context whose resources hold the row layout and the understand_* strings, because
     * every bind reads them through this field.
     */
    public UnderstandingAdapter(Context context) {
        this.context = context;
    }

    /**
     * Each count must match the case labels of its region's method: ESH handles 0–6, JSH 0–5 and
     * the AHA path 0–4. A position with no matching case falls through its switch untouched, so a
     * recycled row would keep the previous row's text and colors.
     */
    @Override
    public int getCount() {
        // The region is read again on every call rather than stored. getCount, getView and
        // applyCategory each query it on their own.
        switch (RegionManager.getAppSupportRegion()) {
            case "ESH":
                return 7;
            case "JSH":
                return 6;
            default:
                return 5;
        }
    }

    /**
     * Rows have no backing data object; what a row shows comes only from its position, so callers
     * of getItem get null for every row.
     */
    @Override
    public Object getItem(int position) {
        return null;
    }

    /**
     * Every row reports id 0, so ids can't tell rows apart.
     */
    @Override
    public long getItemId(int position) {
        return 0;
    }

    /**
     * Returns either a newly inflated row or the recycled convertView, rebound for this position.
     * Everything a row can show is set again on each call, because a recycled view still carries
     * the previous row's state.
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final ViewHolder holder;
        // No view to recycle, so inflate one and look up its ten child views once. The holder
        // caches them so later binds skip findViewById.
        if (convertView == null) {
            holder = new ViewHolder();
            // Passing parent with attachToRoot false lets the layout's root params be resolved
            // against the list while leaving the list to attach the view itself.
            convertView = LayoutInflater.from(context).inflate(R.layout.row_understand_reading, parent, false);
            holder.sysLabel = convertView.findViewById(R.id.tv_sys_label);
            holder.sysValue = convertView.findViewById(R.id.tv_sys_value);
            holder.diaLabel = convertView.findViewById(R.id.tv_dia_label);
            holder.diaValue = convertView.findViewById(R.id.tv_dia_value);
            holder.normalHeader = convertView.findViewById(R.id.tv_normal_label_header);
            holder.normalSubHeader = convertView.findViewById(R.id.tv_normal_label_sub_header);
            holder.normalLayout = convertView.findViewById(R.id.ll_normal);
            holder.diastolicLayout = convertView.findViewById(R.id.ll_diastolic);
            holder.systolicLayout = convertView.findViewById(R.id.ll_systolic);
            holder.connector = convertView.findViewById(R.id.tv_connector);
            // Storing the holder as the tag is what lets the else branch below recover it when
            // this view is recycled.
            convertView.setTag(holder);
        } else {
            // The cast depends on every recycled view having come from this adapter's own
            // inflation above, since only that path sets a ViewHolder tag.
            holder = (ViewHolder) convertView.getTag();
        }

        // All four typefaces are set in every branch. A recycled view may still hold the bold face
        // from another position, and skipping a branch would leave it in place.
        switch (RegionManager.getAppSupportRegion()) {
            // The ESH and JSH branches are identical: all four views get the light face at every
            // position.
            case "ESH":
                holder.sysLabel.setTypeface(Typeface.create("lato_light", Typeface.NORMAL));
                holder.diaLabel.setTypeface(Typeface.create("lato_light", Typeface.NORMAL));
                holder.sysValue.setTypeface(Typeface.create("lato_light", Typeface.NORMAL));
                holder.diaValue.setTypeface(Typeface.create("lato_light", Typeface.NORMAL));
                break;
            case "JSH":
                holder.sysLabel.setTypeface(Typeface.create("lato_light", Typeface.NORMAL));
                holder.diaLabel.setTypeface(Typeface.create("lato_light", Typeface.NORMAL));
                holder.sysValue.setTypeface(Typeface.create("lato_light", Typeface.NORMAL));
                holder.diaValue.setTypeface(Typeface.create("lato_light", Typeface.NORMAL));
                break;
            default:
                // In the AHA table, row 3 puts the number strings (value_140, value_90) in the
                // label views and understand_or_higher in the value views. Bolding the labels here
                // keeps the numbers bold, as they are in the other rows, where the numbers sit in
                // the value views.
                if (position == 3) {
                    holder.sysLabel.setTypeface(Typeface.create("lato_bold", Typeface.BOLD));
                    holder.diaLabel.setTypeface(Typeface.create("lato_bold", Typeface.BOLD));
                    holder.sysValue.setTypeface(Typeface.create("lato_light", Typeface.NORMAL));
                    holder.diaValue.setTypeface(Typeface.create("lato_light", Typeface.NORMAL));
                } else {
                    holder.sysLabel.setTypeface(Typeface.create("lato_light", Typeface.NORMAL));
                    holder.diaLabel.setTypeface(Typeface.create("lato_light", Typeface.NORMAL));
                    holder.sysValue.setTypeface(Typeface.create("lato_bold", Typeface.BOLD));
                    holder.diaValue.setTypeface(Typeface.create("lato_bold", Typeface.BOLD));
                }
                break;
        }
        // The position serves directly as the category index in the region's table, so row 0 is
        // the first category and the last row the highest.
        applyCategory(position, holder);
        return convertView;
    }

    /**
     * Dispatches on the same region switch as getCount and getView; any value other than "ESH" or
     * "JSH" takes the AHA table.
     */
    private void applyCategory(int category, ViewHolder holder) {
        switch (RegionManager.getAppSupportRegion()) {
            case "ESH":
                applyEshLevel(category, holder);
                break;
            case "JSH":
                applyJshLevel(category, holder);
                break;
            default:
                applyAhaLevel(category, holder);
                break;
        }
    }

    /**
     * The suppression covers Resources.getColor(int), which the Android SDK marks deprecated and
     * which every case here uses. Each case sets the connector's background and text, then the
     * systolic row, the status block, the diastolic row and the colors, for categories 0 through
     * 5.
     */
    @SuppressWarnings("deprecation")
    private void applyJshLevel(int category, ViewHolder holder) {
        switch (category) {
            // A visibility of 0 equals View.VISIBLE, so both label views are shown and the setters
            // write the label text and size. The status subheader is hidden.
            case 0:
                holder.connector.setBackground(androidx.core.content.ContextCompat.getDrawable(
                        context, R.drawable.bp_optimal_circle)
                );
                holder.connector.setText
                        (context.getResources().getString(R.string.and_label));

                /* Systolic - Optimal. */
                setSystolicRow
                        (0, context.getResources().getString(R.string.understand_aha_normal_systolic),
                                context.getResources().getString(R.string.value_115), holder,
                                context.getResources().getInteger(R.integer.value_text_size),
                                context.getResources().getInteger(R.integer.label_text_size));

                /* Normal status */
                showNormalStatus(View.GONE, context.getResources().getString(R.string.understanding_normal_status),
                        "", holder);

                /* Diastolic - Optimal. */
                setDiastolicRow(0,
                        context.getResources().getString(R.string.understand_aha_normal_systolic),
                        context.getResources().getString(R.string.value_75), holder,
                        context.getResources().getInteger(R.integer.value_text_size),
                        context.getResources().getInteger(R.integer.label_text_size));

                // getClassificationColor returns a color resource id that getColor resolves to a
                // packed ARGB int. JSH categories 0, 1 and 2 all use index 0 with the same fill.
                setRowColors(context.getResources().getColor
                                (BloodPressureColors.getClassificationColor(0)),
                        context.getResources().getColor(R.color.color_26009E6A), holder
                );
                break;
            // Only this JSH header goes through ForesightUtils.convertCase with "ALL_WORDS_CAPS";
            // the other JSH headers are shown as loaded. The systolic label is hidden while the
            // diastolic label stays visible.
            case 1:
                holder.connector.setBackground(androidx.core.content.ContextCompat.getDrawable(
                        context, R.drawable.bp_optimal_circle)
                );
                holder.connector.setText(context.getResources().getString
                        (R.string.understand_and_or_combination));

                /* Systolic */
                setSystolicRow
                        (View.GONE, "",
                                context.getResources().getString(R.string.value_115_124),
                                holder, context.getResources().getInteger(R.integer.value_text_size),
                                context.getResources().getInteger(R.integer.label_text_size));

                /* High normal status */
                showNormalStatus(View.GONE,
                        ForesightUtils.convertCase(context.getString(R.string.understand_high_normal_status), "ALL_WORDS_CAPS"),
                        "", holder);

                /* Diastolic - normal */
                setDiastolicRow(0,
                        context.getResources().getString(R.string.understand_aha_normal_systolic),
                        context.getResources().getString(R.string.value_75), holder,
                        context.getResources().getInteger(R.integer.value_text_size),
                        context.getResources().getInteger(R.integer.label_text_size)
                );

                setRowColors(context.getResources()
                                .getColor(BloodPressureColors.getClassificationColor(0)),
                        context.getResources().getColor(R.color.color_26009E6A), holder
                );
                break;
            // Both labels are hidden, so only the two range values and the status header show. The
            // empty label strings are still written to the diastolic label, because
            // setDiastolicRow writes its label before applying visibility.
            case 2:
                holder.connector.setBackground(androidx.core.content.ContextCompat.getDrawable(
                        context, R.drawable.bp_optimal_circle)
                );
                holder.connector.setText(context.getResources().getString
                        (R.string.understand_and_or_combination));

                /* Systolic - Elevated */
                setSystolicRow(View.GONE, "",
                        context.getResources().getString(R.string.value_125_134), holder,
                        context.getResources().getInteger(R.integer.value_text_size),
                        context.getResources().getInteger(R.integer.label_text_size));

                /* Elevated status */
                showNormalStatus(View.GONE,
                        context.getResources().getString(R.string.understanding_elevated_status), "", holder);

                /* Diastolic */
                setDiastolicRow(View.GONE, "",
                        context.getResources().getString(R.string.value_75_84), holder,
                        context.getResources().getInteger(R.integer.value_text_size),
                        context.getResources().getInteger(R.integer.label_text_size));

                setRowColors(context.getResources()
                                .getColor(BloodPressureColors.getClassificationColor(0)),
                        context.getResources().getColor(R.color.color_26009E6A), holder
                );
                break;
            // From here on the subheader is visible and carries understand_hypertension_stage
            // under the grade header. Colors step to classification index 2 with a new fill.
            case 3:
                holder.connector.setBackground(androidx.core.content.ContextCompat.getDrawable(
                        context, R.drawable.bp_stage1_circle)
                );
                holder.connector.setText(context.getResources().getString
                        (R.string.understand_and_or_combination));

                /* Systolic */
                setSystolicRow(View.GONE, "",
                        context.getResources().getString(R.string.value_135_144), holder,
                        context.getResources().getInteger(R.integer.value_text_size),
                        context.getResources().getInteger(R.integer.label_text_size));

                /* Grade 1 status */
                showNormalStatus(View.VISIBLE,
                        context.getResources().getString(R.string.understand_jsh_hypertension_grade1_status),
                        context.getResources().getString(R.string.understand_hypertension_stage), holder);

                /* Diastolic */
                setDiastolicRow(View.GONE,
                        "",
                        context.getResources().getString(R.string.value_85_89), holder,
                        context.getResources().getInteger(R.integer.value_text_size),
                        context.getResources().getInteger(R.integer.label_text_size));

                // Classification index 1 is never used in the JSH table: categories map to indices
                // 0, 0, 0, 2, 3 and 3.
                setRowColors
                        (context.getResources().getColor
                (BloodPressureColors.getClassificationColor(2)),
                        context.getResources()
                                .getColor(R.color.color_26F07300), holder);
                break;
            // Grade 2 uses the stage-2 circle and classification index 3. Category 5 reuses both,
            // so these two rows differ only in text.
            case 4:
                holder.connector.setBackground(androidx.core.content.ContextCompat.getDrawable(
                        context, R.drawable.bp_stage2_circle)
                );
                holder.connector.setText(context.getResources().getString
                        (R.string.understand_and_or_combination));

                /* Systolic - Stage 2 */
                setSystolicRow(View.GONE,"",
                        context.getResources().getString(R.string.value_145_159), holder,
                        context.getResources().getInteger(R.integer.value_text_size),
                        context.getResources().getInteger(R.integer.label_text_size));

                /* Stage 2 Status */
                showNormalStatus(View.VISIBLE,
                        context.getResources().getString(R.string.understand_jsh_hypertension_grade2_status),
                        context.getResources().getString(R.string.understand_hypertension_stage),
                        holder);

                /* Diastolic */
                setDiastolicRow(View.GONE,
                        "",
                        context.getResources().getString(R.string.value_90_99), holder,
                        context.getResources().getInteger(R.integer.value_text_size),
                        context.getResources().getInteger(R.integer.label_text_size));

                setRowColors(context.getResources().getColor
                (BloodPressureColors.getClassificationColor(3)),
                        context.getResources().getColor(R.color.color_26FFBF1919), holder
                );
                break;
            // The top category moves the number strings into the label views and shows them. The
            // value views then carry understand_or_higher, giving e.g. value_160 followed by
            // understand_or_higher on the systolic side.
            case 5:
                holder.connector.setBackground(androidx.core.content.ContextCompat.getDrawable(
                        context, R.drawable.bp_stage2_circle)
                );
                holder.connector.setText
                        (context.getResources().getString(R.string.understand_and_or_combination));

                /* Systolic - Stage 3 */
                setSystolicRow(View.VISIBLE,
                        context.getResources().getString(R.string.value_160),
                        context.getResources().getString(R.string.understand_or_higher), holder,
                        context.getResources().getInteger(R.integer.value_text_size),
                        context.getResources().getInteger(R.integer.label_text_size)
                );

                /* Stage 3 Status */
                showNormalStatus(View.VISIBLE,
                        context.getResources().getString(R.string.understand_jsh_hypertension_grade3_status),
                        context.getResources().getString(R.string.understand_hypertension_stage), holder);

                /* Diastolic */
                setDiastolicRow(View.VISIBLE,
                        context.getResources().getString(R.string.value_100),
                        context.getResources().getString(R.string.understand_or_higher), holder,
                        context.getResources().getInteger(R.integer.value_text_size),
                        context.getResources().getInteger(R.integer.label_text_size)
                );

                setRowColors(
                        context.getResources().getColor
                (BloodPressureColors.getClassificationColor(3)),
                        context.getResources().getColor(R.color.color_26FFBF1919), holder
                );
                break;
        }
    }

    /**
     * Same per-case step sequence as applyJshLevel, but colors come from
     * getDetailedClassificationColor with an index equal to the category, 0 through 6, and each
     * category has its own connector drawable.
     */
    @SuppressWarnings("deprecation")
    private void applyEshLevel(int category, ViewHolder holder) {
        switch (category) {
            // Only this case uses setNormalStatus instead of showNormalStatus. It writes the
            // subheader text only if the subheader was visible before the call, then hides it.
            // Either way the subheader ends up GONE, so the row looks the same as with
            // showNormalStatus.
            case 0:
                holder.connector.setBackground(androidx.core.content.ContextCompat.getDrawable(
                        context,R.drawable.bp_optimal_circle));
                holder.connector.setText(context.getResources().getString
                        (R.string.and_label));

                /* Systolic - Optimal. */
                setSystolicRow
                        (0, context.getResources().getString(R.string.understand_aha_normal_systolic),
                                context.getResources().getString(R.string.value_120), holder,
                                context.getResources().getInteger(R.integer.value_text_size),
                                context.getResources().getInteger(R.integer.label_text_size));

                /* Optimal status */
                setNormalStatus(View.GONE,
                        context.getResources().getString(R.string.understand_esh_optimal_status),
                        "", holder);

                /* Diastolic - Optimal. */
                setDiastolicRow(0,
                        context.getResources().getString(R.string.understand_aha_normal_systolic),
                        context.getResources().getString(R.string.value_80), holder,
                        context.getResources().getInteger(R.integer.value_text_size),
                        context.getResources().getInteger(R.integer.label_text_size));

                // Index 0 of the detailed palette, paired with the same fill JSH category 0 uses.
                setRowColors(context.getResources().getColor
                                (BloodPressureColors.getDetailedClassificationColor(0)),
                        context.getResources().getColor(R.color.color_26009E6A), holder
                );
                break;
            // The label strings passed here are never shown for the systolic row, because GONE
            // makes setSystolicRow skip the label. setDiastolicRow still writes its hidden label
            // text and size.
            case 1:
                holder.connector.setBackground(androidx.core.content.ContextCompat.getDrawable(
                        context, R.drawable.bp_normal_circle)
                );
                holder.connector.setText(context.getResources()
                        .getString(R.string.understand_and_or_combination));

                /* Systolic - Normal. */
                setSystolicRow(View.GONE,
                        context.getResources().getString(R.string.understand_aha_normal_systolic),
                        context.getResources().getString(R.string.value_120_129), holder,
                        context.getResources().getInteger(R.integer.value_text_size),
                        context.getResources().getInteger(R.integer.label_text_size));

                /* Normal status */
                showNormalStatus(View.GONE,
                        context.getResources().getString(R.string.understanding_normal_status),
                        "", holder);

                /* Diastolic - Normal */
                setDiastolicRow(View.GONE,
                        context.getResources().getString(R.string.understand_aha_normal_systolic),
                        context.getResources().getString(R.string.value_80_84), holder,
                        context.getResources().getInteger(R.integer.value_text_size),
                        context.getResources().getInteger(R.integer.label_text_size));

                setRowColors(context.getResources()
                                .getColor(BloodPressureColors.getDetailedClassificationColor(1)),
                        context.getResources().getColor(R.color.color_26006B48), holder
                );
                break;
            case 2:
                holder.connector.setBackground(androidx.core.content.ContextCompat.getDrawable(
                        context, R.drawable.bp_high_normal_circle)
                );
                holder.connector.setText(context.getResources()
                        .getString(R.string.understand_and_or_combination));

                /* Systolic - High normal */
                setSystolicRow(View.GONE,
                        context.getResources().getString(R.string.understand_aha_normal_systolic),
                        context.getResources().getString(R.string.value_130_139), holder,
                        context.getResources().getInteger(R.integer.value_text_size),
                        context.getResources().getInteger(R.integer.label_text_size));

                /* Status */
                showNormalStatus(View.GONE,
                        context.getResources().getString(R.string.understand_high_normal_status),
                        "", holder);

                /* Diastolic */
                setDiastolicRow(View.GONE,
                        context.getResources().getString(R.string.understand_aha_normal_systolic),
                        context.getResources().getString(R.string.value_85_89), holder,
                        context.getResources().getInteger(R.integer.value_text_size),
                        context.getResources().getInteger(R.integer.label_text_size));

                setRowColors(context.getResources()
                                .getColor(BloodPressureColors.getDetailedClassificationColor(2)),
                        context.getResources().getColor(R.color.color_26DBBF1F), holder
                );
                break;
            // ESH grade subheaders go through ForesightUtils.convertCase with
            // "FIRST_LETTER_SMALL". JSH shows the same understand_hypertension_stage string
            // unchanged.
            case 3:
                holder.connector.setBackground(androidx.core.content.ContextCompat.getDrawable(
                        context, R.drawable.bp_stage1_circle)
                );
                holder.connector.setText(context.getResources()
                        .getString(R.string.understand_and_or_combination));

                /* Systolic - Stage 1 */
                setSystolicRow(View.GONE,
                        context.getResources().getString(R.string.understand_aha_normal_systolic),
                        context.getResources().getString(R.string.value_140_159), holder,
                        context.getResources().getInteger(R.integer.value_text_size),
                        context.getResources().getInteger(R.integer.label_text_size));

                /* Stage 1 Status */
                showNormalStatus(View.VISIBLE,
                        context.getResources().getString(R.string.understand_esh_hypertension_grade1_status),
                        ForesightUtils.convertCase(context.getString(R.string.understand_hypertension_stage), "FIRST_LETTER_SMALL"),
                        holder);

                /* Diastolic - Stage 1 */
                setDiastolicRow(View.GONE,
                        context.getResources().getString(R.string.understand_aha_normal_systolic),
                        context.getResources().getString(R.string.value_90_99), holder,
                        context.getResources().getInteger(R.integer.value_text_size),
                        context.getResources().getInteger(R.integer.label_text_size));

                setRowColors(context.getResources()
                                .getColor(BloodPressureColors.getDetailedClassificationColor(3)),
                        context.getResources().getColor(R.color.color_26F07300), holder
                );
                break;
            // Grade 2 mirrors category 3 with the next ranges, the stage-2 circle and detailed
            // color index 4.
            case 4:
                holder.connector.setBackground(androidx.core.content.ContextCompat.getDrawable(
                        context, R.drawable.bp_stage2_circle)
                );
                holder.connector.setText(context.getResources()
                        .getString(R.string.understand_and_or_combination));

                /* Systolic - Stage 2 */
                setSystolicRow(View.GONE,
                        context.getResources().getString(R.string.understand_aha_normal_systolic),
                        context.getResources().getString(R.string.value_160_179), holder,
                        context.getResources().getInteger(R.integer.value_text_size),
                        context.getResources().getInteger(R.integer.label_text_size));

                /* Stage 2 Status */
                showNormalStatus(View.VISIBLE,
                        context.getResources().getString(R.string.understand_esh_hypertension_grade2_status),
                        ForesightUtils.convertCase(context.getString(R.string.understand_hypertension_stage), "FIRST_LETTER_SMALL"),
                        holder);

                /* Diastolic - Stage 2 */
                setDiastolicRow(View.GONE,
                        context.getResources().getString(R.string.understand_aha_normal_systolic),
                        context.getResources().getString(R.string.value_100_109), holder,
                        context.getResources().getInteger(R.integer.value_text_size),
                        context.getResources().getInteger(R.integer.label_text_size));

                setRowColors(context.getResources()
                                .getColor(BloodPressureColors.getDetailedClassificationColor(4)),
                        context.getResources().getColor(R.color.color_26BF1919), holder
                );
                break;
            // As in the other top categories, the number strings move into the now-visible label
            // views, and understand_or_higher goes into the value views.
            case 5:
                holder.connector.setBackground(androidx.core.content.ContextCompat.getDrawable(
                        context, R.drawable.bp_hyper_circle)
                );
                holder.connector.setText(context.getResources()
                        .getString(R.string.understand_and_or_combination));

                /* Systolic - Stage 3 */
                setSystolicRow(View.VISIBLE,
                        context.getResources().getString(R.string.value_180),
                        context.getResources().getString(R.string.understand_or_higher), holder,
                        context.getResources().getInteger(R.integer.value_text_size),
                        context.getResources().getInteger(R.integer.label_text_size));

                /* Stage 3 Status */
                showNormalStatus(View.VISIBLE,
                        context.getResources().getString(R.string.understand_esh_hypertension_grade3_status),
                        ForesightUtils.convertCase(context.getString(R.string.understand_hypertension_stage), "FIRST_LETTER_SMALL"),
                        holder);

                /* Diastolic - Stage 3 */
                setDiastolicRow(View.VISIBLE,
                        context.getResources().getString(R.string.value_110),
                        context.getResources().getString(R.string.understand_or_higher), holder,
                        context.getResources().getInteger(R.integer.value_text_size),
                        context.getResources().getInteger(R.integer.label_text_size));

                setRowColors(context.getResources()
                                .getColor(BloodPressureColors.getDetailedClassificationColor(5)),
                        context.getResources().getColor(R.color.color_268C1212), holder
                );
                break;
            // The extra seventh ESH row goes back to the plain and_label connector. Both labels
            // are visible: the systolic label holds value_140 and the diastolic label holds
            // understand_aha_normal_systolic, with value_90 as its value.
            case 6:
                holder.connector.setBackground(androidx.core.content.ContextCompat.getDrawable(
                        context, R.drawable.bp_isolated_circle)
                );
                holder.connector.setText(context.getResources().getString(R.string.and_label));

                /* Systolic - Isolated. */
                setSystolicRow(0,
                        context.getResources().getString(R.string.value_140),
                        context.getResources().getString(R.string.understand_or_higher), holder,
                        context.getResources().getInteger(R.integer.value_text_size),
                        context.getResources().getInteger(R.integer.label_text_size)
                );

                /* Isolated status */
                showNormalStatus(View.GONE,
                        context.getResources().getString(R.string.understand_esh_isolated_systolic_hypertension_status),
                        "", holder);

                /* Diastolic */
                setDiastolicRow(0,
                        context.getResources().getString(R.string.understand_aha_normal_systolic),
                        context.getResources().getString(R.string.value_90), holder,
                        context.getResources().getInteger(R.integer.value_text_size),
                        context.getResources().getInteger(R.integer.label_text_size)
                );

                setRowColors(context.getResources()
                                .getColor(BloodPressureColors.getDetailedClassificationColor(6)),
                        context.getResources().getColor(R.color.color_26590B0B), holder
                );
                break;
        }

    }

    /**
     * Table for any region other than ESH or JSH, categories 0 through 4, with
     * getClassificationColor index equal to the category. Unlike the other tables, several cases
     * set the connector after the rows; the order has no effect because each step touches
     * different views.
     */
    @SuppressWarnings("deprecation")
    private void applyAhaLevel(int category, ViewHolder holder) {
        switch (category) {
            // The systolic sizes here are literal sp values, 16 for the value and 14 for the
            // label, not the R.integer resources. Only this row's systolic side ignores those
            // resources.
            case 0:

                /* Systolic - Normal. */
                setSystolicRow(0,
                        context.getResources().getString(R.string.understand_aha_normal_systolic),
                        context.getResources().getString(R.string.value_120), holder,
                        16.0F,
                        14.0F);

                /* Normal status. */
                showNormalStatus(View.GONE,
                        context.getResources().getString(R.string.understanding_normal_status),
                        "", holder);

                // and_label appears for categories 0 and 1, or_label for 2 and 3, and
                // understand_and_or_combination only for 4.
                holder.connector.setText(context.getResources()
                        .getString(R.string.and_label));
                holder.connector.setBackground(androidx.core.content.ContextCompat.getDrawable(
                        context, R.drawable.bp_normal_circle)
                );

                /* Diastolic - Normal. */
                setDiastolicRow(0,
                        context.getResources().getString(R.string.understand_aha_normal_systolic),
                        context.getResources().getString(R.string.value_80), holder,
                        context.getResources().getInteger(R.integer.value_text_size),
                        context.getResources().getInteger(R.integer.label_text_size));

                setRowColors(context.getResources().getColor
                                (BloodPressureColors.getClassificationColor(0)),
                        context.getResources().getColor(R.color.color_26009E6A), holder
                );
                break;
            // The systolic label is hidden while the diastolic label is passed View.VISIBLE
            // explicitly. The row shows one range on the systolic side and a labelled value on the
            // diastolic side.
            case 1:
                /* Systolic - Elevated. */
                setSystolicRow(View.GONE, "",
                        context.getResources().getString(R.string.value_120_129),
                        holder, context.getResources().getInteger(R.integer.value_text_size),
                        context.getResources().getInteger(R.integer.label_text_size));

                /* Elevated status */
                showNormalStatus(View.GONE,
                        context.getResources().getString(R.string.understanding_elevated_status), "", holder);

                holder.connector.setText(context.getResources().getString(R.string.and_label));
                holder.connector.setBackground(androidx.core.content.ContextCompat.getDrawable(
                        context, R.drawable.bp_elevated_circle)
                );

                /* Diastolic - Normal. */
                setDiastolicRow(View.VISIBLE,
                        context.getResources().getString(R.string.understand_aha_normal_systolic),
                        context.getResources().getString(R.string.value_80), holder,
                        context.getResources().getInteger(R.integer.value_text_size),
                        context.getResources().getInteger(R.integer.label_text_size));

                setRowColors(context.getResources()
                                .getColor(BloodPressureColors.getClassificationColor(1)),
                        context.getResources().getColor(R.color.color_26DBBF1F), holder
                );
                break;
            // The status header is def_high for both stage rows, with the stage named in the
            // visible subheader.
            case 2:
                holder.connector.setText(context.getResources().getString(R.string.or_label));
                holder.connector.setBackground(androidx.core.content.ContextCompat.getDrawable(
                        context, R.drawable.bp_stage1_circle)
                );

                /* Systolic - Stage 1 */
                setSystolicRow(View.GONE, "",
                        context.getResources().getString(R.string.value_130_139), holder,
                        context.getResources().getInteger(R.integer.value_text_size),
                        context.getResources().getInteger(R.integer.label_text_size));

                /* Stage 1 status */
                showNormalStatus(View.VISIBLE, context.getResources().getString(R.string.def_high), context.getResources().getString(R.string.understanding_aha_hyper_tension_1_stage), holder);

                /* Diastolic - Stage 1 */
                setDiastolicRow(View.GONE ,"",
                        context.getResources().getString(R.string.value_80_89), holder,
                        context.getResources().getInteger(R.integer.value_text_size),
                        context.getResources().getInteger(R.integer.label_text_size));

                setRowColors(context.getResources()
                                .getColor(BloodPressureColors.getClassificationColor(2)),
                        context.getResources().getColor(R.color.color_26F07300), holder
                );
                break;
            // The size arguments are crossed here: label_text_size goes to the value view and
            // value_text_size to the label view. This matches the number strings sitting in the
            // label views for this row, so the numbers keep the value size.
            case 3:
                holder.connector.setText(context.getResources().getString(R.string.or_label));
                holder.connector.setBackground(androidx.core.content.ContextCompat.getDrawable(
                        context, R.drawable.bp_stage2_circle)
                );

                /* Systolic - Stage 2 */
                setSystolicRow(0,
                        context.getResources().getString(R.string.value_140),
                        context.getResources().getString(R.string.understand_or_higher), holder,
                        context.getResources().getInteger(R.integer.label_text_size),
                        context.getResources().getInteger(R.integer.value_text_size)
                );

                /* Stage 2 Status */
                showNormalStatus(View.VISIBLE, context.getResources().getString(R.string.def_high), context.getResources().getString(R.string.understanding_aha_hyper_tension_2_stage), holder);

                /* Diastolic - Stage 2 */
                setDiastolicRow(0,
                        context.getResources().getString(R.string.value_90),
                        context.getResources().getString(R.string.understand_or_higher), holder,
                        context.getResources().getInteger(R.integer.label_text_size),
                        context.getResources().getInteger(R.integer.value_text_size));

                setRowColors(context.getResources()
                                .getColor(BloodPressureColors.getClassificationColor(3)),
                        context.getResources().getColor(R.color.color_26BF1919), holder
                );
                break;
            // The crisis row shows understand_aha_hypertension_systolic as the label on both
            // sides, with value_180 and value_120 as values. It keeps the fill of category 3 but
            // takes classification index 4.
            case 4:
                holder.connector.setBackground(androidx.core.content.ContextCompat.getDrawable(
                        context, R.drawable.bp_hyper_circle)
                );
                holder.connector.setText(context.getResources().getString
                        (R.string.understand_and_or_combination));

                /* Systolic - Hypertension */
                setSystolicRow(0,
                        context.getResources().getString(R.string.understand_aha_hypertension_systolic),
                        context.getResources().getString(R.string.value_180), holder,
                        context.getResources().getInteger(R.integer.value_text_size),
                        context.getResources().getInteger(R.integer.label_text_size));

                /* Hyper tension crisis */
                showNormalStatus(View.GONE,
                        context.getResources().getString(R.string.understanding_aha_hyper_tensive_crisis_stage),
                        "", holder);

                /* Diastolic */
                setDiastolicRow(0,
                        context.getResources().getString(R.string.understand_aha_hypertension_systolic),
                        context.getResources().getString(R.string.value_120), holder,
                        context.getResources().getInteger(R.integer.value_text_size),
                        context.getResources().getInteger(R.integer.label_text_size));

                setRowColors(context.getResources()
                                .getColor(BloodPressureColors.getClassificationColor(4)),
                        context.getResources().getColor(R.color.color_26BF1919), holder
                );
                break;
        }
    }
    /**
     * Sizes are in sp. The int resource values callers pass widen to float, and the AHA case 0
     * literals go in directly.
     */
    private void setSystolicRow(int visibility, String label, String value, ViewHolder holder, float valueSize, float labelSize) {
        holder.sysLabel.setVisibility(visibility);
        // Visibility is applied before this check, so the check sees the caller's value. Label
        // text and size are written only for a visible label; a hidden one keeps whatever text it
        // had before.
        if (holder.sysLabel.getVisibility() == View.VISIBLE) {
            String label1 = label;
            holder.sysLabel.setText(label1);
            holder.sysLabel.setTextSize(TypedValue.COMPLEX_UNIT_SP, labelSize);
        }
        // The value view is never hidden by this adapter, so its text and size are written on
        // every call.
        holder.sysValue.setText(value);
        holder.sysValue.setTextSize(TypedValue.COMPLEX_UNIT_SP, valueSize);
    }

    /**
     * Used only by ESH category 0. The order differs from showNormalStatus: the header is written,
     * the subheader is updated only if it was visible from the previous bind, and the new
     * visibility is applied last.
     */
    private void setNormalStatus(int visibility, String header, String subHeader, ViewHolder holder) {
        holder.normalHeader.setText(header);
        // The check reads the visibility left by whatever row this view last showed, not the
        // visibility being set now.
        if (holder.normalSubHeader.getVisibility() == View.VISIBLE) {
            holder.normalSubHeader.setText(subHeader);
        }
        holder.normalSubHeader.setVisibility(visibility);
    }

    /**
     * Setting visibility before the check makes the subheader text follow the caller's choice: it
     * is written only when View.VISIBLE is passed. With GONE, the old text stays but isn't shown.
     */
    private void showNormalStatus(int visibility, String header, String subHeader, ViewHolder holder) {
        holder.normalHeader.setText(header);
        holder.normalSubHeader.setVisibility(visibility);
        if (holder.normalSubHeader.getVisibility() == View.VISIBLE) {
            holder.normalSubHeader.setText(subHeader);
        }
    }

    /**
     * The visibility argument controls only the diastolic label. Label text and size are written
     * every time, even when the label ends up hidden.
     */
    private void setDiastolicRow(int visibility, String label, String value, ViewHolder holder, int valueSize, int labelSize) {
        holder.diaLabel.setText(label);
        holder.diaLabel.setTextSize(TypedValue.COMPLEX_UNIT_SP, labelSize);
        // This adapter never changes diaValue's visibility, so whether the value text and size are
        // written depends on the state the view has from the inflated layout.
        if (holder.diaValue.getVisibility() == View.VISIBLE) {
            holder.diaValue.setText(value);
            holder.diaValue.setTextSize(TypedValue.COMPLEX_UNIT_SP, valueSize);
        }
        // Visibility is applied after the text, so a hidden label still holds the last text and
        // size written to it.
        holder.diaLabel.setVisibility(visibility);
    }

    /**
     * The first color paints both the systolic and diastolic layouts, and the second paints only
     * the status layout. Every caller passes a classification color first and a fixed fill color
     * second.
     */
    private void setRowColors(int systolicColor, int diastolicColor, ViewHolder holder) {
        holder.systolicLayout.setBackgroundColor(systolicColor);
        holder.diastolicLayout.setBackgroundColor(systolicColor);
        holder.normalLayout.setBackgroundColor(diastolicColor);
    }

    /**
     * Holds the row's child views, found once at inflation and reached through the row's tag on
     * each later bind. The fields are set only in getView's inflation branch.
     */
    private class ViewHolder {
        private TextView sysLabel;
        private TextView sysValue;
        private TextView diaLabel;
        private TextView diaValue;
        private TextView normalHeader;
        private TextView normalSubHeader;
        private LinearLayout systolicLayout;
        private LinearLayout normalLayout;
        private LinearLayout diastolicLayout;
        private TextView connector;
    }
}
