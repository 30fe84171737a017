/*
 * Binds a weight dashboard whose root ScrollView wraps a LinearLayout that hosts two included
 * layouts, with a title TextView and a FrameLayout located by id for the base class. An IconNames
 * and a DrawableResolver are held as variables and passed on to both included bindings as their
 * secondary icon names and view model. Each setter or child change sets a bit in mDirtyFlags and
 * asks for a rebind. executeBindings then takes a snapshot of the bits, clears them, forwards
 * whichever variables the bits name, and binds both children.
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

public class FragmentDashboardWeightBindingLandImpl extends  com.elvodor.foresight.databinding.FragmentDashboardWeightBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // The includes sit inside slot 1 (the LinearLayout), and their bindings fill slots 2 and 3
        // of the array.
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

    public FragmentDashboardWeightBindingLandImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The six-slot array from mapBindings holds the root, the LinearLayout, the two included
        // bindings, and the title and graph views found by id, in that order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentDashboardWeightBindingLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 tells the base class how many local fields it observes: the two children that
        // onFieldChange tells apart. The LinearLayout parameters get null, since slot 1 is kept in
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
        // invalidateAll sets mDirtyFlags to 0x10, so the first pass pushes both variables down
        // even when no setter has been called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        // Both children are invalidated as well, because their own dirty state lies outside this
        // object's flags.
        weightDetailView.invalidateAll();
        muscleFatDetailView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The own flags are checked first under the setters' lock, then each child, so a change
        // pending only inside an included layout still reports true.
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
        // The value is stored before the flag is set, so a pass that cleared the flags earlier
        // still sees a new bit and a new rebind request.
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
        // Local field 0 is the bcm child and 1 the data child; only fieldId 0 counts as a change,
        // and anything else returns false.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.elvodor.foresight.utils.IconNames iconNames = mIconNames;
        com.elvodor.foresight.view.viewmodel.DrawableResolver iconViewModel = mIconViewModel;

        // The mask 0x18 matches a new view model (0x8) or a full refresh (0x10); after
        // invalidateAll the snapshot 0x10 passes both this mask and 0x14, so both variables are
        // sent.
        if (((dirtyFlags & 0x18L) != 0)) {
                muscleFatDetailView.setSecondaryIconViewModel(iconViewModel);
                weightDetailView.setSecondaryIconViewModel(iconViewModel);
        }
        if (((dirtyFlags & 0x14L) != 0)) {
                muscleFatDetailView.setSecondaryIconNames(iconNames);
                weightDetailView.setSecondaryIconNames(iconNames);
        }
        // Both children are bound on every pass, whatever bits were set.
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
