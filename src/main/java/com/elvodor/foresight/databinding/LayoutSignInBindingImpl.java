/*
 * Concrete sign-in binding for a layout whose root is a NestedScrollView. The constructor maps the
 * inflated views into a 19-slot array, hands them to LayoutSignInBinding in parameter order and
 * marks the binding dirty. Only appIcon is bound: executeBindings asks the secondary
 * DrawableResolver for IconNames.APP_ICON and sets the result. setSecondaryIconViewModel and
 * invalidateAll raise bits in mDirtyFlags under the instance lock and request a rebind.
 * executeBindings reads and clears those bits under the same lock.
 */
package com.elvodor.foresight.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elvodor.heartadvisor.R;

public class LayoutSignInBindingImpl extends LayoutSignInBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 2 to 18. Slot 0 (the root) and slot 1 (appIcon) are located by their
     * binding tags. sign_in_tv has no entry in this map.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.TIL_email, 2);
        sViewsWithIds.put(R.id.signin_email_et, 3);
        sViewsWithIds.put(R.id.TIL_password, 4);
        sViewsWithIds.put(R.id.signin_pass_username_et, 5);
        sViewsWithIds.put(R.id.bt_password_transformation_ll, 6);
        sViewsWithIds.put(R.id.bt_password_transformation, 7);
        sViewsWithIds.put(R.id.country_label_tv, 8);
        sViewsWithIds.put(R.id.country_dropdown, 9);
        sViewsWithIds.put(R.id.password_error_tv, 10);
        sViewsWithIds.put(R.id.ixdadex_connect_tv, 11);
        sViewsWithIds.put(R.id.sigin_rb, 12);
        sViewsWithIds.put(R.id.sigin_forgot_password_rtv, 13);
        sViewsWithIds.put(R.id.sigin_touch_id_rtv, 14);
        sViewsWithIds.put(R.id.sigin_signup_container, 15);
        sViewsWithIds.put(R.id.verification_code_resend_rtv, 16);
        sViewsWithIds.put(R.id.signup_rtv, 17);
        sViewsWithIds.put(R.id.tv_faq, 18);
    }
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public LayoutSignInBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 19 slots: the root, appIcon and the 17 id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private LayoutSignInBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order. The fourteenth
        // argument, signInTv, is passed as null because this map holds no view for it. The
        // Sw600dpLand variant maps it to slot 18 instead.
        super(bindingComponent, root, 0
            , (com.google.android.material.textfield.TextInputLayout) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageButton) bindings[7]
            , (android.widget.RelativeLayout) bindings[6]
            , (com.elvodor.foresight.utils.AutoCompleteDropDown) bindings[9]
            , (com.elvodor.foresight.utils.ForesightTextView) bindings[8]
            , (com.elvodor.foresight.utils.ForesightTextView) bindings[11]
            , (com.elvodor.foresight.utils.ForesightTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (com.elvodor.foresight.utils.ForesightButton) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (com.elvodor.foresight.utils.ForesightTextView) bindings[14]
            , (com.elvodor.foresight.utils.ForesightTextView) null
            , (com.elvodor.foresight.utils.ForesightEditText) bindings[3]
            , (com.elvodor.foresight.utils.ForesightEditText) bindings[5]
            , (com.elvodor.foresight.utils.ForesightTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (com.elvodor.foresight.utils.ForesightTextView) bindings[16]
            );
        // Only the two tag-found views, appIcon and the root, have their tags cleared after
        // mapping.
        this.appIcon.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial value of mDirtyFlags with bit 0x4, which alone satisfies
        // the 0x5 mask. The first pass therefore sets appIcon even if no variable is supplied.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 3 and 1 are the only ids this binding accepts; any other id returns false.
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
    public void setSecondaryIconViewModel(@Nullable com.elvodor.foresight.view.viewmodel.DrawableResolver SecondaryIconViewModel) {
        this.mSecondaryIconViewModel = SecondaryIconViewModel;
        synchronized(this) {
            // Bit 0x1 records a new view model. notifyPropertyChanged(3) uses the same id that
            // setVariable routes to this setter.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setSecondaryIconNames(@Nullable com.elvodor.foresight.utils.IconNames SecondaryIconNames) {
        // Stores the value only; no dirty bit is set and no rebind is requested.
        this.mSecondaryIconNames = SecondaryIconNames;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and reset in one lock, so bits raised by a setter during this
            // pass are kept for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Drawable secondaryIconViewModelGetLocalizedDrawableSecondaryIconNamesAPPICON = null;
        String secondaryIconNamesAPPICON = null;
        com.elvodor.foresight.view.viewmodel.DrawableResolver secondaryIconViewModel = mSecondaryIconViewModel;

        // 0x5 is 0x1 (view model) plus 0x4 (invalidate). For example, invalidateAll leaves 0x4,
        // and 0x4 & 0x5 is 0x4, so the drawable is looked up.
        if ((dirtyFlags & 0x5L) != 0) {



                    // read com.elvodor.foresight.utils.IconNames.APP_ICON
                    secondaryIconNamesAPPICON = com.elvodor.foresight.utils.IconNames.APP_ICON;
                // A null resolver leaves the drawable null, which clears the image in appIcon.
                if(secondaryIconViewModel != null) {
                    // read secondaryIconViewModel.getLocalizedDrawable(IconNames.APP_ICON)
                    secondaryIconViewModelGetLocalizedDrawableSecondaryIconNamesAPPICON = secondaryIconViewModel.getLocalizedDrawable(secondaryIconNamesAPPICON);
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.appIcon, secondaryIconViewModelGetLocalizedDrawableSecondaryIconNamesAPPICON);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so this never reports a change.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
