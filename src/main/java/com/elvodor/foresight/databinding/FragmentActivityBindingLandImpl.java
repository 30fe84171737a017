/*
 * Binds the fragment_activity variant that nests activity_dash_data. It maps 24 views and fills
 * every shared view field except titleParent. Three icon images are set from a DrawableResolver,
 * and the resolver and IconNames are passed on to the nested binding. Setters mark bits in
 * mDirtyFlags and schedule a rebind. executeBindings clears the bits under a lock, updates only
 * the flagged parts, then flushes the nested binding. Its invalidation, pending check and
 * lifecycle owner are all kept in step with this binding.
 */
package com.elvodor.foresight.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.elvodor.foresight.utils.IconNames;
import com.elvodor.foresight.view.viewmodel.DrawableResolver;
import com.elvodor.heartadvisor.R;

public class FragmentActivityBindingLandImpl extends FragmentActivityBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized for the same 24 slots that mapBindings uses. The view in slot 4 contains
        // activity_dash_data, and that included layout's binding goes to slot 5.
        sIncludes = new IncludedLayouts(24);
        sIncludes.setIncludes(4, new String[] {"activity_dash_data"}, new int[] {5}, new int[] {R.layout.activity_dash_data});
        // Id-mapped views fill slots 6 to 23, including centerGuideline, imageLl, title and
        // valueParent, which the other variant lacks.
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
        sViewsWithIds.put(R.id.tv_steps_walked, 16);
        sViewsWithIds.put(R.id.distance_unit, 17);
        sViewsWithIds.put(R.id.bangThreshold, 18);
        sViewsWithIds.put(R.id.activityArcProgress, 19);
        sViewsWithIds.put(R.id.div, 20);
        sViewsWithIds.put(R.id.activityGoalSteps, 21);
        sViewsWithIds.put(R.id.btn_edit_goal, 22);
        sViewsWithIds.put(R.id.activity_no_data_section, 23);
    }
    /**
     * The root view, held so its tag can be cleared after mapping.
     */
    @NonNull
    private final android.widget.ScrollView mboundView0;
    /**
     * Binding of the included activity_dash_data layout, which receives the resolver and the
     * names.
     */
    @NonNull
    private final com.elvodor.foresight.databinding.ActivityDashDataBinding mboundView4;

    public FragmentActivityBindingLandImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    /**
     * Only titleParent is null here. Slot numbers differ from FragmentActivityBindingImpl:
     * caloriesImage is slot 3, milesImage slot 2 and stepsImage slot 1, so the two slot tables
     * cannot be shared.
     */
    private FragmentActivityBindingLandImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[19]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[21]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[4]
            , (com.elvodor.foresight.utils.CircleArcProgres) bindings[18]
            , (android.widget.TextView) bindings[22]
            , (android.widget.ImageView) bindings[3]
            , (android.view.View) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[17]
            , (android.view.View) bindings[20]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , null
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.LinearLayout) bindings[12]
            );
        this.activityStepsView.setTag(null);
        this.caloriesImage.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (com.elvodor.foresight.databinding.ActivityDashDataBinding) bindings[5];
        // Links the nested binding to this one, so a rebind it requests is carried out by this
        // binding's pass.
        setContainedBinding(this.mboundView4);
        this.milesImage.setTag(null);
        this.stepsImage.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets only the full-rebind bit 0x4, which passes both the 0x6 and 0x5 tests, and invalidates
     * the nested binding as well.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        mboundView4.invalidateAll();
        requestRebind();
    }

    /**
     * Reports work if either this binding's flags or the nested binding's are nonzero.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView4.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Returns true only for id 4 (IconNames) or id 2 (resolver); the cast throws if the value has
     * the wrong type.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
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

    /**
     * Marks bit 0x1, which passes only the 0x5 test, so a pass pushes the names to the nested
     * binding without redrawing the three icons.
     */
    @Override
    public void setIconNames(@Nullable IconNames IconNames) {
        this.mIconNames = IconNames;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    /**
     * Marks bit 0x2, which passes only the 0x6 test, so a pass redraws the icons and hands the
     * nested binding the resolver.
     */
    @Override
    public void setIconViewModel(@Nullable DrawableResolver IconViewModel) {
        this.mIconViewModel = IconViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    /**
     * The nested binding needs the same owner, or anything it observes would follow a different
     * lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.mboundView4.setLifecycleOwner(lifecycleOwner);
    }

    @Override

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {

        return false;

    }


    /**
     * Reads and zeroes the flags in one locked step; the bits then select which of the two update
     * blocks run.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.elvodor.foresight.utils.IconNames iconNames = mIconNames;
        java.lang.String iconViewModelLocalizedBindingParam = null;
        java.lang.String iconViewModelLocalizedBindingParam1 = null;
        java.lang.String iconViewModelLocalizedBindingParam2 = null;
        Drawable caloriesDrawable = null;
        Drawable milesDrawable = null;
        Drawable stepsDrawable = null;
        // The resolver is read once, so all three lookups and the nested call use the same
        // instance.
        DrawableResolver iconViewModel = mIconViewModel;

        if ((dirtyFlags & 0x6L) != 0) {

                // read @{iconNames.ICON_CALORIES}
                iconViewModelLocalizedBindingParam = com.elvodor.foresight.utils.IconNames.ICON_CALORIES;
                // read @{iconNames.ICON_MILES}
                iconViewModelLocalizedBindingParam1 = com.elvodor.foresight.utils.IconNames.ICON_MILES;
                // read @{iconNames.ICON_STEPS}
                iconViewModelLocalizedBindingParam2 = com.elvodor.foresight.utils.IconNames.ICON_STEPS;

                // When the resolver is null, nothing is looked up and the three drawables stay
                // null, which clears the images.
                if (iconViewModel != null) {
                    caloriesDrawable = iconViewModel.getLocalizedDrawable(iconViewModelLocalizedBindingParam);
                    milesDrawable = iconViewModel.getLocalizedDrawable(iconViewModelLocalizedBindingParam1);
                    stepsDrawable = iconViewModel.getLocalizedDrawable(iconViewModelLocalizedBindingParam2);
                }
        }

        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.caloriesImage, caloriesDrawable);
            // The nested binding gets the resolver on every 0x6 pass, null included.
            this.mboundView4.setSecondaryIconViewModel(iconViewModel);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.milesImage, milesDrawable);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.stepsImage, stepsDrawable);
        }
        // Runs for the names bit 0x1 or the full-rebind bit 0x4; for example, flags 0x2 alone fail
        // this test.
        if ((dirtyFlags & 0x5L) != 0) {

                this.mboundView4.setSecondaryIconNames(iconNames);
        }
        // Flushes the nested binding's pending bindings immediately, rather than on its own
        // schedule.
        executeBindingsOn(mboundView4);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): iconNames
        flag 1 (0x2L): iconViewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
