/*
 * Connects the views of a help layout to a drawable resolver. The constructor maps the inflated
 * view tree into an array of slots, passes the views up to the superclass and marks every binding
 * dirty. Setting the resolver raises a dirty bit and requests a rebind. executeBindings later
 * takes and clears the bits under the object's lock, fetches two drawables and places them at the
 * start of two text views. mDirtyFlags is the only state these steps share.
 */
package com.elvodor.foresight.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.elvodor.heartadvisor.R;

public class FragmentHelpBindingImpl extends FragmentHelpBinding  {

    /**
     * No included layouts are mapped, so every slot is filled from this layout's own views.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array, here slots 3 to 13. Slots 0 to 2 are
     * not listed, so the root and the two bound text views are found through their binding tags
     * instead.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_faqs, 3);
        sViewsWithIds.put(R.id.rl_tutorials, 4);
        sViewsWithIds.put(R.id.tv_tutorials, 5);
        sViewsWithIds.put(R.id.rl_contact_us, 6);
        sViewsWithIds.put(R.id.rl_terms_conditions, 7);
        sViewsWithIds.put(R.id.tv_terms_conditions, 8);
        sViewsWithIds.put(R.id.rl_view_videos, 9);
        sViewsWithIds.put(R.id.tv_view_videos, 10);
        sViewsWithIds.put(R.id.rl_instruction_manual, 11);
        sViewsWithIds.put(R.id.tv_instruction_manual, 12);
        sViewsWithIds.put(R.id.version, 13);
    }
    // views
    private final NestedScrollView mboundView0;

    public FragmentHelpBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 14 is the array length: slots 0 through 13, one more than the highest index in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot to its view type in the superclass constructor's parameter order. A slot in
     * the wrong position would throw ClassCastException during inflation.
     */
    private FragmentHelpBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The literal 0 means there are no observable local fields, which is why onFieldChange has
        // nothing to handle.
        super(bindingComponent, root, 0
            , null
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[9]
            , null
            , null
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[13]
            );
        // Clears the tags that were used to locate these views during mapping.
        this.tvContactUs.setTag(null);
        this.tvFaqs.setTag(null);
        // Slot 0 is the root, a NestedScrollView in this layout.
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs only after every view field is assigned, so the first rebind sees a complete
        // object.
        invalidateAll();
    }

    /**
     * Replaces all pending bits with the single bit 0x4. The 0x6 mask in executeBindings treats
     * that bit as a reason to reapply both drawables.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * Returns true while any dirty bit is set. The initial all-ones value counts as pending until
     * executeBindings clears it.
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
     * Routes a value by numeric id: 4 goes to setIconNames and 2 to setIconViewModel. Any other id
     * returns false, which tells the caller the value was not accepted. A value of the wrong type
     * throws ClassCastException at the cast.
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
     * Only stores the value. It sets no dirty bit and requests no rebind.
     */
    @Override
    public void setIconNames(com.elvodor.foresight.utils.IconNames IconNames) {
        this.mIconNames = IconNames;
    }
    /**
     * For example, from a clean state mDirtyFlags becomes 0x2, and 0x2 & 0x6 = 0x2, so the next
     * executeBindings refreshes both icons.
     */
    @Override
    public void setIconViewModel(com.elvodor.foresight.view.viewmodel.DrawableResolver IconViewModel) {
        this.mIconViewModel = IconViewModel;
        synchronized(this) {
            // This lock pairs with the one in executeBindings, so a bit set here is either
            // consumed by a running pass or kept for the next pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Copies and zeroes mDirtyFlags in one locked step, then works only on that copy and a local
     * reference to the resolver. A setter that runs meanwhile leaves its bit for the following
     * pass.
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

        // 0x6 is 0x2 | 0x4, so both a new resolver and a full invalidation lead into this block.
        if ((dirtyFlags & 0x6L) != 0) {
            iconViewModelJavaLangObjectNull = (iconViewModel) != (null);
            // When the resolver is null, both drawables stay null, and null is what the text views
            // receive.
            if (iconViewModelJavaLangObjectNull) {


                iconViewModelGetLocalizedDrawableIconFirst = iconViewModel.getLocalizedDrawable(com.elvodor.foresight.utils.IconNames.ICON_FIRST);

                iconViewModelGetLocalizedDrawableIconSecond = iconViewModel.getLocalizedDrawable(com.elvodor.foresight.utils.IconNames.ICON_SECOND);
            }
        }

        if ((dirtyFlags & 0x6L) != 0) {

            // The second icon goes to tvContactUs and the first to tvFaqs, each as a start
            // drawable.
            TextViewBindingAdapter.setDrawableStart(this.tvContactUs, iconViewModelGetLocalizedDrawableIconSecond);
            TextViewBindingAdapter.setDrawableStart(this.tvFaqs, iconViewModelGetLocalizedDrawableIconFirst);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 1 (0x2L): iconViewModel
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
