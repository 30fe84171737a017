/*
 * Binds the activity fragment layout used in the sw600dp configuration and drives one included
 * activity_steps_view layout as a child binding. The constructor maps the view tree into a 19-slot
 * array, passes the views to the FragmentActivityBinding constructor by position, and then marks
 * everything dirty. Two variables arrive through setVariable or their setters, an IconNames and a
 * DrawableResolver. Each setter sets a bit in mDirtyFlags under this object's lock and requests a
 * rebind. executeBindings reads and clears those bits, loads the calories, miles and steps
 * drawables into three image views, and forwards both variables to the included binding before
 * running it.
 */
package com.elvodor.foresight.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.elvodor.foresight.utils.CircleArcProgres;
import com.elvodor.foresight.utils.IconNames;
import com.elvodor.foresight.view.viewmodel.DrawableResolver;
import com.elvodor.heartadvisor.R;

public class FragmentActivityBindingSw600dpImpl extends FragmentActivityBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final ScrollView mboundView0;
    /**
     * Binding of the included activity_steps_view layout, taken from slot 5 of the mapped array.
     * Invalidation, pending checks, the lifecycle owner and each rebind pass are all passed on to
     * it.
     */
    private final ActivityStepsViewBinding mboundView4;
    // bit 0x1: icon names, bit 0x2: icon view model, bit 0x4: full rebind
    private long mDirtyFlags = -1L;

    static {
        // The size of 19 matches the count given to mapBindings. The view in slot 4 hosts the
        // activity_steps_view include, and that include's binding is stored in slot 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(
                19);
        sIncludes.setIncludes(
                4, new String[] {"activity_steps_view"},
                new int[] {5},
                new int[] {R.layout.activity_steps_view});
        // Gives slots 6 to 18 to views that are found by id. Slots 0 to 4 hold the root, the three
        // icon images and the include host, whose tags the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.date_today_reading, 6);
        sViewsWithIds.put(R.id.activity_data_section, 7);
        sViewsWithIds.put(R.id.bangThreshold, 8);
        sViewsWithIds.put(R.id.activityArcProgress, 9);
        sViewsWithIds.put(R.id.div, 10);
        sViewsWithIds.put(R.id.activityGoalSteps, 11);
        sViewsWithIds.put(R.id.btn_edit_goal, 12);
        sViewsWithIds.put(R.id.oc_indicate, 13);
        sViewsWithIds.put(R.id.txtvw_steps, 14);
        sViewsWithIds.put(R.id.tv_steps_walked, 15);
        sViewsWithIds.put(R.id.txtvw_calories, 16);
        sViewsWithIds.put(R.id.txtvw_miles, 17);
        sViewsWithIds.put(R.id.distance_unit, 18);
    }

    public FragmentActivityBindingSw600dpImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a 19-entry array from the view tree. The private constructor casts the
        // entries by index, so the slot numbers here and in the static block must stay in step.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }

    private FragmentActivityBindingSw600dpImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's order. Six positions get null: the no-data
        // section, the centre guideline, the image row, the title, the title row and the value
        // row, which the landscape variant supplies. Those fields stay null in this configuration.
        super(bindingComponent, root, 0
                , (TextView) bindings[9]
                , (LinearLayout) bindings[7]
                , (TextView) bindings[11]
                , null
                , (LinearLayout) bindings[4]
                , (CircleArcProgres) bindings[8]
                , (TextView) bindings[12]
                , (ImageView) bindings[2]
                , null
                , (TextView) bindings[6]
                , (TextView) bindings[18]
                , (View) bindings[10]
                , null
                , (ImageView) bindings[3]
                , (ImageView) bindings[13]
                , (ImageView) bindings[1]
                , null
                , null
                , (TextView) bindings[15]
                , (TextView) bindings[16]
                , (TextView) bindings[17]
                , (TextView) bindings[14]
                , null
        );
        // Resets the tags on the views that carry bindings once mapping has located them.
        this.activityStepsView.setTag(null);
        this.caloriesImage.setTag(null);
        this.mboundView0 = (ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (ActivityStepsViewBinding) bindings[5];
        // Registers the included binding as contained in this one, so that it is tied to this
        // binding rather than standing alone.
        setContainedBinding(this.mboundView4);
        this.milesImage.setTag(null);
        this.stepsImage.setTag(null);
        setRootTag(root);
        // Sets the full-rebind bit so that the first pass pushes the current variables into the
        // views. Both variables are still null at this point, so the three icon images are
        // cleared.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x4 is shared by both masks in executeBindings: 0x4 & 0x5 = 0x4 and 0x4 & 0x6 =
            // 0x4. That single bit therefore runs both the icon-names branch and the resolver
            // branch.
            mDirtyFlags = 0x4L;
        }
        // Invalidates the included binding too, so that its views refresh in the same pass.
        mboundView4.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit means work is pending here. Only when no bit is set does the answer come
            // from the included binding.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView4.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only ids 4 and 2 are accepted. Any other id leaves state untouched and returns false, so
        // the caller learns the variable does not belong to this layout.
        if (4 == variableId) {
            setIconNames((IconNames) variable);
        }
        else if (2 == variableId) {
            setIconViewModel((DrawableResolver) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setIconNames(IconNames IconNames) {
        // Stores the value and sets bit 0x1, so the next pass forwards it to the included layout.
        // It then notifies observers under id 4 and requests a rebind.
        this.mIconNames = IconNames;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setIconViewModel(DrawableResolver IconViewModel) {
        // Bit 0x2 drives both the three local icon drawables and the resolver handed to the
        // included layout.
        this.mIconViewModel = IconViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the included binding the same lifecycle owner as this one.
        mboundView4.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count passed to the parent constructor is 0, so no observable fields are
        // registered and no change is ever handled.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes the flags and clears them under the lock. A setter that runs during this pass then
        // sets a fresh bit and its change is picked up by the next rebind rather than lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String caloriesIcon = null;
        Drawable caloriesDrawable = null;
        IconNames iconNames = mIconNames;
        DrawableResolver iconViewModel = mIconViewModel;
        // 0x5 selects the names bit plus full rebind, and 0x6 selects the resolver bit plus full
        // rebind. For example, after only setIconViewModel the flags are 0x2. Then 0x2 & 0x5 = 0,
        // so the names step is skipped, while 0x2 & 0x6 = 0x2, so the drawables are refreshed.
        long dirtyFlagsIconNames = dirtyFlags & 0x5L;
        long dirtyFlagsIconViewModel = dirtyFlags & 0x6L;
        Drawable milesDrawable = null;
        Drawable stepsDrawable = null;
        String milesIcon = null;
        String stepsIcon = null;

        if (dirtyFlagsIconViewModel != 0) {
            // The icon keys are constants on IconNames, not values read from the iconNames
            // variable. A null resolver yields null drawables, which clear the images.
            caloriesIcon = IconNames.CALORIES;
            milesIcon = IconNames.MILES;
            stepsIcon = IconNames.STEPS;
            caloriesDrawable = iconViewModel != null ? iconViewModel.getLocalizedDrawable(caloriesIcon) : null;
            milesDrawable = iconViewModel != null ? iconViewModel.getLocalizedDrawable(milesIcon) : null;
            stepsDrawable = iconViewModel != null ? iconViewModel.getLocalizedDrawable(stepsIcon) : null;
        }
        if (dirtyFlagsIconViewModel != 0) {
            // The image views and the included layout's resolver are only written when the
            // resolver bit or the full-rebind bit is set.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.caloriesImage, caloriesDrawable);
            this.mboundView4.setSecondaryIconViewModel(iconViewModel);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.milesImage, milesDrawable);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.stepsImage, stepsDrawable);
        }
        if (dirtyFlagsIconNames != 0) {
            // Pushed only when the names bit or the full-rebind bit is set.
            this.mboundView4.setSecondaryIconNames(iconNames);
        }
        // Runs after both variables have been pushed, so the included layout binds the new values
        // in this same pass.
        executeBindingsOn(mboundView4);
    }
}
