/*
 * Maps blood pressure readings and classification levels to Android color and drawable resource
 * ids for display. Two lookup methods turn a classification index into a color. Two classifier
 * methods take a systolic and diastolic pair and pick a rule set from the region string that
 * RegionManager returns. They then test bands from the most severe down and return on the first
 * match. ESH rules can continue into the JSH rules, and a shared set of fallback stage and crisis
 * bands decides any reading that no regional band matches, and any other region. Every threshold
 * is an integer resource read through ForesightApp's instance at each comparison, and the class
 * keeps no state of its own.
 */
package com.elvodor.foresight.commons;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;

import com.elvodor.foresight.app.ForesightApp;
import com.elvodor.foresight.config.RegionManager;
import com.elvodor.heartadvisor.R;

/**
 * This class contains various methods to help calculating blood pressure colors and drawables.
 *
 */
public class BloodPressureColors {

    /**
     * Returns the color for a classification level
     *
     * @param classification classification level
     */
    @ColorRes
    public static int getClassificationColor(int classification) {
        // Levels 0 to 4 each pick their own color. Any other value, including a negative one,
        // returns the level 0 color, so a bad level is never reported. For example, 7 and -1 both
        // give the same id as 0.
        switch (classification) {
            case 0:
                return R.color.color_FF009E6A;
            case 1:
                return R.color.color_FFDBBF1F;
            case 2:
                return R.color.color_FFF07300;
            case 3:
                return R.color.color_FFBF1919;
            case 4:
                return R.color.color_8C1212;
            default:
                return R.color.color_FF009E6A;
        }
    }

    /**
     * Seven-level counterpart of getClassificationColor. Levels 0 to 6 give the same colors, in
     * the same order, that the ESH branch of getBloodPressureColor returns from optimal (0) up to
     * the isolated band (6). Levels 1 and 6 use shades the five-level table lacks, so the two
     * tables' indexes don't line up: level 2 here is level 1 there.
     */
    @ColorRes
    public static int getDetailedClassificationColor(int classification) {
        // Out-of-range levels fall back to the level 0 color, as in the five-level table.
        switch (classification) {
            case 0:
                return R.color.color_FF009E6A;
            case 1:
                return R.color.color_FF006B48;
            case 2:
                return R.color.color_FFDBBF1F;
            case 3:
                return R.color.color_FFF07300;
            case 4:
                return R.color.color_FFBF1919;
            case 5:
                return R.color.color_8C1212;
            case 6:
                return R.color.color_FF590B0B;
            default:
                return R.color.color_FF009E6A;
        }
    }

    /**
     * Calculate the BloodPressure colors
     * @param s systolic value
     * @param d diastolic value
     */
    @ColorRes
    public static int getBloodPressureColor(int s, int d) {
        // The region is matched with String.equals, so only the exact strings ESH and JSH select a
        // regional table. Any other value, including a different letter case, goes straight to the
        // fallback bands below. A null region throws NullPointerException from the String switch.
        switch (RegionManager.getAppSupportRegion()) {
            case "ESH":
                // Tested before grade 3, so a reading with a high systolic and a diastolic under
                // the isolated limit is classed isolated even when its systolic also meets the
                // grade 3 limit.
                if (s >= ForesightApp.getInstance().getResources().getInteger(R.integer.bp_systolic_isolated_low_value_esh) && d < ForesightApp.getInstance().getResources().getInteger(R.integer.bp_diastolic_isolated_low_value_esh)) {
                    return R.color.color_FF590B0B;
                } else if (s >= ForesightApp.getInstance().getResources().getInteger(R.integer.bp_systolic_grade_3_low_value_esh) || d >= ForesightApp.getInstance().getResources().getInteger(R.integer.bp_diastolic_grade_3_low_value_esh)) {
                    return R.color.color_8C1212;
                } else if ((s >= ForesightApp.getInstance().getResources().getInteger(R.integer.bp_systolic_grade_2_low_value_esh) && s <= ForesightApp.getInstance().getResources().getInteger(R.integer.bp_systolic_grade_2_high_value_esh)) || (d >= ForesightApp.getInstance().getResources().getInteger(R.integer.bp_diastolic_grade_2_low_value_esh) && d <= ForesightApp.getInstance().getResources().getInteger(R.integer.bp_diastolic_grade_2_high_value_esh))) {
                    return R.color.color_FFBF1919;
                } else if ((s >= ForesightApp.getInstance().getResources().getInteger(R.integer.bp_systolic_grade_1_low_value_esh) && s <= ForesightApp.getInstance().getResources().getInteger(R.integer.bp_systolic_grade_1_high_value_esh)) || (d >= ForesightApp.getInstance().getResources().getInteger(R.integer.bp_diastolic_grade_1_low_value_esh) && d <= ForesightApp.getInstance().getResources().getInteger(R.integer.bp_diastolic_grade_1_high_value_esh))) {
                    return R.color.color_FFF07300;
                } else if ((s >= ForesightApp.getInstance().getResources().getInteger(R.integer.bp_systolic_high_normal_low_value_esh) && s <= ForesightApp.getInstance().getResources().getInteger(R.integer.bp_systolic_high_normal_high_value_esh)) || (d >= ForesightApp.getInstance().getResources().getInteger(R.integer.bp_diastolic_high_normal_low_value_esh) && d <= ForesightApp.getInstance().getResources().getInteger(R.integer.bp_diastolic_high_normal_high_value_esh))) {
                    return R.color.color_FFDBBF1F;
                } else if ((s >= ForesightApp.getInstance().getResources().getInteger(R.integer.bp_systolic_normal_low_value_esh) && s <= ForesightApp.getInstance().getResources().getInteger(R.integer.bp_systolic_normal_high_value_esh)) || (d >= ForesightApp.getInstance().getResources().getInteger(R.integer.bp_diastolic_normal_low_value_esh) && d <= ForesightApp.getInstance().getResources().getInteger(R.integer.bp_diastolic_normal_high_value_esh))) {
                    return R.color.color_FF006B48;
                } else if (s < ForesightApp.getInstance().getResources().getInteger(R.integer.bp_systolic_optimal_value_esh) && d < ForesightApp.getInstance().getResources().getInteger(R.integer.bp_diastolic_optimal_value_esh)) {
                    return R.color.color_FF009E6A;
                }
                // falls through to the JSH checks
            case "JSH":
                // Both values at or below normal return the base color at once. The later JSH
                // tests match on either value, so a single raised value skips this test and is
                // graded below.
                if (s <= ForesightApp.getInstance().getResources().getInteger(R.integer.bp_systolic_normal_value_jsh) && d <= ForesightApp.getInstance().getResources().getInteger(R.integer.bp_diastolic_normal_value_jsh)) {
                    return R.color.color_FF009E6A;
                } else if (s >= ForesightApp.getInstance().getResources().getInteger(R.integer.bp_systolic_grade3__low_value_jsh) || d >= ForesightApp.getInstance().getResources().getInteger(R.integer.bp_diastolic_grade3__low_value_jsh)) {
                    // Grade 3 and the grade 2 test that follows return the same color. In the JSH
                    // table the color therefore changes only between base, orange and red.
                    return R.color.color_FFBF1919;
                } else if ((s >= ForesightApp.getInstance().getResources().getInteger(R.integer.bp_systolic_grade2__low_value_jsh) && s <= ForesightApp.getInstance().getResources().getInteger(R.integer.bp_systolic_grade2__high_value_jsh)) || (d >= ForesightApp.getInstance().getResources().getInteger(R.integer.bp_diastolic_grade2__low_value_jsh) && d <= ForesightApp.getInstance().getResources().getInteger(R.integer.bp_diastolic_grade2__high_value_jsh))) {
                    return R.color.color_FFBF1919;
                } else if ((s >= ForesightApp.getInstance().getResources().getInteger(R.integer.bp_systolic_grade1__low_value_jsh) && s <= ForesightApp.getInstance().getResources().getInteger(R.integer.bp_systolic_grade1__high_value_jsh)) || (d >= ForesightApp.getInstance().getResources().getInteger(R.integer.bp_diastolic_grade1__low_value_jsh) && d <= ForesightApp.getInstance().getResources().getInteger(R.integer.bp_diastolic_grade1__high_value_jsh))) {
                    return R.color.color_FFF07300;
                } else if ((s >= ForesightApp.getInstance().getResources().getInteger(R.integer.bp_systolic_elevanted_low_value_jsh) && s <= ForesightApp.getInstance().getResources().getInteger(R.integer.bp_systolic_elevanted_high_value_jsh)) || (d >= ForesightApp.getInstance().getResources().getInteger(R.integer.bp_diastolic_normal_value_jsh) && d <= ForesightApp.getInstance().getResources().getInteger(R.integer.bp_diastolic_elevanted_value_jsh))) {
                    return R.color.color_FF009E6A;
                } else if ((s <= ForesightApp.getInstance().getResources().getInteger(R.integer.bp_systolic_normal_high_value_jsh) && s >= ForesightApp.getInstance().getResources().getInteger(R.integer.bp_systolic_normal_value_jsh)) || (d <= ForesightApp.getInstance().getResources().getInteger(R.integer.bp_diastolic_normal_value_jsh))) {
                    return R.color.color_FF009E6A;
                }
                // Reached when no JSH band matched, whether the switch entered at JSH or came from
                // the ESH tests. Leaving the switch hands the reading to the fallback bands.
                break;
                // Every other region is graded only by the fallback bands below.
                default:
                    break;
        }
        // The crisis band (a value strictly above its crisis low value) is tested before stage 2,
        // as in getBloodPressureDrawable; a value equal to the crisis low value is stage 2.
        if (s > ForesightApp.getInstance().getResources().getInteger(R.integer.bp_systolic_hypertensive_crisis_low_value) || d > ForesightApp.getInstance().getResources().getInteger(R.integer.bp_diastolic_hypertensive_crisis_low_value)) {
            return R.color.color_8C1212;
        } else if ((s >= ForesightApp.getInstance().getResources().getInteger(R.integer.bp_systolic_stage2_low_value) && s <= ForesightApp.getInstance().getResources().getInteger(R.integer.bp_systolic_hypertensive_crisis_low_value))
                || (d >= ForesightApp.getInstance().getResources().getInteger(R.integer.bp_diastolic_stage2_low_value) && d <= ForesightApp.getInstance().getResources().getInteger(R.integer.bp_diastolic_hypertensive_crisis_low_value))) {
            // The stage 2 upper bounds are the crisis low values, so the crisis test above and
            // this one split exactly at that value: equal is stage 2, one more is crisis.
            return R.color.color_FFBF1919;
        } else if ((s >= ForesightApp.getInstance().getResources().getInteger(R.integer.bp_systolic_stage1_low_value) && s <= ForesightApp.getInstance().getResources().getInteger(R.integer.bp_systolic_stage1_high_value))
                || (d >= ForesightApp.getInstance().getResources().getInteger(R.integer.bp_diastolic_normal_high_value) && d <= ForesightApp.getInstance().getResources().getInteger(R.integer.bp_diastolic_stage1_high_value))) {
            // The diastolic stage 1 band starts at the diastolic normal-high value. That is the
            // same bound the elevated and normal tests below require the diastolic to stay under,
            // so those bands meet there without overlap.
            return R.color.color_FFF07300;
        } else if (s >= ForesightApp.getInstance().getResources().getInteger(R.integer.bp_systolic_normal_high_value) && s <= ForesightApp.getInstance().getResources().getInteger(R.integer.bp_systolic_elevated_high_value) && d < ForesightApp.getInstance().getResources().getInteger(R.integer.bp_diastolic_normal_high_value)) {
            // Elevated needs the systolic inside its range and the diastolic still under
            // normal-high. Both conditions are required, unlike the either-value stage bands
            // above.
            return R.color.color_FFDBBF1F;
        } else if (s < ForesightApp.getInstance().getResources().getInteger(R.integer.bp_systolic_normal_high_value) && d < ForesightApp.getInstance().getResources().getInteger(R.integer.bp_diastolic_normal_high_value)) {
            return R.color.color_FF009E6A;
        } else {
            // Pairs that fall in no band, such as a gap between two ranges, also get the base
            // color, so every input yields a color id.
            return R.color.color_FF009E6A;
        }
    }

    /**
     * Calculate the BloodPressure drawable; in the fallback ranges isShowLeft or isStop selects the pulsating variant
     * @param isSystolic whether the systolic drawable is wanted
     * @param s systolic value
     * @param d diastolic value
     */
    @DrawableRes
    public static int getBloodPressureDrawable(boolean isSystolic, int s, int d, Boolean isShowLeft, Boolean isStop) {
        // Regional handling follows getBloodPressureColor band for band, with isSystolic choosing
        // between the systolic and diastolic drawable. isShowLeft and isStop are not read in the
        // regional tables.
        switch (RegionManager.getAppSupportRegion()) {
            case "ESH":
                if (s >= ForesightApp.getInstance().getResources().getInteger(R.integer.bp_systolic_isolated_low_value_esh) && d < ForesightApp.getInstance().getResources().getInteger(R.integer.bp_diastolic_isolated_low_value_esh)) {
                    // Isolated is tested before grade 3 for the same reason as in the color
                    // method: a high systolic with a low diastolic stays isolated.
                    return isSystolic ? R.drawable.systolic_isolated_esh : R.drawable.diastolic_isolated_esh;
                } else if (s >= ForesightApp.getInstance().getResources().getInteger(R.integer.bp_systolic_grade_3_low_value_esh) || d >= ForesightApp.getInstance().getResources().getInteger(R.integer.bp_diastolic_grade_3_low_value_esh)) {
                    return isSystolic ? R.drawable.systolic_grade3_esh : R.drawable.diastolic_grade3_esh;
                } else if ((s >= ForesightApp.getInstance().getResources().getInteger(R.integer.bp_systolic_grade_2_low_value_esh) && s <= ForesightApp.getInstance().getResources().getInteger(R.integer.bp_systolic_grade_2_high_value_esh)) || (d >= ForesightApp.getInstance().getResources().getInteger(R.integer.bp_diastolic_grade_2_low_value_esh) && d <= ForesightApp.getInstance().getResources().getInteger(R.integer.bp_diastolic_grade_2_high_value_esh))) {
                    return isSystolic ? R.drawable.systolic_grade2_esh : R.drawable.diastolic_grade2_esh;
                } else if ((s >= ForesightApp.getInstance().getResources().getInteger(R.integer.bp_systolic_grade_1_low_value_esh) && s <= ForesightApp.getInstance().getResources().getInteger(R.integer.bp_systolic_grade_1_high_value_esh)) || (d >= ForesightApp.getInstance().getResources().getInteger(R.integer.bp_diastolic_grade_1_low_value_esh) && d <= ForesightApp.getInstance().getResources().getInteger(R.integer.bp_diastolic_grade_1_high_value_esh))) {
                    return isSystolic ? R.drawable.systolic_grade1_esh : R.drawable.diastolic_grade1_esh;
                } else if ((s >= ForesightApp.getInstance().getResources().getInteger(R.integer.bp_systolic_high_normal_low_value_esh) && s <= ForesightApp.getInstance().getResources().getInteger(R.integer.bp_systolic_high_normal_high_value_esh)) || (d >= ForesightApp.getInstance().getResources().getInteger(R.integer.bp_diastolic_high_normal_low_value_esh) && d <= ForesightApp.getInstance().getResources().getInteger(R.integer.bp_diastolic_high_normal_high_value_esh))) {
                    return isSystolic ? R.drawable.systolic_high_normal_esh : R.drawable.diastolic_high_normal_esh;
                } else if ((s >= ForesightApp.getInstance().getResources().getInteger(R.integer.bp_systolic_normal_low_value_esh) && s <= ForesightApp.getInstance().getResources().getInteger(R.integer.bp_systolic_normal_high_value_esh)) || (d >= ForesightApp.getInstance().getResources().getInteger(R.integer.bp_diastolic_normal_low_value_esh) && d <= ForesightApp.getInstance().getResources().getInteger(R.integer.bp_diastolic_normal_high_value_esh))) {
                    return isSystolic ? R.drawable.systolic_normal_esh : R.drawable.diastolic_normal_esh;
                } else if (s < ForesightApp.getInstance().getResources().getInteger(R.integer.bp_systolic_optimal_value_esh) && d < ForesightApp.getInstance().getResources().getInteger(R.integer.bp_diastolic_optimal_value_esh)) {
                    return isSystolic ? R.drawable.systolic_optimal_esh : R.drawable.diastolic_optimal_esh;
                }
                // falls through to the JSH checks
            case "JSH":
                if (s <= ForesightApp.getInstance().getResources().getInteger(R.integer.bp_systolic_normal_value_jsh) && d <= ForesightApp.getInstance().getResources().getInteger(R.integer.bp_diastolic_normal_value_jsh)) {
                    return isSystolic ? R.drawable.s_normal : R.drawable.d_normal;
                } else if (s >= ForesightApp.getInstance().getResources().getInteger(R.integer.bp_systolic_grade3__low_value_jsh) || d >= ForesightApp.getInstance().getResources().getInteger(R.integer.bp_diastolic_grade3__low_value_jsh)) {
                    // JSH grade 3 and grade 2 share one drawable, and the JSH grade 1 branch below
                    // reuses the ESH grade 1 drawables.
                    return isSystolic ? R.drawable.s_high_stage_jsh_1 : R.drawable.d_high_stage_jsh_1;
                } else if ((s >= ForesightApp.getInstance().getResources().getInteger(R.integer.bp_systolic_grade2__low_value_jsh) && s <= ForesightApp.getInstance().getResources().getInteger(R.integer.bp_systolic_grade2__high_value_jsh)) || (d >= ForesightApp.getInstance().getResources().getInteger(R.integer.bp_diastolic_grade2__low_value_jsh) && d <= ForesightApp.getInstance().getResources().getInteger(R.integer.bp_diastolic_grade2__high_value_jsh))) {
                    return isSystolic ? R.drawable.s_high_stage_jsh_1 : R.drawable.d_high_stage_jsh_1;
                } else if ((s >= ForesightApp.getInstance().getResources().getInteger(R.integer.bp_systolic_grade1__low_value_jsh) && s <= ForesightApp.getInstance().getResources().getInteger(R.integer.bp_systolic_grade1__high_value_jsh)) || (d >= ForesightApp.getInstance().getResources().getInteger(R.integer.bp_diastolic_grade1__low_value_jsh) && d <= ForesightApp.getInstance().getResources().getInteger(R.integer.bp_diastolic_grade1__high_value_jsh))) {
                    return isSystolic ? R.drawable.systolic_grade1_esh : R.drawable.diastolic_grade1_esh;
                } else if ((s >= ForesightApp.getInstance().getResources().getInteger(R.integer.bp_systolic_elevanted_low_value_jsh) && s <= ForesightApp.getInstance().getResources().getInteger(R.integer.bp_systolic_elevanted_high_value_jsh)) || (d >= ForesightApp.getInstance().getResources().getInteger(R.integer.bp_diastolic_normal_value_jsh) && d <= ForesightApp.getInstance().getResources().getInteger(R.integer.bp_diastolic_elevanted_value_jsh))) {
                    // Elevated uses the same normal drawables as the first JSH test and the last
                    // normal test.
                    return isSystolic ? R.drawable.s_normal : R.drawable.d_normal;
                } else if ((s <= ForesightApp.getInstance().getResources().getInteger(R.integer.bp_systolic_normal_high_value_jsh) && s >= ForesightApp.getInstance().getResources().getInteger(R.integer.bp_systolic_normal_value_jsh)) || (d <= ForesightApp.getInstance().getResources().getInteger(R.integer.bp_diastolic_normal_value_jsh))) {
                    return isSystolic ? R.drawable.s_normal : R.drawable.d_normal;
                }
                // No JSH band matched, so the fallback bands decide, and only there do the Boolean
                // flags take part.
                break;
            default:
                break;
        }
        // Splits on the crisis limits. The inner bands are tried only when both values are at or
        // below them. If either value is strictly above, the outer else applies, matching the
        // crisis test in the color method.
        if (s <= ForesightApp.getInstance().getResources().getInteger(R.integer.bp_systolic_hypertensive_crisis_low_value) && d <= ForesightApp.getInstance().getResources().getInteger(R.integer.bp_diastolic_hypertensive_crisis_low_value)) {
            if ((s >= ForesightApp.getInstance().getResources().getInteger(R.integer.bp_systolic_stage2_low_value) && s <= ForesightApp.getInstance().getResources().getInteger(R.integer.bp_systolic_hypertensive_crisis_low_value)) || (d >= ForesightApp.getInstance().getResources().getInteger(R.integer.bp_diastolic_stage2_low_value) && d <= ForesightApp.getInstance().getResources().getInteger(R.integer.bp_diastolic_hypertensive_crisis_low_value))) {
                // isStop is always unboxed here, and isShowLeft too when isStop is false; a null
                // in an unboxed flag throws NullPointerException. With both flags false the band's
                // own drawable is returned. If either flag is true, every fallback band returns
                // the stage 2 pulsating drawable. Example: a stage 1 systolic with isStop false
                // and isShowLeft true gives s_high_stage2_pulsating.
                return isSystolic ? (!isStop && !isShowLeft ? R.drawable.s_high_stage2 : R.drawable.s_high_stage2_pulsating) : (!isStop && !isShowLeft ? R.drawable.d_high_stage2 : R.drawable.d_high_stage2_pulsating);
            } else if ((s >= ForesightApp.getInstance().getResources().getInteger(R.integer.bp_systolic_stage1_low_value) && s <= ForesightApp.getInstance().getResources().getInteger(R.integer.bp_systolic_stage1_high_value)) || (d >= ForesightApp.getInstance().getResources().getInteger(R.integer.bp_diastolic_normal_high_value) && d <= ForesightApp.getInstance().getResources().getInteger(R.integer.bp_diastolic_stage1_high_value))) {
                // In stage 1 the animated form is again the stage 2 pulsating drawable, not a
                // stage 1 variant.
                return isSystolic ? (!isStop && !isShowLeft ? (R.drawable.s_high_stage1) : R.drawable.s_high_stage2_pulsating) : (!isStop && !isShowLeft ? R.drawable.d_high_stage1 : R.drawable.d_high_stage2_pulsating);
            } else if (s >= ForesightApp.getInstance().getResources().getInteger(R.integer.bp_systolic_normal_high_value) && s <= ForesightApp.getInstance().getResources().getInteger(R.integer.bp_systolic_elevated_high_value) && d < ForesightApp.getInstance().getResources().getInteger(R.integer.bp_diastolic_normal_high_value)) {
                // Same bounds as the elevated color test: the diastolic must stay under
                // normal-high, or the reading falls to the later branches.
                return isSystolic ? (!isStop && !isShowLeft ? R.drawable.s_elevated : R.drawable.s_high_stage2_pulsating) : (!isStop && !isShowLeft ? R.drawable.d_elevated : R.drawable.d_high_stage2_pulsating);
            } else if (s < ForesightApp.getInstance().getResources().getInteger(R.integer.bp_systolic_normal_high_value) && d < ForesightApp.getInstance().getResources().getInteger(R.integer.bp_diastolic_normal_high_value)) {
                return isSystolic ? (!isStop && !isShowLeft ? R.drawable.s_normal : R.drawable.s_high_stage2_pulsating) : (!isStop && !isShowLeft ? R.drawable.d_normal : R.drawable.d_high_stage2_pulsating);
            } else {
                // Values under the crisis limits that fit no band get the normal drawable, or the
                // pulsating one when a flag is set.
                return isSystolic ? (!isStop && !isShowLeft ? R.drawable.s_normal : R.drawable.s_high_stage2_pulsating) : (!isStop && !isShowLeft ? R.drawable.d_normal : R.drawable.d_high_stage2_pulsating);
            }
        } else {
            // Either value is strictly above its crisis low value. The flags still swap in the
            // stage 2 pulsating drawable here, so the hypertensive drawables appear only when both
            // are false.
            return isSystolic ? (!isStop && !isShowLeft ? R.drawable.s_hypertensive : R.drawable.s_high_stage2_pulsating) : (!isStop && !isShowLeft ? R.drawable.d_hypertensive : R.drawable.d_high_stage2_pulsating);
        }
    }
}
