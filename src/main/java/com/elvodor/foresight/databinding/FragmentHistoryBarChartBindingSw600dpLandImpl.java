/*
 * Binds the history bar-chart layout in its Sw600dpLand variant: it holds the layout's views and,
 * on each rebind, puts a localized icon at the end of the editGoal text. setIconViewModel and
 * invalidateAll set bits in mDirtyFlags and request a rebind. executeBindings later takes and
 * clears those bits under the object's lock, and updates the view only when bit 0x2 or 0x4 was
 * set. The icon name comes from the static field IconNames.editGoal.
 */
package com.elvodor.foresight.databinding;

import android.view.View;

import com.elvodor.foresight.utils.IconNames;
import com.elvodor.heartadvisor.R;

public class FragmentHistoryBarChartBindingSw600dpLandImpl extends FragmentHistoryBarChartBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 3 to 7 are found by layout id; slots 0 to 2 have no entry here and are found by
        // view tag instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_sleep_mode_details, 3);
        sViewsWithIds.put(R.id.chart_parent_view, 4);
        sViewsWithIds.put(R.id.tv_goal, 5);
        sViewsWithIds.put(R.id.bar_chart, 6);
        sViewsWithIds.put(R.id.expandChart, 7);
    }

    public FragmentHistoryBarChartBindingSw600dpLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The slot count, 8, must exceed the largest index in sViewsWithIds, which is 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentHistoryBarChartBindingSw600dpLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passing zero observed fields leaves onFieldChange nothing to report; each cast must
        // match the view in its slot or construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (com.github.mikephil.charting.charts.BarChart) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.ImageView) bindings[7]
            , (android.view.View) bindings[3]
            , (android.widget.TextView) bindings[5]
            );
        this.chartParent.setTag(null);
        this.editGoal.setTag(null);
        this.emptyTextContainer.setTag(null);
        setRootTag(root);
        // Sets the mask to 0x4, and 0x4 & 0x6 is nonzero, so the first pass runs the icon update
        // even with no resolver set, which leaves editGoal with no end icon.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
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
    public void setIconNames(com.elvodor.foresight.utils.IconNames IconNames) {
        this.mIconNames = IconNames;
    }
    @Override
    public void setIconViewModel(com.elvodor.foresight.view.viewmodel.DrawableResolver IconViewModel) {
        this.mIconViewModel = IconViewModel;
        synchronized(this) {
            // Setting the bit under the lock keeps it from being lost while executeBindings swaps
            // the mask to zero.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {

        return false;

    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing in one locked step means a change made after it sets fresh bits
            // for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.elvodor.foresight.view.viewmodel.DrawableResolver iconViewModel = mIconViewModel;
        android.graphics.drawable.Drawable iconViewModelGetLocalizedDrawableIconNamesEditGoal = null;
        java.lang.String iconNamesEditGoal = null;

        if ((dirtyFlags & 0x6L) != 0) {



                // read IconNames.editGoal
                iconNamesEditGoal = IconNames.editGoal;
                // read IconViewModel.getLocalizedDrawable(IconNames.editGoal)
                iconViewModelGetLocalizedDrawableIconNamesEditGoal = ((iconViewModel) != null) ? iconViewModel.getLocalizedDrawable(iconNamesEditGoal) : null;
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableEnd(this.editGoal, iconViewModelGetLocalizedDrawableIconNamesEditGoal);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
