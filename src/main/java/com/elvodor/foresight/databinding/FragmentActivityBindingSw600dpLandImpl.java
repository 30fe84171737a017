/*
 * Binds the activity fragment layout for the sw600dp landscape configuration and drives one
 * included activity_dash_data layout as a child binding. The constructor maps the view tree into a
 * 25-slot array and hands every view to the FragmentActivityBinding constructor, including the
 * title, the title, image and value rows, the centre guideline and the no-data section. Two
 * variables, an IconNames and a DrawableResolver, are stored by their setters. Each setter sets a
 * dirty bit under this object's lock and requests a rebind. executeBindings takes and clears those
 * bits, loads three localized icon drawables into image views, forwards both variables to the
 * included binding and then runs it.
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

public class FragmentActivityBindingSw600dpLandImpl extends FragmentActivityBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final ScrollView mboundView0;
    /**
     * Binding of the included activity_dash_data layout, taken from slot 5. This binding forwards
     * invalidation, pending checks, the lifecycle owner and each rebind pass to it.
     */
    private final ActivityDashDataBinding mboundView4;
    // bit 0x1: icon names, bit 0x2: icon view model, bit 0x4: full rebind
    private long mDirtyFlags = -1L;

    static {
        // The size of 25 equals the count passed to mapBindings. The view in slot 4 hosts the
        // activity_dash_data include, whose binding occupies slot 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(
                25);
        sIncludes.setIncludes(
                4, new String[] {"activity_dash_data"},
                new int[] {5},
                new int[] {R.layout.activity_dash_data});
        // Assigns slots 6 to 24 to views located by id. Slots 0 to 4 hold the root, the three icon
        // images and the include host, and the constructor clears their tags after mapping.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 6);
        sViewsWithIds.put(R.id.date_today_reading, 7);
        sViewsWithIds.put(R.id.activity_data_section, 8);
        sViewsWithIds.put(R.id.center_guideline, 9);
        sViewsWithIds.put(R.id.oc_indicate, 10);
        sViewsWithIds.put(R.id.image_ll, 11);
        sViewsWithIds.put(R.id.value_parent, 12);
        sViewsWithIds.put(R.id.txtvw_steps, 13);
        sViewsWithIds.put(R.id.txtvw_miles, 14);
        sViewsWithIds.put(R.id.txtvw_calories, 15);
        sViewsWithIds.put(R.id.title_parent, 16);
        sViewsWithIds.put(R.id.tv_steps_walked, 17);
        sViewsWithIds.put(R.id.distance_unit, 18);
        sViewsWithIds.put(R.id.bangThreshold, 19);
        sViewsWithIds.put(R.id.activityArcProgress, 20);
        sViewsWithIds.put(R.id.div, 21);
        sViewsWithIds.put(R.id.activityGoalSteps, 22);
        sViewsWithIds.put(R.id.btn_edit_goal, 23);
        sViewsWithIds.put(R.id.activity_no_data_section, 24);
    }

    public FragmentActivityBindingSw600dpLandImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the root and fills a 25-entry array. The private constructor then
        // casts the entries by index, so the numbers here must match the static tables.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }

    private FragmentActivityBindingSw600dpLandImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Every parameter of the parent constructor receives a view here, so none of the fields
        // are null in this configuration. The argument order must match the parent's parameter
        // list.
        super(bindingComponent, root, 0
                , (TextView) bindings[20]
                , (LinearLayout) bindings[8]
                , (TextView) bindings[22]
                , (LinearLayout) bindings[24]
                , (LinearLayout) bindings[4]
                , (CircleArcProgres) bindings[19]
                , (TextView) bindings[23]
                , (ImageView) bindings[3]
                , (View) bindings[9]
                , (TextView) bindings[7]
                , (TextView) bindings[18]
                , (View) bindings[21]
                , (LinearLayout) bindings[11]
                , (ImageView) bindings[2]
                , (ImageView) bindings[10]
                , (ImageView) bindings[1]
                , (TextView) bindings[6]
                , (LinearLayout) bindings[16]
                , (TextView) bindings[17]
                , (TextView) bindings[15]
                , (TextView) bindings[14]
                , (TextView) bindings[13]
                , (LinearLayout) bindings[12]
        );
        // Clears the tags on the views that carry bindings once mapping has found them.
        this.activityStepsView.setTag(null);
        this.caloriesImage.setTag(null);
        this.mboundView0 = (ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (ActivityDashDataBinding) bindings[5];
        // Marks the included binding as contained by this one.
        setContainedBinding(this.mboundView4);
        this.milesImage.setTag(null);
        this.stepsImage.setTag(null);
        setRootTag(root);
        // Sets only the full-rebind bit, so the first pass runs both branches with the current
        // variables. Both are null at this point, so the three images start cleared.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // One bit covers both masks: 0x4 & 0x5 and 0x4 & 0x6 are both non-zero, so a full
            // invalidate refreshes both the names and the resolver outputs.
            mDirtyFlags = 0x4L;
        }
        // Invalidating the child as well keeps its views in step with this pass.
        mboundView4.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit here counts as pending. Only when none is set does the child's state
            // decide the result.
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
        // Accepts ids 4 and 2 only. Any other id changes nothing and returns false.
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
        // Stores the names and sets bit 0x1. It then notifies observers under id 4 and requests a
        // rebind, which forwards the value to the included layout.
        this.mIconNames = IconNames;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setIconViewModel(DrawableResolver IconViewModel) {
        // Bit 0x2 refreshes the three icon images and re-sends the resolver to the included
        // layout.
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
        // Shares the lifecycle owner with the included binding.
        mboundView4.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields exist, because the local field count given to the parent is 0, so
        // there is nothing to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock means that a setter running mid-pass sets a
        // new bit and gets its own rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String caloriesIcon = null;
        Drawable caloriesDrawable = null;
        IconNames iconNames = mIconNames;
        DrawableResolver iconViewModel = mIconViewModel;
        // Each mask keeps one variable's bit plus the full-rebind bit. For example, after only
        // setIconNames the flags are 0x1. Then 0x1 & 0x5 = 0x1, so the names are forwarded, and
        // 0x1 & 0x6 = 0, so the drawables are left alone.
        long dirtyFlagsIconNames = dirtyFlags & 0x5L;
        long dirtyFlagsIconViewModel = dirtyFlags & 0x6L;
        Drawable milesDrawable = null;
        Drawable stepsDrawable = null;
        String milesIcon = null;
        String stepsIcon = null;

        if (dirtyFlagsIconViewModel != 0) {
            // Icon keys come from IconNames constants, so changing only the names variable never
            // reloads these drawables. With a null resolver each drawable is null and the image is
            // cleared.
            caloriesIcon = IconNames.CALORIES;
            milesIcon = IconNames.MILES;
            stepsIcon = IconNames.STEPS;
            caloriesDrawable = iconViewModel != null ? iconViewModel.getLocalizedDrawable(caloriesIcon) : null;
            milesDrawable = iconViewModel != null ? iconViewModel.getLocalizedDrawable(milesIcon) : null;
            stepsDrawable = iconViewModel != null ? iconViewModel.getLocalizedDrawable(stepsIcon) : null;
        }
        if (dirtyFlagsIconViewModel != 0) {
            // Writes the three images and the child's resolver only when the resolver bit or the
            // full-rebind bit is set.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.caloriesImage, caloriesDrawable);
            this.mboundView4.setSecondaryIconViewModel(iconViewModel);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.milesImage, milesDrawable);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.stepsImage, stepsDrawable);
        }
        if (dirtyFlagsIconNames != 0) {
            // Forwarded only when the names bit or the full-rebind bit is set.
            this.mboundView4.setSecondaryIconNames(iconNames);
        }
        // Runs the child's pending bindings after its variables were set, so it binds them in this
        // same pass.
        executeBindingsOn(mboundView4);
    }
}
