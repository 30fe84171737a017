/*
 * Binds the fragment_activity variant that nests activity_steps_view. It maps 20 views, sets three
 * icon images from a DrawableResolver, and forwards both the resolver and IconNames to the nested
 * binding. The setters OR bits into mDirtyFlags and request a rebind. executeBindings snapshots
 * and clears those bits, applies only the parts whose bits are set, then flushes the nested
 * binding through executeBindingsOn. invalidateAll, hasPendingBindings and setLifecycleOwner each
 * also reach the nested binding, keeping the two in step.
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

public class FragmentActivityBindingImpl extends FragmentActivityBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The include holder is sized for the same 20 slots as mapBindings. The view in slot 4
        // contains the included activity_steps_view, and its binding is stored in slot 5.
        sIncludes = new IncludedLayouts(20);
        sIncludes.setIncludes(4, new String[] {"activity_steps_view"}, new int[] {5}, new int[] {R.layout.activity_steps_view});
        // Id-mapped views take slots 6 to 19. Slots 1 to 3 are the three icon images, located by
        // tag.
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
        sViewsWithIds.put(R.id.activity_no_data_section, 19);
    }
    /**
     * The root view, kept so its mapping tag can be cleared.
     */
    @NonNull
    private final android.widget.ScrollView mboundView0;
    /**
     * Binding of the included layout; every flag-driven update of the nested icons goes through
     * it.
     */
    @NonNull
    private final com.elvodor.foresight.databinding.ActivityStepsViewBinding mboundView4;

    public FragmentActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    /**
     * The five nulls stand for centerGuideline, imageLl, title, titleParent and valueParent, which
     * have no slot in this variant. In this variant caloriesImage is slot 2, milesImage slot 3 and
     * stepsImage slot 1.
     */
    private FragmentActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[4]
            , (com.elvodor.foresight.utils.CircleArcProgres) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageView) bindings[2]
            , null
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[18]
            , (android.view.View) bindings[10]
            , null
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[1]
            , null
            , null
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[14]
            , null
            );
        this.activityStepsView.setTag(null);
        this.caloriesImage.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (com.elvodor.foresight.databinding.ActivityStepsViewBinding) bindings[5];
        // Registers the nested binding as a child, so its rebind requests are handled through this
        // binding.
        setContainedBinding(this.mboundView4);
        this.milesImage.setTag(null);
        this.stepsImage.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Resets own flags to the full-rebind bit 0x4 and also invalidates the nested binding, so one
     * call redraws both.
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
     * Pending if either this binding or the nested one has dirty bits.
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
     * Ids match the notifyPropertyChanged ids below: 4 is IconNames and 2 is the resolver. An
     * unknown id returns false.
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
     * Sets bit 0x1. In executeBindings, 0x1 & 0x6 is 0, so no icon is re-resolved, while 0x1 & 0x5
     * is 1, so only the nested names are pushed.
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
     * Sets bit 0x2. 0x2 & 0x6 is nonzero, so the icons and the nested resolver are updated, while
     * 0x2 & 0x5 is 0, so the names are not pushed again.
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
     * Forwards the owner so the nested binding follows the same lifecycle.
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
     * Snapshots and clears the flags under the lock, so bits set by a concurrent setter survive
     * for the next pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Local copies keep one consistent pair of values for the whole pass.
        com.elvodor.foresight.utils.IconNames iconNames = mIconNames;
        java.lang.String iconViewModelLocalizedBindingParam = null;
        java.lang.String iconViewModelLocalizedBindingParam1 = null;
        java.lang.String iconViewModelLocalizedBindingParam2 = null;
        Drawable caloriesDrawable = null;
        Drawable milesDrawable = null;
        Drawable stepsDrawable = null;
        DrawableResolver iconViewModel = mIconViewModel;

        // Keys come from static IconNames constants, independent of the mIconNames instance.
        if ((dirtyFlags & 0x6L) != 0) {

                // read @{iconNames.ICON_CALORIES}
                iconViewModelLocalizedBindingParam = com.elvodor.foresight.utils.IconNames.ICON_CALORIES;
                // read @{iconNames.ICON_MILES}
                iconViewModelLocalizedBindingParam1 = com.elvodor.foresight.utils.IconNames.ICON_MILES;
                // read @{iconNames.ICON_STEPS}
                iconViewModelLocalizedBindingParam2 = com.elvodor.foresight.utils.IconNames.ICON_STEPS;

                // With a null resolver the three drawables stay null, and the images below are
                // cleared.
                if (iconViewModel != null) {
                    caloriesDrawable = iconViewModel.getLocalizedDrawable(iconViewModelLocalizedBindingParam);
                    milesDrawable = iconViewModel.getLocalizedDrawable(iconViewModelLocalizedBindingParam1);
                    stepsDrawable = iconViewModel.getLocalizedDrawable(iconViewModelLocalizedBindingParam2);
                }
        }

        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.caloriesImage, caloriesDrawable);
            // Passes the resolver on even when it is null, so the nested icons can be cleared as
            // well.
            this.mboundView4.setSecondaryIconViewModel(iconViewModel);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.milesImage, milesDrawable);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.stepsImage, stepsDrawable);
        }
        // 0x5 covers the names bit and the full-rebind bit; for example, after invalidateAll the
        // flags are 0x4 and 0x4 & 0x5 is nonzero.
        if ((dirtyFlags & 0x5L) != 0) {

                this.mboundView4.setSecondaryIconNames(iconNames);
        }
        // Runs the nested binding's pending work in this same pass, so the outer and nested views
        // update together.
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
