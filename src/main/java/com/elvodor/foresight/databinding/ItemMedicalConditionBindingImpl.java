/*
 * Binds one medical-condition row. The constructor maps seventeen views from the layout, passes
 * them to the superclass and calls invalidateAll so a first bind is scheduled. Setting the icon
 * view model sets a dirty bit and requests a rebind. executeBindings then takes and clears the
 * bits under the lock, asks the resolver for the delete-icon drawable and puts it on ivDelete. The
 * icon names variable is only stored; executeBindings reads the static IconNames.DELETE_ICON
 * constant instead.
 */
package com.elvodor.foresight.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elvodor.foresight.utils.IconNames;
import com.elvodor.foresight.view.viewmodel.DrawableResolver;
import com.elvodor.heartadvisor.R;

public class ItemMedicalConditionBindingImpl extends ItemMedicalConditionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps layout view ids to slots of the bindings array. Slots 0 and 1 have no entry here,
        // yet they are still read from the array below as the swipe root and ivDelete.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.swipe_section_medical, 2);
        sViewsWithIds.put(R.id.rl_delete, 3);
        sViewsWithIds.put(R.id.medical_condition_tv, 4);
        sViewsWithIds.put(R.id.yes_button, 5);
        sViewsWithIds.put(R.id.no__button, 6);
        sViewsWithIds.put(R.id.botton_container, 7);
        sViewsWithIds.put(R.id.insert_value_1, 8);
        sViewsWithIds.put(R.id.insert_value_2, 9);
        sViewsWithIds.put(R.id.insert_value_1_et, 10);
        sViewsWithIds.put(R.id.tv_systolic_error_view, 11);
        sViewsWithIds.put(R.id.tv_cholestrol_error_view, 12);
        sViewsWithIds.put(R.id.insert_value_2_et, 13);
        sViewsWithIds.put(R.id.tv_diastolic_error_view, 14);
        sViewsWithIds.put(R.id.guideline, 15);
        sViewsWithIds.put(R.id.divider, 16);
    }

    public ItemMedicalConditionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 17 must exceed the highest slot read below, 16, or the casts would index
        // past the end.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ItemMedicalConditionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.view.View) bindings[16]
            , (androidx.constraintlayout.widget.Guideline) bindings[15]
            , (com.elvodor.foresight.utils.ForesightTextView) bindings[8]
            , (com.elvodor.foresight.utils.ForesightEditText) bindings[10]
            , (com.elvodor.foresight.utils.ForesightTextView) bindings[9]
            , (com.elvodor.foresight.utils.ForesightEditText) bindings[13]
            , (android.widget.ImageView) bindings[1]
            , (com.elvodor.foresight.utils.ForesightTextView) bindings[4]
            , (com.elvodor.foresight.utils.ForesightButton) bindings[6]
            , (android.widget.RelativeLayout) bindings[3]
            , (com.daimajia.swipe.SwipeLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[11]
            , (com.elvodor.foresight.utils.ForesightButton) bindings[5]
            );
        // Clears the tags of the two views that lack an id entry. After that, setRootTag ties this
        // binding to the root and invalidateAll schedules the first bind.
        this.ivDelete.setTag(null);
        this.swipeItemMedical.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces the flags rather than ORing them, so only bit 0x4 remains; executeBindings
        // tests mask 0x6, and 0x4 & 0x6 is 4, so a full rebind runs.
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones value the field starts with, counts as pending
            // work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 4 goes to setIconNames and id 2 to setIconViewModel. Any other id returns false so
        // the caller knows the variable is not part of this layout, and a value of the wrong type
        // throws ClassCastException in the cast.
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
    public void setIconNames(@Nullable IconNames iconNames) {
        // Only stores the reference, with no dirty bit and no rebind, and executeBindings never
        // reads mIconNames.
        this.mIconNames = iconNames;
    }
    @Override
    public void setIconViewModel(@Nullable DrawableResolver iconViewModel) {
        this.mIconViewModel = iconViewModel;
        synchronized(this) {
            // Bit 0x2 falls inside mask 0x6 (0x2 & 0x6 = 2), so the next executeBindings fetches
            // the delete icon again.
            mDirtyFlags |= 0x2L;
        }
        // Uses id 2, the same id setVariable routes to this setter.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so change events never make this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags together under the lock means a setter that runs during
        // binding sets a fresh bit and requests another pass, instead of having its bit erased.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.graphics.drawable.Drawable iconViewModelDeleteDrawable = null;
        java.lang.String iconNamesDeleteIcon = null;

        com.elvodor.foresight.view.viewmodel.DrawableResolver iconViewModel = mIconViewModel;

        if ((dirtyFlags & 0x6L) != 0) {

            iconNamesDeleteIcon = IconNames.DELETE_ICON;

            // With no resolver the drawable stays null, and setImageDrawable below then clears the
            // image on ivDelete.
            if (iconViewModel != null) {
                // read iconViewModel.getLocalizedDrawable(iconNamesDeleteIcon)
                iconViewModelDeleteDrawable = iconViewModel.getLocalizedDrawable(iconNamesDeleteIcon);
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivDelete, iconViewModelDeleteDrawable);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
