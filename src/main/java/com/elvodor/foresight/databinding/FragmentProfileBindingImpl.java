/*
 * Implements the profile binding for one layout variant. It maps the layout's views into an index
 * array, stores them in the inherited fields, and keeps the start icons of seven text rows in step
 * with the icon resolver. A bit mask guarded by the instance lock records what changed:
 * invalidateAll sets 0x4 and setIconViewModel sets 0x2. executeBindings reads and clears that
 * mask, then resolves the icons and applies them. Setters only request a rebind, so the views
 * change later, when the binding framework calls executeBindings.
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

public class FragmentProfileBindingImpl extends FragmentProfileBinding {

    /**
     * This layout includes no other binding layouts, so there is nothing to describe here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view resource ids to slots in the bindings array for views that have an id but no
     * binding expression. Slot 0 holds the scroll view and slots 1 to 7 hold the text views that
     * have expressions, so none of them appears here. Every slot number must match a cast in the
     * private constructor.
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
        sViewsWithIds.put(R.id.rl_logout, 20);
        sViewsWithIds.put(R.id.tv_profile_logout, 21);
        // In this variant rl_sleep_auto takes slot 19 and the logout views take 20 and 21, so the
        // constructor reads rlLogout from 20 and tvProfileLogout from 21.
        sViewsWithIds.put(R.id.rl_sleep_auto, 19);
        sViewsWithIds.put(R.id.guideline2, 22);
    }

    @NonNull
    private final NestedScrollView scrollView;

    /**
     * Starts with every bit set, but the constructor replaces this straight away with 4 through
     * invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public FragmentProfileBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 is the length of the bindings array, covering slots 0 through 22, one more than the
        // highest slot used (guideline2 at 22).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }

    private FragmentProfileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows the base constructor's parameters, not the slot order. A cast
        // that does not match the view found at that slot throws ClassCastException during
        // construction.
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[8]
                , (Guideline) bindings[22]
                , (RelativeLayout) bindings[9]
                , (RelativeLayout) bindings[12]
                , (RelativeLayout) bindings[18]
                , (RelativeLayout) bindings[15]
                , (RelativeLayout) bindings[17]
                , (RelativeLayout) bindings[11]
                , (RelativeLayout) bindings[20]
                , (RelativeLayout) bindings[14]
                , (RelativeLayout) bindings[10]
                , (RelativeLayout) bindings[19]
                , (TextView) bindings[1]
                , (TextView) bindings[13]
                , (TextView) bindings[7]
                , (TextView) bindings[6]
                , (TextView) bindings[4]
                , (TextView) bindings[16]
                , (TextView) bindings[5]
                , (TextView) bindings[3]
                , (TextView) bindings[2]
                , (TextView) bindings[21]
        );
        this.scrollView = (NestedScrollView) bindings[0];
        // Clears the marker tags that mapBindings used to find the root and the text views with
        // expressions, so those views no longer carry them.
        this.scrollView.setTag(null);
        this.tvAccountSettings.setTag(null);
        this.tvAuto.setTag(null);
        this.tvAutoSleep.setTag(null);
        this.tvBloodPressure.setTag(null);
        this.tvEvents.setTag(null);
        this.tvGoals.setTag(null);
        this.tvPersonalInformation.setTag(null);
        // Stores this binding on the root view, so that a later lookup of the binding for that
        // view returns this instance.
        setRootTag(root);
        // Makes the first executeBindings resolve and apply every icon.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because 0x4 by itself already passes both mask tests in
            // executeBindings.
            mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero mask counts as pending, including a lone 0x2 left by setIconViewModel.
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
            // ORs the bit so that a 0x4 already pending from invalidateAll is kept.
            mDirtyFlags |= 0x2L;
        }
        // Notifies callbacks for property id 2, the same id that setVariable routes to this
        // setter.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setIconNames(@Nullable IconNames IconNames) {
        // Neither marks a dirty bit nor requests a rebind.
        this.mIconNames = IconNames;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Taking and clearing the mask under the lock means a setter running during the rest
            // of this method sets a new bit and triggers its own rebind, so its change is not
            // lost.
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
            // With a null resolver all six drawables stay null, and the block below then gives
            // every row no start icon.
            if (iconViewModel != null) {
                iconViewModelGetLocalizedDrawableIconNamesOPrivacyAbout2 = iconViewModel.getLocalizedDrawable(IconNames.ICON_NAME_O_PRIVACY_ABOUT_INFORMATION);
                iconViewModelGetLocalizedDrawableIconNamesRLog = iconViewModel.getLocalizedDrawable(IconNames.ICON_NAME_R_LOG);
                iconViewModelGetLocalizedDrawableIconNamesQActivityGoa = iconViewModel.getLocalizedDrawable(IconNames.ICON_NAME_Q_ACTIVITY_GOAL);
                iconViewModelGetLocalizedDrawableIconNamesPAccountAccou = iconViewModel.getLocalizedDrawable(IconNames.ICON_NAME_P_ACCOUNT_ACCOUNT);
                iconViewModelGetLocalizedDrawableIconNamesTVitalsHeart = iconViewModel.getLocalizedDrawable(IconNames.ICON_NAME_T_VITALS_HEART_RATE);
                iconViewModelGetLocalizedDrawableIconNamesSActivityBmi = iconViewModel.getLocalizedDrawable(IconNames.ICON_NAME_S_ACTIVITY_BMI);
            }
        }
        // This repeats the test above. For example, a mask of 2 from setIconViewModel gives 2 & 6
        // = 2, so the resolved drawables are applied; a mask of 0 gives 0 and leaves every view
        // untouched.
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableStart(this.tvAccountSettings, iconViewModelGetLocalizedDrawableIconNamesPAccountAccou);
            // tvAuto and tvAutoSleep share the BMI drawable, so six lookups serve seven views.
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
        // Returning false means no field change ever marks the binding dirty, which fits the zero
        // observable fields passed to the base constructor.
        return false;
    }
}
