/*
 * Binds a weight dashboard with a RelativeLayout root, a LinearLayout that hosts two included
 * layouts, a second LinearLayout, a title TextView and a FrameLayout; all but the root are handed
 * to the base class. The IconNames and DrawableResolver variables are not bound to views; they are
 * forwarded to both included bindings as their secondary icon names and view model. Setters and
 * child callbacks set bits in mDirtyFlags and request a rebind. executeBindings takes and clears
 * the bits, forwards the variables they mark, and binds both children.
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

public class FragmentDashboardWeightBindingSw600dpLandImpl extends  com.elvodor.foresight.databinding.FragmentDashboardWeightBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // The includes live under slot 1, and their bindings fill slots 2 and 3 of the seven-slot
        // array.
        sIncludes.setIncludes(
            1,
            new String[] {"layout_dashboard_weight_data", "layout_dashboard_weight_bcm"},
            new int[] {2, 3},
            new int[] {R.layout.layout_dashboard_weight_data, R.layout.layout_dashboard_weight_bcm});
        // Three views are found by id: the title in slot 4, the ll_graph_container LinearLayout in
        // slot 5 and the FrameLayout in slot 6.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_title_sleep_section, 4);
        sViewsWithIds.put(R.id.ll_graph_container, 5);
        sViewsWithIds.put(R.id.weight_graph_fragment, 6);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentDashboardWeightBindingSw600dpLandImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has seven slots here: the root, the LinearLayout holding the includes, the two
        // include bindings, and the three views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentDashboardWeightBindingSw600dpLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of local fields that onFieldChange handles. Slot 1 goes to the base
        // class, which exposes it as dataParent, and slot 5 fills the second LinearLayout
        // parameter.
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[5]
            , (LayoutDashboardWeightBcmBinding) bindings[3]
            , (TextView) bindings[4]
            , (LayoutDashboardWeightDataBinding) bindings[2]
            , (FrameLayout) bindings[6]
            );
        this.dataParent.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // invalidateAll overwrites the all-ones starting value of mDirtyFlags with 0x10, which
        // selects both variable blocks on the first pass.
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
        // A known id with a value of the wrong type fails at the cast; an unknown id only returns
        // false.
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
        // The value is stored before the flag is set, so a pass that already cleared the flags
        // will see a new bit and rebind again.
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
        // Case 0 is the bcm child and case 1 the data child; only fieldId 0 from either counts as
        // a change.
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
        long dirtyFlags = 0;
        // The snapshot and clear happen under one lock, so bits set during this pass survive for
        // the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.elvodor.foresight.utils.IconNames iconNames = mIconNames;
        com.elvodor.foresight.view.viewmodel.DrawableResolver iconViewModel = mIconViewModel;

        // 0x18 covers the view model bit 0x8 and the full-refresh bit 0x10. For example, a
        // snapshot of 0xC (both setters called) passes this mask and 0x14, so both variables are
        // sent.
        if (((dirtyFlags & 0x18L) != 0)) {
                muscleFatDetailView.setSecondaryIconViewModel(iconViewModel);
                weightDetailView.setSecondaryIconViewModel(iconViewModel);
        }
        if (((dirtyFlags & 0x14L) != 0)) {
                muscleFatDetailView.setSecondaryIconNames(iconNames);
                weightDetailView.setSecondaryIconNames(iconNames);
        }
        // Both child bindings run on every pass, independent of the bits checked above.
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
