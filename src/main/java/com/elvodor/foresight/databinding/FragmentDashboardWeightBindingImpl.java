/*
 * Binds a scrolling weight dashboard: the ScrollView root holds a LinearLayout into which two
 * included layouts are inflated, and a title TextView and a FrameLayout are found by id and passed
 * to the base class. The IconNames and DrawableResolver variables are not shown here; they are
 * forwarded to both included bindings as their secondary icon names and view model. Setters and
 * child callbacks record bits in mDirtyFlags and request a rebind. executeBindings then takes and
 * clears those bits, pushes only the changed variables down, and binds both children.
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

public class FragmentDashboardWeightBindingImpl extends  com.elvodor.foresight.databinding.FragmentDashboardWeightBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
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

    /**
     * mapBindings walks the inflated tree once and fills six slots: 0 is the root, 1 the
     * LinearLayout, 2 and 3 the included bindings, and 4 and 5 the views looked up by id.
     */
    public FragmentDashboardWeightBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentDashboardWeightBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields, matching the two ids that onFieldChange
        // handles; both LinearLayout arguments are null because slot 1 is held privately in
        // mboundView1.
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
        // Replaces the all-ones starting value of mDirtyFlags with the single full-refresh bit
        // 0x10 and schedules the first bind.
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
        // Ids 4 and 2 are the ids the setters pass to notifyPropertyChanged; any other id returns
        // false and changes nothing, while a wrong-typed value for a known id fails at the cast.
        boolean variableSet = true;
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
        // The field is written before its flag is set, so a binding pass that has already cleared
        // the flags still gets a fresh bit plus a new rebind request and picks up this value.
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
        // The flags are copied and zeroed in one locked step, so a bit set while this pass runs is
        // left for the next pass and is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.elvodor.foresight.utils.IconNames iconNames = mIconNames;
        com.elvodor.foresight.view.viewmodel.DrawableResolver iconViewModel = mIconViewModel;

        // 0x18 is iconViewModel (0x8) or full refresh (0x10). For example, after only setIconNames
        // the snapshot is 0x4: 0x4 & 0x18 is 0, so this block is skipped, and 0x4 & 0x14 is 0x4,
        // so the names block runs.
        if (((dirtyFlags & 0x18L) != 0)) {
                muscleFatDetailView.setSecondaryIconViewModel(iconViewModel);
                weightDetailView.setSecondaryIconViewModel(iconViewModel);
        }
        if (((dirtyFlags & 0x14L) != 0)) {
                muscleFatDetailView.setSecondaryIconNames(iconNames);
                weightDetailView.setSecondaryIconNames(iconNames);
        }
        // Both children are bound on every pass; bits 0x1 and 0x2 from the child callbacks gate no
        // block here and show up only in hasPendingBindings.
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
