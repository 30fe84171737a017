/*
 * Binds the large-screen landscape form of the app-settings layout to a drawable resolver, putting
 * icons on eight image views while all other mapped views are only handed to the parent binding.
 * The constructor maps the view tree into a 64-slot array, passes its views up in the parent's
 * argument order, clears the tags of the bound image views and requests a full first pass. The
 * resolver setter raises dirty bit 0x1 and schedules a rebind; executeBindings snapshots and
 * clears the flags under a lock, resolves six drawables and sets them on the eight views. All
 * shared state is the dirty flag word, always accessed while synchronized on this.
 */
package com.elvodor.foresight.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elvodor.foresight.utils.ForesightTextView;
import com.elvodor.foresight.utils.IconNames;
import com.elvodor.heartadvisor.R;

@SuppressWarnings("ALL")
public class LayoutAppMessagesSettingsBindingSw600dpLandImpl extends LayoutAppMessagesSettingsBinding {

    /**
     * No included layouts exist here, so null tells mapBindings there is nothing to resolve
     * through includes.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * View id to array slot for slots 9 to 63; slot 0 is the root and slots 1 to 8 are the eight
     * image views whose tags the constructor clears.
     */
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Built once at class load and only read afterwards, shared by all instances of this
        // binding.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.app_settings_heading_tv, 9);
        sViewsWithIds.put(R.id.app_settings_divider, 10);
        sViewsWithIds.put(R.id.app_settings_cl, 11);
        sViewsWithIds.put(R.id.notifications_tv, 12);
        sViewsWithIds.put(R.id.notifications_rg_answers, 13);
        sViewsWithIds.put(R.id.notifications_rb_yes, 14);
        sViewsWithIds.put(R.id.notifications_rb_no, 15);
        sViewsWithIds.put(R.id.nightmode_tv, 16);
        sViewsWithIds.put(R.id.nightmode_rg_answers, 17);
        sViewsWithIds.put(R.id.nightmode_rb_yes, 18);
        sViewsWithIds.put(R.id.nightmode_rb_no, 19);
        sViewsWithIds.put(R.id.tracking_tv, 20);
        sViewsWithIds.put(R.id.over_view_rl, 21);
        sViewsWithIds.put(R.id.iv_over_view, 22);
        sViewsWithIds.put(R.id.tv_over_view, 23);
        sViewsWithIds.put(R.id.rg_over_view, 24);
        sViewsWithIds.put(R.id.over_view_rb_yes, 25);
        sViewsWithIds.put(R.id.over_view_rb_no, 26);
        sViewsWithIds.put(R.id.blood_pressure_rl, 27);
        sViewsWithIds.put(R.id.tv_blood_pressure, 28);
        sViewsWithIds.put(R.id.rg_blood_pressure, 29);
        sViewsWithIds.put(R.id.blood_pressure_rb_yes, 30);
        sViewsWithIds.put(R.id.blood_pressure_rb_no, 31);
        sViewsWithIds.put(R.id.activity_rl, 32);
        sViewsWithIds.put(R.id.tv_activity, 33);
        sViewsWithIds.put(R.id.rg_activity, 34);
        sViewsWithIds.put(R.id.activity_rb_yes, 35);
        sViewsWithIds.put(R.id.activity_rb_no, 36);
        sViewsWithIds.put(R.id.sleep_rl, 37);
        sViewsWithIds.put(R.id.tv_sleep, 38);
        sViewsWithIds.put(R.id.rg_sleep, 39);
        sViewsWithIds.put(R.id.sleep_rb_yes, 40);
        sViewsWithIds.put(R.id.sleep_rb_no, 41);
        sViewsWithIds.put(R.id.weight_rl, 42);
        sViewsWithIds.put(R.id.tv_weight, 43);
        sViewsWithIds.put(R.id.rg_weight, 44);
        sViewsWithIds.put(R.id.weight_rb_yes, 45);
        sViewsWithIds.put(R.id.weight_rb_no, 46);
        sViewsWithIds.put(R.id.muscle_fat_rl, 47);
        sViewsWithIds.put(R.id.tv_muscle_fat, 48);
        sViewsWithIds.put(R.id.rg_muscle_fat, 49);
        sViewsWithIds.put(R.id.muscle_fat_rb_yes, 50);
        sViewsWithIds.put(R.id.muscle_fat_rb_no, 51);
        // From here on each id sits one slot lower than its position in the 65-slot table, because
        // no share-data container id is mapped; the constructor indices must follow this numbering
        // exactly.
        sViewsWithIds.put(R.id.share_data_tv, 52);
        sViewsWithIds.put(R.id.apps_const_lyt, 53);
        sViewsWithIds.put(R.id.google_fit_rel, 54);
        sViewsWithIds.put(R.id.google_fit_iv, 55);
        sViewsWithIds.put(R.id.tv_google_fit, 56);
        sViewsWithIds.put(R.id.samsung_health_rel, 57);
        sViewsWithIds.put(R.id.samsung_health_iv, 58);
        sViewsWithIds.put(R.id.tv_samsung_health, 59);
        sViewsWithIds.put(R.id.oc_rel, 60);
        sViewsWithIds.put(R.id.oc_iv, 61);
        sViewsWithIds.put(R.id.tv_oc, 62);
        // 63 is the highest slot, so mapBindings is asked for 64 entries.
        sViewsWithIds.put(R.id.go_to_watch_settings_tv, 63);
    }

    // views
    @androidx.annotation.NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    // 0x1: secondaryIconViewModel changed, 0x4: full rebind requested
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks root once and yields 64 view references indexed by the slots above,
     * unpacked by position in the private constructor.
     */
    public LayoutAppMessagesSettingsBindingSw600dpLandImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 64, sIncludes, sViewsWithIds));
    }

    /**
     * The 0 given to the parent means no observable local fields are tracked; each cast must match
     * the actual view type at that slot or a ClassCastException stops construction.
     */
    private LayoutAppMessagesSettingsBindingSw600dpLandImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // this layout has no share data option, so that view is passed as null
        super(bindingComponent, root, 0, (RadioButton) bindings[36], (RadioButton) bindings[35], (RelativeLayout) bindings[32],
                (ConstraintLayout) bindings[11], (View) bindings[10], (ForesightTextView) bindings[9], (LinearLayout) bindings[53],
                (RadioButton) bindings[31], (RadioButton) bindings[30], (RelativeLayout) bindings[27], (ForesightTextView) bindings[63],
                (ImageView) bindings[55], (RelativeLayout) bindings[54], (ImageView) bindings[2], (ImageView) bindings[1], (ImageView) bindings[7],
                (ImageView) bindings[4], (ImageView) bindings[3], (ImageView) bindings[8], (ImageView) bindings[22], (ImageView) bindings[5],
                (ImageView) bindings[6], (RadioButton) bindings[51], (RadioButton) bindings[50], (RelativeLayout) bindings[47],
                (RadioButton) bindings[19], (RadioButton) bindings[18], (RadioGroup) bindings[17], (ForesightTextView) bindings[16],
                (RadioButton) bindings[15], (RadioButton) bindings[14], (RadioGroup) bindings[13], (ForesightTextView) bindings[12],
                (ImageView) bindings[61], (RelativeLayout) bindings[60], (RadioButton) bindings[26], (RadioButton) bindings[25],
                (RelativeLayout) bindings[21], (RadioGroup) bindings[34], (RadioGroup) bindings[29], (RadioGroup) bindings[49],
                (RadioGroup) bindings[24], (RadioGroup) bindings[39], (RadioGroup) bindings[44], (ImageView) bindings[58],
                (RelativeLayout) bindings[57], null, (ForesightTextView) bindings[52], (RadioButton) bindings[41], (RadioButton) bindings[40],
                (RelativeLayout) bindings[37], (ForesightTextView) bindings[20], (TextView) bindings[33], (TextView) bindings[28],
                (ForesightTextView) bindings[56], (TextView) bindings[48], (ForesightTextView) bindings[62], (TextView) bindings[23],
                (ForesightTextView) bindings[59], (TextView) bindings[38], (TextView) bindings[43], (RadioButton) bindings[46],
                (RadioButton) bindings[45], (RelativeLayout) bindings[42]);
        // Drops the tags mapBindings relied on to locate these eight image views; they are reached
        // through the parent's fields afterwards.
        hintNight.setTag(null);
        hintNotification.setTag(null);
        hintWeight.setTag(null);
        ivActivity.setTag(null);
        ivBloodPressure.setTag(null);
        ivMuscleFat.setTag(null);
        ivSleep.setTag(null);
        ivWeight.setTag(null);
        // Slot 0 is the layout root, which must be a NestedScrollView for this cast to succeed.
        mboundView0 = (NestedScrollView) bindings[0];
        mboundView0.setTag(null);
        // Registers this binding on the root view after mapping so it can be found from that view.
        setRootTag(root);
        // Called last so the first pass covers every icon: flags 4 pass the 0x5 test even with no
        // resolver, leaving all eight images null.
        invalidateAll();
    }

    /**
     * Replaces the flags with 4 instead of adding to them; a pending 0x1 is dropped harmlessly
     * because 4 already forces a full icon pass.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    /**
     * Any nonzero flag, including the initial -1 before the constructor resets it, counts as a
     * pending binding.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Variable id 3 sets the resolver and 1 the icon names; other ids return false to signal this
     * layout lacks that variable. Passing a value of the wrong type throws from the cast.
     */
    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable java.lang.Object variable) {
        boolean variableSet = true;
        if (3 == variableId) {
            setSecondaryIconViewModel((com.elvodor.foresight.view.viewmodel.DrawableResolver) variable);
        } else if (1 == variableId) {
            setSecondaryIconNames((IconNames) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * The field is assigned before bit 0x1 is set, so the pass that the rebind request triggers
     * sees the new resolver; null is accepted and clears all eight images on that pass.
     */
    @Override
    public void setSecondaryIconViewModel(@androidx.annotation.Nullable com.elvodor.foresight.view.viewmodel.DrawableResolver SecondaryIconViewModel) {
        this.mSecondaryIconViewModel = SecondaryIconViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    /**
     * Stores the reference without setting a dirty bit or requesting a rebind; the keys used in
     * executeBindings come from static IconNames fields, so no view changes from this call alone.
     */
    @Override
    public void setSecondaryIconNames(@androidx.annotation.Nullable IconNames SecondaryIconNames) {
        this.mSecondaryIconNames = SecondaryIconNames;
    }

    /**
     * Nothing observable is registered, so there is never a field change to turn into a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Reads and zeroes the flags together under the lock; a change arriving mid-pass sets a
        // new bit and schedules a further pass rather than being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // secondaryIconViewModel
        com.elvodor.foresight.view.viewmodel.DrawableResolver secondaryIconViewModel = mSecondaryIconViewModel;
        // secondaryIconViewModel.getLocalizedDrawable(secondaryIconNames.weight)
        android.graphics.drawable.Drawable secondaryIconViewModelGetLocalizedDrawableSecondaryIconNamesWeight = null;
        // secondaryIconViewModel.getLocalizedDrawable(secondaryIconNames.bloodPressure)
        android.graphics.drawable.Drawable secondaryIconViewModelGetLocalizedDrawableSecondaryIconNamesBloodPressure = null;
        // secondaryIconViewModel.getLocalizedDrawable("ic_muscle_fat_enabled")
        android.graphics.drawable.Drawable secondaryIconViewModelGetLocalizedDrawableIcMuscleFatEnabled = null;
        // secondaryIconViewModel.getLocalizedDrawable(secondaryIconNames.activity)
        android.graphics.drawable.Drawable secondaryIconViewModelGetLocalizedDrawableSecondaryIconNamesActivity = null;
        // secondaryIconViewModel.getLocalizedDrawable(secondaryIconNames.hint)
        android.graphics.drawable.Drawable secondaryIconViewModelGetLocalizedDrawableSecondaryIconNamesHint = null;
        // secondaryIconViewModel.getLocalizedDrawable(secondaryIconNames.sleep)
        android.graphics.drawable.Drawable secondaryIconViewModelGetLocalizedDrawableSecondaryIconNamesSleep = null;

        // Mask 0x5 covers both the resolver bit and the full-rebind bit: flags 1 give 1 & 5 = 1,
        // flags 4 give 4 & 5 = 4, and either nonzero result recomputes all six drawables.
        if ((dirtyFlags & 0x5L) != 0) {
            // secondaryIconNames.weight
            String secondaryIconNamesWeight = IconNames.weight;
            // secondaryIconNames.bloodPressure
            String secondaryIconNamesBloodPressure = IconNames.bloodPressure;
            // secondaryIconNames.activity
            String secondaryIconNamesActivity = IconNames.activity;
            // secondaryIconNames.hint
            String secondaryIconNamesHint = IconNames.hint;
            // secondaryIconNames.sleep
            String secondaryIconNamesSleep = IconNames.sleep;

            // Without a resolver all six drawables remain null. One lookup uses the literal key
            // for the muscle-fat icon, and the hint drawable fetched here serves three views.
            if (secondaryIconViewModel != null) {
                // read secondaryIconViewModel.getLocalizedDrawable(secondaryIconNames.weight)
                secondaryIconViewModelGetLocalizedDrawableSecondaryIconNamesWeight = secondaryIconViewModel.getLocalizedDrawable(secondaryIconNamesWeight);
                // read secondaryIconViewModel.getLocalizedDrawable(secondaryIconNames.bloodPressure)
                secondaryIconViewModelGetLocalizedDrawableSecondaryIconNamesBloodPressure = secondaryIconViewModel.getLocalizedDrawable(secondaryIconNamesBloodPressure);
                // read secondaryIconViewModel.getLocalizedDrawable("ic_muscle_fat_enabled")
                secondaryIconViewModelGetLocalizedDrawableIcMuscleFatEnabled = secondaryIconViewModel.getLocalizedDrawable("ic_muscle_fat_enabled");
                // read secondaryIconViewModel.getLocalizedDrawable(secondaryIconNames.activity)
                secondaryIconViewModelGetLocalizedDrawableSecondaryIconNamesActivity = secondaryIconViewModel.getLocalizedDrawable(secondaryIconNamesActivity);
                // read secondaryIconViewModel.getLocalizedDrawable(secondaryIconNames.hint)
                secondaryIconViewModelGetLocalizedDrawableSecondaryIconNamesHint = secondaryIconViewModel.getLocalizedDrawable(secondaryIconNamesHint);
                // read secondaryIconViewModel.getLocalizedDrawable(secondaryIconNames.sleep)
                secondaryIconViewModelGetLocalizedDrawableSecondaryIconNamesSleep = secondaryIconViewModel.getLocalizedDrawable(secondaryIconNamesSleep);
            }
        }
        // Guarded by the same mask as the resolving block, so views change only when drawables
        // were just computed; a null drawable removes the image from that view.
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.hintNight, secondaryIconViewModelGetLocalizedDrawableSecondaryIconNamesHint);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.hintNotification, secondaryIconViewModelGetLocalizedDrawableSecondaryIconNamesHint);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.hintWeight, secondaryIconViewModelGetLocalizedDrawableSecondaryIconNamesHint);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivActivity, secondaryIconViewModelGetLocalizedDrawableSecondaryIconNamesActivity);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivBloodPressure, secondaryIconViewModelGetLocalizedDrawableSecondaryIconNamesBloodPressure);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivMuscleFat, secondaryIconViewModelGetLocalizedDrawableIcMuscleFatEnabled);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivSleep, secondaryIconViewModelGetLocalizedDrawableSecondaryIconNamesSleep);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivWeight, secondaryIconViewModelGetLocalizedDrawableSecondaryIconNamesWeight);
        }
    }
}
