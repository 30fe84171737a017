/*
 * Binds layout_account_creation_b02_weight_scale to the variables of its abstract parent. The
 * constructor maps the inflated tree into a 25-slot array and hands slots 1 to 24 to the parent.
 * It then calls invalidateAll, which requests the first rebind. The shared state is mDirtyFlags,
 * guarded by synchronized(this): setSecondaryIconViewModel ORs in 0x1, and invalidateAll sets it
 * to 0x4. executeBindings takes and clears the flags and, if either bit was set, resolves a
 * drawable from the view model and puts it on heightButton.
 */
package com.elvodor.foresight.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.elvodor.foresight.utils.IconNames;
import com.elvodor.heartadvisor.R;

public class LayoutAccountCreationB02WeightScaleBindingImpl extends LayoutAccountCreationB02WeightScaleBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the array that the constructor reads. Slot 0 (the root) and
        // slot 1 (heightButton) are absent, so mapBindings finds those two views through their
        // view tags, which the constructor later clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.why_we_need_this_label, 2);
        sViewsWithIds.put(R.id.tv_why_need_this, 3);
        sViewsWithIds.put(R.id.dob_label, 4);
        sViewsWithIds.put(R.id.tv_mm_picker, 5);
        sViewsWithIds.put(R.id.tv_dd_picker, 6);
        sViewsWithIds.put(R.id.tv_yyyy_picker, 7);
        sViewsWithIds.put(R.id.tv_dob_error, 8);
        sViewsWithIds.put(R.id.height_label, 9);
        sViewsWithIds.put(R.id.feet_height_drop_down, 10);
        sViewsWithIds.put(R.id.inches_height_drop, 11);
        sViewsWithIds.put(R.id.height_edit_text_parent, 12);
        sViewsWithIds.put(R.id.feet_height_edit_text, 13);
        sViewsWithIds.put(R.id.cm_height_unit, 14);
        sViewsWithIds.put(R.id.tv_feet_error, 15);
        sViewsWithIds.put(R.id.toggle_height, 16);
        sViewsWithIds.put(R.id.feet_height, 17);
        sViewsWithIds.put(R.id.cms_height, 18);
        sViewsWithIds.put(R.id.gender_label, 19);
        sViewsWithIds.put(R.id.toggle_gender, 20);
        sViewsWithIds.put(R.id.rb_male, 21);
        sViewsWithIds.put(R.id.rb_female, 22);
        sViewsWithIds.put(R.id.tv_gender_error, 23);
        sViewsWithIds.put(R.id.btn_next_goal, 24);
    }
    private final NestedScrollView mboundView0;

    public LayoutAccountCreationB02WeightScaleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 25 is the array size: slot 0 for the root plus the 24 views the parent stores.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private LayoutAccountCreationB02WeightScaleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observed fields and hands over the slots in the parent's field-name order. The
        // numbers come from sViewsWithIds; for example, btnNextGoal is slot 24 and cmHeightUnit is
        // slot 14.
        super(bindingComponent, root, 0
            , (com.elvodor.foresight.utils.ForesightButton) bindings[24]
            , (com.elvodor.foresight.utils.ForesightTextView) bindings[14]
            , (android.widget.RadioButton) bindings[18]
            , (com.elvodor.foresight.utils.ForesightTextView) bindings[4]
            , (android.widget.RadioButton) bindings[17]
            , (com.elvodor.foresight.utils.AutoCompleteDropDown) bindings[10]
            , (com.elvodor.foresight.utils.ForesightEditText) bindings[13]
            , (com.elvodor.foresight.utils.ForesightTextView) bindings[19]
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.LinearLayout) bindings[12]
            , (com.elvodor.foresight.utils.ForesightTextView) bindings[9]
            , (com.elvodor.foresight.utils.AutoCompleteDropDown) bindings[11]
            , (android.widget.RadioButton) bindings[22]
            , (android.widget.RadioButton) bindings[21]
            , (android.widget.RadioGroup) bindings[20]
            , (android.widget.RadioGroup) bindings[16]
            , (com.elvodor.foresight.utils.ForesightTextView) bindings[6]
            , (com.elvodor.foresight.utils.ForesightTextView) bindings[8]
            , (com.elvodor.foresight.utils.ForesightTextView) bindings[15]
            , (com.elvodor.foresight.utils.ForesightTextView) bindings[23]
            , (com.elvodor.foresight.utils.ForesightTextView) bindings[5]
            , (com.elvodor.foresight.utils.ForesightTextView) bindings[3]
            , (com.elvodor.foresight.utils.ForesightTextView) bindings[7]
            , (com.elvodor.foresight.utils.ForesightTextView) bindings[2]
            );
        this.heightButton.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        // Associates this binding with the root, so a later bind on that view returns this
        // instance.
        setRootTag(root);
        // Must come after all fields are set, because the rebind it requests reads heightButton
        // and mSecondaryIconViewModel.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 bit is dropped. Nothing is lost,
                // because executeBindings tests the mask 0x5 and 0x4 alone triggers the same
                // drawable lookup.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only executeBindings resets the flags to zero, so this stays true from construction
            // until the first rebind has run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Returns false for ids other than 3 and 1. A value of the wrong type for those ids fails
        // at the cast.
        boolean variableSet = true;
        // variable ids: 3 is secondaryIconViewModel, 1 is secondaryIconNames
        if (3 == variableId) {
            setSecondaryIconViewModel((com.elvodor.foresight.view.viewmodel.DrawableResolver) variable);
        }
        else if (1 == variableId) {
            setSecondaryIconNames((com.elvodor.foresight.utils.IconNames) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSecondaryIconViewModel(com.elvodor.foresight.view.viewmodel.DrawableResolver SecondaryIconViewModel) {
        this.mSecondaryIconViewModel = SecondaryIconViewModel;
        synchronized(this) {
            // Set under the same lock that executeBindings uses to read and clear the flags.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setSecondaryIconNames(com.elvodor.foresight.utils.IconNames SecondaryIconNames) {
        // Only stores the value: no dirty bit or rebind follows, and executeBindings passes
        // IconNames.ICON_NAME rather than reading this field.
        this.mSecondaryIconNames = SecondaryIconNames;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing in one locked step means a setter on another thread during this
            // method sets a fresh bit and requests its own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.elvodor.foresight.view.viewmodel.DrawableResolver secondaryIconViewModel = mSecondaryIconViewModel;
        Drawable drawableOfTags = null;

        // 0x5 combines the view-model bit 0x1 and the invalidateAll bit 0x4. Right after
        // construction the flags are 0x4, and 0x4 & 0x5 = 0x4, so this block runs even before any
        // view model is set.
        if ((dirtyFlags & 0x5L) != 0) {



                // With a null view model, drawableOfTags stays null and the adapter below clears
                // heightButton's image.
                if (secondaryIconViewModel != null) {
                    // read secondaryIconViewModel.getLocalizedDrawable(IconNames.ICON_NAME)
                    drawableOfTags = secondaryIconViewModel.getLocalizedDrawable(IconNames.ICON_NAME);
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // binding adapter that puts the drawable on the height button
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.heightButton, drawableOfTags);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
