/*
 * Binds the profile layout's views for another resource variant, using the same fields and icon
 * logic as the other subclasses but its own slot numbering. The constructor maps views into a
 * 23-slot array and hands them to the base class. It then clears the lookup tags and runs
 * invalidateAll, so that the first rebinding pass resolves every icon. setIconViewModel sets bit
 * 0x2 in a locked mask and requests a rebind. executeBindings takes and clears that mask, asks the
 * resolver for six drawables and sets them as start drawables on seven text views.
 */
package com.elvodor.foresight.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elvodor.foresight.utils.IconNames;
import com.elvodor.foresight.view.viewmodel.DrawableResolver;
import com.elvodor.heartadvisor.R;

public class FragmentProfileBindingSw600dpImpl extends FragmentProfileBinding {

    /**
     * This layout includes no other binding layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps resource ids to array slots for views that have an id but no binding expression. Slot 0
     * (the scroll view) and slots 1 to 7 (text views with expressions) are located through their
     * tags instead.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_container, 8);
        sViewsWithIds.put(R.id.rl_account_settings, 9);
        sViewsWithIds.put(R.id.rl_personal_information, 10);
        sViewsWithIds.put(R.id.rl_goals, 11);
        sViewsWithIds.put(R.id.rl_app_watch_settings, 12);
        sViewsWithIds.put(R.id.tv_app_watch_settings, 13);
        sViewsWithIds.put(R.id.rl_medical_conditions, 14);
        sViewsWithIds.put(R.id.rl_connected_device, 15);
        sViewsWithIds.put(R.id.tv_connected_device, 16);
        sViewsWithIds.put(R.id.rl_events, 17);
        sViewsWithIds.put(R.id.rl_auto_sleep, 18);
        // Here the logout views take slots 19 and 20 and rl_sleep_auto takes 21, so the
        // constructor reads rlLogout from 19, tvProfileLogout from 20 and rlSleepAuto from 21.
        sViewsWithIds.put(R.id.rl_logout, 19);
        sViewsWithIds.put(R.id.tv_profile_logout, 20);
        sViewsWithIds.put(R.id.rl_sleep_auto, 21);
        sViewsWithIds.put(R.id.guideline2, 22);
    }

    @NonNull
    private final NestedScrollView scrollView;

    /**
     * The initial value of all bits set is replaced with 4 by the invalidateAll call in the
     * constructor.
     */
    private long mDirtyFlags = -1L;

    public FragmentProfileBindingSw600dpImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 slots cover indexes 0 through 22, the highest being guideline2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }

    private FragmentProfileBindingSw600dpImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the base constructor's parameter order. If the inflated layout holds a
        // different view type at any slot, the constructor throws ClassCastException.
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[8]
                , (Guideline) bindings[22]
                , (RelativeLayout) bindings[9]
                , (RelativeLayout) bindings[12]
                , (RelativeLayout) bindings[18]
                , (RelativeLayout) bindings[15]
                , (RelativeLayout) bindings[17]
                , (RelativeLayout) bindings[11]
                , (RelativeLayout) bindings[19]
                , (RelativeLayout) bindings[14]
                , (RelativeLayout) bindings[10]
                , (RelativeLayout) bindings[21]
                , (TextView) bindings[1]
                , (TextView) bindings[13]
                , (TextView) bindings[7]
                , (TextView) bindings[6]
                , (TextView) bindings[4]
                , (TextView) bindings[16]
                , (TextView) bindings[5]
                , (TextView) bindings[3]
                , (TextView) bindings[2]
                , (TextView) bindings[20]
        );
        this.scrollView = (NestedScrollView) bindings[0];
        // Removes the binding marker tags that mapBindings read from the root and the seven text
        // views with expressions.
        this.scrollView.setTag(null);
        this.tvAccountSettings.setTag(null);
        this.tvAuto.setTag(null);
        this.tvAutoSleep.setTag(null);
        this.tvBloodPressure.setTag(null);
        this.tvEvents.setTag(null);
        this.tvGoals.setTag(null);
        this.tvPersonalInformation.setTag(null);
        // Records this binding on the root view, so the framework can return it for that view
        // later.
        setRootTag(root);
        // Ensures the first rebinding pass applies all icons, even if no resolver has been set
        // yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A plain assignment is enough, because bit 0x4 alone satisfies both mask tests in
            // executeBindings.
            mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // A nonzero mask means a rebind has been requested but executeBindings has not yet
            // consumed it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (4 == variableId) {
            setIconNames((IconNames) variable);
        } else if (2 == variableId) {
            setIconViewModel((DrawableResolver) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setIconViewModel(@Nullable DrawableResolver IconViewModel) {
        this.mIconViewModel = IconViewModel;
        synchronized (this) {
            // ORs the bit rather than assigning, so a pending 0x4 from invalidateAll survives.
            mDirtyFlags |= 0x2L;
        }
        // Uses property id 2, the same id that setVariable maps to this setter.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setIconNames(@Nullable IconNames IconNames) {
        // Only stores the value; nothing is marked dirty and no rebind follows.
        this.mIconNames = IconNames;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The read and reset happen together under the lock, so a concurrent setter's bit is
            // kept for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Drawable iconViewModelGetLocalizedDrawableIconNamesOPrivacyAbout2 = null;
        Drawable iconViewModelGetLocalizedDrawableIconNamesRLog = null;
        Drawable iconViewModelGetLocalizedDrawableIconNamesQActivityGoa = null;
        DrawableResolver iconViewModel = mIconViewModel;
        Drawable iconViewModelGetLocalizedDrawableIconNamesTVitalsHeart =
                null;
        Drawable iconViewModelGetLocalizedDrawableIconNamesSActivityBmi =
                null;
        Drawable iconViewModelGetLocalizedDrawableIconNamesPAccountAccou = null;

        // 0x2: icon view model changed, 0x4: everything invalidated
        if ((dirtyFlags & 0x6L) != 0) {
            // Without a resolver the six drawables stay null, so the rows below are given no start
            // icon.
            if (iconViewModel != null) {
                iconViewModelGetLocalizedDrawableIconNamesOPrivacyAbout2 = iconViewModel.getLocalizedDrawable(IconNames.ICON_NAME_O_PRIVACY_ABOUT_INFORMATION);
                iconViewModelGetLocalizedDrawableIconNamesRLog = iconViewModel.getLocalizedDrawable(IconNames.ICON_NAME_R_LOG);
                iconViewModelGetLocalizedDrawableIconNamesQActivityGoa = iconViewModel.getLocalizedDrawable(IconNames.ICON_NAME_Q_ACTIVITY_GOAL);
                iconViewModelGetLocalizedDrawableIconNamesPAccountAccou = iconViewModel.getLocalizedDrawable(IconNames.ICON_NAME_P_ACCOUNT_ACCOUNT);
                iconViewModelGetLocalizedDrawableIconNamesTVitalsHeart = iconViewModel.getLocalizedDrawable(IconNames.ICON_NAME_T_VITALS_HEART_RATE);
                iconViewModelGetLocalizedDrawableIconNamesSActivityBmi = iconViewModel.getLocalizedDrawable(IconNames.ICON_NAME_S_ACTIVITY_BMI);
            }
        }
        // Worked case: straight after construction the mask is 4, and 4 & 6 = 4, so all seven
        // views are updated. If nothing has been invalidated since the last pass, the mask is 0
        // and nothing is applied.
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableStart(this.tvAccountSettings, iconViewModelGetLocalizedDrawableIconNamesPAccountAccou);
            // The same BMI drawable goes to both tvAuto and tvAutoSleep.
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableStart(this.tvAuto, iconViewModelGetLocalizedDrawableIconNamesSActivityBmi);
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableStart(this.tvAutoSleep, iconViewModelGetLocalizedDrawableIconNamesSActivityBmi);
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableStart(this.tvBloodPressure, iconViewModelGetLocalizedDrawableIconNamesTVitalsHeart);
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableStart(this.tvEvents, iconViewModelGetLocalizedDrawableIconNamesRLog);
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableStart(this.tvGoals, iconViewModelGetLocalizedDrawableIconNamesQActivityGoa);
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableStart(this.tvPersonalInformation, iconViewModelGetLocalizedDrawableIconNamesOPrivacyAbout2);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields registered, this never reports a change, so field changes
        // never cause a rebind.
        return false;
    }
}
