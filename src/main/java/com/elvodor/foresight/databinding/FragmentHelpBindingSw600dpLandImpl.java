/*
 * Binds a help layout whose root is a ConstraintLayout to a drawable resolver. The constructor
 * turns the view tree into a slot array and passes the typed views to the superclass. It then
 * clears binding tags and marks everything dirty. Setting the resolver sets a dirty bit and
 * requests a rebind. executeBindings then takes the bits under the lock and sets the first and
 * second localized icons as start drawables on two text views.
 */
package com.elvodor.foresight.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.elvodor.heartadvisor.R;

public class FragmentHelpBindingSw600dpLandImpl extends FragmentHelpBinding  {

    /**
     * No included layouts are mapped, so every slot comes from this layout's own views.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Assigns slots 3 to 15, including a LinearLayout and a guideline at slots 3 and 14. Slots 0
     * to 2 are found through binding tags rather than ids.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_linear, 3);
        sViewsWithIds.put(R.id.rl_faqs, 4);
        sViewsWithIds.put(R.id.rl_tutorials, 5);
        sViewsWithIds.put(R.id.tv_tutorials, 6);
        sViewsWithIds.put(R.id.rl_contact_us, 7);
        sViewsWithIds.put(R.id.rl_terms_conditions, 8);
        sViewsWithIds.put(R.id.tv_terms_conditions, 9);
        sViewsWithIds.put(R.id.rl_view_videos, 10);
        sViewsWithIds.put(R.id.tv_view_videos, 11);
        sViewsWithIds.put(R.id.rl_instruction_manual, 12);
        sViewsWithIds.put(R.id.tv_instruction_manual, 13);
        sViewsWithIds.put(R.id.guideline1, 14);
        sViewsWithIds.put(R.id.version, 15);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentHelpBindingSw600dpLandImpl(DataBindingComponent bindingComponent, View root) {
        // 16 slots, numbered 0 through 15, match the highest index in sViewsWithIds plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast must match the superclass parameter at the same position. A misplaced slot fails
     * with ClassCastException.
     */
    private FragmentHelpBindingSw600dpLandImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0: nothing here is observed, so onFieldChange always returns false.
        // The first argument is the guideline from slot 14 and the one after tvContactUs is null.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[14]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , null
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[15]
            );
        // Clears the tags by which the two bound text views were found.
        this.tvAccountSettings.setTag(null);
        this.tvContactUs.setTag(null);
        // Slot 0 is the root, a ConstraintLayout in this variant.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called last, so the rebind it requests sees all view fields assigned.
        invalidateAll();
    }

    /**
     * Sets only bit 0x4, which discards any other pending bit. The 0x4 bit alone still passes the
     * 0x6 test in executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * Any non-zero bit counts as pending work, including the all-ones starting value.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Id 4 routes to setIconNames and id 2 to setIconViewModel. Every other id yields false. A
     * value of the wrong type throws ClassCastException.
     */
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

    /**
     * Stores the value only. It sets no dirty bit and requests no rebind.
     */
    @Override
    public void setIconNames(com.elvodor.foresight.utils.IconNames IconNames) {
        this.mIconNames = IconNames;
    }
    /**
     * Example: with mDirtyFlags at 0, this leaves 0x2. The next executeBindings sees 0x2 & 0x6 =
     * 0x2 and reloads both drawables from the new resolver.
     */
    @Override
    public void setIconViewModel(com.elvodor.foresight.view.viewmodel.DrawableResolver IconViewModel) {
        this.mIconViewModel = IconViewModel;
        // Held under the same lock that executeBindings uses to read and reset the bits, so no
        // update is lost between the two.
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Informs property-change listeners that variable 2 changed before the rebind is
        // requested.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Snapshots and resets the dirty bits inside one synchronized block. It then reads the
     * resolver into a local, so a concurrent setter cannot change it halfway through a pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // iconViewModel
        com.elvodor.foresight.view.viewmodel.DrawableResolver iconViewModel = mIconViewModel;
        // iconViewModel.getLocalizedDrawable(IconNames.ICON_FIRST)
        Drawable iconViewModelGetLocalizedDrawableIconFirst = null;
        // iconViewModel != null
        boolean iconViewModelJavaLangObjectNull = false;
        // iconViewModel.getLocalizedDrawable(IconNames.ICON_SECOND)
        Drawable iconViewModelGetLocalizedDrawableIconSecond = null;

        // True after a resolver change (0x2) or a full invalidation (0x4).
        if ((dirtyFlags & 0x6L) != 0) {
            iconViewModelJavaLangObjectNull = (iconViewModel) != (null);
            // A null resolver skips both lookups, so both text views are given null.
            if (iconViewModelJavaLangObjectNull) {


                iconViewModelGetLocalizedDrawableIconFirst = iconViewModel.getLocalizedDrawable(com.elvodor.foresight.utils.IconNames.ICON_FIRST);

                iconViewModelGetLocalizedDrawableIconSecond = iconViewModel.getLocalizedDrawable(com.elvodor.foresight.utils.IconNames.ICON_SECOND);
            }
        }

        if ((dirtyFlags & 0x6L) != 0) {

            // tvAccountSettings receives the first icon and tvContactUs the second, both at the
            // start side.
            TextViewBindingAdapter.setDrawableStart(this.tvAccountSettings, iconViewModelGetLocalizedDrawableIconFirst);
            TextViewBindingAdapter.setDrawableStart(this.tvContactUs, iconViewModelGetLocalizedDrawableIconSecond);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 1 (0x2L): iconViewModel
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
