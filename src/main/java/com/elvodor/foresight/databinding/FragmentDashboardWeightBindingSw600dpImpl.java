/*
 * Binds a weight dashboard built from a ScrollView root and a LinearLayout that holds two included
 * layouts, plus a title TextView and a FrameLayout found by id and handed to the base class. Two
 * variables, an IconNames and a DrawableResolver, are not bound to views here; both are passed on
 * to each included binding as its secondary icon names and view model. Setters and child callbacks
 * OR bits into mDirtyFlags and request a rebind. executeBindings takes and clears those bits under
 * a lock, forwards only the variables they mark, and then binds both children.
 */
package com.elvodor.foresight.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.elvodor.heartadvisor.R;

public class FragmentDashboardWeightBindingSw600dpImpl extends  com.elvodor.foresight.databinding.FragmentDashboardWeightBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // Slot 1 is the parent of both includes, whose bindings are stored in slots 2 and 3.
        sIncludes.setIncludes(
            1,
            new String[] {"layout_dashboard_weight_data", "layout_dashboard_weight_bcm"},
            new int[] {2, 3},
            new int[] {R.layout.layout_dashboard_weight_data, R.layout.layout_dashboard_weight_bcm});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_title_sleep_section, 4);
        sViewsWithIds.put(R.id.weight_graph_fragment, 5);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public FragmentDashboardWeightBindingSw600dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills six slots in a single walk: 0 is the root ScrollView, 1 the
        // LinearLayout, 2 and 3 the included bindings, 4 the title and 5 the FrameLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentDashboardWeightBindingSw600dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the observed-field count and matches the two localFieldId cases in onFieldChange;
        // both LinearLayout arguments are null, and slot 1 is kept privately instead.
        super(bindingComponent, root, 2
            , null
            , null
            , (LayoutDashboardWeightBcmBinding) bindings[3]
            , (TextView) bindings[4]
            , (LayoutDashboardWeightDataBinding) bindings[2]
            , (FrameLayout) bindings[5]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Swaps the all-ones starting value of mDirtyFlags for the full-refresh bit 0x10 before
        // any binding runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        weightDetailView.invalidateAll();
        muscleFatDetailView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (weightDetailView.hasPendingBindings()) {
            return true;
        }
        if (muscleFatDetailView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The ids 4 and 2 match those the setters pass to notifyPropertyChanged; an unknown id
        // returns false and touches no state.
        if (4 == variableId) {
            setIconNames((com.elvodor.foresight.utils.IconNames) variable);
        }
        else if (2 == variableId) {
            setIconViewModel((com.elvodor.foresight.view.viewmodel.DrawableResolver) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIconNames(@Nullable com.elvodor.foresight.utils.IconNames IconNames) {
        // The field is assigned before the flag is set, so a pass that clears the flags before
        // this point still gets the bit back and rebinds with the new value.
        this.mIconNames = IconNames;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setIconViewModel(@Nullable com.elvodor.foresight.view.viewmodel.DrawableResolver IconViewModel) {
        this.mIconViewModel = IconViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        weightDetailView.setLifecycleOwner(lifecycleOwner);
        muscleFatDetailView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only localFieldIds 0 (bcm child) and 1 (data child) are handled, and only fieldId 0
        // marks them dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeMuscleFatDetailView((LayoutDashboardWeightBcmBinding) object, fieldId);
            case 1 :
                return onChangeWeightDetailView((LayoutDashboardWeightDataBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMuscleFatDetailView(LayoutDashboardWeightBcmBinding MuscleFatDetailView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeWeightDetailView(LayoutDashboardWeightDataBinding WeightDetailView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing the flags in one locked step means a setter running mid-pass leaves
        // its bit for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.elvodor.foresight.utils.IconNames iconNames = mIconNames;
        com.elvodor.foresight.view.viewmodel.DrawableResolver iconViewModel = mIconViewModel;

        if (((dirtyFlags & 0x18L) != 0)) {
                muscleFatDetailView.setSecondaryIconViewModel(iconViewModel);
                weightDetailView.setSecondaryIconViewModel(iconViewModel);
        }
        // 0x14 is iconNames (0x4) or a full refresh (0x10). For example, after only
        // setIconViewModel the snapshot is 0x8: 0x8 & 0x14 is 0, so this block is skipped, while
        // 0x8 & 0x18 is 0x8, so the view model block above runs.
        if (((dirtyFlags & 0x14L) != 0)) {
                muscleFatDetailView.setSecondaryIconNames(iconNames);
                weightDetailView.setSecondaryIconNames(iconNames);
        }
        // The children are bound unconditionally; bits 0x1 and 0x2 only make hasPendingBindings
        // report true.
        executeBindingsOn(weightDetailView);
        executeBindingsOn(muscleFatDetailView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): muscleFatDetailView
        flag 1 (0x2L): weightDetailView
        flag 2 (0x4L): iconNames
        flag 3 (0x8L): iconViewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
